/*
 * Forwards country spinner selections to the activity's CountryItemSelected callback, passing the
 * country name at the chosen position.
 */
package fenvero.net.patronnew.a1classes

import android.view.View
import android.widget.AdapterView

/**
 * countries must be in spinner order; position indexes it directly.
 */
class CountrySpinnerListener(private val countryItemSelected: A1Activity.CountryItemSelected, private val countries: ArrayList<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        countryItemSelected.onCountrySelected(countries[position])
    }

    /**
     * A cleared selection is not passed on to the callback.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
