/*
 * Binds the adapter_loyaltycard layout: sixteen required children under a root ConstraintLayout,
 * among them text labels, a Switch, a CardView and two ImageViews. inflate creates the view tree
 * from that layout and passes its root to bind. bind looks up each child in field order and stops
 * at the first one missing, throwing a NullPointerException that carries that view's resource
 * name. Only a complete lookup reaches the private constructor, so every public field of a
 * returned binding is non-null and fixed.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterLoyaltycardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cashLbl;

  @NonNull
  public final TextView cashTextLbl;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * Typed as the platform android.widget.Switch, so the cast in bind fails if the layout declares
   * a different switch class under this id.
   */
  @NonNull
  public final Switch defaultCardSwitch;

  @NonNull
  public final A1StandardTextView defaultText;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final TextView expiryLbl;

  @NonNull
  public final TextView expiryTextLbl;

  @NonNull
  public final CardView loyaltyCard;

  /**
   * Both image views are required; to hide one, change its visibility rather than removing it from
   * the layout, or bind will throw.
   */
  @NonNull
  public final ImageView loyaltyCardBarcode;

  @NonNull
  public final ImageView loyaltyCardQR;

  @NonNull
  public final A1StandardTextView loyaltyDetails;

  @NonNull
  public final TextView pointsLbl;

  @NonNull
  public final TextView pointsTextLbl;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked plus the cast root.
   */
  private AdapterLoyaltycardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cashLbl,
      @NonNull TextView cashTextLbl, @NonNull ConstraintLayout constraintLayout11,
      @NonNull Switch defaultCardSwitch, @NonNull A1StandardTextView defaultText,
      @NonNull ConstraintLayout divider, @NonNull TextView expiryLbl,
      @NonNull TextView expiryTextLbl, @NonNull CardView loyaltyCard,
      @NonNull ImageView loyaltyCardBarcode, @NonNull ImageView loyaltyCardQR,
      @NonNull A1StandardTextView loyaltyDetails, @NonNull TextView pointsLbl,
      @NonNull TextView pointsTextLbl, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cashLbl = cashLbl;
    this.cashTextLbl = cashTextLbl;
    this.constraintLayout11 = constraintLayout11;
    this.defaultCardSwitch = defaultCardSwitch;
    this.defaultText = defaultText;
    this.divider = divider;
    this.expiryLbl = expiryLbl;
    this.expiryTextLbl = expiryTextLbl;
    this.loyaltyCard = loyaltyCard;
    this.loyaltyCardBarcode = loyaltyCardBarcode;
    this.loyaltyCardQR = loyaltyCardQR;
    this.loyaltyDetails = loyaltyDetails;
    this.pointsLbl = pointsLbl;
    this.pointsTextLbl = pointsTextLbl;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoyaltycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoyaltycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens through the
    // explicit addView when requested, so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.adapter_loyaltycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoyaltycardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was searched;
    // for example, if expiryLbl is missing, the block exits with id equal to R.id.expiryLbl after
    // the seven lookups before it succeeded.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cashLbl;
      TextView cashLbl = ViewBindings.findChildViewById(rootView, id);
      if (cashLbl == null) {
        break missingId;
      }

      id = R.id.cashTextLbl;
      TextView cashTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (cashTextLbl == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.defaultCardSwitch;
      // The lookup searches only below rootView and casts the result, so a view with this id but
      // another class gives ClassCastException rather than the missing-view error.
      Switch defaultCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardSwitch == null) {
        break missingId;
      }

      id = R.id.defaultText;
      A1StandardTextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expiryLbl;
      TextView expiryLbl = ViewBindings.findChildViewById(rootView, id);
      if (expiryLbl == null) {
        break missingId;
      }

      id = R.id.expiryTextLbl;
      TextView expiryTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (expiryTextLbl == null) {
        break missingId;
      }

      id = R.id.loyaltyCard;
      CardView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.loyaltyCardBarcode;
      ImageView loyaltyCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBarcode == null) {
        break missingId;
      }

      id = R.id.loyaltyCardQR;
      ImageView loyaltyCardQR = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardQR == null) {
        break missingId;
      }

      id = R.id.loyaltyDetails;
      A1StandardTextView loyaltyDetails = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDetails == null) {
        break missingId;
      }

      id = R.id.pointsLbl;
      TextView pointsLbl = ViewBindings.findChildViewById(rootView, id);
      if (pointsLbl == null) {
        break missingId;
      }

      id = R.id.pointsTextLbl;
      TextView pointsTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextLbl == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root fails here with
      // ClassCastException after all sixteen children were found.
      return new AdapterLoyaltycardBinding((ConstraintLayout) rootView, bottomLayout, cashLbl,
          cashTextLbl, constraintLayout11, defaultCardSwitch, defaultText, divider, expiryLbl,
          expiryTextLbl, loyaltyCard, loyaltyCardBarcode, loyaltyCardQR, loyaltyDetails, pointsLbl,
          pointsTextLbl, topLayout);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, such as one
    // ending in id/topLayout, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
