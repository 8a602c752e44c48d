package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1utils.A1DateUtils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner of plain texts. A date spinner holds DATEFORMAT dates ("08032024") and shows them with
 * the day name; other entries, such as "All dates", are shown as they are.
 */
class SpinnerAdapter(context: Context, resource: Int, private val values: ArrayList<String>) :
    ArrayAdapter<String>(context, resource, values) {

    var isDateSpinner: Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return showValue(super.getView(position, convertView, parent), position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return showValue(super.getDropDownView(position, convertView, parent), position)
    }

    private fun showValue(view: View, position: Int): View {
        if (isDateSpinner)
            (view as TextView).text = A1DateUtils().fullDateIncDay(values[position])
        return view
    }
}
