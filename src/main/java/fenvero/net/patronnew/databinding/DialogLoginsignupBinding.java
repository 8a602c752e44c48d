/*
 * Binds the login/sign-up dialog layout to typed references for each of its named views, so
 * callers reach them as fields instead of looking them up by id. Both inflate overloads inflate
 * the layout and hand the root to bind. Callers can also call bind directly on a root inflated
 * elsewhere. bind finds every required view beneath the root and passes them all to the private
 * constructor. A binding is built only when all seventeen views are present; otherwise bind throws
 * and names the first id it could not find. The fields are set once and never reassigned, so a
 * binding stays tied to the view tree it was built from.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogLoginsignupBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout. It is kept private and reached only through getRoot,
   * which returns the view that is attached or shown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to the view with the matching id inside rootView. They can be marked
   * non-null because bind refuses to build a binding when any of them is absent.
   */
  @NonNull
  public final A1StandardTextView agreeTermsText;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final A1Button continueBtn;

  @NonNull
  public final A1StandardTextView continueGuestText;

  @NonNull
  public final CardView dialogView;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ConstraintLayout dividerLeft;

  @NonNull
  public final ConstraintLayout dividerRight;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLoyalty;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordHolder;

  @NonNull
  public final A1StandardTextView forgotPasswordText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final A1StandardTextView loginSignUpText;

  @NonNull
  public final A1StandardTextView orText;

  @NonNull
  public final A1StandardTextView switchModesText;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null. It only stores the references.
   */
  private DialogLoginsignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView agreeTermsText, @NonNull ConstraintLayout constraintLayout14,
      @NonNull A1Button continueBtn, @NonNull A1StandardTextView continueGuestText,
      @NonNull CardView dialogView, @NonNull ConstraintLayout divider,
      @NonNull ConstraintLayout dividerLeft, @NonNull ConstraintLayout dividerRight,
      @NonNull EditText edtEmail, @NonNull EditText edtLoyalty, @NonNull EditText edtPassword,
      @NonNull TextInputLayout edtPasswordHolder, @NonNull A1StandardTextView forgotPasswordText,
      @NonNull ImageView imageView, @NonNull A1StandardTextView loginSignUpText,
      @NonNull A1StandardTextView orText, @NonNull A1StandardTextView switchModesText) {
    this.rootView = rootView;
    this.agreeTermsText = agreeTermsText;
    this.constraintLayout14 = constraintLayout14;
    this.continueBtn = continueBtn;
    this.continueGuestText = continueGuestText;
    this.dialogView = dialogView;
    this.divider = divider;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.edtEmail = edtEmail;
    this.edtLoyalty = edtLoyalty;
    this.edtPassword = edtPassword;
    this.edtPasswordHolder = edtPasswordHolder;
    this.forgotPasswordText = forgotPasswordText;
    this.imageView = imageView;
    this.loginSignUpText = loginSignUpText;
    this.orText = orText;
    this.switchModesText = switchModesText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new inflation, so repeated calls
   * yield the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * are not turned into layout params, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static DialogLoginsignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent
    // without attaching the view. This way inflate returns the layout root rather than the parent,
    // and any attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_loginsignup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Looks up each required id among the views under rootView in a fixed order and stops at the
   * first one not found.
   */
  @NonNull
  public static DialogLoginsignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in declaration order. If both edtEmail and orText were absent, id would
      // hold R.id.edtEmail when the block is left, and the error would name edtEmail, not orText.
      id = R.id.agreeTermsText;
      A1StandardTextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      A1Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueGuestText;
      A1StandardTextView continueGuestText = ViewBindings.findChildViewById(rootView, id);
      if (continueGuestText == null) {
        break missingId;
      }

      id = R.id.dialogView;
      CardView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerLeft;
      ConstraintLayout dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      ConstraintLayout dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtLoyalty;
      EditText edtLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (edtLoyalty == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordHolder;
      TextInputLayout edtPasswordHolder = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordHolder == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      A1StandardTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginSignUpText;
      A1StandardTextView loginSignUpText = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpText == null) {
        break missingId;
      }

      id = R.id.orText;
      A1StandardTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.switchModesText;
      A1StandardTextView switchModesText = ViewBindings.findChildViewById(rootView, id);
      if (switchModesText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogLoginsignupBinding((ConstraintLayout) rootView, agreeTermsText,
          constraintLayout14, continueBtn, continueGuestText, dialogView, divider, dividerLeft,
          dividerRight, edtEmail, edtLoyalty, edtPassword, edtPasswordHolder, forgotPasswordText,
          imageView, loginSignUpText, orText, switchModesText);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/edtEmail, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
