/*
 * Gathers the widgets of the checkout review layout into one object, so screen code can reach each
 * one through a typed field instead of looking it up by id. A caller starts with one of the two
 * inflate methods, which build the view tree from R.layout.activity_checkoutreview and hand its
 * root to bind. Code can also call bind directly on a tree that was inflated elsewhere. bind
 * searches the tree for every id and builds nested bindings for the two sub-layouts, and only then
 * calls the private constructor. Every field is final and is set once, so an instance refers to a
 * single view tree for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

/**
 * Implements ViewBinding, whose only method here is getRoot. The public fields hold references to
 * views that live in the inflated tree, so changing a field's view changes what is on screen.
 */
public final class ActivityCheckoutreviewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acDivider;

  @NonNull
  public final A1StandardTextView acHeader;

  @NonNull
  public final ConstraintLayout additionalChargesHolder;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final A1Button cancelBtn;

  /**
   * Not found by id. bind stores the cast root here as well, so this field and getRoot() return
   * the very same object, and settings applied to it affect the whole screen root.
   */
  @NonNull
  public final ConstraintLayout checkoutBackground;

  @NonNull
  public final A1StandardTextView cinemaLbl;

  @NonNull
  public final A1StandardTextView cinemaNameLbl;

  @NonNull
  public final A1Button confirmSelectionBtn;

  @NonNull
  public final A1StandardTextView dateLbl;

  @NonNull
  public final A1StandardTextView dateTextLbl;

  @NonNull
  public final ConstraintLayout gcDivider;

  @NonNull
  public final A1StandardTextView gcHeader;

  @NonNull
  public final ConstraintLayout giftCardHolder;

  /**
   * Each of the three guidelines is required like any other child: if one is absent from the
   * layout, bind fails even though it is only a layout anchor.
   */
  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline6;

  /**
   * Holds a nested binding rather than a view. Its inner widgets are reached through this field,
   * and the child view's subtree is wrapped by EventPerformanceHeaderBinding.bind.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final A1StandardTextView performanceHeader;

  @NonNull
  public final ConstraintLayout performanceHolder;

  @NonNull
  public final ConstraintLayout performanceTypeContainer;

  @NonNull
  public final A1StandardTextView performanceTypeHeader;

  /**
   * Typed as a ConstraintLayout container, not as a ProgressBar widget, so progress-bar methods
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout ptDivider;

  /**
   * The RecyclerView fields are bare references. This binding sets no adapter or layout manager,
   * so a list shows nothing until the screen attaches them.
   */
  @NonNull
  public final RecyclerView rcyAdditionalCharges;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final RecyclerView rcyGiftCards;

  @NonNull
  public final RecyclerView rcyTickets;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final RecyclerView rcyTreats;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final A1StandardTextView seatLbl;

  @NonNull
  public final A1StandardTextView seatTextLbl;

  @NonNull
  public final ConstraintLayout seatingDivider;

  @NonNull
  public final A1StandardTextView seatingHeader;

  @NonNull
  public final ConstraintLayout seatingHolder;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final A1StandardTextView subtotalText;

  @NonNull
  public final ConstraintLayout ticketDivider;

  @NonNull
  public final ConstraintLayout ticketHolder;

  @NonNull
  public final A1StandardTextView ticketsHeader;

  @NonNull
  public final A1StandardTextView timeLbl;

  @NonNull
  public final A1StandardTextView timeTextLbl;

  /**
   * Another nested binding, built from the child found under R.id.topBar with
   * A1toolbarBinding.bind.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final ConstraintLayout treatsDivider;

  @NonNull
  public final A1StandardTextView treatsHeader;

  @NonNull
  public final ConstraintLayout treatsHolder;

  /**
   * Found like the other views. The binding adds no chips to it; the group starts with whatever
   * the layout declares.
   */
  @NonNull
  public final ChipGroup typeHolder;

  /**
   * Private, so bind is the only way to get an instance. It does no checking of its own and relies
   * on bind having confirmed every argument is non-null. Argument order must match the call in
   * bind exactly, because many neighbouring parameters share a type (ConstraintLayout,
   * A1StandardTextView). A swapped pair would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityCheckoutreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acDivider, @NonNull A1StandardTextView acHeader,
      @NonNull ConstraintLayout additionalChargesHolder, @NonNull CardView bottomCardView,
      @NonNull A1Button cancelBtn, @NonNull ConstraintLayout checkoutBackground,
      @NonNull A1StandardTextView cinemaLbl, @NonNull A1StandardTextView cinemaNameLbl,
      @NonNull A1Button confirmSelectionBtn, @NonNull A1StandardTextView dateLbl,
      @NonNull A1StandardTextView dateTextLbl, @NonNull ConstraintLayout gcDivider,
      @NonNull A1StandardTextView gcHeader, @NonNull ConstraintLayout giftCardHolder,
      @NonNull Guideline guideline27, @NonNull Guideline guideline28, @NonNull Guideline guideline6,
      @NonNull EventPerformanceHeaderBinding headerView, @NonNull ConstraintLayout hiddenView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutHolder,
      @NonNull A1StandardTextView performanceHeader,
      @NonNull ConstraintLayout performanceHolder,
      @NonNull ConstraintLayout performanceTypeContainer,
      @NonNull A1StandardTextView performanceTypeHeader, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout ptDivider, @NonNull RecyclerView rcyAdditionalCharges,
      @NonNull RecyclerView rcyCardSummary, @NonNull RecyclerView rcyGiftCards,
      @NonNull RecyclerView rcyTickets, @NonNull ConstraintLayout rcyTopSeparator,
      @NonNull RecyclerView rcyTreats, @NonNull CardView reviewCard,
      @NonNull LinearLayout scrollerLayout, @NonNull A1StandardTextView seatLbl,
      @NonNull A1StandardTextView seatTextLbl, @NonNull ConstraintLayout seatingDivider,
      @NonNull A1StandardTextView seatingHeader, @NonNull ConstraintLayout seatingHolder,
      @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull A1StandardTextView subtotalText,
      @NonNull ConstraintLayout ticketDivider, @NonNull ConstraintLayout ticketHolder,
      @NonNull A1StandardTextView ticketsHeader, @NonNull A1StandardTextView timeLbl,
      @NonNull A1StandardTextView timeTextLbl, @NonNull A1toolbarBinding topBar,
      @NonNull ConstraintLayout treatsDivider, @NonNull A1StandardTextView treatsHeader,
      @NonNull ConstraintLayout treatsHolder, @NonNull ChipGroup typeHolder) {
    // Plain assignments with no wrapping, so each field is the object that sits in the view
    // hierarchy.
    this.rootView = rootView;
    this.acDivider = acDivider;
    this.acHeader = acHeader;
    this.additionalChargesHolder = additionalChargesHolder;
    this.bottomCardView = bottomCardView;
    this.cancelBtn = cancelBtn;
    this.checkoutBackground = checkoutBackground;
    this.cinemaLbl = cinemaLbl;
    this.cinemaNameLbl = cinemaNameLbl;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.dateLbl = dateLbl;
    this.dateTextLbl = dateTextLbl;
    this.gcDivider = gcDivider;
    this.gcHeader = gcHeader;
    this.giftCardHolder = giftCardHolder;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline6 = guideline6;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.imageView2 = imageView2;
    this.layoutHolder = layoutHolder;
    this.performanceHeader = performanceHeader;
    this.performanceHolder = performanceHolder;
    this.performanceTypeContainer = performanceTypeContainer;
    this.performanceTypeHeader = performanceTypeHeader;
    this.progressBar = progressBar;
    this.ptDivider = ptDivider;
    this.rcyAdditionalCharges = rcyAdditionalCharges;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyGiftCards = rcyGiftCards;
    this.rcyTickets = rcyTickets;
    this.rcyTopSeparator = rcyTopSeparator;
    this.rcyTreats = rcyTreats;
    this.reviewCard = reviewCard;
    this.scrollerLayout = scrollerLayout;
    this.seatLbl = seatLbl;
    this.seatTextLbl = seatTextLbl;
    this.seatingDivider = seatingDivider;
    this.seatingHeader = seatingHeader;
    this.seatingHolder = seatingHolder;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.ticketDivider = ticketDivider;
    this.ticketHolder = ticketHolder;
    this.ticketsHeader = ticketsHeader;
    this.timeLbl = timeLbl;
    this.timeTextLbl = timeTextLbl;
    this.topBar = topBar;
    this.treatsDivider = treatsDivider;
    this.treatsHeader = treatsHeader;
    this.treatsHolder = treatsHolder;
    this.typeHolder = typeHolder;
  }

  /**
   * Returns the top of the tree bind received, already cast to ConstraintLayout. The return type
   * is narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the XML root's layout_ attributes have
    // nothing to be resolved against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent then
    // only supplies matching layout params, and inflate returns the layout's own root instead of
    // the parent. bind needs that root so it can search its children and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_checkoutreview, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view whose tree came from the matching layout. The root must be a ConstraintLayout,
   * or the casts on it throw ClassCastException. ViewBindings.findChildViewById searches the
   * root's descendants by id and returns null when no such view exists.
   */
  @NonNull
  public static ActivityCheckoutreviewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every failed lookup one shared exit. For this to report correctly,
    // each step must write its id into id before searching, so the value still names the failed
    // view when break leaves the block. Moving a lookup ahead of its id assignment would make the
    // message name the previous view.
    missingId: {
      id = R.id.acDivider;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view under this id of another class therefore throws ClassCastException here instead of
      // reaching the null check.
      ConstraintLayout acDivider = ViewBindings.findChildViewById(rootView, id);
      if (acDivider == null) {
        break missingId;
      }

      // Worked case: if acDivider exists but acHeader does not, id now holds R.id.acHeader. The
      // null check breaks out, and the message names acHeader, not acDivider.
      id = R.id.acHeader;
      A1StandardTextView acHeader = ViewBindings.findChildViewById(rootView, id);
      if (acHeader == null) {
        break missingId;
      }

      id = R.id.additionalChargesHolder;
      ConstraintLayout additionalChargesHolder = ViewBindings.findChildViewById(rootView, id);
      if (additionalChargesHolder == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      A1Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. id keeps R.id.cancelBtn, which
      // does no harm because nothing can break here. A root of another class throws
      // ClassCastException at this point, but only after the first five lookups have succeeded.
      ConstraintLayout checkoutBackground = (ConstraintLayout) rootView;

      id = R.id.cinemaLbl;
      A1StandardTextView cinemaLbl = ViewBindings.findChildViewById(rootView, id);
      if (cinemaLbl == null) {
        break missingId;
      }

      id = R.id.cinemaNameLbl;
      A1StandardTextView cinemaNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (cinemaNameLbl == null) {
        break missingId;
      }

      id = R.id.confirmSelectionBtn;
      A1Button confirmSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectionBtn == null) {
        break missingId;
      }

      id = R.id.dateLbl;
      A1StandardTextView dateLbl = ViewBindings.findChildViewById(rootView, id);
      if (dateLbl == null) {
        break missingId;
      }

      id = R.id.dateTextLbl;
      A1StandardTextView dateTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (dateTextLbl == null) {
        break missingId;
      }

      id = R.id.gcDivider;
      ConstraintLayout gcDivider = ViewBindings.findChildViewById(rootView, id);
      if (gcDivider == null) {
        break missingId;
      }

      id = R.id.gcHeader;
      A1StandardTextView gcHeader = ViewBindings.findChildViewById(rootView, id);
      if (gcHeader == null) {
        break missingId;
      }

      id = R.id.giftCardHolder;
      ConstraintLayout giftCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (giftCardHolder == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Fetched as a plain View because the field stores a binding built from it, not the view
      // itself.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id is checked. Any exception it throws
      // passes straight out of bind rather than through this block's id report.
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

      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.performanceHeader;
      A1StandardTextView performanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (performanceHeader == null) {
        break missingId;
      }

      id = R.id.performanceHolder;
      ConstraintLayout performanceHolder = ViewBindings.findChildViewById(rootView, id);
      if (performanceHolder == null) {
        break missingId;
      }

      id = R.id.performanceTypeContainer;
      ConstraintLayout performanceTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (performanceTypeContainer == null) {
        break missingId;
      }

      id = R.id.performanceTypeHeader;
      A1StandardTextView performanceTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (performanceTypeHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ptDivider;
      ConstraintLayout ptDivider = ViewBindings.findChildViewById(rootView, id);
      if (ptDivider == null) {
        break missingId;
      }

      // The five RecyclerView lookups sit in alphabetical order among the rest. The order of
      // lookups only decides which missing id is reported first, not whether binding succeeds.
      id = R.id.rcyAdditionalCharges;
      RecyclerView rcyAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (rcyAdditionalCharges == null) {
        break missingId;
      }

      id = R.id.rcyCardSummary;
      RecyclerView rcyCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcyCardSummary == null) {
        break missingId;
      }

      id = R.id.rcyGiftCards;
      RecyclerView rcyGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rcyGiftCards == null) {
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

      id = R.id.rcyTreats;
      RecyclerView rcyTreats = ViewBindings.findChildViewById(rootView, id);
      if (rcyTreats == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.seatLbl;
      A1StandardTextView seatLbl = ViewBindings.findChildViewById(rootView, id);
      if (seatLbl == null) {
        break missingId;
      }

      id = R.id.seatTextLbl;
      A1StandardTextView seatTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (seatTextLbl == null) {
        break missingId;
      }

      id = R.id.seatingDivider;
      ConstraintLayout seatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (seatingDivider == null) {
        break missingId;
      }

      id = R.id.seatingHeader;
      A1StandardTextView seatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (seatingHeader == null) {
        break missingId;
      }

      id = R.id.seatingHolder;
      ConstraintLayout seatingHolder = ViewBindings.findChildViewById(rootView, id);
      if (seatingHolder == null) {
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

      id = R.id.ticketDivider;
      ConstraintLayout ticketDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketDivider == null) {
        break missingId;
      }

      id = R.id.ticketHolder;
      ConstraintLayout ticketHolder = ViewBindings.findChildViewById(rootView, id);
      if (ticketHolder == null) {
        break missingId;
      }

      id = R.id.ticketsHeader;
      A1StandardTextView ticketsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeader == null) {
        break missingId;
      }

      id = R.id.timeLbl;
      A1StandardTextView timeLbl = ViewBindings.findChildViewById(rootView, id);
      if (timeLbl == null) {
        break missingId;
      }

      id = R.id.timeTextLbl;
      A1StandardTextView timeTextLbl = ViewBindings.findChildViewById(rootView, id);
      if (timeTextLbl == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View for the same reason as headerView. Its own binding is built on the
      // next statement.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.treatsDivider;
      ConstraintLayout treatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (treatsDivider == null) {
        break missingId;
      }

      id = R.id.treatsHeader;
      A1StandardTextView treatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (treatsHeader == null) {
        break missingId;
      }

      id = R.id.treatsHolder;
      ConstraintLayout treatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (treatsHolder == null) {
        break missingId;
      }

      // typeHolder is checked last. A tree lacking only this view still runs every earlier lookup
      // and both nested binds before it fails.
      id = R.id.typeHolder;
      ChipGroup typeHolder = ViewBindings.findChildViewById(rootView, id);
      if (typeHolder == null) {
        break missingId;
      }

      // Reached only when every null check has passed. The root is cast again for the rootView
      // argument and is also passed as checkoutBackground, so both fields share one object.
      return new ActivityCheckoutreviewBinding((ConstraintLayout) rootView, acDivider, acHeader,
          additionalChargesHolder, bottomCardView, cancelBtn, checkoutBackground, cinemaLbl,
          cinemaNameLbl, confirmSelectionBtn, dateLbl, dateTextLbl, gcDivider, gcHeader,
          giftCardHolder, guideline27, guideline28, guideline6, binding_headerView, hiddenView,
          imageView2, layoutHolder, performanceHeader, performanceHolder, performanceTypeContainer,
          performanceTypeHeader, progressBar, ptDivider, rcyAdditionalCharges, rcyCardSummary,
          rcyGiftCards, rcyTickets, rcyTopSeparator, rcyTreats, reviewCard, scrollerLayout,
          seatLbl, seatTextLbl, seatingDivider, seatingHeader, seatingHolder, subtotalPointsText,
          subtotalPriceText, subtotalText, ticketDivider, ticketHolder, ticketsHeader, timeLbl,
          timeTextLbl, binding_topBar, treatsDivider, treatsHeader, treatsHolder, typeHolder);
    }
    // Turns the numeric id into its resource name for the message, in the form "package:id/name",
    // for example "fenvero.net.patronnew:id/seatLbl".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Because both inflate overloads return
    // bind's result, they throw it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
