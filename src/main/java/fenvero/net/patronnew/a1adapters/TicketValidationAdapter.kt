/*
 * Shows one row per ticket awaiting validation, each row a map read by the keys itemID, title and
 * code. On bind, the row's A1TicketType is looked up by code, and its scheme fields decide whether
 * the row takes a plain validation code or a loyalty entry. Typed codes go back through
 * ticketValidationInterface.updateValidationCode along with the row position, and loyalty rows are
 * sent to showLoyaltyDialog when clicked. Holders are recycled, so each bind first detaches the
 * TextWatcher kept in the field's tag, then writes the text, then attaches a fresh watcher.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.TicketValidationActivity

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

/**
 * The position handed to ticketValidationInterface is the index into ticketsToValidate, and titles
 * with counts are looked up in orderItems by ticket type code.
 */
class TicketValidationAdapter(private val context : Context,
                              private val ticketsToValidate : ArrayList<MutableMap<String, Any>>,
                              private val ticketTypes : ArrayList<A1TicketType>,
                              private val cinema : A1Cinema?,
                              private val strings : Map<String, String>,
                              private val circuit : A1Circuit?,
                              val ticketValidationInterface : TicketValidationActivity.TicketValidationInterface,
                              private val orderItems : ArrayList<A1OrderItem>) :
    RecyclerView.Adapter<TicketValidationViewHolder>() {

    override fun getItemCount(): Int {
        return ticketsToValidate.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketValidationViewHolder {
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.adapter_ticketvalidation, parent, false)

        val viewHolder = TicketValidationViewHolder(view)

        return viewHolder
    }

    override fun onBindViewHolder(holder: TicketValidationViewHolder, position: Int) {
        val the_map : Map<String, Any> = ticketsToValidate[position]

        var ticketType : A1TicketType? = null

        // Take the first ticket type whose code matches the item
        for (type in ticketTypes) {
            // A missing itemID compares as the empty string; if no type matches, ticketType stays
            // null.
            if (type.ticketTypeCode == (the_map["itemID"] as String? ?: "")) {
                ticketType = type
                break
            }
        }

        // A plain code row needs an empty schemeCodes and no positive schemePoints or
        // schemeAccount. With a null ticketType the first test is null == "", which is false, so
        // unmatched rows take the loyalty branch.
        if (ticketType?.schemeCodes == "" && (ticketType?.schemePoints ?: 0) <= 0 && (ticketType?.schemeAccount ?: 0) <= 0) {
            holder.validationTxtField.hint = strings["app_validationcode"]
            // On O and above the field is focusable only for plain codes; loyalty rows are left to
            // the click listener set below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.validationTxtField.isFocusable = true
            }
        } else {
            holder.validationTxtField.hint = if (cinema?.loyaltyName != "") cinema?.loyaltyName else strings["app_loyaltycard"]
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.validationTxtField.isFocusable = false
            }
        }

        if (ticketType?.overrideSingleTicket == true) {
            orderItems.forEach {
                if (ticketType?.ticketTypeCode == it.itemCode) {
                    // The count comes from the order item with the same code, and if several
                    // match, the last one wins; for example, quantity 3 and title Adult gives 3 x
                    // Adult.
                    holder.titleLbl.text = String.format(Locale.getDefault(), "%d x %s", it.quantity, the_map["title"] as String? ?: "")
                }
            }
        } else {
            // Without the override, each row stands for a single ticket.
            holder.titleLbl.text = String.format(Locale.getDefault(), "1 x %s", the_map["title"] as String? ?: "")
        }

        (holder.validationTxtField.tag as? TextWatcher)?.let { holder.validationTxtField.removeTextChangedListener(it) }
        // The old watcher has to be removed first, because it still holds the position it was
        // bound with, and setText would otherwise report this row's code against that earlier
        // position.
        holder.validationTxtField.setText(the_map["code"] as String? ?: "")

        //Parse and load in the colors and other attributes like rounding to work out what to do
        val primaryColor = A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary),
            ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))
        val backgroundColor = A1Utils().getSuggestedColor(primaryColor,
            ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))

        val validationViewDrawable = if (circuit?.straightCorners == true) R.drawable.straight_view else R.drawable.corner_rounded_view

        holder.titleLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.white)))

        //Load this stuff to set up the view
        holder.validationTxtField.setBackgroundResource(validationViewDrawable)

        //Set up the on click for the view
        holder.validationTxtField.setOnClickListener {
            // Any scheme field being set, or a null ticketType (null != "" is true), opens the
            // loyalty dialog; clicks on plain rows do nothing.
            if (ticketType?.schemeCodes != "" || (ticketType?.schemePoints ?: 0) > 0 || (ticketType?.schemeAccount ?: 0) > 0) {
                ticketValidationInterface.showLoyaltyDialog(position, ticketType)
            }
        }

        //Set up the focus change stuff
        holder.validationTxtField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // When the field loses focus, the update is skipped only if all three scheme
                // fields are set; in every other case the current text is pushed for this
                // position.
                if (ticketType?.schemeCodes != "" &&
                    (ticketType?.schemePoints ?: 0) > 0 &&
                    (ticketType?.schemeAccount ?: 0) > 0) {
                    return@setOnFocusChangeListener
                }
                ticketValidationInterface.updateValidationCode(holder.validationTxtField.text.toString(), position)
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing is ignored only when schemePoints and schemeAccount are both positive;
                // any other change is sent immediately with the bound position.
                if ((ticketType?.schemePoints ?: 0) > 0 && (ticketType?.schemeAccount ?: 0) > 0) {
                    return
                }

                ticketValidationInterface.updateValidationCode(s.toString(), position)
            }

            override fun afterTextChanged(s: Editable?) { }

        }
        holder.validationTxtField.addTextChangedListener(textWatcher)
        // The watcher is stored so the next bind of this holder can remove exactly this one.
        holder.validationTxtField.tag = textWatcher
    }
}
