/*
 * Shows the details of one cinema, found by the "cinemaCode" intent extra. The record is read from
 * the database on the disk executor, then the rest of the screen is set up on the main thread:
 * colours, localized labels, address, phone and website. The phone and website buttons are wired
 * to the dialer and the in-app browser. updateDirectionsButton runs last because it reads the
 * loaded cinema. When coordinates exist, it shows the map fragment and asks it for the map, which
 * arrives later through onMapReady and gets a marker.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityCinemadetailsBinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Implements OnMapReadyCallback so that it can pass itself to getMapAsync in
 * updateDirectionsButton.
 */
class CinemaDetailsActivity : A1Activity(), OnMapReadyCallback {
    private lateinit var binding: ActivityCinemadetailsBinding
    private lateinit var toolBarBinding: A1toolbarBinding

    /**
     * Set only inside onMapReady, and only when both coordinates are non-empty.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Written on the disk thread and read on the main thread only after that write. It stays null
     * when the extra is missing or the lookup gives nothing, which leaves the toolbar unset and
     * hides the phone, website and directions buttons.
     */
    private var cinema: A1Cinema? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCinemadetailsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar

        setContentView(binding.root)

        // The database lookup runs off the main thread; all view work is posted back to the main
        // thread because views may only be touched there.
        AppExecutors.getInstance().diskIO().execute {
            cinema = intent?.getStringExtra("cinemaCode")?.let { PatronDatabaseUtils().getCinemaByCode(it, this@CinemaDetailsActivity) }

            AppExecutors.getInstance().mainThread().execute {
                cinema?.displayName()?.let {
                    loadToolBar(it, null, toolBarBinding)
                }

                // The page colour is picked from the two background colours using primary as
                // input. The card colour is then picked from the same two candidates using the
                // page colour as input.
                val backgroundColor = A1Utils().getSuggestedColor(ContextCompat.getColor(this@CinemaDetailsActivity, R.color.primary),
                    ContextCompat.getColor(this@CinemaDetailsActivity, R.color.backgroundOne),
                    ContextCompat.getColor(this@CinemaDetailsActivity, R.color.backgroundTwo)
                )

                val cardBackgroundColor = A1Utils().getSuggestedColor(backgroundColor,
                    ContextCompat.getColor(this@CinemaDetailsActivity, R.color.backgroundOne),
                    ContextCompat.getColor(this@CinemaDetailsActivity, R.color.backgroundTwo)
                )

                binding.cinemaDetailLayout.setBackgroundColor(backgroundColor)

                binding.hiddenView.setBackgroundColor(cardBackgroundColor)
                A1Utils().setupCardBackground(this@CinemaDetailsActivity, binding.detailCard, cardBackgroundColor, chosenCircuit)

                A1Utils().drawFillButton(this@CinemaDetailsActivity, binding.directionsButton, true, chosenCircuit)
                A1Utils().drawFillButton(this@CinemaDetailsActivity, binding.phoneButton, true, chosenCircuit)
                A1Utils().drawFillButton(this@CinemaDetailsActivity, binding.websiteButton, true, chosenCircuit)

                binding.directionsButton.text = strings["app_directions"]
                binding.phoneButton.text = strings["app_call"]
                binding.websiteButton.text = strings["app_visit"]

                binding.addressHeader.text = strings["app_address"]
                binding.phoneHeader.text = strings["app_telephone"]
                binding.websiteHeader.text = strings["app_website"]

                // Each header and value text gets black or white, chosen against the card colour
                // rather than the page colour.
                binding.addressHeader.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))
                binding.addressText.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))

                binding.phoneHeader.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))
                binding.phoneText.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))

                binding.websiteHeader.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))
                binding.websiteText.setTextColor(A1Utils().getSuggestedColor(cardBackgroundColor, ContextCompat.getColor(this@CinemaDetailsActivity, R.color.black), ContextCompat.getColor(this@CinemaDetailsActivity, R.color.white)))

                // Address is set only when both lines are non-empty. Every comma becomes a line
                // break, including commas inside either line. For example, "1 Main St" and
                // "Springfield, IL" become "1 Main St\n Springfield\n IL"; trim removes only the
                // outer whitespace, so the inner leading spaces stay.
                if(!cinema?.getAddress1().isNullOrEmpty() && !cinema?.getAddress2().isNullOrEmpty()) binding.addressText.text = java.lang.String.format("%s, %s", cinema?.getAddress1(), cinema?.getAddress2()).replace(",", "\n").trim()

                // INVISIBLE, unlike GONE, keeps the button's space so the layout does not shift.
                if(!cinema?.getTelephone().isNullOrEmpty()) {
                    binding.phoneText.text = cinema?.getTelephone()

                    binding.phoneButton.setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call; the number is read again at click time.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", cinema?.getTelephone(), null)))
                    }
                }
                else binding.phoneButton.visibility = View.INVISIBLE

                if(!cinema?.getWebSite().isNullOrEmpty()) {
                    binding.websiteText.text = cinema?.getWebSite()

                    binding.websiteButton.setOnClickListener {
                        cinema?.getWebSite()?.let { it1 -> launchInternalBrowser(it1) }
                    }
                }
                else binding.websiteButton.visibility = View.INVISIBLE

                // Posting to the main looper makes the height adjustment run after this block has
                // finished setting texts and visibilities.
                Handler(Looper.getMainLooper()).postDelayed({
                    // Adjust the scroll view height after a short delay
                    A1Utils().adjustScrollViewHeight(binding.mapViewHolder, binding.scrollerLayout)
                }, 50)

                // Must come after cinema has been assigned, since it only reads the field.
                updateDirectionsButton()
            }
        }
    }

    /**
     * Checks only that the coordinates are non-null; the empty-string case is filtered later in
     * onMapReady, so empty coordinates still show the fragment and button.
     */
    private fun updateDirectionsButton() {
        if(cinema?.getGeoLat() != null && cinema?.getGeoLon() != null) {
            binding.fragmentHolder.visibility = View.VISIBLE
            binding.directionsButton.visibility = View.VISIBLE

            (supportFragmentManager.
                findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

            // A click builds a navigation URI such as "google.navigation:q=51.5,-0.12" from the
            // raw coordinate strings. setPackage restricts the intent to the Google Maps app.
            binding.directionsButton.setOnClickListener {
                val gmmIntentUri = Uri.parse("google.navigation:q=${cinema?.getGeoLat()},${cinema?.getGeoLon()}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }
        else {
            // GONE removes the map area from the layout entirely, while the directions button
            // keeps its space.
            binding.fragmentHolder.visibility = View.GONE
            binding.directionsButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Called once the fragment's map is ready; it needs both coordinates non-null and non-empty
     * before touching the map.
     */
    override fun onMapReady(p0: GoogleMap) {
        cinema?.getGeoLat()?.let { geoLat ->
            cinema?.getGeoLon()?.let { geoLon ->
                if (geoLat != "" && geoLon != "") {
                    var markerOptions: MarkerOptions? = null
                    googleMap = p0

                    // The coordinate strings are parsed to doubles and the camera is centred on
                    // them at zoom 13.
                    val sydney = LatLng(java.lang.Double.parseDouble(geoLat), java.lang.Double.parseDouble(geoLon))

                    markerOptions = MarkerOptions().position(sydney).title(cinema?.displayName())

                    googleMap?.addMarker(markerOptions)
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 13f))
                }
            }
        }
    }
}
