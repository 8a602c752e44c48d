/*
 * Turns the activity_ticketvalidation layout into eighteen typed, non-null fields. inflate loads
 * the layout and calls bind. bind finds each child by id in field-name order, reuses the root as
 * ticketValidationLayout, and wraps two views in nested bindings: headerView in an
 * EventPerformanceHeaderBinding and topBar in an A1toolbarBinding. The private constructor then
 * stores them all. The first id that cannot be found ends binding with a NullPointerException
 * naming that view.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_ticketvalidation.
 */
public final class ActivityTicketvalidationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also exposed as ticketValidationLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final A1Button confirmSelectionBtn;

  /**
   * A nested binding rather than a View, built by EventPerformanceHeaderBinding.bind from the view
   * with the headerView id. Its inner views are reached through it.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout layoutHolder;

  /**
   * Typed as ConstraintLayout. bind's cast requires the view with this id to be one, or
   * ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final RecyclerView rcyTickets;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final A1StandardTextView ticketCodeLbl;

  /**
   * Not a child: bind assigns the root view here, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ticketValidationLayout;

  @NonNull
  public final ConstraintLayout ticketsSummaryHeader;

  @NonNull
  public final ImageView ticketsSummayHeaderImageView;

  /**
   * Second nested binding, built by A1toolbarBinding.bind from the view with the topBar id.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Called only from bind once every argument passed its null check, so it stores without
   * checking.
   */
  private ActivityTicketvalidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull CardView cardHolder,
      @NonNull A1Button confirmSelectionBtn, @NonNull EventPerformanceHeaderBinding headerView,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout layoutHolder,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rcyCardSummary,
      @NonNull RecyclerView rcyTickets, @NonNull ConstraintLayout rcyTopSeparator,
      @NonNull LinearLayout scrollerLayout, @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull A1StandardTextView ticketCodeLbl,
      @NonNull ConstraintLayout ticketValidationLayout,
      @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cardHolder = cardHolder;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.layoutHolder = layoutHolder;
    this.progressBar = progressBar;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTickets = rcyTickets;
    this.rcyTopSeparator = rcyTopSeparator;
    this.scrollerLayout = scrollerLayout;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.ticketCodeLbl = ticketCodeLbl;
    this.ticketValidationLayout = ticketValidationLayout;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: default layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root, not the parent an attaching inflate
    // would return. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ticketvalidation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketvalidationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, with id still naming it. Control
    // reaches the constructor only when all seventeen child lookups succeed.
    missingId: {
      id = R.id.bottomCardView;
      // findChildViewById searches beneath rootView and casts its generic result to CardView. A
      // same-id view of another class therefore throws ClassCastException rather than the
      // missing-view error.
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      CardView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.confirmSelectionBtn;
      A1Button confirmSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's nested binding is built here, before the thirteen later lookups, so
      // EventPerformanceHeaderBinding.bind runs even when one of those later views is missing.
      EventPerformanceHeaderBinding binding_headerView = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcyCardSummary;
      RecyclerView rcyCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcyCardSummary == null) {
        break missingId;
      }

      id = R.id.rcyTickets;
      RecyclerView rcyTickets = ViewBindings.findChildViewById(rootView, id);
      if (rcyTickets == null) {
        break missingId;
      }

      id = R.id.rcyTopSeparator;
      ConstraintLayout rcyTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rcyTopSeparator == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.subtotalPointsText;
      A1StandardTextView subtotalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPointsText == null) {
        break missingId;
      }

      id = R.id.subtotalPriceText;
      A1StandardTextView subtotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceText == null) {
        break missingId;
      }

      id = R.id.ticketCodeLbl;
      A1StandardTextView ticketCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeLbl == null) {
        break missingId;
      }

      // The root stands in for ticketValidationLayout with no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the fourteen earlier lookups
      // succeeded.
      ConstraintLayout ticketValidationLayout = (ConstraintLayout) rootView;

      // Sorted after ticketValidationLayout by field name, since uppercase V precedes lowercase s.
      // A missing view here is reported only once the root cast has passed.
      id = R.id.ticketsSummaryHeader;
      ConstraintLayout ticketsSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSummaryHeader == null) {
        break missingId;
      }

      id = R.id.ticketsSummayHeaderImageView;
      ImageView ticketsSummayHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSummayHeaderImageView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View; only the A1toolbarBinding built from it is stored. The null check
      // runs first, so a missing toolbar gets the named error.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityTicketvalidationBinding((ConstraintLayout) rootView, bottomCardView,
          cardHolder, confirmSelectionBtn, binding_headerView, hiddenView, layoutHolder,
          progressBar, rcyCardSummary, rcyTickets, rcyTopSeparator, scrollerLayout,
          subtotalPointsText, subtotalPriceText, ticketCodeLbl, ticketValidationLayout,
          ticketsSummaryHeader, ticketsSummayHeaderImageView, binding_topBar);
    }
    // Example: if both rcyTickets and topBar are absent, the checks stop at rcyTickets, so the
    // message names only it, in the form package:id/rcyTickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
