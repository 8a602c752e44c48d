/*
 * Builds and holds typed references to the views of the ticket-buying screen layout. The two
 * inflate methods create the layout's view tree and hand its root to bind. bind looks up every
 * required child by resource id, checking each in turn and stopping at the first one that is
 * absent. It also wraps the two included sub-layouts in their own binding objects. When every
 * lookup succeeds, it passes all references to the private constructor, so callers get either a
 * binding with every field filled or a NullPointerException that names the absent id.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;
import fenvero.net.patronnew.a1customcomponents.ModifiedScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null once an instance exists, because bind checks each lookup and the
 * constructor is reachable only through bind.
 */
public final class ActivityBuyticketsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; it is the
   * same object as buyTicketLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView bottomCardView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() return one
   * object.
   */
  public final ConstraintLayout buyTicketLayout;

  public final A1Button cancelBtn;

  public final A1Button confirmSelectionBtn;

  public final Guideline guideline6;

  /**
   * Holds a binding for the included header layout rather than a view; reach its children through
   * this object's own fields.
   */
  public final EventPerformanceHeaderBinding headerView;

  public final ConstraintLayout hiddenView;

  public final ImageView imageView2;

  public final ConstraintLayout innerLayout;

  public final ConstraintLayout layoutHolder;

  public final ModifiedScrollView nestedScroll;

  public final ConstraintLayout progressBar;

  public final ConstraintLayout rcyBottomSeparator;

  public final RecyclerView rcyCardSummary;

  public final ConstraintLayout rcyTopSeparator;

  public final LinearLayout scrollerLayout;

  public final RecyclerView seatTypeList;

  public final A1StandardTextView subtotalPointsText;

  public final A1StandardTextView subtotalPriceText;

  public final A1StandardTextView subtotalText;

  public final A1Button termsBtn;

  public final CardView ticketCard;

  public final ConstraintLayout ticketCardHolder;

  public final A1StandardTextView ticketLbl;

  public final A1StandardTextView ticketSummaryText;

  public final ConstraintLayout ticketsSummaryHeader;

  public final ImageView ticketsSummayHeaderImageView;

  /**
   * Like headerView, this is the binding of an included layout, built by A1toolbarBinding.bind on
   * the view found under R.id.topBar.
   */
  public final A1toolbarBinding topBar;

  /**
   * Only bind calls this, after its null checks, so the arguments are not checked again here.
   */
  private ActivityBuyticketsBinding(ConstraintLayout rootView, CardView bottomCardView,
      ConstraintLayout buyTicketLayout, A1Button cancelBtn, A1Button confirmSelectionBtn,
      Guideline guideline6, EventPerformanceHeaderBinding headerView, ConstraintLayout hiddenView,
      ImageView imageView2, ConstraintLayout innerLayout, ConstraintLayout layoutHolder,
      ModifiedScrollView nestedScroll, ConstraintLayout progressBar,
      ConstraintLayout rcyBottomSeparator, RecyclerView rcyCardSummary,
      ConstraintLayout rcyTopSeparator, LinearLayout scrollerLayout, RecyclerView seatTypeList,
      A1StandardTextView subtotalPointsText, A1StandardTextView subtotalPriceText,
      A1StandardTextView subtotalText, A1Button termsBtn, CardView ticketCard,
      ConstraintLayout ticketCardHolder, A1StandardTextView ticketLbl,
      A1StandardTextView ticketSummaryText, ConstraintLayout ticketsSummaryHeader,
      ImageView ticketsSummayHeaderImageView, A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.buyTicketLayout = buyTicketLayout;
    this.cancelBtn = cancelBtn;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.guideline6 = guideline6;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.imageView2 = imageView2;
    this.innerLayout = innerLayout;
    this.layoutHolder = layoutHolder;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rcyBottomSeparator = rcyBottomSeparator;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTopSeparator = rcyTopSeparator;
    this.scrollerLayout = scrollerLayout;
    this.seatTypeList = seatTypeList;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.termsBtn = termsBtn;
    this.ticketCard = ticketCard;
    this.ticketCardHolder = ticketCardHolder;
    this.ticketLbl = ticketLbl;
    this.ticketSummaryText = ticketSummaryText;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a container or set it as content.
   */
  public static ActivityBuyticketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBuyticketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_buytickets, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers that ask to attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_buytickets, either from inflate or from
   * elsewhere, and throws rather than returning null when the tree does not match.
   */
  public static ActivityBuyticketsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // exception below; the checks run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      // Casts without a lookup; a root that is not a ConstraintLayout fails here with a
      // ClassCastException, not with the missing-id message.
      ConstraintLayout buyTicketLayout = (ConstraintLayout) rootView;

      id = R.id.cancelBtn;
      A1Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmSelectionBtn;
      A1Button confirmSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionBtn == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Looked up as a plain View because only the included layout's root is needed; its typed
      // children come from the nested binding on the next line.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Any absent view inside the included header layout is caught by
      // EventPerformanceHeaderBinding.bind itself, not by this block.
      EventPerformanceHeaderBinding binding_headerView = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ModifiedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcyBottomSeparator;
      ConstraintLayout rcyBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rcyBottomSeparator == null) {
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

      id = R.id.seatTypeList;
      RecyclerView seatTypeList = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeList == null) {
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

      id = R.id.subtotalText;
      A1StandardTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      A1Button termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.ticketCard;
      CardView ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }

      id = R.id.ticketCardHolder;
      ConstraintLayout ticketCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ticketCardHolder == null) {
        break missingId;
      }

      id = R.id.ticketLbl;
      A1StandardTextView ticketLbl = ViewBindings.findChildViewById(rootView, id);
      if (ticketLbl == null) {
        break missingId;
      }

      id = R.id.ticketSummaryText;
      A1StandardTextView ticketSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (ticketSummaryText == null) {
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
      // Wraps the included toolbar the same way as the header, so its inner views are checked by
      // A1toolbarBinding.bind.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // Casts the root a second time for the private rootView field; it is the same object already
      // stored in buyTicketLayout.
      return new ActivityBuyticketsBinding((ConstraintLayout) rootView, bottomCardView,
          buyTicketLayout, cancelBtn, confirmSelectionBtn, guideline6, binding_headerView,
          hiddenView, imageView2, innerLayout, layoutHolder, nestedScroll, progressBar,
          rcyBottomSeparator, rcyCardSummary, rcyTopSeparator, scrollerLayout, seatTypeList,
          subtotalPointsText, subtotalPriceText, subtotalText, termsBtn, ticketCard,
          ticketCardHolder, ticketLbl, ticketSummaryText, ticketsSummaryHeader,
          ticketsSummayHeaderImageView, binding_topBar);
    }
    // Example: if ticketCard is absent, every lookup from bottomCardView through termsBtn
    // succeeds, id was last set to R.id.ticketCard, and getResourceName turns that into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that lacks any of these ids fails
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
