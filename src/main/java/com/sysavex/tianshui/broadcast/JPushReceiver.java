/*
 * Handles JPush broadcast intents, reports events to a shared PushCallback, and turns custom
 * messages into system notifications that open IndexActivity. onReceive first walks the extras
 * with dumpExtras, which calls onRefreshRequested when the EXTRA JSON holds msgType 2 or 3. It
 * then branches on the action. NOTIFICATION_RECEIVED reports onPushStatus("1"), and
 * MESSAGE_RECEIVED calls showNotification, which reports the same status before checking a stored
 * preference and posting. The callback is a static field, so every instance reads and writes the
 * same one.
 */
package com.sysavex.tianshui.broadcast;

import app.util.AppUtils2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.activity.IndexActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

public class JPushReceiver extends BroadcastReceiver {

    public Notification notification;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public AppUtils2 preferences;
    /**
     * Static, so a callback set through one instance is the one used by whichever instance handles
     * a later broadcast.
     */
    public static PushCallback callback;
    public void setCallback(PushCallback pushCallback) {
        callback = pushCallback;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        // Both dumpExtras and the branches below read from this bundle, so the intent must carry
        // extras.
        Bundle bundle = intent.getExtras();
        // Walking the extras also notifies the callback for msgType 2 or 3
        dumpExtras(bundle);

        // Checked outside the else-if chain below, so the status callback runs before that chain's
        // own NOTIFICATION_RECEIVED branch; a throwing callback is caught and cannot stop the rest
        // of onReceive.
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            try {
                if (callback != null) {
                    callback.onPushStatus("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            try {
                // A missing or malformed EXTRA payload throws here; the message text is still
                // shown below.
                JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                String myValue = json.optString("myKey");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // showNotification reports onPushStatus("1") itself, so a custom message sends that
            // status once, from there.
            showNotification(context, bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        }
    }

    /**
     * Builds a newline-separated "key:..., value:..." dump of every extra, reading each value by
     * its known type. NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as a boolean. EXTRA
     * is parsed as JSON with one line per inner key, and everything else is read as a String.
     * onReceive ignores the returned text and calls this for its callback side effect.
     */
    public static String dumpExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A null EXTRA is skipped because passing null to the JSONObject constructor would
                // throw; malformed JSON throws in the constructor and is swallowed below, so
                // nothing from it is appended.
                if (null == bundle.getString("cn.jpush.android.EXTRA")) {
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Key and value are both compared case-insensitively, and optString turns
                        // a number into text. So {"msgType":2} or {"MSGTYPE":"3"} triggers a
                        // refresh, while {"msgType":"1"} or a missing key (optString gives "")
                        // does not.
                        if ("msgType".equalsIgnoreCase(myKey) && ("2".equalsIgnoreCase(json.optString(myKey)) || "3".equalsIgnoreCase(json.optString(myKey)))) {
                            try {
                                if (callback != null) {
                                    callback.onRefreshRequested();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Reports the push status before the preference check, so the callback fires even when the
     * user has turned phone notifications off. A missing "msgPushStatePhone" setting counts as on,
     * and false returns before anything is built.
     */
    public final void showNotification(Context context, String str) {

        try {
            if (callback != null) {
                callback.onPushStatus("1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        preferences = new AppUtils2(context);
        if (!preferences.getBoolean("msgPushStatePhone", true)) {
            return;
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        notificationBuilder.setContentText(str);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(uri);
        // Android O and later requires a notification channel; the builder was created without
        // one, so setChannelId supplies it here.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            String channelId = "0x321";
            String channelName = "channel_name_danyang";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(channelId);
        }

        Intent intent = new Intent(context, IndexActivity.class);
        intent.putExtra("frompush", true);
        // CLEAR_TOP closes any activities above an existing IndexActivity in the task instead of
        // stacking a new copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code keeps each notification's PendingIntent distinct from earlier
        // ones. FLAG_ONE_SHOT lets it fire only once, and FLAG_IMMUTABLE keeps senders from
        // altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(str));
        notification = notificationBuilder.build();
        // A random id makes each message a separate notification instead of replacing the previous
        // one.
        notificationManager.notify(UUID.randomUUID().hashCode(), notification);
    }

    /**
     * onRefreshRequested comes only from dumpExtras for msgType 2 or 3; onPushStatus is called in
     * this class only with "1".
     */
    public interface PushCallback {
        void onRefreshRequested();
        void onPushStatus(String s);
    }

}
