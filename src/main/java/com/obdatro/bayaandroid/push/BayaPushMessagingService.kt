/*
 * Turns incoming Firebase Cloud Messaging messages into Android notifications that open
 * BusinessListActivity, with the message data attached as intent extras. onMessageReceived chooses
 * one of two paths. A message with a notification payload is shown directly. A data-only message
 * needs pushTitle and pushContent keys and is filtered through NotificationShowHelper by its
 * deeplink; it is then posted alone, or with a group summary when it carries pushGroup. Both
 * sending methods create the channel first on Android O and later.
 */
package com.obdatro.bayaandroid.push

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.helpers.NotificationShowHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class BayaPushMessagingService : Hilt_BayaPushMessagingService() {

    /**
     * Consulted only on the data-only path, so notification-payload messages are never filtered by
     * it.
     */
    @Inject
    lateinit var notificationShowHelper: NotificationShowHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Fallback channel id, used when neither the notification payload nor the data gives one.
        var channelId = "Everything"
        val pushTitle: String
        val pushContent: String
        val pushGroup: String?
        val pushGroupTitle: String?
        val pushGroupContent: String?
        if (remoteMessage.notification != null) {
            // Re-read through requireNotNull because a Java getter can't be smart-cast after the
            // null check.
            val notification = requireNotNull(remoteMessage.notification)
            // This path ignores any pushGroup keys and always posts a single notification.
            channelId = notification.channelId ?: "Everything"
            pushTitle = notification.title ?: ""
            pushContent = notification.body ?: ""

            sendNotification(data, channelId, pushTitle, pushContent)
        } else if (data.containsKey("pushTitle") && data.containsKey("pushContent")) {
            // Reached only without a notification payload and when both pushTitle and pushContent
            // exist; any other message shows nothing.
            if (data.containsKey("pushChannelId")) {
                channelId = data["pushChannelId"] ?: ""
            }
            pushTitle = data["pushTitle"] ?: ""
            pushContent = data["pushContent"] ?: ""
            pushGroup = data["pushGroup"]
            pushGroupTitle = data["pushGroupTitle"]
            pushGroupContent = data["pushGroupContent"]

            // Returns before posting anything when the helper rejects it; the deeplink is null if
            // that key is absent.
            if (!notificationShowHelper.shouldShowNotification(data["deeplink"])) return

            // Only the presence of pushGroup picks the grouped path; the group title and content
            // may each be null.
            if (pushGroup != null) {
                sendGroupedNotification(data, channelId, pushTitle, pushContent, pushGroup, pushGroupTitle, pushGroupContent)
            } else {
                sendNotification(data, channelId, pushTitle, pushContent)
            }
        }
    }

    private fun sendNotification(
        data: Map<String, String>,
        channel: String,
        title: String,
        content: String
    ) {
        // The millisecond Long is truncated to its low 32 bits. Posting with an id that is already
        // shown replaces that notification.
        val notificationId = System.currentTimeMillis().toInt()
        val intent =    Intent(this, BusinessListActivity::class.java)
        val bundle = toBundle(data)
        intent.putExtras(bundle)
        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK makes the list
        // screen the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Extras don't count in Intent equality, so a unique action keeps each PendingIntent, and
        // its extras, from being matched to an earlier one.
        intent.action = notificationId.toString()
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from O; on older versions the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channel, notificationManager)
        }
        val notificationBuilder = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.baya_brown_only_small)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun sendGroupedNotification(
        data: Map<String, String>,
        channel: String,
        title: String,
        content: String,
        pushGroup: String,
        pushGroupTitle: String?,
        pushGroupContent: String?
    ) {
        // Id, intent and channel are prepared as in sendNotification; the summary and the child
        // share one PendingIntent.
        val notificationId = System.currentTimeMillis().toInt()
        val intent =
            Intent(this, BusinessListActivity::class.java)
        val bundle = toBundle(data)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = notificationId.toString()
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channel, notificationManager)
        }


        // Summary entry for the group, posted under pushGroup.hashCode() so that each group string
        // maps to one summary id.
        val summaryBuilder = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.baya_brown_only_small)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroup(pushGroup)
            .setGroupSummary(true)


        // Title and text are set only when the message supplies them.
        if (pushGroupTitle != null) {
            summaryBuilder.setContentTitle(pushGroupTitle)
        }
        if (pushGroupContent != null) {
            summaryBuilder.setContentText(pushGroupContent)
        }


        val notificationBuilder = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.baya_brown_only_small)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroup(pushGroup)


        // Post the group summary only if it isn't already showing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On versions before O the summary is never posted, only the child notification.
            val activeNotifications = notificationManager.activeNotifications.map { x -> x.id }
            if (!activeNotifications.contains(pushGroup.hashCode())) {
                notificationManager.notify(pushGroup.hashCode(), summaryBuilder.build())
            }
        }
        // The child is posted after the summary so that it joins an existing group.
        notificationManager.notify(notificationId, notificationBuilder.build())

    }


    /**
     * Callers call this only on O and later; the annotation silences the API-level lint check.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channel: String, notificationManager: NotificationManager) {
        val notificationChannels =
                notificationManager.notificationChannels.map { x -> x.id }
        // An existing channel is left untouched, so the settings below apply only when the id is
        // first seen; the id also serves as its name and description.
        if (!notificationChannels.contains(channel)) {
            val chan = NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT)
            chan.description = channel
            chan.enableLights(true)
            chan.lightColor = Color.YELLOW
            notificationManager.createNotificationChannel(chan)
        }
    }

    /**
     * Copies every data entry as a String extra, so BusinessListActivity receives the raw message
     * keys.
     */
    private fun toBundle(data: Map<String, String>): Bundle {
        val bundle = Bundle()
        for (entry in data.entries) {
            bundle.putString(entry.key, entry.value)
        }
        return bundle
    }
}
