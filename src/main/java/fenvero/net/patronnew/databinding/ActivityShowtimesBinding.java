/*
 * Gives typed access to the views of the special activity's showtimes layout, with one public
 * final field per required view. A caller gets an instance from either inflate overload, which
 * builds the tree from R.layout.activity_showtimes and passes it to bind, or calls bind on a tree
 * it already has. bind looks up each child by id in a fixed order and binds the two included
 * sub-layouts through their own binding classes. It throws if any view is absent, so a returned
 * instance has every field set. The private constructor sets the fields once and nothing changes
 * them afterwards.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1MultiSelectionSpinner;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;
import fenvero.net.patronnew.a1customcomponents.ModifiedScrollView;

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

public final class ActivityShowtimesBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind also passes it as
   * mainActivityLayout, so both names refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final ConstraintLayout dateSpinnerHolder;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of an included sub-layout rather than a plain view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final CardView holderCardBackground;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutHolder;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching for
   * it among the children.
   */
  @NonNull
  public final ConstraintLayout mainActivityLayout;

  @NonNull
  public final A1StandardTextView noPerfsLbl;

  @NonNull
  public final RecyclerView performanceList;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final ModifiedScrollView scrollView3;

  @NonNull
  public final ConstraintLayout scrollViewBackground;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final A1MultiSelectionSpinner showingTypeSpinner;

  @NonNull
  public final A1StandardTextView titleLbl;

  /**
   * Binding for the included toolbar, built from the view found under R.id.topBar.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityShowtimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Spinner dateSpinner,
      @NonNull ConstraintLayout dateSpinnerHolder, @NonNull Guideline guideline,
      @NonNull EventPerformanceHeaderBinding headerView, @NonNull ConstraintLayout hiddenView,
      @NonNull CardView holderCardBackground, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout layoutHolder, @NonNull ConstraintLayout mainActivityLayout,
      @NonNull A1StandardTextView noPerfsLbl, @NonNull RecyclerView performanceList,
      @NonNull ConstraintLayout progressBar, @NonNull ConstraintLayout scrollLayout,
      @NonNull ModifiedScrollView scrollView3, @NonNull ConstraintLayout scrollViewBackground,
      @NonNull LinearLayout scrollerLayout, @NonNull A1MultiSelectionSpinner showingTypeSpinner,
      @NonNull A1StandardTextView titleLbl, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.dateSpinner = dateSpinner;
    this.dateSpinnerHolder = dateSpinnerHolder;
    this.guideline = guideline;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.holderCardBackground = holderCardBackground;
    this.imageView2 = imageView2;
    this.layoutHolder = layoutHolder;
    this.mainActivityLayout = mainActivityLayout;
    this.noPerfsLbl = noPerfsLbl;
    this.performanceList = performanceList;
    this.progressBar = progressBar;
    this.scrollLayout = scrollLayout;
    this.scrollView3 = scrollView3;
    this.scrollViewBackground = scrollViewBackground;
    this.scrollerLayout = scrollerLayout;
    this.showingTypeSpinner = showingTypeSpinner;
    this.titleLbl = titleLbl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so LayoutInflater can build layout parameters
    // that suit the parent, while still returning the inflated view rather than the parent; the
    // attach is then done by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_showtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowtimesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its search, so a break leaves id naming the first missing view in
    // this order; if both dateSpinner and titleLbl are absent, dateSpinner is the one reported.
    missingId: {
      id = R.id.constraintLayout5;
      // findChildViewById searches below rootView and yields null when nothing matches; the result
      // is cast to the declared variable type, so a view of another class under this id fails with
      // ClassCastException.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.dateSpinnerHolder;
      ConstraintLayout dateSpinnerHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found; this nested bind can throw by itself if a
      // view inside the include is missing, and its result is dropped if a later lookup breaks
      // out.
      EventPerformanceHeaderBinding binding_headerView = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.holderCardBackground;
      CardView holderCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (holderCardBackground == null) {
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

      // The root needs no search; the cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout mainActivityLayout = (ConstraintLayout) rootView;

      id = R.id.noPerfsLbl;
      A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
      if (noPerfsLbl == null) {
        break missingId;
      }

      id = R.id.performanceList;
      RecyclerView performanceList = ViewBindings.findChildViewById(rootView, id);
      if (performanceList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ModifiedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.scrollViewBackground;
      ConstraintLayout scrollViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBackground == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.showingTypeSpinner;
      A1MultiSelectionSpinner showingTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (showingTypeSpinner == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      A1StandardTextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the toolbar include last, after its view is confirmed present, in the same way as
      // headerView.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // Reached only when every lookup succeeded; arguments must keep the constructor's parameter
      // order, since many share the type ConstraintLayout and a swap would still compile.
      return new ActivityShowtimesBinding((ConstraintLayout) rootView, constraintLayout5,
          dateSpinner, dateSpinnerHolder, guideline, binding_headerView, hiddenView,
          holderCardBackground, imageView2, layoutHolder, mainActivityLayout, noPerfsLbl,
          performanceList, progressBar, scrollLayout, scrollView3, scrollViewBackground,
          scrollerLayout, showingTypeSpinner, titleLbl, binding_topBar);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
