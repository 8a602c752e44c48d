/*
 * Shows one card per date of showtimes in a RecyclerView, plus an optional trailing spinner row
 * marked by a null date. addData replaces the whole list of dates and the performance list that
 * every card shares. When a date card is bound, it removes its old buttons and filters the shared
 * list for its date on a disk executor. It splits that date's performances into plain ones and
 * ones grouped by special. Then it posts to the main thread, which places one button per showtime
 * inside buttonView by moving a top/left cursor held on the holder. A generation counter drops
 * results from a bind that has since been replaced.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.ShowtimesActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1ProgressSpinnerBinding
import fenvero.net.patronnew.databinding.A1eventShowtimesBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The circuit and cinema are passed through to every date card; the cinema's code decides which
 * specials a card hides.
 */
class ShowtimesCardAdapter(private val context: A1Activity, private val buyTicketsOnClickListener: ShowtimesActivity.BuyTicketsClickListener, private val backgroundColor: Int, private val circuit: A1Circuit?, private val cinema: A1Cinema?): RecyclerView.Adapter<ShowtimesCardAdapter.CustomViewHolder>() {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private var VIEWTYPEITEM = 0
    private val VIEWTYPELOADING = 1

    /**
     * A null entry stands for the loading row, and addNullData keeps at most one; every other
     * entry is a date string matched against A1Performance.date.
     */
    private val dates = ArrayList<String?>()
    /**
     * All performances for every date; each card picks out its own date from this shared list.
     */
    private val performances = ArrayList<A1Performance>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return if (viewType == VIEWTYPEITEM) {
            val binding = A1eventShowtimesBinding.inflate(LayoutInflater.from(context), parent, false)
            ShowtimeViewHolder(binding)
        } else {
            val binding = A1ProgressSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    /**
     * A null date gives the spinner row; any other value gives a showtime card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dates[position]) {
            null -> VIEWTYPELOADING
            else -> VIEWTYPEITEM
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        if (holder is ShowtimeViewHolder) {
            val date = dates[position]
            holder.bind(date, performances, context, circuit, backgroundColor, buyTicketsOnClickListener, cinema)
        } else if (holder is ProgressViewHolder) {
            holder.bind()
        }
    }

    /**
     * Both lists are cleared before refilling, so any pending loading row disappears and every
     * card is rebound through notifyDataSetChanged.
     */
    fun addData(datesArray: ArrayList<String>, performancesArray: ArrayList<A1Performance>) {
        dates.clear()
        performances.clear()
        dates.addAll(datesArray)
        performances.addAll(performancesArray)
        notifyDataSetChanged()
    }

    fun removeData() {
        // The count is read before clearing because itemCount reads dates.size, which becomes zero
        // afterwards.
        val removedCount = itemCount
        dates.clear()
        performances.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    /**
     * Adds the spinner row at the end only when none is present, so repeated calls show one
     * spinner.
     */
    fun addNullData() {
        if (!dates.contains(null)) {
            dates.add(null)
            notifyItemInserted(dates.size - 1)
        }
    }

    open class CustomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Spinner row; binding it just starts the spinner image rotating through A1Utils.
     */
    class ProgressViewHolder(private val binding: A1ProgressSpinnerBinding): ShowtimesCardAdapter.CustomViewHolder(binding.root) {

        fun bind() {
            val utils = A1Utils()
            utils.rotateImage(binding.recyclerViewSpinner)
        }
    }

    /**
     * Lays out showtime buttons at absolute margins inside binding.buttonView, and currentTop and
     * currentLeft carry the placement cursor from one layoutPerformances call to the next.
     */
    class ShowtimeViewHolder(private val binding: A1eventShowtimesBinding): ShowtimesCardAdapter.CustomViewHolder(binding.root) {

        var currentTop = 0
        var currentLeft = 0
        var padding = 0
        /**
         * Counts binds on this holder, so a background result can tell whether the holder was
         * rebound for another date while it ran.
         */
        private var bindGeneration = 0

        fun bind(date: String?, performances: ArrayList<A1Performance>, context: A1Activity, circuit: A1Circuit?, backgroundColor: Int, buyTicketsOnClickListener: ShowtimesActivity.BuyTicketsClickListener, cinema: A1Cinema?) {
            bindGeneration++
            val generation = bindGeneration
            // A recycled holder still has the previous date's buttons and labels, so they are
            // cleared before anything is added.
            binding.buttonView.removeAllViews()
            if (date != null) {
                binding.dateLbl.text = A1DateUtils().fullDateIncDay(date)
                binding.dividerBottom.setBackgroundColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo)))

                // The divider is hidden when the holder's position is 0, so the first card has no
                // divider.
                if (position > 0) {
                    binding.dividerBottom.visibility = View.VISIBLE
                } else {
                    binding.dividerBottom.visibility = View.GONE
                }

                binding.dateLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

                padding = context.resources.getDimension(R.dimen.padding).toInt()
                currentTop = padding
                currentLeft = padding

                // Sort the day's performances into plain ones and ones grouped by special, off the main thread.
                AppExecutors.getInstance().diskIO().execute {
                    // Specials are read from the database here, which is why this work runs on the
                    // disk executor rather than the main thread.
                    val allSpecials = PatronDatabaseUtils().getAllSpecials(context)
                    val normalPerformances = ArrayList<A1Performance>()
                    val specialPerformances = mutableMapOf<A1Special, ArrayList<A1Performance>>()
                    performances.forEach {
                        if (it.date == date) {
                            if (it.attachedSpecials.isNotEmpty()) {
                                // attachedSpecials holds comma-separated special IDs compared as
                                // text with specialID.toString(); for "3,7" the performance is
                                // added under special 3 and special 7, and no spaces are trimmed.
                                val performanceSpecials = it.attachedSpecials.split(",")
                                allSpecials.forEach { special ->
                                    performanceSpecials.forEach { perfSpecial ->
                                        if (perfSpecial == special.specialID.toString()) {
                                            // A special whose filters contain this cinema's code
                                            // is skipped, and a performance whose every special is
                                            // skipped does not appear on the card at all.
                                            if (!special.filters.contains(cinema?.code ?: "")) {
                                                if (!specialPerformances.containsKey(special)) {
                                                    specialPerformances[special] = arrayListOf(it)
                                                } else {
                                                    specialPerformances[special]?.add(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                normalPerformances.add(it)
                            }
                        }
                    }

                    AppExecutors.getInstance().mainThread().execute {
                        // Drops the result if the holder was rebound after this work started, so
                        // an old date's buttons are not added to the new card.
                        if (generation != bindGeneration) return@execute
                        // The layout cursor is reset on the main thread just before the layout, since
                        // layoutPerformances moves currentTop and currentLeft forward from wherever
                        // they stand.
                        padding = context.resources.getDimension(R.dimen.padding).toInt()
                        currentTop = padding
                        currentLeft = padding
                        // Plain performances go first and get no header label.
                        layoutPerformances(binding, buyTicketsOnClickListener, context, circuit, normalPerformances, false, "")
                        if (specialPerformances.isNotEmpty()) {
                            var isFirstSpecial = true
                            // Each special group follows with its name as a header, and
                            // isFirstSpecial tells layoutPerformances whether an earlier group
                            // sits above it.
                            specialPerformances.forEach {
                                layoutPerformances(
                                    binding, buyTicketsOnClickListener, context, circuit, it.value, true, it.key.name, normalPerformances.size, specialPerformances.size, isFirstSpecial
                                )
                                isFirstSpecial = false
                            }
                        }
                    }
                }
            }
        }

        /**
         * Places a group of showtime buttons, with an optional header label, by advancing the
         * shared cursor; margins are absolute offsets within the FrameLayout.
         */
        @SuppressLint("SetTextI18n")
        fun layoutPerformances(binding: A1eventShowtimesBinding, buyTicketsOnClickListener: ShowtimesActivity.BuyTicketsClickListener, context: Context, circuit: A1Circuit?, perfs: ArrayList<A1Performance>, shouldAddHeaderLine: Boolean, headerText: String, perfCount: Int = 0, specialPerfCount: Int = 1, firstSpecPerf: Boolean = false) {
            // The available width is read from the view at layout time and decides the header
            // width and when buttons wrap.
            val buttonViewWidth = binding.buttonView.width

            if(shouldAddHeaderLine) {
                // The && binds tighter, so the cursor drops one button row when plain buttons were
                // placed or an earlier special group was; for example, with no plain performances
                // the first special's label starts at the current top.
                if(perfCount > 0 || specialPerfCount > 1 && !firstSpecPerf) {
                    currentTop += context.resources.getDimension(R.dimen.buttonHeight).toInt() + padding
                    currentLeft = padding
                }

                val specialColor = A1Utils()
                    .getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))
                val label = A1StandardTextView(context)
                // The header spans the full width less padding on both sides.
                val layoutParams = FrameLayout.LayoutParams(buttonViewWidth-(padding * 2), context.resources.getDimension(R.dimen.specialLabelHeight).toInt())
                layoutParams.setMargins(currentLeft, currentTop, 0, 0)
                label.layoutParams = layoutParams
                label.setBackgroundColor(specialColor)
                label.setTextColor(A1Utils().getSuggestedColor(specialColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
                val typeface = ResourcesCompat.getFont(context, R.font.quicksand_bold)
                label.typeface = typeface
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                label.gravity = Gravity.CENTER_VERTICAL
                label.text = headerText
                label.setPadding(16,0,16,0)
                binding.buttonView.addView(label)
                // Buttons of the group start on a new row below the label.
                currentTop += context.resources.getDimension(R.dimen.specialLabelHeight).toInt() + padding
                currentLeft = padding
            }

            perfs.forEach {
                val button = A1Button(context)
                val params = FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.perfButtonWidth).toInt(), context.resources.getDimension(R.dimen.buttonHeight).toInt())
                params.setMargins(padding, padding, 0, 0)
                button.layoutParams = params
                // Every button except the first moves the cursor right by one button width plus
                // the left margin.
                if (perfs.indexOf(it) != 0) {
                    currentLeft += button.layoutParams.width + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                }
                // Wraps when the next button would pass the right edge; with padding 8, width 100
                // and a 330 view, lefts are 8, 116 and 224, then 224+108=332 exceeds 330, so the
                // third button wraps to left 8 one row down.
                if (currentLeft + button.layoutParams.width + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) > buttonViewWidth) {
                    currentTop += button.layoutParams.height + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    currentLeft = padding
                }
                params.setMargins(currentLeft, currentTop, 0, 0)
                button.layoutParams = params

                // A performance counts as sold out when it is unavailable or performanceIsValid
                // rejects it for the circuit.
                val soldOut = if (it.available) {
                    !A1Utils().performanceIsValid(it, circuit)
                } else {
                    true
                }

                // Draw buttons as container for the showtimes and setup the OnClickListener callback.
                A1Utils().drawFillButton(context, button, false, circuit, soldOut, ContextCompat.getColor(context, R.color.soldOut))
                button.text = it.time
                // Sold-out buttons get no click listener, so only valid performances reach
                // onBuyTicketsClick.
                if (!soldOut) {
                    button.setOnClickListener { _ ->
                        buyTicketsOnClickListener.onBuyTicketsClick(it)
                    }
                }
                binding.buttonView.addView(button)
            }
        }
    }
}
