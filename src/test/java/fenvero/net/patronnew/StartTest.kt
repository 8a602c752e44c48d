/*
 * Covers the app's start against the test ticket server: a first launch through the cinema picker,
 * storing the chosen cinema, recovery from a failed fetch, the offline screen and a database
 * upgrade. show() draws the front screen into a PNG and prints its texts.
 */
package fenvero.net.patronnew

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.activities.NoNetworkActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.TicketServer
import java.io.File

/** The app's start. The first test is also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = AppHarness()

    @After fun tearDown() = app.stop()

    @Test fun firstStartLoadsAndOpensHome() {
        app.start().until(30, "cinema picker") { app.sees("Continue") }
        app.click("Continue")
        val main = app.waitFor(MainActivity::class.java, 40)
        app.until(30, "today's films") { app.sees("The Lighthouse Keeper") }
        // Picker position 0 with Continue gives cinema S1.
        assertEquals("S1", main.chosenCinema?.code)
        show()
    }

    @Test fun pickerStoresTheChosenCinemaAndLoadsItsSchedule() {
        app.home(cinema = 1)
        app.until(30, "Hillcrest") { app.sees("Hillcrest") }
        // The choice is checked in the stored settings, not only on screen.
        assertEquals("S2", app.onDisk { PatronDatabaseUtils().getStringSettings(RuntimeEnvironment.getApplication(), "chosenCinema") })
    }

    @Test fun failedFetchOffersTryAgain() {
        app.start()
        // Stopping the server after start makes the data fetch fail. A new server's address is
        // then put in the patron.server property before Try again.
        TicketServer.stop()
        app.until(30, "error dialog") { app.sees("Try again") }
        System.setProperty("patron.server", TicketServer.start(0))
        app.click("Try again").until(30, "cinema picker") { app.sees("Continue") }
    }

    @Test fun withoutNetworkTheOfflineScreenOpens() {
        app.home()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the next launch goes to the offline screen instead of home.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.launch().waitFor(NoNetworkActivity::class.java)
        app.until(10, "offline buttons") { app.sees("Bookings") && app.sees("Back") }
    }

    /** An install whose database is at schema 100 keeps its data when the app is upgraded. */
    @Test fun upgradeFromSchema100KeepsTheStoredData() {
        app.home()
        app.stop()
        val context = RuntimeEnvironment.getApplication()
        // The stored version is set back to 100 while the app is stopped, so the next open treats
        // the file as schema 100. The chosen cinema must survive that open.
        SQLiteDatabase.openDatabase(context.getDatabasePath("patron_database").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 100 }
        assertEquals("S1", app.onDisk { PatronDatabaseUtils().getStringSettings(context, "chosenCinema") })
    }

    /** Prints the screen in front, its texts and a PNG of it (target/start.png). */
    private fun show() {
        val view = app.front.window.decorView
        // The NATIVE graphics mode on the class lets draw() fill the bitmap with real pixels at
        // the decor view's laid-out size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${app.front.javaClass.simpleName}\nTexts: ${app.texts()}\nPicture: ${file.absolutePath}")
        assertTrue(file.length() > 0)
    }
}
