/*
 * Builds a two-level menu. Each header row shows a styled title and hosts a nested vertical list
 * of the menu items whose parentID equals that header's id. On every bind, the adapter filters the
 * flat child list and hands the matches to a new MenuItemAdapter, along with the click interface
 * and circuit, so item taps reach the activity's MenuItemInterface directly. Title colour comes
 * from two chained A1Utils.getSuggestedColor calls based on the primary and background colours.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1classes.MenuItem
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1utils.A1Utils

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * menuHeaderItems sets the row count, while menuItems is the shared pool of children that every
 * header filters by parentID; circuit is only passed on to the child adapters.
 */
class MenuHeaderAdapter(
    private val menuHeaderItems: ArrayList<MenuItem>,
    private val menuItems: ArrayList<MenuItem>,
    private val context: Context,
    private val menuItemInterface: A1Activity.MenuItemInterface,
    private val circuit: A1Circuit?
) : RecyclerView.Adapter<MenuHeaderAdapter.MenuHeaderViewHolder>() {

    override fun getItemCount(): Int {
        return menuHeaderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHeaderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_menuheader, parent, false)
        return MenuHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuHeaderViewHolder, position: Int) {
        val item = menuHeaderItems[position]

        // The first call chooses between backgroundOne and backgroundTwo given the primary colour,
        // and that result then chooses black or white for the title text.
        val suggestedColor = A1Utils().getSuggestedColor(ContextCompat.getColor(this.context,R.color.primary),ContextCompat.getColor(this.context,R.color.backgroundOne), ContextCompat.getColor(this.context,R.color.backgroundTwo))
        val textToBold = SpannableString(item.title)
        textToBold.setSpan(ForegroundColorSpan(A1Utils().getSuggestedColor(suggestedColor,ContextCompat.getColor(this.context,R.color.black), ContextCompat.getColor(this.context,R.color.white))),0, item.title.length, 0)
        // This scales on top of the 22sp size set below, so the title renders at about 22 × 1.2 =
        // 26.4sp.
        textToBold.setSpan(RelativeSizeSpan(1.2f), 0, textToBold.length, 0)

        holder.menuHeader.text = textToBold
        holder.menuHeader.typeface = ResourcesCompat.getFont(this.context,R.font.quicksand_bold)
        holder.menuHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)

        holder.rcyMenuItems.layoutManager = LinearLayoutManager(context)
        // Each bind scans every menu item. A header with no matching children gets an empty nested
        // list, and items whose parentID matches no header never appear. For example, headers 1
        // and 2 with items whose parentIDs are 1, 1 and 2 give rows of two and one.
        val billboards = ArrayList<MenuItem>()
        for (i in this.menuItems) {
            if (i.parentID == item.id) {
                billboards.add(i)
            }
        }
        // A new child adapter is built on each bind, so the nested list reflects menuItems as they
        // are at bind time.
        holder.rcyMenuItems.adapter =
            MenuItemAdapter(billboards, context, menuItemInterface, circuit)
        holder.rcyMenuItems.adapter?.notifyDataSetChanged()
    }

    /**
     * Holds the nested list and the title view looked up once from adapter_menuheader.
     */
    class MenuHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rcyMenuItems: RecyclerView = view.findViewById(R.id.rcyMenuItems)
        var menuHeader: TextView = view.findViewById(R.id.headerText)
    }
}
