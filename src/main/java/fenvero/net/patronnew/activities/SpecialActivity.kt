/*
 * Shows one special's description and the events tied to it, and lets the user open showtimes or
 * event details for an event. onCreate inflates and colours the layout once. Each onResume reads
 * the special from the intent and builds a fresh adapter. It then loads events on the disk
 * executor and posts back to the main thread, where updateRecyclerView shows either the list or an
 * empty message. specialEventArray is written on the background thread and read on the main thread
 * only after that hand-off.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.EventAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivitySpecialBinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

class SpecialActivity : A1Activity() {
    private var adapter: EventAdapter? = null
    private lateinit var binding: ActivitySpecialBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Starts empty, and a load only replaces it when it returns a list, so a failed load keeps the
     * previous contents.
     */
    private var specialEventArray: ArrayList<A1Event> = ArrayList()
    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)
        val backgroundOneColor = ContextCompat.getColor(this, R.color.backgroundOne)
        val backgroundTwoColor = ContextCompat.getColor(this, R.color.backgroundTwo)
        val color1 = ContextCompat.getColor(this, R.color.primary)
        val suggestedColor1 = A1Utils().getSuggestedColor(color1, backgroundOneColor, backgroundTwoColor)
        // Derived from suggestedColor1 against the same two backgrounds and used for the hidden
        // view and the card background.
        val suggestedColor2 = A1Utils().getSuggestedColor(suggestedColor1, backgroundOneColor, backgroundTwoColor)
        binding.specialLayout.setBackgroundColor(suggestedColor1)
        binding.hiddenView.setBackgroundColor(suggestedColor2)
        A1Utils().setupCardBackground(this, binding.holderCardBackground, suggestedColor2, chosenCircuit)
        // Picks black or white against suggestedColor2, so the two labels get one text colour.
        val backgroundTextColor = A1Utils().getSuggestedColor(suggestedColor2, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white))
        binding.titleLbl.setTextColor(backgroundTextColor)
        binding.noPerfsLbl.setTextColor(backgroundTextColor)
    }
    override fun onResume() {
        super.onResume()
        val special = intent.getSerializableExtra("special") as? A1Special
        val title = special?.name
        if (title != null)
            loadToolBar(title, null, toolBarBinding)
        binding.descriptionLbl.text = special?.description
        // Each layout change of the showings card schedules a scroll-height adjustment on the main
        // looper 50 ms later.
        binding.showingsCard.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> Handler(Looper.getMainLooper()).postDelayed({ A1Utils().adjustScrollViewHeight(binding.layoutHolder, binding.scrollerLayout) }, 50) }
        binding.rcyShowings.layoutManager = LinearLayoutManager(this)
        adapter = EventAdapter(this, object: EventClickListener {
            override fun onShowTimesClick(event: A1Event) {
                chosenEvent = event
                // toString on a nullable name gives the text "null" when the special or its name
                // is missing.
                selectedSpecial = special?.name.toString()
                selectItem(A1MenuItems().showtimes)
            }
            override fun onMoreInfoClick(event: A1Event) {
                chosenEvent = event
                selectItem(A1MenuItems().eventDetails)
            }
        }, chosenCircuit, chosenCinema, strings)
        binding.rcyShowings.adapter = adapter
        // Called before the load starts; updateRecyclerView later clears it with removeAllData.
        adapter?.addNullData()
        AppExecutors.getInstance().diskIO().execute {
            if (special != null) {
                val cinema = chosenCinema
                val circuit = chosenCircuit
                // Both cinema and circuit must be set; otherwise no query runs and
                // specialEventArray is left unchanged.
                val list = if (cinema != null && circuit != null) PatronDatabaseUtils().getEventsForSpecial(this, special, cinema, circuit) else null
                if (list != null)
                    specialEventArray = list
            }
            // Posted even when special is null, so the empty-state labels are still shown.
            AppExecutors.getInstance().mainThread().execute { updateRecyclerView() }
        }
    }
    private fun updateRecyclerView() {
        adapter?.removeAllData()
        adapter?.addData(specialEventArray, true)
        // A non-empty list hides both labels; an empty one shows the strings for the two keys and
        // hides the list.
        if (specialEventArray.size > 0) {
            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE
            binding.rcyShowings.visibility = View.VISIBLE
        } else {
            binding.titleLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.visibility = View.VISIBLE
            binding.titleLbl.text = strings["app_ohno"]
            binding.noPerfsLbl.text = strings["app_noperformancesscheduled"]
            binding.rcyShowings.visibility = View.GONE
        }
    }
}
