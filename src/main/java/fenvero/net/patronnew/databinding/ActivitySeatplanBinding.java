/*
 * Holds typed references to the views of the seat plan screen layout, so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by ID under the root and wraps the header and top bar children in their
 * own binding objects. It then passes everything to the private constructor, which stores each
 * value in a final field. If any required child is absent, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance refers to a found view.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1OneFingerScrollView;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomLayout;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every field is final and set once in the constructor, so an instance never changes
 * which views it points to.
 */
public final class ActivitySeatplanBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. getRoot returns it, and seatPlanLayout holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final A1Button cancelBtn;

  @NonNull
  public final A1Button confirmSelectionBtn;

  @NonNull
  public final ImageView freeSelectImage;

  @NonNull
  public final CardView freeSelectLabelHolder;

  @NonNull
  public final A1StandardTextView freeSelectMessageLbl;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline6;

  /**
   * Holds a nested binding rather than a view. bind builds it from the header child, and it gives
   * access to that included layout's own views.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final A1OneFingerScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rcyBottomSeparator;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final Spinner rowSpinner;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final FrameLayout seatPlan;

  @NonNull
  public final CardView seatPlanCard;

  @NonNull
  public final ConstraintLayout seatPlanCardCardHolder;

  @NonNull
  public final ConstraintLayout seatPlanFilterHolder;

  @NonNull
  public final ConstraintLayout seatPlanFiltersContainer;

  /**
   * Points at the root itself rather than at a child. bind casts rootView instead of looking it
   * up, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout seatPlanLayout;

  @NonNull
  public final Spinner seatTypeSpinner;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final A1StandardTextView subtotalText;

  @NonNull
  public final A1StandardTextView ticketSummaryText;

  @NonNull
  public final ConstraintLayout ticketsSummaryHeader;

  @NonNull
  public final ImageView ticketsSummayHeaderImageView;

  /**
   * Holds a nested binding, built in bind from the top bar child, in the same way as headerView.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * neighbouring parameters share a type, so arguments passed in the wrong order would still
   * compile but would point fields at the wrong views.
   */
  private ActivitySeatplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull A1Button cancelBtn,
      @NonNull A1Button confirmSelectionBtn, @NonNull ImageView freeSelectImage,
      @NonNull CardView freeSelectLabelHolder, @NonNull A1StandardTextView freeSelectMessageLbl,
      @NonNull Guideline guideline31, @NonNull Guideline guideline6,
      @NonNull EventPerformanceHeaderBinding headerView, @NonNull ImageView helpImage,
      @NonNull ConstraintLayout hiddenView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout innerLayout, @NonNull ConstraintLayout layoutHolder,
      @NonNull A1OneFingerScrollView nestedScroll, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout rcyBottomSeparator, @NonNull RecyclerView rcyCardSummary,
      @NonNull ConstraintLayout rcyTopSeparator, @NonNull Spinner rowSpinner,
      @NonNull LinearLayout scrollerLayout, @NonNull FrameLayout seatPlan,
      @NonNull CardView seatPlanCard, @NonNull ConstraintLayout seatPlanCardCardHolder,
      @NonNull ConstraintLayout seatPlanFilterHolder,
      @NonNull ConstraintLayout seatPlanFiltersContainer, @NonNull ConstraintLayout seatPlanLayout,
      @NonNull Spinner seatTypeSpinner, @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull A1StandardTextView subtotalText,
      @NonNull A1StandardTextView ticketSummaryText,
      @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar,
      @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cancelBtn = cancelBtn;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.freeSelectImage = freeSelectImage;
    this.freeSelectLabelHolder = freeSelectLabelHolder;
    this.freeSelectMessageLbl = freeSelectMessageLbl;
    this.guideline31 = guideline31;
    this.guideline6 = guideline6;
    this.headerView = headerView;
    this.helpImage = helpImage;
    this.hiddenView = hiddenView;
    this.imageView2 = imageView2;
    this.innerLayout = innerLayout;
    this.layoutHolder = layoutHolder;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rcyBottomSeparator = rcyBottomSeparator;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTopSeparator = rcyTopSeparator;
    this.rowSpinner = rowSpinner;
    this.scrollerLayout = scrollerLayout;
    this.seatPlan = seatPlan;
    this.seatPlanCard = seatPlanCard;
    this.seatPlanCardCardHolder = seatPlanCardCardHolder;
    this.seatPlanFilterHolder = seatPlanFilterHolder;
    this.seatPlanFiltersContainer = seatPlanFiltersContainer;
    this.seatPlanLayout = seatPlanLayout;
    this.seatTypeSpinner = seatTypeSpinner;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.ticketSummaryText = ticketSummaryText;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout because bind already cast it
    // to that class.
    return rootView;
  }

  @NonNull
  public static ActivitySeatplanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached, so
    // the caller must attach it, for example by setting it as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params that suit it. Attaching is done by hand below
    // because LayoutInflater returns the parent, not the inflated layout, when it attaches, and
    // bind needs the layout itself.
    View root = inflater.inflate(R.layout.activity_seatplan, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Lookups run against the freshly inflated tree, so a layout lacking any required ID fails
    // here with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySeatplanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The labelled block lets each failed lookup leave with break, which skips the constructor
    // call and falls through to the throw. Only a full pass reaches the return inside the block.
    // id is reassigned before every lookup, so at any break it holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.bottomCardView;
      // findChildViewById searches below rootView and returns a generic type. A view that has this
      // ID but a different class therefore fails at this assignment with a ClassCastException, not
      // with the missing-view error.
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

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

      id = R.id.freeSelectImage;
      ImageView freeSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (freeSelectImage == null) {
        break missingId;
      }

      id = R.id.freeSelectLabelHolder;
      CardView freeSelectLabelHolder = ViewBindings.findChildViewById(rootView, id);
      if (freeSelectLabelHolder == null) {
        break missingId;
      }

      id = R.id.freeSelectMessageLbl;
      A1StandardTextView freeSelectMessageLbl = ViewBindings.findChildViewById(rootView, id);
      if (freeSelectMessageLbl == null) {
        break missingId;
      }

      id = R.id.guideline31;
      // Guidelines are required like any other view, so a layout edit that removes one makes bind
      // throw even though a Guideline draws nothing.
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Looked up as a plain View because it is handed to the header's own binding rather than
      // stored.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives a null view.
      EventPerformanceHeaderBinding headerViewBinding = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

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
      A1OneFingerScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rowSpinner;
      Spinner rowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rowSpinner == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.seatPlan;
      FrameLayout seatPlan = ViewBindings.findChildViewById(rootView, id);
      if (seatPlan == null) {
        break missingId;
      }

      id = R.id.seatPlanCard;
      CardView seatPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanCard == null) {
        break missingId;
      }

      id = R.id.seatPlanCardCardHolder;
      ConstraintLayout seatPlanCardCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanCardCardHolder == null) {
        break missingId;
      }

      id = R.id.seatPlanFilterHolder;
      ConstraintLayout seatPlanFilterHolder = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanFilterHolder == null) {
        break missingId;
      }

      id = R.id.seatPlanFiltersContainer;
      ConstraintLayout seatPlanFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatPlanFiltersContainer == null) {
        break missingId;
      }

      // Has no lookup and no null check, because the root itself serves as this field. The cast
      // throws ClassCastException if bind receives a root that is not a ConstraintLayout, and id
      // is left unchanged at this step.
      ConstraintLayout seatPlanLayout = (ConstraintLayout) rootView;

      id = R.id.seatTypeSpinner;
      Spinner seatTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeSpinner == null) {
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
      // Like headerView, this is kept as a plain View only long enough to build the top bar's
      // nested binding below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding topBarBinding = A1toolbarBinding.bind(topBar);

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup. A failure here still leaves id set to this ID for the message
      // below.
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, including seatPlanLayout, which is the cast root rather than a
      // looked-up child.
      return new ActivitySeatplanBinding((ConstraintLayout) rootView, bottomCardView, cancelBtn,
          confirmSelectionBtn, freeSelectImage, freeSelectLabelHolder, freeSelectMessageLbl,
          guideline31, guideline6, headerViewBinding, helpImage, hiddenView, imageView2,
          innerLayout, layoutHolder, nestedScroll, progressBar, rcyBottomSeparator,
          rcyCardSummary, rcyTopSeparator, rowSpinner, scrollerLayout, seatPlan, seatPlanCard,
          seatPlanCardCardHolder, seatPlanFilterHolder, seatPlanFiltersContainer, seatPlanLayout,
          seatTypeSpinner, subtotalPointsText, subtotalPriceText, subtotalText, ticketSummaryText,
          ticketsSummaryHeader, ticketsSummayHeaderImageView, topBarBinding, zoomLayout);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the missing view. getResourceName throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a handler for that type also catches a missing required
    // view. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
