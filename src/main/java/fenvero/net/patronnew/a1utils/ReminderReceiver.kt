package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the reminder alarm of AlarmUtils and posts the reminder notification for the chosen
 * cinema, unless notifications are switched off in the settings.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppExecutors.getInstance().diskIO().execute {
            if (PatronDatabaseUtils().getBoolSetting(context, A1SettingStrings().notificationsEnabled)) {
                val circuit = PatronDatabaseUtils().getCircuit(context)
                val cinema = if (circuit != null) PatronDatabaseUtils().getSelectedCinema(context, circuit) else null
                NotificationUtils().createNotificationForReminder(context, cinema)
            }
        }
    }
}
