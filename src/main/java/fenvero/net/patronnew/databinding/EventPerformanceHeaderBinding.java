/*
 * Resolves the seven views of the event_performance_header layout into final fields under a
 * ConstraintLayout root: the event image, title, synopsis and synopsis holder, the performance
 * screen and time labels, and the rating image. inflate creates the tree and forwards it to bind.
 * bind checks each id in turn and builds the binding only when all seven are present. A missing
 * view ends binding with a NullPointerException that names it, so a partly filled instance is
 * never returned.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.event_performance_header.
 */
public final class EventPerformanceHeaderBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as ConstraintLayout for callers that add the
   * header to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final A1StandardTextView eventSynopsis;

  /**
   * Held separately from eventSynopsis, so both the layout and the text inside the header can be
   * reached directly without walking the tree.
   */
  @NonNull
  public final ConstraintLayout eventSynopsisHolder;

  @NonNull
  public final A1StandardTextView eventTitle;

  @NonNull
  public final A1StandardTextView performanceScreen;

  @NonNull
  public final A1StandardTextView performanceTime;

  @NonNull
  public final ImageView ratingImage;

  private EventPerformanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventImage, @NonNull A1StandardTextView eventSynopsis,
      @NonNull ConstraintLayout eventSynopsisHolder, @NonNull A1StandardTextView eventTitle,
      @NonNull A1StandardTextView performanceScreen, @NonNull A1StandardTextView performanceTime,
      @NonNull ImageView ratingImage) {
    this.rootView = rootView;
    this.eventImage = eventImage;
    this.eventSynopsis = eventSynopsis;
    this.eventSynopsisHolder = eventSynopsisHolder;
    this.eventTitle = eventTitle;
    this.performanceScreen = performanceScreen;
    this.performanceTime = performanceTime;
    this.ratingImage = ratingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPerformanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPerformanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating with attach false. inflate with attach
    // true would return parent, and bind would then look for the header's views under the wrong
    // root and cast the parent.
    View root = inflater.inflate(R.layout.event_performance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPerformanceHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Lookups go in field order, and a break carries the current id out. With eventTitle and
    // performanceTime both missing, the error names eventTitle.
    missingId: {
      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventSynopsis;
      A1StandardTextView eventSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (eventSynopsis == null) {
        break missingId;
      }

      id = R.id.eventSynopsisHolder;
      ConstraintLayout eventSynopsisHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventSynopsisHolder == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      A1StandardTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.performanceScreen;
      A1StandardTextView performanceScreen = ViewBindings.findChildViewById(rootView, id);
      if (performanceScreen == null) {
        break missingId;
      }

      id = R.id.performanceTime;
      A1StandardTextView performanceTime = ViewBindings.findChildViewById(rootView, id);
      if (performanceTime == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new EventPerformanceHeaderBinding((ConstraintLayout) rootView, eventImage,
          eventSynopsis, eventSynopsisHolder, eventTitle, performanceScreen, performanceTime,
          ratingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
