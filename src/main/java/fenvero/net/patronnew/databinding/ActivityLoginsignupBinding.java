/*
 * Turns the activity_loginsignup layout into typed view references. inflate loads the layout and
 * hands its root to bind. bind looks up every required child by id, takes the root itself as
 * backgroundHolder, and passes the results to the private constructor. The finished object exposes
 * thirteen non-null public fields, plus the root through getRoot. No view is optional: the first
 * id in bind's lookup order that cannot be found aborts binding with a NullPointerException
 * carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_loginsignup.
 */
public final class ActivityLoginsignupBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a ConstraintLayout, and the same object is
   * also published as backgroundHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView agreeTermsText;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout backgroundHolder;

  @NonNull
  public final A1Button continueBtn;

  @NonNull
  public final A1StandardTextView continueGuestText;

  @NonNull
  public final ConstraintLayout dividerLeft;

  @NonNull
  public final ConstraintLayout dividerRight;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLoyaltyCard;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final A1StandardTextView forgotPasswordText;

  @NonNull
  public final A1StandardTextView loginSignUpText;

  @NonNull
  public final A1StandardTextView orText;

  @NonNull
  public final A1StandardTextView switchModesText;

  /**
   * Reached only from bind, which has already rejected every null argument, so this just stores
   * references.
   */
  private ActivityLoginsignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView agreeTermsText, @NonNull ConstraintLayout backgroundHolder,
      @NonNull A1Button continueBtn, @NonNull A1StandardTextView continueGuestText,
      @NonNull ConstraintLayout dividerLeft, @NonNull ConstraintLayout dividerRight,
      @NonNull EditText edtEmail, @NonNull EditText edtLoyaltyCard, @NonNull EditText edtPassword,
      @NonNull A1StandardTextView forgotPasswordText, @NonNull A1StandardTextView loginSignUpText,
      @NonNull A1StandardTextView orText, @NonNull A1StandardTextView switchModesText) {
    this.rootView = rootView;
    this.agreeTermsText = agreeTermsText;
    this.backgroundHolder = backgroundHolder;
    this.continueBtn = continueBtn;
    this.continueGuestText = continueGuestText;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.edtEmail = edtEmail;
    this.edtLoyaltyCard = edtLoyaltyCard;
    this.edtPassword = edtPassword;
    this.forgotPasswordText = forgotPasswordText;
    this.loginSignUpText = loginSignUpText;
    this.orText = orText;
    this.switchModesText = switchModesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginsignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout parameters and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, if any, only supplies layout parameters, and
    // attaching is done by hand below, so root stays the layout's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_loginsignup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginsignupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return and lands on the throw, with id
    // still naming that lookup. Only a run where all twelve child lookups succeed reaches the
    // constructor.
    missingId: {
      id = R.id.agreeTermsText;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type. A view with this id but another class therefore throws
      // ClassCastException rather than the missing-view error.
      A1StandardTextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      // The root stands in for backgroundHolder with no lookup. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException, reached only once
      // agreeTermsText was found.
      ConstraintLayout backgroundHolder = (ConstraintLayout) rootView;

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

      id = R.id.edtLoyaltyCard;
      EditText edtLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (edtLoyaltyCard == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      A1StandardTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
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

      return new ActivityLoginsignupBinding((ConstraintLayout) rootView, agreeTermsText,
          backgroundHolder, continueBtn, continueGuestText, dividerLeft, dividerRight, edtEmail,
          edtLoyaltyCard, edtPassword, forgotPasswordText, loginSignUpText, orText,
          switchModesText);
    }
    // Example: with both edtEmail and orText absent, the checks stop at edtEmail, so only its
    // name, in the form package:id/edtEmail, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
