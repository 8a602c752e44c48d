/*
 * Wraps the adapter_summary_card_line layout in typed final fields for a guideline, an item text,
 * a price text and a separator layout. inflate creates the view tree and delegates to bind. bind
 * checks the four views by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find; only when all four are present does it build the object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSummaryCardLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final A1StandardTextView regularItemPriceText;

  @NonNull
  public final A1StandardTextView regularItemText;

  @NonNull
  public final ConstraintLayout separator;

  private AdapterSummaryCardLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline29, @NonNull A1StandardTextView regularItemPriceText,
      @NonNull A1StandardTextView regularItemText, @NonNull ConstraintLayout separator) {
    this.rootView = rootView;
    this.guideline29 = guideline29;
    this.regularItemPriceText = regularItemPriceText;
    this.regularItemText = regularItemText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSummaryCardLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSummaryCardLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses the parent only for layout params. With
    // attachToParent true the view is added after inflation, and the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_summary_card_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSummaryCardLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, with guideline29 and regularItemPriceText present and regularItemText missing,
    // the break happens with id equal to R.id.regularItemText, and separator is never looked up.
    missingId: {
      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.regularItemPriceText;
      A1StandardTextView regularItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (regularItemPriceText == null) {
        break missingId;
      }

      id = R.id.regularItemText;
      A1StandardTextView regularItemText = ViewBindings.findChildViewById(rootView, id);
      if (regularItemText == null) {
        break missingId;
      }

      id = R.id.separator;
      ConstraintLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new AdapterSummaryCardLineBinding((ConstraintLayout) rootView, guideline29,
          regularItemPriceText, regularItemText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
