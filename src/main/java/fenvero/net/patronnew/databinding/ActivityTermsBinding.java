/*
 * Gives typed access to the views of the activity_terms layout, so callers need no lookups of
 * their own. Callers get an instance from inflate, which builds the layout from the resource and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required view by id in a fixed order. It wraps the two included sub-layouts in
 * their own binding types and hands everything to the private constructor, so each public field is
 * set once and stays final. If any lookup finds nothing, no instance is made and bind throws an
 * exception that names the missing id.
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

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is kept private and handed out through getRoot, which
   * the ViewBinding interface requires.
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

  @NonNull
  public final Guideline guideline6;

  /**
   * This holds a binding over the included header layout rather than a View, so its inner views
   * are reached as fields of this object.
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

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rcyBottomSeparator;

  @NonNull
  public final RecyclerView rcyCardSummary;

  @NonNull
  public final RecyclerView rcyTerms;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final A1StandardTextView subtotalText;

  /**
   * This refers to the same object as rootView, because bind fills it by casting the root. Changes
   * made through either reference act on one view.
   */
  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final A1StandardTextView termsLbl;

  @NonNull
  public final A1StandardTextView termsText;

  @NonNull
  public final A1StandardTextView ticketSummaryText;

  @NonNull
  public final ConstraintLayout ticketsSummaryHeader;

  @NonNull
  public final ImageView ticketsSummayHeaderImageView;

  /**
   * Like headerView, this is a nested binding over the included toolbar view, not the view itself.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * The constructor is private, so instances come only from bind, which has checked every view for
   * null before calling it. The constructor only stores what it is given.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull A1Button cancelBtn, @NonNull CardView cardHolder,
      @NonNull A1Button confirmSelectionBtn, @NonNull Guideline guideline6,
      @NonNull EventPerformanceHeaderBinding headerView, @NonNull ConstraintLayout hiddenView,
      @NonNull ConstraintLayout holderLayout, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout innerLayout, @NonNull ConstraintLayout layoutHolder,
      @NonNull ConstraintLayout progressBar, @NonNull ConstraintLayout rcyBottomSeparator,
      @NonNull RecyclerView rcyCardSummary, @NonNull RecyclerView rcyTerms,
      @NonNull ConstraintLayout rcyTopSeparator, @NonNull LinearLayout scrollerLayout,
      @NonNull A1StandardTextView subtotalPointsText, @NonNull A1StandardTextView subtotalPriceText,
      @NonNull A1StandardTextView subtotalText, @NonNull ConstraintLayout termsLayout,
      @NonNull A1StandardTextView termsLbl, @NonNull A1StandardTextView termsText,
      @NonNull A1StandardTextView ticketSummaryText, @NonNull ConstraintLayout ticketsSummaryHeader,
      @NonNull ImageView ticketsSummayHeaderImageView, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cancelBtn = cancelBtn;
    this.cardHolder = cardHolder;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.guideline6 = guideline6;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.holderLayout = holderLayout;
    this.imageView2 = imageView2;
    this.innerLayout = innerLayout;
    this.layoutHolder = layoutHolder;
    this.progressBar = progressBar;
    this.rcyBottomSeparator = rcyBottomSeparator;
    this.rcyCardSummary = rcyCardSummary;
    this.rcyTerms = rcyTerms;
    this.rcyTopSeparator = rcyTopSeparator;
    this.scrollerLayout = scrollerLayout;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.termsLayout = termsLayout;
    this.termsLbl = termsLbl;
    this.termsText = termsText;
    this.ticketSummaryText = ticketSummaryText;
    this.ticketsSummaryHeader = ticketsSummaryHeader;
    this.ticketsSummayHeaderImageView = ticketsSummayHeaderImageView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout parameters from the XML, and
    // nothing is attached. The caller must place getRoot() into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // always false. That way the call returns the inflated root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // Attaching by hand after inflating gives the same tree as letting the inflater attach, while
    // keeping a reference to the root for binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before each search, the lookup stores its id in id, so a break leaves id holding the first
    // view found missing. The return at the end of the block is reached only when every lookup has
    // succeeded, so the code after the block runs only on failure.
    missingId: {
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

      id = R.id.headerView;
      // The view is taken as a plain View because the field holds a binding; the bind call below
      // maps it to that type.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Any lookups that the nested binding makes run against headerView, not the whole tree, so
      // its ids only need to exist inside that include.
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

      id = R.id.rcyTerms;
      RecyclerView rcyTerms = ViewBindings.findChildViewById(rootView, id);
      if (rcyTerms == null) {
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

      id = R.id.subtotalText;
      A1StandardTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      // termsLayout is the root itself, so it is cast rather than looked up among the children.
      // The cast throws ClassCastException if the layout's root is some other type, and so does
      // the same cast in the constructor call below.
      ConstraintLayout termsLayout = (ConstraintLayout) rootView;

      id = R.id.termsLbl;
      A1StandardTextView termsLbl = ViewBindings.findChildViewById(rootView, id);
      if (termsLbl == null) {
        break missingId;
      }

      id = R.id.termsText;
      A1StandardTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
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
      // As with headerView, the included toolbar is found as a View and then wrapped in its own
      // binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // The arguments must follow the constructor's parameter order exactly. Many share a type,
      // such as ConstraintLayout or A1StandardTextView, so swapping two of them would still
      // compile and silently tie fields to the wrong views.
      return new ActivityTermsBinding((ConstraintLayout) rootView, bottomCardView, cancelBtn,
          cardHolder, confirmSelectionBtn, guideline6, binding_headerView, hiddenView, holderLayout,
          imageView2, innerLayout, layoutHolder, progressBar, rcyBottomSeparator, rcyCardSummary,
          rcyTerms, rcyTopSeparator, scrollerLayout, subtotalPointsText, subtotalPriceText,
          subtotalText, termsLayout, termsLbl, termsText, ticketSummaryText, ticketsSummaryHeader,
          ticketsSummayHeaderImageView, binding_topBar);
    }
    // This turns the numeric id into its resource name, of the form package:id/entry. For example,
    // if cancelBtn were absent, the bottomCardView lookup would pass, id would then be set to
    // R.id.cancelBtn, that search would return null, and the message would end in id/cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports failure with this exception and never returns null, which matches its @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
