/*
 * Robolectric tests that drive the home screen and the screens reached from it: the day strip,
 * sorting and filtering, the drawer, refresh, switching cinema, details pages and links that leave
 * the app. They all check what the screen shows against TicketServer's data. Each test starts from
 * app.home(), acts through views or the helpers at the end, and polls with app.until until the
 * expected texts appear. Some tests change the server's JSON first, and the app picks the change
 * up only after a refresh or a new launch. The helpers find views by their visible text and climb
 * to a clickable parent or an enclosing card. They read intents the app sent out from
 * Robolectric's shadow of the application.
 */
package fenvero.net.patronnew

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.activities.CinemaDetailsActivity
import fenvero.net.patronnew.activities.CinemasActivity
import fenvero.net.patronnew.activities.EventDetailsActivity
import fenvero.net.patronnew.activities.EventListActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.activities.ShowingActivity
import fenvero.net.patronnew.activities.SpecialActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TicketServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Browsing from home. A tall screen, so that lists and the drawer lay out whole. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BrowsingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness; tearDown stops
     * it.
     */
    private val app = AppHarness()
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() = app.stop()

    @Test fun homeShowsEachDaysFilmsSortedAndFiltered() {
        val main = app.home()
        // Day 0 is labelled "Today"; days 1 to 6 take the labels app.day gives.
        app.until(10, "7-day strip") { app.sees("Today") && (1..6).all { app.sees(app.day(it)) } }
        assertEquals(2, main.binding.carouselView.pageCount)
        // Starfall's Kids Club show (09:30) is on days 5 and 6 only.
        assertFalse(app.sees("09:30"))
        // click returns the harness, so the wait chains onto it.
        app.click(app.day(5)).until(10, "day 5's kids show") { app.sees("09:30") }
        // Index 1 is titles Z to A. "(3D) Starfall 3D" comes last because '(' sorts before any
        // letter.
        main.binding.eventSpinner.setSelection(1)
        app.until(10, "titles Z to A") { inOrder("The Lighthouse Keeper", "Midnight Orchestra", "(3D) Starfall 3D") }
        // The opera plays on day 6 only: filtered to it, day 5 has nothing.
        main.binding.filterBtn.performClick()
        // The dialog lists the events; waiting for the opera's name shows it is filled.
        app.until(10, "filter dialog") { app.dialog() != null && app.sees("Opera Live: Carmen") }
        // Day 5 is still selected and has no opera, so the filter leaves it empty.
        app.click("Opera Live: Carmen").click("OK")
        app.until(10, "empty day") { app.sees("Oh no!") && app.sees("There are no performances scheduled for this day.") }
        // The filter outlives the change of day: day 6 shows the opera and nothing else.
        app.click(app.day(6)).until(10, "the opera on day 6") { app.sees("Opera Live: Carmen") && !app.sees("Midnight Orchestra") }
    }

    @Test fun drawerIsBuiltAndACinemasAlertShowsOnce() {
        val main = app.home()
        main.toolBarBinding.toolBarImageBtn.performClick()
        // The menu button only starts the drawer sliding; slide drives it to fully open.
        slide(main, true)
        val entries = listOf("My account", "Log in", "Showing today", "Showing next week", "Showing all", "Movies",
            "Live events", "Coming soon", "Specials", "Kids Club", "About us", "Our cinemas", "Our website",
            "Privacy policy", "Links", "Film blog")
        // All 16 entries must show at once, which the tall screen in @Config allows.
        app.until(10, "drawer") { entries.all { app.sees(it) } }
        // The alert is set on the server's S1 site and reaches the app only with the refresh
        // below.
        site("S1").addProperty("siteAlert", "Screen 2 is closed today.")
        main.toolBarBinding.toolBarRefreshIcon.performClick()
        refreshed()
        // The front must differ from main, which proves a new activity started and showed the
        // alert.
        app.launch().until(30, "alert on the next start") { app.front !== main && app.sees("Screen 2 is closed today.") }
        app.click("OK")
        val second = app.front
        // dayLoaded makes sure the home screen has finished before the alert's absence is checked
        // below.
        app.launch().until(30, "home without the alert") { app.front !== second && app.front is MainActivity && app.dayLoaded() }
        assertFalse(app.sees("Screen 2 is closed today."))
    }

    @Test fun refreshFetchesAgainAndAFailedOneRedrawsFromTheDatabase() {
        val main = app.home()
        // Tomorrow: today's last showing may have gone.
        app.click(app.day(1)).until(10, "tomorrow's films") { app.sees("Midnight Orchestra") }
        film("E103").addProperty("title", "Midnight Orchestra Restored")
        // A film the server no longer lists goes with the refresh.
        TicketServer.data().getAsJsonArray("films").remove(film("E102"))
        main.toolBarBinding.toolBarRefreshIcon.performClick()
        app.until(30, "renamed film, dropped film") { app.sees("Midnight Orchestra Restored") && !app.sees("(3D) Starfall 3D") }
        // With the server stopped, the next fetch fails.
        TicketServer.stop()
        main.swipeRefreshLayout!!.onRefresh() // what the pull gesture calls
        app.until(30, "error") { app.sees("Loading error") }
        app.click("OK")
        // The rename came from the earlier refresh, so seeing it after the error shows the list is
        // drawn from stored data.
        app.until(30, "redrawn from the database") { app.dialog() == null && app.sees("Midnight Orchestra Restored") }
    }

    @Test fun switchingCinemaFromTheToolbarAndFromOurCinemas() {
        val main = app.home()
        // Index 1 is Hillcrest, stored as S2, as the assertion below checks.
        main.toolBarBinding.cinemaSpinner.setSelection(1)
        refreshed()
        app.click(app.day(1)).until(10, "Hillcrest's films tomorrow") { app.sees("Paws and Whiskers") && app.sees("18:00") }
        assertEquals("S2", setting("chosenCinema"))
        menu("Our cinemas")
        val cinemas = app.waitFor(CinemasActivity::class.java)
        app.until(10, "cards") { app.sees("1 River Walk") }
        // The switch must be on before leaving the list, since going back is what asks to confirm.
        switchOn("Riverside")
        app.step()
        cinemas.onBackPressed()
        app.step()
        app.until(10, "confirm") { app.sees("Cinema changed") }
        // Confirming starts a new MainActivity for Riverside, so the wait checks it is not main.
        app.click("Yes").until(40, "Riverside's home") { app.front is MainActivity && app.front !== main && app.sees("Riverside") && app.dayLoaded() }
        assertEquals("S1", setting("chosenCinema"))
    }

    @Test fun switchingToACinemaWithoutLoginAsksToSignOut() {
        app.home()
        menu("Log in")
        // The dialog is ready once its email field exists.
        app.until(10, "login dialog") { app.dialog()?.findViewById<EditText>(R.id.edtEmail) != null }
        app.dialog()!!.findViewById<EditText>(R.id.edtEmail).setText("jane.smith@example.com")
        app.dialog()!!.findViewById<EditText>(R.id.edtPassword).setText("Password1")
        app.dialog()!!.findViewById<View>(R.id.continueBtn).performClick()
        // A non-empty cIdentifier is what marks the session as logged in.
        app.until(30, "logged in") { (app.front as A1Activity).cIdentifier != "" && app.dialog() == null }
        // Login is disabled at S2, and the app learns this through the refresh and relaunch below.
        site("S2").addProperty("disableLogin", 1)
        val main = app.front as MainActivity
        main.toolBarBinding.toolBarRefreshIcon.performClick()
        refreshed()
        app.launch().until(30, "home") { app.front is MainActivity && app.front !== main && app.dayLoaded() }
        (app.front as MainActivity).toolBarBinding.cinemaSpinner.setSelection(1)
        app.until(10, "sign-out prompt") { app.sees("Sign Out") }
        // OK signs out, since cIdentifier empties, and switches the stored cinema to S2.
        app.click("OK").until(30, "Hillcrest, signed out") { (app.front as A1Activity).cIdentifier == "" && setting("chosenCinema") == "S2" }
        // The switch runs a refresh, which must end before teardown.
        refreshed()
    }

    @Test fun cinemaDetailsShowAddressPhoneWebsiteAndDirections() {
        app.home()
        menu("Our cinemas")
        app.waitFor(CinemasActivity::class.java)
        app.until(10, "cards") { app.sees("1 River Walk") }
        tapOn("Riverside", "More info")
        app.step()
        app.waitFor(CinemaDetailsActivity::class.java)
        app.until(10, "details") { app.sees("01632 960001") && app.sees("https://www.example.com/riverside") && app.sees("1 River Walk") }
        tap("Call")
        val dial = opened()!!
        // Comparing a pair checks the action and the number in one assertion.
        assertEquals(Intent.ACTION_DIAL to "01632 960001", dial.action to dial.data!!.schemeSpecificPart)
        tap("Directions")
        assertEquals("google.navigation:q=51.5072,-0.1276", opened()?.dataString)
        tap("Visit")
        assertEquals("https://www.example.com/riverside", opened()?.dataString)
        // The map starts only with a Maps API key in the manifest.
        val meta = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData
        // orEmpty turns a missing key into an empty string, so the assertion fails instead of
        // throwing.
        assertTrue(meta.getString("com.google.android.geo.API_KEY").orEmpty().isNotEmpty())
    }

    @Test fun categoryListsSortFilterAndOpenDetails() {
        // The lambda ignores its argument; film edits TicketServer.data() directly.
        val main = app.home { film("E103").addProperty("trailer", "https://www.example.com/trailers/E103") }
        menu("Movies")
        val list = app.waitFor(EventListActivity::class.java)
        // The opera is a live event, so the Movies list leaves it out.
        app.until(10, "movies") { app.sees("Midnight Orchestra") && app.sees("(3D) Starfall 3D") && !app.sees("Opera Live: Carmen") }
        list.findViewById<Spinner>(R.id.eventSpinner).setSelection(1)
        app.until(10, "titles Z to A") { inOrder("The Lighthouse Keeper", "Midnight Orchestra", "(3D) Starfall 3D") }
        list.findViewById<View>(R.id.filterBtn).performClick()
        app.until(10, "filter dialog") { app.dialog() != null && app.sees("Midnight Orchestra") }
        app.click("Midnight Orchestra").click("OK")
        app.until(10, "filtered") { app.sees("Midnight Orchestra") && !app.sees("The Lighthouse Keeper") }
        app.click("More info")
        app.waitFor(EventDetailsActivity::class.java)
        app.until(10, "details") { app.sees("A conductor discovers that her orchestra is hiding a dangerous secret.") }
        // No banner, but a trailer: the still image stays as the way to it.
        val still = app.front.findViewById<View>(R.id.stillImage)
        assertTrue(still.isShown)
        still.performClick()
        assertEquals("https://www.example.com/trailers/E103", opened()?.dataString)
        app.front.finish()
        list.finish()
        // Finishing details and the list leaves home in front, which menu needs for its cast.
        assertEquals(main, app.front)
        menu("Live events")
        app.until(10, "live events") { app.front is EventListActivity && app.sees("Opera Live: Carmen") && !app.sees("Midnight Orchestra") }
        // menu casts the front activity to MainActivity, so the list must be finished first.
        app.front.finish()
        menu("Coming soon")
        // Coming-soon titles have no showings, so no "Showtimes" label appears.
        app.until(10, "coming soon") { app.front is EventListActivity && app.sees("The Long Winter") && app.sees("Harbour Lights") && !app.sees("Showtimes") }
    }

    @Test fun showingListFollowsTheFilterDialogsShowingType() {
        app.home()
        menu("Showing today")
        val showing = app.waitFor(ShowingActivity::class.java)
        val today = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        app.until(10, "today's date stamp") { app.sees("Today") && showing.findViewById<TextView>(R.id.dateStamp).text == today }
        showing.findViewById<View>(R.id.filterBtn).performClick()
        app.until(10, "filter dialog") { app.dialog() != null && app.sees("Showing next week") }
        // Picking a showing type inside the dialog reloads the events it offers.
        app.click("Showing next week")
        app.until(10, "next week's events") { app.sees("Opera Live: Carmen") }
        app.click("Opera Live: Carmen").click("OK")
        app.until(10, "next week's opera") { app.dialog() == null && app.sees("Next week") && app.sees("Opera Live: Carmen") && !app.sees("Midnight Orchestra") }
        app.click("More info")
        app.waitFor(EventDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Bizet's opera broadcast live from the stage.") }
    }

    @Test fun eventDetailsFromTheCardAndTheCarousel() {
        val main = app.home()
        app.click(app.day(1)).until(10, "tomorrow") { app.sees("13:30") }
        tapOn("The Lighthouse Keeper", "More info")
        app.step()
        val details = app.waitFor(EventDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Drama | 118 mins") && app.sees("A keeper on a remote island finds a message that changes everything he believed about his past.") }
        details.findViewById<View>(R.id.stillImage).performClick()
        assertEquals("https://www.example.com/trailers/E101", opened()?.dataString)
        details.finish()
        // The carousel's first child is its ViewPager.
        val pager = main.binding.carouselView.getChildAt(0) as ViewPager
        // The page the carousel is on (it slides on by itself), whose title it shows.
        val title = main.binding.carouselTitle.text.toString()
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }.performClick()
        app.step()
        // The title was read before the click, so it names the event the carousel's page opened.
        app.until(10, "carousel event's details") { app.front is EventDetailsActivity && app.front !== details && app.sees(title) }
    }

    @Test fun specialsLinksWebsitePrivacyAndShop() {
        app.home()
        tap("Treats")
        assertEquals("https://www.example.com/riverside/shop", opened()?.dataString)
        // menu returns the intent the tap sent, so each link can be checked inline.
        assertEquals("https://www.example.com/riverside", menu("Our website")?.dataString)
        assertEquals("https://www.example.com/privacy", menu("Privacy policy")?.dataString)
        assertEquals("https://www.example.com/riverside/blog", menu("Film blog")?.dataString)
        menu("Kids Club")
        app.waitFor(SpecialActivity::class.java)
        app.until(10, "the special's films") { app.sees("Weekend morning films for families at a special price.") && app.sees("(3D) Starfall 3D") }
        app.click("More info")
        app.waitFor(EventDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Two friends chase a falling star across the galaxy.") }
    }

    @Test fun aSpecialIsLeftOutAtTheCinemaItsFilterNames() {
        // Kids Club, filtered out at Riverside.
        val main = app.home { it.getAsJsonObject("circuit").getAsJsonObject("specials").getAsJsonArray("special")[0].asJsonObject.addProperty("filter", "S1") }
        main.toolBarBinding.toolBarImageBtn.performClick()
        slide(main, true)
        app.until(10, "drawer") { app.sees("Privacy policy") && app.sees("Film blog") }
        // The drawer is fully built by now, so the special's absence is real and not a layout that
        // is still loading.
        assertFalse(app.sees("Kids Club"))
    }

    /** Waits for a refresh of the schedule to run to its end: its loading dialog shows and goes. */
    private fun refreshed() {
        // Waiting for the dialog to show first keeps the next wait from passing before the refresh
        // has begun.
        app.until(10, "refresh starts") { app.sees("Updating schedule...") }
        app.until(30, "refresh ends") { !app.sees("Updating schedule...") }
    }

    /** The cards show these titles in this order (the last time each shows, after the carousel's title). */
    private fun inOrder(vararg titles: String): Boolean {
        val texts = app.texts()
        // lastIndexOf skips an earlier copy in the carousel title. Indices 4, 7, 9 pass, while 7,
        // 4, 9 or any −1 fail.
        val at = titles.map { texts.lastIndexOf(it) }
        return at.all { it >= 0 } && at == at.sorted()
    }

    /** Opens the drawer from the toolbar's menu button and taps [entry]; the drawer closes. Gives what the tap sent out of the app. */
    private fun menu(entry: String): Intent? {
        // The cast fails if anything but home is in front.
        val main = app.front as MainActivity
        main.toolBarBinding.toolBarImageBtn.performClick()
        slide(main, true)
        tap(entry)
        // Read before closing, since opened drains the queue of started activities.
        val sent = opened()
        slide(main, false)
        return sent
    }

    /** Lets the drawer finish sliding: here nothing is drawn, and drawing is what moves it on. */
    private fun slide(main: MainActivity, open: Boolean) {
        val drawer = main.binding.a1drawerLayout
        // computeScroll moves the slide on one step each time the condition is polled.
        app.until(10, "drawer open: $open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) == open }
    }

    /** Taps [text] as a finger would: the view that shows it, or the row or card around it that takes taps. No step follows. */
    private fun tap(text: String) {
        // The dialog comes first, so its text wins over the same text behind it.
        val roots = listOfNotNull(app.dialog()?.window?.decorView, app.front.window.decorView)
        // The error lists every visible text, to show what was on screen instead.
        var view = roots.firstNotNullOfOrNull { shown(it, text).firstOrNull() } ?: throw AssertionError("No \"$text\" in ${app.texts()}")
        // Labels often do not take taps themselves; the row or card around them does.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Taps [button] on the card that shows [text]. */
    private fun tapOn(text: String, button: String) {
        // The last match in depth-first order is used, so a title also shown earlier (in the
        // carousel title) gives way to the card.
        var card = shown(app.front.window.decorView, text).last()
        // The helper climbs until the ancestor also contains the button's text, which is the card
        // holding both.
        while (shown(card, button).isEmpty()) card = card.parent as View
        shown(card, button).first().performClick()
    }

    /** Turns on the switch of the card that shows [text]. */
    private fun switchOn(text: String) {
        var card = shown(app.front.window.decorView, text).last()
        // The helper climbs until the subtree holds a switch or checkbox.
        while (all(card).none { it is CompoundButton }) card = card.parent as View
        all(card).filterIsInstance<CompoundButton>().first().performClick()
    }

    /**
     * Buttons are TextViews, so this matches button labels too; the text must match exactly and
     * the view must be visible.
     */
    private fun shown(root: View, text: String): List<View> = all(root).filter { it.isShown && it is TextView && it.text.toString() == text }

    /**
     * Lists a view before its children, depth first, so list order follows the view tree.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The last intent the app sent out of itself (a browser tab, the dialler, maps). */
    private fun opened(): Intent? = generateSequence { shadowOf(ctx).nextStartedActivity }.lastOrNull()

    /**
     * The settings read runs inside onDisk.
     */
    private fun setting(key: String) = app.onDisk { PatronDatabaseUtils().getStringSettings(ctx, key) }

    /**
     * first throws if no site has the code. The object returned is the server's own, so edits to
     * it change what the server sends.
     */
    private fun site(code: String): JsonObject = TicketServer.data().getAsJsonArray("sites").map { it.asJsonObject }.first { it["code"].asString == code }

    private fun film(code: String): JsonObject = TicketServer.data().getAsJsonArray("films").map { it.asJsonObject }.first { it["code"].asString == code }
}
