/*
 * Binds the centered dropdown spinner item layout, whose only view is an A1StandardTextView.
 * inflate builds it and passes it to bind, which rejects null, casts and keeps the same view in
 * rootView and spinnerText, so both fields always refer to one object. The layout resource is the
 * only thing that separates it from the other spinner item bindings.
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

public final class A1spinnerItemDropdownCustomCenteredBinding implements ViewBinding {
  @NonNull
  private final A1StandardTextView rootView;

  @NonNull
  public final A1StandardTextView spinnerText;

  private A1spinnerItemDropdownCustomCenteredBinding(@NonNull A1StandardTextView rootView,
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
  public static A1spinnerItemDropdownCustomCenteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1spinnerItemDropdownCustomCenteredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the A1StandardTextView itself rather than the
    // parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.a1spinner_item_dropdown_custom_centered, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1spinnerItemDropdownCustomCenteredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an A1StandardTextView; the constructor then
    // receives this single view for both of its parameters.
    A1StandardTextView spinnerText = (A1StandardTextView) rootView;

    return new A1spinnerItemDropdownCustomCenteredBinding((A1StandardTextView) rootView,
        spinnerText);
  }
}
