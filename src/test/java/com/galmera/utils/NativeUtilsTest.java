/*
 * Checks three things under Robolectric: what NativeUtils posts as a notification, its package
 * lookup, and the C2D_MESSAGE permission constants. Results are read back from the shadow
 * notification manager and the package manager. Each test uses the application context and a
 * NativeUtils built from it.
 */
package com.galmera.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own NativeUtils.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NativeUtils nativeUtils = new NativeUtils(context);

    @Test
    public void notificationOpensTheAppLinkAndTheNextOneReplacesIt() {
        // Two sends under different names: a single stored notification titled for Bar shows that
        // the second one replaced the first under id 1.
        nativeUtils.SendNotification("Foo", "foo://open");
        nativeUtils.SendNotification("Bar", "bar://open");

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        // The title is "Learn about " followed by the name passed in, so "Bar" gives "Learn about
        // Bar".
        assertEquals("Learn about Bar", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to open", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.play, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        // Tapping the notification should fire ACTION_VIEW with the exact URL that was passed in.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("bar://open", opened.getDataString());
    }

    @Test
    public void packageLookupFindsTheAppItselfButNoMissingPackage() {
        // The app's own package is always known to the shadow package manager, while the made-up
        // name is not.
        assertTrue(nativeUtils.isPackageInstalled(context.getPackageName()));
        assertFalse(nativeUtils.isPackageInstalled("com.example.missing"));
    }

    @Test
    public void everyC2dMessageConstantNamesThePermissionTheAppDeclaresAndUses() throws Exception {
        String permission = Manifest.permission.C2D_MESSAGE;
        // Each of the four library constants must equal the app's own, so all of them name the
        // same single permission.
        assertEquals(Arrays.asList(permission, permission, permission, permission), Arrays.asList(
                com.google.gvr.permissionsupport.Manifest.permission.C2D_MESSAGE,
                com.google.vr.cardboard.Manifest.permission.C2D_MESSAGE,
                com.google.vr.samples.commonexoplayer.Manifest.permission.C2D_MESSAGE,
                vr.gvr.platform.unity.Manifest.permission.C2D_MESSAGE));
        assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", permission);

        PackageManager packages = context.getPackageManager();
        // Signature protection lets only apps signed with the same key hold the permission.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                packages.getPermissionInfo(permission, 0).getProtection());
        // Besides declaring the permission, the app must also request it.
        assertTrue(Arrays.asList(packages.getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(permission));
    }
}
