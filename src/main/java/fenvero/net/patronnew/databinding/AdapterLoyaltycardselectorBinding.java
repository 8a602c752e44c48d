/*
 * Binds the adapter_loyaltycardselector layout, whose root ConstraintLayout holds a single
 * required AppCompatCheckBox. inflate builds the tree and delegates to bind, which finds the
 * checkbox among the root's children, casts the root and returns the binding. If the checkbox is
 * absent, bind throws a NullPointerException naming its resource.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterLoyaltycardselectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox loyaltyCardCheckbox;

  private AdapterLoyaltycardselectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox loyaltyCardCheckbox) {
    this.rootView = rootView;
    this.loyaltyCardCheckbox = loyaltyCardCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoyaltycardselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoyaltycardselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_loyaltycardselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoyaltycardselectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loyaltyCardCheckbox;
      // The checkbox must be a descendant and not the root, because findChildViewById never
      // returns rootView; a layout whose root is the checkbox would fail here.
      AppCompatCheckBox loyaltyCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardCheckbox == null) {
        break missingId;
      }

      return new AdapterLoyaltycardselectorBinding((ConstraintLayout) rootView, loyaltyCardCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the form package:id/loyaltyCardCheckbox, the
    // only id that can reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
