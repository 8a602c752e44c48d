/*
 * Lists cinemas as cards. Each holder gets the currently chosen cinema, the circuit, the strings,
 * the click listener and its position. The item list is fixed at construction and defaults to
 * empty. addData only changes which cinema is chosen and then rebinds every row.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.activities.CinemasActivity
import fenvero.net.patronnew.databinding.A1cinemaCardBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class CinemaCardAdapter (
    private val context: Context,
    private val activity: CinemasActivity,
    private val circuit: A1Circuit?,
    private val cinemaClickedListener: CinemasActivity.CinemaOnChangeListener,
    private val strings: Map<String, String>,
    private val items: ArrayList<A1Cinema> = ArrayList()
): RecyclerView.Adapter<CinemaViewHolder>() {

    /**
     * Marks which cinema is chosen; it starts null, which means none is chosen.
     */
    private var chosenCinema: A1Cinema? = null

    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CinemaViewHolder {
        val binding = A1cinemaCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return CinemaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CinemaViewHolder, position: Int) {
        val cinema = items[position]

        holder.bind(cinema, chosenCinema, circuit, cinemaClickedListener, strings, context, activity, position)
    }

    fun addData(chosenCinema: A1Cinema?) {
        this.chosenCinema = chosenCinema
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position and
     * every row inflates its own card.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an id follows the slot in the list rather than the cinema in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
