package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter_summary_card_line row: item text, its price and the separator above it.
 */
class SummaryCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val separator: View = itemView.findViewById(R.id.separator)
    val regularItemText: TextView = itemView.findViewById(R.id.regularItemText)
    val regularItemPriceText: TextView = itemView.findViewById(R.id.regularItemPriceText)
}
