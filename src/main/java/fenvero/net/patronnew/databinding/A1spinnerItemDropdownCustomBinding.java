/*
 * Binds the dropdown spinner item layout, whose only view is an A1StandardTextView. inflate builds
 * it and passes it to bind, which rejects null, casts and stores the one view as both rootView and
 * spinnerText. It differs from the other spinner item bindings here only in which layout resource
 * inflate reads.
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

public final class A1spinnerItemDropdownCustomBinding implements ViewBinding {
  @NonNull
  private final A1StandardTextView rootView;

  @NonNull
  public final A1StandardTextView spinnerText;

  private A1spinnerItemDropdownCustomBinding(@NonNull A1StandardTextView rootView,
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
  public static A1spinnerItemDropdownCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1spinnerItemDropdownCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the A1StandardTextView rather than the parent,
    // while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.a1spinner_item_dropdown_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1spinnerItemDropdownCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an A1StandardTextView; both fields then hold
    // this same view.
    A1StandardTextView spinnerText = (A1StandardTextView) rootView;

    return new A1spinnerItemDropdownCustomBinding((A1StandardTextView) rootView, spinnerText);
  }
}
