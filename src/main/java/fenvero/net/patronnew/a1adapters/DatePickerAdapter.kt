/*
 * Lists dates as tappable labels and shows one selected day in bold. addData replaces both the
 * list and the selected day, then rebinds every row. Each row gets its date cut to the start of
 * its day, so it can be compared with the selected day. A tap passes that date to the showtime
 * listener.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.databinding.AdapterDateBinding
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatePickerAdapter(
    private val context: Context,
    private val strings: Map<String, String>,
    private val showtimeListener: MainActivity.ShowtimeListener
) :
        RecyclerView.Adapter<DatePickerAdapter.DataViewHolder>() {

    private var dates = ArrayList<Date>()
    /**
     * Held as a start-of-day value. It is today until addData sets another day.
     */
    private var selectedDate = A1Utils().getStartOfDay(Date())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = AdapterDateBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DataViewHolder(binding)
    }
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Normalising here lets the equality check in bind match the selected day, whatever time
        // of day the stored date carries.
        holder.bind(A1Utils().getStartOfDay(dates[position]), position, strings, showtimeListener, context, selectedDate)
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    fun addData(allDates: ArrayList<Date>, date: Date) {
        dates.clear()
        dates.addAll(allDates)
        selectedDate = A1Utils().getStartOfDay(date)
        notifyDataSetChanged()
    }

    class DataViewHolder(private val binding: AdapterDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: Date, position: Int, strings: Map<String, String>, showtimeListener: MainActivity.ShowtimeListener, context: Context, selectedDate: Date) {
            // The first row always reads as the today string, whatever date it holds. Later rows
            // show the short weekday name in the default locale.
            if(position == 0)
                binding.dateLbl.text = strings["app_today"]
            else {
                val simpleDateFormat = SimpleDateFormat("EE", Locale.getDefault())
                binding.dateLbl.text = simpleDateFormat.format(date)
            }

            // Date equality compares exact milliseconds, so both sides must be start-of-day values
            // for this to match.
            if(date == selectedDate)
                binding.dateLbl.typeface = ResourcesCompat.getFont(context, R.font.quicksand_bold)
            else
                binding.dateLbl.typeface = ResourcesCompat.getFont(context, R.font.quicksand_regular)

            val suggestedPrimary = A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary),
                ContextCompat.getColor(context, R.color.backgroundOne),
                ContextCompat.getColor(context, R.color.backgroundTwo))

            // The text colour is chosen from black or white by getSuggestedColor, measured against
            // the colour it picked from primary and the two backgrounds.
            val suggestedSecondary = A1Utils().getSuggestedColor(suggestedPrimary,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white))

            binding.dateLbl.setTextColor(suggestedSecondary)
            binding.dateLbl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.dateLbl.setOnClickListener {
                showtimeListener.onDateTapped(date)
            }
        }
    }
}
