/*
 * Binds the validation dialog layout. Its views are a header, body text, an EditText, and confirm
 * and cancel buttons inside a CardView and an inner ConstraintLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds the seven child views by id and builds
 * the binding, or throws naming the first id it could not find. Callers then read the fields and
 * show getRoot.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1Button dialogButtonCancel;

  @NonNull
  public final A1Button dialogButtonConfirm;

  @NonNull
  public final A1StandardTextView dialogHeader;

  @NonNull
  public final A1StandardTextView dialogText;

  @NonNull
  public final CardView dialogView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout innerDialogView;

  /**
   * Private, so instances exist only after bind has found all seven views. It only stores
   * references.
   */
  private DialogValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1Button dialogButtonCancel, @NonNull A1Button dialogButtonConfirm,
      @NonNull A1StandardTextView dialogHeader, @NonNull A1StandardTextView dialogText,
      @NonNull CardView dialogView, @NonNull EditText editText,
      @NonNull ConstraintLayout innerDialogView) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonConfirm = dialogButtonConfirm;
    this.dialogHeader = dialogHeader;
    this.dialogText = dialogText;
    this.dialogView = dialogView;
    this.editText = editText;
    this.innerDialogView = innerDialogView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. With attach
    // false the call returns the layout root, and attachment is left to the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. If editText and innerDialogView were both absent, the exception
      // would name editText, because the block is left at the first failure.
      id = R.id.dialogButtonCancel;
      A1Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonConfirm;
      A1Button dialogButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonConfirm == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      A1StandardTextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialogText;
      A1StandardTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogView;
      CardView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.innerDialogView;
      ConstraintLayout innerDialogView = ViewBindings.findChildViewById(rootView, id);
      if (innerDialogView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException at
      // this cast.
      return new DialogValidationBinding((ConstraintLayout) rootView, dialogButtonCancel,
          dialogButtonConfirm, dialogHeader, dialogText, dialogView, editText, innerDialogView);
    }
    // The id kept at the break is turned into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
