/*
 * Holds the title label and code field of one ticket validation row, looked up once per inflated
 * view.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TicketValidationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleLbl: TextView = view.findViewById(R.id.titleLbl)
    val validationTxtField: EditText = view.findViewById(R.id.edtCode)
}
