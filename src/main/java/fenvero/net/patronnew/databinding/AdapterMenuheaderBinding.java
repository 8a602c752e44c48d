/*
 * Wraps the adapter_menuheader layout in typed references. inflate builds the view tree and hands
 * its root to bind, which finds the header text view and the menu items RecyclerView by id and
 * stores them with the root in final fields. A failed lookup makes bind throw a
 * NullPointerException naming the missing id, so any instance holds only non-null views.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterMenuheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView headerText;

  @NonNull
  public final RecyclerView rcyMenuItems;

  private AdapterMenuheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView headerText, @NonNull RecyclerView rcyMenuItems) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.rcyMenuItems = rcyMenuItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the add is
    // done separately below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_menuheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuheaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If headerText is found but rcyMenuItems is not, the break leaves id at R.id.rcyMenuItems, so
    // the message names that view.
    missingId: {
      id = R.id.headerText;
      A1StandardTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rcyMenuItems;
      RecyclerView rcyMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenuItems == null) {
        break missingId;
      }

      return new AdapterMenuheaderBinding((ConstraintLayout) rootView, headerText, rcyMenuItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
