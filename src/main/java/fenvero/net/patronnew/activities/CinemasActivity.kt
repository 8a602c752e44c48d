/*
 * Shows the chosen circuit's cinemas in a list and tracks which one the user picks before applying
 * it on back. On each resume the pending pick is reset to chosenCinema and the adapter is rebuilt,
 * while the adapter's card clicks open a cinema's detail view instead. On back, a pick that
 * differs from chosenCinema is confirmed in a dialog. Confirming may first require signing out,
 * then moves the push topic subscription, stores the new code and restarts InitialLoadingActivity.
 * The updating flag is shared by cinemaUpdated and updateRecyclerView to drop selections that
 * arrive close together.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.CinemaCardAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityCinemasBinding

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

class CinemasActivity : A1Activity() {

    /**
     * Pending pick, compared against chosenCinema in onBackPressed to decide whether anything
     * needs confirming.
     */
    private var currentSelectedCinema: A1Cinema? = null
    /**
     * Rebuilt on every onResume, so updateRecyclerView does nothing only before the first resume.
     */
    private var adapter: CinemaCardAdapter? = null

    private lateinit var binding: ActivityCinemasBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Set by cinemaUpdated and cleared 500 ms after updateRecyclerView runs, so further selections
     * inside that window are ignored.
     */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCinemasBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar

        val view = binding.root
        setContentView(view)
    }

    override fun onResume() {
        super.onResume()

        strings["app_ourcinemas"]?.let { cinemasString ->
            loadToolBar(cinemasString, ContextCompat.getDrawable(
                this,
                R.drawable.ic_mobile_icon_cinemas
            ), toolBarBinding)
        }

        // Any pick left unconfirmed is discarded whenever the screen returns to the foreground.
        currentSelectedCinema = chosenCinema

        binding.cinemaListView.layoutManager = LinearLayoutManager(this)
        // A card click does not change the pending pick; it stores the cinema in cinemaToView and
        // opens the detail menu item.
        adapter = CinemaCardAdapter(this,
            this,
            chosenCircuit,
            object: CinemaOnChangeListener{
                override fun onCinemaClicked(cinema: A1Cinema) {
                    cinemaToView = cinema
                    selectItem(A1MenuItems().cinemaDetail)
                }
            },
            strings,
            cinemas)
        binding.cinemaListView.adapter = adapter

        // The background comes from A1Utils.getSuggestedColor, which is given the primary colour
        // and both background colours.
        binding.cinemaLayoutHolder.setBackgroundColor(A1Utils().getSuggestedColor(
            ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo)))

        updateRecyclerView()
    }

    fun updateRecyclerView() {
        // The adapter is handed the current pick, possibly null, on each refresh.
        adapter?.addData(currentSelectedCinema)
        Handler().postDelayed({
            updating = false
        }, 500)
    }

    override fun onBackPressed() {
        val finalDialogTitle: String
        val finalDialogMessage: String

        // If either text is missing, the confirm dialog further down is not shown.
        val yesText = strings["app_yes"] as? String
        val noText = strings["app_no"] as? String

        // an empty chosen cinema code means no cinema was set before
        if (chosenCinema?.code?.isEmpty() == true) {
            // The title fills "%@" with the picked cinema's display name, so a template like "%@
            // set" with name "Central" gives "Central set".
            finalDialogTitle = currentSelectedCinema?.let { cinema ->
                (strings["app_cinemasettext"] as? String)?.replace("%@", cinema.displayName()).toString()
            }.toString()
            finalDialogMessage = strings["app_cinemaset"].toString()
        } else {
            finalDialogTitle = currentSelectedCinema?.let { cinema ->
                (strings["app_cinemachangedtext"] as? String)?.replace("%@", cinema.displayName()).toString()
            }.toString()
            finalDialogMessage = strings["app_cinemachanged"].toString()
        }

        // Null codes count as "", so chosen "" with picked "" goes straight back, while chosen ""
        // with picked "ABC" asks to confirm. If a yes/no text or chosenCircuit is missing, no
        // dialog appears and the activity stays open.
        if ((currentSelectedCinema?.code ?: "") != (chosenCinema?.code ?: "")){
            if (yesText != null && noText != null && chosenCircuit != null) {
                A1DialogUtils().showConfirmDialog(this,
                    finalDialogTitle,
                    finalDialogMessage,
                    yesText,
                    noText,
                    chosenCircuit!!,
                    object: A1DialogUtils.ConfirmDialogInterface {
                        override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                            // A non-empty cIdentifier is treated as a signed-in session. Moving to
                            // a cinema with disableLogin set then needs a second confirmation and
                            // a sign-out before the switch.
                            if (currentSelectedCinema?.disableLogin == true && cIdentifier != ""){
                                val okText = strings["app_ok"] as? String
                                val cancelText = strings["app_cancel"] as? String
                                if (okText != null && cancelText != null && chosenCircuit != null){
                                    A1DialogUtils().showConfirmDialog(
                                        this@CinemasActivity,
                                        String.format(Locale.getDefault(), "%s does not currently support the login features of the app.\n\nIf you continue you will be signed out of your current session and you will need to login again if you return to %s or another cinema compatible with the login features.\n\nWe apologise for any inconvenience that this causes", currentSelectedCinema?.displayName() ?: "This cinema", chosenCinema?.displayName() ?: "this current cinema"),
                                        "Sign Out",
                                        okText,
                                        cancelText,
                                        chosenCircuit!!,
                                        object: A1DialogUtils.ConfirmDialogInterface {
                                            override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                                                alertDialog.dismiss()

                                                // The cinema switch runs only inside the sign-out
                                                // callback. cIdentifier is cleared there first, so
                                                // nothing after it sees the old session.
                                                A1Utils().signOut(cIdentifier, this@CinemasActivity, strings, false, chosenCircuit, object : A1Utils.SignOutInterface{
                                                    override fun userSignedOut() {
                                                        cIdentifier = ""
                                                        // The same switch steps as the plain path below, run
                                                        // only once sign-out has completed.
                                                        AppExecutors.getInstance().diskIO().execute {
                                                            if (chosenCinema?.code?.isNotEmpty() == true) {
                                                                FirebaseMessaging.getInstance().unsubscribeFromTopic(
                                                                    chosenCinema?.code ?: "")
                                                            }

                                                            currentSelectedCinema?.code?.let { code ->
                                                                FirebaseMessaging.getInstance().subscribeToTopic(code)
                                                                PatronDatabaseUtils().addStringSetting(
                                                                    this@CinemasActivity,
                                                                    "chosenCinema",
                                                                    code
                                                                )
                                                            }

                                                            AppExecutors.getInstance().mainThread().execute {
                                                                alertDialog.dismiss()
                                                                startActivity(
                                                                    Intent(
                                                                        this@CinemasActivity,
                                                                        InitialLoadingActivity::class.java
                                                                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(
                                                                        "changedCinema",
                                                                        true
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }

                                                })
                                            }

                                            // Declining the sign-out keeps the pending pick and
                                            // refreshes the list, so the user can choose again or
                                            // press back once more.
                                            override fun onCancelTapped(alertDialog: AlertDialog) {
                                                alertDialog.dismiss()
                                                updateRecyclerView()
                                            }

                                        }
                                    )
                                }
                            } else {
                                // Runs off the main thread. The old topic is unsubscribed only
                                // when its code is non-empty. The new topic is subscribed and its
                                // code saved under "chosenCinema" only when the picked code is
                                // non-null.
                                AppExecutors.getInstance().diskIO().execute {
                                    if (chosenCinema?.code?.isNotEmpty() == true) {
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic(
                                            chosenCinema?.code ?: "")
                                    }

                                    currentSelectedCinema?.code?.let { code ->
                                        FirebaseMessaging.getInstance().subscribeToTopic(code)
                                        PatronDatabaseUtils().addStringSetting(
                                            this@CinemasActivity,
                                            "chosenCinema",
                                            code
                                        )
                                    }

                                    // Dialog and navigation work returns to the main thread. The
                                    // extra changedCinema=true is passed to InitialLoadingActivity
                                    // together with FLAG_ACTIVITY_CLEAR_TOP.
                                    AppExecutors.getInstance().mainThread().execute {
                                        alertDialog.dismiss()
                                        startActivity(
                                            Intent(
                                                this@CinemasActivity,
                                                InitialLoadingActivity::class.java
                                            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(
                                                "changedCinema",
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // Cancelling leaves the pick pending, so pressing back again shows the
                        // same dialog.
                        override fun onCancelTapped(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    })
            }
        } else {
            // Only reached when the pick equals chosenCinema, so leaving changes nothing.
            super.onBackPressed()
        }
    }

    /**
     * The body is posted to the main thread, so updating and currentSelectedCinema are only read
     * and written there. A call made while updating is true is dropped, not queued.
     */
    fun cinemaUpdated(selectedCinema: A1Cinema, position: Int) {
        AppExecutors.getInstance().mainThread().execute {
            if (!updating) {
                updating = true
                currentSelectedCinema = selectedCinema
                updateRecyclerView()
            }
        }
    }

    /**
     * Card-click callback handed to CinemaCardAdapter in onResume; this activity's implementation
     * opens the detail view.
     */
    interface CinemaOnChangeListener{
        fun onCinemaClicked(cinema: A1Cinema)
    }
}
