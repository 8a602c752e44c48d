/*
 * Shows a no-connection screen with fixed white and black colours, localised labels, and three
 * buttons. The buttons either go back to InitialLoadingActivity or open the bookings or loyalty
 * menu items through selectItem. All labels, button styling, loyalty visibility and click handlers
 * are set up again in onResume each time the screen returns, while onCreate only inflates the
 * layout and applies the fixed colours.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.databinding.ActivityNonetworkBinding

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

class NoNetworkActivity : A1Activity() {

    private var messageTitle = ""
    private var message = ""
    /**
     * Assigned in onCreate, so it is ready before onResume or the string callback uses it.
     */
    lateinit var binding: ActivityNonetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNonetworkBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // These colours are fixed and do not follow the circuit, unlike the buttons styled in
        // onResume.
        binding.background.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        binding.messageTitle.setTextColor(ContextCompat.getColor(this,R.color.black))
        binding.message.setTextColor(ContextCompat.getColor(this,R.color.black))
        binding.homeBtn.setTextColor(ContextCompat.getColor(this,R.color.black))
    }

    override fun onResume() {
        super.onResume()

        val a1u = A1Utils()
        a1u.getLocalisedStrings(
            this,
            arrayListOf(
                "app_nointernet",
                "app_bookings",
                "app_back",
                "app_loyaltycard",
                "app_nointernetmessage"),
            object: A1Utils.LocalisedMultipleStringInterface{
                // Each label is set from the map by its key, so a key missing from the map leaves
                // that view with null text.
                override fun foundLocalisedStrings(foundStrings: Map<String, String>) {
                    binding.messageTitle.text = foundStrings["app_nointernet"]
                    binding.message.text = foundStrings["app_nointernetmessage"]
                    binding.bookingsBtn.text = foundStrings["app_bookings"]
                    binding.loyaltyBtn.text = getLoyaltyText(foundStrings)
                    binding.homeBtn.text = foundStrings["app_back"]
                }
            })

        // chosenCircuit is passed through to the drawing helpers and may be null here.
        A1Utils().drawFillButton(this, binding.bookingsBtn, false, chosenCircuit)
        A1Utils().drawFillButton(this, binding.loyaltyBtn, false, chosenCircuit)
        A1Utils().drawOutlineButton(this,
            ContextCompat.getColor(this,R.color.white),
            binding.homeBtn, chosenCircuit)

        // Loyalty is hidden when the circuit has it switched off or the cinema disables it
        if(chosenCircuit?.loyalty != false){
            // A null circuit or a null loyalty flag counts as enabled, so the circuit alone hides
            // the button only on an explicit false; a null cinema leaves it shown.
            if(chosenCinema?.disableLoyalty == true){
                binding.loyaltyBtn.visibility = View.GONE
            }
        }
        else{
            binding.loyaltyBtn.visibility = View.GONE
        }

        binding.homeBtn.setOnClickListener(){
            // Starts the loading activity fresh, with no intent flags or extras.
            val intent = Intent(this, InitialLoadingActivity::class.java)
            startActivity(intent)
        }

        binding.loyaltyBtn.setOnClickListener(){
            selectItem(A1MenuItems().loyaltyCard)
        }

        binding.bookingsBtn.setOnClickListener(){
            selectItem(A1MenuItems().bookings)
        }
    }

    /**
     * Uses the cinema's own loyalty name when it is neither null nor empty, and otherwise the
     * localised "app_loyaltycard" text; for example, a loyaltyName of "Club" gives "Club", and ""
     * gives the localised text.
     */
    private  fun getLoyaltyText(foundStrings: Map<String, String>):String{
        var loyaltyText = foundStrings["app_loyaltycard"].toString()
        if(chosenCinema?.loyaltyName != null){
            if(chosenCinema?.loyaltyName != ""){
                loyaltyText = chosenCinema?.loyaltyName.toString()
            }
        }

        return loyaltyText
    }
}
