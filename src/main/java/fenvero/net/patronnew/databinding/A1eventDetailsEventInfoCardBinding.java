/*
 * Binds an event info card layout whose root is a ConstraintLayout and exposes no child views.
 * inflate builds the tree and hands its top view to bind, which rejects null and casts it.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class A1eventDetailsEventInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private A1eventDetailsEventInfoCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1eventDetailsEventInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1eventDetailsEventInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the ConstraintLayout itself is returned rather than the parent; a
    // non-null parent only supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.a1event_details_event_info_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1eventDetailsEventInfoCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view given is not a ConstraintLayout.
    return new A1eventDetailsEventInfoCardBinding((ConstraintLayout) rootView);
  }
}
