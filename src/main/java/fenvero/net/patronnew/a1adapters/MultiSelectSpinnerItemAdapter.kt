package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1customcomponents.A1MultiSelectionSpinner

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * The checkbox rows of A1MultiSelectionSpinner's dialog. selection holds the checked state by
 * index of items; each change is passed to checkboxInterface with the item's text.
 */
class MultiSelectSpinnerItemAdapter(
    private val items: ArrayList<String>,
    private val selection: BooleanArray,
    private val context: Context,
    private val checkboxInterface: A1MultiSelectionSpinner.CheckboxInterface
) : RecyclerView.Adapter<MultiSelectSpinnerItemAdapter.CheckboxViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
        val checkBox = CheckBox(context)
        checkBox.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CheckboxViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = items[position]
        // The listener is removed first so setting the state of a recycled row reports nothing
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item
        holder.checkBox.isChecked = selection[position]
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkboxInterface.onCheckboxSelectionChanged(isChecked, item)
        }
    }

    class CheckboxViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
