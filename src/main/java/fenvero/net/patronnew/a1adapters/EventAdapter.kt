/*
 * Shows a list of events as cards in a RecyclerView, with an optional spinner row at the end while
 * more data loads. All rows come from one items list, where a null entry stands for the spinner.
 * addData replaces the list and sets whether the showtimes button appears. addNullData and
 * removeNullData add and remove the spinner entry at the end. Binding builds each card from the
 * event, the circuit styling, the cinema and the localized strings, and passes button taps to
 * eventClickListener.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1Utils

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * Passing a null circuit gives rounded corners. The strings map must supply the app_moreinfo and
 * app_showtimes labels.
 */
class EventAdapter(
        private val activity: A1Activity,
        private val eventClickListener: A1Activity.EventClickListener,
        private val circuit: A1Circuit?,
        private val cinema: A1Cinema?,
        private val strings: Map<String, String>
) :
        RecyclerView.Adapter<EventAdapter.CustomViewHolder>() {

    /**
     * A null entry is the loading row. addNullData keeps it to at most one, placed at the end.
     */
    private var items: ArrayList<A1Event?> = ArrayList()
    /**
     * Set only by addData and read at bind time to show or hide the showtimes button on every
     * card.
     */
    private var showShowtimes = false
    /**
     * getItemViewType returns these codes and onCreateViewHolder checks them.
     */
    private var VIEWTYPEITEM = 0
    private val VIEWTYPELOADING = 1


    /**
     * Shared base type, so onCreateViewHolder and onBindViewHolder can accept either holder kind.
     */
    open class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up every child view of the event card layout once, when the holder is created.
     */
    class DataViewHolder(itemView: View) : CustomViewHolder(itemView) {
        var eventName: TextView = itemView.findViewById(R.id.eventName)
        var eventImage: ImageView = itemView.findViewById(R.id.eventImage)
        var ratingImage: ImageView = itemView.findViewById(R.id.ratingImage)
        var eventSynopsis: TextView = itemView.findViewById(R.id.eventSynopsis)
        var eventInfoBtn: A1Button = itemView.findViewById(R.id.eventInfoBtn)
        var eventShowTimesBtn: A1Button = itemView.findViewById(R.id.showTimesBtn)
        var eventSubtitle: TextView = itemView.findViewById(R.id.eventSubtitle)
        var showcaseHolder: ConstraintLayout = itemView.findViewById(R.id.showcaseBackground)
        var showcaseCard: CardView = itemView.findViewById(R.id.showcaseCard)
        var eventCard: CardView = itemView.findViewById(R.id.eventCard)
        var posterHolderCard: CardView = itemView.findViewById(R.id.posterHolderCard)

    }

    class ProgressViewHolder(itemView: View) : CustomViewHolder(itemView) {

        var progressSpinner: ImageView = itemView.findViewById(R.id.recyclerViewSpinner)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null entry maps to the loading type and any event maps to the card type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) {
            VIEWTYPEITEM
        } else {
            VIEWTYPELOADING
        }
    }

    /**
     * Any view type other than VIEWTYPEITEM inflates the spinner layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val holder: CustomViewHolder
        if (viewType == VIEWTYPEITEM) {
            val view = LayoutInflater.from(activity).inflate(R.layout.a1event_card, parent, false)
            holder = DataViewHolder(view)
        } else {
            val view =
                    LayoutInflater.from(activity).inflate(R.layout.a1_progress_spinner, parent, false)
            holder = ProgressViewHolder(view)
        }
        return holder
    }

    /**
     * Views are recycled, so each visibility and radius is set in both branches. Otherwise a
     * reused card would keep the previous event's state.
     */
    override fun onBindViewHolder(viewHolder: CustomViewHolder, position: Int) {
        val event = items[position]
        if (viewHolder is DataViewHolder) {
            if (event != null) {
                if (!showShowtimes) {
                    viewHolder.eventShowTimesBtn.visibility = View.GONE
                } else {
                    viewHolder.eventShowTimesBtn.visibility = View.VISIBLE
                }

                // CardView radius is in pixels, so 20.0f is raw pixels. The poster card below
                // converts from dp instead.
                if (circuit != null && circuit.straightCorners) {
                    viewHolder.eventCard.radius = 0.0f

                } else {
                    viewHolder.eventCard.radius = 20.0f
                }

                viewHolder.eventName.text = event.title
                viewHolder.eventSynopsis.text = event.synopsis
                viewHolder.eventShowTimesBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.primary))
                // The button text and the showcase background get the same getSuggestedColor
                // result, computed from the primary, black and white colors.
                viewHolder.eventShowTimesBtn.setTextColor(A1Utils().getSuggestedColor(
                        ContextCompat.getColor(activity, R.color.primary),
                        ContextCompat.getColor(activity, R.color.black),
                        ContextCompat.getColor(activity, R.color.white)
                ))
                viewHolder.showcaseHolder.setBackgroundColor(
                        A1Utils().getSuggestedColor(
                                ContextCompat.getColor(activity, R.color.primary),
                                ContextCompat.getColor(activity, R.color.black),
                                ContextCompat.getColor(activity, R.color.white)
                        )
                )

                // An empty subtitle hides the view rather than leaving a blank line.
                val eventSubtitle = A1Utils().getEventSubtitle(event)

                if (eventSubtitle.isEmpty()) {
                    viewHolder.eventSubtitle.visibility = View.GONE
                } else {
                    viewHolder.eventSubtitle.text = eventSubtitle
                    viewHolder.eventSubtitle.visibility = View.VISIBLE
                }

                Picasso.get()
                        .load(A1RequestStrings().getRatingImageURL(cinema, event))
                        .into(viewHolder.ratingImage)

                // Both branches set the same placeholder and error drawables from
                // createDownloadHolder. Only the source passed to load differs.
                if (event.imageURL.isEmpty()) {
                    Picasso.get()
                            .load(-1)
                            .placeholder(A1Utils().createDownloadHolder(activity, circuit))
                            .error(A1Utils().createDownloadHolder(activity, circuit))
                            .into(viewHolder.eventImage)
                } else {
                    Picasso.get()
                            .load(event.imageURL)
                            .placeholder(A1Utils().createDownloadHolder(activity, circuit))
                            .error(A1Utils().createDownloadHolder(activity, circuit))
                            .into(viewHolder.eventImage)
                }

                // Each listener captures the event from this bind. A later bind of the same holder
                // replaces it.
                viewHolder.eventInfoBtn.setOnClickListener {
                    eventClickListener.onMoreInfoClick(event)
                }

                viewHolder.eventShowTimesBtn.setOnClickListener {
                    eventClickListener.onShowTimesClick(event)
                }

                A1Utils().drawOutlineButton(
                        activity,
                        ContextCompat.getColor(activity, R.color.white),
                        viewHolder.eventInfoBtn,
                        circuit
                )
                A1Utils().drawFillButton(
                        activity,
                        viewHolder.eventShowTimesBtn,
                        false,
                        circuit
                )

                // The showcase card is hidden only when the event is neither showcase nor
                // highlight.
                if (!event.showcase && !event.highlight) {
                    viewHolder.showcaseCard.visibility = View.GONE
                } else {
                    viewHolder.showcaseCard.visibility = View.VISIBLE
                }

                // The dp value is converted with the display density. For example, 8dp at density
                // 2.0 gives a 16px radius.
                if (circuit != null && circuit.straightCorners) {
                    viewHolder.posterHolderCard.radius =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0f, activity.resources.displayMetrics)
                } else {
                    viewHolder.posterHolderCard.radius =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, activity.resources.displayMetrics)
                }

                // A key missing from strings yields null for the button text.
                viewHolder.eventInfoBtn.text = strings["app_moreinfo"]
                viewHolder.eventShowTimesBtn.text = strings["app_showtimes"]

            }
        } else if (viewHolder is ProgressViewHolder) {
            // Rotation is started each time a spinner row is bound.
            A1Utils().rotateImage(viewHolder.progressSpinner)
        }
    }

    /**
     * Replaces the whole list, including any spinner entry, and redraws every row.
     */
    fun addData(data: ArrayList<A1Event>, showShowtimeBtn: Boolean) {
        items.clear()
        items.addAll(data)
        showShowtimes = showShowtimeBtn
        notifyDataSetChanged()

    }

    /**
     * Notifies only when there was something to clear.
     */
    fun removeAllData() {
        if(items.size > 0) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Appends the spinner entry and notifies just that position. With 10 events, the null goes to
     * index 10 and notifyItemInserted(10) is called.
     */
    public fun addNullData() {
        if (!items.contains(null)) {
            items.add(null)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Removes the last entry, which is where addNullData puts the null. Going from 11 entries to
     * 10, the removed position equals the new size, 10, so notifyItemRemoved gets items.size after
     * removal.
     */
    public fun removeNullData() {
        if (items.contains(null)) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }
}
