/*
 * Wraps the adapter_ticketvalidation layout in typed references to a code edit field and a title
 * text view. inflate builds the views and hands the root to bind, which finds both by id or throws
 * a NullPointerException naming the first one missing.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTicketvalidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final A1StandardTextView titleLbl;

  private AdapterTicketvalidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCode, @NonNull A1StandardTextView titleLbl) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTicketvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTicketvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached after inflation when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ticketvalidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTicketvalidationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // edtCode is checked before titleLbl, so if both are absent the message names edtCode.
    missingId: {
      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      A1StandardTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // rootView becomes the value of getRoot() and must be a ConstraintLayout for this cast to
      // succeed.
      return new AdapterTicketvalidationBinding((ConstraintLayout) rootView, edtCode, titleLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
