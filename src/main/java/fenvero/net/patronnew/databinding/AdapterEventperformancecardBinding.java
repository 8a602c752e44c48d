/*
 * Holds direct references to the views of the adapter_eventperformancecard layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind, while bind alone wraps a view tree inflated elsewhere. bind resolves eleven child
 * views by id, one after another, and only then calls the private constructor, so an instance
 * exists only when every view was found. The fields are final and set once, so the binding keeps
 * the views that were present at bind time.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.adapter_eventperformancecard.
 */
public final class AdapterEventperformancecardBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is private and exposed only through getRoot,
   * which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1Button allTimesBtn;

  @NonNull
  public final FrameLayout buttonView;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final A1StandardTextView eventName;

  @NonNull
  public final A1StandardTextView eventSubtitle;

  @NonNull
  public final A1StandardTextView moreInfoLbl;

  @NonNull
  public final CardView posterHolderCard;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final ConstraintLayout showcaseBackground;

  @NonNull
  public final CardView showcaseCard;

  /**
   * Private, so instances come only from bind, after each view has been checked for null. The
   * arguments arrive in the same alphabetical order as the fields.
   */
  private AdapterEventperformancecardBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1Button allTimesBtn, @NonNull FrameLayout buttonView, @NonNull CardView eventCard,
      @NonNull ImageView eventImage, @NonNull A1StandardTextView eventName,
      @NonNull A1StandardTextView eventSubtitle, @NonNull A1StandardTextView moreInfoLbl,
      @NonNull CardView posterHolderCard, @NonNull ImageView ratingImage,
      @NonNull ConstraintLayout showcaseBackground, @NonNull CardView showcaseCard) {
    this.rootView = rootView;
    this.allTimesBtn = allTimesBtn;
    this.buttonView = buttonView;
    this.eventCard = eventCard;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.eventSubtitle = eventSubtitle;
    this.moreInfoLbl = moreInfoLbl;
    this.posterHolderCard = posterHolderCard;
    this.ratingImage = ratingImage;
    this.showcaseBackground = showcaseBackground;
    this.showcaseCard = showcaseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEventperformancecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEventperformancecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachment is always false here, so inflate
    // returns the layout's own root rather than the parent. Attaching happens on the next line
    // instead, which keeps root the value that bind needs.
    View root = inflater.inflate(R.layout.adapter_eventperformancecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEventperformancecardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A labelled block: each failed lookup breaks out to the throw below with id still naming that
    // view, and reaching the return means all eleven were found. Lookups run in this fixed order,
    // so when eventImage and ratingImage are both absent, the message names only eventImage.
    missingId: {
      id = R.id.allTimesBtn;
      A1Button allTimesBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTimesBtn == null) {
        break missingId;
      }

      id = R.id.buttonView;
      FrameLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.eventCard;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventName;
      A1StandardTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventSubtitle;
      A1StandardTextView eventSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtitle == null) {
        break missingId;
      }

      id = R.id.moreInfoLbl;
      A1StandardTextView moreInfoLbl = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLbl == null) {
        break missingId;
      }

      id = R.id.posterHolderCard;
      CardView posterHolderCard = ViewBindings.findChildViewById(rootView, id);
      if (posterHolderCard == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.showcaseBackground;
      ConstraintLayout showcaseBackground = ViewBindings.findChildViewById(rootView, id);
      if (showcaseBackground == null) {
        break missingId;
      }

      id = R.id.showcaseCard;
      CardView showcaseCard = ViewBindings.findChildViewById(rootView, id);
      if (showcaseCard == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AdapterEventperformancecardBinding((ConstraintLayout) rootView, allTimesBtn,
          buttonView, eventCard, eventImage, eventName, eventSubtitle, moreInfoLbl,
          posterHolderCard, ratingImage, showcaseBackground, showcaseCard);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form. The NullPointerException message then ends in something like id/showcaseCard instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
