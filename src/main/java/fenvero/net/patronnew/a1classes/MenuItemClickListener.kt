/*
 * Reacts to a drawer menu tap by selecting the item's id in the activity, then closing the drawer
 * from its start edge.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.databinding.ActivityMainBinding
import androidx.core.view.GravityCompat

internal class MenuItemClickListener(private val activity: A1Activity, private val mainViewBinding: ActivityMainBinding) : A1Activity.MenuItemInterface {

    // Menu item tapped
    override fun onMenuItemClick(menuItem: MenuItem) {
        activity.selectItem(menuItem.id)
        mainViewBinding.a1drawerLayout.closeDrawer(GravityCompat.START)
    }
}
