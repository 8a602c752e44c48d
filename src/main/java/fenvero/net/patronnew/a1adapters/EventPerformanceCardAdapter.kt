/*
 * Adapter for a RecyclerView with one card per event, each card holding showtime buttons for a
 * single chosen day. addData replaces the event list and the day, then redraws every row. Each
 * bind fills in the card's static content at once. It then loads performances and specials on the
 * disk IO executor, keeps only that day's performances, and groups them as plain or by attached
 * special. The result is posted back to the main thread, where layoutPerformances places headers
 * and buttons by absolute margins. Placement uses a top/left cursor stored on the holder, and a
 * generation counter drops results from a bind that has since been replaced.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.AdapterEventperformancecardBinding

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Date

/**
 * Context, cinema, circuit, strings and listener are shared by every row; cinema and circuit may
 * be null and are handed to each bind as they are.
 */
class EventPerformanceCardAdapter(
    private val context: Context,
    private val cinema: A1Cinema?,
    private val circuit: A1Circuit?,
    private val strings: Map<String, String>,
    private val showtimeListener: MainActivity.ShowtimeListener
) : RecyclerView.Adapter<EventPerformanceCardAdapter.DataViewHolder>() {
    private val events: ArrayList<A1Event>
    /**
     * Day whose showtimes are shown; it is the moment of construction until addData supplies one.
     */
    private var date: Date
    init {
        this.events = ArrayList()
        this.date = Date()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding =
            AdapterEventperformancecardBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val o = events[position]
        holder.bind(o, context, cinema, circuit, strings, showtimeListener, date)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * The list is cleared and refilled with the caller's elements, and notifyDataSetChanged
     * rebinds every visible row against the new date.
     */
    fun addData(data: ArrayList<A1Event>, showtimeDate: Date) {
        events.clear()
        events.addAll(data)
        date = showtimeDate
        notifyDataSetChanged()
    }

    class DataViewHolder(private val binding: AdapterEventperformancecardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Background colour picked during bind; layoutPerformances later uses it as the base
         * colour for special header labels.
         */
        var mainBackground: Int = 0
        /**
         * Pixel cursor giving the top-left margin of the next view added to buttonView; it is
         * reset on the main thread before each layout pass.
         */
        var currentTop:Int = 0
        var currentLeft:Int = 0
        var padding:Int = 0
        /**
         * Raised on every bind so a background load can tell whether its holder has been rebound
         * since it started.
         */
        private var bindGeneration: Int = 0

        fun bind(
            event: A1Event,
            context: Context,
            cinema: A1Cinema?,
            circuit: A1Circuit?,
            strings: Map<String, String>,
            showtimeListener: MainActivity.ShowtimeListener,
            date:Date
        ) {
            // Example: a bind gets generation 1, and the holder is recycled and bound again as
            // generation 2 before the first disk load ends; the first callback sees 1 != 2 and
            // returns, so its buttons never land on the new card.
            val generation = ++bindGeneration
            // Buttons from the holder's previous event are cleared here, because the new ones are
            // only added later by the main-thread callback.
            binding.buttonView.removeAllViews()
            binding.eventName.text = event.title
            val eventSubtitle = A1Utils().getEventSubtitle(event)
            binding.eventSubtitle.text = eventSubtitle
            Picasso.get().load(A1RequestStrings().getRatingImageURL(cinema, event))
                .into(binding.ratingImage)
            // With no image URL, the holder from createDownloadHolder is set as both placeholder
            // and error drawable, so it is what fills the poster.
            if (event.imageURL.isEmpty()) {
                Picasso.get()
                    .load(-1)
                    .placeholder(A1Utils().createDownloadHolder(context, circuit))
                    .error(A1Utils().createDownloadHolder(context, circuit))
                    .into(binding.eventImage)
            } else {
                Picasso.get().load(event.imageURL)
                    .placeholder(A1Utils().createDownloadHolder(context, circuit))
                    .error(A1Utils().createDownloadHolder(context, circuit))
                    .into(binding.eventImage)
            }
            // Square corners set both cards to zero radius. Otherwise the event card gets 20 raw
            // pixels, while the poster's 8dp is converted to pixels through the display metrics.
            if (circuit != null && circuit.straightCorners) {
                binding.eventCard.radius = 0f
                binding.posterHolderCard.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics)
            } else {
                binding.eventCard.radius = 20f
                binding.posterHolderCard.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
            }
            if (!event.showcase) {
                binding.showcaseCard.visibility = View.GONE
            } else {
                binding.showcaseCard.visibility = View.VISIBLE
            }
            binding.showcaseBackground.setBackgroundColor(
                A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
            )
            // The underline span covers the full label from index 0 to its length.
            val string = SpannableString(strings["app_moreinfo"])
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            binding.moreInfoLbl.text = string
            binding.moreInfoLbl.setOnClickListener{showtimeListener.onMoreInfoTapped(event)}
            binding.allTimesBtn.text = strings["app_alltimes"]
            binding.allTimesBtn.setOnClickListener{showtimeListener.onAllTimesTapped(event)}
            A1Utils().drawOutlineButton(context, ContextCompat.getColor(context, R.color.white), binding.allTimesBtn, circuit)
            mainBackground = A1Utils().getSuggestedColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary
                ),
                ContextCompat.getColor(
                    context,
                    R.color.backgroundOne
                ),
                ContextCompat.getColor(
                    context,
                    R.color.backgroundTwo
                )
            )
            // Both database reads run off the main thread; the context, event, cinema, circuit and
            // date captured here are the ones from this bind.
            AppExecutors.getInstance().diskIO().execute{
                val performances = PatronDatabaseUtils().getAllPerformancesForEvent(context, event, cinema, circuit, true)
                val specials = PatronDatabaseUtils().getAllSpecials(context)
                val normalPerfs = ArrayList<A1Performance>()
                // A LinkedHashMap keeps specials in the order they are first matched, which is the
                // order their sections are drawn; grouping relies on A1Special's equals and
                // hashCode.
                val specialPerfs = LinkedHashMap<A1Special, ArrayList<A1Performance>>()
                // Split the day's performances into plain ones and ones grouped by attached special
                for(perf in performances){
                    // A performance is kept only when its parsed date equals the start of the
                    // chosen day exactly.
                    val performDate = A1StringUtils().strToDateTime(perf.date, A1DateUtils().DATEFORMAT)
                    if(performDate == A1Utils().getStartOfDay(date)){
                        // attachedSpecials holds comma-separated IDs, each compared as a string
                        // with every special's specialID. A performance can go into several
                        // special groups. When every matching special is excluded by the cinema
                        // code filter, the performance appears in neither list.
                        if(perf.attachedSpecials.isNotEmpty()){
                            val specialIDs = perf.attachedSpecials.split(",")
                            for(special in specials){
                                for(ID in specialIDs){
                                    if(ID == special.specialID.toString()){
                                        // With no cinema, the empty string is checked against the
                                        // filters instead of a code.
                                        if(!special.filters.contains(cinema?.code ?: "")){
                                            if(!specialPerfs.containsKey(special)){
                                                specialPerfs[special] = ArrayList(listOf(perf))
                                            }else{
                                                specialPerfs[special]?.add(perf)
                                            }
                                        }
                                    }
                                }
                            }
                        }else{
                            normalPerfs.add(perf)
                        }
                    }
                }
                // Views and the layout cursor are only touched here on the main thread.
                AppExecutors.getInstance().mainThread().execute {
                    if (generation != bindGeneration) return@execute
                    // The cursor starts at one padding from the top-left, and plain performances
                    // are drawn first with no header.
                    padding = context.resources.getDimension(R.dimen.padding).toInt()
                    currentTop = padding
                    currentLeft = padding
                    layoutPerformances(binding, showtimeListener, context, circuit, normalPerfs, false, "", event = event)
                    if(specialPerfs.size > 0){
                        var firstSpecPerf = true
                        for(specPerf in specialPerfs){
                            // normalPerfs.size and firstSpecPerf tell layoutPerformances whether
                            // something is already drawn above, and so whether to drop a row
                            // before this special's header.
                            layoutPerformances(binding, showtimeListener, context, circuit, specPerf.value, true, specPerf.key.name, normalPerfs.size, specialPerfs.size,firstSpecPerf, event)
                            firstSpecPerf = false
                        }
                    }
                }
            }
        }
        /**
         * Appends one optional full-width header, then one fixed-size button per performance,
         * moving the shared cursor rightward and wrapping rows. It must run on the main thread
         * after padding and the cursor are set, and later calls continue from where earlier ones
         * stopped.
         */
        fun layoutPerformances(binding: AdapterEventperformancecardBinding, showtimeListener: MainActivity.ShowtimeListener, context: Context, circuit: A1Circuit?, perfs:ArrayList<A1Performance>, shouldAddHeaderLine:Boolean, headerText:String, perfCount:Int = 0, specialPerfCount:Int = 1, firstSpecPerf:Boolean = false, event:A1Event){
            // Width is read at layout time; at 0 every button wraps onto its own row.
            val width = binding.buttonView.width
            if(shouldAddHeaderLine){
                // While the cursor is still at the top of the last button row, a row's height plus
                // padding is added first, but only when plain buttons exist or this is not the
                // first special section.
                if(perfCount > 0 || (specialPerfCount > 1 && !firstSpecPerf)){
                    currentTop += (context.resources.getDimension(R.dimen.buttonHeight).toInt() + padding)
                    currentLeft = padding
                }
                val suggestedColor = A1Utils().getSuggestedColor(
                    mainBackground,
                    ContextCompat.getColor(
                        context,
                        R.color.backgroundOne
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.backgroundTwo
                    )
                )
                val specialHeaderLabel = A1StandardTextView(context)
                val headerParams = FrameLayout.LayoutParams(
                    width - (padding * 2),
                    context.resources.getDimension(R.dimen.specialLabelHeight).toInt()
                )
                headerParams.setMargins(
                    currentLeft,
                    currentTop,
                    0, 0
                )
                specialHeaderLabel.layoutParams = headerParams
                specialHeaderLabel.setBackgroundColor(suggestedColor)
                specialHeaderLabel.setTextColor(
                    A1Utils().getSuggestedColor(suggestedColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
                )
                specialHeaderLabel.typeface = ResourcesCompat.getFont(context, R.font.quicksand_bold)
                specialHeaderLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                specialHeaderLabel.gravity = Gravity.CENTER_VERTICAL
                specialHeaderLabel.text = headerText
                specialHeaderLabel.setPadding(16,0,16,0)
                binding.buttonView.addView(specialHeaderLabel)
                // After the header, the cursor moves below it and back to the left edge, so the
                // first button of the section starts there.
                currentTop += (context.resources.getDimension(R.dimen.specialLabelHeight).toInt() + padding)
                currentLeft = padding
            }
            for (perf in perfs) {
                val button = A1Button(context)
                val params = FrameLayout.LayoutParams(
                    context.resources.getDimension(R.dimen.perfButtonWidth).toInt(),
                    context.resources.getDimension(R.dimen.buttonHeight).toInt()
                )
                // Margins start at padding so leftMargin and topMargin equal padding in the cursor
                // arithmetic; the real position replaces them below.
                params.setMargins(padding, padding, 0, 0)
                button.layoutParams = params
                // The first button keeps currentLeft as the caller or header left it; each later
                // one steps right by its width plus padding.
                if (perfs.indexOf(perf) != 0) {
                    currentLeft += button.layoutParams.width + params.leftMargin
                }
                // Wrap to the next row when the button would overflow the available width
                if (currentLeft + button.layoutParams.width + params.leftMargin > width) {
                    // Example with padding 10, button width 100 and width 330: buttons sit at left
                    // 10, then 120; the third would be at 230, and 230 + 110 = 340 > 330, so it
                    // moves down a row to left 10.
                    currentTop += button.layoutParams.height + params.topMargin
                    currentLeft = padding
                }
                params.setMargins(currentLeft, currentTop, 0, 0)
                button.layoutParams = params
                var alreadyStarted = false
                // A performance counts as started when it is unavailable or performanceIsValid
                // rejects it. It is then drawn with the soldOut colour and gets no click listener.
                alreadyStarted = if (perf.available) {
                    !A1Utils().performanceIsValid(perf, circuit)
                } else {
                    true
                }
                A1Utils().drawFillButton(context, button, false, circuit, alreadyStarted, ContextCompat.getColor(context, R.color.soldOut))
                button.text = perf.time
                if (!alreadyStarted) {
                    button.setOnClickListener {
                        showtimeListener.onShowtimeTapped(
                            perf,
                            event
                        )
                    }
                }
                binding.buttonView.addView(button)
            }
        }

    }
}
