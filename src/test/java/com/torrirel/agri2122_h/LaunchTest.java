/*
 * Checks SplashActivity's start. With permissions granted it opens Login after about four seconds
 * and finishes. If the phone-state and media-image permissions are refused, it requests both,
 * explains in a dialog, and asks again when the dialog is confirmed, without finishing.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class LaunchTest extends PhoneTest {

    @Test
    public void grantedPermissionsOpenLoginAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3.9 s must not be enough but 4.1 s in all must be, which pins the delay between those
        // bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsExplainAndAskAgain() {
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_MEDIA_IMAGES);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(SplashActivity.REQUEST_ID_MULTIPLE_PERMISSIONS, request.requestCode);
        assertEquals(Arrays.asList(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_MEDIA_IMAGES),
                Arrays.asList(request.requestedPermissions));

        // Answers the request as a user refusing every permission asked for.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // Idling lets the dialog raised by the result appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone and Storge Permission required for this app", dialogMessage());

        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // A different request object shows that confirming the dialog asked for the permissions
        // again.
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
    }
}
