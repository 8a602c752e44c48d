/*
 * Gives typed access to the views of the initial loading screen: a cinema Spinner, a confirm
 * button, a label, images and the layouts around them. inflate creates the tree from
 * R.layout.activity_initial_loading and hands it to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first one missing; only when all are found does it
 * call the private constructor. initialHolderLayout is the root itself, the same object getRoot
 * returns.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitialLoadingBinding implements ViewBinding {
  /**
   * Root view, private and exposed through getRoot; bind also stores it as initialHolderLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1Button btnConfirm;

  @NonNull
  public final Spinner cinemaSpinner;

  @NonNull
  public final A1StandardTextView cinemaTextLbl;

  /**
   * A child looked up by R.id.constraintLayout below the root, not the root itself despite sharing
   * its type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout initialHolderLayout;

  @NonNull
  public final ImageView initialLoadingImageView;

  @NonNull
  public final ConstraintLayout selectorContainer;

  @NonNull
  public final ImageView spinnerImage;

  private ActivityInitialLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1Button btnConfirm, @NonNull Spinner cinemaSpinner,
      @NonNull A1StandardTextView cinemaTextLbl, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout initialHolderLayout, @NonNull ImageView initialLoadingImageView,
      @NonNull ConstraintLayout selectorContainer, @NonNull ImageView spinnerImage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cinemaSpinner = cinemaSpinner;
    this.cinemaTextLbl = cinemaTextLbl;
    this.constraintLayout = constraintLayout;
    this.initialHolderLayout = initialHolderLayout;
    this.initialLoadingImageView = initialLoadingImageView;
    this.selectorContainer = selectorContainer;
    this.spinnerImage = spinnerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must place getRoot() in the
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params, and addView
    // attaches afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_initial_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.btnConfirm;
      A1Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cinemaSpinner;
      Spinner cinemaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cinemaSpinner == null) {
        break missingId;
      }

      id = R.id.cinemaTextLbl;
      A1StandardTextView cinemaTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (cinemaTextLbl == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Assigned from the root by cast instead of a lookup; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout initialHolderLayout = (ConstraintLayout) rootView;

      id = R.id.initialLoadingImageView;
      ImageView initialLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingImageView == null) {
        break missingId;
      }

      id = R.id.selectorContainer;
      ConstraintLayout selectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorContainer == null) {
        break missingId;
      }

      id = R.id.spinnerImage;
      ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      return new ActivityInitialLoadingBinding((ConstraintLayout) rootView, btnConfirm, cinemaSpinner,
          cinemaTextLbl, constraintLayout, initialHolderLayout, initialLoadingImageView,
          selectorContainer, spinnerImage);
    }
    // Reached only via a break: the failing numeric id becomes its resource name in the exception
    // message, for example one ending in id/spinnerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
