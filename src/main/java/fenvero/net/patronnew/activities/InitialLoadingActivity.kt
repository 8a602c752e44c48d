/*
 * Runs the app's startup screen and decides where the user goes next. On the disk executor it
 * reads whether the first-load setting exists and which circuit and cinema are saved, then on the
 * main thread checks the data saver state. From there it either hands off straight from cached
 * data or does a full server fetch. A full fetch loads the localised strings, after which
 * checkCinemaStatus shows a cinema picker, auto-selects the only cinema, or loads the saved
 * cinema's schedule. After a schedule loads, getPageIntent picks the next screen and moveToPage
 * fills GlobalObject and starts it. Work hops between the diskIO and mainThread executors, and
 * chosenCircuit, chosenCinema, strings and cinemas are shared across those hops.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.GlobalObject
import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.a1utils.A1DataUtils
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1NetworkUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.ActivityInitialLoadingBinding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.work.WorkManager

class InitialLoadingActivity : A1Activity() {

    /**
     * Checked before each showCinemaPicker call in checkCinemaStatus.
     */
    private var alreadyShowing: Boolean = false
    /**
     * Starts true and becomes false only when the first-load setting already exists. It gates the
     * quick path in backgroundFetchAllowed and the default settings written in moveToPage.
     */
    private var firstLoad: Boolean = true
    /**
     * Set from the changedCinema extra and cleared on a launch with no first-load setting. It is
     * passed to shouldPullData, and while true it stops serverLoadScheduleSuccess from writing the
     * first-load setting.
     */
    private var forceRefresh: Boolean = false
    /**
     * Starts from the shouldLogin extra, but serverLoadScheduleSuccess replaces it with the
     * circuit's login flags before getPageIntent reads it.
     */
    private var shouldLogin: Boolean = false
    private lateinit var binding: ActivityInitialLoadingBinding
    /**
     * Holds the saved circuit's code, or the R.string.circuitCode resource when no circuit is
     * saved. fetchData receives it from the quick-path fallback, and retries after a failed or
     * recovered strings fetch use it.
     */
    private var circuitCode:String = ""

    /**
     * Set by the spinner listener or by auto-selection of a single cinema, then saved and loaded
     * by cinemaUpdated. If it stays null, cinemaUpdated stores nothing and loads no schedule.
     */
    var selectedCinema: A1Cinema? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialLoadingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The picker stays hidden until checkCinemaStatus finds that a choice is needed.
        binding.selectorContainer.visibility = View.GONE

        if (intent.getBooleanExtra("changedCinema", false)) {
            forceRefresh = true
        }

        if (intent.getBooleanExtra("shouldLogin", false)) {
            shouldLogin = true
        }

        binding.initialHolderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.menuTint))

        // Spinner
        val loadingDrawable = ContextCompat.getDrawable(this, R.drawable.ic_app_loading)
        // The loading drawable is recoloured with a colour that getSuggestedColor picks from the
        // menu tint, primary and black colours, then set spinning.
        val backgroundColour = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.menuTint), ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.black))
        val background = A1Utils().recoloredDrawable(loadingDrawable, backgroundColour)
        binding.spinnerImage.setImageDrawable(background)
        A1Utils().rotateImage(binding.spinnerImage)

        binding.initialLoadingImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo))

        // The confirm button is only visible with the picker; tapping it saves and loads whatever
        // selectedCinema holds.
        binding.btnConfirm.setOnClickListener { cinemaUpdated() }

        // Database reads run on the disk executor; the result is posted back to the main thread
        // before any UI or network decision.
        AppExecutors.getInstance().diskIO().execute {

            // An existing first-load setting marks a returning launch. On a launch without it,
            // forceRefresh is cleared, so serverLoadScheduleSuccess writes the first-load setting
            // even if the changedCinema extra was set.
            if (PatronDatabaseUtils().checkSettingExists(this@InitialLoadingActivity, A1SettingStrings().appFirstLoad)) {
                firstLoad = false
            } else {
                forceRefresh = false
            }

            // chosenCinema is only looked up when a circuit is saved. Otherwise it keeps its
            // current value, and circuitCode falls back to the configured resource.
            chosenCircuit = PatronDatabaseUtils().getCircuit(this@InitialLoadingActivity)
            if (chosenCircuit != null) {
                chosenCinema = PatronDatabaseUtils().getSelectedCinema(this@InitialLoadingActivity, chosenCircuit)
                circuitCode = chosenCircuit?.circuitCode ?: ""
            }else{
                circuitCode = resources.getString(R.string.circuitCode)
            }

            // Both branches continue with the same data saver check.
            AppExecutors.getInstance().mainThread().execute {
                if (firstLoad) {
                    checkDataSaverSettings()
                } else {
                    checkDataSaverSettings()
                }
            }
        }
    }

    /**
     * From API 24 (Android N), when the platform added Data Saver, the restriction status chooses
     * the path: enabled or whitelisted leads to backgroundFetchNotAllowed, while disabled or no
     * restrictions leads to backgroundFetchAllowed. Older versions always take the allowed path.
     */
    private fun checkDataSaverSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val a1utils = A1Utils()

            a1utils.checkDataSaverPreferences(this, object : A1Utils.DataSaverInterface {
                override fun restrictBackgroundStatusEnabled() {
                    backgroundFetchNotAllowed()
                }

                override fun restrictBackgroundStatusWhitelisted() {
                    backgroundFetchNotAllowed()
                }

                override fun restrictBackgroundStatusDisabled() {
                    backgroundFetchAllowed()
                }

                override fun noRestrictions() {
                    backgroundFetchAllowed()
                }
            })
        } else {
            backgroundFetchAllowed()
        }
    }

    /**
     * With a network, shouldPullData decides whether fresh data is needed, with forceRefresh
     * passed in. Without a network, NoNetworkActivity is started with the current cinema and
     * circuit, and this activity is not finished.
     */
    private fun backgroundFetchAllowed() {
        if (A1NetworkUtils().isNetworkAvailable(this)) {
            A1Utils().shouldPullData(this@InitialLoadingActivity, object : A1Utils.PullDataInterface {
                override fun pullData(shouldPull: Boolean) {
                    AppExecutors.getInstance().mainThread().execute {
                        // The quick path needs all three conditions: a returning launch, a known
                        // cinema and no pull required. For example, a returning launch with a
                        // saved cinema and shouldPull false skips the server and moves on from
                        // cached data. A first launch always fetches, whatever shouldPull says.
                        if (!firstLoad && chosenCinema != null && !shouldPull) {
                            addBackgroundWorker()
                            getPageIntent(object : IntentInterface {
                                override fun getIntent(intent: Intent) {
                                    moveToPage(intent)
                                }
                            })
                        } else {
                            fetchData(circuitCode)
                        }
                    }
                }
            }, forceRefresh)
        } else {
            val errIntent = Intent(this@InitialLoadingActivity, NoNetworkActivity::class.java)
            errIntent.putExtra("cinema", chosenCinema)
            errIntent.putExtra("circuit", chosenCircuit)

            startActivity(errIntent)
        }
    }

    /**
     * Cancels every WorkManager request, not only the tagged ones. It then fetches with the saved
     * cinema's circuit code, or an empty string when no cinema is known.
     */
    private fun backgroundFetchNotAllowed() {
        WorkManager.getInstance(this).cancelAllWork()
        fetchData(chosenCinema?.circuitCode ?: "")
    }

    /**
     * The circuit argument is only handed on to retry callbacks; the server call itself gets an
     * empty string and chosenCinema. Results arrive by type, and the handlers hop to the main
     * thread before touching UI.
     */
    internal fun fetchData(circuit:String){
        if(A1NetworkUtils().isNetworkAvailable(this@InitialLoadingActivity)) {
            A1DataUtils().fetchDataFromServer(this@InitialLoadingActivity, "", chosenCinema, object : A1DataUtils.DataFetchLoadInterface {
                override fun dataFetchFailed(error: String, errorCode: String, type: String) {
                    AppExecutors.getInstance().mainThread().execute {
                        // Only the two failure types below are handled; any other type value shows
                        // nothing.
                        when (type) {
                            "circuitInfo" -> {
                                // An empty error text falls back to the localised generic message;
                                // otherwise the server's own text is shown. The error code is
                                // passed to the dialog either way.
                                if (error.isEmpty()) {
                                    // If any of these keys is missing from strings, the lambda
                                    // returns without a dialog and the screen stays on the
                                    // spinner. The same holds for every lookup of this kind below.
                                    val errorAlt: String = strings["app_errorfetchingdata"] ?: return@execute
                                    val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                                    val tryAgain: String = strings["app_tryagain"] ?: return@execute
                                    showErrorDialog(errorAlt, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                        override fun buttonPressed() {
                                            fetchData(circuit)
                                        }
                                    }, errorCode, tryAgain)
                                } else {
                                    val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                                    val tryAgain: String = strings["app_tryagain"] ?: return@execute
                                    showErrorDialog(error, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                        override fun buttonPressed() {
                                            fetchData(circuit)
                                        }
                                    }, errorCode, tryAgain)
                                }
                            }
                            "getStrings" -> {
                                // A failed "getStrings" fetch still loads whatever strings are
                                // cached in the database. The full fetch is then retried from an
                                // error dialog that uses that text.
                                AppExecutors.getInstance().diskIO().execute {
                                    stringsArray = PatronDatabase(this@InitialLoadingActivity).a1StringDao().allStrings as ArrayList

                                    A1Utils().getLocalisedStringMap(this@InitialLoadingActivity, stringsArray, object : A1Utils.LocalisedMultipleStringInterface {
                                        override fun foundLocalisedStrings(stringsMap: Map<String, String>) {
                                            strings = stringsMap

                                            AppExecutors.getInstance().mainThread().execute {
                                                val errorAlt: String = strings["app_errorfetchingdata"] ?: return@execute
                                                val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                                                val tryAgain: String = strings["app_tryagain"] ?: return@execute

                                                showErrorDialog(errorAlt, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun buttonPressed() {
                                                        // This retry and the one in localisedStringFailed
                                                        // use the circuitCode field, not the circuit
                                                        // argument.
                                                        fetchData(circuitCode)
                                                    }
                                                }, errorCode, tryAgain)
                                            }
                                        }

                                        override fun localisedStringFailed() {
                                            AppExecutors.getInstance().mainThread().execute {
                                                val error: String = strings["app_errorfetchingdata"] ?: return@execute
                                                val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                                                val tryAgain: String = strings["app_tryagain"] ?: return@execute

                                                showErrorDialog(error, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun buttonPressed() {
                                                        fetchData(circuitCode)
                                                    }
                                                }, "", tryAgain)
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }

                // Only the "getStrings" success is acted on. It records the returned circuit,
                // rebuilds strings from the database and then runs checkCinemaStatus; any other
                // success type does nothing here.
                override fun dataFetchPassed(type: String, circuit: A1Circuit?) {
                    AppExecutors.getInstance().mainThread().execute {
                        when (type) {
                            "getStrings" -> {
                                // The returned circuit, which may be null, replaces chosenCircuit.
                                // checkCinemaStatus then uses it to look up the saved cinema.
                                chosenCircuit = circuit
                                AppExecutors.getInstance().diskIO().execute {
                                    stringsArray = PatronDatabase(this@InitialLoadingActivity).a1StringDao().allStrings as ArrayList

                                    A1Utils().getLocalisedStringMap(this@InitialLoadingActivity, stringsArray, object : A1Utils.LocalisedMultipleStringInterface {
                                        override fun foundLocalisedStrings(stringsMap: Map<String, String>) {
                                            strings = stringsMap

                                            AppExecutors.getInstance().mainThread().execute {
                                                checkCinemaStatus()
                                            }
                                        }

                                        override fun localisedStringFailed() {
                                            AppExecutors.getInstance().mainThread().execute {
                                                val error: String = strings["app_errorfetchingdata"] ?: return@execute
                                                val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                                                val tryAgain: String = strings["app_tryagain"] ?: return@execute

                                                showErrorDialog(error, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun buttonPressed() {
                                                        // The retry uses the returned circuit's code, or an
                                                        // empty string when that circuit was null.
                                                        fetchData(circuit?.circuitCode ?: "")
                                                    }
                                                }, "", tryAgain)
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            })
        }else{
            val errIntent = Intent(this@InitialLoadingActivity, NoNetworkActivity::class.java)
            errIntent.putExtra("cinema", chosenCinema)
            errIntent.putExtra("circuit", chosenCircuit)

            startActivity(errIntent)
        }
    }

    /**
     * Enqueues nothing. It watches work tagged "dataFetch" with this activity as lifecycle owner
     * and cancels all of it whenever the observed list is non-empty. LiveData drops the observer
     * when the activity is destroyed.
     */
    private fun addBackgroundWorker() {
        val workManager = WorkManager.getInstance(this@InitialLoadingActivity)

        val status = workManager.getWorkInfosByTagLiveData("dataFetch")
        status.observe(this, Observer { workStatuses ->
            if (workStatuses != null && workStatuses.size != 0) {
                workManager.cancelAllWorkByTag("dataFetch")
                Log.d("DATAFETCH", "Peridoic work timer removed")
            }
        })
    }

    /**
     * Chooses the next step from the number of stored cinemas and the saved cinema for
     * chosenCircuit. With more than one cinema, a saved cinema with a code loads its schedule, and
     * otherwise the picker is shown. With one cinema and no usable saved code, that cinema is
     * selected automatically. With zero cinemas and no usable saved code, the data saver check
     * runs again and restarts the flow. For example, three cinemas and a saved empty-code cinema
     * show the picker, while one cinema and nothing saved goes straight to cinemaUpdated.
     */
    fun checkCinemaStatus() {
        AppExecutors.getInstance().diskIO().execute {
            val circuit = chosenCircuit

            val savedCinema = if (circuit != null) {
                PatronDatabaseUtils().getSelectedCinema(this@InitialLoadingActivity, circuit)
            } else {
                null
            }

            // cinemas is replaced here, and the picker builds its entries from this list.
            cinemas = PatronDatabaseUtils().getAllCinemas(this@InitialLoadingActivity)

            if (cinemas.size > 1) {

                if (savedCinema != null) {

                    if (savedCinema.code.isEmpty()) {
                        AppExecutors.getInstance().mainThread().execute {
                            if (!alreadyShowing) {
                                showCinemaPicker()
                            }
                        }
                    } else {
                        AppExecutors.getInstance().mainThread().execute {
                            loadSchedule(savedCinema)
                        }
                    }
                } else {
                    AppExecutors.getInstance().mainThread().execute {
                        if (!alreadyShowing) {
                            showCinemaPicker()
                        }
                    }
                }
            } else {
                AppExecutors.getInstance().mainThread().execute {
                    if (savedCinema != null) {

                        // A saved cinema with an empty code counts as no choice; only when exactly
                        // one cinema exists is that cinema taken.
                        if (savedCinema.code.isEmpty() && cinemas.size == 1) {
                            selectedCinema = cinemas[0]

                            cinemaUpdated()
                        } else if (savedCinema.code.isEmpty()) {
                            checkDataSaverSettings()
                        } else {
                            loadSchedule(savedCinema)
                        }

                    } else {

                        if (cinemas.size == 1) {
                            selectedCinema = cinemas[0]

                            cinemaUpdated()
                        } else {
                            checkDataSaverSettings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops and hides the rotating spinner, then styles the confirm button for chosenCircuit and
     * fills the labels from the localised strings.
     */
    private fun showCinemaPicker() {

        if (binding.spinnerImage.animation != null) {
            binding.spinnerImage.animation.cancel()
        }

        binding.spinnerImage.visibility = View.GONE

        val selectorTextColour = A1Utils().getSuggestedColor(ContextCompat.getColor(this@InitialLoadingActivity, R.color.menuTint), ContextCompat.getColor(this@InitialLoadingActivity, R.color.primary), ContextCompat.getColor(this@InitialLoadingActivity, R.color.white))

        A1Utils().drawFillButton(this@InitialLoadingActivity, binding.btnConfirm, false, chosenCircuit, true, selectorTextColour)
        binding.btnConfirm.setText(strings["app_continue"])
        binding.cinemaTextLbl.setText(strings["app_selectyourcinema"])
        binding.cinemaTextLbl.setTextColor(A1Utils().getSuggestedColor(ContextCompat.getColor(this@InitialLoadingActivity, R.color.menuTint), ContextCompat.getColor(this@InitialLoadingActivity, R.color.black), ContextCompat.getColor(this@InitialLoadingActivity, R.color.white)))

        // Entries are display names in the same order as cinemas.
        val spinnerValues = ArrayList<String>()
        for (cinema in cinemas) {
            spinnerValues.add(cinema.displayName())
        }

        val adapter = ArrayAdapter(this@InitialLoadingActivity, R.layout.a1spinner_item_custom_centered, spinnerValues)
        adapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom_centered)
        binding.cinemaSpinner.adapter = adapter

        binding.cinemaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The selection is matched back to a cinema by display name. If two cinemas share a
            // name, the last match in cinemas wins.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = spinnerValues[position]

                for (cinema in cinemas) {

                    if (cinema.displayName().equals(selected)) {
                        selectedCinema = cinema
                    }
                }

            }

            // Leaves selectedCinema unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.selectorContainer.visibility = View.VISIBLE
    }

    /**
     * Failure shows a retry dialog whose button runs checkCinemaStatus, which repeats the cinema
     * decision instead of calling loadSchedule directly. Success stores the first-load setting
     * unless forceRefresh is set, cancels tagged work, works out shouldLogin and moves on.
     */
    private fun loadSchedule(defaultCinema: A1Cinema) {
        A1DataUtils().loadSchedule(this@InitialLoadingActivity, defaultCinema, chosenCircuit, object : A1DataUtils.ServerFetchLoadScheduleInterface {
            override fun serverLoadScheduleFailed(error: String, errorCode: String) {
                AppExecutors.getInstance().mainThread().execute {
                    if (error.isEmpty()) {
                        val errorAlt: String = strings["app_errorfetchingdata"] ?: return@execute
                        val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                        val tryAgain: String = strings["app_tryagain"] ?: return@execute
                        showErrorDialog(errorAlt, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                            override fun buttonPressed() {
                                checkCinemaStatus()
                            }
                        }, errorCode, tryAgain)
                    } else {
                        val errorTitle: String = strings["app_loadingdataerror"] ?: return@execute
                        val tryAgain: String = strings["app_tryagain"] ?: return@execute
                        showErrorDialog(error, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                            override fun buttonPressed() {
                                checkCinemaStatus()
                            }
                        }, errorCode, tryAgain)
                    }
                }
            }

            override fun serverLoadScheduleSuccess() {
                AppExecutors.getInstance().mainThread().execute {
                    if (!forceRefresh) {
                        PatronDatabaseUtils().addBoolSetting(this@InitialLoadingActivity, A1SettingStrings().appFirstLoad, true)
                    }

                    addBackgroundWorker()

                    // Both circuit flags must be true; a null circuit gives false. The result
                    // replaces whatever the shouldLogin extra set.
                    shouldLogin = chosenCircuit?.enableLogin == true && chosenCircuit?.showLoginOnStartup == true

                    getPageIntent(object : IntentInterface {
                        override fun getIntent(intent: Intent) {
                            moveToPage(intent)
                        }
                    })
                }
            }
        })
    }

    /**
     * Hides the picker and restarts the spinner. On the disk thread it stores the cinema code
     * under "chosenCinema" and updates the cinema record, and only then posts loadSchedule, so the
     * choice is written before the schedule load starts.
     */
    private fun cinemaUpdated() {
        binding.selectorContainer.visibility = View.GONE

        binding.spinnerImage.visibility = View.VISIBLE
        A1Utils().rotateImage(binding.spinnerImage)

        AppExecutors.getInstance().diskIO().execute {
            if (selectedCinema != null) {
                PatronDatabaseUtils().addStringSetting(this@InitialLoadingActivity, "chosenCinema", selectedCinema?.code ?: "")
            }

            if (selectedCinema != null) {
                PatronDatabaseUtils().updateCinema(selectedCinema!!, this@InitialLoadingActivity)
            }

            AppExecutors.getInstance().mainThread().execute {
                if (selectedCinema != null) {
                    loadSchedule(selectedCinema!!)
                }
            }
        }
    }

    /**
     * Defaults to MainActivity. When shouldLogin is true, the user is signed out first, and the
     * LoginSignUpActivity intent, tagged with the "activity" extra, is delivered only from
     * userSignedOut.
     */
    private fun getPageIntent(passedInterface: IntentInterface) {
        var testIntent = Intent(this@InitialLoadingActivity, MainActivity::class.java)

        if (shouldLogin) {
            A1Utils().signOut(cIdentifier, this@InitialLoadingActivity, strings, false, chosenCircuit, object : A1Utils.SignOutInterface {
                override fun userSignedOut() {
                    testIntent = Intent(this@InitialLoadingActivity, LoginSignUpActivity::class.java).putExtra("activity", "InitialLoadingActivity")
                    passedInterface.getIntent(testIntent)
                }
            })
        } else {
            passedInterface.getIntent(testIntent)
        }

    }

    /**
     * Lets getPageIntent hand back its intent after the sign-out finishes instead of returning it.
     */
    interface IntentInterface {
        fun getIntent(intent: Intent)
    }

    /**
     * Runs on the disk thread so the database reads finish before the next activity starts. This
     * activity is not finished afterwards.
     */
    internal fun moveToPage(passedIntent: Intent) {
        AppExecutors.getInstance().diskIO().execute {
            // The fast path in backgroundFetchAllowed and the picker path can arrive here without
            // chosenCinema set, or with one that has no code, so it is looked up again from the circuit.
            if (chosenCinema == null || chosenCinema?.code.isNullOrEmpty()) {
                val circuit = chosenCircuit

                chosenCinema = if (circuit != null) {
                    PatronDatabaseUtils().getSelectedCinema(this@InitialLoadingActivity, circuit)
                } else {
                    null
                }
            }

            // On a first load, the analytics, crash reporting, performance and notification
            // settings are all stored as true.
            if (firstLoad) {
                PatronDatabaseUtils().addBoolSetting(this@InitialLoadingActivity, A1SettingStrings().dataAnalyticsEnabled, true)
                PatronDatabaseUtils().addBoolSetting(this@InitialLoadingActivity, A1SettingStrings().crashReportingEnabled, true)
                PatronDatabaseUtils().addBoolSetting(this@InitialLoadingActivity, A1SettingStrings().performanceAnalyticsEnabled, true)
                PatronDatabaseUtils().addBoolSetting(this@InitialLoadingActivity, A1SettingStrings().notificationsEnabled, true)
            }

            // GlobalObject is filled with strings, the cinema's events and performances, and all
            // cinemas before the start is posted, so the next screen finds them loaded.
            GlobalObject.strings = PatronDatabase(this@InitialLoadingActivity).a1StringDao().allStrings as ArrayList
            GlobalObject.events = PatronDatabaseUtils().getAllEvents(this@InitialLoadingActivity, chosenCinema)
            GlobalObject.performances = PatronDatabaseUtils().getAllPerformances(this@InitialLoadingActivity, chosenCinema)
            GlobalObject.cinemas = PatronDatabaseUtils().getAllCinemas(this@InitialLoadingActivity)

            AppExecutors.getInstance().mainThread().execute {
                // The cinema and circuit travel as extras, which may be null if nothing was found.
                passedIntent.putExtra("cinema", chosenCinema)
                passedIntent.putExtra("circuit", chosenCircuit)

                startActivity(passedIntent)
            }
        }
    }
}
