/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a system notification that opens
 * MainActivity. When the service is created, it resubscribes the device to a single topic chosen
 * from the default locale's language. For each incoming message, onMessageReceived takes the title
 * and body from the notification payload or, failing that, from the data map, and uses string
 * resources for missing values. It passes them to getNotification, which makes sure the channel
 * exists on Android O and later before building the notification. All notifications share one id,
 * so a new push replaces the one still shown.
 */
package com.ralnetra.csp72.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralnetra.csp72.R
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale

/**
 * Service for processing push notifications
 */
class FirebasePushService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // This runs on each service creation, so the topic subscription follows the locale in
        // effect at that moment.
        subscribeTopic()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Title and body come from the notification payload if present, otherwise from the data payload
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(
                NOTIFICATION_ID,
                getNotification(message.notification?.let { notification ->
                    Data(
                        title = notification.title.defaultTitle(),
                        body = notification.body.defaultBody()
                    )
                } ?: Data(
                    title = message.data["title"].defaultTitle(),
                    body = message.data["body"].defaultBody()
                ))
            )
    }

    /**
     * This returns the resource string when the payload has no title, for example a data map
     * without a "title" key.
     */
    private fun String?.defaultTitle() = this ?: getString(R.string.push_call_default_title)

    private fun String?.defaultBody() = this ?: getString(R.string.push_call_default_body)

    //create and return a notification with data for the notification
    private fun getNotification(remote: Data): Notification {
        // Channels exist only from API 26 on, and creating a channel whose id already exists does
        // not add a second channel, so calling this on every push does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CALL_CHANNEL_ID,
                getString(R.string.push_call_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }

        return NotificationCompat.Builder(this, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(remote.title)
            .setAutoCancel(true)
            .setContentText(remote.body)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(remote.body))
            .setContentIntent(getPendingIntent(getDefaultIntent()))
            .setChannelId(CALL_CHANNEL_ID)
            .build()
    }

    //return a default intent for creating notifications. If you need to pass params (last push message)
    //fill the intent fields
    private fun getDefaultIntent(): Intent {
        return Intent(this, MainActivity::class.java)
    }

    // create a pending intent with a time-based request code and FLAG_UPDATE_CURRENT
    private fun getPendingIntent(defaultIntent: Intent): PendingIntent {
        // The request code is the current time truncated to Int, so successive pushes usually get
        // separate PendingIntents instead of updating one shared instance.
        return PendingIntent.getActivities(
            this,
            System.currentTimeMillis().toInt(),
            arrayOf(defaultIntent),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CALL_CHANNEL_ID = "main"

        fun subscribeTopic() {
            with(FirebaseMessaging.getInstance()) {
                // Unsubscribing from every known topic first means that, after a language change,
                // the device does not stay subscribed to the previous language's topic.
                Topics.values().forEach { unsubscribeFromTopic(it.value) }
                subscribeToTopic(getTopicValue())
            }
        }

        private fun getTopicValue() =
            Topics.getTopic(Locale.getDefault().language).value
    }

    private data class Data(val title: String, val body: String)
}
