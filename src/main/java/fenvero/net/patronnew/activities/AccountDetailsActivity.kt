/*
 * Shows and edits the signed-in user's profile (name, email, telephone, date of birth, billing
 * address, country and marketing switches) and also offers change password, sign out and delete
 * account. onCreate only inflates the layout, and onResume does all setup on every resume:
 * styling, hints, which sections are visible for the current circuit and registration mode, the
 * accordion listeners, and finally loadUserDetails, which fills the form from the inherited
 * currentUser. A save runs checkForm, then validateBillingDetails, then saveUser, which posts to
 * the server when cIdentifier is non-empty and then calls saveUserToDatabase to write the local
 * copy on the disk executor. The fields selectedDate and selectedCountry hold the two values the
 * form cannot read from an EditText, and both the save path and the unsaved-changes check in
 * onBackPressed read them.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1EncryptionUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityAccountdetailsBinding

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class AccountDetailsActivity : A1Activity() {
    private lateinit var binding: ActivityAccountdetailsBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Date of birth chosen in the picker or loaded from currentUser; null means none, in which
     * case no "dob" is sent and the stored date is left as it was.
     */
    private var selectedDate: Date? = null
    /**
     * True from the moment the delete link is tapped until either button of the confirm dialog
     * clears it; internal, so other code in the module can read it.
     */
    internal var showingDeleteConfirm = false
    /**
     * Display names of countries in the device language; the list is a field that survives
     * repeated onResume calls, and the contains check in getCountries keeps it free of duplicates.
     */
    private var countries: ArrayList<String> = ArrayList()
    /**
     * Empty means no country has been recorded; validateBillingDetails rejects that when the
     * circuit requires billing details.
     */
    private var selectedCountry: String = ""

    /**
     * Only the binding is built here; everything else is in onResume, so listeners are set again
     * and the fields are refilled from currentUser each time the screen comes back to the
     * foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAccountdetailsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up only if the title string exists in the strings map; without it the
        // toolbar is left as inflated.
        strings["app_accountdetails"]?.let { loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icons_account), toolBarBinding) }
        // This must run before anything that reads completeRegistration, because the
        // autofill, visibility and validation steps below all depend on it. Without the intent
        // extra the flag is false.
        completeRegistration = intent.getBooleanExtra("isCompleteRegistration", false)
        //  when complete registration from main activity, hide change and sign out button
        //  only show user details and billing details and marketing preferences, and hide toolBarImageBtn

        val backgroundColor = A1Utils().getSuggestedColor(
            ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo))
        // The view colour is derived from the page colour just computed, with the same two
        // candidates, so the bottom card and the cancel button outline get a colour chosen against
        // the page background rather than against primary.
        val viewBackgroundColor = A1Utils().getSuggestedColor(backgroundColor,
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo))

        binding.mainLayout.setBackgroundColor(backgroundColor)
        binding.hiddenView.setBackgroundColor(backgroundColor)

        // The details card is drawn white with the extra true flag, while the bottom card takes
        // the derived view colour.
        A1Utils().setupCardBackground(
            this, binding.detailsCard, ContextCompat.getColor(this, R.color.white), chosenCircuit, true)
        A1Utils().setupCardBackground(this, binding.bottomCardView, viewBackgroundColor, chosenCircuit)

        // Only an explicit straightCorners of true gives square drawables; a null circuit or false
        // falls back to the rounded ones.
        val viewBackgroundResource = if (chosenCircuit?.straightCorners == true) {
            R.drawable.straight_view_gray
        } else {
            R.drawable.corner_rounded_view_gray
        }

        val spinnerBackgroundResource = if (chosenCircuit?.straightCorners == true) {
            R.drawable.spinner_background_straight_gray
        } else {
            R.drawable.spinner_background_gray
        }

        // The save and change-password buttons are filled, and cancel and sign out are outlined in
        // the colour passed to each.
        A1Utils().drawFillButton(this, binding.btnSave, false, chosenCircuit)
        A1Utils().drawFillButton(this, binding.changePasswordButton, false, chosenCircuit)
        A1Utils().drawOutlineButton(this, viewBackgroundColor, binding.btnCancel, chosenCircuit)
        A1Utils().drawOutlineButton(this, ContextCompat.getColor(this, R.color.white), binding.signOutButton, chosenCircuit)

        // The date-of-birth field does not get a background here, unlike the other inputs.
        binding.edtTitle.setBackgroundResource(viewBackgroundResource)
        binding.edtFirstName.setBackgroundResource(viewBackgroundResource)
        binding.edtLastName.setBackgroundResource(viewBackgroundResource)
        binding.edtEmail.setBackgroundResource(viewBackgroundResource)
        binding.edtTelephone.setBackgroundResource(viewBackgroundResource)
        binding.edtAddrStreet.setBackgroundResource(viewBackgroundResource)
        binding.edtAddrCity.setBackgroundResource(viewBackgroundResource)
        binding.edtAddrPostcode.setBackgroundResource(viewBackgroundResource)
        binding.countrySpinner.setBackgroundResource(spinnerBackgroundResource)
        binding.edtCurrentPassword.setBackgroundResource(viewBackgroundResource)
        binding.edtNewPassword.setBackgroundResource(viewBackgroundResource)

        // A key missing from the strings map sets a null hint, so that field shows no placeholder.
        binding.edtTitle.hint = strings["app_title"]
        binding.edtFirstName.hint = strings["app_firstname"]
        binding.edtLastName.hint = strings["app_lastname"]
        binding.edtEmail.hint = strings["app_emailaddress"]
        binding.edtDateOfBirth.hint = strings["app_dateofbirth"]
        binding.edtTelephone.hint = strings["app_telephone"]
        binding.edtAddrStreet.hint = strings["app_street"]
        binding.edtAddrCity.hint = strings["app_city"]
        binding.edtAddrPostcode.hint = strings["app_postcode"]
        binding.edtCurrentPassword.hint = strings["app_currentpassword"]
        binding.edtNewPassword.hint = strings["app_newpassword"]

        binding.userDetailsHeader.text = strings["app_userdetails"]
        binding.billingsDetailHeader.text = strings["app_billingaddress"]
        binding.changePasswordHeader.text = strings["app_changepassword"]
        binding.marketingPreferenceHeader.text = strings["app_marketingpreferences"]

        binding.btnSave.text = strings["app_save"]
        binding.btnCancel.text = strings["app_cancel"]
        binding.signOutButton.text = strings["app_signout"]
        binding.changePasswordButton.text = strings["app_changepassword"]
        binding.txtDeleteAccount.text = strings["app_deleteaccount"]

        binding.emailMarketingText.text = strings["app_marketingemail"]
        binding.telephoneMarketingText.text = strings["app_telephonemarketing"]
        binding.postMarketingText.text = strings["app_postmarketing"]
        binding.newsletterMarketingText.text = strings["app_newsletter"]

        // The date of birth is picked through a dialog, not typed, so selectedDate stays the
        // single source of the value.
        binding.edtDateOfBirth.setOnClickListener { onDateOfBirthClicked() }

        //------------------------------------------------------------------------------------------
        //  Autofill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill hints and importance need API 26 (O); on older devices none of them are
            // set.
            binding.edtTitle.setAutofillHints("personNamePrefix")

            binding.edtFirstName.setAutofillHints("personGivenName")
            binding.edtLastName.setAutofillHints("personFamilyName")
            binding.edtTelephone.setAutofillHints("phoneNumber")
            binding.edtAddrStreet.setAutofillHints("streetAddress")
            binding.edtAddrCity.setAutofillHints("addressLocality")
            binding.edtAddrPostcode.setAutofillHints("postalCode")

            binding.edtFirstName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            binding.edtLastName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            binding.edtTelephone.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES

            // In complete-registration mode the email field is not offered to autofill, which
            // matches checkForm skipping every email check in that mode.
            if (!completeRegistration) {
                binding.edtEmail.setAutofillHints("emailAddress")
                binding.edtEmail.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }


            binding.edtAddrStreet.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            binding.edtAddrCity.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            binding.edtAddrPostcode.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        }
        //------------------------------------------------------------------------------------------

        binding.showHideUserDetailsInfo.rotation = 180f
        // First visibility pass, by registration mode alone. The login block further down sets
        // most of these same views again and its result wins; only btnCancel and the toolbar image
        // button are decided solely here.
        if (!completeRegistration) {
            binding.changePasswordHolder.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            binding.signOutButton.visibility = View.VISIBLE
            binding.txtDeleteAccount.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.changePasswordHolder.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
            binding.signOutButton.visibility = View.GONE
            binding.txtDeleteAccount.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            toolBarBinding.toolBarImageBtn.visibility = View.INVISIBLE
        }

        // Billing, user details, change password and marketing work as an accordion: opening one
        // section hides the other three and turns their arrows to 0, and tapping the open section
        // closes it. An arrow at 180 degrees marks the open section.
        binding.billingholder.setOnClickListener {
            if (binding.innerBillingHolder.visibility == View.GONE) {
                binding.innerUserDetails.visibility = View.GONE
                binding.innerChangePasswordHolder.visibility = View.GONE
                binding.innerMarketingPreferenceHolder.visibility = View.GONE
                binding.innerBillingHolder.visibility = View.VISIBLE

                binding.showHideBillingInfo.rotation = 180f
                binding.showHideUserDetailsInfo.rotation = 0f
                binding.showHideChangePassword.rotation = 0f
            } else {
                binding.innerBillingHolder.visibility = View.GONE
                binding.showHideBillingInfo.rotation = 0f
            }
        }

        binding.userHolder.setOnClickListener {
            if (binding.innerUserDetails.visibility == View.GONE) {
                binding.innerBillingHolder.visibility = View.GONE
                binding.innerChangePasswordHolder.visibility = View.GONE
                binding.innerMarketingPreferenceHolder.visibility = View.GONE
                binding.innerUserDetails.visibility = View.VISIBLE

                binding.showHideUserDetailsInfo.rotation = 180f
                binding.showHideBillingInfo.rotation = 0f
                binding.showHideChangePassword.rotation = 0f
            } else {
                binding.innerUserDetails.visibility = View.GONE
                binding.showHideUserDetailsInfo.rotation = 0f
            }
        }

        binding.changePasswordHolder.setOnClickListener {
            if (binding.innerChangePasswordHolder.visibility == View.GONE) {
                binding.innerBillingHolder.visibility = View.GONE
                binding.innerUserDetails.visibility = View.GONE
                binding.innerMarketingPreferenceHolder.visibility = View.GONE
                binding.innerChangePasswordHolder.visibility = View.VISIBLE

                binding.showHideChangePassword.rotation = 180f
                binding.showHideBillingInfo.rotation = 0f
                binding.showHideUserDetailsInfo.rotation = 0f
            } else {
                binding.innerChangePasswordHolder.visibility = View.GONE
                binding.showHideChangePassword.rotation = 0f
            }
        }

        binding.marketingPreferenceHolder.setOnClickListener {
            if (binding.innerMarketingPreferenceHolder.visibility == View.GONE) {
                binding.innerBillingHolder.visibility = View.GONE
                binding.innerUserDetails.visibility = View.GONE
                binding.innerChangePasswordHolder.visibility = View.GONE
                binding.innerMarketingPreferenceHolder.visibility = View.VISIBLE

                binding.showHidemarketingPreferences.rotation = 180f
                binding.showHideBillingInfo.rotation = 0f
                binding.showHideUserDetailsInfo.rotation = 0f
                binding.showHideChangePassword.rotation = 0f
            } else {
                binding.innerMarketingPreferenceHolder.visibility = View.GONE
                binding.showHidemarketingPreferences.rotation = 0f
            }
        }

        // Full account controls need all three: login enabled on the circuit, a non-empty
        // identifier and not being in complete-registration mode. Otherwise they are hidden, and
        // the billing section and post-marketing switch come back only when the circuit requires
        // billing details. For example, a guest with an empty cIdentifier on a circuit requiring
        // billing sees billing and post marketing but no date of birth, change password, sign out
        // or delete.
        if (chosenCircuit?.enableLogin == true && cIdentifier != "" && !completeRegistration) {
            binding.changePasswordHolder.visibility = View.VISIBLE
            binding.signOutButton.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            binding.postMarketingSwt.visibility = View.VISIBLE
            binding.postMarketingText.visibility = View.VISIBLE

            binding.billingholder.visibility = View.VISIBLE
            binding.txtDeleteAccount.visibility = View.VISIBLE
            binding.edtDateOfBirth.visibility = View.VISIBLE
        } else {
            binding.txtDeleteAccount.visibility = View.GONE
            binding.changePasswordHolder.visibility = View.GONE
            binding.signOutButton.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
            binding.edtDateOfBirth.visibility = View.GONE
            binding.postMarketingSwt.visibility = View.GONE
            binding.postMarketingText.visibility = View.GONE
            binding.billingholder.visibility = View.GONE
            if (chosenCircuit?.requireBillingDetails == true) {
                binding.billingholder.visibility = View.VISIBLE
                binding.postMarketingSwt.visibility = View.VISIBLE
                binding.postMarketingText.visibility = View.VISIBLE
            }
        }

        //  The newsletter preference is always hidden
        binding.newsletterMarketingSwt.visibility = View.GONE
        // Because the newsletter switch is hidden it keeps the value loaded from currentUser, so
        // it never makes onBackPressed report a change by itself.
        binding.newsletterMarketingText.visibility = View.GONE

        binding.btnSave.setOnClickListener {
            // Nothing is saved unless every check in the checkForm chain passes; each failure
            // shows its own dialog and stops.
            checkForm()
        }

        binding.btnCancel.setOnClickListener {
            // Cancel goes through the overridden back handler so the unsaved-changes check still
            // applies.
            onBackPressed()
        }

        binding.changePasswordButton.setOnClickListener {
            validateChangePassword()
        }

        binding.txtDeleteAccount.setOnClickListener {
            showingDeleteConfirm = true
            // The nested lets open the confirm dialog only when all four strings are present.
            strings["app_deleteaccountmessage"]?.let { it1 ->
                strings["app_deleteaccount"]?.let { it2 ->
                    strings["app_ok"]?.let { it3 ->
                        strings["app_cancel"]?.let { it4 ->
                            val listener = object : A1DialogUtils.ConfirmDialogInterface {
                                override fun onConfirmTapped(dialog: AlertDialog, input: EditText?) {
                                    dialog.dismiss()
                                    showingDeleteConfirm = false
                                    // The flag is cleared before the request is launched, so it is
                                    // already false while the deletion runs.
                                    deleteAccount()
                                }

                                override fun onCancelTapped(dialog: AlertDialog) {
                                    dialog.dismiss()
                                    showingDeleteConfirm = false
                                }
                            }
                            showConfirmDialog(it1, it2, it3, it4, listener)
                        }
                    }
                }
            }
        }

        binding.signOutButton.setOnClickListener {
            // Sign out passes the identifier, the strings, the circuit and the true flag to the
            // shared helper, with a SignOutCallback bound to this activity.
            A1Utils().signOut(cIdentifier, this, strings, true, chosenCircuit, SignOutCallback(this))
        }

        // Runs last, after visibility has been decided, so the fields are filled whatever sections
        // end up shown.
        loadUserDetails()
    }

    /**
     * Each visible value is compared with currentUser, and any difference leads to a confirm
     * dialog instead of leaving. If currentUser is null, every safe call gives null, which never
     * equals the String from text.toString(), so the dialog always appears. The date is compared
     * through selectedDate and the country through selectedCountry, not through views.
     */
    override fun onBackPressed() {
        if (currentUser?.title != binding.edtTitle.text.toString()
            || currentUser?.firstName != binding.edtFirstName.text.toString()
            || currentUser?.lastName != binding.edtLastName.text.toString()
            || currentUser?.dateOfBirth != selectedDate
            || currentUser?.emailAddress != binding.edtEmail.text.toString()
            || currentUser?.telephone != binding.edtTelephone.text.toString()
            || currentUser?.street != binding.edtAddrStreet.text.toString()
            || currentUser?.city != binding.edtAddrCity.text.toString()
            || currentUser?.postcode != binding.edtAddrPostcode.text.toString()
            || currentUser?.country != selectedCountry
            || currentUser?.emailMarketing != binding.emailMarketingSwt.isChecked
            || currentUser?.telephoneMarketing != binding.telephoneMarketingSwt.isChecked
            || currentUser?.postMarketing != binding.postMarketingSwt.isChecked
            || currentUser?.newsletter != binding.newsletterMarketingSwt.isChecked
        ) {
            // The nested lets need all four strings; if one is missing, neither the dialog nor the
            // back navigation happens.
            strings["app_ok"]?.let {
                strings["app_cancel"]?.let { it1 ->
                    strings["app_unsavedchangesmessage"]?.let { it2 ->
                        strings["app_unsavedchanges"]?.let { it3 ->
                            showConfirmDialog(it2, it3, it, it1, object : A1DialogUtils.ConfirmDialogInterface {
                                override fun onConfirmTapped(
                                    dialog: AlertDialog,
                                    input: EditText?
                                ) {
                                    dialog.dismiss()
                                    // forceBack is used rather than onBackPressed, which would run
                                    // the comparison again and reopen this same dialog.
                                    forceBack()
                                }

                                override fun onCancelTapped(dialog: AlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                        }
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun forceBack() {
        // Calls the superclass handler directly, so the unsaved-changes comparison above is
        // skipped.
        super.onBackPressed()
    }

    /**
     * Copies currentUser into the form; with a null user the text fields are set to null, which
     * TextView shows as empty, and every switch is unchecked. In complete-registration mode the
     * stored date of birth is not loaded, so selectedDate stays null unless picked; the date field
     * is hidden in that mode anyway.
     */
    private fun loadUserDetails() {
        binding.edtTitle.setText(currentUser?.title)
        binding.edtFirstName.setText(currentUser?.firstName)
        binding.edtLastName.setText(currentUser?.lastName)
        binding.edtEmail.setText(currentUser?.emailAddress)
        binding.edtTelephone.setText(currentUser?.telephone)
        binding.edtAddrStreet.setText(currentUser?.street)
        binding.edtAddrCity.setText(currentUser?.city)
        binding.edtAddrPostcode.setText(currentUser?.postcode)
        selectedCountry = currentUser?.country ?: ""

        binding.emailMarketingSwt.isChecked = currentUser?.emailMarketing ?: false
        binding.telephoneMarketingSwt.isChecked = currentUser?.telephoneMarketing ?: false
        binding.postMarketingSwt.isChecked = currentUser?.postMarketing ?: false
        binding.newsletterMarketingSwt.isChecked = currentUser?.newsletter ?: false

        // Must run after selectedCountry is set from the user, because the spinner's preselection
        // below reads currentUser.country.
        getCountries()

        if (!completeRegistration) {
            selectedDate = currentUser?.dateOfBirth
        }

        formatDateOfBirth()
    }

    /**
     * For each ISO country code the name is built in the default locale, and the sorted list feeds
     * the spinner, whose callback becomes the only thing that updates selectedCountry afterwards.
     */
    private fun getCountries() {  // retrieve all countries from locale settings
        val locale = Locale.getDefault()
        val isoCountries =
            Locale.getISOCountries()
        for (country in isoCountries) {
            // A Locale with an empty language and only a country code exists only to get that
            // country's display name.
            val local = Locale("", country)
            val name = local.displayCountry
            if (!countries.contains(name)) {
                countries.add(name)
            }
        }

        // Sorting uses plain String order, so names with accents or other scripts sort by
        // character value, not by language rules.
        countries.sortBy { it }

        // add countries to the adapter list if needed
        createCountrySpinner(binding.countrySpinner, countries,
            object : A1Activity.CountryItemSelected {
                override fun onCountrySelected(country: String) {
                    selectedCountry = country
                }
            })

        // Preselection prefers the user's saved country, then the device locale's country, else
        // leaves the spinner's default. With currentUser null, currentUser?.country is null: null
        // != "" is true but contains(null) is false, so the locale branch is tried.
        when {
            currentUser?.country != "" && countries.contains(currentUser?.country) -> {
                val countryPos = countries.indexOf(currentUser?.country)
                binding.countrySpinner.setSelection(countryPos)
            }

            locale.displayCountry != "" && countries.contains(locale.displayCountry) -> {
                val c1 = countries.indexOf(locale.displayCountry)
                binding.countrySpinner.setSelection(c1)
            }

            else -> {
            }
        }
    }

    /**
     * The picker opens on today's date, and maxDate set to now rules out any future birth date.
     */
    private fun onDateOfBirthClicked() {
        val mCalendar = Calendar.getInstance()
        val dpd = DatePickerDialog(
            this,
            R.style.DatePickerDialog, { _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // The Kotlin indexed set calls Calendar.set(year, month, day); the month is
                // zero-based, as DatePicker supplies it, and the time of day stays that of the
                // moment of picking.
                calendar[year, monthOfYear] = dayOfMonth
                selectedDate = calendar.time
                formatDateOfBirth()
            },
            mCalendar[Calendar.YEAR],
            mCalendar[Calendar.MONTH],
            mCalendar[Calendar.DATE]
        )
        // Uses the calendar taken when the dialog was built, so the limit is the time of the tap.
        dpd.datePicker.maxDate = mCalendar.timeInMillis
        dpd.show()
    }

    /**
     * Checks run in a fixed order (first name, last name, email presence, email format, telephone,
     * then billing), and the first failure shows a dialog with its own error code and ends the
     * chain. Only when all pass does control reach validateBillingDetails and then saveUser.
     */
    private fun checkForm() {

        if (binding.edtFirstName.text.isNullOrEmpty()) {
            strings["app_firstnameerrortitle"]?.let {
                (strings["app_firstnameerror"])?.let { it1 ->
                    showUserDetailsError(it,
                        it1, "2014-02"
                    )
                }
            }
        } else if (binding.edtLastName.text.isNullOrEmpty()) {
            strings["app_lastnameerrortitle"]?.let {
                (strings["app_lastnameerror"])?.let { it1 ->
                    showUserDetailsError(it,
                        it1, "2015-02"
                    )
                }
            }
        } else if (binding.edtEmail.text.isNullOrEmpty() && !completeRegistration) {
            strings["app_emailaddresserrortitle"]?.let {
                (strings["app_emailaddresserror"])?.let { it1 ->
                    showUserDetailsError(it,
                        it1, "2016-02"
                    )
                }
            }
        } else {
            //The email format is not checked on complete registration
            if (!completeRegistration) {
                // matches() needs the whole text to fit Android's email pattern, so trailing
                // spaces fail it.
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text).matches()) {
                    strings["app_emailaddresserrortitle"]?.let {
                        (strings["app_emailaddressinvaliderror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2017-02"
                            )
                        }
                    }
                    // Without this return the telephone and billing steps would still run and
                    // could save an invalid email.
                    return
                }
            }

            // The telephone is checked only on circuits that require it; elsewhere any value,
            // empty included, is accepted.
            if (chosenCircuit?.requireTelephone == true) {
                if (binding.edtTelephone.text.isNullOrEmpty()) {
                    strings["app_telephoneerrortitle"]?.let {
                        (strings["app_telephoneerror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2018-03"
                            )
                        }
                    }
                } else if (binding.edtTelephone.text.toString().length > 8 && validatePhoneNumber(
                        binding.edtTelephone.text.toString()
                    )
                ) {
                    // A telephone needs more than 8 characters and a full match of Patterns.PHONE.
                    // For example "01234567" (8 characters) gets error 2018-04, while "012345678"
                    // (9) passes if the pattern matches.
                    validateBillingDetails()
                } else {
                    strings["app_telephoneerrortitle"]?.let {
                        (strings["app_telephoneinvaliderror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2018-04"
                            )
                        }
                    }
                }
            } else {
                validateBillingDetails()
            }
        }
    }

    /**
     * Only when the circuit requires billing details are street, city, postcode and country
     * checked, in that order, and the first empty one stops the save. Otherwise it goes straight
     * to saveUser.
     */
    private fun validateBillingDetails() {
        if (chosenCircuit?.requireBillingDetails == true) {
            when {
                binding.edtAddrStreet.text.isNullOrEmpty() -> {
                    strings["app_streeterrortitle"]?.let {
                        (strings["app_streeterror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2033-02"
                            )
                        }
                    }
                }

                binding.edtAddrCity.text.isNullOrEmpty() -> {
                    strings["app_cityerrortitle"]?.let {
                        (strings["app_cityerror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2034-02"
                            )
                        }
                    }
                }

                binding.edtAddrPostcode.text.isNullOrEmpty() -> {
                    strings["app_postcodeerrortitle"]?.let {
                        (strings["app_postcodeerror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2035-02"
                            )
                        }
                    }
                }

                // The country can only be empty when neither the user's country nor the spinner
                // callback has set selectedCountry.
                selectedCountry.isEmpty() -> {
                    strings["app_countryerrortitle"]?.let {
                        (strings["app_countryerror"])?.let { it1 ->
                            showUserDetailsError(it,
                                it1, "2036-02"
                            )
                        }
                    }
                }

                else -> saveUser()
            }
        } else {
            saveUser()
        }
    }

    /**
     * Shows a loading view, then for a signed-in user (non-empty cIdentifier) sends the profile to
     * the server and writes the local copy only on success. On a server error only the loading
     * view is removed: no dialog is shown and the local record is unchanged. Without an identifier
     * the profile is stored locally only.
     */
    private fun saveUser() {
        strings["app_savingaccountinfo"]?.let { showLoadingView(it) }
        if (cIdentifier != "") {
            val requestUtils = A1RequestUtils()
            // The base request parameters are set only when a cinema is chosen.
            chosenCinema?.let {
                requestUtils.setRequiredParams(this,
                    A1RequestStrings().getRequestURL(this),"","", it.circuitCode)
            }
            requestUtils.addParam("function", A1RequestStrings().requestUpdateUser)
            requestUtils.addParam("title", binding.edtTitle.text.toString())
            requestUtils.addParam("firstName", binding.edtFirstName.text.toString())
            requestUtils.addParam("lastName", binding.edtLastName.text.toString())
            requestUtils.addParam("phone", binding.edtTelephone.text.toString())
            requestUtils.addParam("email", binding.edtEmail.text.toString())
            if (selectedDate != null) {
                // Date.time is milliseconds and the server gets seconds, for example 946684800000
                // ms becomes 946684800.
                requestUtils.addParam("dob", selectedDate!!.time / 1000)
            }
            requestUtils.addParam("street", binding.edtAddrStreet.text.toString())
            requestUtils.addParam("city", binding.edtAddrCity.text.toString())
            requestUtils.addParam("postCode", binding.edtAddrPostcode.text.toString())
            // The marketing switch values are not among the parameters sent; they reach only the
            // local record in saveUserToDatabase.
            requestUtils.addParam("country", selectedCountry)
            requestUtils.addParam("site", chosenCinema?.code)
            requestUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
                override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                    saveUserToDatabase()
                }
            })
            requestUtils.setOnRequestError(object : A1RequestUtils.RequestError {
                override fun onRequestError(error: String, errorCode: String) {
                    removeLoadingView()
                }
            })
            requestUtils.addParam("identifier", cIdentifier)
            requestUtils.launchRequest()
        } else {
            saveUserToDatabase()
        }
    }

    /**
     * Copies the form into currentUser (creating a new A1User if there is none) and then writes it
     * on the disk executor. An existing date of birth is kept when selectedDate is null.
     */
    private fun saveUserToDatabase() {
        if (currentUser == null) {
            currentUser = A1User()
        }
        currentUser?.title = binding.edtTitle.text.toString()
        currentUser?.firstName =
            binding.edtFirstName.text.toString()
        currentUser?.lastName = binding.edtLastName.text.toString()
        currentUser?.telephone =
            binding.edtTelephone.text.toString()
        currentUser?.emailAddress = binding.edtEmail.text.toString()
        if (selectedDate != null) {
            currentUser?.dateOfBirth = selectedDate!!
        }
        currentUser?.street =
            binding.edtAddrStreet.text.toString()
        currentUser?.city = binding.edtAddrCity.text.toString()
        currentUser?.postcode =
            binding.edtAddrPostcode.text.toString()
        currentUser?.country = selectedCountry
        currentUser?.emailMarketing =
            binding.emailMarketingSwt.isChecked
        currentUser?.telephoneMarketing =
            binding.telephoneMarketingSwt.isChecked
        currentUser?.postMarketing = binding.postMarketingSwt.isChecked
        currentUser?.newsletter =
            binding.newsletterMarketingSwt.isChecked

        // On the disk thread: the first-load setting is set to false, the user is saved and, for a
        // signed-in user, the first loyalty card flagged mainAccount gets the new last name so the
        // card matches the profile.
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabaseUtils().addBoolSetting(this, A1SettingStrings().appFirstLoad, false)
            currentUser?.let { PatronDatabaseUtils().saveUser(this, it) }
            if (cIdentifier != "") {
                var card: A1LoyaltyCard? = null
                // Only the first card with mainAccount is updated; if none has it, no card is
                // touched.
                for (loyaltyCard in PatronDatabaseUtils().getLoyaltyCards(this)) {
                    if (loyaltyCard.mainAccount) {
                        card = loyaltyCard
                        break
                    }
                }
                if (card != null) {
                    card.lastName = currentUser?.lastName ?: ""
                    PatronDatabaseUtils().saveLoyaltyCard(this, card)
                }
            }
            // The loading view is removed back on the main thread after a 1000 ms delay. Only in
            // complete-registration mode is selectItem(-1) then called.
            AppExecutors.getInstance().mainThread().execute {
                Handler(Looper.getMainLooper()).postDelayed({
                    removeLoadingView()
                    if (completeRegistration) {
                        selectItem(-1)
                    }
                }, 1000)
            }
        }
    }

    /**
     * Takes the title before the message, while showErrorDialog takes the message first, so the
     * arguments are swapped when passed on.
     */
    private fun showUserDetailsError(title: String, message: String, errorCode: String) {
        showErrorDialog(message, title, object : A1DialogUtils.DialogUtilsInterface {
            override fun dismissDialog(dialog: AlertDialog) {
                dialog.dismiss()
            }
        }, errorCode)
    }

    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        // matches() demands that the whole string fit Android's phone pattern, not just a part of
        // it.
        return Patterns.PHONE.matcher(phoneNumber).matches()
    }

    /**
     * Only checks that the current password and then the new one are non-empty, each with its own
     * error code. There is no strength rule here; constraint failures come back from the server as
     * codes handled in showChangePasswordError.
     */
    private fun validateChangePassword() {
        if (binding.edtCurrentPassword.text.toString() != "") {
            if (binding.edtNewPassword.text.toString() != "") {
                changePassword()
            } else {
                strings["app_newpassworderror"]?.let {
                    strings["app_passworderror"]?.let { it1 ->
                        showErrorDialog(
                            it,
                            it1, object : A1DialogUtils.DialogUtilsInterface {
                                override fun dismissDialog(dialog: AlertDialog) {
                                    dialog.dismiss()
                                }
                            }, "2045-01"
                        )
                    }
                }
            }
        } else {
            strings["app_currentpassworderror"]?.let {
                strings["app_passworderror"]?.let { it1 ->
                    showErrorDialog(
                        it,
                        it1, object : A1DialogUtils.DialogUtilsInterface {
                            override fun dismissDialog(dialog: AlertDialog) {
                                dialog.dismiss()
                            }
                        }, "2044-01"
                    )
                }
            }
        }
    }

    /**
     * Sends the email field's text with both passwords encrypted under a key formed by joining the
     * cinema code, the circuit code and the email text, so editing the email before tapping
     * changes the key as well as the account addressed. A success is handed to parsePasswordChange
     * with a ChangePasswordCallback, and errors are moved to the main thread before the UI is
     * touched.
     */
    private fun changePassword() {
        strings["app_changingpassword"]?.let { showLoadingView(it) }
        val requestUtils = A1RequestUtils()
        chosenCinema?.let {
            requestUtils.setRequiredParams(this,A1RequestStrings().getRequestURL(this),"","", it.circuitCode)
        }
        requestUtils.addParam("function", A1RequestStrings().requestChangePassword)
        requestUtils.addParam("email", binding.edtEmail.text.toString())
        requestUtils.addParam("site", chosenCinema?.code)
        requestUtils.addParam("identifier", cIdentifier)
        val encryptionUtils = A1EncryptionUtils()
        val currentPw = binding.edtCurrentPassword.text.toString()
        val newPw = binding.edtNewPassword.text.toString()
        requestUtils.addParam(
            "currentPassword",
            encryptionUtils.encryptArgumentsWithKey(currentPw,
            (chosenCinema?.code + chosenCircuit?.circuitCode + binding.edtEmail.text)
        ))
        requestUtils.addParam(
            "newPassword",
            encryptionUtils.encryptArgumentsWithKey(newPw,
            (chosenCinema?.code + chosenCircuit?.circuitCode + binding.edtEmail.text)
        ))
        requestUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().parsePasswordChange(jsonRoot, ChangePasswordCallback(this@AccountDetailsActivity))
            }
        })
        requestUtils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                AppExecutors.getInstance().mainThread().execute {
                    removeLoadingView()
                    showChangePasswordError(error, errorCode)
                }
            }
        })
        requestUtils.launchRequest()
    }

    /**
     * Removes the loading view itself, so callers need not, then picks the message. An error code
     * containing any of 1070 to 1074 as a substring gets the constraint message (for example
     * "E-1072"), an empty server error gets the generic message, and any other server text is
     * shown as received. Internal, so other code in the module can call it.
     */
    internal fun showChangePasswordError(error: String, errorCode: String) {
        var theError = error
        removeLoadingView()
        when {
            errorCode.contains("1070") || errorCode.contains("1071") || errorCode.contains("1072") || errorCode.contains(
                "1073"
            ) || errorCode.contains("1074") -> {
                theError = strings["app_passwordconstrainterror"].toString()
            }

            theError == "" -> {
                theError = strings["app_changepasswordmessage"].toString()
            }

            else -> {
            }
        }
        showErrorDialog(
            theError,
            (strings["app_changepassworderror"]).toString(),
            object : A1DialogUtils.DialogUtilsInterface {
                override fun dismissDialog(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            }, errorCode
        )
    }

    /**
     * Writes the date only when one is set; with a null selectedDate the field keeps its hint. The
     * pattern "d MMM yyyy" gives, for example, "5 Mar 1990" in an English locale.
     */
    private fun formatDateOfBirth() {
        if (selectedDate != null) {
            val fmtOut = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
            val date = selectedDate ?: Date()
            binding.edtDateOfBirth.setText(fmtOut.format(date))
        }
    }

    /**
     * Called only after the confirm dialog. It sends the literal "deleteAccount" function with the
     * site and identifier, hands a success to parseAccountDeletion with an
     * AccountDeletionCallback, and on error switches to the main thread to remove the loading view
     * and show the delete-error dialog with the server's error code.
     */
    internal fun deleteAccount() {
        strings["app_deletingaccount"]?.let { showLoadingView(it) }
        val requestUtils = A1RequestUtils()
        chosenCinema?.let {
            requestUtils.setRequiredParams(this,A1RequestStrings().getRequestURL(this),"","", it.circuitCode)
        }
        requestUtils.addParam("function", "deleteAccount")
        requestUtils.addParam("site", chosenCinema?.code)
        requestUtils.addParam("identifier", cIdentifier)
        requestUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().parseAccountDeletion(jsonRoot, AccountDeletionCallback(this@AccountDetailsActivity))
            }
        })
        requestUtils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                AppExecutors.getInstance().mainThread().execute {
                    removeLoadingView()
                    removeLoadingView()
                    strings["app_deleteaccounterrormessage"]?.let {
                        strings["app_deleteaccounterror"]?.let { it1 ->
                            showErrorDialog(
                                it,
                                it1, object : A1DialogUtils.DialogUtilsInterface {
                                    override fun dismissDialog(dialog: AlertDialog) {
                                        dialog.dismiss()
                                    }
                                }, errorCode
                            )
                        }
                    }
                }
            }
        })
        requestUtils.launchRequest()
    }
}
