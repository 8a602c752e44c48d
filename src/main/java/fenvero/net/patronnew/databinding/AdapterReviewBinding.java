/*
 * Binds the two text views of the adapter_review layout, a title and a description, to final
 * fields behind a ConstraintLayout root. The inflate overloads create the view tree and pass it to
 * bind. bind looks up both views and builds the instance only if both exist; otherwise it throws a
 * NullPointerException naming the absent id.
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
 * Binding for R.layout.adapter_review.
 */
public final class AdapterReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView reviewDescription;

  @NonNull
  public final A1StandardTextView reviewTitle;

  private AdapterReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView reviewDescription, @NonNull A1StandardTextView reviewTitle) {
    this.rootView = rootView;
    this.reviewDescription = reviewDescription;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so root stays the layout's own
    // root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // reviewDescription is checked before reviewTitle, so if both are missing the error names
    // reviewDescription, and reviewTitle is never searched.
    missingId: {
      id = R.id.reviewDescription;
      A1StandardTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      A1StandardTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      return new AdapterReviewBinding((ConstraintLayout) rootView, reviewDescription, reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
