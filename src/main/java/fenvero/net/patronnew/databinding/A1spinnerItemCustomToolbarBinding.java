/*
 * Binds the toolbar spinner item layout, whose only view is an A1StandardTextView. inflate builds
 * it and passes it to bind, which rejects null, casts and keeps the same view in both rootView and
 * spinnerText. Only the inflated layout resource sets it apart from the other spinner item
 * bindings here.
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

public final class A1spinnerItemCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final A1StandardTextView rootView;

  @NonNull
  public final A1StandardTextView spinnerText;

  private A1spinnerItemCustomToolbarBinding(@NonNull A1StandardTextView rootView,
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
  public static A1spinnerItemCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1spinnerItemCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the A1StandardTextView and not the parent, with
    // a non-null parent used for layout params.
    View root = inflater.inflate(R.layout.a1spinner_item_custom_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1spinnerItemCustomToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an A1StandardTextView; the same view is then
    // stored in both fields.
    A1StandardTextView spinnerText = (A1StandardTextView) rootView;

    return new A1spinnerItemCustomToolbarBinding((A1StandardTextView) rootView, spinnerText);
  }
}
