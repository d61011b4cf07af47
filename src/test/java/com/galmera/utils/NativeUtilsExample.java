/*
 * Drives NativeUtils under Robolectric with the app name, link and package read from system
 * properties. It then prints the title, text and link of the notification that results, and
 * whether the package is found.
 */
package com.galmera.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the loading app's part, with Robolectric as the device; the README gives its command. */
@RunWith(RobolectricTestRunner.class)
public class NativeUtilsExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        NativeUtils nativeUtils = new NativeUtils(context);
        // System.getProperty returns null for any property left unset, so appName, appUrl and
        // package must all be passed in for the run.
        nativeUtils.SendNotification(System.getProperty("appName"), System.getProperty("appUrl"));

        // Reads back the notification under id 1, the same id NativeUtilsTest checks after each
        // send.
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class))
                .getNotification(1);
        System.out.println("title: " + shown.extras.getString(Notification.EXTRA_TITLE));
        System.out.println("text: " + shown.extras.getString(Notification.EXTRA_TEXT));
        // The link is taken from the intent kept by the content PendingIntent's shadow.
        System.out.println("link: " + shadowOf(shown.contentIntent).getSavedIntent().getData());
        String pkg = System.getProperty("package");
        System.out.println(pkg + " installed: " + nativeUtils.isPackageInstalled(pkg));
    }
}
