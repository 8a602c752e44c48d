/*
 * Collects the customer's contact details, billing address and optional loyalty card, then sends
 * the order to payment. onCreate loads order totals, ticket types, charges, saved loyalty cards
 * and the stored user on the disk thread, then styles the screen and wires the buttons on the main
 * thread. A tap on a payment option records paymentMethod and runs checkForm, then
 * validateBillingDetails, then moveToPayment, then continueToPayment. continueToPayment starts
 * Google Pay, a zero-value booking or the payment redirect. Google Pay results return through
 * onActivityResult to handlePaymentSuccess and sendTokenToWeb, keyed by
 * LOAD_PAYMENT_DATA_REQUEST_CODE.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.SpinnerAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1PaymentUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityCheckoutdetailsBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient

import java.util.Locale
import java.util.Optional

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

/**
 * Inherited state such as currentOrder, orderItems, chosenCinema, chosenCircuit, currentUser,
 * strings and paymentMethod is read and written here, so the order of the background loads matters
 * for every later step.
 */
class CheckoutDetailsActivity : A1Activity() {

    /**
     * Built in onCreate and used both to ask whether Google Pay is ready and to load payment data,
     * so it must exist before either call.
     */
    private var paymentsClient: PaymentsClient? = null
    private lateinit var binding : ActivityCheckoutdetailsBinding
    private lateinit var headerViewBinding : EventPerformanceHeaderBinding
    private lateinit var toolBarBinding : A1toolbarBinding
    /**
     * Order value after rounding to two places and clamping at zero, written on the disk thread in
     * onCreate. The button text, wallet visibility and the zero-value branch in continueToPayment
     * all compare it with 0.
     */
    private var total : Double = 0.0
    /**
     * Holds only the ticket types whose codes appear among the ticket items of the order. It is
     * passed to the post arguments of both booking requests.
     */
    private var ticketTypes : ArrayList<A1TicketType> = ArrayList()
    private var charges : ArrayList<A1Charge> = ArrayList()
    /**
     * Reloaded by onCreate and by preFillInformation. Its size decides whether the validation
     * dialog is told that no card is saved yet.
     */
    var loyaltyCards : ArrayList<A1LoyaltyCard> = ArrayList()

    /**
     * Country display names in the device locale, without duplicates and sorted. Spinner positions
     * index straight into this list.
     */
    private var countries : ArrayList<String> = ArrayList()
    /**
     * Set only by the spinner listener. It stays empty until a selection is made, which is why the
     * billing check tests for emptiness.
     */
    private var selectedCountry = ""
    /**
     * Views are inflated at once, but no click listener is attached until the disk-thread load has
     * finished and posted back. Taps made before then do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

	    super.onCreate(savedInstanceState)

        binding = ActivityCheckoutdetailsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView

	    setContentView(binding.root)
	    paymentsClient = A1PaymentUtils().createPaymentsClient(this)
	    val myInstance = AppExecutors.getInstance()
	    // Database reads run off the main thread. Every view change waits for the nested
	    // main-thread post below.
	    myInstance.diskIO().execute {

            val databaseUtils = PatronDatabaseUtils()

		    loyaltyCards = databaseUtils.getLoyaltyCards(this) as ArrayList<A1LoyaltyCard>

		    // Ticket codes are gathered without duplicates so each ticket type is fetched once.
		    // Every item, ticket or not, adds quantity × price to the total.
		    val ticketCodes: ArrayList<String> = ArrayList()
		    total = 0.0
		    for (orderItem in orderItems) {
                if (orderItem.itemType == ItemType.Ticket.id) {
                    if (!ticketCodes.contains(orderItem.itemCode)) {
                        ticketCodes.add(orderItem.itemCode)
                    }
                }
                total += (orderItem.quantity.toDouble() * orderItem.price.toDouble())
            }
		    // The sum is rounded to two places and then made non-negative, so every later "total >
		    // 0" check only tells a zero order from a paid one. For example, 2 × 7.50 + 1 × 3.25
		    // gives 18.25, and a sum of -4.999, where discounts outweigh the items, becomes 0.0.
		    total = max(0.0, A1Utils().round(total, 2))
		    // The lookup uses the codes gathered above, so charges and ticket types are ready
		    // before any booking request builds its post arguments.
		    ticketTypes = PatronDatabaseUtils().getTicketTypesByCodes(this, ticketCodes) as ArrayList<A1TicketType>
		    charges = PatronDatabaseUtils().getCharges(this) as ArrayList<A1Charge>
		    currentUser = PatronDatabaseUtils().getUser(this)
		    // A blank user replaces a missing one, so prefill and moveToPayment always have an
		    // object to read and write.
		    if (currentUser == null) {
                currentUser = A1User()
            }
		    // Everything below touches views and therefore runs on the main thread, after the
		    // fields above are filled.
		    myInstance.mainThread().execute(Runnable {
                val context: Context? = this
                val chosenCircuit = chosenCircuit
                val chosenCinema = chosenCinema
                val strings = strings
                val heading = strings["app_enteryourdetails"]
                val a1Utils = A1Utils()

                // The toolbar is drawn only when the heading string exists. The page-number
                // drawable depends on the circuit, cinema, performance and showTerms.
                if (heading != null) {
                    loadToolBar(heading, ContextCompat.getDrawable(
                        context!!, a1Utils.getPageNumberDrawable(
                            this,
                            chosenCircuit,
                            chosenCinema,
                            chosenPerformance,
                            showTerms
                        )
                    ), toolBarBinding)
                }
                A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

                // A zero total changes only the debit button label. Its click handler then leaves
                // paymentMethod as it was, and continueToPayment takes the zero-value branch.
                if (total == 0.0) {
                    binding.debitButton.text = strings["app_completeorder"]
                } else {
                    // Google Pay is considered only when the gateway resource is not "example",
                    // the merchantID resource is not "default", the total is positive, the cinema
                    // enables it and the API level is N or higher. Even then the button appears
                    // only after the asynchronous readiness check.
                    if (resources.getString(R.string.gateway) != "example" && resources.getString(R.string.merchantID) != "default") {
                        if (total > 0) {
                            if (chosenCinema != null) {
                                if (chosenCinema.googlePayEnabled) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        possiblyShowGooglePayButton()
                                    }
                                }
                            }
                        }
                    }
                    if (chosenCinema != null) {
                        if (chosenCinema.paypalEnabled) {
                            binding.paypalHolder.visibility = View.VISIBLE
                        }
                    }
                    binding.debitButton.text = strings["app_debitcreditcard"]
                }

                // Colours are chained: the checkout background comes from primary and two
                // background colours, the hidden view colour comes from that result, and the text
                // colour picks between black and white against the hidden view.
                val backgroundColor = ContextCompat.getColor(context!!, R.color.primary)
                val editBackground = ContextCompat.getColor(context, R.color.backgroundOne)
                val tabBackground = ContextCompat.getColor(context, R.color.backgroundTwo)

                val checkoutBackgroundColor = A1Utils().getSuggestedColor(backgroundColor, editBackground, tabBackground)
                val hiddenViewBackgroundColor = A1Utils().getSuggestedColor(checkoutBackgroundColor, editBackground, tabBackground)

                binding.checkoutBackground.setBackgroundColor(checkoutBackgroundColor)
                binding.hiddenView.setBackgroundColor(hiddenViewBackgroundColor)

                val hiddenViewTextColor = A1Utils().getSuggestedColor(hiddenViewBackgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
                binding.detailsHeader.setTextColor(hiddenViewTextColor)
                binding.loyaltyCardText.setTextColor(hiddenViewTextColor)
                binding.loyaltyNumberText.setTextColor(hiddenViewTextColor)
                binding.billingAddrHeader.setTextColor(hiddenViewTextColor)
                binding.accountText.setTextColor(hiddenViewTextColor)

                A1Utils().setupPerformanceHeader(
                    this,
                    binding.layoutHolder,
                    headerViewBinding,
                    chosenEvent,
                    chosenPerformance,
                    checkoutBackgroundColor,
                    chosenCinema,
                    binding.scrollerLayout,
                    currentOrder,
                    true,
                    null,
                    null,
                    chosenCircuit,
                    strings,
                    true
                )

                A1Utils().setupBottomCardView(this, binding.bottomCardView, checkoutBackgroundColor, null, null, chosenCircuit, true, strings)

                A1Utils().setupCardBackground(this, binding.detailsCard, hiddenViewBackgroundColor, chosenCircuit)
                A1Utils().drawFillButton(this, binding.editLoyaltyButton, true, chosenCircuit)
                A1Utils().drawFillButton(this, binding.addLoyaltyButton, true, chosenCircuit)
                A1Utils().drawFillButton(this, binding.loginSignUpButton, false, chosenCircuit)

                // The circuit's straightCorners flag chooses square or rounded drawables for every
                // input field and the country spinner.
                val backgroundResource = if (chosenCircuit?.straightCorners == true) R.drawable.straight_view else R.drawable.corner_rounded_view
                val spinnerBackground = if (chosenCircuit?.straightCorners == true) R.drawable.spinner_background_straight else R.drawable.spinner_background

                binding.edtFirstName.setBackgroundResource(backgroundResource)
                binding.edtLastName.setBackgroundResource(backgroundResource)

                binding.edtEmail.setBackgroundResource(backgroundResource)
                binding.edtTelephone.setBackgroundResource(backgroundResource)

                binding.edtStreet.setBackgroundResource(backgroundResource)
                binding.edtCity.setBackgroundResource(backgroundResource)
                binding.edtPostcode.setBackgroundResource(backgroundResource)

                binding.spinnerCountry.setBackgroundResource(spinnerBackground)

                binding.detailsHeader.text = strings["app_yourdetails"]
                binding.edtFirstName.hint = strings["app_firstname"]
                binding.edtLastName.hint = strings["app_lastname"]
                binding.edtEmail.hint = strings["app_emailaddress"]
                binding.edtTelephone.hint = strings["app_telephone"]

                binding.editLoyaltyButton.text = strings["app_edit"]
                binding.addLoyaltyButton.text = strings["app_addcard"]

                binding.billingAddrHeader.text = strings["app_billingaddress"]
                binding.edtStreet.hint = strings["app_street"]
                binding.edtCity.hint = strings["app_city"]
                binding.edtPostcode.hint = strings["app_postcode"]

                // The billing address block starts hidden and is shown only for circuits that
                // require billing details, matching the check in validateBillingDetails.
                if (chosenCircuit?.requireBillingDetails == true) {
                    binding.billingAddrHolder.visibility = View.VISIBLE
                }

                binding.loginSignUpButton.text = strings["app_login"]
                binding.accountText.text = strings["app_haveaccount"]

                binding.editLoyaltyButton.setOnClickListener { addOrChangeLoyaltyCard() }
                binding.addLoyaltyButton.setOnClickListener { addOrChangeLoyaltyCard() }

                if (chosenCinema != null) {
                    if (chosenCinema.paypalEnabled) {
                        if (total > 0) {
                            binding.paypalHolder.visibility = View.VISIBLE
                        }
                    }
                }

                binding.checkoutBackground.setBackgroundColor(checkoutBackgroundColor)
                binding.hiddenView.setBackgroundColor(hiddenViewBackgroundColor)

                if (chosenCinema != null) {
                    if (chosenCinema.paypalEnabled) {
                        if (total > 0) {
                            binding.paypalHolder.visibility = View.VISIBLE
                        }
                    }
                }

                // Loyalty controls appear only when the circuit offers loyalty and the cinema has
                // not disabled it. setLoyaltyInformation later applies the same rule when no card
                // is chosen.
                if (chosenCircuit?.loyalty == true && chosenCinema != null && !chosenCinema.disableLoyalty) {
                    binding.loyaltyCardText.text = chosenCinema.loyaltyName
                    binding.loyaltyCardText.visibility = View.VISIBLE
                    binding.addLoyaltyButton.visibility = View.VISIBLE

                } else {
                    binding.loyaltyCardText.visibility = View.GONE
                    binding.addLoyaltyButton.visibility = View.GONE
                }

                // These lines come after the label choice above, so they set the final font, size
                // and colour of the debit button for both totals.
                binding.debitButton.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
                binding.debitButton.setTextSize(COMPLEX_UNIT_SP, 13f)
                binding.debitButton.setTextColor(ContextCompat.getColor(context, R.color.black))

                // The wallet and PayPal taps set paymentMethod before validation.
                // validateBillingDetails asks for an address only when the method is "CARD", so
                // these two paths skip it.
                binding.gPayButton.root.setOnClickListener {

                    paymentMethod = "GOOGLEPAY"
                    checkForm()

                }
                binding.paypalHolder.setOnClickListener {

                    paymentMethod = "PAYPAL"
                    checkForm()

                }
                // With a zero total paymentMethod is not overwritten. The billing checks then
                // apply only if it already held "CARD".
                binding.debitButton.setOnClickListener {

                    if (total > 0) {
                        paymentMethod = "CARD"
                    }

                    checkForm()

                }
                binding.loginSignUpButton.setOnClickListener {
                    showLoginSignUpDialog(false)
                }
                // Runs last so the fields, loyalty card and country spinner are filled after all
                // views are styled.
                preFillInformation()
            })
        }
    }

    /**
     * Builds the list from every ISO country code, turned into its display name in the default
     * locale. Then it selects the user's saved country, or else the device country.
     */
    private fun getCountries() {
        val locales = Locale.getISOCountries()

        for (countryCode in locales) {

            // A locale with only a country code is used just to get that country's display name.
            // Names that repeat are added once.
            val locale = Locale("", countryCode)
            if (!countries.contains(locale.displayCountry)) {
                countries.add(locale.displayCountry)
            }
        }

        // Because entries are never removed, a second call adds nothing new and rebuilds the
        // spinner over the same list.
        if (countries.size > 1) {
            countries.sortBy { it }
        }

        createCountrySpinner()

        // The saved country is compared as display text, so it is found only if it was stored in
        // the same display language. A null user gives null here, which passes the empty check but
        // is never contained.
        val defaultCountry = currentUser?.country;

        if (defaultCountry != "") {

            if (countries.contains(defaultCountry)) {
                val position = countries.indexOf(defaultCountry)

                // setSelection lets the spinner listener record selectedCountry. The early return
                // keeps the device country from overriding the saved one.
                binding.spinnerCountry.setSelection(position)
                return
            }

        }

        // Fall back to the device locale's country
        val currentLocaleCountry = Locale.getDefault().getDisplayCountry()

        if (currentLocaleCountry != "") {
            if (countries.contains(currentLocaleCountry)) {

                val position = countries.indexOf(currentLocaleCountry)

                binding.spinnerCountry.setSelection(position)

            }
        }
    }

    /**
     * The adapter and the listener share the countries list, so any position reported by the
     * spinner maps directly to a name.
     */
    private fun createCountrySpinner() {

        val customAdapter: SpinnerAdapter = SpinnerAdapter(this, R.layout.a1spinner_item_custom, countries)
        customAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        customAdapter.isDateSpinner = false
        binding.spinnerCountry.adapter = customAdapter
        binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                selectedCountry = countries[position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    /**
     * Opens the member validation dialog and sends the entered or chosen card to the server for
     * validation. The result is handled by the callback objects.
     */
    private fun addOrChangeLoyaltyCard() {

        // Returns silently, with no dialog, if any dialog string or the circuit is missing.
        val title = strings["app_membervalidation"] ?: return
        val confirmText = strings["app_validate"] ?: return
        val cancelText = strings["app_cancel"] ?: return
        val circuit = chosenCircuit ?: return

        // The flag passed is true when no loyalty cards are saved. The saved cards and the strings
        // are also passed to the dialog.
        A1DialogUtils().showLoyaltyValidationDialog(this, title, confirmText, cancelText, circuit, loyaltyCards.size <= 0, object : A1DialogUtils.LoyaltyValidationInterface {

            override fun onConfirmTapped(alertDialog: AlertDialog, validationParam: EditText, lastName: EditText, saveCardCheckBox: CheckBox, loyaltyCard: A1LoyaltyCard?) {

                // The dialog closes before the fields are checked, so an incomplete new-card entry
                // simply closes it with no message.
                alertDialog.dismiss()

                // A new card needs both fields filled in
                if (loyaltyCard == null) {
                    if (validationParam.text.toString().isEmpty() || lastName.text.toString().isEmpty()) {
                        return
                    }
                }

                // The loading view shows before the request starts. Removing it is left to the
                // request callbacks.
                strings["app_checkingloyaltydetails"]?.let { showLoadingView(it) }

                val requestUtils = A1RequestUtils()
                requestUtils.setRequiredParams(this@CheckoutDetailsActivity, A1RequestStrings().getRequestURL(this@CheckoutDetailsActivity), "", "", chosenCinema?.circuitCode ?: "")
                requestUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestLoyaltyValidation)

                // A card picked from the saved list takes priority over any typed values. Its
                // stored last name and validation parameter are sent in their place.
                if (loyaltyCard != null) {
                    requestUtils.addParam("lastName", loyaltyCard.lastName)
                    requestUtils.addParam(A1ArgStrings().argsValidationParam, loyaltyCard.validationParam)
                } else {
                    requestUtils.addParam("lastName", lastName.text.toString())
                    requestUtils.addParam(A1ArgStrings().argsValidationParam, validationParam.text.toString())
                }
                chosenCinema?.let { requestUtils.addParam(A1ArgStrings().argsSite, it.code) }

                // The success callback receives the save-card checkbox, the chosen card and the
                // validation field, so it can tell a saved card from a new one.
                requestUtils.setOnRequestError(CheckoutRequestErrorCallback(this@CheckoutDetailsActivity))
                requestUtils.setOnRequestJSONComplete(CheckoutLoyaltyCardCallback(this@CheckoutDetailsActivity, saveCardCheckBox, loyaltyCard, validationParam))
                requestUtils.launchRequest()
            }

            override fun onCancelTapped(alertDialog: AlertDialog) {

                alertDialog.dismiss()
            }

        }, loyaltyCards, false, false, strings)

    }

    /**
     * Shows the given card or resets the loyalty area when it is null. The work is posted to the
     * main thread, so it can be called from any thread.
     */
    fun setLoyaltyInformation(loyaltyCard: A1LoyaltyCard?) {

        val myInstance = AppExecutors.getInstance()
        myInstance.mainThread().execute(Runnable {

            if (loyaltyCard != null) {
                binding.loyaltyNumberText.visibility = View.VISIBLE

                binding.editLoyaltyButton.visibility = View.VISIBLE
                binding.addLoyaltyButton.visibility = View.GONE

                // Only the first letter of the last name is title-cased and the rest is kept. For
                // example, lastName "doe" with cardNumber "" and validationParam "A12" shows "Doe,
                // A12".
                var membername = ""
                if (loyaltyCard.lastName.isNotEmpty()) {
                    membername = loyaltyCard.lastName.substring(0, 1).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + loyaltyCard.lastName.substring(1)
                }

                // The card number is preferred. The validation parameter is shown only when the
                // card number is empty, and a comma is added only if a name is already there.
                if (loyaltyCard.cardNumber != "") {

                    if (membername.isNotEmpty()) {
                        membername += ", "
                    }
                    membername += loyaltyCard.cardNumber
                } else {
                    if (loyaltyCard.validationParam != "") {

                        if (membername.isNotEmpty()) {
                            membername += ", "
                        }

                        membername += loyaltyCard.validationParam

                    }
                }

                binding.loyaltyNumberText.text = membername

                // The order takes the card number and customer code as they are, even when the
                // card number is empty.
                currentOrder?.loyalty = loyaltyCard.cardNumber


                currentOrder?.customer = loyaltyCard.customerCode

            } else {
                // The add button comes back only under the same loyalty rule used in onCreate, so
                // removing a card never offers loyalty where it is disabled.
                binding.loyaltyNumberText.visibility = View.GONE

                binding.editLoyaltyButton.visibility = View.GONE
                val local = chosenCircuit
                val localCinema = chosenCinema

                if (local != null && local.loyalty && localCinema != null && !localCinema.disableLoyalty) {
                    binding.addLoyaltyButton.visibility = View.VISIBLE
                } else {
                    binding.addLoyaltyButton.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Reloads loyalty cards on the disk thread, then fills the form, the default card and the
     * countries on the main thread.
     */
    fun preFillInformation() {

        val myInstance = AppExecutors.getInstance();
        myInstance.diskIO().execute {

            val databaseUtils = PatronDatabaseUtils()

            loyaltyCards = databaseUtils.getLoyaltyCards(this) as ArrayList<A1LoyaltyCard>

            myInstance.mainThread().execute {

                // The login prompt appears only when the circuit enables login and cIdentifier is
                // empty.
                if (chosenCircuit != null && chosenCircuit!!.enableLogin && cIdentifier == "") {
                    binding.loginSignUpButton.visibility = View.VISIBLE
                    binding.accountText.visibility = View.VISIBLE
                } else {
                    binding.loginSignUpButton.visibility = View.GONE
                    binding.accountText.visibility = View.GONE
                }

                binding.edtFirstName.setText(currentUser?.firstName)
                binding.edtLastName.setText(currentUser?.lastName)

                binding.edtEmail.setText(currentUser?.emailAddress)
                binding.edtTelephone.setText(currentUser?.telephone)

                binding.edtStreet.setText(currentUser?.street)
                binding.edtCity.setText(currentUser?.city)
                binding.edtPostcode.setText(currentUser?.postcode)

                // The first card flagged as default wins. With none, null is passed and the
                // loyalty area resets to its add-card state.
                var defaultLoyaltyCard : A1LoyaltyCard? = null
                for (loyaltyCard in loyaltyCards) {

                    if (loyaltyCard.defaultCard) {
                        defaultLoyaltyCard = loyaltyCard
                        break
                    }


                }

                setLoyaltyInformation(defaultLoyaltyCard)

                // Runs after the fields are filled, so the saved country on currentUser is used
                // for the initial spinner selection.
                getCountries()

            }

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own error code. If the
     * error string is missing, the tap just ends with no dialog.
     */
    private fun checkForm() {

        if (binding.edtFirstName.text == null || binding.edtFirstName.length() == 0) {
            strings["app_firstnameerror"]?.let { showOrderDetailsError(it, "2014-01") }
            return
        }

        if (binding.edtLastName.text == null || binding.edtLastName.length() == 0) {
            strings["app_lastnameerror"]?.let { showOrderDetailsError(it, "2015-01") }
            return
        }
        if (binding.edtEmail.text == null || binding.edtEmail.length() == 0) {
            strings["app_emailaddresserror"]?.let { showOrderDetailsError(it, "2016-01") }
            return
        }

        // The email must match Android's EMAIL_ADDRESS pattern, not just be non-empty.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text).matches()) {
            strings["app_emailaddressinvaliderror"]?.let { showOrderDetailsError(it, "2017-01") }
            return
        }

        // When a telephone number is required, the billing checks are reached only through the
        // valid-number branch. Every other case ends with an error.
        if (chosenCircuit != null && chosenCircuit!!.requireTelephone) {
            if (binding.edtTelephone.text == null || binding.edtTelephone.length() == 0) {
                strings["app_telephoneerror"]?.let { showOrderDetailsError(it, "2018-01") }
                return
            }
            // A number must be longer than 8 characters and match Patterns.PHONE. An 8-character
            // number fails even when it matches, and a 9-character one that matches passes.
            if (binding.edtTelephone.text.toString().length > 8) {
                if (validatePhoneNumber(binding.edtTelephone.text.toString())) {
                    validateBillingDetails()
                    return
                }
            }

            strings["app_telephoneinvaliderror"]?.let { showOrderDetailsError(it, "2018-02") }
            return
        }



        validateBillingDetails()

    }

    /**
     * Requires street, city, postcode and a selected country only for circuits that require
     * billing details and only when paying by card. Every other case goes straight to
     * moveToPayment.
     */
    private fun validateBillingDetails() {
        if (chosenCircuit != null && chosenCircuit!!.requireBillingDetails && paymentMethod == "CARD") {
            if (binding.edtStreet.text == null || binding.edtStreet.length() == 0) {
                strings["app_streeterror"]?.let { showOrderDetailsError(it, "2033-01") }
                return
            }
            if (binding.edtCity.text == null || binding.edtCity.length() == 0) {
                strings["app_cityerror"]?.let { showOrderDetailsError(it, "2034-01") }
                return
            }
            if (binding.edtPostcode.text == null || binding.edtPostcode.length() == 0) {
                strings["app_postcodeerror"]?.let { showOrderDetailsError(it, "2035-01") }
                return
            }
            if (selectedCountry.isEmpty()) {
                strings["app_countryerror"]?.let { showOrderDetailsError(it, "2036-01") }
                return
            }

            moveToPayment()
        } else {
            moveToPayment()
        }
    }

    /**
     * Relies on Android's PHONE pattern only. The length rule is applied separately in checkForm.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        return Patterns.PHONE.matcher(phoneNumber).matches()
    }

    /**
     * Copies the form into currentUser and saves it and the current order on the disk thread. Then
     * it hands over to continueToPayment.
     */
    private fun moveToPayment() {
        val myInstance = AppExecutors.getInstance()
        myInstance.diskIO().execute {

            currentUser?.firstName = binding.edtFirstName.text.toString()
            currentUser?.lastName = binding.edtLastName.text.toString()
            currentUser?.emailAddress = binding.edtEmail.text.toString()
            currentUser?.telephone = binding.edtTelephone.text.toString()
            currentUser?.street = binding.edtStreet.text.toString()
            currentUser?.city = binding.edtCity.text.toString()
            currentUser?.postcode = binding.edtPostcode.text.toString()
            currentUser?.country = selectedCountry


            // The stored value is the shown label, last name included, for example "Doe, 1234",
            // not only the card number.
            currentUser?.loyaltyCardNumber = binding.loyaltyNumberText.text.toString()

            currentUser?.let { PatronDatabaseUtils().saveUser(this, it) }

            // The order is saved before payment, so the loyalty and customer values set by
            // setLoyaltyInformation are stored with it.
            if (currentOrder != null) {
                PatronDatabaseUtils().updateOrder(currentOrder as A1Order, this)
            }

            // Payment continues on the main thread because it updates views and dialogs.
            myInstance.mainThread().execute { continueToPayment() }
        }
    }

    /**
     * Google Pay is attempted only on API level N or higher. On older devices this path does
     * nothing.
     */
    private fun continueToPayment() {

        if (paymentMethod == "GOOGLEPAY") {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requestPayment()
            }

        } else {
            // Any method other than Google Pay with a zero total books at once with no payment. A
            // positive total goes to the redirect-payment menu item.
            if (total == 0.00) {
                completeZeroValueOrder()
            } else {
                selectItem(A1MenuItems().redirectPayment)
            }
        }
    }

    /**
     * Returns without a dialog if the title string is missing. The error code is passed with the
     * message.
     */
    private fun showOrderDetailsError(error: String, errorCode: String) {

        val title = strings["app_orderdetailserror"] ?: return
        showErrorDialog(error, title, UserDetailsErrorDismissListener(), errorCode)
    }

    /**
     * Shows the Google Pay button only when the readiness JSON can be built and the payments
     * client reports true. A false or failed answer leaves it hidden.
     */
    private fun possiblyShowGooglePayButton() {

        val isReadyToPayJson = A1PaymentUtils().isReadyToPayRequest
        if (!isReadyToPayJson.isPresent) {
            return
        }

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.get().toString())

        val task = paymentsClient?.isReadyToPay(request)

        // The listener is tied to this activity, so a result arriving after the activity stops is
        // not delivered.
        task?.addOnCompleteListener(this) { completedTask ->
            if (completedTask.isSuccessful) {
                val supported = completedTask.result
                if (supported != null) {
                    setGooglePayAvailable(supported)
                }
            } else {
                Log.w("isReadyToPay failed", completedTask.exception);
            }

        }
    }

    /**
     * Handles the result of the Google Pay sheet started by requestPayment. Any other request code
     * goes only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // shouldCheckOrderStatus is cleared for every result, before the request code is checked.
        shouldCheckOrderStatus = false

        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {

                        // RESULT_OK is assumed to carry data. A null PaymentData is ignored
                        // without a message.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        if (paymentData != null) {

                            handlePaymentSuccess(paymentData)

                        }
                    }
                    RESULT_CANCELED -> {

                    }
                    // Wallet errors show a dialog whose code is "GPAY-" plus the status code. The
                    // status message is appended when present.
                    AutoResolveHelper.RESULT_ERROR -> {

                        val status = AutoResolveHelper.getStatusFromIntent(data)

                        if (status != null) {
                            val statusCode = status.statusCode
                            val errorMessage = status.statusMessage ?: ""

                            showErrorDialog(
                                "There was an issue processing your Google Pay payment" + "\n\n" + errorMessage,
                                "Payment Error",
                                DismissAlertDialogListener(),
                                "GPAY-" + status.statusCode
                            )
                        }
                    }
                }
                // requestPayment disabled the button, and this re-enables it after any result for
                // this request code, cancel included.
                binding.gPayButton.root.isClickable = true
            }
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Only shows the button and never hides it, so a later false result does not undo an earlier
     * true one.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (available) {

            binding.gPayButton.root.visibility = View.VISIBLE

        }
    }

    /**
     * Reads paymentMethodData.tokenizationData from the returned JSON and sends its token on. A
     * missing key turns into a RuntimeException.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {

        val paymentInformation = paymentData.toJson() ?: return

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")

            val type = tokenizationData.getString("type")

            val token = tokenizationData.getString("token")

            // The sample gateway and token pair only shows a warning dialog. The token is still
            // sent afterwards.
            if ("PAYMENT_GATEWAY" == type && "examplePaymentMethodToken" == token) {

                AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage("Replace default gateway")
                    .setPositiveButton("OK", null)
                    .create()
                    .show()
            }

            sendTokenToWeb(token)

        } catch (e: JSONException) {
            throw RuntimeException("Error")
        }

    }

    /**
     * Books an order that needs no payment by posting its details with an empty token once the
     * seat string is built.
     */
    private fun completeZeroValueOrder() {
        // The old loading view is removed before the booking message is shown, so only one is
        // visible.
        removeLoadingView()

        strings["app_checkingbooking"]?.let { showLoadingView(it) }

        A1Utils().createSeatString(this, chosenPerformance, currentOrder, chosenCircuit, strings, true,  object : A1Utils.SeatStringInterface {

            override fun onSeatStringCreated(seatString: String) {

                // The post arguments are built inside the seat-string callback because they
                // include the seat string.
                val postDetails = A1JSONUtils().generatePostArgs(chosenCinema, currentOrder, orderItems, currentUser, chosenPerformance, ticketTypes, "", total, charges, chosenCircuit, seatString, cIdentifier)

                val requestUtils = A1RequestUtils()
                // Required params are set only when a cinema is chosen, but the request is
                // launched either way.
                if (chosenCinema != null) {
                    requestUtils.setRequiredParams(this@CheckoutDetailsActivity, A1RequestStrings().getRequestURL(this@CheckoutDetailsActivity), paymentMethod, postDetails, chosenCinema!!.circuitCode)
                }

                requestUtils.setOnRequestJSONComplete(CheckoutPaymentStatusCallback(this@CheckoutDetailsActivity))
                requestUtils.setOnRequestError(CheckoutRequestErrorCallback(this@CheckoutDetailsActivity))
                requestUtils.launchRequest()

            }
        })
    }

    /**
     * Sends the Google Pay token with the booking details, in the same way as
     * completeZeroValueOrder but with the token filled in.
     */
    private fun sendTokenToWeb(googlePayToken: String) {

        removeLoadingView()

        strings["app_checkingbooking"]?.let { showLoadingView(it) }

        // Nothing is sent and the loading view stays up if the order or the circuit is null.
        if (currentOrder != null && chosenCircuit != null) {
            A1Utils().createSeatString(this, chosenPerformance, currentOrder, chosenCircuit!!, strings, true, object : A1Utils.SeatStringInterface {

                override fun onSeatStringCreated(seatString: String) {

                    var postDetails: String? = null

                    // The post is built and sent only when order, cinema, circuit and user are all
                    // present.
                    if (currentOrder != null && chosenCinema != null && chosenCircuit != null && currentUser != null) {
                        postDetails = A1JSONUtils().generatePostArgs(chosenCinema, currentOrder, orderItems, currentUser, chosenPerformance, ticketTypes, googlePayToken, total, charges, chosenCircuit, seatString, cIdentifier)
                    }

                    if (postDetails != null) {
                        val requestUtils = A1RequestUtils()
                        if (chosenCinema != null) {
                            requestUtils.setRequiredParams(this@CheckoutDetailsActivity, A1RequestStrings().getRequestURL(this@CheckoutDetailsActivity), paymentMethod, postDetails, chosenCinema!!.circuitCode)
                        }

                        requestUtils.setOnRequestJSONComplete(CheckoutTokenCallback(this@CheckoutDetailsActivity))

                        requestUtils.setOnRequestError(CheckoutRequestErrorCallback(this@CheckoutDetailsActivity))
                        requestUtils.launchRequest()
                    }
                }
            })
        }
    }

    /**
     * Builds the payment data request for the total and the cinema, then launches the wallet
     * sheet. Its result returns to onActivityResult.
     */
    private fun requestPayment() {

        // Disabled to block repeat taps while the sheet is open. onActivityResult turns it back
        // on.
        binding.gPayButton.root.isClickable = false

        try {

            var paymentDataRequestJson: Optional<JSONObject>? = null

            if (chosenCinema != null) {
                paymentDataRequestJson = A1PaymentUtils().getPaymentDataRequest(total, chosenCinema!!, this, this)
            }

            if (paymentDataRequestJson != null && !paymentDataRequestJson.isPresent) {
                return
            }

            val request = PaymentDataRequest.fromJson(paymentDataRequestJson?.get().toString())

            // resolveTask starts the wallet UI and delivers the outcome under this request code,
            // which onActivityResult matches.
            AutoResolveHelper.resolveTask(paymentsClient!!.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE)

        } catch (e: JSONException) {
            throw RuntimeException("The price cannot be deserialized from the JSON object.")
        }
    }

    companion object {
        /**
         * Must equal the code matched in onActivityResult, or Google Pay results are passed only
         * to the superclass.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }
}
