/*
 * Builds the app's modal dialogs (error, confirm, booking-confirmed, seat legend, card validation,
 * loyalty-card validation, performance details, loading, login/sign-up and filters) from layout
 * files, fills them with text looked up by key in a caller-supplied strings map, and styles
 * headers and buttons through A1Utils using the circuit's settings. Each method that takes a plain
 * Context does nothing unless that context is an A1Activity. Button taps hand the AlertDialog back
 * through one of the nested callback interfaces, so in most dialogs the callback decides whether
 * and when to dismiss. The loading and login methods return their dialog unshown, while the others
 * show it themselves unless the activity is finishing. The four Int fields are shared row-layout
 * state read and changed by the two padding helpers, so their results depend on call order and on
 * which instance is used.
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1adapters.FilterItemHeaderAdapter
import fenvero.net.patronnew.a1adapters.LoyaltyCardSelectorAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.activities.ShowtimesActivity
import fenvero.net.patronnew.database.AppExecutors

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.squareup.picasso.Picasso

import java.util.Locale

/**
 * Holds no Context or views between calls; every dialog is built fresh from its arguments, and
 * only the four row-layout counters persist on an instance.
 */
class A1DialogUtils// Private Variables ________________________________________________________________________________________________________________
{
    // Both padding helpers take a parameter with this same name, so inside them the parameter is
    // used and this field is not read.
    private var previousWidth: Int = 0
    // Row index before the latest wrap; calculateLeftPadding copies currentRow into it just before
    // incrementing currentRow.
    private var previousRow: Int = 0
    // Zero-based index of the row the next chip goes on; it only increases, and nothing in this
    // class resets it.
    private var currentRow: Int = 0
    // Count of chips already placed on the current row; calculateLeftPadding sets it to 1 after a
    // wrap, because the wrapping chip takes the first slot at plain padding.
    private var currentRowPosition: Int = 0

    // Interfaces _____________________________________________________________________________________________________________________
    interface DialogUtilsInterface {
        /**
         * The dialogs never dismiss themselves; by default this closes the dialog, then calls
         * buttonPressed and dialogDismissed. An override must dismiss the dialog itself.
         */
        fun dismissDialog(alertDialog: AlertDialog) {
            // Dismissal comes first, so buttonPressed and dialogDismissed run with the dialog
            // already closed.
            alertDialog.dismiss()
            buttonPressed()
            dialogDismissed()
        }
        /**
         * Defaults to doing nothing, so an implementer overrides only the hooks it needs.
         */
        fun buttonPressed() {}
        fun dialogDismissed() {}
        // Called once the dialog is showing.
        fun doPostDialogOpenEvent() {}
    }

    // Each callback receives the AlertDialog so the implementer can close it;
    // showLoginSignUpDialog never dismisses it on its own.
    interface LoginSignUpInterface {
        /**
         * The live EditTexts are passed rather than their text, so the implementer reads whatever
         * the fields hold when Continue is tapped, including the loyalty field even though it is
         * hidden.
         */
        fun onContinueTapped(alertDialog: AlertDialog, emailAddress: EditText, password: EditText, loyaltyCard: EditText)
        fun oncContinueGuestTapped(alertDialog: AlertDialog)
        fun onSwitchModesTapped(alertDialog: AlertDialog)
        fun onForgotPasswordTapped(alertDialog: AlertDialog)
        fun onTermsTapped(alertDialog: AlertDialog)
    }

    // Confirm and cancel never close the dialog themselves; the implementer must call dismiss on
    // the AlertDialog it is given.
    interface ConfirmDialogInterface {
        /**
         * The editText argument defaults to null; in this class only showValidationDialog passes a
         * field here.
         */
        fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText? = null)
        fun onCancelTapped(alertDialog: AlertDialog)
    }

    // loyaltyCard is the card picked in the list, or null when none was picked or when the
    // new-card checkbox was ticked after picking one.
    interface LoyaltyValidationInterface {
        fun onConfirmTapped(alertDialog: AlertDialog, validationParam: EditText, lastName: EditText, saveCardCheckbox: CheckBox, loyaltyCard: A1LoyaltyCard?)
        fun onCancelTapped(alertDialog: AlertDialog)
    }

    // Implemented inline by showLoyaltyValidationDialog and called by LoyaltyCardSelectorAdapter
    // when a row is chosen.
    interface LoyaltySelectorInterface {
        fun onLoyaltyCardSelected(loyaltyCard: A1LoyaltyCard)
    }

    // Called by FilterItemHeaderAdapter; showFilterDialog toggles codes on eventCodeChanged and
    // clears them on showingTypeChanged.
    interface FilterItemChangedInterface {
        fun eventCodeChanged(code: String)
        fun showingTypeChanged(showingType: ShowingType)
    }


    // Dialog Utils ________________________________________________________________________________________________________________
    @SuppressLint("InflateParams")
    fun showErrorDialog(context: Context, title: String, message: String, cir: A1Circuit?, onConfirmListener: DialogUtilsInterface, buttonText: String = "", strings: Map<String, String>) {
        // The whole build is posted to the main thread, so this method may be called from a
        // background thread, but it returns before the dialog exists.
        AppExecutors.getInstance().mainThread().execute {
            // With any other Context the posted task does nothing, and no callback fires.
            if (context is A1Activity) {
                val builder = AlertDialog.Builder(context)
                val layoutInflater = context.layoutInflater
                val dialog = layoutInflater.inflate(R.layout.dialog_error, null)
                builder.setView(dialog)
                // Back and outside taps cannot close it, so the button is the only way out.
                builder.setCancelable(false)

                val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
                // 8dp is converted to pixels for the current screen; at a density of 2.0 that is
                // 16px. The other dialogs here use 16dp.
                cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
                cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

                val dialogHeader = dialog.findViewById<TextView>(R.id.dialogHeader)
                dialogHeader.text = title
                // Text colour is picked by A1Utils.getSuggestedColor for a white background,
                // choosing between the black and white resource colours.
                dialogHeader.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
                // GONE removes the header from layout, so an untitled dialog leaves no blank gap
                // above the message.
                if (title.isEmpty()) {
                    dialogHeader.visibility = View.GONE
                }
                val dialogText = dialog.findViewById<TextView>(R.id.dialogText)
                dialogText.text = message
                dialogText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

                val dialogButton = dialog.findViewById<A1Button>(R.id.dialogButton)
                // Empty buttonText falls back to the strings map entry for app_ok; if that key is
                // absent the button shows no text.
                if (buttonText.isEmpty()) {
                    dialogButton.text = strings["app_ok"]
                } else {
                    dialogButton.text = buttonText
                }
                // cir may be null; drawFillButton is given it as is, for whatever styling it
                // applies.
                A1Utils().drawFillButton(context, dialogButton, false, cir)

                val alertDialog = builder.create()
                // The transparent window background lets the card's rounded corners and elevation
                // show instead of the default dialog frame.
                if (alertDialog.window != null) {
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialogButton.setOnClickListener {
                    // Goes through dismissDialog, whose default closes the dialog and then runs
                    // buttonPressed and dialogDismissed; an override replaces all three steps.
                    onConfirmListener.dismissDialog(alertDialog)
                }
                // Showing a dialog over a finishing activity can fail, so in that case nothing is
                // shown and doPostDialogOpenEvent is not called either.
                if (!context.isFinishing) {
                    alertDialog.show()
                    onConfirmListener.doPostDialogOpenEvent()
                }
            }
        }
    }

    // Unlike showErrorDialog this runs at once on the calling thread, so it must be called on the
    // main thread; the dialog stays open until the callback dismisses it.
    @SuppressLint("InflateParams")
    fun showConfirmDialog(context: Context, message: String, title: String, confirmText: String, cancelText: String, cir: A1Circuit?, confirmDialogInterface: ConfirmDialogInterface) {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_confirm, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
            cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

            builder.setCancelable(false)

            val dialogHeader = dialog.findViewById<TextView>(R.id.dialogHeader)
            dialogHeader.text = title
            dialogHeader.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
            if (title.isEmpty()) {
                dialogHeader.visibility = View.GONE
            }
            val dialogText = dialog.findViewById<TextView>(R.id.dialogText)
            dialogText.text = message
            dialogText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val dialogButtonConfirm = dialog.findViewById<A1Button>(R.id.dialogButtonConfirm)
            dialogButtonConfirm.text = confirmText
            A1Utils().drawFillButton(context, dialogButtonConfirm, false, cir)

            val dialogButtonCancel = dialog.findViewById<A1Button>(R.id.dialogButtonCancel)
            dialogButtonCancel.text = cancelText
            // Cancel is drawn as an outline button, with white passed as its colour argument,
            // against the filled confirm button.
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), dialogButtonCancel, cir)

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogButtonConfirm.setOnClickListener {
                // Called without an EditText, so the implementer receives the default null.
                confirmDialogInterface.onConfirmTapped(alertDialog)
            }
            dialogButtonCancel.setOnClickListener {
                confirmDialogInterface.onCancelTapped(alertDialog)
            }
            // When the activity is finishing the dialog is built but never shown, and neither
            // callback can fire.
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

    // Same flow as showConfirmDialog but with the booking-confirmed layout, and the header stays
    // visible even when title is empty.
    @SuppressLint("InflateParams")
    fun showBookingConfirmedDialog(context: Context, message: String, title: String, confirmText: String, cancelText: String, cir: A1Circuit?, confirmDialogInterface: ConfirmDialogInterface) {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_bookingconfirmed, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
            cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

            builder.setCancelable(false)

            // No empty-title check here, so an empty title still takes up header space.
            val dialogHeader = dialog.findViewById<TextView>(R.id.dialogHeader)
            dialogHeader.text = title
            dialogHeader.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val dialogText = dialog.findViewById<TextView>(R.id.dialogText)
            dialogText.text = message
            dialogText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val dialogButtonConfirm = dialog.findViewById<A1Button>(R.id.dialogButtonConfirm)
            dialogButtonConfirm.text = confirmText
            A1Utils().drawFillButton(context, dialogButtonConfirm, false, cir)

            val dialogButtonCancel = dialog.findViewById<A1Button>(R.id.dialogButtonCancel)
            dialogButtonCancel.text = cancelText
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), dialogButtonCancel, cir)

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogButtonConfirm.setOnClickListener {
                confirmDialogInterface.onConfirmTapped(alertDialog)
            }
            dialogButtonCancel.setOnClickListener {
                confirmDialogInterface.onCancelTapped(alertDialog)
            }
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

    // Shows colour swatches and labels for seat states; the OK button dismisses the dialog itself,
    // and the caller gets no callback.
    @SuppressLint("InflateParams")
    fun showSeatPlanLegend(context: Context, cinemaBackground: Int, cir: A1Circuit?, strings: Map<String, String>) {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_seat_legend, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
            cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

            builder.setCancelable(false)

            val dialogButton = dialog.findViewById<A1Button>(R.id.btnConfirm)
            A1Utils().drawFillButton(context, dialogButton, false, cir)

            val selectedImage = dialog.findViewById<ImageView>(R.id.selectedImage)
            // Each swatch is the same seat_legend_color drawable recoloured by
            // A1Utils.recoloredDrawable; selected seats use the primary colour.
            val selectedImageColored = A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_color), ContextCompat.getColor(context, R.color.primary))
            selectedImage.setImageDrawable(selectedImageColored)

            val availableImage = dialog.findViewById<ImageView>(R.id.availableImage)
            // cinemaBackground is the seat-plan backdrop, so the available swatch is chosen
            // against the colour the user actually sees.
            val suggestedColor = A1Utils().getSuggestedColor(cinemaBackground, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
            // When black is suggested for that backdrop the swatch is filled black; otherwise the
            // outline drawable is used instead of a filled white seat.
            if (suggestedColor == ContextCompat.getColor(context, R.color.black)) {
                val availableImageColored = A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_color), suggestedColor)
                availableImage.setImageDrawable(availableImageColored)
            } else {
                availableImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_outline))
            }

            val takenImage = dialog.findViewById<ImageView>(R.id.takenImage)
            // Taken seats use soldOut and different-area seats the alpha variant soldOutWithAlpha,
            // so the two differ only in transparency.
            val takenImageColored = A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_color), ContextCompat.getColor(context, R.color.soldOut))
            takenImage.setImageDrawable(takenImageColored)

            val differentSeatingImage = dialog.findViewById<ImageView>(R.id.differentSeatingImage)
            val differentSeatingImageColored = A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_color), ContextCompat.getColor(context, R.color.soldOutWithAlpha))
            differentSeatingImage.setImageDrawable(differentSeatingImageColored)

            val unavailableSeatingImage = dialog.findViewById<ImageView>(R.id.unavailableSeatingImage)
            val unavailableSeatingImageColored = A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.seat_legend_color), ContextCompat.getColor(context, android.R.color.holo_red_dark))
            unavailableSeatingImage.setImageDrawable(unavailableSeatingImageColored)

            val eventTitle = dialog.findViewById<TextView>(R.id.eventTitle)
            val subtitle = dialog.findViewById<TextView>(R.id.subtitleLbl)
            val selectedLbl = dialog.findViewById<TextView>(R.id.selectedLbl)
            val availableLbl = dialog.findViewById<TextView>(R.id.availableLbl)
            val takenLbl = dialog.findViewById<TextView>(R.id.takenLbl)
            val differentSeatingLbl = dialog.findViewById<TextView>(R.id.differentSeatingLbl)
            val unavailableLbl = dialog.findViewById<TextView>(R.id.unavailableLbl)
            // The locked and restricted labels get text below, but no swatch image is set for them
            // in this method.
            val lockedLbl = dialog.findViewById<TextView>(R.id.lockedLbl)
            val restrictedLbl = dialog.findViewById<TextView>(R.id.restrictedLbl)

            // A key missing from strings leaves that label empty.
            eventTitle.text = strings["app_seatinglegend"]
            selectedLbl.text = strings["app_selected"]
            availableLbl.text = strings["app_available"]
            takenLbl.text = strings["app_taken"]
            differentSeatingLbl.text = strings["app_differentseatingarea"]
            unavailableLbl.text = strings["app_unavailable"]
            lockedLbl.text = strings["app_lockedisolated"]
            restrictedLbl.text = strings["app_restrictedviewing"]
            subtitle.text = strings["app_pinchtozoommessageandroid"]
            dialogButton.text = strings["app_ok"]

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogButton.setOnClickListener {
                alertDialog.dismiss()
            }
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

    // Asks for one text entry; the EditText is handed to onConfirmTapped so the implementer reads
    // its value, and the callback must close the dialog.
    @SuppressLint("InflateParams")
    fun showValidationDialog(context: Context, title: String, confirmText: String, cancelText: String, cir: A1Circuit?, confirmDialogInterface: ConfirmDialogInterface, strings: Map<String, String>, dialogText: String = "", editTextPlaceholder: String = "", editTextText: String = "") {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_validation, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
            cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

            builder.setCancelable(false)

            val dialogHeader = dialog.findViewById<TextView>(R.id.dialogHeader)
            dialogHeader.text = title
            dialogHeader.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val editText = dialog.findViewById<EditText>(R.id.editText)
            // An empty placeholder falls back to the app_cardnumber string as hint.
            if (editTextPlaceholder != "") {
                editText.hint = editTextPlaceholder
            } else {
                editText.hint = strings["app_cardnumber"]
            }
            // Prefills the field only for non-empty editTextText, so an empty argument keeps any
            // text the layout sets.
            if (editTextText != "") {
                editText.setText(editTextText)
            }
            editText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val dialogButtonConfirm = dialog.findViewById<A1Button>(R.id.dialogButtonConfirm)
            dialogButtonConfirm.text = confirmText
            A1Utils().drawFillButton(context, dialogButtonConfirm, false, cir)

            val dialogButtonCancel = dialog.findViewById<A1Button>(R.id.dialogButtonCancel)
            dialogButtonCancel.text = cancelText
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), dialogButtonCancel, cir)

            val dialogTextView = dialog.findViewById<A1StandardTextView>(R.id.dialogText)
            dialogTextView.text = dialogText
            // The message view is made visible only when there is text; otherwise it keeps the
            // visibility set in the layout.
            if (dialogText != "") {
                dialogTextView.visibility = View.VISIBLE
            }

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogButtonConfirm.setOnClickListener {
                // Passes the EditText itself, so its content is read at tap time, not when the
                // dialog was built.
                confirmDialogInterface.onConfirmTapped(alertDialog, editText)
            }
            dialogButtonCancel.setOnClickListener {
                confirmDialogInterface.onCancelTapped(alertDialog)
            }
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

    // Three modes: newCard shows only the entry fields, removal shows only the card list, and
    // otherwise the list plus a new-card checkbox that swaps to the entry fields.
    @SuppressLint("InflateParams")
    fun showLoyaltyValidationDialog(context: Context, title: String, confirmText: String, cancelText: String, cir: A1Circuit?, newCard: Boolean, loyaltyValidationInterface: LoyaltyValidationInterface, loyaltyCards: ArrayList<A1LoyaltyCard>, removal: Boolean, overrrideHideSave: Boolean = false, strings: Map<String, String>) {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_schemevalidation, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val cardView = dialog.findViewById<androidx.cardview.widget.CardView>(R.id.dialogView)
            cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
            cardView.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, context.resources.displayMetrics)

            builder.setCancelable(false)

            val dialogHeader = dialog.findViewById<TextView>(R.id.dialogHeader)
            dialogHeader.text = title
            dialogHeader.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val checkBoxNewCard = dialog.findViewById<CheckBox>(R.id.newCardCheckbox)
            // Checkbox typeface and size are set in code to the quicksand_medium font at 13sp.
            checkBoxNewCard.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
            checkBoxNewCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            checkBoxNewCard.text = strings["app_newcard"]

            val checkBoxSaveCard = dialog.findViewById<CheckBox>(R.id.saveCheckbox)
            checkBoxSaveCard.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
            checkBoxSaveCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

            val editText = dialog.findViewById<EditText>(R.id.validationParamEdit)
            editText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
            editText.hint = strings["app_emailcardnumber"]

            val editText2 = dialog.findViewById<EditText>(R.id.lastNameEdit)
            editText2.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
            editText2.hint = strings["app_lastname"]

            // straightCorners picks square gray field backgrounds; a null circuit falls to the
            // rounded ones.
            if (cir != null && cir.straightCorners) {
                editText.setBackgroundResource(R.drawable.straight_view_gray)
                editText2.setBackgroundResource(R.drawable.straight_view_gray)
            } else {
                editText.setBackgroundResource(R.drawable.corner_rounded_view_gray)
                editText2.setBackgroundResource(R.drawable.corner_rounded_view_gray)
            }

            val cardRecyclerView = dialog.findViewById<RecyclerView>(R.id.rcyLoyaltyCards)
            cardRecyclerView.layoutManager = LinearLayoutManager(context)

            // Captured by the selector callback and the confirm listener below, so confirm sends
            // whichever card is selected at the moment of the tap.
            var aCard: A1LoyaltyCard? = null
            // Declared before assignment so the anonymous callback can refer to the adapter that
            // owns it.
            var loyaltyCardAdapter: LoyaltyCardSelectorAdapter? = null
            loyaltyCardAdapter = LoyaltyCardSelectorAdapter(context, loyaltyCards, object : LoyaltySelectorInterface {
                override fun onLoyaltyCardSelected(loyaltyCard: A1LoyaltyCard) {
                    aCard = loyaltyCard
                    loyaltyCardAdapter?.selectedLoyaltyCard = loyaltyCard
                    // Reassigning the adapter makes the list rebind every row, so the new
                    // selection is redrawn.
                    cardRecyclerView.adapter = loyaltyCardAdapter
                }
            })
            cardRecyclerView.adapter = loyaltyCardAdapter

            // Registered before the newCard branch below sets isChecked, so that programmatic
            // check also fires this listener and reveals the fields.
            checkBoxNewCard.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkBoxSaveCard.visibility = View.VISIBLE
                    editText.visibility = View.VISIBLE
                    // overrideLastNameValidation keeps the last-name field hidden, so only the
                    // first field is shown for a new card.
                    if (cir != null && cir.overrideLastNameValidation) {
                        editText2.visibility = View.GONE
                    } else {
                        editText2.visibility = View.VISIBLE
                    }
                    // Ticking new card drops any list selection, so confirm then passes a null
                    // card.
                    aCard = null
                } else {
                    checkBoxSaveCard.visibility = View.GONE
                    editText.visibility = View.GONE
                    editText2.visibility = View.GONE
                    // Unticking also clears the save box, so a hidden save choice is never passed
                    // as true.
                    checkBoxSaveCard.isChecked = false
                }
            }

            // For newCard the list is hidden and the checkbox is forced on; the save-box settings
            // here run after the listener, so they override its visibility.
            if (newCard) {
                cardRecyclerView.visibility = View.GONE
                checkBoxNewCard.isChecked = true
                // isClickable false stops the user unticking it and hiding the only input fields.
                checkBoxNewCard.isClickable = false
                // overrrideHideSave ticks save and hides the box, so onConfirmTapped always
                // receives a checked saveCardCheckbox.
                if (overrrideHideSave) {
                    checkBoxSaveCard.isChecked = true
                    checkBoxSaveCard.visibility = View.GONE
                } else {
                    checkBoxSaveCard.isChecked = false
                    checkBoxSaveCard.visibility = View.VISIBLE
                }
            } else {
                // Removal also hides the new-card checkbox, so the user can only pick an existing
                // card from the list.
                if (removal) {
                    checkBoxSaveCard.visibility = View.GONE
                    checkBoxNewCard.visibility = View.GONE
                    editText.visibility = View.GONE
                    editText2.visibility = View.GONE
                } else {
                    checkBoxSaveCard.visibility = View.GONE
                    editText.visibility = View.GONE
                    editText2.visibility = View.GONE
                }
            }

            val dialogButtonConfirm = dialog.findViewById<A1Button>(R.id.dialogButtonConfirm)
            dialogButtonConfirm.text = confirmText
            A1Utils().drawFillButton(context, dialogButtonConfirm, false, cir)

            val dialogButtonCancel = dialog.findViewById<A1Button>(R.id.dialogButtonCancel)
            dialogButtonCancel.text = cancelText
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), dialogButtonCancel, cir)

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Passes the live views and the current aCard; the implementer reads which fields are
            // visible and what they hold.
            dialogButtonConfirm.setOnClickListener { loyaltyValidationInterface.onConfirmTapped(alertDialog, editText, editText2, checkBoxSaveCard, aCard) }
            dialogButtonCancel.setOnClickListener { loyaltyValidationInterface.onCancelTapped(alertDialog) }
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

    // Shows an event's title, performance time and hall, an age-restriction notice when it
    // applies, and chips for performance attributes; continue and cancel go to the callback, which
    // must dismiss.
    @SuppressLint("InflateParams", "SetTextI18n")
    fun showPerformanceInformationPopup(context: Context, byEvent: A1Event?, byPerformance: A1Performance?, specials: ArrayList<A1Special>, cinema: A1Cinema?, cir: A1Circuit?, confirmDialogInterface: ConfirmDialogInterface, strings: Map<String, String>) {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_performanceinformation, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val eventName = dialog.findViewById<TextView>(R.id.eventTitle)
            // A null event or performance leaves these fields empty rather than failing.
            eventName.text = byEvent?.title
            eventName.typeface = ResourcesCompat.getFont(context, R.font.quicksand_bold)
            eventName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            eventName.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val layout = dialog.findViewById<ConstraintLayout>(R.id.dialogDivider)
            layout.setBackgroundColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val showingTtime = dialog.findViewById<TextView>(R.id.performanceTime)
            showingTtime.text = byPerformance?.time
            showingTtime.typeface = ResourcesCompat.getFont(context, R.font.quicksand_bold)
            showingTtime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            showingTtime.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val performancehall = dialog.findViewById<TextView>(R.id.performanceScreen)
            val attachedHall = byPerformance?.hall
            performancehall.text = attachedHall
            performancehall.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
            performancehall.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            performancehall.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val specialChipGroup = dialog.findViewById<ChipGroup>(R.id.performanceTypeLayoutHolder)
            // Clears any chips present in the layout, so only chips added below appear.
            specialChipGroup.removeAllViews()

            val specialDescription = dialog.findViewById<TextView>(R.id.specialDescription)
            specialDescription.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            // The notice needs both the cinema setting and A1Utils.eventIsAgeRestricted to agree;
            // with no cinema it is skipped.
            if (cinema != null && cinema.ageRestrictionEnabled) {
                val isAgeRestricted = A1Utils().eventIsAgeRestricted(byEvent, cinema)
                if (isAgeRestricted) {
                    val ageRestrictionBanner = dialog.findViewById<TextView>(R.id.ageRestrictionBanner)

                    ageRestrictionBanner.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
                    ageRestrictionBanner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    ageRestrictionBanner.setTextColor(ContextCompat.getColor(context, R.color.white))
                    ageRestrictionBanner.text = strings["app_ageverificationrequired"]

                    val ageRestrictionText = dialog.findViewById<TextView>(R.id.ageRestrictionText)

                    // Replaces each %@ with the event rating; e.g. a template "Rated %@" with
                    // rating "15" gives "Rated 15". A missing rating substitutes an empty string,
                    // and a missing template leaves the text empty.
                    val ageRestrictionWarning = strings["app_agerestrictionwarning"]?.replace("%@", byEvent?.rating ?: "")

                    ageRestrictionText.text = ageRestrictionWarning
                    ageRestrictionText.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
                    ageRestrictionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    ageRestrictionText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

                    ageRestrictionBanner.visibility = View.VISIBLE
                    ageRestrictionText.visibility = View.VISIBLE
                }
            }

            val dialogButtonConfirm = dialog.findViewById<A1Button>(R.id.btnConfirm)
            A1Utils().drawFillButton(context, dialogButtonConfirm, false, cir)
            dialogButtonConfirm.text = strings["app_continue"]

            val dialogButtonCancel = dialog.findViewById<A1Button>(R.id.btnCancel)
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), dialogButtonCancel, cir)
            dialogButtonCancel.text = strings["app_cancel"]

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogButtonConfirm.setOnClickListener {
                confirmDialogInterface.onConfirmTapped(alertDialog)
            }
            dialogButtonCancel.setOnClickListener {
                confirmDialogInterface.onCancelTapped(alertDialog)
            }
            // Chips are collected after show() in an ordered list, with each name checked before
            // adding so no chip is repeated.
            val specialNamesArray = ArrayList<String>()
            if (!context.isFinishing) {
                alertDialog.show()

                // Accessible and 3D labels come first, so they lead the chip row before any
                // special names.
                if (byPerformance != null && byPerformance.accessible) {
                    val accessibleName = strings["app_wheelchairaccessible"]
                    if (!specialNamesArray.contains(accessibleName.toString())) {
                        specialNamesArray.add(accessibleName.toString())
                    }
                }

                if (byPerformance != null && byPerformance.threedee) {
                    val threedeeName = strings["app_threedee"]
                    if (!specialNamesArray.contains(threedeeName.toString())) {
                        specialNamesArray.add(threedeeName.toString())
                    }
                }

                val attachedSpecials = byPerformance?.attachedSpecials
                // attachedSpecials is a comma-separated list of special IDs; null or empty adds no
                // specials.
                if (byPerformance == null || attachedSpecials == null || attachedSpecials.isEmpty()) {
                } else {
                    // For example "12,7" becomes ["12","7"], compared as strings with
                    // specialID.toString(), so "12, 7" with a space would not match ID 7.
                    val attachedSpecialIds = attachedSpecials.split(",").toTypedArray()

                    // Every special is compared with every attached ID, so the cost grows with
                    // specials times IDs.
                    for (s in specials) {
                        for (ids in attachedSpecialIds) {
                            if (ids == s.specialID.toString()) {

                                // A special is added only when the cinema code is known and absent
                                // from its filters; a null cinema or code makes the let yield
                                // null, and null == false fails, so nothing is added.
                                if (cinema?.code?.let { s.filters.contains(it) } == false) {
                                    if (!specialNamesArray.contains(s.name)) specialNamesArray.add(s.name)
                                }

                            }
                        }
                    }
                }

                // Each chip is inflated from a1_tag and cast to Chip, so that layout's root must
                // be a Chip.
                for (s in specialNamesArray) {
                    val chip = layoutInflater.inflate(R.layout.a1_tag, null, false) as Chip
                    chip.text = s
                    specialChipGroup.addView(chip)
                }

                // The group is shown only when at least one chip exists; otherwise it keeps the
                // layout's visibility.
                if (specialNamesArray.size > 0) {
                    specialChipGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    // Reads currentRow and currentRowPosition but never changes them, so its result depends on
    // whether calculateLeftPadding has already run for the same chip.
    private fun calculateTopPadding(chipToDraw: View, padding: Int, parentWidth: Int, previousWidth: Int): Int {
        // Estimated right edge of the row so far; e.g. previousWidth 0, chip width 100, position 2
        // gives 200.
        val childWidth = previousWidth + chipToDraw.layoutParams.width * currentRowPosition

        val chipParams = (chipToDraw.layoutParams as? ViewGroup.MarginLayoutParams)
        val chipViewHeightWithMargin = chipToDraw.layoutParams.height + (chipParams?.topMargin ?: 0)

        val rowCount: Int = if (childWidth + (chipParams?.leftMargin ?: 0) > parentWidth) {
            //  They will not fit in the current row
            if (currentRow != previousRow) currentRow else previousRow
        } else {      //  They fit in the current row
            //  The first row needs no top offset
            if (currentRow == 0) {
                return padding
            }
            currentRow
        }

        // Offset is padding plus one chip height and top margin per row; e.g. padding 8, height
        // 40, margin 8 on row 2 gives 8 + 48 * 2 = 104.
        return padding + chipViewHeightWithMargin * rowCount
    }

    // Returns the chip's left offset and advances the row counters; it must run once per chip in
    // order, since each call changes the shared state.
    private fun calculateLeftPadding(chipToDraw: View, padding: Int, parentWidth: Int, previousWidth: Int): Int {

        val chipWidthWithMargin = chipToDraw.layoutParams.width + ((chipToDraw.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

        val width = padding + chipWidthWithMargin
        // Width already used on the row: previous width plus position times chip width plus one
        // left margin.
        val cumulativeWidth: Int = previousWidth + chipToDraw.layoutParams.width * currentRowPosition + ((chipToDraw.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

        // Worked numbers with padding 8, width 100, margin 8, parent 500: the first chip at
        // position 0 gives 116 + 8 < 500, so position becomes 1 and 8 is returned.
        if (width + cumulativeWidth < parentWidth) { //When row is not full
            when (currentRowPosition) {
                0 -> currentRowPosition++
                else -> {
                    // Second chip at position 1: 116 + 108 < 500, so position becomes 2 and the
                    // offset is 8 + 100 + 8 = 116.
                    currentRowPosition++
                    return padding + chipToDraw.layoutParams.width + ((chipToDraw.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                }
            }
        } else {
            // Row full: the row counters advance and the chip starts the new row at plain padding.
            previousRow = currentRow
            currentRow++
            currentRowPosition = 1 //Because by using padding it will already be added so add the second item at the second position
        }
        return padding
    }

    // Builds a fixed-size attribute badge; when populate is false it is only an empty placeholder
    // with the same size and padding margins.
    private fun createPerformanceTypeAttributeView(context: A1Activity, layoutInflater: LayoutInflater, padding: Int, populate: Boolean, left: Int, top: Int, attachedScreenName: String, imageURL: String, icon: Drawable?, cir: A1Circuit?): View {
        val view = layoutInflater.inflate(R.layout.dialog_performanceattribute, null)
        // A null circuit falls to the rounded background, matching the other straightCorners
        // checks here.
        view.background = if (cir != null && cir.straightCorners) ContextCompat.getDrawable(context, R.drawable.straight_view) else ContextCompat.getDrawable(context, R.drawable.corner_rounded_view)

        // Badge width is 1.5 times buttonWidth; e.g. buttonWidth 120px gives 180px, truncated to
        // an Int.
        val rl = FrameLayout.LayoutParams((context.resources.getDimension(R.dimen.buttonWidth).toInt() * 1.5).toInt(), context.resources.getDimension(R.dimen.buttonHeight).toInt())
        rl.setMargins(padding, padding, 0, 0)
        view.layoutParams = rl

        if (populate) {
            val attributeName = view.findViewById<TextView>(R.id.performanceAttributeText)
            attributeName.text = attachedScreenName
            attributeName.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
            attributeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            attributeName.setTextColor(ContextCompat.getColor(context, R.color.black))

            val imageView = view.findViewById<ImageView>(R.id.performanceAttributeImageView)
            // An explicit icon takes priority; otherwise a remote image if imageURL is set,
            // otherwise the default specials icon.
            if (icon == null) {
                if (imageURL.isNotEmpty()) {
                    Picasso.get().load(imageURL).placeholder(R.drawable.ic_mobile_icon_specials).error(R.drawable.ic_mobile_icon_specials).into(imageView)
                    // The tint is cleared so a remote image keeps its own colours; the local icons
                    // are tinted black instead.
                    imageView.imageTintList = null
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icon_specials))
                    imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
                }
            } else {
                imageView.setImageDrawable(icon)
                imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
            }
            // Replaces the padding margins with the given position, then reassigns layoutParams so
            // the view applies the change.
            rl.setMargins(left, top, 0, 0)
            view.layoutParams = rl
        }

        return view
    }

    // Returns the dialog unshown; the caller shows and dismisses it, and gets null for a
    // non-A1Activity context.
    @SuppressLint("InflateParams")
    fun showLoadingDialog(context: Context, message: String): AlertDialog? {
        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater
            val dialog = layoutInflater.inflate(R.layout.dialog_loading, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val dialogText = dialog.findViewById<TextView>(R.id.dialogText)
            dialogText.text = message
            dialogText.setTextColor(A1Utils().getSuggestedColor(Color.WHITE, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            val imageView = dialog.findViewById<ImageView>(R.id.loadingSpinner)
            imageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_app_loading), ContextCompat.getColor(context, R.color.primary)))
            // The spinner image is animated by A1Utils.rotateImage before the dialog exists, so it
            // is already turning when shown.
            A1Utils().rotateImage(imageView)

            val alertDialog = builder.create()
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return alertDialog
        }
        return null
    }

    // Returns the created dialog without showing it; no setCancelable or transparent window is
    // applied here, so it keeps the builder's defaults.
    @SuppressLint("InflateParams", "SetTextI18n")
    fun showLoginSignUpDialog(context: A1Activity, cir: A1Circuit?, cinema: A1Cinema?, strings: Map<String, String>, isForcedLogin: Boolean, loginSignUpInterface: LoginSignUpInterface): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = context.layoutInflater
        val dialog = layoutInflater.inflate(R.layout.dialog_loginsignup, null)
        builder.setView(dialog)

        val editTextEmailAddress = dialog.findViewById<EditText>(R.id.edtEmail)
        val editTextPassword = dialog.findViewById<EditText>(R.id.edtPassword)
        val editTextLoyaltyCard = dialog.findViewById<EditText>(R.id.edtLoyalty)
        val buttonContinue = dialog.findViewById<A1Button>(R.id.continueBtn)
        val forgotPasswordText = dialog.findViewById<A1StandardTextView>(R.id.loginSignUpText)
        val recoverPasswordText = dialog.findViewById<A1StandardTextView>(R.id.forgotPasswordText)
        val termsText = dialog.findViewById<A1StandardTextView>(R.id.agreeTermsText)
        val switchModesText = dialog.findViewById<A1StandardTextView>(R.id.switchModesText)
        val continueAsGuestText = dialog.findViewById<A1StandardTextView>(R.id.continueGuestText)
        val orLabel = dialog.findViewById<A1StandardTextView>(R.id.orText)
        val leftDivider = dialog.findViewById<ConstraintLayout>(R.id.dividerLeft)
        val rightDivider = dialog.findViewById<ConstraintLayout>(R.id.dividerRight)

        // The loyalty field starts hidden yet is still passed to onContinueTapped, and this method
        // never shows it.
        editTextLoyaltyCard.visibility = View.GONE

        // The view held in forgotPasswordText (id loginSignUpText) shows the login prompt;
        // recoverPasswordText is the one wired to onForgotPasswordTapped.
        forgotPasswordText.text = strings["app_logintocontinue"]
        recoverPasswordText.visibility = View.VISIBLE
        // termsText is hidden here, although its tap listener is still attached below.
        termsText.visibility = View.GONE
        continueAsGuestText.visibility = View.VISIBLE
        orLabel.visibility = View.VISIBLE
        leftDivider.visibility = View.VISIBLE
        rightDivider.visibility = View.VISIBLE

        // Forced login hides the guest option and its divider only when shown from
        // ShowtimesActivity; elsewhere guests can still continue.
        if (isForcedLogin && context is ShowtimesActivity) {
            continueAsGuestText.visibility = View.GONE
            orLabel.visibility = View.GONE
            leftDivider.visibility = View.GONE
            rightDivider.visibility = View.GONE
        }

        if (cir != null && cir.straightCorners) {
            editTextEmailAddress.setBackgroundResource(R.drawable.straight_view_gray)
            editTextPassword.setBackgroundResource(R.drawable.straight_view_gray)
            editTextLoyaltyCard.setBackgroundResource(R.drawable.straight_view_gray)
        } else {
            editTextEmailAddress.setBackgroundResource(R.drawable.corner_rounded_view_gray)
            editTextPassword.setBackgroundResource(R.drawable.corner_rounded_view_gray)
            editTextLoyaltyCard.setBackgroundResource(R.drawable.corner_rounded_view_gray)
        }

        recoverPasswordText.text = strings["app_forgotpassword"]
        continueAsGuestText.text = strings["app_continueguest"]
        orLabel.text = strings["app_or"]
        editTextEmailAddress.hint = strings["app_emailaddress"]
        editTextPassword.hint = strings["app_password"]

        var cardName: String? = ""
        // A cinema loyalty name wins when non-empty; otherwise the generic app_loyaltycard string
        // is used.
        if ((cinema?.loyaltyName ?: "") != "") {
            cinema?.loyaltyName?.also { cardName = it }
        } else {
            cardName = strings["app_loyaltycard"]
        }
        // The hint joins the card name and the optional label with one space, e.g. "Rewards Card"
        // and "(optional)" give "Rewards Card (optional)".
        editTextLoyaltyCard.hint = String.format(Locale.getDefault(), "%s %s", cardName, strings["app_optional"])

        buttonContinue.text = strings["app_continue"]
        A1Utils().drawFillButton(context, buttonContinue, false, cir)

        val text = strings["app_dontaccount"]
        // The two-tone switch-modes text is built only when app_dontaccount exists; otherwise the
        // view keeps its layout text.
        if (text != null) {
            A1Utils().createTwoToneString(switchModesText, text, " " + strings["app_signup"], ContextCompat.getColor(context, R.color.soldOut), ContextCompat.getColor(context, R.color.black))
        }

        val alertDialog = builder.create()
        buttonContinue.setOnClickListener { loginSignUpInterface.onContinueTapped(alertDialog, editTextEmailAddress, editTextPassword, editTextLoyaltyCard) }
        switchModesText.setOnClickListener { loginSignUpInterface.onSwitchModesTapped(alertDialog) }
        continueAsGuestText.setOnClickListener { loginSignUpInterface.oncContinueGuestTapped(alertDialog) }
        recoverPasswordText.setOnClickListener { loginSignUpInterface.onForgotPasswordTapped(alertDialog) }
        termsText.setOnClickListener {
            loginSignUpInterface.onTermsTapped(alertDialog)
        }

        // Saved credentials are requested only when autofill is not enabled, so the two sign-in
        // helpers are not both used at once.
        if (!context.autoFillEnabled()) {
            A1Credentials().retrieveCredentials(context, object : A1Credentials.CredentialsRetrievedInterface {
                override fun credentialRetrievedSuccess(credential: Credential?) {
                    // A null accountType marks a password credential; it fills both fields and
                    // taps Continue in code, so onContinueTapped can run before the dialog is
                    // shown.
                    if (credential != null && credential.accountType == null) {
                        editTextEmailAddress.setText(credential.id)
                        editTextPassword.setText(credential.password)
                        buttonContinue.callOnClick()
                    }
                }

                // A failed lookup is ignored, leaving the fields empty for manual entry.
                override fun credentialRetrievedFailure(exception: Exception?) {

                }
            })
        }
        return alertDialog
    }

    // Lets the user choose event codes and a showing type; changes apply to local copies, and only
    // OK hands them to filtersUpdated.
    @SuppressLint("InflateParams")
    fun showFilterDialog(context: Context, cir: A1Circuit?, cinema: A1Cinema?, events: ArrayList<A1Event>?, providedEventCodes: ArrayList<String>?, strings: Map<String, String>, multiFilters: java.util.ArrayList<MultiFilterType>, showingTypes: ArrayList<ShowingType>?, selectedShowingType: ShowingType?, filterDialogInterface: A1Activity.FilterDialogInterface) {

        if (context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val layoutInflater = context.layoutInflater

            val dialog = layoutInflater.inflate(R.layout.dialog_filter, null)
            builder.setView(dialog)
            builder.setCancelable(false)

            val button = dialog.findViewById<A1Button>(R.id.btnConfirm)
            val cancel = dialog.findViewById<A1Button>(R.id.btnCancel)
            val filterViewTitle = dialog.findViewById<A1StandardTextView>(R.id.filterTitle)

            button.text = strings["app_ok"]
            cancel.text = strings["app_cancel"]

            filterViewTitle.text = strings["app_filters"]

            A1Utils().drawFillButton(context, button, false, cir)
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), cancel, cir)

            // Toggles work on a copy, so the caller's providedEventCodes list is left untouched;
            // only OK hands the codes back.
            var eventCodes: ArrayList<String> = ArrayList(providedEventCodes ?: ArrayList())
            // Held locally so a showing-type change inside the dialog does not affect the caller's
            // selectedShowingType.
            var activeShowingType: ShowingType? = selectedShowingType

            val recyclerView: RecyclerView = dialog.findViewById(R.id.rcyFilters)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = FilterItemHeaderAdapter(multiFilters, context, strings, events, showingTypes, cinema, cir, object : FilterItemChangedInterface {
                override fun eventCodeChanged(code: String) {
                    // Tapping a code toggles it: with [A], tapping A gives [] and tapping B gives
                    // [A, B]; the adapter is then refreshed with the new list.
                    if (eventCodes.contains(code)) {
                        eventCodes.remove(code)
                    } else {
                        eventCodes.add(code)
                    }
                    (recyclerView.adapter as FilterItemHeaderAdapter).updateData(eventCodes, activeShowingType)
                }

                override fun showingTypeChanged(showingType: ShowingType) {
                    // A new showing type clears all chosen codes, so codes from the previous type
                    // are not kept.
                    eventCodes.clear()
                    activeShowingType = showingType
                    (recyclerView.adapter as FilterItemHeaderAdapter).updateData(eventCodes, activeShowingType)
                }
            })


            (recyclerView.adapter as FilterItemHeaderAdapter).updateData(eventCodes, activeShowingType)

            // The initial updateData runs before the dialog is created, so the list opens already
            // showing the provided selection.
            val alertDialog = builder.create()
            // Cancel goes to dismissFilterView and the working copy is discarded, leaving the
            // caller's lists unchanged.
            cancel.setOnClickListener { filterDialogInterface.dismissFilterView(alertDialog) }
            // OK passes the working list object itself, not a further copy, together with the
            // active showing type and the dialog to close.
            button.setOnClickListener { filterDialogInterface.filtersUpdated(eventCodes, activeShowingType, alertDialog) }

            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // A finishing activity skips show(), so neither button callback can fire.
            if (!context.isFinishing) {
                alertDialog.show()
            }
        }
    }

}
