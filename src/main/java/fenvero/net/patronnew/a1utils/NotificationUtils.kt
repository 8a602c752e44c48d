/*
 * Builds and posts Android notifications for a cinema: booking confirmations, 14-day absence
 * reminders and incoming Firebase push messages. Each create method moves onto the disk IO
 * executor and gathers its text, either from localised strings or from the stored selected cinema.
 * It then asks a build method for a child notification and, only if one comes back, posts a group
 * summary under id 1 followed by the child. Summary and children use a channel id made from the
 * package name and the cinema name, and a group key from the cinema display name. Images are
 * downloaded synchronously, so the build methods must run off the main thread.
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

class NotificationUtils {
    fun createNotificationChannel(context: Context, importance: Int, showBadge: Boolean, name: String, description: String) {
        // Builders below form the same "<package>-<name>" id from the cinema name, so a channel
        // must be created with exactly that name for their notifications to show on Android 8.0
        // and later.
        val channelId = context.packageName + "-" + name
        // Channels exist only from Android 8.0; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, name, importance)

            channel.description = description

            channel.setShowBadge(showBadge)

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createNotificationForBooking(context: Context, cinema: A1Cinema?, performance: A1Performance?, event: A1Event?, booking: A1Booking?) {
        // The callbacks below download the event image, so they are started on the disk IO
        // executor rather than the caller's thread.
        AppExecutors.getInstance().diskIO().execute {
            A1Utils().getLocalisedStrings(
                    context,
                    arrayListOf(
                            "app_notificationbookingmarketing",
                            "app_notificationbookingnonmarketing"
                    ),
                    object : A1Utils.LocalisedMultipleStringInterface {
                        override fun foundLocalisedStrings(foundStrings: Map<String, String>) {
                            // The summary is built every time but posted only when a booking
                            // notification exists.
                            val groupNotification = buildGroupNotification(context, cinema)
                            val bookingNotification = buildNotificationForBooking(context, cinema, performance, event, booking, foundStrings)
                            if (bookingNotification != null) {
                                val notificationManager = NotificationManagerCompat.from(context)
                                // Id 1 is shared by every summary, so each post replaces the
                                // previous summary instead of stacking.
                                notificationManager.notify(1, groupNotification.build())
                                // Using the order id as the notification id makes a repeat
                                // notification for the same order replace the earlier one; a null
                                // booking or order id falls back to 0.
                                notificationManager.notify(booking?.orderID?.toInt() ?: 0, bookingNotification.build())
                            }
                        }
                    }
            )
        }
    }

    fun createNotificationForReminder(context: Context, cinema: A1Cinema?) {
            AppExecutors.getInstance().diskIO().execute {
                A1Utils().getLocalisedStrings(
                        context,
                        arrayListOf(
                                "app_notificationabsent14daymarketing",
                                "app_notificationabsent14daynonmarketing"
                        ),
                    object : A1Utils.LocalisedMultipleStringInterface {
                        override fun foundLocalisedStrings(foundStrings: Map<String, String>) {
                            val groupNotification = buildGroupNotification(context, cinema)
                            val reminderNotification =
                                if (cinema != null) buildNotificationForReminder(context, cinema, foundStrings) else null
                            if (reminderNotification != null) {
                                val notificationManager = NotificationManagerCompat.from(context)
                                notificationManager.notify(1, groupNotification.build())
                                // A random id taken from the UUID's high bits, truncated to Int,
                                // gives each reminder its own slot, so reminders do not replace
                                // one another.
                                notificationManager.notify(UUID.randomUUID().mostSignificantBits.toInt(), reminderNotification.build())
                            }
                        }
                    }
                )
            }
    }

    fun createRemoteNotification(notification: RemoteMessage, context: Context) {
        AppExecutors.getInstance().diskIO().execute {
            // Both lookups read the local database, which is why this runs on the disk IO
            // executor; without a stored circuit or selected cinema the push message is dropped.
            val unselectedCircuit = PatronDatabaseUtils().getCircuit(context)
            val selectedCinema = if (unselectedCircuit != null) PatronDatabaseUtils().getSelectedCinema(context, unselectedCircuit) else null
            val groupNotification = buildGroupNotification(context, selectedCinema)
            val remoteNotification = if (selectedCinema != null) buildNotificationForRemote(context, selectedCinema, notification) else null
            val notificationManager = NotificationManagerCompat.from(context)
            if (remoteNotification != null) {
                notificationManager.notify(1, groupNotification.build())
                notificationManager.notify(UUID.randomUUID().mostSignificantBits.toInt(), remoteNotification.build())
            }
        }
    }

    /**
     * Group summary that bundles the child notifications carrying the same group key. A null
     * cinema yields a "-null" channel id and null title, text and group.
     */
    internal fun buildGroupNotification(context: Context, cinema: A1Cinema?): NotificationCompat.Builder {
        val channelId = context.packageName + "-" + cinema?.name
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(R.drawable.logo)
        notificationBuilder.setContentTitle(cinema?.displayName())
        notificationBuilder.setContentText(cinema?.displayName())
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(cinema?.name))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setGroupSummary(true)
        notificationBuilder.setGroup(cinema?.displayName())

        return notificationBuilder
    }

    /**
     * Returns null when neither localised booking string has text, which stops the caller from
     * posting anything.
     */
    internal fun buildNotificationForBooking(context: Context, cinema: A1Cinema?, performance: A1Performance?, event: A1Event?, booking: A1Booking?, strings: Map<String, String>): NotificationCompat.Builder? {
        val notification = getBookingNotification(strings)
        if (notification == null) {
            return null
        } else {
            val channelId = context.packageName + "-" + cinema?.name
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setContentTitle(cinema?.displayName())
            notificationBuilder.setSmallIcon(R.drawable.logo)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentText(replaceNotificationContent(notification, booking, cinema, event, performance))
            // The placeholder substitution is run a second time here for the expanded text,
            // producing the same string as the collapsed text.
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(replaceNotificationContent(notification, booking, cinema, event, performance)))
            notificationBuilder.setGroup(cinema?.displayName())
            val imageURL = event?.imageURL ?: ""
            // A missing image URL becomes an empty string, which fails URL parsing inside
            // loadBitmapFromURL and just leaves the large icon unset.
            val bitmap = loadBitmapFromURL(imageURL)
            if (bitmap != null)
                notificationBuilder.setLargeIcon(bitmap)

            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Intent extras do not count when Android matches PendingIntents, so the order-id
            // request code below is what keeps each booking's BOOKINGID separate.
            intent.putExtra("BOOKINGID", booking?.bookingAudit)
            // Android 12 (API 31) and later require each PendingIntent to declare mutability;
            // FLAG_CANCEL_CURRENT swaps any earlier PendingIntent for this order for one carrying
            // the current extras.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(context, booking?.orderID?.toInt() ?: 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, booking?.orderID?.toInt() ?: 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            }
            notificationBuilder.setContentIntent(pendingIntent)

            return notificationBuilder
        }
    }

    internal fun buildNotificationForReminder(context: Context, cinema: A1Cinema, strings: Map<String, String>): NotificationCompat.Builder? {
        val notification = getReminderNotification(strings)
        if (notification == null) {
            return null
        } else {
            val channelId = context.packageName + "-" + cinema.name
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setContentTitle(cinema.displayName())
            notificationBuilder.setSmallIcon(R.drawable.logo)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentText(notification)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notification))
            notificationBuilder.setGroup(cinema.displayName())
            // A tap opens the home screen, as a push notification does. Without
            // FLAG_CANCEL_CURRENT the push notifications' shared PendingIntent stays valid.
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))

            return notificationBuilder
        }
    }

    /**
     * Unlike the other builders this one always returns a builder, using the push payload's title
     * and body with the cinema as fallback title.
     */
    private fun buildNotificationForRemote(context: Context, cinema: A1Cinema, notification: RemoteMessage): NotificationCompat.Builder {
        val channelId = context.packageName + "-" + cinema.name
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        // Example: a push with title "New release" shows that title; one with a blank or absent
        // title shows the cinema display name.
        if (!notification.notification?.title.isNullOrEmpty()) {
            notificationBuilder.setContentTitle(notification.notification?.title)
        } else {
            notificationBuilder.setContentTitle(cinema.displayName())
        }
        if (notification.data.containsKey("imageUrl")) {
            // Only the data payload's "imageUrl" entry is used for the large icon; a failed
            // download leaves it unset.
            val bitmap = loadBitmapFromURL(notification.data["imageUrl"].toString())
            if (bitmap != null)
                notificationBuilder.setLargeIcon(bitmap)
        }

        notificationBuilder.setSmallIcon(R.drawable.logo)
        notificationBuilder.setAutoCancel(true)
        // The body may be null, in which case the notification has no content text.
        notificationBuilder.setContentText(notification.notification?.body)
        notificationBuilder.setGroup(cinema.displayName())

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
        notificationBuilder.setContentIntent(pendingIntent)

        return notificationBuilder
    }

    /**
     * Blocking download and decode; returns null on any exception (bad URL, network or HTTP
     * failure) and also when BitmapFactory cannot decode the bytes.
     */
    private fun loadBitmapFromURL(imageURL: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageURL)
            val connection: HttpURLConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream even if decoding throws, and the finally below always
                // releases the connection.
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Prefers the marketing text over the non-marketing one. Example: marketing "" and
     * non-marketing "Enjoy the film" returns "Enjoy the film". Both keys are expected in the map:
     * an absent key reads as null, which is not equal to "", so an absent marketing key returns
     * null from the first branch.
     */
    private fun getBookingNotification(strings: Map<String, String>): String? {
        if (strings.isEmpty())
            return null

        if (strings["app_notificationbookingmarketing"] == "" && strings["app_notificationbookingnonmarketing"] == "")
            return null

        if (strings["app_notificationbookingmarketing"] != "")
            return strings["app_notificationbookingmarketing"]
        else if (strings["app_notificationbookingnonmarketing"] != "")
            return strings["app_notificationbookingnonmarketing"]

        return null
    }

    /**
     * Same selection rule as getBookingNotification, applied to the 14-day absence keys; marketing
     * text wins when it is non-empty.
     */
    private fun getReminderNotification(strings: Map<String, String>): String? {
        if (strings.isEmpty())
            return null

        if (strings["app_notificationabsent14daymarketing"] == "" && strings["app_notificationabsent14daynonmarketing"] == "")
            return null

        if (strings["app_notificationabsent14daymarketing"] != "")
            return strings["app_notificationabsent14daymarketing"]
        else if (strings["app_notificationabsent14daynonmarketing"] != "")
            return strings["app_notificationabsent14daynonmarketing"]

        return null
    }

    /**
     * Substitutes each @@ placeholder with booking, event, performance and cinema values; string
     * templates turn a null value into the text "null".
     */
    private fun replaceNotificationContent(
            notification: String,
            booking: A1Booking?,
            cinema: A1Cinema?,
            event: A1Event?,
            performance: A1Performance?
    ): String {
        // Example: "Ref @@BOOKINGID for @@BOOKINGNAME at @@SITENAME" with audit "A12", title
        // "Dune" and cinema name "Riverside" gives "Ref A12 for Dune at Riverside".
        return notification
                .replace("@@BOOKINGID", "${booking?.bookingAudit}")
                .replace("@@BOOKINGNAME", "${event?.title}")
                .replace("@@BOOKINGTIME", "${performance?.time}")
                .replace("@@SITENAME", "${cinema?.name}")
    }
}
