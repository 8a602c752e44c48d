/*
 * Drives a cinema home screen: a banner carousel of featured events, a strip of seven dates, a
 * list of event cards for the chosen cinema on the selected date, a shop card and a chain of
 * startup alerts. onCreate styles the views and builds the pull-to-refresh listener, which fetches
 * from the server, reloads circuit, cinema, strings, events and performances from the database on
 * a disk thread and rebuilds the screen on the main thread. onResume either fires that same
 * refresh or reloads stored data, handles intent extras, cancels any stored order, then rebuilds
 * the screen, sets push topics and runs the alerts. A rebuild calls loadEvents to fill
 * showingEvents, then sets up the carousel, date strip and card adapter, and ends with
 * updateRecyclerView, which filters by date and event code off the main thread and sorts by the
 * spinner's choice.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.GlobalObject
import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.FilterType
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1adapters.DatePickerAdapter
import fenvero.net.patronnew.a1adapters.EventPerformanceCardAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.a1utils.A1DataUtils
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.a1utils.AlarmUtils
import fenvero.net.patronnew.a1utils.NotificationUtils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityMainBinding
import fenvero.net.patronnew.databinding.LayoutMenuBinding

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.NotificationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Picasso

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Home screen activity. It keeps its own list and filter state in the fields below and reads or
 * writes the inherited chosenCinema, chosenCircuit, events, performances, strings and chosenEvent.
 * Work that touches the database runs on AppExecutors' diskIO executor, and every view change is
 * sent back to its mainThread executor.
 */
class MainActivity : A1Activity(), LifecycleObserver {

    /**
     * Assigned first thing in onCreate; every other method reaches its views through it, so
     * nothing here may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Stays null until setupRecyclerView runs. The `?.` calls in updateRecyclerView and in the
     * date tap handler then do nothing.
     */
    private var dateAdapter: DatePickerAdapter? = null
    /**
     * Card list adapter. createAdapter replaces it on each rebuild, so the adapter always holds
     * the cinema and circuit that were current at that point.
     */
    private var fAdapter: EventPerformanceCardAdapter? = null
    lateinit var menuBinding: LayoutMenuBinding
    /**
     * Read from the stored notificationsEnabled setting in onResume. setNotifications and the
     * notificationLanguage getter then use it to choose between subscribing to and unsubscribing
     * from push topics.
     */
    private var notificationsEnabled = false
    /**
     * Holds the refresh listener itself, not a layout. Keeping it lets onResume start a full
     * refresh by calling onRefresh directly, just as a pull gesture would.
     */
    var swipeRefreshLayout: SwipeRefreshLayout.OnRefreshListener? = null
    lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Set to true while loadEvents rebuilds showingEvents and the sort spinner. The spinner's
     * selection handler skips updateRecyclerView while the flag is true.
     */
    private var loadingEvents = true
    /**
     * Closes the navigation drawer whenever the activity stops. The drawer is then shut when the
     * user returns to this screen.
     */
    private val lifeCycleEventObserver =
        LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_STOP) {
                binding.a1drawerLayout.closeDrawer(Gravity.START)
            }
        }
    /**
     * Filled in onCreate from the circuit's appAlert, or empty when no circuit is chosen.
     */
    private var appAlertText = ""
    /**
     * Events that have at least one performance at the chosen cinema, sorted by title. loadEvents
     * rebuilds this list, and both updateRecyclerView and the filter dialog read from it.
     */
    private var showingEvents = ArrayList<A1Event>()
    /**
     * The list the carousel is currently showing. The page listener is registered only once, and
     * it reads this field, so it always sees the latest list.
     */
    private var carouselEvents = ArrayList<A1Event>()
    /**
     * Guards against adding a second page change listener when setupCarousel runs again after a
     * refresh.
     */
    private var carouselPageListenerAdded = false
    /**
     * Sort order for the card list. The sort spinner sets it, and the default is title ascending.
     */
    private var filterType = FilterType.FilterAsc
    /**
     * Event codes chosen in the filter dialog. When the list is empty, no code filtering is
     * applied.
     */
    var eventCodeFilters = ArrayList<String>()
    /**
     * Makes checkAlerts show its dialogs only once for each activity instance, even though
     * onResume calls it on every resume.
     */
    private var showAlerts = true
    /**
     * The day whose performances the card list shows. It starts as now, and onResume resets it to
     * now before a server refresh.
     */
    private var selectedDate = Date()

    /**
     * Inflates the layout, colours the views and wires the click and refresh listeners. Loading
     * data and filling lists happen later, in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        menuBinding = binding.menu
        val view = binding.root
        setContentView(view)
        // Registers the observer that closes the drawer on ON_STOP.
        lifecycle.addObserver(lifeCycleEventObserver)

        // Hidden here. The successful onResume path makes the header, the sort spinner and the
        // filter button visible once the data has loaded.
        binding.cardHeaderText.visibility = View.GONE
        binding.eventSpinner.visibility = View.GONE

        // The background is whatever getSuggestedColor returns for the primary colour and the two
        // background colours. The three text colours below are then chosen against this
        // background, between white and black, in the same way.
        val suggestedColor = A1Utils().getSuggestedColor(
            ContextCompat.getColor(
                this,
                R.color.primary
            ),
            ContextCompat.getColor(
                this,
                R.color.backgroundOne
            ),
            ContextCompat.getColor(
                this,
                R.color.backgroundTwo
            )
        )
        binding.mainActivityLayout.setBackgroundColor(suggestedColor)

        binding.cardHeaderText.setTextColor(
            A1Utils().getSuggestedColor(
                suggestedColor,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )
        binding.titleLbl.setTextColor(
            A1Utils().getSuggestedColor(
                suggestedColor,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )
        binding.noPerfsLbl.setTextColor(
            A1Utils().getSuggestedColor(
                suggestedColor,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )
        // The carousel title stays white, whatever background colour was chosen.
        binding.carouselTitle.setTextColor(ContextCompat.getColor(this, R.color.white))

        // The order card sits on the primary colour, so its title, description and icon colours
        // are chosen against primary rather than against the page background.
        binding.orderLayoutHolder.setBackgroundColor(
            ContextCompat.getColor(this, R.color.primary)
        )
        binding.orderTextTitle.setTextColor(
            A1Utils().getSuggestedColor(
                ContextCompat.getColor(this, R.color.primary),
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )

        binding.orderTextDesc.setTextColor(
            A1Utils().getSuggestedColor(
                ContextCompat.getColor(this, R.color.primary),
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )
        binding.orderImageView.setImageDrawable(
            A1Utils().recoloredDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_mobile_icons_concessions
                ),
                A1Utils().getSuggestedColor(
                    ContextCompat.getColor(this, R.color.primary),
                    ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
        )

        // Pull refresh UI set up
        binding.pullRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(this, R.color.primary)
        )
        // The spinner arrow colour is chosen against primary, with black passed before white,
        // which is the reverse of the argument order used for the text colours above.
        binding.pullRefresh.setColorSchemeColors(
            A1Utils().getSuggestedColor(
                ContextCompat.getColor(this, R.color.primary),
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.white)
            )
        )

        // Falls back to an empty string when no circuit is chosen.
        appAlertText = chosenCircuit?.appAlert ?: ""

        // Asks AlarmUtils to schedule its reminder alarm each time the activity is created.
        AlarmUtils().scheduleReminderAlarm(this)

        // Check if standalone order pop out is to be displayed

        binding.orderCardHolder.setOnClickListener {
            // Opens the circuit's shopLink in the in-app browser. With no chosen circuit, a tap
            // does nothing.
            chosenCircuit?.let { circuit -> launchInternalBrowser(circuit.shopLink) }
        }
        // Only an explicit true for shopEnabled shows the card. A null circuit compares as not
        // equal to true, so the card stays hidden.
        if (chosenCircuit?.shopEnabled == true) {
            binding.orderCardHolder.visibility = View.VISIBLE
        } else {
            binding.orderCardHolder.visibility = View.GONE
        }

        // Fills the order card's title and description before the card can be seen.
        updateA1ShopInfo()

        // Turns on the animation used when children of the order card disappear.
        binding.orderCardHolder.layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)

        // Picks the square-cornered spinner background only when a circuit exists and has
        // straightCorners set. Otherwise the default background is used.
        if (chosenCircuit != null && chosenCircuit!!.straightCorners) {
            binding.eventSpinner.background =
                ContextCompat.getDrawable(this, R.drawable.spinner_background_straight)
        } else {
            binding.eventSpinner.background =
                ContextCompat.getDrawable(this, R.drawable.spinner_background)
        }

        // The full refresh. It closes the drawer, pauses the carousel, shows a loading view when
        // the app_updatingschedule string exists, and then fetches from the server. Every outcome
        // ends by reloading stored data and rebuilding the screen on the main thread in the same
        // order, so a failed fetch still shows whatever the database holds.
        swipeRefreshLayout = SwipeRefreshLayout.OnRefreshListener {
            // Close drawer if opened
            binding.a1drawerLayout.closeDrawer(Gravity.START)

            binding.carouselView.pauseCarousel()

            (strings["app_updatingschedule"] as String?)?.let { showLoadingView(it) }
            A1DataUtils().fetchDataFromServer(
                this,
                "",
                chosenCinema,
                object : A1DataUtils.DataFetchLoadInterface {
                    // Fetch failure. It clears the loading view and the refresh spinner, then
                    // shows an error dialog only if both of its strings exist. Without them, no
                    // dialog appears and the screen keeps its old data.
                    override fun dataFetchFailed(
                        error: String,
                        errorCode: String,
                        type: String
                    ) {
                        AppExecutors.getInstance().mainThread().execute {
                            removeLoadingView()
                            binding.pullRefresh.isRefreshing = false
                            if (strings["app_loadingdataerror"] != null && strings["app_errorfetchingdata"] != null) {
                                A1DialogUtils().showErrorDialog(
                                    this@MainActivity,
                                    strings["app_loadingdataerror"] as String,
                                    strings["app_errorfetchingdata"] as String,
                                    chosenCircuit,
                                    object :
                                        A1DialogUtils.DialogUtilsInterface {
                                        // When the error dialog is dismissed, all data is reloaded
                                        // from the database on a disk thread. The dialog is closed
                                        // only after the screen has been rebuilt on the main
                                        // thread.
                                        override fun dismissDialog(alertDialog: AlertDialog) {
                                            AppExecutors.getInstance().diskIO()
                                                .execute {
                                                    chosenCircuit = PatronDatabaseUtils().getCircuit(
                                                        this@MainActivity
                                                    )
                                                    chosenCinema =
                                                        PatronDatabaseUtils().getSelectedCinema(
                                                            this@MainActivity,
                                                            chosenCircuit
                                                        )
                                                    // The strings, events and performances are stored in
                                                    // GlobalObject first and then copied into this
                                                    // activity's fields, so both hold the same lists.
                                                    GlobalObject.strings =
                                                        PatronDatabase.invoke(this@MainActivity)
                                                            .a1StringDao().getAllStrings() as ArrayList
                                                    GlobalObject.events =
                                                        PatronDatabaseUtils().getAllEvents(
                                                            this@MainActivity,
                                                            chosenCinema
                                                        )
                                                    GlobalObject.performances =
                                                        PatronDatabaseUtils().getAllPerformances(
                                                            this@MainActivity,
                                                            chosenCinema
                                                        )

                                                    stringsArray = GlobalObject.strings
                                                    events = GlobalObject.events
                                                    performances = GlobalObject.performances
                                                    AppExecutors.getInstance().mainThread()
                                                        .execute {
                                                            // The toolbar title is updated only when a cinema is
                                                            // still chosen after the reload.
                                                            if (chosenCinema != null) {
                                                                loadToolBar(
                                                                    chosenCinema!!.displayName(),
                                                                    null,
                                                                    toolBarBinding
                                                                )
                                                            }
                                                            setupNavigation(binding, menuBinding)
                                                            loadEvents()
                                                            setupCarousel()
                                                            setupRecyclerView()
                                                            createAdapter()
                                                            updateRecyclerView()
                                                            alertDialog.dismiss()
                                                            binding.pullRefresh.isRefreshing =
                                                                false
                                                        }
                                                }
                                        }
                                    }, "",
                                    strings
                                )
                            }
                        }
                    }

                    // Fetch success. The circuit, cinema and strings are reread on a disk thread
                    // before loadSchedule runs, because the schedule request needs the cinema and
                    // circuit that were just stored.
                    override fun dataFetchPassed(type: String, circuit: A1Circuit?) {
                        AppExecutors.getInstance().diskIO().execute {
                            chosenCircuit = PatronDatabaseUtils().getCircuit(
                                this@MainActivity
                            )
                            chosenCinema = PatronDatabaseUtils().getSelectedCinema(
                                this@MainActivity,
                                chosenCircuit
                            )
                            GlobalObject.strings =
                                PatronDatabase.invoke(this@MainActivity).a1StringDao()
                                    .getAllStrings() as ArrayList
                            stringsArray = GlobalObject.strings
                            A1DataUtils().loadSchedule(
                                this@MainActivity,
                                chosenCinema,
                                chosenCircuit,
                                object :
                                    A1DataUtils.ServerFetchLoadScheduleInterface {
                                    // The schedule was saved. Events and performances are reread
                                    // for the new cinema on a disk thread, and then the screen is
                                    // rebuilt on the main thread.
                                    override fun serverLoadScheduleSuccess() {
                                        AppExecutors.getInstance().diskIO()
                                            .execute {
                                                GlobalObject.events =
                                                    PatronDatabaseUtils().getAllEvents(
                                                        this@MainActivity,
                                                        chosenCinema
                                                    )
                                                GlobalObject.performances =
                                                    PatronDatabaseUtils().getAllPerformances(
                                                        this@MainActivity,
                                                        chosenCinema
                                                    )

                                                events = GlobalObject.events
                                                performances = GlobalObject.performances
                                                AppExecutors.getInstance().mainThread()
                                                    .execute {
                                                        if (chosenCinema != null) {
                                                            loadToolBar(
                                                                chosenCinema!!.displayName(),
                                                                null,
                                                                toolBarBinding
                                                            )
                                                        }
                                                        setupNavigation(binding, menuBinding)
                                                        loadEvents()
                                                        setupCarousel()
                                                        // The date strip and card list are set up
                                                        // here too when a refresh comes first.
                                                        setupRecyclerView()
                                                        // The cards read the cinema given to
                                                        // their adapter, which may have changed.
                                                        createAdapter()
                                                        updateRecyclerView()
                                                        removeLoadingView()
                                                        binding.pullRefresh.isRefreshing =
                                                            false
                                                    }
                                            }
                                    }

                                    // A schedule failure still rebuilds the screen from whatever
                                    // events and performances the database holds. No error message
                                    // is shown here, and the database reads run on whichever
                                    // thread calls this method.
                                    override fun serverLoadScheduleFailed(
                                        error: String,
                                        errorCode: String
                                    ) {
                                        GlobalObject.events = PatronDatabaseUtils().getAllEvents(
                                            this@MainActivity,
                                            chosenCinema
                                        )
                                        GlobalObject.performances =
                                            PatronDatabaseUtils().getAllPerformances(
                                                this@MainActivity,
                                                chosenCinema
                                            )

                                        events = GlobalObject.events
                                        performances = GlobalObject.performances
                                        AppExecutors.getInstance().mainThread().execute {
                                            if (chosenCinema != null) {
                                                loadToolBar(
                                                    chosenCinema!!.displayName(),
                                                    null,
                                                    toolBarBinding
                                                )
                                            }
                                            setupNavigation(binding, menuBinding)
                                            loadEvents()
                                            setupCarousel()
                                            setupRecyclerView()
                                            createAdapter()
                                            updateRecyclerView()
                                            removeLoadingView()
                                            binding.pullRefresh.isRefreshing = false
                                        }
                                    }
                                })
                        }
                    }

                })
        }
        // Opens the filter dialog with event code as the only filter type. It lists showingEvents
        // and preselects the current eventCodeFilters.
        binding.filterBtn.setOnClickListener {
            val filters = ArrayList<MultiFilterType>()
            filters.add(MultiFilterType.EventCode)
            showFilterDialog(showingEvents, eventCodeFilters, filters, null, null,
                object : A1Activity.FilterDialogInterface {
                    override fun dismissFilterView(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                    }

                    override fun filtersUpdated(
                        filters: java.util.ArrayList<String>?,
                        showingType: ShowingType?,
                        alertDialog: AlertDialog
                    ) {
                        alertDialog.dismiss()
                        // A null result becomes an empty list, which means no event code
                        // filtering.
                        eventCodeFilters = filters ?: ArrayList()
                        updateRecyclerView()
                    }

                })
        }

        // Attaches the listener so that a pull gesture runs the same refresh that onResume can
        // trigger directly.
        binding.pullRefresh.setOnRefreshListener(swipeRefreshLayout)
        // Asks the scroller's parent to give focus to the nested scroller.
        binding.nestedScroller.parent.requestChildFocus(
            binding.nestedScroller,
            binding.nestedScroller
        )
    }

    /**
     * Runs each time the screen comes to the front. shouldPullData's answer picks one of two
     * paths: a full server refresh through the swipe listener, or a rebuild from stored data
     * followed by intent handling, push topics and alerts.
     */
    override fun onResume() {
        super.onResume()
        A1Utils().shouldPullData(this, object : A1Utils.PullDataInterface {
            override fun pullData(value: Boolean) {
                // When new data is needed, the date strip goes back to today before the refresh
                // rebuilds the lists.
                if (value) {
                    AppExecutors.getInstance().mainThread().execute {
                        selectedDate = Date()
                        swipeRefreshLayout?.onRefresh()
                    }
                } else {
                    AppExecutors.getInstance().diskIO().execute {
                        // Opened without a cinema (a notification's tap): the stored circuit,
                        // cinema and its schedule are loaded, as the refresh path does.
                        if (chosenCinema == null) {
                            chosenCircuit = PatronDatabaseUtils().getCircuit(this@MainActivity)
                            chosenCinema = PatronDatabaseUtils().getSelectedCinema(this@MainActivity, chosenCircuit)
                            GlobalObject.events = PatronDatabaseUtils().getAllEvents(this@MainActivity, chosenCinema)
                            GlobalObject.performances = PatronDatabaseUtils().getAllPerformances(this@MainActivity, chosenCinema)
                            events = GlobalObject.events
                            performances = GlobalObject.performances
                        }
                        // A BOOKINGID extra opens the bookings screen only when it is non-empty
                        // and the database holds a booking with that audit value. An unknown ID
                        // leaves the home screen showing.
                        if (intent.extras != null) {
                            val intentExtras = intent.extras
                            val bookingID = intentExtras?.getString("BOOKINGID", "")
                            if (bookingID != "" && bookingID != null &&
                                PatronDatabaseUtils().getBookingByAudit(
                                    this@MainActivity,
                                    bookingID
                                ) != null
                            ) {
                                selectItem(A1MenuItems().bookings)
                            }
                        }
                        //Deep link to screen in our cinemas
                        if (intent.getBooleanExtra("selectCinema", false)) {
                            selectItem(A1MenuItems().ourCinemas)
                        }
                        // Read on every resume, so a setting changed on another screen takes
                        // effect in setNotifications below.
                        notificationsEnabled = PatronDatabaseUtils().getBoolSetting(
                            this@MainActivity, A1SettingStrings().notificationsEnabled
                        )
                        // The in-memory order and its items are cleared. Any order still stored in
                        // the database is then cancelled, so each return to this screen starts
                        // with no open order.
                        currentOrder = null
                        orderItems = ArrayList()
                        var currentOrder = PatronDatabaseUtils().getCurrentOrder(this@MainActivity)
                        if (currentOrder != null) {
                            PatronDatabaseUtils().cancelOrder(this@MainActivity, currentOrder)
                        }
                        // Specials are reloaded into the inherited field on each resume.
                        specials = PatronDatabaseUtils().getAllSpecials(this@MainActivity) as ArrayList

                        // The rebuild on the main thread. setupRecyclerView and createAdapter run
                        // before updateRecyclerView, which needs both adapters; loadEvents runs
                        // first among the list steps because updateRecyclerView reads
                        // showingEvents.
                        AppExecutors.getInstance().mainThread().execute {
                            setupNavigation(binding, menuBinding)
                            binding.cardHeaderText.text = strings["app_nowshowing"] as String?
                            setupRecyclerView()
                            createAdapter()
                            loadEvents()
                            setupCarousel()
                            updateRecyclerView()
                            // A notification channel is created only when the cinema has a
                            // non-empty display name. Its id is the cinema's name, and its
                            // description is built from the display name.
                            var channelName = chosenCinema?.displayName() ?: ""
                            if (channelName != "") {
                                chosenCinema?.let {
                                    NotificationUtils().createNotificationChannel(
                                        this@MainActivity, NotificationManager.IMPORTANCE_HIGH,
                                        true, it.name,
                                        String.format(
                                            Locale.getDefault(),
                                            "%s notification channel",
                                            it.displayName()
                                        )
                                    )
                                }
                            }
                            chosenCinema?.let { loadToolBar(it.displayName(), null, toolBarBinding) }
                            // The empty-state labels get their text here. updateRecyclerView
                            // decides whether they are shown.
                            binding.titleLbl.text = strings["app_ohno"] as String?
                            binding.noPerfsLbl.text = strings["app_noperformancesscheduled"] as String?
                            binding.cardHeaderText.visibility = View.VISIBLE
                            binding.eventSpinner.visibility = View.VISIBLE
                            binding.filterBtn.visibility = View.VISIBLE
                            removeLoadingView()
                            // Push topics and the alert chain come last, after the cinema and
                            // circuit used by both have been reloaded.
                            setNotifications()
                            checkAlerts()
                        }
                    }
                }
            }
        }, false)
    }

    /**
     * Rebuilds showingEvents from the inherited events and performances. An event is kept when its
     * code does not contain "legacy" (case-insensitive), its siteCode equals the chosen cinema's
     * code, and at least one performance has a parentEventID equal to its code. For example,
     * events A and B at the cinema's site, with performances only for B, give showingEvents = [B].
     * The list is then sorted by title and the sort spinner is rebuilt.
     */
    fun loadEvents() {
        loadingEvents = true
        val eventArrayList = ArrayList<A1Event>()
        for (event in events) {
            if (!event.code.lowercase(Locale.ROOT).contains("legacy")) {
                // The elvis operator binds tighter than ==, so with no cinema the site code is
                // compared against an empty string.
                if (chosenCinema?.code ?: "" == event.siteCode) {
                    for (performance in performances) {
                        if (performance.parentEventID == event.code) {
                            // An event with several matching performances would otherwise be added
                            // once for each performance. The contains check keeps each event only
                            // once.
                            if (!eventArrayList.contains(event)) {
                                eventArrayList.add(event)
                            }
                        }
                    }
                }
            }
        }
        // The list is cleared and refilled in place rather than replaced, so anything holding the
        // list object sees the new contents.
        showingEvents.clear()
        showingEvents.addAll(eventArrayList)
        showingEvents.sortBy { it.title }
        createFilterSpinner()
        loadingEvents = false
    }

    /**
     * Subscribes to or unsubscribes from the Firebase topics according to notificationsEnabled.
     * The topics are INFORMATION, MARKETING, the cinema code, the circuit code, and TEST, which is
     * joined only when the debugMode string resource equals "true". Unsubscribing covers every one
     * of these topics. The language topics are then set by reading notificationLanguage.
     */
    private fun setNotifications() {
        if (notificationsEnabled) {
            FirebaseMessaging.getInstance().subscribeToTopic("INFORMATION")
            FirebaseMessaging.getInstance().subscribeToTopic("MARKETING")
            if (chosenCinema != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(chosenCinema!!.code)
            }
            if (chosenCircuit != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(
                    chosenCircuit!!.circuitCode
                )
            }
            if (this.getString(R.string.debugMode) == "true") {
                FirebaseMessaging.getInstance().subscribeToTopic("TEST")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("TEST")
            }
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("INFORMATION")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("MARKETING")
            if (chosenCinema != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(chosenCinema!!.code)
            }
            if (chosenCircuit != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(
                    chosenCircuit!!.circuitCode
                )
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic("TEST")
        }
        // Reading this property runs its getter, which sets the language topics. The value itself
        // is Unit and is not used.
        notificationLanguage
    }

    /**
     * A property whose getter does the work. It first leaves all four language topics, and then,
     * if notifications are enabled, joins ENGLISH plus the topic for the device language. For
     * example, on a "pt" device it ends subscribed to ENGLISH and PORTUGESE. Other languages get
     * ENGLISH only.
     */
    private val notificationLanguage: Unit
        private get() {
            //English
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ENGLISH")
            //Spanish
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SPANISH")
            //Catalan
            FirebaseMessaging.getInstance().unsubscribeFromTopic("CATALAN")
            //Portuguese
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PORTUGESE")
            if (notificationsEnabled) {
                //English
                FirebaseMessaging.getInstance().subscribeToTopic("ENGLISH")
                when (Locale.getDefault().language) {
                    "en" ->                         //English
                        FirebaseMessaging.getInstance().subscribeToTopic("ENGLISH")
                    "es" ->                         //Spanish
                        FirebaseMessaging.getInstance().subscribeToTopic("SPANISH")
                    "ca" ->                         //Catalan
                        FirebaseMessaging.getInstance().subscribeToTopic("CATALAN")
                    "pt" ->                         //Portuguese
                        FirebaseMessaging.getInstance().subscribeToTopic("PORTUGESE")
                }
            }
        }

    /**
     * Sets the order card's text from the circuit's shop title and description. An empty value is
     * replaced with the app_concessiontitle or app_concessiontext string. A null value, including
     * the no-circuit case, stays null. When the fallback key is missing, toString on null gives
     * the text "null".
     */
    private fun updateA1ShopInfo() {
        var orderTitle: String? = if (chosenCircuit != null) {
            chosenCircuit!!.shopLinkTitle
        } else {
            null
        }
        var orderDesc: String? = if (chosenCircuit != null) {
            chosenCircuit!!.shopLinkDescription
        } else {
            null
        }
        if (orderTitle != null && orderTitle.isEmpty()) {
            orderTitle = strings["app_concessiontitle"].toString();
        }
        if (orderDesc != null && orderDesc.isEmpty()) {
            orderDesc = strings["app_concessiontext"].toString();
        }
        binding.orderTextTitle.text = orderTitle
        binding.orderTextDesc.text = orderDesc
    }

    /**
     * Slides the order card left by the width of its text holder. The slide starts after 10 s
     * (startDelay 10000) and lasts 0.5 s. Unless showingSettings is true, it also marks the
     * cinema's alerts as seen and saves the cinema, so checkAlerts skips the dialogs on later
     * launches. Every call in this class uses the default false.
     */
    private fun hideOrderPopout(showingSettings: Boolean = false) {
        AppExecutors.getInstance().mainThread().execute {
            val translationX = ObjectAnimator.ofFloat(
                binding.orderCardHolder, "translationX",
                -binding.orderTextHolder.width.toFloat()
            )
            translationX.startDelay = 10000
            translationX.duration = 500
            translationX.start()
            if (!showingSettings) {
                chosenCinema?.seenAlerts = true
                chosenCinema?.let { PatronDatabaseUtils().updateCinema(it, this) }
            }
        }
    }

    /**
     * Shows the startup dialogs in a fixed chain, each one opened from the previous dialog's
     * dismissal. The order is the debug-mode notice, then the circuit's app alert, then the
     * cinema's site alert, and every complete path ends in hideOrderPopout. For example, with
     * debug off, an app alert set and an empty site alert, one dialog shows and its dismissal
     * hides the order card.
     */
    private fun checkAlerts() {
        // Each flag is true for any value other than an empty string, including when the cinema or
        // circuit is null.
        val showSiteAlert = chosenCinema?.siteAlert != ""
        val showAppAlert = chosenCircuit?.appAlert != ""
        if (showAlerts) {
            showAlerts = false
            // When there is no cinema, or its alerts were already seen, no dialog is shown and the
            // order card is simply slid away.
            if (chosenCinema == null || chosenCinema!!.seenAlerts) {
                hideOrderPopout()
            } else {
                // The debug notice appears only when the debugMode string resource is exactly
                // "true". Its dismissal then runs the same app-alert and site-alert chain as the
                // branches below.
                if (this.getString(R.string.debugMode) == "true") {
                    showErrorDialog("This app is currently in debug mode",
                        "Debug Mode",
                        object :
                            A1DialogUtils.DialogUtilsInterface {
                            override fun dismissDialog(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                                if (showAppAlert) {
                                    chosenCircuit?.appAlert?.let {
                                        showAppAlert(it, chosenCinema,
                                            object : A1DialogUtils.DialogUtilsInterface {
                                                override fun dismissDialog(
                                                    alertDialog: AlertDialog
                                                ) {
                                                    alertDialog.dismiss()
                                                    if (showSiteAlert) {
                                                        chosenCinema?.siteAlert?.let {
                                                            showAppAlert(
                                                                it, chosenCinema,
                                                                object : A1DialogUtils.DialogUtilsInterface {
                                                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                                                        alertDialog.dismiss()
                                                                        hideOrderPopout()
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    } else {
                                                        hideOrderPopout()
                                                    }
                                                }
                                            })
                                    }
                                } else {
                                    if (showSiteAlert) {
                                        chosenCinema?.siteAlert?.let {
                                            showAppAlert(
                                                it, chosenCinema,
                                                object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                                        alertDialog.dismiss()
                                                        hideOrderPopout()
                                                    }
                                                }
                                            )
                                        }
                                    } else {
                                        hideOrderPopout()
                                    }
                                }
                            }

                        }, "2000-01"
                    )
                } else if (showAppAlert) {
                    chosenCircuit?.appAlert?.let {
                        showAppAlert(it, chosenCinema,
                            object : A1DialogUtils.DialogUtilsInterface {
                                override fun dismissDialog(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                    if (showSiteAlert) {
                                        chosenCinema?.siteAlert?.let {
                                            showAppAlert(
                                                it, chosenCinema,
                                                object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                                        alertDialog.dismiss()
                                                        hideOrderPopout()
                                                    }
                                                }
                                            )
                                        }
                                    } else {
                                        hideOrderPopout()
                                    }
                                }

                            })
                    }
                } else {
                    if (showSiteAlert) {
                        chosenCinema?.siteAlert?.let {
                            showAppAlert(it, chosenCinema,
                                object : A1DialogUtils.DialogUtilsInterface {
                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                        alertDialog.dismiss()
                                        hideOrderPopout()
                                    }

                                })
                        }
                    } else {
                        hideOrderPopout()
                    }
                }
            }
        }
    }

    /**
     * Shows an alert dialog on the main thread, titled with the cinema's display name or an empty
     * string when there is no cinema. The caller's listener decides what happens on dismissal,
     * which is how checkAlerts chains its dialogs.
     */
    fun showAppAlert(
        message: String,
        cinema: A1Cinema?,
        onClickListener: A1DialogUtils.DialogUtilsInterface
    ) {
        AppExecutors.getInstance().mainThread().execute {
            val utils = A1DialogUtils()
            utils.showErrorDialog(
                this,
                cinema?.displayName() ?: "",
                message,
                chosenCircuit,
                onClickListener,
                "",
                strings
            )
        }
    }

    /**
     * Creates a vertical layout for the card list and a horizontal one for the date strip, then
     * builds a new date adapter. The date adapter's listener uses only onDateTapped: it stores the
     * date, redraws the strip with that date selected and reloads the cards.
     */
    private fun setupRecyclerView() {
        binding.cardRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.rcyDatePicker.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        dateAdapter = DatePickerAdapter(
            this,
            strings,
            object : ShowtimeListener {
                override fun onShowtimeTapped(performance: A1Performance, event: A1Event) {}
                override fun onMoreInfoTapped(event: A1Event) {}
                override fun onAllTimesTapped(event: A1Event) {}
                override fun onDateTapped(date: Date) {
                    selectedDate = date
                    // The dates are regenerated on each tap, so the strip always starts from the
                    // current day.
                    dateAdapter?.addData(generateDates(), selectedDate)
                    updateRecyclerView()
                }
            }
        )
        binding.rcyDatePicker.setAdapter(dateAdapter)
    }

    /**
     * Returns seven dates: now, followed by the same time of day on each of the next six days. The
     * loop runs for i = 0 to 5, adding one day each time, so a Monday gives Monday to Sunday.
     */
    private fun generateDates(): java.util.ArrayList<Date> {
        val dates = java.util.ArrayList<Date>()
        val today = Date()
        dates.add(today)
        val cal = Calendar.getInstance()
        for (i in 0..5) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            dates.add(cal.time)
        }
        return dates
    }

    /**
     * Does nothing unless both a cinema and a circuit are chosen. Otherwise the carousel events
     * are requested and the carousel view is configured on the main thread once they arrive.
     */
    fun setupCarousel() {
        val cinema = chosenCinema
        val circuit = chosenCircuit
        if (cinema != null && circuit != null) {
            PatronDatabaseUtils().getCarouselEvents(this, cinema, circuit, events,
                object : PatronDatabaseUtils.CarouselInterface {
                    override fun eventsLoaded(events: java.util.ArrayList<A1Event>) {
                        AppExecutors.getInstance().mainThread().execute {
                            // The page count is set to 0 before the image listener is replaced,
                            // and only afterwards set to the new size. The view therefore never
                            // asks for a page of the new list before the listener that knows that
                            // list is in place.
                            binding.carouselView.pageCount = 0
                            binding.carouselView.setImageListener { position, imageView ->
                                if (events.isEmpty() || position > events.size - 1) return@setImageListener
                                imageView?.scaleType = ImageView.ScaleType.FIT_XY
                                if (events[position].bannerURL
                                        .isNotEmpty()
                                ) {
                                    Picasso.get().load(events[position].bannerURL)
                                        .into(imageView)
                                }
                            }
                            val eventsCount = events.size
                            // With no events, only the title row is hidden here. The block below
                            // hides the rest.
                            if (eventsCount <= 0) {
                                binding.carouselTitleHolder.visibility = View.GONE
                            } else {
                                binding.carouselView.pageCount = eventsCount
                            }
                            carouselEvents = events
                            if (!carouselPageListenerAdded) {
                                carouselPageListenerAdded = true
                                binding.carouselView.addOnPageChangeListener(object :
                                    ViewPager.OnPageChangeListener {
                                    // Both scroll and selection updates set the title and rating
                                    // image from carouselEvents, so the text follows the page even
                                    // while it is being dragged. With no cinema, null is passed to
                                    // Picasso instead of a rating URL.
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                        val events = carouselEvents
                                        if (events.isEmpty() || position > events.size - 1) return
                                        val event = events[position]
                                        binding.carouselTitle.text = event.title
                                        Picasso.get()
                                            .load(
                                                if (chosenCinema != null) A1RequestStrings().getRatingImageURL(
                                                    chosenCinema!!, event
                                                ) else null
                                            )
                                            .into(binding.carouselRating)
                                    }

                                    override fun onPageSelected(position: Int) {
                                        val events = carouselEvents
                                        if (events.isEmpty() || position > events.size - 1) return
                                        val event = events[position]
                                        binding.carouselTitle.text = event.title
                                        Picasso.get()
                                            .load(
                                                if (chosenCinema != null) A1RequestStrings().getRatingImageURL(
                                                    chosenCinema!!, event
                                                ) else null
                                            )
                                            .into(binding.carouselRating)
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {}
                                })
                            }
                            // Tapping a banner makes that event the chosen event and opens its
                            // details screen.
                            binding.carouselView.setImageClickListener { position ->
                                chosenEvent = events[position]
                                selectItem(A1MenuItems().eventDetails)
                            }

                            // Shows either the running carousel or the static image holder,
                            // depending on whether any carousel events were loaded.
                            if (events.isNotEmpty()) {
                                binding.carouselImageViewHolder.visibility = View.GONE
                                binding.carouselHolder.visibility = View.VISIBLE
                                binding.carouselTitleHolder.visibility = View.VISIBLE
                                binding.carouselView.playCarousel()
                            } else {
                                binding.carouselImageViewHolder.visibility = View.VISIBLE
                                binding.carouselHolder.visibility = View.GONE
                                binding.carouselTitleHolder.visibility = View.GONE
                            }
                        }
                    }
                })
        }

    }

    /**
     * Builds a new card adapter with the current cinema, circuit and strings. Each tap handler
     * sets chosenEvent before acting, so the next screen or dialog knows which event was tapped.
     * Date taps are ignored here.
     */
    private fun createAdapter() {
        fAdapter = EventPerformanceCardAdapter(
            this, chosenCinema, chosenCircuit, strings,
            object : ShowtimeListener {
                override fun onShowtimeTapped(performance: A1Performance, event: A1Event) {
                    chosenEvent = event
                    showPerformanceInfoDialog(performance)
                }

                override fun onMoreInfoTapped(event: A1Event) {
                    chosenEvent = event
                    selectItem(A1MenuItems().eventDetails)
                }

                override fun onAllTimesTapped(event: A1Event) {
                    chosenEvent = event
                    selectItem(A1MenuItems().showtimes)
                }

                override fun onDateTapped(date: Date) {}
            })
    }

    /**
     * Reloads the card list for selectedDate. It redraws the date strip, hides the list and empty
     * labels behind a spinning loader, and filters and sorts on a disk thread. The results are
     * handed to the card adapter on the main thread. After a 1000 ms delay, the loader is hidden
     * and either the list or the empty-state labels are shown.
     */
    fun updateRecyclerView() {
        dateAdapter?.addData(generateDates(), selectedDate)
        binding.noPerfsLbl.visibility = View.GONE
        binding.titleLbl.visibility = View.GONE
        binding.cardRecyclerView.visibility = View.GONE
        A1Utils().rotateImage(binding.recyclerViewLoader)
        binding.recyclerViewLoader.visibility = View.VISIBLE
        AppExecutors.getInstance().diskIO().execute {
            val events = ArrayList<A1Event>()
            for (event in showingEvents) {
                // The performances for each event are read from the database. An event is kept
                // only when one of them is at the chosen cinema, belongs to the event's site and
                // falls on selectedDate.
                val eventPerformances = PatronDatabaseUtils().getAllPerformancesForEvent(
                    this, event, chosenCinema, chosenCircuit,
                    true
                )
                if (eventPerformances.size > 0) {
                    for (performance in eventPerformances) {
                        // selectedDate is turned into a string by dateToStr and parsed back with
                        // DATEFORMAT, so both sides of the date comparison go through
                        // strToDateTime with the same format.
                        if (performance.siteCode == chosenCinema?.code &&
                            performance.siteCode == event.siteCode &&
                            A1StringUtils().strToDateTime(
                                performance.date,
                                A1DateUtils().DATEFORMAT
                            ) ==
                            A1StringUtils()
                                .strToDateTime(
                                    A1DateUtils().dateToStr(
                                        selectedDate,
                                        false
                                    ), A1DateUtils().DATEFORMAT
                                )
                        ) {
                            // With filters ["X"], only event X can be added. An event with several
                            // matching performances is still added only once.
                            if (eventCodeFilters.isNotEmpty()) {
                                if (eventCodeFilters.contains(event.code) && !events.contains(event)) {
                                    // Only add filtered events not already in the list
                                    events.add(event)
                                }
                            } else {
                                if (!events.contains(event)) {
                                    events.add(event)
                                }
                            }
                        }
                    }
                }
            }
            // Sorts by the spinner's choice. Title sorts use compareValues on the titles. Release
            // date sorts compare the parsed releaseDate, and compareValues places a null before
            // any value. Lists with fewer than two events are left as they are.
            when (filterType) {
                FilterType.FilterAsc -> if (events.size > 1) {
                    events.sortWith { o1: A1Event, o2: A1Event ->
                        compareValues(o1.title, o2.title)
                    }
                }
                FilterType.FilterDesc -> if (events.size > 1) {
                    events.sortWith { o1: A1Event, o2: A1Event ->
                        compareValues(o2.title, o1.title)
                    }
                }
                FilterType.ReleaseDateAsc -> if (events.size > 1) {
                    Collections.sort(
                        events,
                        Comparator<A1Event> { o1, o2 ->
                            compareValues(
                                A1StringUtils().strToDateTime(
                                    o1.releaseDate,
                                    A1DateUtils().DATEFORMAT
                                ),
                                A1StringUtils().strToDateTime(
                                    o2.releaseDate,
                                    A1DateUtils().DATEFORMAT
                                )
                            )
                        })
                }
                FilterType.ReleaseDateDesc -> if (events.size > 1) {
                    events.sortWith { o1: A1Event, o2: A1Event ->
                        compareValues(
                            A1StringUtils().strToDateTime(
                                o2.releaseDate,
                                A1DateUtils().DATEFORMAT
                            ),
                            A1StringUtils().strToDateTime(
                                o1.releaseDate,
                                A1DateUtils().DATEFORMAT
                            )
                        )
                    }
                }
                else -> {}
            }

            AppExecutors.getInstance().mainThread().execute {
                // The adapter is set again each time, so a new adapter from createAdapter replaces
                // the old one before its data is added.
                binding.cardRecyclerView.setAdapter(fAdapter)
                fAdapter?.addData(events, selectedDate)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.recyclerViewLoader.clearAnimation()
                        binding.recyclerViewLoader.visibility = View.GONE
                        if (events.size <= 0) {
                            binding.titleLbl.visibility = View.VISIBLE
                            binding.noPerfsLbl.visibility = View.VISIBLE
                            binding.cardRecyclerView.visibility = View.GONE
                        } else {
                            binding.titleLbl.visibility = View.GONE
                            binding.noPerfsLbl.visibility = View.GONE
                            binding.cardRecyclerView.visibility = View.VISIBLE
                        }
                    },
                    1000
                )
            }
        }
    }

    /**
     * Fills the sort spinner with those of the four sort labels that exist in strings, in a fixed
     * order, then attaches the selection handler.
     */
    private fun createFilterSpinner() {
        val filterList = ArrayList<String>()
        if (strings["app_titleascending"] != null) {
            filterList.add(strings["app_titleascending"] as String)
        }
        if (strings["app_titledescending"] != null) {
            filterList.add(strings["app_titledescending"] as String)
        }
        if (strings["app_releasedateascending"] != null) {
            filterList.add(strings["app_releasedateascending"] as String)
        }
        if (strings["app_releasedatedescending"] != null) {
            filterList.add(strings["app_releasedatedescending"] as String)
        }
        val adapter =
            ArrayAdapter(
                this,
                R.layout.a1spinner_item_custom,
                filterList as List<String>
            )
        adapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        binding.eventSpinner.setAdapter(adapter)
        binding.eventSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Maps the selected position to a sort order: 0 is title ascending, 1 title
            // descending, 2 release date ascending and 3 release date descending. Other positions
            // keep the current order. The work is posted to the spinner's queue, so it runs after
            // the current call finishes.
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                binding.eventSpinner.post {
                    when (i) {
                        0 -> filterType = FilterType.FilterAsc
                        1 -> filterType = FilterType.FilterDesc
                        2 -> filterType = FilterType.ReleaseDateAsc
                        3 -> filterType = FilterType.ReleaseDateDesc
                    }
                    if (!loadingEvents) {
                        updateRecyclerView()
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        })
    }

    /**
     * Tap callbacks shared by the date adapter and the card adapter. Each adapter's listener
     * implements only the callbacks it needs and leaves the others empty.
     */
    interface ShowtimeListener {
        fun onShowtimeTapped(performance: A1Performance, event: A1Event)
        fun onMoreInfoTapped(event: A1Event)
        fun onAllTimesTapped(event: A1Event)
        fun onDateTapped(date: Date)
    }
}
