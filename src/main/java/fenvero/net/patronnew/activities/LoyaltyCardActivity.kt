/*
 * Shows the loyalty cards stored on the device and lets the user add, validate, remove and choose
 * a default card. onCreate reads the cards on a disk thread, then on the main thread themes the
 * screen, wires the add and remove buttons and calls setupView. setupView rebuilds the adapter and
 * then either refreshes every card from the server through updateData or validates the first
 * unvalidated card through validateLoyalty. Those paths, removal and default changes all reload
 * loyaltyCards from the database and redraw through setupRecyclerView. loyaltyCards is shared
 * state that is reassigned from disk threads and read on the main thread.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.LoyaltyCardAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityLoyaltycardBinding

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import org.json.JSONObject

class LoyaltyCardActivity : A1Activity() {

    private lateinit var binding: ActivityLoyaltycardBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Replaced by a new adapter on every setupView call, so listeners and data always belong to
     * the latest build of the list.
     */
    private var adapter: LoyaltyCardAdapter? = null
    /**
     * Set when a row is tapped and handed to the adapter on each redraw, so the selection survives
     * list reloads.
     */
    private var selectedLoyaltyCard: A1LoyaltyCard? = null

    /**
     * Fallback title, replaced in onCreate only by a non-empty cinema loyalty name; it is also
     * substituted for "%@" in several strings.
     */
    var loyaltyName = "Loyalty Card"
    /**
     * Reassigned wholesale after each database read rather than edited, except that
     * setupRecyclerView sorts it in place.
     */
    var loyaltyCards = ArrayList<A1LoyaltyCard>()
    /**
     * Stays -1 until the main-thread block in onCreate computes it; setupView uses it to outline
     * the remove button.
     */
    private var mainBackground = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltycardBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)

        // The database read runs on the disk executor, and all view work is posted back to the
        // main thread, where Android requires it.
        AppExecutors.getInstance().diskIO().execute {
            // The cast assumes getLoyaltyCards returns an ArrayList; any other list type throws
            // here.
            loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this) as ArrayList<A1LoyaltyCard>
            AppExecutors.getInstance().mainThread().execute {
                var toolBarIcon = ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_privilege_card)

                // A null cinema or an empty name keeps the default title.
                if (chosenCinema?.loyaltyName?.isNotEmpty() == true) {
                    loyaltyName = chosenCinema?.loyaltyName ?: ""
                }

                loadToolBar(loyaltyName, toolBarIcon, toolBarBinding)
                // mainBackground is derived from the primary colour, and viewBackground is then
                // derived from mainBackground, both by getSuggestedColor over the same two
                // background colours.
                mainBackground = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
                val viewBackground = A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
                binding.mainLoyaltyBackground.setBackgroundColor(viewBackground)
                binding.hiddenView.setBackgroundColor(viewBackground)

                A1Utils().setupCardBackground(this, binding.backgroundCard, viewBackground, chosenCircuit)
                A1Utils().setupCardBackground(this, binding.bottomCardView, mainBackground, chosenCircuit)
                // Runs after setupCardBackground, so whatever background that call set on
                // backgroundCard is cleared.
                binding.backgroundCard.background = null

                A1Utils().drawOutlineButton(this, mainBackground, binding.btnUpdate, chosenCircuit)

                binding.titleLbl.text = strings["app_ohno"]
                // "%@" is replaced by the loyalty name; if the string is missing the label text
                // becomes null.
                binding.noPerfsLbl.text = strings["app_noloyalty"]?.replace("%@", loyaltyName)
                binding.btnUpdate.text = strings["app_addcard"]
                binding.btnRemove.text = strings["app_remove"]
                binding.noPerfsLbl.setTextColor(A1Utils().getSuggestedColor(viewBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
                binding.titleLbl.setTextColor(A1Utils().getSuggestedColor(viewBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))

                binding.btnUpdate.setOnClickListener {
                    val message = strings["app_membervalidation"]
                    val buttonOne = strings["app_validate"]
                    val buttonTwo = strings["app_cancel"]

                    // If any of the three strings is missing, tapping the button does nothing.
                    if (message != null && buttonOne != null && buttonTwo != null) {
                        A1DialogUtils().showLoyaltyValidationDialog(this, message, buttonOne, buttonTwo, chosenCircuit, true, object : A1DialogUtils.LoyaltyValidationInterface {
                            override fun onConfirmTapped(
                                alertDialog: AlertDialog,
                                validationParam: EditText,
                                lastName: EditText,
                                saveCardCheckBox: CheckBox,
                                loyaltyCard: A1LoyaltyCard?
                            ) {
                                // The dialog's checkbox is ignored: saveCardCheckBox is always
                                // passed as true for cards added here.
                                validateLoyalty(alertDialog, validationParam.text.toString(), lastName.text.toString(), true, loyaltyCard)
                            }

                            override fun onCancelTapped(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }, loyaltyCards, removal = false, overrrideHideSave = true, strings)
                    }
                }
                // Removal takes two dialogs: the first picks a card, the second confirms it,
                // naming the card number.
                binding.btnRemove.setOnClickListener {

                    val message = strings["app_removecard"]?.replace("%@", loyaltyName)
                    val buttonOne = strings["app_ok"]
                    val buttonTwo = strings["app_cancel"]

                    if (message != null && buttonOne != null && buttonTwo != null) {
                        A1DialogUtils().showLoyaltyValidationDialog(this, message, buttonOne, buttonTwo, chosenCircuit, false, object : A1DialogUtils.LoyaltyValidationInterface {
                            override fun onConfirmTapped(alertDialog: AlertDialog, validationParam: EditText, lastName: EditText, saveCardCheckBox: CheckBox, loyaltyCard: A1LoyaltyCard?) {

                                // If no card was picked, the first dialog stays open and nothing
                                // is removed.
                                if (loyaltyCard != null) {
                                    alertDialog.dismiss()
                                    val sendMessage = strings["app_removecard"]?.replace("%@", loyaltyName)
                                    val confirmButtonOne = strings["app_ok"]
                                    val confirmButtonTwo = strings["app_cancel"]
                                    val sendMessageText = strings["app_removecardtext"]
                                    // With card number "1234", every "%@" in the removal text
                                    // becomes "1234".
                                    val finalMessage = sendMessageText?.replace("%@", loyaltyCard.cardNumber)
                                    if (sendMessage != null && confirmButtonOne != null && confirmButtonTwo != null && finalMessage != null) {
                                        A1DialogUtils().showConfirmDialog(
                                            this@LoyaltyCardActivity,
                                            finalMessage,
                                            sendMessage,
                                            confirmButtonOne,
                                            confirmButtonTwo,
                                            chosenCircuit,
                                            object : A1DialogUtils.ConfirmDialogInterface {
                                                override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                                                    alertDialog.dismiss()
                                                    // The copy keeps the disk-thread loop steady even if
                                                    // loyaltyCards is reassigned meanwhile. The card
                                                    // objects are shared, so the flag set below also
                                                    // changes the in-memory card.
                                                    val currentCards = ArrayList(loyaltyCards)
                                                    AppExecutors.getInstance().diskIO().execute {
                                                        // Hand the default flag to another card before the default card is deleted
                                                        if (loyaltyCard.defaultCard) {
                                                            // The first non-default card in list order becomes
                                                            // the default. If the removed card was the only
                                                            // card, no card gets the flag.
                                                            for (card in currentCards) {
                                                                if (!card.defaultCard) {
                                                                    card.defaultCard = true
                                                                    PatronDatabaseUtils().saveLoyaltyCard(this@LoyaltyCardActivity, card)
                                                                    break
                                                                }
                                                            }
                                                        }
                                                        // The delete comes after the new default is saved,
                                                        // so the database is never left without a default
                                                        // while other cards remain.
                                                        PatronDatabaseUtils().deleteLoyaltyCard(this@LoyaltyCardActivity, loyaltyCard)
                                                        val reloadedCards = PatronDatabaseUtils().getLoyaltyCards(this@LoyaltyCardActivity) as ArrayList<A1LoyaltyCard>
                                                        AppExecutors.getInstance().mainThread().execute {
                                                            // The list is swapped on the main thread. setupView
                                                            // then runs without updateData, so there is no
                                                            // server refresh, though an unvalidated card would
                                                            // still be validated.
                                                            loyaltyCards = reloadedCards
                                                            setupView()
                                                        }
                                                    }
                                                }

                                                override fun onCancelTapped(alertDialog: AlertDialog) {
                                                    alertDialog.dismiss()
                                                }
                                            })
                                    }
                                }
                            }

                            override fun onCancelTapped(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }, loyaltyCards, removal = true, false, strings)
                    }
                }
                setupView(true)
            }
        }
    }

    /**
     * updateData decides whether a server refresh is wanted. It is forced to false when an
     * unvalidated card exists, because that card is validated instead.
     */
    private fun setupView(updateData: Boolean = false) {
        var shouldUpdate = updateData
        binding.rcyLoyaltyCards.layoutManager = LinearLayoutManager(this)
        adapter = LoyaltyCardAdapter(this, chosenCinema, object : LoyaltyCardInterface {
            override fun onLoyaltyCardTapped(loyaltyCard: A1LoyaltyCard) {
                selectedLoyaltyCard = loyaltyCard
                setupRecyclerView()
            }

            override fun onDefaultSwitchChecked(loyaltyCard: A1LoyaltyCard, isChecked: Boolean) {
                updateDefaultCard(loyaltyCard, isChecked)
            }

        }, strings)
        // When the screenshotMode resource is "true", the list layout and an active remove button
        // are shown even with no cards.
        if (getString(R.string.screenshotMode) == "true") {
            binding.rcyLoyaltyCards.visibility = View.VISIBLE
            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE
            A1Utils().drawOutlineButton(this, mainBackground, binding.btnRemove, chosenCircuit)
            binding.btnRemove.isClickable = true
        } else {
            if (loyaltyCards.size > 0) {
                binding.rcyLoyaltyCards.visibility = View.VISIBLE
                binding.titleLbl.visibility = View.GONE
                binding.noPerfsLbl.visibility = View.GONE
                A1Utils().drawOutlineButton(this, mainBackground, binding.btnRemove, chosenCircuit)
                binding.btnRemove.isClickable = true
            } else {
                binding.rcyLoyaltyCards.visibility = View.GONE
                binding.noPerfsLbl.visibility = View.VISIBLE
                binding.titleLbl.visibility = View.VISIBLE
                // With no cards, the remove button is drawn with the soldOut colour and made
                // unclickable.
                A1Utils().drawOutlineButton(this, mainBackground, binding.btnRemove, chosenCircuit, R.color.soldOut)
                binding.btnRemove.isClickable = false
            }
        }

        var unvalidatedCard: A1LoyaltyCard? = null
        var shouldValidate = false

        // The first card that is not validated yet gets validated instead of a data update
        for (loyaltyCard in loyaltyCards) {
            if (!loyaltyCard.isValidated) {
                unvalidatedCard = loyaltyCard
                shouldUpdate = false
                shouldValidate = true
                break
            }
        }
        // With shouldUpdate false, updateData only redraws the list, so the rows appear before
        // validation starts.
        updateData(shouldUpdate)
        setupRecyclerView()
        if (!shouldUpdate && shouldValidate) {
            if (unvalidatedCard != null) {
                // The last name is passed as "". This passes the check in validateLoyalty only
                // when the circuit overrides last-name validation; otherwise an error dialog is
                // shown.
                validateLoyalty(null, unvalidatedCard.cardNumber, "", true, unvalidatedCard)
            }
        }
    }

    /**
     * An empty validationParam, or an empty lastName without the circuit override, ends in the
     * generic error dialog without a request. Otherwise a validation request is sent, and a parsed
     * card leads to a database reload and a fresh setupView.
     */
    fun validateLoyalty(alertDialog: AlertDialog?, validationParam: String, lastName: String, saveCardCheckBox: Boolean, unvalidatedLoyaltyCard: A1LoyaltyCard?) {
        alertDialog?.dismiss()
        if (validationParam.isNotEmpty()) {
            // Example: card "1234" with lastName "" passes only when overrideLastNameValidation is
            // true; with lastName "Smith" it always passes.
            if (chosenCircuit?.overrideLastNameValidation == true || lastName.isNotEmpty()) {
                val loadingViewText = strings["app_checkingloyaltydetails"]
                if (loadingViewText != null) {
                    showLoadingView(loadingViewText)
                }
                A1RequestUtils().apply {
                    // With no chosen cinema, an empty circuit code is sent, and the site parameter
                    // below is null.
                    setRequiredParams(this@LoyaltyCardActivity, A1RequestStrings().getRequestURL(this@LoyaltyCardActivity), "", "", chosenCinema?.circuitCode ?: "")
                    addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestLoyaltyValidation)
                    addParam("lastName", lastName)
                    addParam(A1ArgStrings().argsValidationParam, validationParam)
                    addParam(A1ArgStrings().argsSite, chosenCinema?.code)
                    setOnRequestError(object : A1RequestUtils.RequestError {
                        override fun onRequestError(error: String, errorCode: String) {
                            removeLoadingView()
                            val errorText = strings["app_errorvalidatingloyaltytext"]
                            val errorTitle = strings["app_errorvalidatingloyalty"]
                            if (errorText != null && errorTitle != null) {
                                showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                        alertDialog.dismiss()
                                    }
                                }, errorCode)
                            }
                        }
                    })
                    setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
                        override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                            removeLoadingView()
                            // The last boolean tells the parser whether the activity currently
                            // holds no cards at all.
                            A1JSONUtils().getLoyaltyCardInformation(jsonRoot, this@LoyaltyCardActivity, saveCardCheckBox, unvalidatedLoyaltyCard, validationParam, loyaltyCards.size <= 0, object : A1JSONUtils.LoyaltyCardParsedInterface {
                                override fun onLoyaltyCardParsed(loyaltyCard: A1LoyaltyCard) {
                                    AppExecutors.getInstance().diskIO().execute {
                                        if (unvalidatedLoyaltyCard != null) {
                                            // Only when re-validating a stored card are
                                            // unvalidated cards deleted, by the parsed card's
                                            // number, so the validated result replaces the pending
                                            // copy.
                                            PatronDatabase(this@LoyaltyCardActivity).loyaltyCardDao().deleteUnvalidatedCards(loyaltyCard.cardNumber)
                                        }
                                        // Unlike the removal path, the list is reassigned here on
                                        // the disk thread before setupView is posted to the main
                                        // thread.
                                        loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this@LoyaltyCardActivity) as ArrayList<A1LoyaltyCard>
                                        AppExecutors.getInstance().mainThread().execute {
                                            setupView()
                                        }
                                    }
                                }

                                override fun onLoyaltyCardParsedFailure(errorCode: String, error: String) {
                                    removeLoadingView()
                                    var errorText = error
                                    // An empty server message falls back to the generic validation
                                    // error text.
                                    if (error.isEmpty()) {
                                        errorText = strings["app_errorvalidatingloyaltytext"].toString()
                                    }
                                    val errorTitle = strings["app_errorvalidatingloyalty"]
                                    if (errorTitle != null) {
                                        showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                            override fun dismissDialog(alertDialog: AlertDialog) {
                                                alertDialog.dismiss()
                                            }
                                        }, errorCode)
                                    }
                                }
                            }, strings)
                        }
                    })
                    launchRequest()
                }
            } else {
                // Reached when the last name is empty and the circuit does not override last-name
                // validation. An empty error code is passed because no request was made.
                val errorText = strings["app_errorvalidatingloyaltytext"]
                val errorTitle = strings["app_errorvalidatingloyalty"]
                if (errorText != null && errorTitle != null) {
                    showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, "")
                }
            }
        } else {
            // Reached when the card number or other validation value is empty.
            val errorText = strings["app_errorvalidatingloyaltytext"]
            val errorTitle = strings["app_errorvalidatingloyalty"]
            if (errorText != null && errorTitle != null) {
                showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                    override fun dismissDialog(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                    }
                }, "")
            }
        }
    }

    /**
     * Sends one parameter per card in the form "owner|cardNumber[|1]". With customerCode "" and
     * cIdentifier "C9", card "1234" with mainAccount gives "C9|1234|1". With customerCode
     * "77", the same card gives "77|1234", with no "|1" even if mainAccount is set. With no cards,
     * or shouldUpdate false, it only redraws the list.
     */
    private fun updateData(shouldUpdate: Boolean) {
        if (loyaltyCards.size > 0 && shouldUpdate) {
            showLoadingView("Updating loyalty")
            val cardParams = ArrayList<String>()
            for (card in loyaltyCards) {
                var main = false
                var cardParam = ""
                // Only cards without a customer code use cIdentifier. An empty cIdentifier makes
                // even those cards use their own, empty, customer code.
                if (card.customerCode == "" && cIdentifier != "") {
                    cardParam = "" + cIdentifier
                    main = true
                } else {
                    cardParam = "" + card.customerCode
                }
                cardParam += "|" + card.cardNumber
                if (main && card.mainAccount) {
                    cardParam += "|1"
                }
                cardParams.add(cardParam)
            }
            // Success and failure are handled the same way: the cards are reloaded from the
            // database and redrawn, so the list shows whatever the fetch managed to store.
            performLoyaltyCardFetch(true, cardParams, object : A1Activity.LoyaltyCardFetchInterface {
                override fun loyaltyCardFetchSuccessful() {
                    AppExecutors.getInstance().diskIO().execute {
                        loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this@LoyaltyCardActivity) as ArrayList<A1LoyaltyCard>
                        AppExecutors.getInstance().mainThread().execute {
                            removeLoadingView()
                            setupRecyclerView()
                        }
                    }
                }

                override fun loyaltyCardFetchFailed(error: String, errorCode: String) {
                    AppExecutors.getInstance().diskIO().execute {
                        loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this@LoyaltyCardActivity) as ArrayList<A1LoyaltyCard>
                        AppExecutors.getInstance().mainThread().execute {
                            removeLoadingView()
                            setupRecyclerView()
                        }
                    }
                }
            })
        } else {
            setupRecyclerView()
        }
    }

    /**
     * The sort is stable, so default cards come first and the rest keep their order. For example,
     * [A, B(default), C] becomes [B, A, C].
     */
    private fun setupRecyclerView() {
        loyaltyCards.sortWith(compareByDescending { it.defaultCard })
        // setData gets the same list instance, so later reassignment of loyaltyCards only shows
        // after another call here.
        adapter?.setData(loyaltyCards, selectedLoyaltyCard)
        binding.rcyLoyaltyCards.adapter = adapter
    }

    /**
     * Only checking a switch has an effect. Unchecking the current default card's switch changes
     * nothing in memory or in the database.
     */
    private fun updateDefaultCard(loyaltyCard: A1LoyaltyCard?, isChecked: Boolean) {
        var oldCard: A1LoyaltyCard? = null
        if (isChecked) {
            // The first card flagged as default is cleared in memory right away on the main
            // thread. The database write follows on the disk thread.
            for (card in loyaltyCards) {
                if (card.defaultCard) {
                    card.defaultCard = false
                    oldCard = card
                    break
                }
            }
            AppExecutors.getInstance().diskIO().execute {
                if (oldCard != null) {
                    // The old default is saved before the new one, so a reload after both writes
                    // shows exactly one default.
                    PatronDatabaseUtils().saveLoyaltyCard(this, oldCard)
                }
                loyaltyCard?.defaultCard = isChecked
                PatronDatabaseUtils().saveLoyaltyCard(this, loyaltyCard)
                // The reload replaces the in-memory edits with the stored cards, and
                // setupRecyclerView then sorts the new default to the top.
                loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this) as ArrayList<A1LoyaltyCard>
                AppExecutors.getInstance().mainThread().execute {
                    setupRecyclerView()
                }
            }
        }
    }

    /**
     * Callbacks the adapter calls from its rows. A tap records the selection and redraws, and a
     * switch change goes to updateDefaultCard.
     */
    interface LoyaltyCardInterface {
        fun onLoyaltyCardTapped(loyaltyCard: A1LoyaltyCard)
        fun onDefaultSwitchChecked(loyaltyCard: A1LoyaltyCard, isChecked: Boolean)
    }
}
