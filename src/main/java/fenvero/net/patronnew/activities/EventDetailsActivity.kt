package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityEventdetailsBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

/**
 * Title, synopsis and still image of chosenEvent, which A1Activity finds from the "eventCode"
 * extra. The still image opens the trailer and the title card opens the showtimes.
 */
class EventDetailsActivity : A1Activity() {
    private lateinit var binding: ActivityEventdetailsBinding
    private lateinit var toolBarBinding: A1toolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventdetailsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)

        val backgroundColor = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        val cardBackgroundColor = A1Utils().getSuggestedColor(backgroundColor,
            ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        binding.parentLayout.setBackgroundColor(backgroundColor)
        A1Utils().setupCardBackground(this, binding.eventCard, cardBackgroundColor, chosenCircuit)
        // There is no trailer player; the trailer opens in the browser instead.
        binding.eventTrailerView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        val event = chosenEvent ?: return
        loadToolBar(event.title, null, toolBarBinding)
        binding.eventTitle.text = event.title
        binding.eventSubtitle.text = A1Utils().getEventSubtitle(event)
        binding.synopsisCard.synopsisHeader.text = strings["app_moreinfo"]
        binding.synopsisCard.synopsisText.text = event.synopsis

        // bannerURL is empty when the server has no banner for the event.
        if (event.bannerURL.isNotEmpty()) {
            Picasso.get().load(event.bannerURL).into(binding.stillImage)
        } else if (event.trailer.isNotEmpty()) {
            // The logo stands in for a missing banner, so that the trailer keeps its way in.
            binding.stillImage.setImageResource(R.drawable.logo)
        } else {
            binding.stillImage.visibility = View.GONE
        }
        if (event.trailer.isNotEmpty()) {
            binding.stillImage.setOnClickListener { launchInternalBrowser(event.trailer) }
        }
        binding.eventCard.setOnClickListener {
            returnEventDetails = true
            selectItem(A1MenuItems().showtimes)
        }
    }
}
