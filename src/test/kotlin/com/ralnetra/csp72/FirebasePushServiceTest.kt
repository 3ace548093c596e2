/*
 * Tests push messaging. Starting the app must queue topic changes for the device language. A
 * received data message must post a notification on the main channel whose tap opens MainActivity.
 * The service is built by Robolectric without any activity, and the notification is read back from
 * the shadow NotificationManager.
 */
package com.ralnetra.csp72

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.ralnetra.csp72.services.FirebasePushService
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FirebasePushServiceTest : AppTest() {

    @Test
    fun startSubscribesTheTopicOfTheDeviceLanguage() {
        start()
        // Firebase Messaging queues topic operations in these preferences of its app's context.
        val queue = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "")!!
        // The queue is one comma-separated string, and only its last three operations are
        // compared; the test device language gives the _en topics.
        assertEquals(listOf("U!all_en", "U!all", "S!all_en"), queue.split(',').takeLast(3))
    }

    @Test
    fun messageNotifiesOnMainChannelOpeningMainActivity() {
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        // Title and body arrive as data entries and must become the notification's title and text.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Gates open").addData("body", "At 9").build())
        val app = RuntimeEnvironment.getApplication()
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("main", n.channelId)
        assertEquals("Gates open", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("At 9", n.extras.getString(Notification.EXTRA_TEXT))
        // The content intent must target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
