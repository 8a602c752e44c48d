/*
 * Binds the event list screen layout: a card list, a spinner with a filter button, title and
 * empty-state labels, and a nested toolbar binding. inflate creates the tree from
 * R.layout.activity_eventlist, attaches it only on request, and hands the root to bind. bind
 * resolves the ids in a fixed order and either returns a binding with every looked-up field
 * non-null or throws for the first one it cannot find.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_eventlist.
 */
public final class ActivityEventlistBinding implements ViewBinding {
  /**
   * The root returned by getRoot; eventListLayout holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout eventListLayout;

  @NonNull
  public final Spinner eventSpinner;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final A1StandardTextView noPerfsLbl;

  @NonNull
  public final A1StandardTextView titleLbl;

  /**
   * Nested binding for the included toolbar, so the toolbar's inner views are reached through this
   * field.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  private ActivityEventlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull ConstraintLayout eventListLayout,
      @NonNull Spinner eventSpinner, @NonNull ImageButton filterBtn,
      @NonNull A1StandardTextView noPerfsLbl, @NonNull A1StandardTextView titleLbl,
      @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.eventListLayout = eventListLayout;
    this.eventSpinner = eventSpinner;
    this.filterBtn = filterBtn;
    this.noPerfsLbl = noPerfsLbl;
    this.titleLbl = titleLbl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created with no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the layout params, and a
    // true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_eventlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Each lookup stores its id first and leaves this block on the first null, so the constructor
    // runs only when all views are present. With several views missing, the earliest in this order
    // is the one named.
    missingId: {
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout eventListLayout = (ConstraintLayout) rootView;

      id = R.id.eventSpinner;
      Spinner eventSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventSpinner == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      ImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.noPerfsLbl;
      A1StandardTextView noPerfsLbl = ViewBindings.findChildViewById(rootView, id);
      if (noPerfsLbl == null) {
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
      // The toolbar is checked as a plain View and then wrapped in its own binding for the topBar
      // field.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityEventlistBinding((ConstraintLayout) rootView, cardRecyclerView,
          eventListLayout, eventSpinner, filterBtn, noPerfsLbl, titleLbl, binding_topBar);
    }
    // Reached only through a break. The failed id becomes a name like package:id/eventSpinner in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
