package fenvero.net.patronnew.a1classes

import android.graphics.drawable.Drawable

/**
 * One row of the drawer menu. Headers have parentID -1; items point at their header's id. With no
 * icon, itemUrl (an image address) is shown instead.
 */
class MenuItem(
    val id: Int,
    val parentID: Int,
    val title: String,
    val icon: Drawable?,
    val isHeader: Boolean,
    val itemUrl: String = ""
)
