package fenvero.net.patronnew

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import fenvero.net.patronnew.a1classes.A1MessagingService
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.BookingsActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TicketServer

/** Push messages, reminders and the booking notification; the forced update check. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = AppHarness()
    private val context get() = RuntimeEnvironment.getApplication()
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @After fun tearDown() = app.stop()

    @Test fun pushMessageShowsWithItsImageAndOpensHome() {
        val main = app.home()
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Kids Club is back")
            putString("gcm.notification.body", "Weekend mornings for families.")
            putString("imageUrl", System.getProperty("patron.server") + "/useruploads/DC/news1.png")
        })
        Robolectric.setupService(A1MessagingService::class.java).onMessageReceived(message)
        val posted = posted("Kids Club is back")
        assertNotNull(posted.getLargeIcon())
        opensHome(posted, main)
    }

    @Test fun firedReminderPostsTheAbsentTextThatOpensHome() {
        val main = app.home()
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 13 * 24 * 3600_000L)
        // Robolectric delivers no broadcast to a manifest receiver without an intent filter: the
        // alarm's intent goes to the receiver the manifest declares, as the system would send it.
        val intent = shadowOf(alarm.operation).savedIntent
        val receiver = context.packageManager.getReceiverInfo(intent.component!!, 0).name
        (Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, intent)
        // Two weeks on, the last pull of the server's data is long past: home refreshes as it opens.
        app.onDisk { PatronDatabaseUtils().addStringSetting(context, "lastDataPull", "0") }
        opensHome(posted("We have missed you! See what is showing this week."), main)
    }

    @Test fun paidBookingNotificationOpensThatBooking() {
        val main = app.home()
        val perf = main.performances.last { it.siteCode == "S1" }
        val order = A1Order().apply { performanceID = perf.performanceCode }
        app.onDisk { order.orderID = PatronDatabase(context).orderDao().insertOrder(order) }
        // The payment result of a prepaid order, as the checkout hands it on.
        val event = app.onDisk { perf.event(context) }
        A1Utils().checkPaymentStatus(null, false, main, main.chosenCinema, order, JSONObject("{\"admitOne\": {\"audit\": \"DC900001\", \"altRef\": \"1234\"}}"),
            perf, null, event, main.chosenCircuit, main.strings, "")
        posted("Your film starts soon. Enjoy the show!").contentIntent.send()
        app.waitFor(BookingsActivity::class.java)
        app.until(20, "the booking") { app.sees("DC900001") }
    }

    @Test fun forcedUpdateWithoutPlayStoreLetsTheAppGoOn() {
        app.start()
        TicketServer.data().getAsJsonObject("circuit").addProperty("forceUpdate", 1)
        app.until(30, "cinema picker") { app.sees("Continue") }.click("Continue")
        val main = app.waitFor(MainActivity::class.java, 40)
        app.until(30, "films") { app.dayLoaded() }
        assertTrue(main.chosenCircuit!!.forceUpdate)
    }

    /** The notification posted with [title] (title or text), on a channel that exists. */
    private fun posted(title: String): Notification {
        var found: Notification? = null
        app.until(20, "notification $title") {
            found = shadowOf(manager).allNotifications.firstOrNull {
                it.extras.getString(Notification.EXTRA_TITLE) == title || it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == title
            }
            found != null
        }
        assertNotNull("channel ${found!!.channelId}", manager.getNotificationChannel(found!!.channelId))
        return found!!
    }

    /** Tapping [notification] starts a new home screen in place of [main], with the chosen cinema and its films. */
    private fun opensHome(notification: Notification, main: MainActivity) {
        notification.contentIntent.send()
        app.until(20, "home from the notification") { app.front is MainActivity && app.front !== main }
        app.until(30, "the date strip") { app.sees(app.day(1)) && !app.sees("Updating schedule...") }
        app.click(app.day(1)).until(10, "Riverside's films tomorrow") { app.sees("Riverside") && app.sees("13:30") }
    }
}
