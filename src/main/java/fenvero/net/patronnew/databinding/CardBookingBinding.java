/*
 * Gives typed access to the eighteen child views of the card_booking layout. These include the
 * barcode and QR images, the booking text labels, the points and subtotal labels and the
 * order-items RecyclerView. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated tree to bind directly. bind fetches
 * each view in turn and constructs the binding only when all are present, so every public field is
 * non-null for the life of the instance. Nothing here configures the views; it only locates them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.card_booking.
 */
public final class CardBookingBinding implements ViewBinding {
  /**
   * Root of the card. getRoot returns it typed as ConstraintLayout, so callers can add it to a
   * container without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingBarcode;

  @NonNull
  public final A1StandardTextView bookingCinemaLbl;

  @NonNull
  public final A1StandardTextView bookingDateTime;

  @NonNull
  public final ImageView bookingQR;

  @NonNull
  public final A1StandardTextView bookingScreenSeats;

  @NonNull
  public final A1StandardTextView bookingSubtitle;

  @NonNull
  public final A1StandardTextView bookingTitle;

  @NonNull
  public final ConstraintLayout bottomTicketLayout;

  @NonNull
  public final A1StandardTextView pointsAwardedText;

  @NonNull
  public final A1StandardTextView pointsAwardedTotalText;

  @NonNull
  public final A1StandardTextView pointsRedeemedText;

  @NonNull
  public final A1StandardTextView pointsRedeemedTotalText;

  /**
   * The one RecyclerView in the card. bind only locates it, so it shows no rows until a caller
   * gives it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcyOrderItems;

  @NonNull
  public final A1StandardTextView showHideInfo;

  @NonNull
  public final ImageView showInfoImageView;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final ConstraintLayout totalHolder;

  @NonNull
  public final A1StandardTextView v1BookingInfo;

  /**
   * Nineteen parameters in field order. The constructor is private, so the only way to get a
   * CardBookingBinding is through bind and its null checks.
   */
  private CardBookingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookingBarcode,
      @NonNull A1StandardTextView bookingCinemaLbl, @NonNull A1StandardTextView bookingDateTime,
      @NonNull ImageView bookingQR, @NonNull A1StandardTextView bookingScreenSeats,
      @NonNull A1StandardTextView bookingSubtitle, @NonNull A1StandardTextView bookingTitle,
      @NonNull ConstraintLayout bottomTicketLayout, @NonNull A1StandardTextView pointsAwardedText,
      @NonNull A1StandardTextView pointsAwardedTotalText,
      @NonNull A1StandardTextView pointsRedeemedText,
      @NonNull A1StandardTextView pointsRedeemedTotalText, @NonNull RecyclerView rcyOrderItems,
      @NonNull A1StandardTextView showHideInfo, @NonNull ImageView showInfoImageView,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull ConstraintLayout totalHolder,
      @NonNull A1StandardTextView v1BookingInfo) {
    this.rootView = rootView;
    this.bookingBarcode = bookingBarcode;
    this.bookingCinemaLbl = bookingCinemaLbl;
    this.bookingDateTime = bookingDateTime;
    this.bookingQR = bookingQR;
    this.bookingScreenSeats = bookingScreenSeats;
    this.bookingSubtitle = bookingSubtitle;
    this.bookingTitle = bookingTitle;
    this.bottomTicketLayout = bottomTicketLayout;
    this.pointsAwardedText = pointsAwardedText;
    this.pointsAwardedTotalText = pointsAwardedTotalText;
    this.pointsRedeemedText = pointsRedeemedText;
    this.pointsRedeemedTotalText = pointsRedeemedTotalText;
    this.rcyOrderItems = rcyOrderItems;
    this.showHideInfo = showHideInfo;
    this.showInfoImageView = showInfoImageView;
    this.subtotalPriceText = subtotalPriceText;
    this.totalHolder = totalHolder;
    this.v1BookingInfo = v1BookingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result's root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attach false
    // keeps the return value the card root. When attaching is wanted, addView does it afterwards,
    // so bind always receives the card's own root.
    View root = inflater.inflate(R.layout.card_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBookingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Each lookup below sets id before searching, so a break leaves id naming the view that
    // failed. The order is fixed: if both bookingQR and v1BookingInfo are absent, bookingQR is
    // reached first and is the one reported.
    missingId: {
      id = R.id.bookingBarcode;
      ImageView bookingBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bookingBarcode == null) {
        break missingId;
      }

      id = R.id.bookingCinemaLbl;
      A1StandardTextView bookingCinemaLbl = ViewBindings.findChildViewById(rootView, id);
      if (bookingCinemaLbl == null) {
        break missingId;
      }

      id = R.id.bookingDateTime;
      A1StandardTextView bookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTime == null) {
        break missingId;
      }

      id = R.id.bookingQR;
      ImageView bookingQR = ViewBindings.findChildViewById(rootView, id);
      if (bookingQR == null) {
        break missingId;
      }

      id = R.id.bookingScreenSeats;
      A1StandardTextView bookingScreenSeats = ViewBindings.findChildViewById(rootView, id);
      if (bookingScreenSeats == null) {
        break missingId;
      }

      id = R.id.bookingSubtitle;
      A1StandardTextView bookingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingSubtitle == null) {
        break missingId;
      }

      id = R.id.bookingTitle;
      A1StandardTextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.bottomTicketLayout;
      ConstraintLayout bottomTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTicketLayout == null) {
        break missingId;
      }

      id = R.id.pointsAwardedText;
      A1StandardTextView pointsAwardedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsAwardedText == null) {
        break missingId;
      }

      id = R.id.pointsAwardedTotalText;
      A1StandardTextView pointsAwardedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (pointsAwardedTotalText == null) {
        break missingId;
      }

      id = R.id.pointsRedeemedText;
      A1StandardTextView pointsRedeemedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemedText == null) {
        break missingId;
      }

      id = R.id.pointsRedeemedTotalText;
      A1StandardTextView pointsRedeemedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemedTotalText == null) {
        break missingId;
      }

      // The RecyclerView is found the same way as any other child. ViewBindings.findChildViewById
      // searches the children of rootView and their subtrees, so the root's own id is never
      // matched.
      id = R.id.rcyOrderItems;
      RecyclerView rcyOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rcyOrderItems == null) {
        break missingId;
      }

      id = R.id.showHideInfo;
      A1StandardTextView showHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (showHideInfo == null) {
        break missingId;
      }

      id = R.id.showInfoImageView;
      ImageView showInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (showInfoImageView == null) {
        break missingId;
      }

      id = R.id.subtotalPriceText;
      A1StandardTextView subtotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceText == null) {
        break missingId;
      }

      id = R.id.totalHolder;
      ConstraintLayout totalHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalHolder == null) {
        break missingId;
      }

      id = R.id.v1BookingInfo;
      A1StandardTextView v1BookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (v1BookingInfo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view. The cast assumes the
      // card_booking root is a ConstraintLayout and throws ClassCastException if it is not.
      return new CardBookingBinding((ConstraintLayout) rootView, bookingBarcode, bookingCinemaLbl,
          bookingDateTime, bookingQR, bookingScreenSeats, bookingSubtitle, bookingTitle,
          bottomTicketLayout, pointsAwardedText, pointsAwardedTotalText, pointsRedeemedText,
          pointsRedeemedTotalText, rcyOrderItems, showHideInfo, showInfoImageView,
          subtotalPriceText, totalHolder, v1BookingInfo);
    }
    // The id left by the failed lookup is turned into its resource name. The thrown
    // NullPointerException then names the missing view, for example one ending in id/totalHolder,
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
