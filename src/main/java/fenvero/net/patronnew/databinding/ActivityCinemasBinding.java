/*
 * Binds the cinemas screen layout: its root, a list view, and a nested toolbar binding. inflate
 * builds the tree from R.layout.activity_cinemas and passes the root to bind, which checks the two
 * child lookups and throws with the missing view's name if either fails.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_cinemas.
 */
public final class ActivityCinemasBinding implements ViewBinding {
  /**
   * Also stored as cinemaLayoutHolder, because bind passes the same cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cinemaLayoutHolder;

  @NonNull
  public final RecyclerView cinemaListView;

  @NonNull
  public final A1toolbarBinding topBar;

  private ActivityCinemasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cinemaLayoutHolder, @NonNull RecyclerView cinemaListView,
      @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.cinemaLayoutHolder = cinemaLayoutHolder;
    this.cinemaListView = cinemaListView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinemasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinemasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cinemas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinemasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      // The root is this holder, so it is cast rather than searched for. The cast runs before any
      // lookup, so a wrong root type fails first with ClassCastException.
      ConstraintLayout cinemaLayoutHolder = (ConstraintLayout) rootView;

      // This is the first assignment to id; every break below follows an assignment, so id is
      // always set when the throw runs.
      id = R.id.cinemaListView;
      RecyclerView cinemaListView = ViewBindings.findChildViewById(rootView, id);
      if (cinemaListView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Turns the found toolbar view into its own binding, which is held in the topBar field.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      return new ActivityCinemasBinding((ConstraintLayout) rootView, cinemaLayoutHolder,
          cinemaListView, binding_topBar);
    }
    // Names the id of the failed lookup, such as package:id/cinemaListView, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
