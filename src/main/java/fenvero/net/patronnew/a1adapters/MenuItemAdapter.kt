/*
 * Renders one header's menu entries in two forms. The login/sign-up and sign-out entries become an
 * outlined A1Button, and everything else becomes an icon row with a coloured title.
 * getItemViewType picks the type from the item id, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder branches on the holder class. Both forms forward taps to
 * MenuItemInterface.onMenuItemClick with the bound item. Row icons come from the item's drawable
 * if set, otherwise from itemUrl through Picasso, otherwise from a bundled default drawable.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1classes.MenuItem
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1utils.A1Utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

/**
 * menutItems is the list already filtered to one header's children by MenuHeaderAdapter.
 */
class MenuItemAdapter(
    private val menutItems: ArrayList<MenuItem>,
    private val context: Context,
    private val menuItemInterface: A1Activity.MenuItemInterface,
    private val circuit: A1Circuit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the two view types; only ids equal to loginSignUp or signOut get the button type,
     * and every other id is a normal row.
     */
    private var TYPE_NORMAL_ITEM = 0
    private val TYPE_BUTTON_ITEM = 1

    override fun getItemCount(): Int {
        return menutItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = menutItems[position]
        // The ids are read from a new A1MenuItems instance on each call and compared by equality.
        return if (item.id == A1MenuItems().loginSignUp) {
            TYPE_BUTTON_ITEM
        } else if (item.id == A1MenuItems().signOut) {
            TYPE_BUTTON_ITEM
        } else {
            TYPE_NORMAL_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any viewType other than TYPE_BUTTON_ITEM falls through to the normal row layout.
        if (viewType == TYPE_BUTTON_ITEM) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.adapter_menuitembutton, parent, false)
            holder = MenuItemButtonViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.adapter_menuitem, parent, false)
            holder = MenuItemViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = menutItems[position]

        // This is the same two-step colour choice as the header adapter; it is used for the row
        // text and tint, and also as the button outline colour.
        val suggestedColor = A1Utils().getSuggestedColor(ContextCompat.getColor(this.context,R.color.primary),ContextCompat.getColor(this.context,R.color.backgroundOne), ContextCompat.getColor(this.context,R.color.backgroundTwo))

        // The branch is chosen by holder class, so it always matches the layout created for this
        // item's view type.
        if (holder is MenuItemViewHolder) {

            val textToBold = SpannableString(item.title)
            textToBold.setSpan(ForegroundColorSpan(A1Utils().getSuggestedColor(suggestedColor,ContextCompat.getColor(this.context,R.color.black), ContextCompat.getColor(
                    this.context,R.color.white))),0, item.title.length, 0)

            holder.menuText.text = textToBold

            // The listener captures the item from this bind, and rebinding a recycled row replaces
            // it.
            holder.menuItemHolder.setOnClickListener {
                menuItemInterface.onMenuItemClick(item)
            }
            if (item.icon != null) {
                // Cancelling clears any Picasso request still targeting this recycled view, so a
                // late download cannot overwrite the local icon.
                Picasso.get().cancelRequest(holder.menuImage)
                holder.menuImage.setImageDrawable(item.icon)
            }

            // The black-or-white tint is applied first; the URL branch below removes it again.
            holder.menuImage.setImageTintList(
                ColorStateList.valueOf(
                    A1Utils().getSuggestedColor(
                        suggestedColor,
                        ContextCompat.getColor(this.context, R.color.black),
                        ContextCompat.getColor(this.context, R.color.white)
                    )
                )
            )

            // There are three icon cases: a set drawable is shown as is; no drawable with a
            // non-empty itemUrl loads remotely with the default drawable as placeholder and error
            // image; no drawable with an empty itemUrl loads the default drawable and keeps the
            // tint.
            if (item.icon == null) {
                if (item.itemUrl.count() > 0) {
                    Picasso.get()
                        .load(item.itemUrl).placeholder(R.drawable.ic_mobile_icon_specials)
                        .error(R.drawable.ic_mobile_icon_specials)
                        .into(holder.menuImage)
                    // Removing the tint lets the downloaded image keep its own colours.
                    holder.menuImage.imageTintList = null

                } else {
                    // Loading through Picasso, rather than setting the image directly, also
                    // replaces any earlier request Picasso still has on this view.
                    Picasso.get()
                        .load(R.drawable.ic_mobile_icon_specials)
                        .placeholder(R.drawable.ic_mobile_icon_specials)
                        .error(R.drawable.ic_mobile_icon_specials)
                        .into(holder.menuImage)
                }
            }

        } else if (holder is MenuItemButtonViewHolder) {

            // Button styling is delegated to drawOutlineButton with the suggested colour and the
            // circuit.
            A1Utils().drawOutlineButton(this.context, suggestedColor,holder.menuButton, this.circuit)
            holder.menuButton.text = item.title
            holder.menuButton.setOnClickListener {
                menuItemInterface.onMenuItemClick(item)
            }
        }
    }

    /**
     * Views for the normal row layout; menuItemHolder is the tap target for the whole row.
     */
    class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var menuItemHolder: ConstraintLayout = view.findViewById(R.id.menuItemHolder)
        var menuImage: ImageView = view.findViewById(R.id.menuImage)
        var menuText: TextView = view.findViewById(R.id.menuText)
    }

    /**
     * The button layout has a single A1Button, which carries both the title and the click.
     */
    class MenuItemButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var menuButton: A1Button = view.findViewById(R.id.menuButton)
    }
}
