/*
 * Holds typed references to the views of the activity_checkoutdetails layout, so callers reach
 * each view through a field instead of repeated lookups. An instance comes either from one of the
 * two inflate methods or from bind on an already inflated root, and inflate always ends by calling
 * bind. bind finds every required child by id in a fixed order and wraps three of them in their
 * own binding objects. It throws on the first id it cannot find, so an instance exists only when
 * every view was found. The private constructor stores what bind collected, and getRoot returns
 * the top ConstraintLayout.
 */
package fenvero.net.patronnew.databinding;

import fenvero.net.patronnew.R;
import fenvero.net.patronnew.a1customcomponents.A1Button;
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once by the constructor, so a view swapped out of the
 * hierarchy later is not reflected here.
 */
public final class ActivityCheckoutdetailsBinding implements ViewBinding {
  /**
   * Top view passed to bind; it is the same object stored in checkoutBackground.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final A1StandardTextView accountText;

  @NonNull
  public final A1Button addLoyaltyButton;

  @NonNull
  public final A1StandardTextView billingAddrHeader;

  @NonNull
  public final ConstraintLayout billingAddrHolder;

  @NonNull
  public final CardView bottomCardView;

  /**
   * Not a separate child: bind fills it with the root view cast to ConstraintLayout, so this field
   * and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout checkoutBackground;

  @NonNull
  public final Button debitButton;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final A1StandardTextView detailsHeader;

  @NonNull
  public final A1Button editLoyaltyButton;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPostcode;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final EditText edtTelephone;

  /**
   * A binding object made by GooglepayButtonNoShadowBinding.bind from the child with id
   * gPayButton, not the plain view itself.
   */
  @NonNull
  public final GooglepayButtonNoShadowBinding gPayButton;

  @NonNull
  public final Guideline guideline6;

  /**
   * A binding object made by EventPerformanceHeaderBinding.bind from the child with id headerView,
   * not the plain view itself.
   */
  @NonNull
  public final EventPerformanceHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final A1Button loginSignUpButton;

  @NonNull
  public final A1StandardTextView loyaltyCardText;

  @NonNull
  public final A1StandardTextView loyaltyNumberText;

  @NonNull
  public final ConstraintLayout paypalHolder;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ConstraintLayout rcyTopSeparator;

  @NonNull
  public final LinearLayout scrollerLayout;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final A1StandardTextView subtotalPointsText;

  @NonNull
  public final A1StandardTextView subtotalPriceText;

  @NonNull
  public final A1StandardTextView subtotalText;

  /**
   * A binding object made by A1toolbarBinding.bind from the child with id topBar, not the plain
   * view itself.
   */
  @NonNull
  public final A1toolbarBinding topBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null; the
   * argument order must match the order bind passes them in, since many share a type and a swap
   * would still compile.
   */
  private ActivityCheckoutdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull A1StandardTextView accountText, @NonNull A1Button addLoyaltyButton,
      @NonNull A1StandardTextView billingAddrHeader, @NonNull ConstraintLayout billingAddrHolder,
      @NonNull CardView bottomCardView, @NonNull ConstraintLayout checkoutBackground,
      @NonNull Button debitButton, @NonNull CardView detailsCard,
      @NonNull A1StandardTextView detailsHeader, @NonNull A1Button editLoyaltyButton,
      @NonNull EditText edtCity, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtPostcode, @NonNull EditText edtStreet,
      @NonNull EditText edtTelephone, @NonNull GooglepayButtonNoShadowBinding gPayButton,
      @NonNull Guideline guideline6, @NonNull EventPerformanceHeaderBinding headerView,
      @NonNull ConstraintLayout hiddenView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout layoutHolder,
      @NonNull A1Button loginSignUpButton, @NonNull A1StandardTextView loyaltyCardText,
      @NonNull A1StandardTextView loyaltyNumberText, @NonNull ConstraintLayout paypalHolder,
      @NonNull ConstraintLayout progressBar, @NonNull ConstraintLayout rcyTopSeparator,
      @NonNull LinearLayout scrollerLayout, @NonNull Spinner spinnerCountry,
      @NonNull A1StandardTextView subtotalPointsText,
      @NonNull A1StandardTextView subtotalPriceText, @NonNull A1StandardTextView subtotalText,
      @NonNull A1toolbarBinding topBar) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.addLoyaltyButton = addLoyaltyButton;
    this.billingAddrHeader = billingAddrHeader;
    this.billingAddrHolder = billingAddrHolder;
    this.bottomCardView = bottomCardView;
    this.checkoutBackground = checkoutBackground;
    this.debitButton = debitButton;
    this.detailsCard = detailsCard;
    this.detailsHeader = detailsHeader;
    this.editLoyaltyButton = editLoyaltyButton;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPostcode = edtPostcode;
    this.edtStreet = edtStreet;
    this.edtTelephone = edtTelephone;
    this.gPayButton = gPayButton;
    this.guideline6 = guideline6;
    this.headerView = headerView;
    this.hiddenView = hiddenView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.layoutHolder = layoutHolder;
    this.loginSignUpButton = loginSignUpButton;
    this.loyaltyCardText = loyaltyCardText;
    this.loyaltyNumberText = loyaltyNumberText;
    this.paypalHolder = paypalHolder;
    this.progressBar = progressBar;
    this.rcyTopSeparator = rcyTopSeparator;
    this.scrollerLayout = scrollerLayout;
    this.spinnerCountry = spinnerCountry;
    this.subtotalPointsText = subtotalPointsText;
    this.subtotalPriceText = subtotalPriceText;
    this.subtotalText = subtotalText;
    this.topBar = topBar;
  }

  /**
   * Returns the root given to bind, the same view as checkoutBackground.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is attached nowhere, so the
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCheckoutdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params suited to that parent without
   * attaching the root; attachment, when asked for, is done separately by addView before binding.
   */
  @NonNull
  public static ActivityCheckoutdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkoutdetails, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id; with attachToParent true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast to one twice; any other view type
   * throws ClassCastException once all lookups pass. Example: if accountText is found but
   * addLoyaltyButton is not, id still holds R.id.addLoyaltyButton when the block is left, and that
   * name is reported.
   */
  @NonNull
  public static ActivityCheckoutdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup so that, after a break, id names exactly the view that
    // was missing; later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.accountText;
      A1StandardTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.addLoyaltyButton;
      A1Button addLoyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (addLoyaltyButton == null) {
        break missingId;
      }

      id = R.id.billingAddrHeader;
      A1StandardTextView billingAddrHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingAddrHeader == null) {
        break missingId;
      }

      id = R.id.billingAddrHolder;
      ConstraintLayout billingAddrHolder = ViewBindings.findChildViewById(rootView, id);
      if (billingAddrHolder == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, since the child search covers only views
      // below rootView; no null check is needed because rootView is required non-null.
      ConstraintLayout checkoutBackground = (ConstraintLayout) rootView;

      id = R.id.debitButton;
      Button debitButton = ViewBindings.findChildViewById(rootView, id);
      if (debitButton == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.detailsHeader;
      A1StandardTextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.editLoyaltyButton;
      A1Button editLoyaltyButton = ViewBindings.findChildViewById(rootView, id);
      if (editLoyaltyButton == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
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

      id = R.id.edtPostcode;
      EditText edtPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostcode == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.edtTelephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.gPayButton;
      // Looked up as a plain View and wrapped only after the null check, so the nested bind never
      // receives null.
      View gPayButton = ViewBindings.findChildViewById(rootView, id);
      if (gPayButton == null) {
        break missingId;
      }
      GooglepayButtonNoShadowBinding binding_gPayButton = GooglepayButtonNoShadowBinding.bind(gPayButton);

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Wrapping happens before any later lookups, so a failure inside this nested bind surfaces
      // before the remaining ids are checked.
      EventPerformanceHeaderBinding binding_headerView = EventPerformanceHeaderBinding.bind(headerView);

      id = R.id.hiddenView;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.loginSignUpButton;
      A1Button loginSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpButton == null) {
        break missingId;
      }

      id = R.id.loyaltyCardText;
      A1StandardTextView loyaltyCardText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardText == null) {
        break missingId;
      }

      id = R.id.loyaltyNumberText;
      A1StandardTextView loyaltyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNumberText == null) {
        break missingId;
      }

      id = R.id.paypalHolder;
      ConstraintLayout paypalHolder = ViewBindings.findChildViewById(rootView, id);
      if (paypalHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcyTopSeparator;
      ConstraintLayout rcyTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rcyTopSeparator == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      LinearLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.subtotalPointsText;
      A1StandardTextView subtotalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPointsText == null) {
        break missingId;
      }

      id = R.id.subtotalPriceText;
      A1StandardTextView subtotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceText == null) {
        break missingId;
      }

      id = R.id.subtotalText;
      A1StandardTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Last lookup and wrap; only after it succeeds is the whole binding built.
      A1toolbarBinding binding_topBar = A1toolbarBinding.bind(topBar);

      // Reached only when every lookup succeeded; the root is cast again and also passed as
      // checkoutBackground, so both slots hold the same view.
      return new ActivityCheckoutdetailsBinding((ConstraintLayout) rootView, accountText,
          addLoyaltyButton, billingAddrHeader, billingAddrHolder, bottomCardView,
          checkoutBackground, debitButton, detailsCard, detailsHeader, editLoyaltyButton, edtCity,
          edtEmail, edtFirstName, edtLastName, edtPostcode, edtStreet, edtTelephone,
          binding_gPayButton, guideline6, binding_headerView, hiddenView, imageView2, imageView4,
          layoutHolder, loginSignUpButton, loyaltyCardText, loyaltyNumberText, paypalHolder,
          progressBar, rcyTopSeparator, scrollerLayout, spinnerCountry, subtotalPointsText,
          subtotalPriceText, subtotalText, binding_topBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing addLoyaltyButton gives a message ending in id/addLoyaltyButton, which
    // points straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
