/*
 * Gives typed access to the gift voucher screen layout: a code input with a validate button, a
 * voucher list, a card summary list, subtotal price and points labels, a confirm button, and
 * nested bindings for the event header and the toolbar. inflate builds the tree from
 * R.layout.activity_giftvouchers, attaches it to a parent only on request, and calls bind. bind
 * looks up each id in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. Otherwise it passes every found view to the private constructor, so each
 * looked-up field of a returned binding is non-null.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.activity_giftvouchers.
 */
public final class ActivityGiftvouchersBinding implements ViewBinding {
  /**
   * Returned by getRoot; giftVoucherLayout is the same object, because bind casts the root once
   * for that field and again for this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final A1Button confirmSelectionBtn;

  @NonNull
  public final A1StandardTextView giftCardVoucherDesc;

  @NonNull
  public final CardView giftVoucherCard;

  @NonNull
  public final ConstraintLayout giftVoucherLayout;

  @NonNull
  public final A1StandardTextView giftVoucherLbl;

  /**
   * Nested binding for the included header layout, built from the view found under
   * R.id.headerView.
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
  public final RecyclerView rcyGiftVouchers;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final ConstraintLayout rcyViewSeparator;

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
   * Nested binding for the included toolbar, built from the view found under R.id.topBar.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final A1Button validateBtn;

  /**
   * The arguments arrive in the same order that bind resolves them. Because the constructor is
   * private, no instance exists without passing bind's checks.
   */
  private ActivityGiftvouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull EditText codeEdt,
      @NonNull A1Button confirmSelectionBtn, @NonNull A1StandardTextView giftCardVoucherDesc,
      @NonNull CardView giftVoucherCard, @NonNull ConstraintLayout giftVoucherLayout,
      @NonNull A1StandardTextView giftVoucherLbl, @NonNull EventPerformanceHeaderBinding headerView,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout layoutHolder,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rcyCardSummary,
      @NonNull RecyclerView rcyGiftVouchers, @NonNull ConstraintLayout rcyTopSeparator,
      @NonNull ConstraintLayout rcyViewSeparator, @NonNull LinearLayout scrollerLayout,
      @NonNull A1StandardTextView subtotalPointsText, @NonNull A1StandardTextView subtotalPriceText,
      @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar,
      @NonNull A1Button validateBtn) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.codeEdt = codeEdt;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.giftCardVoucherDesc = giftCardVoucherDesc;
    this.giftVoucherCard = giftVoucherCard;
    this.giftVoucherLayout = giftVoucherLayout;
    this.giftVoucherLbl = giftVoucherLbl;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.layoutHolder = layoutHolder;
    this.progressBar = progressBar;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyGiftVouchers = rcyGiftVouchers;
    this.rcyTopSeparator = rcyTopSeparator;
    this.rcyViewSeparator = rcyViewSeparator;
    this.scrollerLayout = scrollerLayout;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
    this.validateBtn = validateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftvouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftvouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off and adds the root below only when asked. The parent only
    // affects the layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_giftvouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftvouchersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A null from any lookup breaks out of this labelled block and skips the return. Because id is
    // always assigned before its search, the throw after the block names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.codeEdt;
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.confirmSelectionBtn;
      A1Button confirmSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionBtn == null) {
        break missingId;
      }

      id = R.id.giftCardVoucherDesc;
      A1StandardTextView giftCardVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftCardVoucherDesc == null) {
        break missingId;
      }

      id = R.id.giftVoucherCard;
      CardView giftVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherCard == null) {
        break missingId;
      }

      // The root is this layout, so it is cast rather than looked up. If the root is not a
      // ConstraintLayout, this line throws ClassCastException before the later lookups run.
      ConstraintLayout giftVoucherLayout = (ConstraintLayout) rootView;

      id = R.id.giftVoucherLbl;
      A1StandardTextView giftVoucherLbl = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherLbl == null) {
        break missingId;
      }

      // Fetched as a plain View, because the header is an included layout whose views are wrapped
      // by its own binding.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Building the header binding here, in the middle of the sequence, means that an exception
      // from this call surfaces before any later view, such as validateBtn, is checked.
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

      id = R.id.rcyGiftVouchers;
      RecyclerView rcyGiftVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftVouchers == null) {
        break missingId;
      }

      id = R.id.rcyTopSeparator;
      ConstraintLayout rcyTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rcyTopSeparator == null) {
        break missingId;
      }

      id = R.id.rcyViewSeparator;
      ConstraintLayout rcyViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rcyViewSeparator == null) {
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
      // The toolbar view is wrapped in its own binding before the final lookup, so validateBtn is
      // the last view checked.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // The final required view. If it is absent, every earlier lookup has already passed and the
      // error names this id.
      id = R.id.validateBtn;
      A1Button validateBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      return new ActivityGiftvouchersBinding((ConstraintLayout) rootView, bottomCardView, codeEdt,
          confirmSelectionBtn, giftCardVoucherDesc, giftVoucherCard, giftVoucherLayout,
          giftVoucherLbl, binding_headerView, hiddenView, layoutHolder, progressBar, rcyCardSummary,
          rcyGiftVouchers, rcyTopSeparator, rcyViewSeparator, scrollerLayout, subtotalPointsText,
          subtotalPriceText, ticketsSummaryHeader, ticketsSummayHeaderImageView, binding_topBar,
          validateBtn);
    }
    // Only reached through a break. The numeric id is resolved to a name such as
    // package:id/codeEdt for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
