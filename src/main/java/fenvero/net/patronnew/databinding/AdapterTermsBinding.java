/*
 * Wraps the adapter_terms layout in typed final fields for its button, header and body text views,
 * checkbox, edit field and divider layout. inflate builds the tree from the layout and returns
 * bind(root). bind looks up the six child views by id one after another, and the first absent one
 * ends the search with a NullPointerException carrying its resource name. Callers therefore get
 * either a holder with every view set or an exception, never a partly filled holder.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1Button btnView;

  @NonNull
  public final A1StandardTextView headerText;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final EditText termsEdit;

  @NonNull
  public final A1StandardTextView termsText;

  @NonNull
  public final ConstraintLayout topDivider;

  private AdapterTermsBinding(@NonNull ConstraintLayout rootView, @NonNull A1Button btnView,
      @NonNull A1StandardTextView headerText, @NonNull CheckBox termsCheckbox,
      @NonNull EditText termsEdit, @NonNull A1StandardTextView termsText,
      @NonNull ConstraintLayout topDivider) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.headerText = headerText;
    this.termsCheckbox = termsCheckbox;
    this.termsEdit = termsEdit;
    this.termsText = termsText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view at most once.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTermsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed check jump straight to the error path with id still set
    // to the view just searched. For example, if termsEdit is missing, termsText and topDivider
    // are skipped and the message names termsEdit.
    missingId: {
      id = R.id.btnView;
      A1Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.headerText;
      A1StandardTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsEdit;
      EditText termsEdit = ViewBindings.findChildViewById(rootView, id);
      if (termsEdit == null) {
        break missingId;
      }

      id = R.id.termsText;
      A1StandardTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      ConstraintLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new AdapterTermsBinding((ConstraintLayout) rootView, btnView, headerText,
          termsCheckbox, termsEdit, termsText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
