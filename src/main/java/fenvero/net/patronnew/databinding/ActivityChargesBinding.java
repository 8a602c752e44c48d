/*
 * Gives typed access to the views of the charges screen layout: a checkbox with its description,
 * the subtotal price and points labels, a card summary list, and two nested bindings, one for the
 * event header and one for the toolbar. inflate builds the tree from R.layout.activity_charges
 * without attaching it, optionally adds it to a parent, and then calls bind. bind looks up each id
 * in a fixed order and either returns a binding with every looked-up field non-null or throws,
 * naming the first missing view. The constructor is private, so bind is the single route to an
 * instance.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for R.layout.activity_charges.
 */
public final class ActivityChargesBinding implements ViewBinding {
  /**
   * Returned by getRoot. chargesLayout refers to the same ConstraintLayout object, since bind uses
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final CardView cardHolderLayout;

  @NonNull
  public final A1StandardTextView chargeDescription;

  @NonNull
  public final CheckBox chargeSelected;

  @NonNull
  public final ConstraintLayout chargesLayout;

  @NonNull
  public final A1StandardTextView chargesLbl;

  /**
   * Nested binding for the included header layout. It is built from the view found under
   * R.id.headerView, so the header's inner views are reached through this field.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final ConstraintLayout ticketsSummaryHeader;

  @NonNull
  public final ImageView ticketsSummayHeaderImageView;

  /**
   * Nested binding for the included toolbar, built in the same way from the view under
   * R.id.topBar.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Takes the already-resolved views in the same order that bind collects them; being private, it
   * is never handed an unchecked null from outside.
   */
  private ActivityChargesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull CardView cardHolderLayout,
      @NonNull A1StandardTextView chargeDescription, @NonNull CheckBox chargeSelected,
      @NonNull ConstraintLayout chargesLayout, @NonNull A1StandardTextView chargesLbl,
      @NonNull EventPerformanceHeaderBinding headerView, @NonNull ConstraintLayout hiddenView,
      @NonNull ConstraintLayout layoutHolder, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rcyCardSummary, @NonNull ConstraintLayout rcyTopSeparator,
      @NonNull LinearLayout scrollerLayout, @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cardHolderLayout = cardHolderLayout;
    this.chargeDescription = chargeDescription;
    this.chargeSelected = chargeSelected;
    this.chargesLayout = chargesLayout;
    this.chargesLbl = chargesLbl;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.layoutHolder = layoutHolder;
    this.progressBar = progressBar;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTopSeparator = rcyTopSeparator;
    this.scrollerLayout = scrollerLayout;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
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
  public static ActivityChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and only when
    // asked. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw after this block. The id variable
    // then still holds the id that failed, because each assignment comes before its search.
    missingId: {
      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cardHolderLayout;
      CardView cardHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderLayout == null) {
        break missingId;
      }

      id = R.id.chargeDescription;
      A1StandardTextView chargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (chargeDescription == null) {
        break missingId;
      }

      id = R.id.chargeSelected;
      CheckBox chargeSelected = ViewBindings.findChildViewById(rootView, id);
      if (chargeSelected == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because the root is the view this field
      // stands for. A root of another type throws ClassCastException at this line.
      ConstraintLayout chargesLayout = (ConstraintLayout) rootView;

      id = R.id.chargesLbl;
      A1StandardTextView chargesLbl = ViewBindings.findChildViewById(rootView, id);
      if (chargesLbl == null) {
        break missingId;
      }

      // Looked up as a plain View, because the header is an included layout that gets its own
      // binding on the next step.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's binding is built here, before the remaining lookups. An exception thrown from
      // this call would surface before any later missing view is checked.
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

      // Typed as ConstraintLayout, so the found view must be that type for the binding to hold it.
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
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding; this is the last step before
      // construction, so the toolbar is checked after all other views in this layout.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // The root is cast again for the rootView slot, so rootView and chargesLayout are the same
      // object.
      return new ActivityChargesBinding((ConstraintLayout) rootView, bottomCardView,
          cardHolderLayout, chargeDescription, chargeSelected, chargesLayout, chargesLbl,
          binding_headerView, hiddenView, layoutHolder, progressBar, rcyCardSummary,
          rcyTopSeparator, scrollerLayout, subtotalPointsText, subtotalPriceText,
          ticketsSummaryHeader, ticketsSummayHeaderImageView, binding_topBar);
    }
    // Only reached after a break. The numeric id is resolved to a resource name, for example
    // package:id/topBar, so the message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
