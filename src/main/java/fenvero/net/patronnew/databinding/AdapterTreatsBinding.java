/*
 * Wraps the adapter_treats layout in typed final fields: a card holder, an inner layout, the treat
 * image, plus and minus image views, and text views for title, price and quantity. inflate builds
 * the tree and passes its root to bind, which looks the eight child views up by id in a fixed
 * order. The first lookup that returns null stops bind with a NullPointerException naming that id.
 * When all eight are found, they and the root are stored in one holder whose fields never change.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTreatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final CardView treatCardHolder;

  @NonNull
  public final ImageView treatImageView;

  @NonNull
  public final A1StandardTextView treatPrice;

  @NonNull
  public final A1StandardTextView treatQtyLbl;

  @NonNull
  public final A1StandardTextView treatTitle;

  private AdapterTreatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull CardView treatCardHolder,
      @NonNull ImageView treatImageView, @NonNull A1StandardTextView treatPrice,
      @NonNull A1StandardTextView treatQtyLbl, @NonNull A1StandardTextView treatTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.treatCardHolder = treatCardHolder;
    this.treatImageView = treatImageView;
    this.treatPrice = treatPrice;
    this.treatQtyLbl = treatQtyLbl;
    this.treatTitle = treatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTreatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTreatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view out of the parent while still using its
    // layout params. addView below attaches it only when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.adapter_treats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTreatsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported. If treatImageView and treatTitle are both
    // missing, the break comes at treatImageView with id set to R.id.treatImageView, and the later
    // lookups never run.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.treatCardHolder;
      CardView treatCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (treatCardHolder == null) {
        break missingId;
      }

      id = R.id.treatImageView;
      ImageView treatImageView = ViewBindings.findChildViewById(rootView, id);
      if (treatImageView == null) {
        break missingId;
      }

      id = R.id.treatPrice;
      A1StandardTextView treatPrice = ViewBindings.findChildViewById(rootView, id);
      if (treatPrice == null) {
        break missingId;
      }

      id = R.id.treatQtyLbl;
      A1StandardTextView treatQtyLbl = ViewBindings.findChildViewById(rootView, id);
      if (treatQtyLbl == null) {
        break missingId;
      }

      id = R.id.treatTitle;
      A1StandardTextView treatTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AdapterTreatsBinding((ConstraintLayout) rootView, constraintLayout4, minusImageView,
          plusImageView, treatCardHolder, treatImageView, treatPrice, treatQtyLbl, treatTitle);
    }
    // getResourceName turns the stored integer id into its resource name for the message, so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
