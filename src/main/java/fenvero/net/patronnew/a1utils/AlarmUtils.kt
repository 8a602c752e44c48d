package fenvero.net.patronnew.a1utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

class AlarmUtils {
    // The reminder tells users who have not opened the app for 14 days what is on
    private val reminderDelay: Long = 14L * 24 * 60 * 60 * 1000

    /**
     * Sets the reminder 14 days from now. Every call replaces the alarm of the previous one, so
     * it only fires after 14 days without a start.
     */
    fun scheduleReminderAlarm(context: Context) {
        val intent = Intent(context, ReminderReceiver::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + reminderDelay, pendingIntent)
    }
}
