/*
 * Connects an event ticket card layout to typed fields. inflate builds the ConstraintLayout tree,
 * and bind finds three descendant views by id, in the order the fields are declared, and passes
 * them with the root to the private constructor. bind either returns a binding with all three
 * fields set or throws. The RecyclerView field is handed over as found, so any adapter or layout
 * manager is left for the caller to set.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class A1eventTicketCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView seatDescription;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final ConstraintLayout viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked all three views.
   */
  private A1eventTicketCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView seatDescription, @NonNull RecyclerView ticketList,
      @NonNull ConstraintLayout viewDivider) {
    this.rootView = rootView;
    this.seatDescription = seatDescription;
    this.ticketList = ticketList;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1eventTicketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1eventTicketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the card's ConstraintLayout rather than the
    // parent, while a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.a1event_ticket_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1eventTicketCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block, so the constructor runs only when all three views
    // were found.
    missingId: {
      id = R.id.seatDescription;
      A1StandardTextView seatDescription = ViewBindings.findChildViewById(rootView, id);
      if (seatDescription == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      ConstraintLayout viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout, which the child
      // lookups do not check.
      return new A1eventTicketCardBinding((ConstraintLayout) rootView, seatDescription, ticketList,
          viewDivider);
    }
    // For a missing ticketList, the message ends in "fenvero.net.patronnew:id/ticketList".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; if seatDescription and viewDivider are
    // both absent, the message names seatDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
