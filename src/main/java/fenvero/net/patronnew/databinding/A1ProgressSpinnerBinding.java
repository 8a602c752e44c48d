/*
 * Binds the a1_progress_spinner layout to typed fields. Inflation ends in bind, which finds the
 * single required ImageView by ID and builds the binding through the private constructor, and
 * getRoot returns the root ConstraintLayout for placing on screen.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.a1_progress_spinner.
 */
public final class A1ProgressSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recyclerViewSpinner;

  private A1ProgressSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recyclerViewSpinner) {
    this.rootView = rootView;
    this.recyclerViewSpinner = recyclerViewSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and gets no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params and the inflated root, not
    // the parent, comes back for bind; addView attaches it when asked.
    View root = inflater.inflate(R.layout.a1_progress_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1ProgressSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewSpinner;
      ImageView recyclerViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new A1ProgressSpinnerBinding((ConstraintLayout) rootView, recyclerViewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
