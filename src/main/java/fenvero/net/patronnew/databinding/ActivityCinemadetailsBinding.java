/*
 * Binds the views of the cinema details layout to typed, final fields so callers reach them
 * without their own id lookups. Both inflate methods build the view tree from
 * R.layout.activity_cinemadetails and hand it to bind. bind resolves every required child by id,
 * wraps the included toolbar in its own A1toolbarBinding, and passes them all to the private
 * constructor. A missing view ends bind with a NullPointerException naming that id, so an instance
 * exists only when every field could be filled. getRoot returns the same ConstraintLayout that
 * cinemaDetailLayout holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCinemadetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind also stores this
   * same object in cinemaDetailLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView addressHeader;

  @NonNull
  public final A1StandardTextView addressText;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout cinemaDetailLayout;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final A1Button directionsButton;

  @NonNull
  public final ConstraintLayout fragmentHolder;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout logoHolder;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ConstraintLayout mapViewHolder;

  @NonNull
  public final A1Button phoneButton;

  @NonNull
  public final A1StandardTextView phoneHeader;

  @NonNull
  public final A1StandardTextView phoneText;

  @NonNull
  public final ConstraintLayout scrollerBackground;

  @NonNull
  public final LinearLayout scrollerLayout;

  /**
   * A nested binding for the included toolbar layout rather than a view; its own fields give
   * access to the toolbar's children, and its root is the view found under R.id.topBar.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final A1Button websiteButton;

  @NonNull
  public final A1StandardTextView websiteHeader;

  @NonNull
  public final A1StandardTextView websiteText;

  /**
   * Private so instances come only from bind, which passes a non-null reference for every field
   * once all its lookups succeed.
   */
  private ActivityCinemadetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView addressHeader, @NonNull A1StandardTextView addressText,
      @NonNull ConstraintLayout cinemaDetailLayout, @NonNull CardView detailCard,
      @NonNull A1Button directionsButton, @NonNull ConstraintLayout fragmentHolder,
      @NonNull ConstraintLayout hiddenView, @NonNull ConstraintLayout logoHolder,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout mapViewHolder,
      @NonNull A1Button phoneButton, @NonNull A1StandardTextView phoneHeader,
      @NonNull A1StandardTextView phoneText, @NonNull ConstraintLayout scrollerBackground,
      @NonNull LinearLayout scrollerLayout, @NonNull A1toolbarBinding topBar,
      @NonNull A1Button websiteButton, @NonNull A1StandardTextView websiteHeader,
      @NonNull A1StandardTextView websiteText) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressText = addressText;
    this.cinemaDetailLayout = cinemaDetailLayout;
    this.detailCard = detailCard;
    this.directionsButton = directionsButton;
    this.fragmentHolder = fragmentHolder;
    this.hiddenView = hiddenView;
    this.logoHolder = logoHolder;
    this.logoImageView = logoImageView;
    this.mapViewHolder = mapViewHolder;
    this.phoneButton = phoneButton;
    this.phoneHeader = phoneHeader;
    this.phoneText = phoneText;
    this.scrollerBackground = scrollerBackground;
    this.scrollerLayout = scrollerLayout;
    this.topBar = topBar;
    this.websiteButton = websiteButton;
    this.websiteHeader = websiteHeader;
    this.websiteText = websiteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityCinemadetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinemadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are generated from it. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cinemadetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinemadetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; the lookups run in this fixed order, so with several views missing the first in
      // this order is the one reported.
      id = R.id.addressHeader;
      A1StandardTextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.addressText;
      A1StandardTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout cinemaDetailLayout = (ConstraintLayout) rootView;

      id = R.id.detailCard;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      A1Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.fragmentHolder;
      ConstraintLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.logoHolder;
      ConstraintLayout logoHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoHolder == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.mapViewHolder;
      ConstraintLayout mapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHolder == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      A1Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneHeader;
      A1StandardTextView phoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeader == null) {
        break missingId;
      }

      id = R.id.phoneText;
      A1StandardTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.scrollerBackground;
      ConstraintLayout scrollerBackground = ViewBindings.findChildViewById(rootView, id);
      if (scrollerBackground == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The found view is handed to A1toolbarBinding.bind, so the toolbar's own children are
      // resolved by that class, not here.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.websiteButton;
      A1Button websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.websiteHeader;
      A1StandardTextView websiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (websiteHeader == null) {
        break missingId;
      }

      id = R.id.websiteText;
      A1StandardTextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      return new ActivityCinemadetailsBinding((ConstraintLayout) rootView, addressHeader,
          addressText, cinemaDetailLayout, detailCard, directionsButton, fragmentHolder, hiddenView,
          logoHolder, logoImageView, mapViewHolder, phoneButton, phoneHeader, phoneText,
          scrollerBackground, scrollerLayout, binding_topBar, websiteButton, websiteHeader,
          websiteText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, so a missing phoneText yields a name ending in
    // id/phoneText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
