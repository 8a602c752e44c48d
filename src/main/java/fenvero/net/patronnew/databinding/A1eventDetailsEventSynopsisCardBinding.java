/*
 * Wraps the a1event_details_event_synopsis_card layout, exposing its header and body text views as
 * fields next to the ConstraintLayout root. Inflation always runs through bind, which checks that
 * both views exist before constructing the binding. The private constructor only stores what bind
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.a1event_details_event_synopsis_card.
 */
public final class A1eventDetailsEventSynopsisCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView synopsisHeader;

  @NonNull
  public final A1StandardTextView synopsisText;

  private A1eventDetailsEventSynopsisCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView synopsisHeader, @NonNull A1StandardTextView synopsisText) {
    this.rootView = rootView;
    this.synopsisHeader = synopsisHeader;
    this.synopsisText = synopsisText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1eventDetailsEventSynopsisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1eventDetailsEventSynopsisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach returns the parent rather than the new root,
    // and bind needs the root itself; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.a1event_details_event_synopsis_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1eventDetailsEventSynopsisCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.synopsisHeader;
      A1StandardTextView synopsisHeader = ViewBindings.findChildViewById(rootView, id);
      // Null means the layout has no view with this ID; id then still names synopsisHeader for the
      // exception below.
      if (synopsisHeader == null) {
        break missingId;
      }

      id = R.id.synopsisText;
      A1StandardTextView synopsisText = ViewBindings.findChildViewById(rootView, id);
      if (synopsisText == null) {
        break missingId;
      }

      return new A1eventDetailsEventSynopsisCardBinding((ConstraintLayout) rootView, synopsisHeader,
          synopsisText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
