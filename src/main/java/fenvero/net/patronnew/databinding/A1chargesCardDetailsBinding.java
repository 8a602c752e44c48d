/*
 * Gives typed access to the a1charges_card_details views under a ConstraintLayout root: a switch,
 * an info icon and two A1StandardTextView texts. Both inflate overloads build the tree and end in
 * bind. bind resolves the four children by ID in a fixed order before calling the private
 * constructor, so a binding exists only once every view is found.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.a1charges_card_details.
 */
public final class A1chargesCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat addChargeSwitch;

  @NonNull
  public final A1StandardTextView chargeDescription;

  @NonNull
  public final ImageView chargeMoreInfo;

  @NonNull
  public final A1StandardTextView chargeTitle;

  private A1chargesCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat addChargeSwitch, @NonNull A1StandardTextView chargeDescription,
      @NonNull ImageView chargeMoreInfo, @NonNull A1StandardTextView chargeTitle) {
    this.rootView = rootView;
    this.addChargeSwitch = addChargeSwitch;
    this.chargeDescription = chargeDescription;
    this.chargeMoreInfo = chargeMoreInfo;
    this.chargeTitle = chargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1chargesCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1chargesCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent build the root's layout params without
    // adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.a1charges_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1chargesCardDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null ends the block, so the
      // views after it are never searched.
      id = R.id.addChargeSwitch;
      SwitchCompat addChargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addChargeSwitch == null) {
        break missingId;
      }

      id = R.id.chargeDescription;
      A1StandardTextView chargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescription == null) {
        break missingId;
      }

      id = R.id.chargeMoreInfo;
      ImageView chargeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      // Example: if chargeMoreInfo is absent, id still equals R.id.chargeMoreInfo here, the two
      // views already found are dropped, and the exception message names that ID.
      if (chargeMoreInfo == null) {
        break missingId;
      }

      id = R.id.chargeTitle;
      A1StandardTextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new A1chargesCardDetailsBinding((ConstraintLayout) rootView, addChargeSwitch,
          chargeDescription, chargeMoreInfo, chargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
