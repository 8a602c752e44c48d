/*
 * Exposes the views of the event details layout as typed final fields, built by inflating
 * R.layout.activity_eventdetails and passing the result to bind. bind finds each required view by
 * id in a fixed order and turns the synopsis card and toolbar includes into their own nested
 * bindings. Only after all of that does it call the private constructor. If any id has no view, it
 * throws a NullPointerException naming the first missing one, so a returned binding always has
 * every field set. parentLayout and getRoot refer to the same root ConstraintLayout.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEventdetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind stores the same object in parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final A1StandardTextView eventSubtitle;

  @NonNull
  public final A1StandardTextView eventTitle;

  @NonNull
  public final FragmentContainerView eventTrailerView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final ImageView stillImage;

  /**
   * Holds a nested binding for the included synopsis card, not a view; the card's inner views are
   * reached through that binding's fields.
   */
  @NonNull
  public final A1eventDetailsEventSynopsisCardBinding synopsisCard;

  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final ConstraintLayout topViewHolder;

  /**
   * Private so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityEventdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventCard, @NonNull A1StandardTextView eventSubtitle,
      @NonNull A1StandardTextView eventTitle, @NonNull FragmentContainerView eventTrailerView,
      @NonNull ConstraintLayout innerLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout scrollerLayout,
      @NonNull ImageView stillImage, @NonNull A1eventDetailsEventSynopsisCardBinding synopsisCard,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull A1toolbarBinding topBar,
      @NonNull ConstraintLayout topViewHolder) {
    this.rootView = rootView;
    this.eventCard = eventCard;
    this.eventSubtitle = eventSubtitle;
    this.eventTitle = eventTitle;
    this.eventTrailerView = eventTrailerView;
    this.innerLayout = innerLayout;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.scrollerLayout = scrollerLayout;
    this.stillImage = stillImage;
    this.synopsisCard = synopsisCard;
    this.titleConstraintLayout = titleConstraintLayout;
    this.topBar = topBar;
    this.topViewHolder = topViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, using parent only for layout params. addView
    // does the attaching afterwards, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_eventdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step updates id before searching, so a break leaves the failing id for the error
      // message below.
      id = R.id.eventCard;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.eventSubtitle;
      A1StandardTextView eventSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtitle == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      A1StandardTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventTrailerView;
      FragmentContainerView eventTrailerView = ViewBindings.findChildViewById(rootView, id);
      if (eventTrailerView == null) {
        break missingId;
      }

      // The resource id here is inner_layout while the field is innerLayout; renaming the id in
      // the layout means changing this reference too.
      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The root is taken directly, not searched for; a root of another type fails here with a
      // ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.stillImage;
      ImageView stillImage = ViewBindings.findChildViewById(rootView, id);
      if (stillImage == null) {
        break missingId;
      }

      id = R.id.synopsisCard;
      View synopsisCard = ViewBindings.findChildViewById(rootView, id);
      if (synopsisCard == null) {
        break missingId;
      }
      // The included card's root view is wrapped by A1eventDetailsEventSynopsisCardBinding.bind,
      // which resolves that card's children itself.
      A1eventDetailsEventSynopsisCardBinding binding_synopsisCard = A1eventDetailsEventSynopsisCardBinding.bind(synopsisCard);

      id = R.id.titleConstraintLayout;
      ConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.topViewHolder;
      ConstraintLayout topViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (topViewHolder == null) {
        break missingId;
      }

      return new ActivityEventdetailsBinding((ConstraintLayout) rootView, eventCard, eventSubtitle,
          eventTitle, eventTrailerView, innerLayout, parentLayout, scrollView, scrollerLayout,
          stillImage, binding_synopsisCard, titleConstraintLayout, binding_topBar, topViewHolder);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the exception
    // says which view is absent, for example one ending in id/topViewHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
