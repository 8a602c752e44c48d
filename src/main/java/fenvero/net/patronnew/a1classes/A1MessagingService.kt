package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.NotificationUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the push messages of the topics MainActivity subscribes to and posts each one as a
 * notification.
 */
class A1MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        NotificationUtils().createRemoteNotification(remoteMessage, this)
    }
}
