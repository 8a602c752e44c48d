/*
 * Draws one ticket-type row with a plus/minus quantity stepper. bind sets colours, the name, the
 * divider, the price text and a note for validation or a minimum quantity, then calls
 * updateQuantities. updateQuantities totals the order's ticket lines, enables or disables the two
 * buttons, installs or clears their click listeners and shows the count. updatePlusButton and
 * updateMinusButton then tint each button by whether it still has a listener. Every change is
 * reported to the activity through BuyTicketsActivity.AdjustTicketQty, and each tap re-runs the
 * count first.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventBuyTicketBinding

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TicketTypeSeatPlanFirstViewHolder(private val binding: A1eventBuyTicketBinding) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Seats ordered for this exact ticket type and seat code, rebuilt from zero on each
	 * updateQuantities call.
	 */
	private var itemQuantity: Int = 0
	/**
	 * This row's seats plus the seats of order lines for other ticket types found in ticketTypes.
	 */
	private var orderQuantity: Int = 0
	/**
	 * Kept per holder rather than per ticket and never set back to true here, so
	 * onUpdatePositionArray fires at most once for the life of this holder.
	 */
	private var firstLoad = true

	fun bind(context: Context, ticket: A1TicketType, strings: Map<String, String>, parent: SeatTypeViewHolder, position: Int, items: List<A1TicketType>, onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, cinema: A1Cinema?, ticketTypes: ArrayList<ArrayList<A1TicketType>>, orderItems: ArrayList<A1OrderItem>) {

		// bgColor is derived from surfaceColor, which is derived from R.color.primary, so the row
		// background follows the primary colour through two calls; the text colours are then
		// picked against bgColor.
		val surfaceColor = A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))
		val bgColor = A1Utils().getSuggestedColor(surfaceColor, ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))

		binding.buyTicketHolder.setBackgroundColor(bgColor)
		binding.ticketName.setTextColor(A1Utils().getSuggestedColor(bgColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
		binding.ticketPrice.setTextColor(A1Utils().getSuggestedColor(bgColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
		binding.requiresValidation.setTextColor(A1Utils().getSuggestedColor(bgColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
		binding.ticketQty.setTextColor(ContextCompat.getColor(context, R.color.black))

		binding.requiresValidation.visibility = View.GONE
		binding.ticketName.text = ticket.name

		// Hides the divider on the last row, e.g. with 3 items, position 2.
		if (position + 1 == items.size) {
			binding.divider.visibility = View.GONE
		} else {
			binding.divider.visibility = View.VISIBLE
		}

		if (ticket.requiresValidation || ticket.schemeCodes.isNotEmpty()) {
			binding.requiresValidation.visibility = View.VISIBLE
			binding.requiresValidation.text = strings["app_additionalvalidation"]
		} else {
			binding.requiresValidation.visibility = View.GONE
		}

		// This runs after the validation check and writes the same label, so when the minimum is
		// above one its visibility and text are the ones that remain.
		if (ticket.minQty > 1) {
			binding.requiresValidation.visibility = View.VISIBLE
			binding.requiresValidation.text = strings["app_tickets"]?.let { java.lang.String.format(Locale.getDefault(), "%s: %d %s", strings["app_minqty"], ticket.minQty, it.lowercase()) }
		} else if (!(ticket.requiresValidation || ticket.schemeCodes.isNotEmpty())) {
			binding.requiresValidation.visibility = View.GONE
		}

		// The first bind with a non-zero quantity reports this row's position to the activity.
		updateQuantities(ticket, orderItems, object : QuantitiesUpdated {
			override fun updateFinished(itemQty: Int) {
				if (firstLoad && itemQty > 0) {
					firstLoad = false
					onAdjustTicketQty.onUpdatePositionArray(parent, position)
				}
			}
		}, binding, ticketTypes, position, onAdjustTicketQty, parent, context)

		// A negative schemePoints matches no branch and leaves the previous text in place.
		if (ticket.schemePoints == 0) {
			binding.ticketPrice.text = A1StringUtils().priceToCurrency(ticket.price, cinema)
		} else if (ticket.schemePoints > 0 && ticket.price > 0) {
			binding.ticketPrice.text = java.lang.String.format(Locale.getDefault(), "%s\n%d %s", A1StringUtils().priceToCurrency(ticket.price, cinema), ticket.schemePoints, strings["app_points"])
		} else if (ticket.schemePoints > 0){
			binding.ticketPrice.text = java.lang.String.format(Locale.getDefault(), "%d %s", ticket.schemePoints, strings["app_points"])
		}

		// This replaces whichever plus listener updateQuantities just set, and the tints were
		// already chosen. A tap recounts before calling onAddTicketQty.
		binding.plusImageView.setOnClickListener {
			updateQuantities(ticket, orderItems, object : QuantitiesUpdated {
				override fun updateFinished(itemQty: Int) {
					onAdjustTicketQty.onAddTicketQty(ticket, parent, position)
				}
			}, binding, ticketTypes, position, onAdjustTicketQty, parent, context)
		}
	}

	/**
	 * Two totals from the order: itemQuantity for this ticket type and seat, and orderQuantity
	 * across all ticket types. Each order line is weighted by seatQty. A sub-ticket code found in
	 * several lists of arrayOfTickets adds once per appearance.
	 */
	private fun updateQuantities(ticket: A1TicketType, orderItems: ArrayList<A1OrderItem>, quantitiesUpdated: QuantitiesUpdated, binding: A1eventBuyTicketBinding, arrayOfTickets: ArrayList<ArrayList<A1TicketType>>, position: Int, onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, parent: SeatTypeViewHolder, context: Context) {
		orderQuantity = 0
		itemQuantity = 0
		for (orderItem in orderItems) {
			if (orderItem.itemType == ItemType.Ticket.id) {
				if (orderItem.itemCode == ticket.ticketTypeCode && orderItem.seatCode == ticket.seatCode) {
					itemQuantity += (orderItem.quantity * ticket.seatQty)
					orderQuantity += (orderItem.quantity * ticket.seatQty)
				}
				for (subTicketList in arrayOfTickets) {
					for (subTicket in subTicketList) {
						if (orderItem.itemCode == subTicket.ticketTypeCode && subTicket.ticketTypeCode != ticket.ticketTypeCode) {
							orderQuantity += (orderItem.quantity * subTicket.seatQty)
						}
					}
				}
			}
		}
		var buyQty = itemQuantity
		binding.plusImageView.isEnabled = false
		// Example: seatQty 2, one order line of this type with quantity 1 (itemQuantity 2), plus
		// other lines totalling 3 single seats (orderQuantity 5). The second branch applies, 5 - 2
		// = 3 >= 2 enables plus, and buyQty = 2 / 2 = 1.
		if (ticket.seatQty <= 1 && ticket.minQty <= 1) {
			binding.plusImageView.isEnabled = itemQuantity < orderQuantity
		} else if (ticket.seatQty in 2..orderQuantity) {
			if (orderQuantity - itemQuantity >= ticket.seatQty) {
				binding.plusImageView.isEnabled = true
			}
			// The count is shown in ticket units; in the other branches buyQty stays a seat count.
			buyQty = itemQuantity / ticket.seatQty
		} else if (ticket.minQty in 2..orderQuantity) {
			binding.plusImageView.isEnabled = orderQuantity - itemQuantity > 0
		}
		// The listener is cleared when plus is disabled because updatePlusButton picks its tint
		// from hasOnClickListeners.
		if (!binding.plusImageView.isEnabled) {
			binding.plusImageView.setOnClickListener(null)
		} else {
			binding.plusImageView.setOnClickListener {
				updateQuantities(ticket, orderItems, object : QuantitiesUpdated {
					override fun updateFinished(itemQty: Int) {
						onAdjustTicketQty.onAddTicketQty(ticket, parent, position)
					}
				}, binding, arrayOfTickets, position, onAdjustTicketQty, parent, context)
			}
		}
		if (buyQty > 0) {
			binding.minusImageView.isEnabled = true
			binding.minusImageView.setOnClickListener {
				onAdjustTicketQty.onMinusTicketQty(ticket, parent, position)
			}
		} else {
			binding.minusImageView.isEnabled = false
			binding.minusImageView.setOnClickListener(null)
		}
		binding.ticketQty.text = buyQty.toString()

		// Must run after the listeners above are set, because the tint depends on them.
		updatePlusButton(binding, context)
		updateMinusButton(binding, context)

		// The callback runs synchronously, after the views already show the new state.
		quantitiesUpdated.updateFinished(itemQuantity)
	}

	/**
	 * A button with a listener gets the primary tint, one without gets soldOut. Its icon colour is
	 * then chosen against that tint.
	 */
	private fun updatePlusButton(binding: A1eventBuyTicketBinding, context: Context) {
		val primary: Int = if (binding.plusImageView.hasOnClickListeners()) {
			ContextCompat.getColor(context, R.color.primary)
		} else {
			ContextCompat.getColor(context, R.color.soldOut)
		}
		binding.plusImageView.backgroundTintList = ColorStateList.valueOf(primary)
		binding.plusImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_plus), A1Utils().getSuggestedColor(primary, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
	}

	private fun updateMinusButton(binding: A1eventBuyTicketBinding, context: Context) {
		val primary: Int = if (binding.minusImageView.hasOnClickListeners()) {
			ContextCompat.getColor(context, R.color.primary)
		} else {
			ContextCompat.getColor(context, R.color.soldOut)
		}
		binding.minusImageView.backgroundTintList = ColorStateList.valueOf(primary)
		binding.minusImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_minus), A1Utils().getSuggestedColor(primary, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
	}

	/**
	 * Lets bind and the plus listener each react differently once a recount has finished.
	 */
	private interface QuantitiesUpdated {
		fun updateFinished(itemQty: Int)
	}
}
