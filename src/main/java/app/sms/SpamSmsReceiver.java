/*
 * Listens for incoming SMS broadcasts and, when the harass_sms preference is on, checks each
 * message's sender after removing +86. A number in the fixed fraudNumbers list is flagged at once
 * with the label 诈骗; any other number goes to a PhoneNumber lookup and is flagged only when the
 * offline result carries a non-empty name, which becomes the label. A flagged number leads to
 * notifySpam, which creates the channel on newer systems and posts an alert that opens
 * HomeActivity. The static notificationManager is reassigned from the current context in both
 * notifySpam and createChannel.
 */
package app.sms;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;

import java.util.Arrays;
import java.util.List;

import org.xdty.phone.number.PhoneNumber;
import org.xdty.phone.number.model.INumber;

import app.prefs.SpCache;

//监听系统短信广播，当有短信来时匹配对应的条件则创建通知
public class SpamSmsReceiver extends BroadcastReceiver {
    /**
     * Shared by every receiver instance; it is refreshed from the context each time an alert is
     * posted rather than set once.
     */
    public static NotificationManagerCompat notificationManager;

    /**
     * Compared by exact string equality against the sender after +86 is removed, so a number must
     * match one entry character for character to skip the lookup.
     */
    public List<String> fraudNumbers = Arrays.asList("13000000001", "13000000002", "13000000003", "13000000004");

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole receiver does nothing unless harass_sms is true in SpCache.appInfoSp; a key
        // that was never written reads as false.
        boolean harass_sms = SpCache.appInfoSp.getBoolean("harass_sms", false);
        if (!harass_sms) return;

        Bundle extras = intent.getExtras();
        // The format extra is used only by the two-argument createFromPdu on API 23 and later;
        // older releases parse the PDU without it.
        String format = intent.getStringExtra("format");
        if (extras != null) {
            Object[] pdus = (Object[]) extras.get("pdus");

            // A long message arrives as several PDUs and each one is checked on its own, so one
            // sender can trigger several alerts; they share a tag and id, so each replaces the one
            // before.
            for (Object pdu : pdus) {
                SmsMessage sm;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sm = SmsMessage.createFromPdu((byte[]) pdu);
                } else {
                    sm = SmsMessage.createFromPdu((byte[]) pdu, format);
                }
                String address = sm.getOriginatingAddress();

                LogUtils.e("短信手机号---" + address);

                // Every occurrence of +86 is removed, e.g. +8613000000001 becomes 13000000001;
                // numbers with other country prefixes keep them and will not match the list.
                String phoneNumber = address.replace("+86", "");

                checkNumber(context, phoneNumber);
            }
        }
    }


    public final void checkNumber(Context context, String phoneNumber) {
        // Held in a one-element array so the anonymous callback can overwrite the default label
        // with the name the lookup returns.
        final String[] label = {"诈骗"};
        if (fraudNumbers.contains(phoneNumber)) {
            notifySpam(context, phoneNumber, label[0]);
        } else {
            // Only onResponseOffline acts; onResponse and onResponseFailed are empty, so a number
            // whose name comes back only through those callbacks is never flagged.
            PhoneNumber phoneNumber1 = new PhoneNumber(context, new PhoneNumber.Callback() {

                @Override
                public void onResponse(INumber number) {

                }

                @Override
                public void onResponseOffline(INumber number) {
                    if (number != null && !TextUtils.isEmpty(number.getName())) {
                        label[0] = number.getName();
                        notifySpam(context, phoneNumber, label[0]);
                    }
                }

                @Override
                public void onResponseFailed(INumber number, boolean response) {

                }
            });
            phoneNumber1.fetch(phoneNumber);
        }
    }

    /**
     * Called only on API 26 and later, from notifySpam before every alert; the platform treats
     * creating an existing channel id as an update, so repeating it is harmless. Returns the id
     * unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final String createChannel(Context context, String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager = NotificationManagerCompat.from(context);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * The content text joins number and label, e.g. 13000000001 with 诈骗 gives 13000000001被标记为疑似诈骗.
     */
    public void notifySpam(Context context, String phoneNumber, String label) {
        notificationManager = NotificationManagerCompat.from(context);
        String CHANNEL_ID = "uu_manage_sms";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CHANNEL_ID = createChannel(context, CHANNEL_ID, "系统通用通知");
        }
        Intent intent = new Intent(context, HomeActivity.class);
        // Request code 0 with no extras means every alert reuses one PendingIntent to
        // HomeActivity; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        Notification notification = builder
                .setContentTitle("收到垃圾短信")
                .setContentText(phoneNumber + "被标记为疑似" + label)
                .setWhen(System.currentTimeMillis())         //设置消息的创建时间
                .setSmallIcon(R.mipmap.ic_launcher)       //设置通知消息的ico
                .setPriority(NotificationCompat.PRIORITY_MAX)//设置优先级为最高
                .setContentIntent(pendingIntent)       //设置消息点击后的Intent
                .setChannelId(CHANNEL_ID).setAutoCancel(true).setFullScreenIntent(pendingIntent, true)
                .setOnlyAlertOnce(true).setLights(Color.GREEN, 1000, 1000)
                .setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .build();
        notificationManager.notify(CHANNEL_ID, 2, notification);
    }
}
