package fenvero.net.patronnew

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1String

/**
 * Lists loaded from the database and shared by every screen, so a new activity can show them at
 * once. Empty lists are reloaded by A1Activity.onCreate.
 */
object GlobalObject {
    var strings: ArrayList<A1String> = ArrayList()
    var events: ArrayList<A1Event> = ArrayList()
    var performances: ArrayList<A1Performance> = ArrayList()
    var cinemas: ArrayList<A1Cinema> = ArrayList()
}
