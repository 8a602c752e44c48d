/*
 * Acts as the base activity that the app's screens extend: it holds the booking state (circuit,
 * cinema, event, performance, order, user, order items, treats) and passes it from screen to
 * screen as intent extras. onCreate reads those extras, fills the lists from GlobalObject or the
 * database on the disk executor, filters events, and reads the stored identifier and analytics
 * settings before posting the rest back to the main thread. selectItem is the central navigation
 * switch: it maps a menu id to an intent, reloads order and user on the disk executor, attaches
 * the shared extras and starts the target. addMenuItems builds the drawer by posting entries to
 * the main thread, and the login, registration, ticket, reservation, loyalty and voucher calls all
 * go through A1RequestUtils with listener objects. Many methods branch on the concrete subclass
 * type, such as MainActivity or BookingsActivity.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.GlobalObject
import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.RegistrationType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1adapters.MenuHeaderAdapter
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1objects.A1String
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.a1utils.A1Credentials
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1EncryptionUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1NetworkUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.AccountDetailsActivity
import fenvero.net.patronnew.activities.BookingsActivity
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.activities.BuyTicketsSeatPlanFirstActivity
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.activities.CheckoutDetailsActivity
import fenvero.net.patronnew.activities.CheckoutPaymentActivity
import fenvero.net.patronnew.activities.CheckoutReviewActivity
import fenvero.net.patronnew.activities.CinemaDetailsActivity
import fenvero.net.patronnew.activities.CinemasActivity
import fenvero.net.patronnew.activities.EventDetailsActivity
import fenvero.net.patronnew.activities.EventListActivity
import fenvero.net.patronnew.activities.GiftVoucherActivity
import fenvero.net.patronnew.activities.InitialLoadingActivity
import fenvero.net.patronnew.activities.LoginSignUpActivity
import fenvero.net.patronnew.activities.LoyaltyCardActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.activities.SeatPlanActivity
import fenvero.net.patronnew.activities.SeatPlanFirstActivity
import fenvero.net.patronnew.activities.SettingsActivity
import fenvero.net.patronnew.activities.ShowingActivity
import fenvero.net.patronnew.activities.ShowtimesActivity
import fenvero.net.patronnew.activities.SpecialActivity
import fenvero.net.patronnew.activities.TermsActivity
import fenvero.net.patronnew.activities.TreatsActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityMainBinding
import fenvero.net.patronnew.databinding.LayoutMenuBinding

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance

import java.util.Locale

import org.json.JSONObject

open class A1Activity : AppCompatActivity(), DrawerLayout.DrawerListener {

    /**
     * True while addMenuItems is building the drawer. setupNavigation reads it and only refreshes
     * the adapter instead of starting a second build. It is cleared on the main thread once the
     * disk part of the build has posted all of its entries.
     */
    private var addingMenuItems: Boolean = false
    /**
     * Filled from the "cinema" extra in onCreate and passed on as the "cinema" extra by
     * selectItem. Its code and circuitCode feed most requests; they fall back to an empty string
     * when no cinema is set.
     */
    var chosenCinema: A1Cinema? = null
    /**
     * Filled from the "circuit" extra. It gates forced updates, loyalty, login and the gift card
     * step. showConfirmDialog and setupNavigation do nothing while it is null.
     */
    var chosenCircuit: A1Circuit? = null
    /**
     * Set in onCreate to the first event whose code matches the "eventCode" extra at the chosen
     * cinema. selectItem passes its code on as "eventCode", or an empty string when it is null.
     */
    var chosenEvent: A1Event? = null
    /**
     * Set from the "perfCode" extra in onCreate or by showPerformanceInfoDialog. Its
     * performanceCode is sent in the ticket, seat plan, reservation and voucher requests.
     */
    var chosenPerformance: A1Performance? = null
    /**
     * When set, selectItem opens cinema details for this cinema instead of chosenCinema.
     */
    var cinemaToView: A1Cinema? = null
    /**
     * Set to true after a sign-up in moveToMainPage and false after a login. It is sent to the
     * account details screen as "isCompleteRegistration".
     */
    var completeRegistration: Boolean = false
    /**
     * Read from the "order" extra. selectItem replaces it with the stored current order before
     * each navigation, and onResume checks that its handle is still valid.
     */
    var currentOrder: A1Order? = null
    /**
     * Read from the "user" extra, then reloaded from the database on the disk executor in
     * onCreate. The key store lookup uses it together with the circuit.
     */
    var currentUser: A1User? = null
    /**
     * Holds at most one loading dialog. showLoadingView only creates one while this is null, and
     * removeLoadingView dismisses it and nulls the field so the next call can show a fresh one.
     */
    private var fLoadingView: AlertDialog? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var isLoadingMenuItems: Boolean = false
    /**
     * Whether the collapsed toolbar currently shows the circuit name. It lets the offset listener
     * reset the title only once on the way back out, instead of on every scroll step.
     */
    private var isShow: Boolean = false
    /**
     * Kept so that onActivityResult can fill the retrieved email and password into its fields, and
     * so that moveToMainPage can tell whether a login came from this dialog and dismiss it.
     */
    private var loginDialog: AlertDialog? = null
    /**
     * Read from the "returnEventDetails" extra and passed on unchanged when the showtimes screen
     * is opened.
     */
    var returnEventDetails: Boolean = false
    @JvmField var selectedTicketType: A1TicketType? = null
    /**
     * Set on the disk executor in onCreate to true when at least one stored term exists.
     * checkForChargesAndTerms uses it to decide whether the terms page comes next in a booking.
     */
    var showTerms: Boolean = false
    /**
     * Read from the "isWhenEdit" extra and passed on as "isWhenEdit" when the showtimes screen is
     * opened.
     */
    var whenEditOverride: Boolean = false

    /**
     * Specials that addMenuItems placed under the specials header. selectItem compares a tapped id
     * against their specialID to open SpecialActivity.
     */
    private var specialsList: ArrayList<A1Special> = ArrayList() //specials
    /**
     * Specials flagged homeScreenLink that addMenuItems placed under the links header. selectItem
     * opens their moreInfoUrl in a custom tab.
     */
    private var linksList: ArrayList<A1Special> = ArrayList() //special links

    /**
     * -1 means the app bar has not been measured yet. The first offset callback stores
     * totalScrollRange here, and later callbacks compare against it.
     */
    private var scrollRange: Int = -1
    /**
     * Header and item lists are handed by reference to MenuHeaderAdapter. addMenuItems clears and
     * refills them in place, so the adapter only needs notifyDataSetChanged to pick up the new
     * drawer.
     */
    private var menuHeaderItems: ArrayList<MenuItem> = ArrayList()
    private var menuItems: ArrayList<MenuItem> = ArrayList()
    /**
     * Passed on as the "specialName" extra on every activity started through the shared path of
     * selectItem.
     */
    var selectedSpecial: String = ""
    /**
     * Passed to CheckoutPaymentActivity as the "paymentMethod" extra.
     */
    var paymentMethod: String = ""

    /**
     * Localised texts keyed by string id, filled through getLocalisedStringMap. Most dialogs and
     * menu entries are skipped when their key is missing, so a missing string hides that UI rather
     * than showing an empty label.
     */
    var strings: Map<String, String> = LinkedHashMap()
    /**
     * onResume runs the delayed order check when this is true and then sets it back to true. A
     * subclass that sets it to false before resuming therefore skips exactly one check.
     */
    var shouldCheckOrderStatus = true

    var cinemas: ArrayList<A1Cinema> = ArrayList()
    var events: ArrayList<A1Event> = ArrayList()
    /**
     * Every stored performance. In onCreate it is used to keep events that have showings, and to
     * find the performance named by the "perfCode" extra.
     */
    var performances: ArrayList<A1Performance> = ArrayList()
    /**
     * Performances of the passed event at the chosen cinema, collected in onCreate from the
     * "eventCode" extra.
     */
    var eventPerformances = ArrayList<A1Performance>()
    var specials: ArrayList<A1Special> = ArrayList()
    /**
     * Taken from the "orderItems" extra. selectItem loads them from the database for the current
     * order only when this list is empty, then passes them on as "orderItems".
     */
    var orderItems: ArrayList<A1OrderItem> = ArrayList()
    /**
     * Taken from the "treats" extra. selectItem reloads them from the database when the booking
     * concessions screen is opened.
     */
    var treats: ArrayList<A1StockItem> = ArrayList()
    var stringsArray: ArrayList<A1String> = ArrayList() //strings array

    /**
     * Passed as "seatCode" when the seat-plan-first tickets screen is opened.
     */
    var selectedSeatCode: String = ""
    /**
     * Toggled by the switch-modes link in the login dialog. validateForm uses it to pick login or
     * registration, and moveToMainPage uses it to pick what happens afterwards.
     */
    var registrationType = RegistrationType.Login
    /**
     * Identifier read from the key store for the chosen circuit and user. An empty value is
     * treated as signed out: the drawer then offers login instead of sign out, and forced-login
     * circuits ask the user to log in before booking.
     */
    var cIdentifier = ""
    /**
     * Name of the screen that started this one, from the "activity" extra. moveToMainPage compares
     * it with "InitialLoadingActivity" and "MainActivity".
     */
    var previousActivity = ""
    /**
     * Email stored by saveCredentials so that a successful credential save result in
     * onActivityResult can move on with it.
     */
    private var userEmail = ""

    /**
     * Callback for a tap on a drawer menu entry.
     */
    interface MenuItemInterface {
        fun onMenuItemClick(menuItem: MenuItem)
    }

    /**
     * Callback that createCountrySpinner hands to CountrySpinnerListener, receiving the chosen
     * country text.
     */
    interface CountryItemSelected {
        fun onCountrySelected(country: String)
    }

    /**
     * Callbacks for the more-info and showtimes actions of an event entry.
     */
    interface EventClickListener {
        fun onMoreInfoClick(event: A1Event)
        fun onShowTimesClick(event: A1Event)
    }

    /**
     * Result callbacks for performLoyaltyCardFetch, given to its JSON and error listeners.
     */
    interface LoyaltyCardFetchInterface {
        fun loyaltyCardFetchSuccessful()
        fun loyaltyCardFetchFailed(error: String, errorCode: String)
    }

    /**
     * Result callbacks for validateTickets: the handle, code, whether it was already validated and
     * the customer code on success, or a status on failure.
     */
    interface ValidationInterface {
        fun codeValidated(handle: Int, code: String, alreadyValidated: Boolean, customerCode: String)
        fun codeNotValidated(status: String)
    }

    /**
     * Callbacks passed through showFilterDialog. Each one receives the dialog so the caller can
     * close it.
     */
    interface FilterDialogInterface {
        fun filtersUpdated(
            filters: ArrayList<String>?,
            showingType: ShowingType?,
            alertDialog: AlertDialog
        )
        fun dismissFilterView(alertDialog: AlertDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting the extra to String? and calling toString() turns a missing extra into the text
        // "null", so previousActivity is never null and a missing name simply fails the
        // comparisons in moveToMainPage.
        previousActivity = (this.intent.getStringExtra("activity") as String?).toString()
        // The safe casts leave these fields null when an extra is absent or has another type,
        // which is why later code checks them before use.
        chosenCircuit = this.intent.getSerializableExtra("circuit") as? A1Circuit
        chosenCinema = this.intent.getParcelableExtra("cinema") as? A1Cinema
        currentOrder = this.intent.getSerializableExtra("order") as? A1Order
        currentUser = this.intent.getSerializableExtra("user") as? A1User

        //load anything missing from the database, then refresh this screen
        if (GlobalObject.cinemas.size == 0 ||
            GlobalObject.events.size == 0 ||
            GlobalObject.performances.size == 0 ||
            GlobalObject.strings.size == 0) {
            // The database reads run on the disk executor so they stay off the main thread. Only
            // the lists that are still empty are loaded; events and performances are read with
            // chosenCinema, which comes from the extra set just above.
            AppExecutors.getInstance().diskIO().execute {
                if (GlobalObject.cinemas.size == 0) {
                    GlobalObject.cinemas = PatronDatabaseUtils().getAllCinemas(this)
                }
                if (GlobalObject.events.size == 0) {
                    GlobalObject.events = PatronDatabaseUtils().getAllEvents(this, chosenCinema)
                }
                if (GlobalObject.performances.size == 0) {
                    GlobalObject.performances = PatronDatabaseUtils().getAllPerformances(this, chosenCinema)
                }
                if (GlobalObject.strings.size == 0) {
                    GlobalObject.strings = PatronDatabase(this).a1StringDao().allStrings as ArrayList<A1String>
                }

                // Back on the main thread, the freshly loaded globals are copied into the fields
                // and the strings map is rebuilt. onResume is then called again so that subclasses
                // redraw with the data, which also schedules the order check once more.
                AppExecutors.getInstance().mainThread().execute {
                   cinemas = GlobalObject.cinemas
                   events = GlobalObject.events
                   performances = GlobalObject.performances
                   stringsArray = GlobalObject.strings
                   A1Utils().getLocalisedStringMap(this, stringsArray, object : A1Utils.LocalisedMultipleStringInterface {
                       override fun foundLocalisedStrings(foundStrings: Map<String, String>) {
                           strings = foundStrings
                       }
                   })
                   onResume()
                }
            }
        }

        // These assignments run straight away, before the load above has finished. When a global
        // list was empty, the field holds that empty list until the posted block replaces it. The
        // fields refer to the same list objects as GlobalObject.
        cinemas = GlobalObject.cinemas
        events = GlobalObject.events
        performances = GlobalObject.performances
        stringsArray = GlobalObject.strings

        // These calls return null when the extra is missing, and the checks below then keep the
        // empty default lists.
        val orderItemsParcelable = this.intent.getParcelableArrayListExtra<Parcelable>("orderItems")
        val treatItemsParcelable = this.intent.getParcelableArrayListExtra<Parcelable>("treats")

        A1Utils().getLocalisedStringMap(this, stringsArray, object : A1Utils.LocalisedMultipleStringInterface {
            override fun foundLocalisedStrings(foundStrings: Map<String, String>) {
                strings = foundStrings
            }
        })

        //keep any order items and treats that were passed in
        if (orderItemsParcelable != null) {
            orderItems = orderItemsParcelable as ArrayList<A1OrderItem>
        }

        if (treatItemsParcelable != null) {
            treats = treatItemsParcelable as ArrayList<A1StockItem>
        }

        //find the passed event and its performances at the chosen cinema
        val pEventCode = this.intent.getStringExtra("eventCode")
        // Both the code and the site must match: with eventCode "E1" and cinema code "S2", only
        // the E1 event at site S2 is chosen. With no cinema, siteCode is compared with an empty
        // string.
        if (pEventCode != null) {
            if (pEventCode != "") {
                for (event in events) {
                    if (event.code == pEventCode) {
                        if (event.siteCode == chosenCinema?.code ?: "") {
                            chosenEvent = event
                            break
                        }
                    }
                }
                // Unlike the event search, this loop does not stop at the first match: it collects
                // every performance of the passed event at the chosen cinema.
                for (performance in performances) {
                    if (performance.parentEventID == pEventCode) {
                        if (performance.siteCode == chosenCinema?.code ?: "") {
                            eventPerformances.add(performance)
                        }
                    }
                }
            }
        }

        //only keep coming soon events and events that have performances
        val eventsFrFilter = ArrayList<A1Event>()
        // Coming soon events are always kept. Any other event survives only when some performance
        // names it as parent; a movie with no performance in the list is dropped from events. The
        // contains checks keep an event from being added once per matching performance.
        // chosenEvent was picked above from the unfiltered list.
        for (event in events) {
            if (event.eventType == A1Event.EventType.ComingSoon.id) {
                if (!eventsFrFilter.contains(event)) {
                    eventsFrFilter.add(event)
                }
            } else {
                for (performance in performances) {
                    if (performance.parentEventID == event.code) {
                        if (!eventsFrFilter.contains(event)) {
                            eventsFrFilter.add(event)
                        }
                    }
                }
            }
        }
        events = eventsFrFilter

        // Picks the first performance with the passed code at the chosen cinema, matching the site
        // the same way as the event search.
        val pPerfCode = this.intent.getStringExtra("perfCode")
        if (pPerfCode != null) {
            if (pPerfCode != "") {
                for (performance in performances) {
                    if (performance.performanceCode == pPerfCode) {
                        if (performance.siteCode == chosenCinema?.code ?: "") {
                            chosenPerformance = performance
                            break
                        }
                    }
                }
            }
        }

        //whether the user is editing their order
        whenEditOverride = this.intent.getBooleanExtra("isWhenEdit", false)

        returnEventDetails = this.intent.getBooleanExtra("returnEventDetails", false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        //apply the analytics and reporting settings and get the current user
        AppExecutors.getInstance().diskIO().execute {
            val dataAnalyticsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().dataAnalyticsEnabled)
            val crashReportingEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().crashReportingEnabled)
            val performanceAnalyticsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().performanceAnalyticsEnabled)
            showTerms = PatronDatabaseUtils().getAllTerms(this).size > 0

            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = performanceAnalyticsEnabled
            FirebaseMessaging.getInstance().isAutoInitEnabled = false
            if (firebaseAnalytics != null) {
                firebaseAnalytics?.setAnalyticsCollectionEnabled(dataAnalyticsEnabled)
            }
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashReportingEnabled)
            currentUser = PatronDatabaseUtils().getUser(this)

            // cIdentifier needs the user loaded just above, so anything that depends on the
            // signed-in state waits for this point. MainActivity builds its drawer,
            // AccountDetailsActivity resumes again and BookingsActivity loads bookings. The update
            // check starts only after this.
            AppExecutors.getInstance().mainThread().execute {
                cIdentifier =
                    A1EncryptionUtils().retrieveFromKeyStore(this, chosenCircuit, currentUser)

                if (this is MainActivity) {
                    addMenuItems(this.binding.drawerNavView, this.menuBinding)
                } else if (this is AccountDetailsActivity) {
                    this.onResume()
                } else if (this is BookingsActivity) {
                    this.loadBookings()
                }

                checkForUpdates()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //when resumed, check the order is still valid
        if (shouldCheckOrderStatus) {
            // The check runs 500 ms after resume on the main looper, and its conditions are
            // evaluated when it fires rather than at resume. It needs an order, cinema and
            // circuit, and is skipped on the BuyTickets, SeatPlanFirst and Showtimes screens.
            Handler(Looper.getMainLooper()).postDelayed({
                if (currentOrder != null && chosenCinema != null && this !is BuyTicketsActivity && this !is SeatPlanFirstActivity && this !is ShowtimesActivity && chosenCircuit != null) {
                    A1Utils().checkOrderHandleIsValid(
                        this,
                        currentOrder!!,
                        chosenCinema!!,
                        chosenCircuit!!,
                        strings
                    )
                }
            }, 500)
        }

        shouldCheckOrderStatus = true
    }

    /**
     * This method checks for an app update and handles it once the update information is available.
     */
    private fun checkForUpdates()
    {
        // The returned Task is handed to handleUpdate as a whole. Its result is only read inside
        // the success listener, where it is already available.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener {
            handleUpdate(appUpdateManager, appUpdateInfo)
        }
    }

    /**
     * This method starts an immediate update when the circuit forces updates.
     */
    private fun handleUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: Task<AppUpdateInfo>) {

        // Updates are only pushed when the chosen circuit sets forceUpdate; otherwise the fetched
        // info is ignored.
        if (chosenCircuit != null && chosenCircuit!!.forceUpdate) {
            handleImmediateUpdate(appUpdateManager, appUpdateInfo)
        }
    }

    /**
     * Starts the flow when an update is available, or when a developer-triggered update is already
     * in progress (so an interrupted flow is resumed), and only if the immediate type is allowed.
     * The request code 9001 is matched again in onActivityResult.
     */
    private fun handleImmediateUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: Task<AppUpdateInfo>) {
        //specific update type can be required using AppUpdateType.IMMEDIATE
        if ((appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                    appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
            appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo.result,
                AppUpdateType.IMMEDIATE,
                this,
                9001
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Three request codes are handled here: the update flow, a credential save and a
        // credential retrieval. Any exception is recorded to Crashlytics instead of ending the
        // activity.
        try {
            // A cancelled or failed update is only logged; the flow is not started again here.
            // This is the only branch that calls the superclass.
            if (requestCode == 9001) {
                if (resultCode != RESULT_OK) {
                    Log.d("Update flow failed!", "Result code: $resultCode")
                }

                super.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == A1Credentials().credentialSave) {
                if (resultCode == RESULT_OK) {
                    moveToMainPage(userEmail)
                }
            } else if (requestCode == A1Credentials().credentialRetrieve) {
                 // The retrieved credential is used only on API 26 and above, and only when its
                 // accountType is null. Its id and password are then filled into the open login
                 // dialog; the dialog is not submitted.
                 if (resultCode == RESULT_OK) {
                     if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                         val credential =
                             data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                         if (credential != null && credential.accountType == null) {
                             val email = credential.id
                             val password = credential.password ?: ""
                             AppExecutors.getInstance().mainThread().execute {
                                 if (loginDialog != null) {
                                     loginDialog?.findViewById<EditText>(R.id.edtEmail)?.setText(email)
                                     loginDialog?.findViewById<EditText>(R.id.edtPassword)
                                         ?.setText(password)
                                 }
                             }
                         }
                     }
                 }
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * This method is to setup the drawer navigation and to handle any taps etc in each item within the main
     * drawer.
     * @param mainViewBinding ActivityMainBinding
     * @param menuLayoutMenuBinding LayoutMenuBinding
     */
    fun setupNavigation(mainViewBinding: ActivityMainBinding, menuLayoutMenuBinding: LayoutMenuBinding) {

        // Without both a circuit and a cinema the drawer stays as it is and no menu is built.
        if (chosenCircuit != null && chosenCinema != null) {
            val mainThread = AppExecutors.getInstance().mainThread()
            mainThread.execute {
                //set the drawer list to be allowed to slide
                Log.e("MENUITEMS", "Adding menu items")
                // Unlocking lets the drawer be swiped open. Registering this activity as the
                // listener makes onDrawerSlide recolour the toolbar button while it moves.
                mainViewBinding.a1drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                mainViewBinding.a1drawerLayout.addDrawerListener(this)

                menuLayoutMenuBinding.collapsingToolbar.setContentScrimColor(
                    ContextCompat.getColor(
                        this,
                        R.color.menuTint
                    )
                )
                // getSuggestedColor picks black or white for the collapsed title, weighed against
                // the menu tint colour.
                menuLayoutMenuBinding.collapsingToolbar.setCollapsedTitleTextColor(
                    A1Utils().getSuggestedColor(
                        ContextCompat.getColor(this, R.color.menuTint),
                        ContextCompat.getColor(this, R.color.black),
                        ContextCompat.getColor(this, R.color.white)
                    )
                )
                menuLayoutMenuBinding.collapsingToolbar.setCollapsedTitleTypeface(
                    ResourcesCompat.getFont(
                        this,
                        R.font.quicksand_bold
                    )
                )

                // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when it
                // is fully collapsed. With a range of 300, an offset of -300 gives 0, so the
                // circuit name is shown; any other offset after that switches the title to a
                // single space and clears isShow.
                menuLayoutMenuBinding.appBarLayout.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        if (scrollRange == -1) {
                            scrollRange = appBarLayout.totalScrollRange
                        }
                        if (scrollRange + verticalOffset == 0) {
                            menuLayoutMenuBinding.collapsingToolbar.title =  chosenCircuit?.name
                            isShow = true
                        } else if (isShow) {
                            menuLayoutMenuBinding.collapsingToolbar.title = " "
                            isShow = false
                        }
                        menuLayoutMenuBinding.collapsingToolbar.textAlignment =
                            TextView.TEXT_ALIGNMENT_CENTER
                    })
                menuLayoutMenuBinding.menuHeaderImage.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.menuTint)
                )
                menuLayoutMenuBinding.menuHeaderImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.logo
                    )
                )

                //setup the recycler view for the menu items
                menuLayoutMenuBinding.rcyMenu.layoutManager = LinearLayoutManager(this)
                // The adapter gets the same header and item lists that addMenuItems fills, along
                // with a click listener bound to this screen's binding.
                menuLayoutMenuBinding.rcyMenu.adapter = MenuHeaderAdapter(
                    menuHeaderItems,
                    menuItems,
                    this,
                    MenuItemClickListener(this, mainViewBinding),
                    chosenCircuit
                )

                // If a build started earlier, for example from onCreate, is still running, only
                // the adapter is refreshed. Starting another build would clear the lists while the
                // first is still posting entries.
                if (!addingMenuItems) {
                    addMenuItems(mainViewBinding.drawerNavView, menuLayoutMenuBinding)
                } else {
                    menuLayoutMenuBinding.rcyMenu.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * This method is used to load the toolbar and style the toolbar accordingly
     * @param title String
     * @param toolbarIcon Drawable
     * @param toolBarBinding A1toolbarBinding
     */
    fun loadToolBar(
        title: String,
        toolbarIcon: Drawable?,
        toolBarBinding: A1toolbarBinding
    ) {

        // The toolbar becomes the support action bar, but its built-in title is hidden because the
        // layout's own title view or cinema spinner is used instead.
        setSupportActionBar(toolBarBinding.toolBar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        toolBarBinding.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        toolBarBinding.toolBarImageBtn.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        toolBarBinding.toolBarImageBtn.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        // On the main screen the left button toggles the navigation drawer; on every other screen
        // it acts as back.
        if (this is MainActivity) {
            toolBarBinding.toolBarImageBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_mobile_icon_menu
                )
            )
            toolBarBinding.toolBarImageBtn.setOnClickListener {
                if (this.binding.a1drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    this.binding.a1drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    this.binding.a1drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        } else {
            toolBarBinding.toolBarImageBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_mobile_icon_back
                )
            )
            toolBarBinding.toolBarImageBtn.setOnClickListener {
                onBackPressed()
            }
        }

        // The optional icon is tinted white and shown. On the main screen with several cinemas,
        // the branch below replaces it with the location icon.
        if (toolbarIcon != null) {
            toolBarBinding.toolbarImageView.setImageDrawable(toolbarIcon)
            toolBarBinding.toolbarImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            toolBarBinding.toolbarImageView.visibility = View.VISIBLE
        }

        // Only the main screen shows the refresh icon, which triggers its swipe refresh layout by
        // hand.
        if (this is MainActivity) {
            toolBarBinding.toolBarRefreshIcon.visibility = View.VISIBLE
            toolBarBinding.toolBarRefreshIcon.setOnClickListener {
                this.swipeRefreshLayout?.onRefresh()
            }
        } else {
            toolBarBinding.toolBarRefreshIcon.visibility = View.INVISIBLE
        }

        // With more than one cinema on the main screen, a cinema spinner replaces the title, so
        // the title argument is not used there. Its entries are the cinemas' display names in list
        // order.
        if (cinemas.size > 1 && this is MainActivity) {
            toolBarBinding.toolbarImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_mobile_icons_location
                )
            )
            toolBarBinding.toolbarImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            toolBarBinding.cinemaSpinner.visibility = View.VISIBLE
            toolBarBinding.toolbarImageView.visibility = View.VISIBLE
            toolBarBinding.toolBarTitle.visibility = View.GONE

            val cinemaList = ArrayList<String>()
            for (cinema in cinemas) {
                cinemaList.add(cinema.displayName())
            }

            val adapter = ArrayAdapter(this, R.layout.a1spinner_item_custom_toolbar, cinemaList)
            adapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
            toolBarBinding.cinemaSpinner.adapter = adapter
            toolBarBinding.cinemaSpinner.onItemSelectedListener = CinemaSelectionListener(
                cinemaList,
                this
            )

            // The spinner index matches the cinemas index because the names were added in the same
            // order, so the chosen cinema is selected by its position.
            for (i in cinemas.indices) {
                if (cinemas[i].code == chosenCinema?.code) {
                    toolBarBinding.cinemaSpinner.setSelection(i)
                    break
                }
            }
        } else {
            toolBarBinding.toolBarTitle.typeface = ResourcesCompat.getFont(this, R.font.quicksand_bold)
            toolBarBinding.toolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
            toolBarBinding.toolBarTitle.text = title
            toolBarBinding.cinemaSpinner.visibility = View.GONE
            toolBarBinding.toolBarTitle.visibility = View.VISIBLE
        }
    }

    /**
     * This method returns the user to the showtimes. If there is a back stack, the main activity pops back
     * to the showtimes entry, otherwise the showtimes page is opened.
     */
    fun returnToPerformanceSelection() {
        // With back stack entries, only the main screen pops back to the entry named "showtimes";
        // flag 0 leaves that entry itself on the stack. With no entries, the showtimes screen is
        // opened through selectItem.
        removeLoadingView()
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (this is MainActivity) {
                this.supportFragmentManager.popBackStack("showtimes", 0)
            }
        } else {
            selectItem(A1MenuItems().showtimes)
        }
    }

    /**
     * This method is used to handle the event when the user taps the back button on the device. If the
     * activity is the bookings activity, check whether there is an active network connection. If there
     * is, move the user to the main page but if there isn't, do the default back press action.
     */
    override fun onBackPressed() {
        // From bookings with a network connection, back goes to the main screen through
        // selectItem(-1) with clear-top. Offline, and on every other screen, the default back
        // action runs.
        if (this is BookingsActivity) {
            if (A1NetworkUtils().isNetworkAvailable(this)) {
                selectItem(-1)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * This method is used to show a confirmation dialog that asks the user whether they want to continue
     * with their booking.
     */
    fun cancelBooking() {
        // All four texts must be present, or no dialog is shown at all.
        val cancelTitle = strings["app_cancelbooking"]
        val cancelMessage = strings["app_cancelbookingtext"]
        val cancelText = strings["app_nocontinuebooking"]
        val confirmText = strings["app_yes"]

        if (cancelTitle != null && cancelMessage != null && cancelText != null && confirmText != null) {
            // The arguments are given in the order message, title, confirm, cancel. The "no,
            // continue" text therefore sits on the confirm side, which only closes the dialog, and
            // the "yes" text sits on the cancel side, whose callback is the one that cancels the
            // order.
            showConfirmDialog(cancelMessage, cancelTitle, cancelText, confirmText,
                object : A1DialogUtils.ConfirmDialogInterface {
                    override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                        alertDialog.dismiss()
                    }

                    override fun onCancelTapped(alertDialog: AlertDialog) {
                        // The order is cancelled remotely through A1Utils and locally in the
                        // database, and then the user returns to the main screen. If the order,
                        // cinema or circuit is missing, nothing happens and the dialog stays open.
                        if (currentOrder != null && chosenCinema != null && chosenCircuit != null) {
                            A1Utils().cancelOrder(this@A1Activity, chosenCinema!!, currentOrder!!, chosenCircuit!!)
                            PatronDatabaseUtils().cancelOrder(this@A1Activity, currentOrder!!)

                            alertDialog.dismiss()
                            selectItem(-1)
                        }
                    }
                }
            )
        }
    }

    /**
     * This method is used to show a confirm dialog
     * @param message String
     * @param title String
     * @param confirmText String
     * @param cancelText String
     * @param onConfirmListener ConfirmDialogInterface
     */
    fun showConfirmDialog(
        message: String,
        title: String,
        confirmText: String,
        cancelText: String,
        onConfirmListener: A1DialogUtils.ConfirmDialogInterface
    ) {
        // Without a circuit no dialog is shown and the listener is never called.
        if (chosenCircuit != null) {
            A1DialogUtils().showConfirmDialog(
                this,
                message,
                title,
                confirmText,
                cancelText,
                chosenCircuit!!,
                onConfirmListener
            )
        }
    }

    /**
     * This method is responsible for opening the necessary page when a user taps on one of the menu items
     * in the drawer navigation.
     * @param position Int
     */
    fun selectItem(position: Int) {
        // Special and link ids share the number space with the fixed menu ids. They are checked
        // first, so a special whose id equals a fixed id is opened as the special.
        var isSpecial = false
        for (special in specialsList) {
            if (special.specialID == position) {
                isSpecial = true
                break
            }
        }

        var special: A1Special? = null
        var isLink = false
        // This loop does not break, so when several links share an id the last one wins.
        for (link in linksList) {
            if (link.specialID == position) {
                isLink = true
                special = link
            }
        }

        //specials, links, login and sign out are handled here, everything else opens an activity

        if (isLink || isSpecial || position == A1MenuItems().signOut || position == A1MenuItems().loginSignUp) {
            if (isSpecial) {
                // The full special is read from the database by id on the disk executor. The
                // special screen receives only the special, cinema and circuit, not the shared
                // extras added further down.
                AppExecutors.getInstance().diskIO().execute {
                    val selectedSpecial = PatronDatabaseUtils().getSpecialByID(this, position)
                    AppExecutors.getInstance().mainThread().execute {
                        val specialIntent =
                            Intent(this, SpecialActivity::class.java).putExtra(
                                "special",
                                selectedSpecial
                            ).putExtra(
                                "cinema",
                                chosenCinema
                            ).putExtra("circuit", chosenCircuit)
                        startActivity(specialIntent)
                    }
                }
            } else if (isLink) {
                // A link with an empty moreInfoUrl does nothing when tapped.
                if (special != null && special.moreInfoUrl != "") {
                    launchInternalBrowser(special.moreInfoUrl)
                }
            } else if (position == A1MenuItems().loginSignUp) {
                showLoginSignUpDialog(false)
            } else if (position == A1MenuItems().signOut) {
                // After sign-out the user is reloaded and the identifier cleared on the disk
                // executor, then the app restarts at the initial loading screen with "shouldLogin"
                // set and clear-top, so screens above it are dropped.
                A1Utils().signOut(cIdentifier, this, strings, true, chosenCircuit, object: A1Utils.SignOutInterface {
                    override fun userSignedOut() {
                        AppExecutors.getInstance().diskIO().execute {
                            currentUser = PatronDatabaseUtils().getUser(this@A1Activity)
                            cIdentifier = ""

                            AppExecutors.getInstance().mainThread().execute {
                                val restartApp = Intent(this@A1Activity, InitialLoadingActivity::class.java)
                                restartApp.putExtra("shouldLogin", true)
                                restartApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(restartApp)
                            }
                        }
                    }
                })
            }
        } else {
            // Stays null when the position matches no branch below. The website and privacy policy
            // branches open a custom tab instead of building an intent.
            var intent: Intent? = null

            // -1 is used throughout as "go to the main page"; clear-top returns to an existing
            // main screen instead of stacking a new one.
            if (position == -1) {
                intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else if (position == A1MenuItems().showtimes) {
                intent = Intent(this, ShowtimesActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("isWhenEdit", whenEditOverride).putExtra("order", currentOrder)
                    .putExtra("returnEventDetails", returnEventDetails)
            } else if (position == A1MenuItems().showingToday) {
                intent = Intent(this, ShowingActivity::class.java).putExtra("mode", ShowingType.Today)
            } else if (position == A1MenuItems().showingNextWeek) {
                intent = Intent(this, ShowingActivity::class.java).putExtra("mode", ShowingType.NextWeek)
            } else if (position == A1MenuItems().showingAll) {
                intent = Intent(this, ShowingActivity::class.java).putExtra("mode", ShowingType.All)
            } else if (position == A1MenuItems().movies) {
                intent = Intent(this, EventListActivity::class.java).putExtra("mode", "movies")
            } else if (position == A1MenuItems().liveEvents) {
                intent = Intent(this, EventListActivity::class.java).putExtra("mode", "liveEvents")
            } else if (position == A1MenuItems().comingSoon) {
                intent = Intent(this, EventListActivity::class.java).putExtra("mode", "comingSoon")
            } else if (position == A1MenuItems().eventDetails) {
                intent = Intent(this, EventDetailsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("eventCode", chosenEvent?.code ?: "")
            } else if (position == A1MenuItems().buyTickets) {
                intent = Intent(this, BuyTicketsActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "")
                    .putExtra("order", currentOrder)
            } else if (position == A1MenuItems().buyTicketsSeatPlanFirst) {
                intent = Intent(this,
                    BuyTicketsSeatPlanFirstActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra("order", currentOrder)
                    .putExtra("seatCode", selectedSeatCode)
            } else if (position == A1MenuItems().seatPlan) {
                intent = Intent(this, SeatPlanActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().freeSelectSeatPlan) {
                intent = Intent(this, SeatPlanFirstActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().charges) {
                intent = Intent(this, ChargesActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().bookingConcessions) {
                intent = Intent(this, TreatsActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().terms) {
                intent = Intent(this, TermsActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().giftCardsAndVouchers) {
                intent = Intent(this, GiftVoucherActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().checkoutReview) {
                removeLoadingView()
                intent = Intent(this, CheckoutReviewActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().checkoutDetails) {
                intent = Intent(this, CheckoutDetailsActivity::class.java).putExtra("eventCode", chosenEvent?.code ?: "")
                    .putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                        "order",
                        currentOrder
                    )
            } else if (position == A1MenuItems().redirectPayment) {
                intent = Intent(this, CheckoutPaymentActivity::class.java).putExtra(
                    "eventCode",
                    chosenEvent?.code ?: ""
                ).putExtra("perfCode", chosenPerformance?.performanceCode ?: "").putExtra(
                    "order",
                    currentOrder
                ).putExtra("paymentMethod", paymentMethod)
            } else if (position == A1MenuItems().ourCinemas) {
                intent = Intent(this, CinemasActivity::class.java)
            } else if (position == A1MenuItems().cinemaDetail) {
                // A cinema chosen to view takes precedence over the booking cinema.
                intent = if (cinemaToView != null) {
                    Intent(this, CinemaDetailsActivity::class.java).putExtra(
                        "cinemaCode",
                        cinemaToView?.code
                    )
                } else {
                    Intent(this, CinemaDetailsActivity::class.java).putExtra(
                        "cinemaCode",
                        chosenCinema?.code
                    )
                }
            } else if (position == A1MenuItems().loyaltyCard) {
                intent = Intent(this, LoyaltyCardActivity::class.java)
            } else if (position == A1MenuItems().settings) {
                intent = Intent(this, SettingsActivity::class.java)
            } else if (position == A1MenuItems().bookings) {
                intent = Intent(this, BookingsActivity::class.java)
            } else if (position == A1MenuItems().loginSignUp) {
                intent = Intent(this, LoginSignUpActivity::class.java)
            } else if (position == A1MenuItems().accountDetails) {
                intent = Intent(this, AccountDetailsActivity::class.java).putExtra(
                    "isCompleteRegistration",
                    completeRegistration
                )
            } else if (position == A1MenuItems().website) {
                // The elvis operator binds tighter than !=, so this compares the site, or an empty
                // string, with an empty string. The page opens at once and nothing is started
                // afterwards.
                if (chosenCinema?.webSite ?: "" != "") {
                    launchInternalBrowser(chosenCinema!!.webSite)
                }
            } else if (position == A1MenuItems().privacyPolicy) {
                if (chosenCircuit?.privacyURL ?: "" != "") {
                    launchInternalBrowser(chosenCircuit!!.privacyURL)
                }
            }

            //load the order, treats and user, then add the extras and start the activity
            if (position != A1MenuItems().privacyPolicy && position != A1MenuItems().website) {
                AppExecutors.getInstance().diskIO().execute {
                    // The stored current order replaces the field, so the next screen receives
                    // what is in the database, or null when there is none. Order items are loaded
                    // only when none are held already.
                    currentOrder = PatronDatabaseUtils().getCurrentOrder(this)

                    if (currentOrder != null && orderItems.size <= 0) {
                        orderItems = PatronDatabaseUtils().getOrderItems(this, currentOrder!!.orderID) as ArrayList<A1OrderItem>
                    }

                    // Treats are reloaded only for the booking concessions screen; other screens
                    // receive whatever list is held.
                    if (position == A1MenuItems().bookingConcessions) {
                        treats = PatronDatabaseUtils().getBookingConcessions(this)
                    }

                    if (currentUser == null) {
                        currentUser = PatronDatabaseUtils().getUser(this)
                    }

                    // The shared extras are added on the main thread just before starting, so they
                    // carry the values loaded above.
                    AppExecutors.getInstance().mainThread().execute {
                        intent?.putExtra("cinema", chosenCinema)
                            ?.putExtra("circuit", chosenCircuit)
                            ?.putParcelableArrayListExtra("orderItems", orderItems)
                            ?.putParcelableArrayListExtra("treats", treats)
                            ?.putExtra("specialName", selectedSpecial)
                            ?.putExtra("user", currentUser)

                        // The login screen forwards the screen that opened it, so the screen that
                        // follows still sees where the user came from before logging in.
                        if (this is LoginSignUpActivity) {
                            intent?.putExtra("activity", previousActivity)
                        } else {
                            intent?.putExtra("activity", this.javaClass.simpleName)
                        }

                        startActivity(intent)
                    }
                }
            }
        }
        // The slide transition is applied as soon as selectItem returns. In the branches above,
        // the actual start is posted and happens later.
        overridePendingTransition(R.anim.slide_in_right_activity, R.anim.slide_out_left)
    }

    /**
     * This method shows the loading dialog if one isn't already showing
     */
    fun showLoadingView(text: String) {
        // Posting to the main thread lets this be called from any thread. If a dialog is already
        // showing it is kept, and the new text is not applied.
        val mainThread = AppExecutors.getInstance().mainThread()
        mainThread.execute {
            if (fLoadingView == null) {
                fLoadingView = A1DialogUtils().showLoadingDialog(this, text)

                if (fLoadingView != null) {
                    fLoadingView!!.show()
                }
            }
        }
    }

    /**
     * This method dismisses the loading dialog if one is showing.
     */
    fun removeLoadingView() {
        // This runs on the calling thread without posting. While the activity is finishing the
        // dialog is left alone and the field keeps its value.
        if (!isFinishing) {
            if (fLoadingView != null) {
                fLoadingView!!.dismiss()
                fLoadingView = null
            }
        }
    }

    /**
     * This method is used to show an error dialog whenever there are errors from the server/app.
     * It is used to also show the current error code
     * @param message String
     * @param title String
     * @param onConfirmListener DialogUtilsInterface
     */
    fun showErrorDialog(
        message: String,
        title: String,
        onConfirmListener: A1DialogUtils.DialogUtilsInterface,
        errorCode: String,
        buttonText: String = ""
    ) {
        // With an error code, its text is appended after a blank line. For example, code "1078"
        // and an app_errorcode text with "%@" in it turn "%@" into "A-1078". If app_errorcode is
        // missing, String.format prints "null" in that place.
        AppExecutors.getInstance().mainThread().execute {
            var errorMessage = ""

            if (errorCode.isNotEmpty()) {
                errorMessage = String.format(
                    Locale.getDefault(),
                    "%s\n\n%s",
                    message,
                    strings["app_errorcode"]?.replace("%@", String.format(Locale.getDefault(), "A-%s", errorCode))
                )
            } else {
                errorMessage = message
            }

            // The dialog is built by A1DialogUtils with the circuit, the listener and the optional
            // button text; buttonText is empty unless a caller passes one.
            A1DialogUtils().showErrorDialog(this, title, errorMessage, chosenCircuit, onConfirmListener, buttonText, strings)
        }
    }

    fun getSelectedTicketType(): A1TicketType? {
        return selectedTicketType
    }

    fun setSelectedTicketType(value: A1TicketType?) {
        selectedTicketType = value
    }

    fun launchInternalBrowser(url: String) {
        // First the "#WEBHOME#" placeholder is replaced with the chosen cinema's web site, or with
        // an empty string when the site is null.
        var modURL = url
        if (chosenCinema != null) {
            modURL = modURL.replace("#WEBHOME#", chosenCinema!!.webSite ?: "")
        }

        if (!modURL.contains("https://")) {
            if (chosenCircuit != null) {
                if (!chosenCircuit!!.doNotCheckURL) {
                    if (!modURL.contains("www.")) {
                        modURL = if (modURL.contains("http://")) {
                            modURL.replace("http://", "www.")
                        } else {
                            "www.$modURL"
                        }
                    }
                }
            }

            if (!modURL.contains("http://")) {
                modURL = "http://$modURL"
            }
        }

        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.black))
        builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.primary))

        // When there was no cinema to fill the placeholder, it is still in the address and no tab
        // is opened.
        if (!modURL.contains("#WEBHOME#")) {
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this, Uri.parse(modURL))
        }
    }

    /**
     * Any positive offset counts as open, so the button takes the menu colours as soon as the
     * drawer starts to move and returns to black and white only at 0.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        if (this is MainActivity) {
            if (slideOffset > 0) {
                this.toolBarBinding.toolBarImageBtn.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.menuTint)
                )
                this.toolBarBinding.toolBarImageBtn.imageTintList = ColorStateList.valueOf(
                    A1Utils().getSuggestedColor(
                        ContextCompat.getColor(this, R.color.menuTint),
                        ContextCompat.getColor(this, R.color.primary),
                        ContextCompat.getColor(this, R.color.white)
                    )
                )
            } else {
                this.toolBarBinding.toolBarImageBtn.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.black)
                )
                this.toolBarBinding.toolBarImageBtn.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    /**
     * The remaining drawer callbacks are required by DrawerListener but need no action.
     */
    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // On the main screen the action bar home item opens the drawer; everything else goes to
        // the superclass.
        if (item.itemId == android.R.id.home && this is MainActivity) {
            this.binding.a1drawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is a submenu and used to add the submenus within the drawer navigation
     * @param nMenuID Int
     * @param nStringID String
     */
    private fun addSubMenu(nMenuID: Int, nStringID: String) {
        // Headers get parent id -1, and their menu id (1 to 6 in addMenuItems) is the parent id
        // that their items use. The add is posted to the main thread, so it lands after the
        // current main-thread work finishes.
        AppExecutors.getInstance().mainThread().execute {
            menuHeaderItems.add(MenuItem(nMenuID, -1, nStringID, null, true))
        }
    }

    /**
     * This is the actual menu items that appear within the drawer navigation. It is used to add the
     * text, the integer id, logo, the text and parent id (which refers to one of the submenu ids)
     * @param nMenuID Int
     * @param nParentID Int
     * @param nStringID CharSequence
     * @param nDrawableID Drawable
     */
    private fun addMenuItem(
        nMenuID: Int,
        nParentID: Int,
        nStringID: CharSequence,
        nDrawableID: Drawable?,
        url: String = ""
    ) {
        // Posted like addSubMenu, so calls made from the disk executor in addMenuItems still
        // change the list only on the main thread. For specials, the url parameter carries the
        // special's image.
        AppExecutors.getInstance().mainThread().execute {
            menuItems.add(
                MenuItem(
                    nMenuID,
                    nParentID,
                    nStringID.toString(),
                    nDrawableID,
                    false,
                    url
                )
            )
        }
    }

    /**
     * Method where all the menu items are added to the drawer with appropriate conditions. The conditions
     * could involve things like if an event exists or not, whether the users is meant to be using the
     * loyalty card or whether we have specials and so on.
     * @param navView NavigationView
     * @param menuLayoutMenuBinding LayoutMenuBinding
     */
    private fun addMenuItems(
        navView: NavigationView,
        menuLayoutMenuBinding: LayoutMenuBinding
    ) {
        // The flag stays set until the posted block at the end of the disk step runs.
        addingMenuItems = true

        var drawerColor = A1Utils().getSuggestedColor(
            ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo)
        )

        navView.setBackgroundColor(drawerColor)

        // Both lists are cleared straight away on the calling thread, while the adds below are
        // posted, so the clear happens before any new entry is added.
        menuHeaderItems.clear()
        menuItems.clear()

        // Group 1 holds the account entries. Each entry is added only when its localised text
        // exists.
        if (strings["app_myaccount"] != null)
            addSubMenu(1, strings["app_myaccount"]!!)

        if (strings["app_accountdetails"] != null)
            addMenuItem(
                A1MenuItems().accountDetails,
                1,
                strings["app_accountdetails"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icons_account)
            )

        if (strings["app_bookings"] != null)
            addMenuItem(
                A1MenuItems().bookings,
                1,
                strings["app_bookings"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_bookings)
            )

        // The loyalty entry needs loyalty enabled on the circuit and not disabled on the cinema.
        // The cinema's own loyaltyName overrides the app_loyaltycard text, and an empty result
        // adds nothing.
        if (chosenCircuit != null && chosenCircuit!!.loyalty) {
            if (chosenCinema != null && !chosenCinema!!.disableLoyalty) {
                var loyaltyCardName: CharSequence? = strings["app_loyaltycard"]
                if (chosenCinema?.loyaltyName.isNullOrEmpty()) {
                    loyaltyCardName = strings["app_loyaltycard"]
                } else {
                    loyaltyCardName = chosenCinema!!.loyaltyName
                }

                if (!loyaltyCardName.isNullOrEmpty()) {
                    addMenuItem(
                        A1MenuItems().loyaltyCard, 1,
                        loyaltyCardName, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_privilege_card)
                    )
                }
            }
        }

        if (strings["app_settings"] != null)
            addMenuItem(
                A1MenuItems().settings,
                1,
                strings["app_settings"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_settings)
            )

        // Login entries need login enabled on the circuit and not disabled on the cinema; a
        // missing cinema does not block them. An empty identifier shows login, anything else shows
        // sign out.
        if (chosenCircuit != null && chosenCircuit!!.enableLogin &&
            (chosenCinema == null || !chosenCinema!!.disableLogin)) {
            if (cIdentifier == "") {
                if (strings["app_login"] != null)
                    addMenuItem(
                        A1MenuItems().loginSignUp,
                        1,
                        strings["app_login"]!!,
                        ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_bookings)
                    )
            } else {
                if (strings["app_signout"] != null)
                    addMenuItem(
                        A1MenuItems().signOut,
                        1,
                        strings["app_signout"]!!,
                        ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_bookings)
                    )
            }
        }

        // Group 2 holds the three showing filters, each one shown only when its text exists.
        if (strings["app_showings"] != null)
            addSubMenu(2, strings["app_showings"]!!)

        if (strings["app_showingtoday"] != null)
            addMenuItem(
                A1MenuItems().showingToday,
                2,
                strings["app_showingtoday"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_showing_today)
            )

        if (strings["app_showingnextweek"] != null)
            addMenuItem(
                A1MenuItems().showingNextWeek,
                2,
                strings["app_showingnextweek"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_showing_next_week)
            )

        if (strings["app_showingall"] != null)
            addMenuItem(
                A1MenuItems().showingAll,
                2,
                strings["app_showingall"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_all_showings)
            )

        var moviesAdded = false
        var liveEventsAdded = false
        var comingSoonEvents = false
        // Scans the filtered events once to see which types exist, and stops early once all three
        // have been seen.
        for (event in events) {
            if (event.eventType == A1Event.EventType.Movie.id) {
                moviesAdded = true
            }

            if (event.eventType == A1Event.EventType.EventCinema.id) {
                liveEventsAdded = true
            }

            if (event.eventType == A1Event.EventType.ComingSoon.id) {
                comingSoonEvents = true
            }

            if (moviesAdded && liveEventsAdded && comingSoonEvents) {
                break
            }
        }

        if (moviesAdded && strings["app_movies"] != null) {
            addMenuItem(
                A1MenuItems().movies,
                3,
                strings["app_movies"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_movies)
            )
        }

        if (liveEventsAdded && strings["app_liveevents"] != null) {
            addMenuItem(
                A1MenuItems().liveEvents,
                3,
                strings["app_liveevents"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_theatre)
            )
        }

        if (comingSoonEvents && strings["app_comingsoon"] != null) {
            addMenuItem(
                A1MenuItems().comingSoon,
                3,
                strings["app_comingsoon"]!!,
                ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_coming_soon)
            )
        }

        // The events header is added only when at least one of the three event entries can appear.
        if (moviesAdded || liveEventsAdded || comingSoonEvents) {
            if (strings["app_events"] != null) {
                addSubMenu(3, strings["app_events"]!!)
            }
        }

        // Specials and cinemas are read on the disk executor. The add calls below post back to the
        // main thread, so the lists are still only changed there.
        AppExecutors.getInstance().diskIO().execute {
            val specials = PatronDatabaseUtils().getAllSpecials(this) as ArrayList<A1Special>
            val cinemaList = PatronDatabaseUtils().getAllCinemas(this)

            if (specials.size > 0) {
                var addedSubMenu = false
                for (special in specials) {
                    // A special whose filters contain the chosen cinema's code is hidden at that
                    // cinema. Specials without homeScreenLink go under group 4, and the header is
                    // added once, before the first such special.
                    if (!special.filters.contains(chosenCinema?.code ?: "") && !special.homeScreenLink) {
                        if (!addedSubMenu) {
                            if (strings["app_specials"] != null) {
                                addSubMenu(
                                    4,
                                    strings["app_specials"]!!
                                )
                            }
                            addedSubMenu = true
                        }
                        specialsList.add(special)
                        addMenuItem(
                            special.specialID,
                            4,
                            special.name,
                            null,
                            special.image
                        )
                    }
                }
            }

            if (strings["app_aboutus"] != null) {
                addSubMenu(5, strings["app_aboutus"]!!)
            }

            // With more than one stored cinema the entry lists all cinemas; otherwise a single
            // entry named after the chosen cinema opens its details, with no localised text
            // needed.
            if (cinemaList.size > 1) {
                if (strings["app_ourcinemas"] != null)
                    addMenuItem(
                        A1MenuItems().ourCinemas, 5,
                        strings["app_ourcinemas"]!!, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_cinemas)
                    )
            } else {
                addMenuItem(
                    A1MenuItems().cinemaDetail, 5,
                    chosenCinema?.displayName() ?: "", ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_cinemas)
                )
            }

            // The website and privacy policy entries appear only when the cinema has a web site
            // and the circuit has a privacy address.
            if (chosenCinema?.webSite ?: "" != "") {
                if (strings["app_ourwebsite"] != null)
                    addMenuItem(
                        A1MenuItems().website,
                        5,
                        strings["app_ourwebsite"]!!, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_website)
                    )
            }

            if (chosenCircuit?.privacyURL ?: "" != "") {
                if (strings["app_privacypolicy"] != null)
                    addMenuItem(
                        A1MenuItems().privacyPolicy, 5,
                        strings["app_privacypolicy"]!!, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_privacy_policy)
                    )
            }

            // homeScreenLink specials go under group 6. The links header is added only after at
            // least one link has been collected.
            if (specials.size > 0) {
                for (menuLink in specials) {
                    if (!menuLink.filters.contains(chosenCinema?.code ?: "") && menuLink.homeScreenLink) {
                        linksList.add(menuLink)
                        addMenuItem(
                            menuLink.specialID,
                            6,
                            menuLink.name,
                            null,
                            menuLink.image
                        )
                    }
                }

                if (linksList.size > 0) {
                    if (strings["app_links"] != null) {
                        addSubMenu(6, strings["app_links"]!!)
                    }
                }
            }

            // Posted after the add calls above, this clears the build flag and redraws the drawer
            // with the refilled lists.
            AppExecutors.getInstance().mainThread().execute {
                addingMenuItems = false

                menuLayoutMenuBinding.rcyMenu.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * This method counts the seats needed for the ticket order items and sends the seat reservation
     * request for the chosen performance.
     */
    fun reserveTickets(seatCode: String, order: A1Order?, orderItems: ArrayList<A1OrderItem>, context: Context) {
        // Seats are counted on the disk executor because each ticket's type is read from the
        // database. Two tickets of a type with seatQty 2 give 4 seats. Non-ticket items are
        // skipped, and a ticket whose type is not found adds 0.
        AppExecutors.getInstance().diskIO().execute {
            var totalQuantity = 0

            for (item in orderItems) {
                if (item.itemType == ItemType.Ticket.id) {
                    val ticketType = PatronDatabaseUtils().getTicketTypeByCode(context, item.itemCode)
                    totalQuantity += item.quantity * (ticketType?.seatQty ?: 0)
                }
            }

            // The request carries the site, performance, seat type, the total seat count and the
            // reservation function.
            AppExecutors.getInstance().mainThread().execute {
                val taskUtils = A1RequestUtils()
                taskUtils.setRequiredParams(
                    this,
                    A1RequestStrings().getRequestURL(this),
                    "",
                    "",
                    chosenCinema?.circuitCode ?: ""
                )
                taskUtils.addParam(A1ArgStrings().argsSite, chosenCinema?.code ?: "")
                taskUtils.addParam(A1ArgStrings().argsPerformance, chosenPerformance?.performanceCode ?: "")
                taskUtils.addParam(A1ArgStrings().argsSeatType, seatCode)
                taskUtils.addParam(A1ArgStrings().argsQty, totalQuantity.toString())
                taskUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestResveration)

                // For free-select seat plans the request also asks not to limit the reservation to
                // contiguous seats.
                if (chosenCinema != null && chosenCinema!!.freeSelectSeatPlan) {
                    taskUtils.addParam("contigiousOnly", false)
                }

                // The error listener and the JSON listener receive this activity; the JSON
                // listener also gets the order and items being reserved.
                taskUtils.setOnRequestError(ReserveTicketsErrorListener(this))
                taskUtils.setOnRequestJSONComplete(ReserveTicketsJsonListener(this, this, order, orderItems))

                taskUtils.launchRequest()
            }
        }
    }

    /**
     * This method is used to show an error dialog describing the reservation error, based on the
     * error code.
     * @param errorCode String
     * @param message String
     */
    fun showReservationError(errorCode: String, message: String) {
        var initialError = ""

        // The codes are matched with contains, so a code such as "1016-03" still matches. The
        // first matching check wins. Without a known code the server message is used, and only
        // when that is empty the generic text; if that key is missing, toString() yields "null".
        if (errorCode.contains("1016") || errorCode.contains("1017")) {
            initialError = strings["app_performanceunavailable"] ?: ""
        } else if (errorCode.contains("1019")) {
            initialError = strings["app_selectedticketnotavailableerror"] ?: ""
        } else if (errorCode.contains("1020")) {
            initialError = strings["app_seatingareanotavailableerror"] ?: ""
        } else if (errorCode.contains("1021")) {
            initialError = strings["app_insufficientseatserror"] ?: ""
        } else if (message != "") {
            initialError = message
        } else {
            initialError = strings["app_seatreservationerror"].toString()
        }

        // The loading dialog is removed even when the title text is missing and no error dialog
        // appears.
        removeLoadingView()
        if (strings["app_reservationerror"] != null) {
            showErrorDialog(
                initialError,
                strings["app_reservationerror"]!!,
                object : A1DialogUtils.DialogUtilsInterface {
                    override fun doPostDialogOpenEvent() {
                    }
                },
                errorCode
            )
        }
    }

    /**
     * This method is used to continue booking after the tickets have been chosen. Reserved performances
     * go to the seat plan (the free select seat plan when the cinema shows the seat plan first), anything
     * else continues to the charges and terms checks.
     */
    fun ticketsContinueBooking() {
        // Reserved performances go to a seat plan: the free-select one when the cinema shows the
        // seat plan first, otherwise the standard one. Unreserved performances, or no performance
        // at all, skip seating and go to the extras checks.
        if (chosenPerformance != null && chosenPerformance!!.reserved) {
            if (chosenCinema != null && chosenCinema!!.showSeatPlanFirst) {
                selectItem(A1MenuItems().freeSelectSeatPlan)
            } else {
                selectItem(A1MenuItems().seatPlan)
            }
        } else {
            checkForChargesAndTerms()
        }
    }

    /**
     * This method picks the next booking step: the charges page if there are optional extras, then
     * booking concessions, then terms, then gift cards and vouchers, otherwise the checkout review page.
     */
    open fun checkForChargesAndTerms() {
        // Only the first step that applies is opened. For example, with no optional extras on the
        // circuit, no concessions at the cinema and stored terms, the terms page opens. It is open
        // so that subclasses can change the order.
        if (chosenCircuit != null && chosenCircuit!!.optionalExtras) {
            selectItem(A1MenuItems().charges)
        } else if (chosenCinema != null && chosenCinema!!.bookingConcessionsAvailable) {
            selectItem(A1MenuItems().bookingConcessions)
        } else if (showTerms) {
            selectItem(A1MenuItems().terms)
        } else {
            if (chosenCircuit != null && chosenCircuit!!.giftCards) {
                selectItem(A1MenuItems().giftCardsAndVouchers)
            } else {
                selectItem(A1MenuItems().checkoutReview)
            }
        }
    }

    /**
     * This method is called when there is an error during the payment process and will show an error dialog
     * with the message specified and whether the page should go back afterwards.
     */
    fun showPaymentError(errorCode: String, error: String, shouldGoBack: Boolean = true ) {
        removeLoadingView()

        // A missing app_paymenterrormessage key becomes the text "null". The server's error is
        // appended after a blank line when it is not empty.
        var errorMessage = strings["app_paymenterrormessage"].toString()
        if (error.isNotEmpty()) {
            errorMessage = "$errorMessage\n\n$error"
        }

        // The dialog appears only when the title text exists. The listener receives shouldGoBack
        // to decide what happens after the dialog.
        if (strings["app_paymenterror"] != null) {
            showErrorDialog(
                errorMessage,
                strings["app_paymenterror"]!!,
                PaymentErrorDialogListener(shouldGoBack, this),
                errorCode
            )
        }
    }

    /**
     * This method is used to set up a spinner for countries that is used during the checkout
     * details view.
     * @param spinner Spinner
     * @param countries ArrayList<String>
     * @param countryItemSelected CountryItemSelected
     */
    fun createCountrySpinner(
        spinner: Spinner,
        countries: ArrayList<String>,
        countryItemSelected: CountryItemSelected
    ) {
        // The app's own spinner adapter is used with isDateSpinner off; CountrySpinnerListener
        // maps a selected position back to the countries list.
        val adapter = fenvero.net.patronnew.a1adapters.SpinnerAdapter(
            this,
            R.layout.a1spinner_item_custom,
            countries
        )
        adapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        adapter.isDateSpinner = false
        spinner.adapter = adapter
        spinner.onItemSelectedListener = CountrySpinnerListener(
            countryItemSelected,
            countries
        )
    }

    /**
     * This method is used to show the login/signup dialog.
     * @param forceLogin Boolean
     */
    fun showLoginSignUpDialog(forceLogin: Boolean) {
        // The dialog is kept in loginDialog so that credential retrieval and moveToMainPage can
        // reach it later.
        loginDialog = A1DialogUtils().showLoginSignUpDialog(
            this,
            chosenCircuit,
            chosenCinema,
            strings,
            forceLogin,
            object : A1DialogUtils.LoginSignUpInterface {
                // Continue validates the three fields using the current registrationType, which
                // decides between login and registration.
                override fun onContinueTapped(
                    alertDialog: AlertDialog,
                    emailEditText: EditText,
                    passwordEditText: EditText,
                    loyaltyEditText: EditText
                ) {
                    validateForm(
                        emailEditText.text.toString(),
                        passwordEditText.text.toString(),
                        loyaltyEditText.text.toString()
                    )
                }

                // Switching modes clears email and password and flips registrationType. The
                // loyalty field is shown only for sign-up on a loyalty circuit, and
                // forgot-password and terms texts swap visibility to match.
                override fun onSwitchModesTapped(alertDialog: AlertDialog) {
                    val emailEditText = alertDialog.findViewById<EditText>(R.id.edtEmail)
                    val passwordEditText = alertDialog.findViewById<EditText>(R.id.edtPassword)
                    val loyaltyEditText = alertDialog.findViewById<EditText>(R.id.edtLoyalty)
                    val loginSignUpText = alertDialog.findViewById<A1StandardTextView>(
                        R.id.loginSignUpText
                    )
                    val forgotPasswordText =
                        alertDialog.findViewById<A1StandardTextView>(R.id.forgotPasswordText)
                    val agreeTermsText =
                        alertDialog.findViewById<A1StandardTextView>(R.id.agreeTermsText)
                    val switchModesText =
                        alertDialog.findViewById<A1StandardTextView>(R.id.switchModesText)
                    val continueGuestText =
                        alertDialog.findViewById<A1StandardTextView>(R.id.continueGuestText)
                    val orText =
                        alertDialog.findViewById<A1StandardTextView>(R.id.orText)
                    val dividerLeft =
                        alertDialog.findViewById<ConstraintLayout>(R.id.dividerLeft)
                    val dividerRight =
                        alertDialog.findViewById<ConstraintLayout>(R.id.dividerRight)
                    val continueBtn =
                        alertDialog.findViewById<A1Button>(R.id.continueBtn)
                    emailEditText.setText("")
                    passwordEditText.setText("")
                    registrationType =
                        if (registrationType == RegistrationType.Login) RegistrationType.Signup else RegistrationType.Login
                    loyaltyEditText.visibility = View.GONE

                    if (registrationType == RegistrationType.Login) {
                        loginSignUpText.text = strings["app_logintocontinue"]
                        forgotPasswordText.visibility = View.VISIBLE
                        agreeTermsText.visibility = View.GONE
                        continueBtn.text = strings["app_continue"]
                    } else {
                        loginSignUpText.text = strings["app_signup"]
                        forgotPasswordText.visibility = View.GONE
                        agreeTermsText.visibility = View.VISIBLE

                        if (chosenCircuit != null && chosenCircuit!!.loyalty) {
                            loyaltyEditText.visibility = View.VISIBLE
                        }
                        continueBtn.text = strings["app_signup"]
                    }

                    continueGuestText.visibility = View.VISIBLE
                    orText.visibility = View.VISIBLE
                    dividerLeft.visibility = View.VISIBLE
                    dividerRight.visibility = View.VISIBLE

                    // On the showtimes screen of a circuit that forces login for orders, the guest
                    // option and its dividers are hidden, so the user must log in or sign up.
                    if (chosenCircuit != null && chosenCircuit!!.forceLoginForOrders && this@A1Activity is ShowtimesActivity) {
                        continueGuestText.visibility = View.GONE
                        orText.visibility = View.GONE
                        dividerLeft.visibility = View.GONE
                        dividerRight.visibility = View.GONE
                    }

                    // The link reads as a plain part followed by the coloured action word, for
                    // example the "don't have an account" text plus the sign-up text in login
                    // mode.
                    val switchLoginText =
                        (if (registrationType == RegistrationType.Login) strings["app_dontaccount"] else strings["app_haveaccount"]) ?: ""
                    val switchLoginText2 =
                        if (registrationType == RegistrationType.Login) strings["app_signup"] else strings["app_login"]
                    A1Utils().createTwoToneString(
                        switchModesText,
                        switchLoginText,
                        " $switchLoginText2",
                        ContextCompat.getColor(this@A1Activity, R.color.soldOut),
                        ContextCompat.getColor(this@A1Activity, R.color.black)
                    )

                    val termsText = strings["app_clickingagree"].toString()
                    val termsText2 = " " + strings["app_termsofservice"]
                    A1Utils().createTwoToneString(
                        agreeTermsText,
                        termsText,
                        termsText2,
                        ContextCompat.getColor(this@A1Activity, R.color.soldOut),
                        ContextCompat.getColor(this@A1Activity, R.color.black)
                    )
                }

                // Continuing as a guest only closes the dialog.
                override fun oncContinueGuestTapped(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }

                // The email field is used to prefill the forgotten password dialog.
                override fun onForgotPasswordTapped(alertDialog: AlertDialog) {
                    val emailEditText = alertDialog.findViewById<EditText>(R.id.edtEmail)
                    val passwordEditText = alertDialog.findViewById<EditText>(R.id.edtPassword)
                    forgotPassword(emailEditText, passwordEditText)
                }

                // Terms open in a custom tab only when the circuit has a non-empty terms address.
                override fun onTermsTapped(alertDialog: AlertDialog) {
                    if (chosenCircuit != null && chosenCircuit!!.termsURL != "") {
                        chosenCircuit!!.termsURL?.let { launchInternalBrowser(it) }
                    }
                }
            }
        )

        // The dialog is not shown while the activity is finishing.
        if (!this@A1Activity.isFinishing) {
            loginDialog?.show()
        }
    }

    /**
     * This method is used to perform validation on the login and signup dialog.*/
    fun validateForm(email: String, password: String, loyaltyCard: String) {

        // The checks run in order: empty email, email pattern, then empty password. The password
        // is only checked for being non-empty here. Each failure is shown as a login or
        // registration error according to the current mode.
        if (email != "") {
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                if (password != "") {
                    if (registrationType == RegistrationType.Login) {
                        performLogin(email, password)
                    } else {
                        performRegistration(email, password, loyaltyCard)
                    }
                } else {
                    val passwordErrorText = strings["app_passwordconstraintserror"]
                    if (passwordErrorText != null) {
                        if (registrationType == RegistrationType.Login) {
                            showLoginError(passwordErrorText, "2038-01")
                        } else {
                            showRegistrationError(passwordErrorText, "2038-01")
                        }
                    }
                }
            } else {
                val emailErrorText = strings["app_emailaddressinvaliderror"]
                if (emailErrorText != null) {
                    if (registrationType == RegistrationType.Login) {
                        //login error
                        showLoginError(
                            emailErrorText,
                            "2017-02"
                        )
                    } else {
                        //registration error
                        showRegistrationError(emailErrorText, "2017-02")
                    }
                }
            }
        } else {
            val emailErrorText = strings["app_emailaddresserror"]
            if (emailErrorText != null) {
                if (registrationType == RegistrationType.Login) {
                    //login error
                    showLoginError(emailErrorText, "2016-02")
                } else {
                    //registration error
                    showRegistrationError(emailErrorText, "2016-02")
                }
            }
        }
    }

    /**
     * This method is used to perform the registration request with the appropriate circuit details.
     * @param email String
     * @param password String
     * @param loyalty String
     */
    private fun performRegistration(
        email: String,
        password: String,
        loyalty: String
    ) {
        // The loading text appears only when its string exists. Request parameters are set only
        // when a cinema is chosen.
        if (strings["app_registeringnewaccount"] != null) {
            showLoadingView(strings["app_registeringnewaccount"]!!)
        }

        //do the registration here
        val taskUtils = A1RequestUtils()
        if (chosenCinema != null) {
            taskUtils.setRequiredParams(
                this,
                A1RequestStrings().getRequestURL(this),
                "",
                "",
                chosenCinema!!.circuitCode
            )
        }
        taskUtils.addParam("function", A1RequestStrings().requestPerformRegister)
        taskUtils.addParam("email", email)
        taskUtils.addParam("site", chosenCinema?.code)
        // The password is encrypted with a key made of cinema code, circuit code and email joined
        // together. With cinema "S1" and circuit "C1", the key is "S1C1" followed by the email; a
        // missing code appears as "null" in the key.
        taskUtils.addParam(
            "password",
            A1EncryptionUtils().encryptArgumentsWithKey(
                password,
                chosenCinema?.code + chosenCircuit?.circuitCode + email
            )
        )

        // The loyalty number is sent only when one was entered in sign-up mode.
        if (loyalty != "") {
            taskUtils.addParam("loyalty", loyalty)
        }

        taskUtils.setOnRequestJSONComplete(
            object : A1RequestUtils.RequestJSONComplete {
                override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                    // The response is parsed by parseRegistration, and RegistrationParsedListener
                    // receives the email and password for what follows.
                    A1JSONUtils().parseRegistration(
                        jsonRoot,
                        RegistrationParsedListener(
                            this@A1Activity,
                            email,
                            password
                        )
                    )
                }
            }
        )

        taskUtils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                showRegistrationError(
                    error,
                    errorCode
                )
            }
        })

        taskUtils.launchRequest()
    }

    /**
     * This method is used to show the registration error based on the error code. If the email
     * address is already in use, the user is told to pick another one; password validation errors
     * show the password constraints message.
     * @param error String
     * @param errorCode String
     */
    fun showRegistrationError(error: String, errorCode: String) {
        var errorMessage = error

        removeLoadingView()

        // "1069" shows the email-in-use text, "1070" to "1074" show the password constraint text,
        // and an empty message falls back to the registration failed text. Every other code keeps
        // the server's message.
        if (errorCode.contains("1069")) {
            errorMessage = strings["app_emailinuseerror"].toString()
        } else if (errorCode.contains("1070") || errorCode.contains("1071") || errorCode.contains(
                "1072"
            ) ||
            errorCode.contains("1073") || errorCode.contains("1074")
        ) {
            errorMessage = strings["app_passwordconstrainterror"].toString()
        } else if (errorMessage == "") {
            errorMessage = strings["app_registrationfailederror"].toString()
        }

        showErrorDialog(
            errorMessage,
            strings["app_registrationerror"].toString(),
            RegistrationErrorDialogListener(),
            errorCode
        )
    }

    /**
     * This method is used to perform login through the backend servers and if there is an error
     * show the appropriate error dialog.
     * @param email String
     * @param password String
     */
    fun performLogin(email: String, password: String) {
        // An existing loading dialog is removed first, because showLoadingView keeps a dialog that
        // is already showing and would not show the logging-in text.
        removeLoadingView()

        if (strings["app_loggingin"] != null) {
            showLoadingView(strings["app_loggingin"]!!)
        }

        val taskUtils = A1RequestUtils()
        if (chosenCinema != null) {
            taskUtils.setRequiredParams(
                this,
                A1RequestStrings().getRequestURL(this),
                "",
                "",
                chosenCinema!!.circuitCode
            )
        }
        taskUtils.addParam(
            "function",
            A1RequestStrings().requestPerformLogin
        )
        taskUtils.addParam("email", email)
        taskUtils.addParam("site", chosenCinema?.code)
        // The password is encrypted with the same cinema, circuit and email key as in
        // registration.
        taskUtils.addParam(
            "password",
            A1EncryptionUtils().encryptArgumentsWithKey(
                password,
                chosenCinema?.code + chosenCircuit?.circuitCode + email
            )
        )
        // LoginJSONCompleteListener receives the email and password along with this activity.
        taskUtils.setOnRequestJSONComplete(LoginJSONCompleteListener(email, this, password))

        taskUtils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                showLoginError(error, errorCode)
            }
        })

        taskUtils.launchRequest()
    }

    /**
     * This method commits the autofill session when autofill is available, otherwise it saves the
     * credentials, and then moves on to the main page.
     * @param email String
     * @param password String
     */
    fun checkLoginCompletion(email: String, password: String) {
        // When autofill is available on API 26 and above, the autofill session is committed and
        // the user moves on directly. Otherwise the credentials are saved, which also moves on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (isAutofillAvailable()) {
                removeLoadingView()
                val autofillManager = getSystemService(AutofillManager::class.java)
                autofillManager.commit()
                moveToMainPage(email)
            } else {
                saveCredentials(email, password)
            }
        } else {
            saveCredentials(email, password)
        }
    }

    /**
     * This method is used to show login error and proceeds to manage errors based on the error code.
     * @param error String
     * @param errorCode String
     */
    fun showLoginError(error: String, errorCode: String) {
        removeLoadingView()

        var errorMessage = if (error != "") error else ""

        // "1078" shows the invalid password text and "1079" the no-account text. An empty error
        // with any other code falls back to the registration failed text; otherwise the server's
        // message is kept.
        if (errorCode.contains("1078")) {
            errorMessage = strings["app_invalidpassword"].toString()
        } else if (errorCode.contains("1079")) {
            errorMessage = strings["app_noaccountexists"].toString()
        } else if (error == "") {
            errorMessage = strings["app_registrationfailederror"].toString()
        }

        showErrorDialog(
            errorMessage,
            strings["app_loginerror"].toString(),
            LoginErrorDialogListener(),
            errorCode
        )
    }

    /**
     * This method checks whether autofill is available and enabled.
     */
    fun Context.isAutofillAvailable(): Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        false
    } else {
        val autofillManager = getSystemService(AutofillManager::class.java)
        autofillManager != null && autofillManager.isEnabled
    }

    /**
     * This method is used to move the user to the main page and does so by setting everything up in
     * order to allow the use of various features that require either registration or login.
     * @param email String
     */
    fun moveToMainPage(email: String) {
        // On the disk executor, the stored user gets the new email and is saved again.
        AppExecutors.getInstance().diskIO().execute {
            var user = PatronDatabaseUtils().getUser(this)
            if (user != null) {
                user.emailAddress = email
                PatronDatabaseUtils().saveUser(
                    this,
                    user
                )
            }

            // While the first-load setting is true, analytics, crash reporting, performance and
            // notification settings are switched on. Only a login marks first load as done, so
            // after a sign-up these settings are applied again on the next call.
            if (PatronDatabaseUtils().getBoolSetting(
                    this,
                    A1SettingStrings().appFirstLoad
                )
            ) {
                PatronDatabaseUtils().addBoolSetting(
                    this,
                    A1SettingStrings().dataAnalyticsEnabled,
                    true
                )
                PatronDatabaseUtils().addBoolSetting(
                    this,
                    A1SettingStrings().crashReportingEnabled,
                    true
                )
                PatronDatabaseUtils().addBoolSetting(
                    this,
                    A1SettingStrings().performanceAnalyticsEnabled,
                    true
                )
                PatronDatabaseUtils().addBoolSetting(
                    this,
                    A1SettingStrings().notificationsEnabled,
                    true
                )
            }

            if (registrationType == RegistrationType.Login) {
                PatronDatabaseUtils().addBoolSetting(
                    this,
                    A1SettingStrings().appFirstLoad,
                    false
                )
            }

            // The rest runs on the main thread. A login coming from the initial loading or main
            // screen goes to the main page. From any other screen the identifier is read again;
            // with the login dialog, the main menu is rebuilt or checkout details are prefilled
            // and the dialog closes, and without it the screen goes back. A sign-up opens account
            // details with completeRegistration set.
            AppExecutors.getInstance().mainThread().execute {
                removeLoadingView()
                if (user != null) {
                    currentUser = user
                }

                if (registrationType == RegistrationType.Login) {
                    completeRegistration = false
                    if (previousActivity != "InitialLoadingActivity" && previousActivity != "MainActivity") {
                        cIdentifier = A1EncryptionUtils().retrieveFromKeyStore(
                            this,
                            chosenCircuit,
                            currentUser
                        )
                        if (loginDialog != null) {
                            if (this is MainActivity) {
                                addMenuItems(
                                    this.binding.drawerNavView,
                                    this.menuBinding
                                )
                            } else if (this is CheckoutDetailsActivity) {
                                this.preFillInformation()
                            }

                            loginDialog?.dismiss()
                        } else {
                            onBackPressed()
                        }
                    } else {
                        selectItem(-1)
                    }
                } else {
                    completeRegistration = true
                    selectItem(A1MenuItems().accountDetails)
                }
            }
        }
    }

    /**
     * This method is called when there is a need to save the user's email/password and stores them
     * through A1Credentials, moving on to the main page either way.
     * @param email String
     * @param password String
     */
    private fun saveCredentials(email: String, password: String) {
        // The email is kept for the credential save result handled in onActivityResult. Both the
        // success and failure callbacks move on, so a failed save does not block the login.
        userEmail = email
        A1Credentials().saveCredentials(
            this, email, password,
            object : A1Credentials.CredentialsStoredInterface {
                override fun credentialStoreSuccess() {
                    moveToMainPage(email)
                }

                override fun credentialStoreFailure(exception: Exception?) {
                    moveToMainPage(email)
                }
            }
        )
    }

    /**
     * This method is used to handle the "forgot password" situation. It shows a dialog with a text
     * field where the user can enter an email address and sends the forgotten password request.
     * @param email EditText
     * @param password EditText
     */
    fun forgotPassword(email: EditText, password: EditText) {

        // The dialog needs the circuit and the email, OK and cancel texts. Its input field is
        // prefilled with the current email field text.
        if (chosenCircuit != null && strings["app_emailaddress"] != null && strings["app_ok"] != null &&
            strings["app_cancel"] != null) {
            A1DialogUtils().showValidationDialog(
                this,
                "Forgotten Password", //not a localised string
                strings["app_ok"]!!,
                strings["app_cancel"]!!,
                chosenCircuit!!,
                object : A1DialogUtils.ConfirmDialogInterface {
                    override fun onConfirmTapped(
                        alertDialog: AlertDialog,
                        editText: EditText?
                    ) {
                        // The entered address is sent with the forgot-password function. A null
                        // field would send the text "null".
                        alertDialog.dismiss()

                        if (strings["app_checkingemail"] != null) {
                            showLoadingView(strings["app_checkingemail"]!!)
                        }

                        val taskUtils = A1RequestUtils()
                        if (chosenCinema != null) {
                            taskUtils.setRequiredParams(
                                this@A1Activity,
                                A1RequestStrings().getRequestURL(this@A1Activity),
                                "",
                                "",
                                chosenCinema!!.circuitCode
                            )
                        }
                        taskUtils.addParam(
                            "function",
                            A1RequestStrings().requestPerformForgotPassword
                        )
                        taskUtils.addParam("email", editText?.text.toString())
                        taskUtils.addParam("site", chosenCinema?.code)
                        // The result listeners receive the dialog's email and password fields
                        // along with this activity.
                        taskUtils.setOnRequestJSONComplete(ForgotPasswordJsonListener(this@A1Activity, email, password))
                        taskUtils.setOnRequestError(ForgotPasswordErrorListener(this@A1Activity))
                        taskUtils.launchRequest()
                    }

                    // Cancelling only closes the dialog and sends nothing.
                    override fun onCancelTapped(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                    }
                },
                strings,
                "To reset your password, enter your email address below and click OK", //not a localised string
                strings["app_emailaddress"]!!,
                email.text.toString()
            )
        }
    }

    /**
     * This method performs the loyalty card fetch request using the parameter they passed through and
     * either gets back success or error.
     * @param isUpdate Boolean
     * @param ids ArrayList<String>
     * @param loyaltyCardFetchInterface LoyaltyCardFetchInterface
     */
    fun performLoyaltyCardFetch(
        isUpdate: Boolean,
        ids: ArrayList<String>,
        loyaltyCardFetchInterface: LoyaltyCardFetchInterface
    ) {
        //do the fetch here
        val taskUtils = A1RequestUtils()
        // Without a chosen cinema no required parameters are set, and the site is sent as null.
        if (chosenCinema != null) {
            taskUtils.setRequiredParams(
                this,
                A1RequestStrings().getRequestURL(this),
                "",
                "",
                chosenCinema!!.circuitCode
            )
        }
        taskUtils.addParam("site", chosenCinema?.code)

        // A fetch sends the loyaltyInformation function with the identifier. An update sends
        // updateLoyaltyInformation with the ids joined by commas: ["a","b","c"] becomes "a,b,c"
        // and an empty list sends an empty string.
        if (!isUpdate) {
            taskUtils.addParam(
                "function",
                "loyaltyInformation"
            )
            taskUtils.addParam("identifier", cIdentifier)
        } else {
            var providersToSend = ""
            //we need to build this string up
            for (i in ids.indices) {
                if (providersToSend != "") {
                    providersToSend += ","
                }

                providersToSend += ids[i]
            }

            taskUtils.addParam(
                "function",
                "updateLoyaltyInformation"
            )
            taskUtils.addParam("parameters", providersToSend)
        }

        // The JSON listener receives isUpdate so it can tell a fetch from an update; both
        // listeners report back through loyaltyCardFetchInterface.
        taskUtils.setOnRequestJSONComplete(
            LoyaltyCardJSONListener(
            isUpdate,
            this,
            loyaltyCardFetchInterface
        )
        )
        taskUtils.setOnRequestError(LoyaltyCardErrorListener(loyaltyCardFetchInterface))
        taskUtils.launchRequest()
    }

    /**
     * This method validates the ticket code that has been entered and returns the result through the
     * validationInterface.
     * @param code String
     * @param ticketType A1TicketType?
     * @param alertDialog AlertDialog?
     * @param validationInterface ValidationInterface
     */
    fun validateTickets(
        code: String,
        ticketType: A1TicketType?,
        alertDialog: AlertDialog?,
        validationInterface: ValidationInterface
    ) {
        // The dialog where the code was typed is closed first, so that only the loading dialog is
        // on screen during the request.
        alertDialog?.dismiss()

        if (strings["app_validatingtickets"] != null) {
            showLoadingView(strings["app_validatingtickets"]!!)
        }

        val taskUtils = A1RequestUtils()
        taskUtils.setRequiredParams(
            this,
            A1RequestStrings().getRequestURL(this),
            "",
            "",
            chosenCinema?.circuitCode ?: ""
        )
        taskUtils.addParam(
            A1ArgStrings().argsFunction,
            A1RequestStrings().requestVoucherValidation
        )
        taskUtils.addParam(A1ArgStrings().argsSite, chosenCinema?.code)
        // Besides site and performance, the request carries the ticket type's promo provider, the
        // entered code and the chosen event's code.
        taskUtils.addParam(
            A1ArgStrings().argsPerformance,
            chosenPerformance?.performanceCode ?: ""
        )
        taskUtils.addParam(A1ArgStrings().argsProvider, ticketType?.promoProvider)
        taskUtils.addParam(A1ArgStrings().argsCode, code)
        taskUtils.addParam("eventCode", chosenEvent?.code ?: "")

        // On failure the loading dialog is removed and a generic validation error is shown; its
        // listener receives validationInterface.
        taskUtils.setOnRequestError(object: A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                removeLoadingView()
                val validationErrorText = strings["app_ticketvalidationerror"]
                val validationErrorTitle = strings["app_ticketvalidationerrortitle"]
                if (validationErrorText != null && validationErrorTitle != null) {
                    showErrorDialog(
                        validationErrorText,
                        validationErrorTitle,
                        ValidateTicketsErrorDialogListener(validationInterface),
                        errorCode
                    )
                }
            }
        })

        // The response is parsed by getTicketValidation. TicketValidationListener carries the
        // entered code and reports back through validationInterface.
        taskUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().getTicketValidation(jsonRoot, this@A1Activity, TicketValidationListener(this@A1Activity, validationInterface, code), strings)
            }
        })

        // Sends the voucher validation request built above.
        taskUtils.launchRequest()
    }

    /**
     * This method returns whether auto fill is enabled or not
     * @return Boolean
     */
    fun autoFillEnabled(): Boolean {
        // Calls the member extension with this activity as the Context receiver.
        return this.isAutofillAvailable()
    }

    /**
     * This is the method that is called whenever there is a need to view the filter dialog.
     * @param events ArrayList<A1Event>
     * @param eventCodes ArrayList<String>
     * @param multiFilters ArrayList<MultiFilterType>
     * @param showingTypes ArrayList<ShowingType>?
     * @param showingType ShowingType?
     * @param filterDialogInterface FilterDialogInterface
     */
    fun showFilterDialog(
        events: ArrayList<A1Event>,
        eventCodes: ArrayList<String>,
        multiFilters: ArrayList<MultiFilterType>,
        showingTypes: ArrayList<ShowingType>?,
        showingType: ShowingType?,
        filterDialogInterface: FilterDialogInterface
    ) {
        // Forwards everything to A1DialogUtils, adding the chosen circuit, chosen cinema and the
        // strings map.
        A1DialogUtils().showFilterDialog(
            this,
            chosenCircuit,
            chosenCinema,
            events,
            eventCodes,
            strings,
            multiFilters,
            showingTypes,
            showingType,
            filterDialogInterface
        )
    }

    /**
     * This method shows the performance information popup. On confirm, info only cinemas with a redirect
     * url ask to continue to the external booking, otherwise the seat plan or the tickets are loaded.
     * @param performance A1Performance
     */
    fun showPerformanceInfoDialog(performance: A1Performance) {
        // chosenPerformance is set before the popup opens, so it stays set even when the user
        // cancels.
        chosenPerformance = performance
        A1DialogUtils().showPerformanceInformationPopup(
            this,
            chosenEvent,
            chosenPerformance,
            specials,
            chosenCinema,
            chosenCircuit,
            object : A1DialogUtils.ConfirmDialogInterface {
                override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                    alertDialog.dismiss()

                    // An info-only cinema with a non-empty redirect address asks before continuing
                    // to the external booking, and needs all four texts; without them nothing
                    // happens.
                    if (chosenPerformance?.redirectURL != null && chosenPerformance!!.redirectURL!!.isNotEmpty() && chosenCinema != null && chosenCinema!!.infoOnly) {
                        if (strings["app_externalbookingmessage"] != null &&
                            strings["app_externalbookingtitle"] != null &&
                            strings["app_continue"] != null && strings["app_cancel"] != null) {
                            A1DialogUtils().showConfirmDialog(
                                this@A1Activity,
                                strings["app_externalbookingmessage"]!!,
                                strings["app_externalbookingtitle"]!!,
                                strings["app_continue"]!!,
                                strings["app_cancel"]!!,
                                chosenCircuit,
                                ExternalBookingConfirmListener(this@A1Activity)
                            )
                        }
                    } else {
                        // Seat-plan-first cinemas request the seat plan information straight away,
                        // before the forced-login check below is reached.
                        if (chosenCinema != null && chosenCinema!!.showSeatPlanFirst) {
                            if (strings["app_loadingseatplan"] != null) {
                                showLoadingView(strings["app_loadingseatplan"]!!)
                            }

                            val taskUtils = A1RequestUtils()
                            taskUtils.setRequiredParams(
                                this@A1Activity,
                                A1RequestStrings().getRequestURL(this@A1Activity),
                                "",
                                "",
                                chosenCinema?.circuitCode ?: ""
                            )
                            taskUtils.addParam(
                                A1ArgStrings().argsSite,
                                chosenCinema?.code
                            )
                            taskUtils.addParam(
                                A1ArgStrings().argsFunction,
                                "seatPlanInformation"
                            )
                            taskUtils.addParam(
                                A1ArgStrings().argsPerformance,
                                chosenPerformance?.performanceCode
                            )
                            taskUtils.setOnRequestError(PerformanceInfoErrorListener())
                            taskUtils.setOnRequestJSONComplete(
                                PerformanceInfoJSONListener(this@A1Activity)
                            )
                            taskUtils.launchRequest()
                        } else if (chosenCircuit != null && chosenCircuit!!.enableLogin && chosenCircuit!!.forceLoginForOrders &&
                            cIdentifier == ""
                        ) {
                            showLoginSignUpDialog(true)
                        } else {
                            if (chosenCinema != null && chosenCinema!!.showSeatPlanFirst) {
                                continueSeatPlanFirst()
                            } else {
                                loadTickets(false)
                            }
                        }
                    }
                }

                // Cancelling closes the popup; chosenPerformance keeps the value set above.
                override fun onCancelTapped(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }
            },
            strings
        )
    }

    /**
     * This method is used to load the tickets and happens whenever the user attempts to book a ticket
     * from the performance information dialog
     * @param showSeatPlanFirst Boolean
     */
    fun loadTickets(showSeatPlanFirst: Boolean) {
        // The loading text appears only when its string exists. The request asks for the
        // performance's ticket information.
        if (strings["app_loadingtickets"] != null) {
            showLoadingView(strings["app_loadingtickets"]!!)
        }

        val taskUtils = A1RequestUtils()
        taskUtils.setRequiredParams(
            this@A1Activity,
            A1RequestStrings().getRequestURL(this@A1Activity),
            "",
            "",
            chosenCinema?.circuitCode ?: ""
        )
        taskUtils.addParam(A1ArgStrings().argsSite, chosenCinema?.code)
        taskUtils.addParam(
            A1ArgStrings().argsFunction,
            "getPerfTicketInfo"
        )
        taskUtils.addParam(
            A1ArgStrings().argsPerformance,
            chosenPerformance?.performanceCode
        )
        // Errors remove the loading dialog before showTicketError, which does not remove it
        // itself.
        taskUtils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                removeLoadingView()
                showTicketError(error, errorCode)
            }
        })

        taskUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                // The response is parsed on the disk executor, and LoadTicketsParsingListener
                // receives the showSeatPlanFirst flag to choose the next step.
                AppExecutors.getInstance().diskIO()
                    .execute {
                        A1JSONUtils().getTicketInfo(
                            jsonRoot,
                            chosenPerformance,
                            this@A1Activity,
                            LoadTicketsParsingListener(this@A1Activity, showSeatPlanFirst)
                        )
                    }
            }
        })

        taskUtils.launchRequest()
    }

    /**
     * This method fires off a request to get the seat plan information for the chosen performance and
     * starts a new order with the reservation details.
     */
    private fun continueSeatPlanFirst() {
        // Sends the same seat plan information request as the performance popup, but handles the
        // response here.
        if (strings["app_loadingseatplan"] != null) {
            showLoadingView(strings["app_loadingseatplan"]!!)
        }

        val taskUtils = A1RequestUtils()
        taskUtils.setRequiredParams(
            this,
            A1RequestStrings().getRequestURL(
                this
            ),
            "",
            "",
            chosenCinema?.circuitCode ?: ""
        )
        taskUtils.addParam(A1ArgStrings().argsSite, chosenCinema?.code)
        taskUtils.addParam(
            A1ArgStrings().argsFunction,
            "seatPlanInformation"
        )
        taskUtils.addParam(
            A1ArgStrings().argsPerformance,
            chosenPerformance?.performanceCode
        )
        taskUtils.setOnRequestError(ContinueSeatPlanRequestErrorListener())
        // A new order is started on success and tagged with the chosen performance's code,
        // replacing any order held before.
        taskUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                currentOrder = A1Order()
                if (currentOrder != null) {
                    currentOrder!!.performanceID = chosenPerformance?.performanceCode ?: ""
                }

                if (currentOrder != null) {
                    // updateReservationDetails fills the new order from the response, and
                    // ReservationDetailsUpdateListener decides what comes next.
                    A1Utils().updateReservationDetails(
                        jsonRoot,
                        currentOrder!!,
                        chosenPerformance,
                        chosenCinema,
                        this@A1Activity,
                        ReservationDetailsUpdateListener(
                            this@A1Activity
                        )
                    )
                } else {
                    removeLoadingView()
                    if (strings["app_seatplanerror"] != null && strings["app_seatplanerrortitle"] != null) {
                        showErrorDialog(
                            this@A1Activity.strings["app_seatplanerror"]!!,
                            this@A1Activity.strings["app_seatplanerrortitle"]!!, SeatPlanErrorDialogListener(), "2037-01"
                        )
                    }
                }
            }
        })

        taskUtils.launchRequest()
    }

    /**
     * This method is called when there is an error with the ticket retrieval process and shows an error
     * dialog with the onConfirm identifying what to do if the user taps on the OK button within the
     * error dialog
     * @param error String
     * @param errorCode String
     */
    fun showTicketError(
        error: String,
        errorCode: String
    ) {
        // The dialog appears only when the title text exists. The loading dialog is expected to be
        // removed by the caller, as loadTickets does.
        if (strings["app_ticketerror"] != null) {
            showErrorDialog(
                error,
                strings["app_ticketerror"]!!,
                TicketErrorDialogListener(),
                errorCode
            )
        }
    }
}
