/*
 * Holds the views of the a1event_showtimes layout as final fields beside the root: a FrameLayout,
 * a date label and a bottom divider ConstraintLayout. Inflating or binding an existing view both
 * end in bind. bind looks up the three IDs in turn and either builds the binding or throws, naming
 * the first absent one.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.a1event_showtimes.
 */
public final class A1eventShowtimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonView;

  @NonNull
  public final A1StandardTextView dateLbl;

  @NonNull
  public final ConstraintLayout dividerBottom;

  private A1eventShowtimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonView, @NonNull A1StandardTextView dateLbl,
      @NonNull ConstraintLayout dividerBottom) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.dateLbl = dateLbl;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1eventShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1eventShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a1event_showtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves children from the new root, not from parent, so other views in the parent with
    // the same IDs are never picked up.
    return bind(root);
  }

  @NonNull
  public static A1eventShowtimesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.buttonView;
      FrameLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.dateLbl;
      A1StandardTextView dateLbl = ViewBindings.findChildViewById(rootView, id);
      if (dateLbl == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      // Lookup is by ID only; assigning to a ConstraintLayout variable makes a view of another
      // class under this ID fail with ClassCastException.
      ConstraintLayout dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new A1eventShowtimesBinding((ConstraintLayout) rootView, buttonView, dateLbl,
          dividerBottom);
    }
    // Reached only through a break, so id holds the lookup that failed: buttonView, dateLbl or
    // dividerBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
