/*
 * Binds a layout whose only view is an A1StandardTextView. inflate builds it and passes it to
 * bind, which rejects null, casts once and stores the same view as both rootView and spinnerText.
 * Setting text on spinnerText therefore changes the view that getRoot returns.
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

public final class A1spinnerItemCustomBinding implements ViewBinding {
  @NonNull
  private final A1StandardTextView rootView;

  @NonNull
  public final A1StandardTextView spinnerText;

  private A1spinnerItemCustomBinding(@NonNull A1StandardTextView rootView,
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
  public static A1spinnerItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1spinnerItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the A1StandardTextView itself and not the
    // parent; a non-null parent still gives it layout params.
    View root = inflater.inflate(R.layout.a1spinner_item_custom, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1spinnerItemCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an A1StandardTextView; the constructor then
    // receives this one view twice.
    A1StandardTextView spinnerText = (A1StandardTextView) rootView;

    return new A1spinnerItemCustomBinding((A1StandardTextView) rootView, spinnerText);
  }
}
