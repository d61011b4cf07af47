package com.galmera.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Class which supply native Android functionality to the VR app
 */
public class NativeUtils {

    /**
     * Prepended to the app name, for example "Learn about " + "Foo" gives "Learn about Foo".
     */
    private final String APP_PREFIX = "Learn about ";

    private final String ACTION_TEXT = "Tap to open";

    public Context context;

    /**
     * The context must stay valid while notifications are sent and packages are looked up.
     */
    public NativeUtils(Context context) {
        this.context = context;
    }

    /**
     * Send a notification by android system
     *
     * @param appName app name to show on the notify
     * @param appUrl app deep linking (for opening it)
     */
    public void SendNotification(String appName, String appUrl) {

        //create notification
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.playcube);
        // The builder takes no channel, so channel-based notifications are not set up here.
        Notification.Builder mBuilder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.play)
                .setLargeIcon(icon)
                .setContentTitle(APP_PREFIX + appName)
                .setContentText(ACTION_TEXT)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true);
        // An empty vibration pattern means a vibration is set but the device does not buzz.
        mBuilder.setVibrate(new long[0]);

        //open the app link when the notification is tapped
        Intent resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each call replaces
        // the extras of the last.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 means each new notification replaces the one still showing.
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * test if application is install
     *
     * @param targetPackage package name of the application
     * @return {boolean}
     */
    public boolean isPackageInstalled(String targetPackage) {
        PackageManager packageManager = context.getPackageManager();
        // Starts true and is cleared only when the lookup throws NameNotFoundException.
        boolean isPackageAvailable = true;
        try {
            packageManager.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            isPackageAvailable = false;
        }
        return isPackageAvailable;
    }
}
