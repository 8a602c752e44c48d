/*
 * Connects a ticket purchase row layout to typed fields. inflate builds the ConstraintLayout tree,
 * and bind finds seven descendant views by id, reuses the root as buyTicketHolder, and passes them
 * all to the private constructor. bind either returns a binding with every field set or throws,
 * naming the first id it could not find. Lookups run in a fixed order, and that order decides
 * which id the error names when several views are absent. The final fields tie each binding to the
 * single view tree passed to bind.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class A1eventBuyTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalInfoBtn;

  /**
   * The same object as rootView. bind assigns the root here instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout buyTicketHolder;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final A1StandardTextView requiresValidation;

  @NonNull
  public final A1StandardTextView ticketName;

  @NonNull
  public final A1StandardTextView ticketPrice;

  @NonNull
  public final TextView ticketQty;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private A1eventBuyTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalInfoBtn, @NonNull ConstraintLayout buyTicketHolder,
      @NonNull RelativeLayout divider, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull A1StandardTextView requiresValidation,
      @NonNull A1StandardTextView ticketName, @NonNull A1StandardTextView ticketPrice,
      @NonNull TextView ticketQty) {
    this.rootView = rootView;
    this.additionalInfoBtn = additionalInfoBtn;
    this.buyTicketHolder = buyTicketHolder;
    this.divider = divider;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.requiresValidation = requiresValidation;
    this.ticketName = ticketName;
    this.ticketPrice = ticketPrice;
    this.ticketQty = ticketQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1eventBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1eventBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's ConstraintLayout rather than the
    // parent, with a non-null parent still setting its layout params.
    View root = inflater.inflate(R.layout.a1event_buy_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1eventBuyTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block to the error code after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.additionalInfoBtn;
      // The assignment casts the result to ImageView, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      ImageView additionalInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBtn == null) {
        break missingId;
      }

      // No lookup is done here, so no id is recorded for the holder and it can never be the
      // reported id; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout buyTicketHolder = (ConstraintLayout) rootView;

      id = R.id.divider;
      RelativeLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.requiresValidation;
      A1StandardTextView requiresValidation = ViewBindings.findChildViewById(rootView, id);
      if (requiresValidation == null) {
        break missingId;
      }

      id = R.id.ticketName;
      A1StandardTextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      A1StandardTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticketQty;
      TextView ticketQty = ViewBindings.findChildViewById(rootView, id);
      if (ticketQty == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new A1eventBuyTicketBinding((ConstraintLayout) rootView, additionalInfoBtn,
          buyTicketHolder, divider, minusImageView, plusImageView, requiresValidation, ticketName,
          ticketPrice, ticketQty);
    }
    // For example, a missing divider reports "Missing required view with ID:
    // fenvero.net.patronnew:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // The block exits at the first null, so one id is reported; with minusImageView and ticketQty
    // both missing, the message names minusImageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
