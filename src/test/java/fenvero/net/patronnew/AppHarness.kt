package fenvero.net.patronnew

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import fenvero.net.patronnew.activities.InitialLoadingActivity
import fenvero.net.patronnew.activities.LauncherActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStore
import stubs.server.TicketServer
import java.security.Security
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * Runs the app as a person would: the server stand-in on loopback, the app pointed at it through the
 * `patron.server` setting, LauncherActivity first, and every activity the app starts brought up in turn.
 */
class AppHarness {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** The activity in front: the last one started that has not finished. */
    val front: Activity
        get() = controllers.map { it.get() }.last { !it.isFinishing }

    fun start(): AppHarness {
        System.setProperty("patron.server", TicketServer.start(0))
        // A device installs the manifest's content providers (WorkManager's and Firebase's start-up among
        // them) as the process starts; Robolectric leaves that to the test.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The device's Android Keystore, which keeps the account identifier's key (stand-in).
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStore())
        return launch()
    }

    /** From a first start to the home screen with [cinema] (the picker's position) and its films; [data] first changes the stand-in's data. */
    fun home(cinema: Int = 0, data: (JsonObject) -> Unit = {}): MainActivity {
        start()
        data(TicketServer.data())
        until(30, "cinema picker") { sees("Continue") }
        (front as InitialLoadingActivity).findViewById<Spinner>(R.id.cinemaSpinner).setSelection(cinema)
        step()
        click("Continue")
        val main = waitFor(MainActivity::class.java, 40)
        until(30, "films") { dayLoaded() }
        return main
    }

    /** Home has shown the chosen day: its films, or the app's text for a day without showings (late in the evening). */
    fun dayLoaded() = sees("All times") || sees("Oh no!")

    /** The short day name [offset] days from today, as home's date strip shows it. */
    fun day(offset: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("EE", Locale.getDefault()).format(cal.time)
    }

    /** Opens the app from its launcher icon. */
    fun launch(): AppHarness {
        controllers.add(Robolectric.buildActivity(LauncherActivity::class.java).setup())
        return this
    }

    /** Runs the main looper and the app's background threads until [done] holds (or fails after [seconds]). */
    fun until(seconds: Int = 20, what: String = "condition", done: () -> Boolean): AppHarness {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            step()
            if (done()) return this
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; front: ${front.javaClass.simpleName}, texts: ${texts()}")
            Thread.sleep(15)
        }
    }

    /** One round: run what is due on the main thread and start the activities that were asked for. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedActivity ?: break
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            controllers.add(Robolectric.buildActivity(cls, intent).setup())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun <T : Activity> waitFor(cls: Class<T>, seconds: Int = 30): T {
        until(seconds, cls.simpleName) { cls.isInstance(front) }
        return cls.cast(front)
    }

    /** Texts that a person sees: the front activity's visible views and an open dialog. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        collect(front.window.decorView, out)
        dialog()?.window?.decorView?.let { collect(it, out) }
        return out
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun sees(text: String) = texts().any { it.contains(text) }

    /** Clicks the first shown view whose text is [text], in an open dialog first. */
    fun click(text: String): AppHarness {
        val roots = listOfNotNull(dialog()?.window?.decorView, front.window.decorView)
        val view = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
            ?: throw AssertionError("No view shows \"$text\"; texts: ${texts()}")
        view.performClick()
        step()
        return this
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Runs [block] off the main thread, as the app's database calls must be. */
    fun <T> onDisk(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }

    /** Ends the run: the server stops and the app's database singleton is let go, as a new process would. */
    fun stop() {
        // What the app's disk thread was given, and what that hands to the main thread, runs to its end first.
        val idle = CountDownLatch(1)
        AppExecutors.getInstance().diskIO().execute { idle.countDown() }
        until(20, "the app's disk thread") { idle.count == 0L }
        TicketServer.stop()
        val field = PatronDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as PatronDatabase?)?.close()
        field.set(null, null)
    }
}
