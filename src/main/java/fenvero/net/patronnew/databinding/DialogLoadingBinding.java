/*
 * Wraps the dialog_loading layout in typed references to its card holder layout, its text view and
 * its spinner image view. inflate builds the view tree and returns bind(root). bind finds the
 * three views by id in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned object always has all three set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayoutHolder;

  @NonNull
  public final A1StandardTextView dialogText;

  @NonNull
  public final ImageView loadingSpinner;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayoutHolder, @NonNull A1StandardTextView dialogText,
      @NonNull ImageView loadingSpinner) {
    this.rootView = rootView;
    this.cardLayoutHolder = cardLayoutHolder;
    this.dialogText = dialogText;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to it after inflation when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, with cardLayoutHolder present and dialogText missing, id is R.id.dialogText at
    // the break and loadingSpinner is not searched.
    missingId: {
      id = R.id.cardLayoutHolder;
      ConstraintLayout cardLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutHolder == null) {
        break missingId;
      }

      id = R.id.dialogText;
      A1StandardTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ImageView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The root becomes the value of getRoot() and must be a ConstraintLayout for this cast.
      return new DialogLoadingBinding((ConstraintLayout) rootView, cardLayoutHolder, dialogText,
          loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
