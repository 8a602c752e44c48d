/*
 * Binds the centered spinner item layout, whose only view is an A1StandardTextView. inflate builds
 * the view and passes it to bind, which rejects null, casts and stores the same view as rootView
 * and spinnerText. It differs from A1spinnerItemCustomBinding only in the layout resource it
 * inflates.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class A1spinnerItemCustomCenteredBinding implements ViewBinding {
  @NonNull
  private final A1StandardTextView rootView;

  @NonNull
  public final A1StandardTextView spinnerText;

  private A1spinnerItemCustomCenteredBinding(@NonNull A1StandardTextView rootView,
      @NonNull A1StandardTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public A1StandardTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static A1spinnerItemCustomCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1spinnerItemCustomCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the text view itself rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.a1spinner_item_custom_centered, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1spinnerItemCustomCenteredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is an A1StandardTextView; rootView and spinnerText
    // end up as the same object.
    A1StandardTextView spinnerText = (A1StandardTextView) rootView;

    return new A1spinnerItemCustomCenteredBinding((A1StandardTextView) rootView, spinnerText);
  }
}
