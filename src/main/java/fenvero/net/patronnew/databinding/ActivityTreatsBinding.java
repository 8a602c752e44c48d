/*
 * Holds typed references to the views of the activity_treats layout, so callers reach each one by
 * field instead of by id lookup. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child in a fixed order, wraps the two included layouts,
 * headerView and topBar, in their own binding classes, and passes everything to the private
 * constructor. The first absent view stops the lookup with a NullPointerException naming that
 * view's resource, so a returned binding has every field set. All fields are final and cannot
 * change after construction.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreatsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the inflated layout; it is private and exposed through getRoot,
   * and the same object is also published as treatsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final A1Button cancelBtn;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final A1Button confirmSelectionBtn;

  /**
   * Guidelines only position other views and draw nothing, but they are bound like any other
   * child, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  /**
   * Holds a nested binding over the included view rather than the raw view, so the header's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout layoutHolder;

  /**
   * Typed as a ConstraintLayout, so only container and View methods apply to it; showing or hiding
   * it goes through its visibility.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rcyBottomSeparator;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final RecyclerView rcyTreats;

  @NonNull
  public final LinearLayout scrollerLayout;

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
   * Like headerView, this wraps the included toolbar view in A1toolbarBinding instead of exposing
   * the View itself.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final Spinner treatGroupSpinner;

  @NonNull
  public final A1StandardTextView treatSubText;

  /**
   * The same object as rootView, because bind fills it from the root itself rather than from a
   * child search.
   */
  @NonNull
  public final ConstraintLayout treatsLayout;

  @NonNull
  public final A1StandardTextView treatsLbl;

  /**
   * Private, so bind is the only way to get an instance; each argument is a lookup that bind has
   * already null-checked, the cast root, or the result of a nested bind call.
   */
  private ActivityTreatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull A1Button cancelBtn, @NonNull CardView cardHolder,
      @NonNull A1Button confirmSelectionBtn, @NonNull Guideline guideline6,
      @NonNull Guideline guideline8, @NonNull EventPerformanceHeaderBinding headerView,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout holderLayout,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout layoutHolder, @NonNull ConstraintLayout progressBar,
      @NonNull ConstraintLayout rcyBottomSeparator, @NonNull RecyclerView rcyCardSummary,
      @NonNull ConstraintLayout rcyTopSeparator, @NonNull RecyclerView rcyTreats,
      @NonNull LinearLayout scrollerLayout, @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull A1StandardTextView subtotalText,
      @NonNull A1StandardTextView ticketSummaryText, @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar,
      @NonNull Spinner treatGroupSpinner, @NonNull A1StandardTextView treatSubText,
      @NonNull ConstraintLayout treatsLayout, @NonNull A1StandardTextView treatsLbl) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cancelBtn = cancelBtn;
    this.cardHolder = cardHolder;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.holderLayout = holderLayout;
    this.imageView2 = imageView2;
    this.innerLayout = innerLayout;
    this.layoutHolder = layoutHolder;
    this.progressBar = progressBar;
    this.rcyBottomSeparator = rcyBottomSeparator;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTopSeparator = rcyTopSeparator;
    this.rcyTreats = rcyTreats;
    this.scrollerLayout = scrollerLayout;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.ticketSummaryText = ticketSummaryText;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
    this.treatGroupSpinner = treatGroupSpinner;
    this.treatSubText = treatSubText;
    this.treatsLayout = treatsLayout;
    this.treatsLbl = treatsLbl;
  }

  /**
   * Returns the root ConstraintLayout that contains every bound view; this is the object to place
   * in a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params until the root is added somewhere.
   */
  @NonNull
  public static ActivityTreatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match the parent
    // type; attachment here is always false and is done by the explicit addView below, so the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_treats, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id just searched; for example, if cancelBtn is absent the block exits with
    // id equal to R.id.cancelBtn, after bottomCardView has already passed.
    missingId: {
      id = R.id.bottomCardView;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when nothing matches; the result is cast to the declared type, so
      // a view of another class under this id fails with ClassCastException instead of the
      // missing-view error.
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      A1Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Kept as a plain View because it is the root of an included layout; only its presence is
      // checked here, and its inner views are left to EventPerformanceHeaderBinding.bind on the
      // next line.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the header
      // surfaces before the views after it are checked.
      EventPerformanceHeaderBinding binding_headerView = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      ConstraintLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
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

      id = R.id.rcyTreats;
      RecyclerView rcyTreats = ViewBindings.findChildViewById(rootView, id);
      if (rcyTreats == null) {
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
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.treatGroupSpinner;
      Spinner treatGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (treatGroupSpinner == null) {
        break missingId;
      }

      id = R.id.treatSubText;
      A1StandardTextView treatSubText = ViewBindings.findChildViewById(rootView, id);
      if (treatSubText == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup, since findChildViewById never
      // matches rootView; no null check is needed, but the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout treatsLayout = (ConstraintLayout) rootView;

      id = R.id.treatsLbl;
      A1StandardTextView treatsLbl = ViewBindings.findChildViewById(rootView, id);
      if (treatsLbl == null) {
        break missingId;
      }

      // The same root is cast again for the private rootView field, so rootView and treatsLayout
      // are one object.
      return new ActivityTreatsBinding((ConstraintLayout) rootView, bottomCardView, cancelBtn,
          cardHolder, confirmSelectionBtn, guideline6, guideline8, binding_headerView, hiddenView,
          holderLayout, imageView2, innerLayout, layoutHolder, progressBar, rcyBottomSeparator,
          rcyCardSummary, rcyTopSeparator, rcyTreats, scrollerLayout, subtotalPointsText,
          subtotalPriceText, subtotalText, ticketSummaryText, ticketsSummaryHeader,
          ticketsSummayHeaderImageView, binding_topBar, treatGroupSpinner, treatSubText,
          treatsLayout, treatsLbl);
    }
    // Reached only through a break, so id holds the first id that failed; getResourceName turns it
    // into a name of the form package:id/entry, for example ending in id/guideline8 if that
    // guideline was missing, and it throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers that
    // handle the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
