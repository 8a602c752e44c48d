/*
 * Gives an activity typed references to the views of the account-details layout, so it does not
 * have to look each one up itself. Both inflate methods build the view tree from
 * R.layout.activity_accountdetails, optionally attach it to a parent, and pass its root to bind.
 * bind finds each required view by ID under that root, wraps the toolbar view in an
 * A1toolbarBinding, and only then calls the private constructor. If any lookup comes back null,
 * bind throws a NullPointerException naming that ID, so an instance exists only when every field
 * holds a view. The object holds no state beyond these final references.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the account details layout that provides direct references to all views
 * with an ID within it. Adds convenience methods to inflate the layout.
 */
public final class ActivityAccountdetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree as given to bind, cast to ConstraintLayout; getRoot returns it, and it
   * is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingholder;

  @NonNull
  public final A1StandardTextView billingsDetailHeader;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final ConstraintLayout bottomDivider;

  @NonNull
  public final A1Button btnCancel;

  @NonNull
  public final A1Button btnSave;

  @NonNull
  public final A1Button changePasswordButton;

  @NonNull
  public final A1StandardTextView changePasswordHeader;

  @NonNull
  public final ConstraintLayout changePasswordHolder;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final EditText edtAddrCity;

  @NonNull
  public final EditText edtAddrPostcode;

  @NonNull
  public final EditText edtAddrStreet;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final TextInputLayout edtCurrentPasswordHolder;

  @NonNull
  public final EditText edtDateOfBirth;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final TextInputLayout edtNewPasswordHolder;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final SwitchCompat emailMarketingSwt;

  @NonNull
  public final A1StandardTextView emailMarketingText;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ConstraintLayout innerBillingHolder;

  @NonNull
  public final ConstraintLayout innerChangePasswordHolder;

  @NonNull
  public final ConstraintLayout innerMarketingPreferenceHolder;

  @NonNull
  public final ConstraintLayout innerUserDetails;

  /**
   * Not looked up by ID: bind assigns the cast root view here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final A1StandardTextView marketingPreferenceHeader;

  @NonNull
  public final ConstraintLayout marketingPreferenceHolder;

  @NonNull
  public final SwitchCompat newsletterMarketingSwt;

  @NonNull
  public final A1StandardTextView newsletterMarketingText;

  @NonNull
  public final SwitchCompat postMarketingSwt;

  @NonNull
  public final A1StandardTextView postMarketingText;

  @NonNull
  public final ImageView showHideBillingInfo;

  @NonNull
  public final ImageView showHideChangePassword;

  @NonNull
  public final ImageView showHideUserDetailsInfo;

  @NonNull
  public final ImageView showHidemarketingPreferences;

  @NonNull
  public final A1Button signOutButton;

  @NonNull
  public final SwitchCompat telephoneMarketingSwt;

  @NonNull
  public final A1StandardTextView telephoneMarketingText;

  /**
   * A nested binding rather than a View: bind finds the view with ID topBar and passes it to
   * A1toolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final A1StandardTextView userDetailsHeader;

  @NonNull
  public final ConstraintLayout userHolder;

  private ActivityAccountdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingholder, @NonNull A1StandardTextView billingsDetailHeader,
      @NonNull CardView bottomCardView, @NonNull ConstraintLayout bottomDivider,
      @NonNull A1Button btnCancel, @NonNull A1Button btnSave,
      @NonNull A1Button changePasswordButton, @NonNull A1StandardTextView changePasswordHeader,
      @NonNull ConstraintLayout changePasswordHolder, @NonNull Spinner countrySpinner,
      @NonNull CardView detailsCard, @NonNull EditText edtAddrCity,
      @NonNull EditText edtAddrPostcode, @NonNull EditText edtAddrStreet,
      @NonNull EditText edtCurrentPassword, @NonNull TextInputLayout edtCurrentPasswordHolder,
      @NonNull EditText edtDateOfBirth, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtNewPassword,
      @NonNull TextInputLayout edtNewPasswordHolder, @NonNull EditText edtTelephone,
      @NonNull EditText edtTitle, @NonNull SwitchCompat emailMarketingSwt,
      @NonNull A1StandardTextView emailMarketingText, @NonNull Guideline guideline4,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout hiddenView,
      @NonNull ConstraintLayout innerBillingHolder,
      @NonNull ConstraintLayout innerChangePasswordHolder,
      @NonNull ConstraintLayout innerMarketingPreferenceHolder,
      @NonNull ConstraintLayout innerUserDetails, @NonNull ConstraintLayout mainLayout,
      @NonNull A1StandardTextView marketingPreferenceHeader,
      @NonNull ConstraintLayout marketingPreferenceHolder,
      @NonNull SwitchCompat newsletterMarketingSwt,
      @NonNull A1StandardTextView newsletterMarketingText,
      @NonNull SwitchCompat postMarketingSwt, @NonNull A1StandardTextView postMarketingText,
      @NonNull ImageView showHideBillingInfo, @NonNull ImageView showHideChangePassword,
      @NonNull ImageView showHideUserDetailsInfo,
      @NonNull ImageView showHidemarketingPreferences, @NonNull A1Button signOutButton,
      @NonNull SwitchCompat telephoneMarketingSwt,
      @NonNull A1StandardTextView telephoneMarketingText, @NonNull A1toolbarBinding topBar,
      @NonNull TextView txtDeleteAccount, @NonNull A1StandardTextView userDetailsHeader,
      @NonNull ConstraintLayout userHolder) {
    // Plain reference assignments with no checks; bind has already rejected nulls.
    this.rootView = rootView;
    this.billingholder = billingholder;
    this.billingsDetailHeader = billingsDetailHeader;
    this.bottomCardView = bottomCardView;
    this.bottomDivider = bottomDivider;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordHeader = changePasswordHeader;
    this.changePasswordHolder = changePasswordHolder;
    this.countrySpinner = countrySpinner;
    this.detailsCard = detailsCard;
    this.edtAddrCity = edtAddrCity;
    this.edtAddrPostcode = edtAddrPostcode;
    this.edtAddrStreet = edtAddrStreet;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtCurrentPasswordHolder = edtCurrentPasswordHolder;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordHolder = edtNewPasswordHolder;
    this.edtTelephone = edtTelephone;
    this.edtTitle = edtTitle;
    this.emailMarketingSwt = emailMarketingSwt;
    this.emailMarketingText = emailMarketingText;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.hiddenView = hiddenView;
    this.innerBillingHolder = innerBillingHolder;
    this.innerChangePasswordHolder = innerChangePasswordHolder;
    this.innerMarketingPreferenceHolder = innerMarketingPreferenceHolder;
    this.innerUserDetails = innerUserDetails;
    this.mainLayout = mainLayout;
    this.marketingPreferenceHeader = marketingPreferenceHeader;
    this.marketingPreferenceHolder = marketingPreferenceHolder;
    this.newsletterMarketingSwt = newsletterMarketingSwt;
    this.newsletterMarketingText = newsletterMarketingText;
    this.postMarketingSwt = postMarketingSwt;
    this.postMarketingText = postMarketingText;
    this.showHideBillingInfo = showHideBillingInfo;
    this.showHideChangePassword = showHideChangePassword;
    this.showHideUserDetailsInfo = showHideUserDetailsInfo;
    this.showHidemarketingPreferences = showHidemarketingPreferences;
    this.signOutButton = signOutButton;
    this.telephoneMarketingSwt = telephoneMarketingSwt;
    this.telephoneMarketingText = telephoneMarketingText;
    this.topBar = topBar;
    this.txtDeleteAccount = txtDeleteAccount;
    this.userDetailsHeader = userDetailsHeader;
    this.userHolder = userHolder;
  }

  /**
   * Meets the ViewBinding contract by returning the top view of the bound tree, the one to hand to
   * whatever displays this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is not added to any parent
   * and its own layout_ parameters are not turned into LayoutParams. This is the form used when
   * the root becomes an activity's whole content.
   */
  @NonNull
  public static ActivityAccountdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, LayoutInflater uses it to build LayoutParams for the root. The root is added to
   * that parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityAccountdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout's root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_accountdetails, parent, false);
    // Attaching by hand keeps the layout's own root as the view returned and bound. Passing true
    // with a null parent throws a NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only the root's own subtree, so attaching to a parent first does not change
    // what is found.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as its root is a ConstraintLayout
   * and every required ID appears somewhere below it.
   */
  @NonNull
  public static ActivityAccountdetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found,
    // which the message at the end uses.
    int id;
    // Every null check breaks out of this labeled block. Leaving the block normally is impossible
    // because it ends in a return, so any code after it runs only when a lookup failed.
    missingId: {
      id = R.id.billingholder;
      // ViewBindings.findChildViewById searches the root's descendants for the ID and infers its
      // return type from this variable. If the view under this ID has a different class, the
      // assignment throws ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout billingholder = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search. Later IDs are never tried, so the error reports only the
      // first missing view in this lookup order.
      if (billingholder == null) {
        break missingId;
      }

      id = R.id.billingsDetailHeader;
      A1StandardTextView billingsDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingsDetailHeader == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      ConstraintLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      A1Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      A1Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      A1Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.changePasswordHeader;
      A1StandardTextView changePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeader == null) {
        break missingId;
      }

      id = R.id.changePasswordHolder;
      ConstraintLayout changePasswordHolder = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHolder == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.edtAddrCity;
      EditText edtAddrCity = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrCity == null) {
        break missingId;
      }

      id = R.id.edtAddrPostcode;
      EditText edtAddrPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrPostcode == null) {
        break missingId;
      }

      id = R.id.edtAddrStreet;
      EditText edtAddrStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrStreet == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      EditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtCurrentPasswordHolder;
      TextInputLayout edtCurrentPasswordHolder = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPasswordHolder == null) {
        break missingId;
      }

      id = R.id.edtDateOfBirth;
      EditText edtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPasswordHolder;
      TextInputLayout edtNewPasswordHolder = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordHolder == null) {
        break missingId;
      }

      id = R.id.edtTelephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.emailMarketingSwt;
      SwitchCompat emailMarketingSwt = ViewBindings.findChildViewById(rootView, id);
      if (emailMarketingSwt == null) {
        break missingId;
      }

      id = R.id.emailMarketingText;
      A1StandardTextView emailMarketingText = ViewBindings.findChildViewById(rootView, id);
      if (emailMarketingText == null) {
        break missingId;
      }

      // Guidelines are also required. Removing one from the layout makes bind throw, even though a
      // Guideline only positions other views.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.innerBillingHolder;
      ConstraintLayout innerBillingHolder = ViewBindings.findChildViewById(rootView, id);
      if (innerBillingHolder == null) {
        break missingId;
      }

      id = R.id.innerChangePasswordHolder;
      ConstraintLayout innerChangePasswordHolder = ViewBindings.findChildViewById(rootView, id);
      if (innerChangePasswordHolder == null) {
        break missingId;
      }

      id = R.id.innerMarketingPreferenceHolder;
      ConstraintLayout innerMarketingPreferenceHolder = ViewBindings.findChildViewById(rootView, id);
      if (innerMarketingPreferenceHolder == null) {
        break missingId;
      }

      id = R.id.innerUserDetails;
      ConstraintLayout innerUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (innerUserDetails == null) {
        break missingId;
      }

      // The root itself is used with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have already
      // succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.marketingPreferenceHeader;
      A1StandardTextView marketingPreferenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferenceHeader == null) {
        break missingId;
      }

      id = R.id.marketingPreferenceHolder;
      ConstraintLayout marketingPreferenceHolder = ViewBindings.findChildViewById(rootView, id);
      if (marketingPreferenceHolder == null) {
        break missingId;
      }

      id = R.id.newsletterMarketingSwt;
      SwitchCompat newsletterMarketingSwt = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMarketingSwt == null) {
        break missingId;
      }

      id = R.id.newsletterMarketingText;
      A1StandardTextView newsletterMarketingText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMarketingText == null) {
        break missingId;
      }

      id = R.id.postMarketingSwt;
      SwitchCompat postMarketingSwt = ViewBindings.findChildViewById(rootView, id);
      if (postMarketingSwt == null) {
        break missingId;
      }

      id = R.id.postMarketingText;
      A1StandardTextView postMarketingText = ViewBindings.findChildViewById(rootView, id);
      if (postMarketingText == null) {
        break missingId;
      }

      id = R.id.showHideBillingInfo;
      ImageView showHideBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (showHideBillingInfo == null) {
        break missingId;
      }

      id = R.id.showHideChangePassword;
      ImageView showHideChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (showHideChangePassword == null) {
        break missingId;
      }

      id = R.id.showHideUserDetailsInfo;
      ImageView showHideUserDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (showHideUserDetailsInfo == null) {
        break missingId;
      }

      id = R.id.showHidemarketingPreferences;
      ImageView showHidemarketingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (showHidemarketingPreferences == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      A1Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.telephoneMarketingSwt;
      SwitchCompat telephoneMarketingSwt = ViewBindings.findChildViewById(rootView, id);
      if (telephoneMarketingSwt == null) {
        break missingId;
      }

      id = R.id.telephoneMarketingText;
      A1StandardTextView telephoneMarketingText = ViewBindings.findChildViewById(rootView, id);
      if (telephoneMarketingText == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View, because only the toolbar binding knows the concrete type of its
      // root.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The field stores this wrapper, not the View found above, so the toolbar's views are
      // reached through topBar's own fields.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      id = R.id.txtDeleteAccount;
      TextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.userDetailsHeader;
      A1StandardTextView userDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsHeader == null) {
        break missingId;
      }

      id = R.id.userHolder;
      ConstraintLayout userHolder = ViewBindings.findChildViewById(rootView, id);
      if (userHolder == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the constructor's parameter order. The root goes
      // in twice: once cast as rootView and once as mainLayout.
      return new ActivityAccountdetailsBinding((ConstraintLayout) rootView, billingholder,
          billingsDetailHeader, bottomCardView, bottomDivider, btnCancel, btnSave,
          changePasswordButton, changePasswordHeader, changePasswordHolder, countrySpinner,
          detailsCard, edtAddrCity, edtAddrPostcode, edtAddrStreet, edtCurrentPassword,
          edtCurrentPasswordHolder, edtDateOfBirth, edtEmail, edtFirstName, edtLastName,
          edtNewPassword, edtNewPasswordHolder, edtTelephone, edtTitle, emailMarketingSwt,
          emailMarketingText, guideline4, guideline6, hiddenView, innerBillingHolder,
          innerChangePasswordHolder, innerMarketingPreferenceHolder, innerUserDetails, mainLayout,
          marketingPreferenceHeader, marketingPreferenceHolder, newsletterMarketingSwt,
          newsletterMarketingText, postMarketingSwt, postMarketingText, showHideBillingInfo,
          showHideChangePassword, showHideUserDetailsInfo, showHidemarketingPreferences,
          signOutButton, telephoneMarketingSwt, telephoneMarketingText, binding_topBar,
          txtDeleteAccount, userDetailsHeader, userHolder);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form; for example, a missing save button gives a name ending in
    // id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, neither bind nor inflate needs a throws clause. The
    // message points to the layout entry to restore, rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
