/*
 * Renders a spinner that holds a multi-choice list of strings but shows only one summary line when
 * closed. A BooleanArray, kept index-parallel to items, records which entries are ticked.
 * setSelectionItems must run first, since it creates that array and the other selection methods
 * dereference it with !!. Tapping the spinner opens a dialog with a checkbox list that writes into
 * the same array and refreshes the summary. Confirm and Cancel hand the dialog to
 * selectionInterface, which receives the chosen strings.
 */
package fenvero.net.patronnew.a1customcomponents

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.MultiSelectSpinnerItemAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.ShowtimesActivity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Arrays

class A1MultiSelectionSpinner : AppCompatSpinner {
    /**
     * After setSelectionItems runs, this holds exactly one entry: the summary text shown in the
     * closed spinner.
     */
    var adapter: ArrayAdapter<Any>
    var items: ArrayList<String> = arrayListOf()
    /**
     * Entry i is true when items[i] is ticked. It stays null until setSelectionItems is called.
     */
    var selection: BooleanArray? = null
    var selectionInterface: ShowtimesActivity.PerformanceTypeSelectedListener? = null
    var circuit: A1Circuit? = null
    var strings: Map<String, String>? = null

    constructor(context: Context) : super(context) {
        adapter = ArrayAdapter(context, R.layout.a1spinner_item_custom)
        super.setAdapter(adapter)
    }

    /**
     * Blocked so callers cannot swap out the one-entry summary adapter that both constructors
     * install through super.setAdapter.
     */
    override fun setAdapter(adapter: SpinnerAdapter?) {
        throw RuntimeException("setAdapter is not supported by A1MultiSelectionSpinner")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = ArrayAdapter(context, R.layout.a1spinner_item_custom)
        super.setAdapter(adapter)
    }

    /**
     * Clears every tick and shows an empty label. Summary text appears only after setSelection,
     * clearSelection or a checkbox change.
     */
    fun setSelectionItems(items: ArrayList<String>) {
        this.items = items
        selection = BooleanArray(items.size)
        adapter.clear()
        adapter.add("")
        Arrays.fill(selection!!, false)
    }

    /**
     * Matching uses string equality. Names absent from items are ignored, and a name that appears
     * twice in items ticks both positions.
     */
    fun setSelection(selectedItems: ArrayList<String>) {
        run {
            var i = 0
            val j = selection!!.size
            while (i < j) {
                selection!![i] = false
                i++
            }
        }
        run {
            var i = 0
            val j = selectedItems.size
            while (i < j) {
                for (v in items.indices) {
                    if (items[v] == selectedItems[i]) {
                        selection!![v] = true
                    }
                }
                i++
            }
        }
        adapter.clear()
        adapter.add(buildSelectedItemString())
    }

    fun clearSelection() {
        var i = 0
        val j = selection!!.size
        while (i < j) {
            selection!![i] = false
            i++
        }
        adapter.clear()
        adapter.add(buildSelectedItemString())
    }

    /**
     * Joins the ticked names with ", ", then reduces the result to one label. For items [2D, 3D,
     * IMAX], ticks [false, true, false] give "3D", while [true, true, false] give "2D, 3D", which
     * is replaced by the multiple-items string.
     */
    fun buildSelectedItemString(): String {
        var foundOne = false
        val sb = StringBuilder()
        for (i in items.indices) {
            if (selection!![i]) {
                if (foundOne) {
                    sb.append(", ")
                }
                foundOne = true

                sb.append(items[i])
            }
        }
        // An empty result means nothing is ticked, so the all-types label is shown instead.
        if (sb.toString() == ""){
            sb.append(strings?.get("app_allshowingtypes"))
        }else if (sb.toString().contains(", ")){
            sb.clear()
            sb.append(strings?.get("app_multipleitemsselected"))
        }
        return sb.toString()
    }

    /**
     * Returns an empty list when selection is still null. Otherwise it returns the ticked names in
     * the order of items.
     */
    fun getSelectedItems(): ArrayList<String> {
        val items = arrayListOf<String>()

        for (i in this.items.indices) {
            if (selection != null && selection!![i]) {
                items.add(this.items[i])
            }
        }

        return items
    }

    /**
     * The dialog is only built when the context is an A1Activity, because its layoutInflater is
     * used to inflate the view.
     */
    override fun performClick(): Boolean {

        if(context is A1Activity) {
            val builder = AlertDialog.Builder(context)
            val dialogView = (context as A1Activity).layoutInflater.inflate(
                R.layout.dialog_performance_type_select,
                null
            )
            builder.setView(dialogView)
            // Because the dialog cannot be cancelled, the Confirm and Cancel buttons below are its
            // only exits.
            builder.setCancelable(false)
            val dialog = builder.create()

            dialogView.findViewById<RecyclerView>(R.id.rcyTypes).apply {
                this.layoutManager = LinearLayoutManager(this@A1MultiSelectionSpinner.context)
                // The adapter receives the same array instance as selection, so ticks written by
                // the callback land in the array the adapter was given. If selection is null, the
                // list gets no adapter.
                this.adapter = this@A1MultiSelectionSpinner.selection?.let {
                    MultiSelectSpinnerItemAdapter(
                        this@A1MultiSelectionSpinner.items,
                        it,
                        this@A1MultiSelectionSpinner.context,
                        object : CheckboxInterface {
                            override fun onCheckboxSelectionChanged(value: Boolean, itemStr: String) {
                                // indexOf returns the first match, so when item names are
                                // duplicated only the first position is updated.
                                val index = this@A1MultiSelectionSpinner.items.indexOf(itemStr)
                                if (selection != null && index < selection!!.size) {
                                    selection!![index] = value
                                    this@A1MultiSelectionSpinner.adapter.clear()
                                    this@A1MultiSelectionSpinner.adapter.add(buildSelectedItemString())
                                    Log.e("SELECTED ITEMS", selection.toString())
                                } else {
                                    throw IllegalArgumentException("index is out of bounds on selection spinner")
                                }
                            }

                        }
                    )
                }
            }

            dialogView.findViewById<ConstraintLayout>(R.id.dialogDivider)
                .setBackgroundColor(A1Utils().getSuggestedColor(Color.WHITE,
                    ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

            dialogView.findViewById<A1StandardTextView>(R.id.eventTitle).apply {
                text = strings?.get("app_performancetype")?:"Performance type"
                setTextColor(A1Utils().getSuggestedColor(Color.WHITE,
                    ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
            }

            dialogView.findViewById<A1Button>(R.id.btnConfirm).apply {
                text = strings?.get("app_ok")?:"OK"
                A1Utils().drawFillButton(this@A1MultiSelectionSpinner.context, this, false, this@A1MultiSelectionSpinner.circuit)
                setOnClickListener{
                    // The dialog is passed to the listener, and this class never calls dismiss on
                    // it itself.
                    selectionInterface?.onSelectionChanged(getSelectedItems(),dialog)
                }
            }

            dialogView.findViewById<A1Button>(R.id.btnCancel).apply {
                text = strings?.get("app_cancel")?:"Cancel"
                this@A1MultiSelectionSpinner.circuit?.let {
                    A1Utils().drawOutlineButton(this@A1MultiSelectionSpinner.context, ContextCompat.getColor(this@A1MultiSelectionSpinner.context, R.color.white), this, it)
                }
                setOnClickListener {
                    selectionInterface?.onSelectionCancelled(dialog)
                }
            }

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
        }
        // Returns true even when the context is not an A1Activity and no dialog is shown.
        return true
    }

    interface CheckboxInterface {
        fun onCheckboxSelectionChanged(value: Boolean, itemStr: String)
    }

}
