/*
 * Holds typed references to the views of the bookings screen layout, so callers reach them as
 * fields instead of searching the tree each time. An instance comes from inflate, which builds the
 * tree from R.layout.activity_bookings and hands its root to bind, or from bind called directly on
 * an existing tree. bind resolves each field once, in a fixed order, and then either returns a
 * binding whose looked-up fields are all non-null or throws. The toolbar is exposed as a nested
 * binding rather than as a plain view.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_bookings.
 */
public final class ActivityBookingsBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; mainLayout holds the same object, because bind passes
   * the one cast root to both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final Button currentBtn;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final A1StandardTextView noPerfsLbl;

  @NonNull
  public final Button pastBtn;

  @NonNull
  public final RecyclerView rcyBookings;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final ConstraintLayout tabHolder;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final A1StandardTextView titleLbl;

  /**
   * Nested binding for the included toolbar, so the toolbar's own children are reached through
   * this field rather than through this class.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Private, so the only way to get an instance is through bind, after every looked-up argument
   * has passed its null check.
   */
  private ActivityBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundCard, @NonNull Button currentBtn,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout mainLayout,
      @NonNull A1StandardTextView noPerfsLbl, @NonNull Button pastBtn,
      @NonNull RecyclerView rcyBookings, @NonNull LinearLayout scrollerLayout,
      @NonNull ConstraintLayout tabHolder, @NonNull LinearLayout tabLayout,
      @NonNull A1StandardTextView titleLbl, @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.currentBtn = currentBtn;
    this.hiddenView = hiddenView;
    this.mainLayout = mainLayout;
    this.noPerfsLbl = noPerfsLbl;
    this.pastBtn = pastBtn;
    this.rcyBookings = rcyBookings;
    this.scrollerLayout = scrollerLayout;
    this.tabHolder = tabHolder;
    this.tabLayout = tabLayout;
    this.titleLbl = titleLbl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always done separately below; attachToParent true with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Each lookup sets id before it searches and breaks out of this labelled block on the first
    // null, which skips the constructor. If two views are missing, only the one earlier in this
    // order is reported.
    missingId: {
      id = R.id.backgroundCard;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.currentBtn;
      Button currentBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentBtn == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      // The root itself supplies mainLayout and is taken by cast, not by lookup; a root that is
      // not a ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.noPerfsLbl;
      A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
      if (noPerfsLbl == null) {
        break missingId;
      }

      id = R.id.pastBtn;
      Button pastBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastBtn == null) {
        break missingId;
      }

      id = R.id.rcyBookings;
      RecyclerView rcyBookings = ViewBindings.findChildViewById(rootView, id);
      if (rcyBookings == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tabHolder;
      ConstraintLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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
      // The toolbar is found as a plain View and then wrapped as the root of its own binding,
      // which is what the topBar field holds.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityBookingsBinding((ConstraintLayout) rootView, backgroundCard, currentBtn,
          hiddenView, mainLayout, noPerfsLbl, pastBtn, rcyBookings, scrollerLayout, tabHolder,
          tabLayout, titleLbl, binding_topBar);
    }
    // Reached only through a break. getResourceName turns the numeric id of the failed lookup into
    // a name of the form package:id/rcyBookings for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
