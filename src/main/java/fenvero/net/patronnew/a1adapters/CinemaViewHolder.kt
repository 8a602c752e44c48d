/*
 * Binds one cinema card: name, address, a switch that is on only for the chosen cinema, and a
 * more-info button. Turning the switch on reports the cinema and its row index to the activity.
 * The button hands the cinema to the click listener.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.CinemasActivity
import fenvero.net.patronnew.databinding.A1cinemaCardBinding
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class CinemaViewHolder(private val binding: A1cinemaCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        cinema: A1Cinema,
        chosenCinema: A1Cinema?,
        circuit: A1Circuit?,
        cinemaClickedListener: CinemasActivity.CinemaOnChangeListener,
        strings: Map<String, String>,
        context: Context,
        activity: CinemasActivity,
        index: Int
    ) {
        binding.cinemaName.text = cinema.displayName()

        // Every comma, even one inside either address part, becomes a line break. For example "1
        // High St" and "Town" give "1 High St" then " Town", because trim only strips the ends.
        binding.cinemaAddress.text =
            String.format(
                "%s, %s",
                cinema.address1,
                cinema.address2
            ).replace(",", "\n").trim()

        // Cleared first so that setting isChecked on a recycled holder cannot fire the previous
        // row's listener.
        binding.cinemaSelectedSwitch.setOnCheckedChangeListener(null)
        binding.cinemaSelectedSwitch.isChecked = cinema.code == (chosenCinema?.code ?: "")
        // The user cannot switch the chosen cinema off. Only an unchosen cinema's switch responds.
        binding.cinemaSelectedSwitch.isClickable = !binding.cinemaSelectedSwitch.isChecked

        binding.cinemaSelectedSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
                activity.cinemaUpdated(cinema, index)
        }

        A1Utils().drawFillButton(
            context,
            binding.cinemaButton,
            false,
            circuit
        )

        binding.cinemaButton.setOnClickListener { _ ->
            cinemaClickedListener.onCinemaClicked(cinema)
        }

        binding.cinemaButton.text =
            strings["app_moreinfo"]
    }

}
