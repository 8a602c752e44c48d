/*
 * Turns the activity_loyaltycard layout into typed references. inflate loads the layout and calls
 * bind. bind finds each required child by id, reuses the root as mainLoyaltyBackground, wraps the
 * topBar view in its own A1toolbarBinding, and passes all of it to the private constructor. A
 * missing id stops binding with a NullPointerException that names the first absent view in lookup
 * order.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_loyaltycard.
 */
public final class ActivityLoyaltycardBinding implements ViewBinding {
  /**
   * Published a second time as mainLoyaltyBackground; both fields hold the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final A1Button btnRemove;

  @NonNull
  public final A1Button btnUpdate;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout mainLoyaltyBackground;

  @NonNull
  public final A1StandardTextView noPerfsLbl;

  @NonNull
  public final RecyclerView rcyLoyaltyCards;

  @NonNull
  public final A1StandardTextView titleLbl;

  /**
   * A nested binding rather than a View. The toolbar's views are reached through this object,
   * which A1toolbarBinding.bind built from the view carrying the topBar id.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  private ActivityLoyaltycardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundCard, @NonNull CardView bottomCardView,
      @NonNull A1Button btnRemove, @NonNull A1Button btnUpdate,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout mainLoyaltyBackground,
      @NonNull A1StandardTextView noPerfsLbl, @NonNull RecyclerView rcyLoyaltyCards,
      @NonNull A1StandardTextView titleLbl, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.bottomCardView = bottomCardView;
    this.btnRemove = btnRemove;
    this.btnUpdate = btnUpdate;
    this.hiddenView = hiddenView;
    this.mainLoyaltyBackground = mainLoyaltyBackground;
    this.noPerfsLbl = noPerfsLbl;
    this.rcyLoyaltyCards = rcyLoyaltyCards;
    this.titleLbl = titleLbl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the layout's own root. An attaching inflate would return
    // the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_loyaltycard, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltycardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Lookups run in field-name order. A break skips the return and falls through to the throw.
    missingId: {
      id = R.id.backgroundCard;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      A1Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      A1Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, in the same alphabetical slot as its field. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the five earlier
      // lookups succeeded.
      ConstraintLayout mainLoyaltyBackground = (ConstraintLayout) rootView;

      id = R.id.noPerfsLbl;
      A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
      if (noPerfsLbl == null) {
        break missingId;
      }

      id = R.id.rcyLoyaltyCards;
      RecyclerView rcyLoyaltyCards = ViewBindings.findChildViewById(rootView, id);
      if (rcyLoyaltyCards == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      A1StandardTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View because only its nested binding is stored. The null check still runs
      // first, so a missing toolbar gets the named error.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityLoyaltycardBinding((ConstraintLayout) rootView, backgroundCard,
          bottomCardView, btnRemove, btnUpdate, hiddenView, mainLoyaltyBackground, noPerfsLbl,
          rcyLoyaltyCards, titleLbl, binding_topBar);
    }
    // id now holds the first failed lookup, for example R.id.btnRemove when both it and titleLbl
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
