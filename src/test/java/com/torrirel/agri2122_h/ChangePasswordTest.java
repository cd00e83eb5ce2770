/*
 * Drives ChangePassword through PhoneTest's helpers. A successful change after a first login must
 * store the coded password and secret number on both the service and the phone, return to the
 * splash screen and let the new password sign in from a fresh process. The second test walks each
 * refusal: length, secret digits, mismatch, a user the service lacks and no network.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import FenroTor.DatabaseConnection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends PhoneTest {

    /**
     * Fills the three boxes of a fresh ChangePassword screen and presses Confirm, returning the
     * activity so a test can check or edit it further.
     */
    static ChangePassword confirm(String newPassword, String confirmPassword, String secretNo) {
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        change.etNewPassword.setText(newPassword);
        change.etConfirmPassword.setText(confirmPassword);
        change.etSecretNo.setText(secretNo);
        change.btnConfirm.performClick();
        return change;
    }

    @Test
    public void changedPasswordIsStoredOnServiceAndPhoneAndLogsIn() throws Exception {
        firstLogin("ukpass", "pass103");
        ChangePassword change = confirm("pass303", "pass303", "2468");
        waitForDialog("Password has been changed successfully");

        DatabaseConnection dc = new DatabaseConnection();
        // Both values are stored coded and joined by one space, so one expected string fits the
        // service's concat and the phone's || query.
        String stored = dc.code("pass303") + " " + dc.code("2468");
        assertEquals(stored, service("select concat(password, ' ', secret_number) from user_mst where user_id = 'ukpass'"));
        assertEquals(stored, phone("select password || ' ' || secret_number from user_mst where user_id = 'ukpass'"));

        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForStart(change, SplashActivity.class);
        newProcess();
        // Only the new password is used here, and it must reach the main menu.
        waitForStart(signIn("ukpass", "pass303"), NvigtionDrwer.class);
    }

    @Test
    public void changePasswordRefusals() {
        confirm("abc", "abc", "1234");
        assertEquals("Password should be 4 to 10 characters", dialogMessage());

        ChangePassword change = confirm("", "", "");
        // Eleven characters raise the length dialog on their own, and confirming it cuts the text
        // to its first ten.
        change.etNewPassword.setText("abcdefghijk");
        assertEquals("Password should be 4 to 10 characters", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("abcdefghij", change.etNewPassword.getText().toString());

        confirm("pass303", "pass303", "12");
        assertEquals("Enter 4 digits Secret Number", dialogMessage());
        confirm("pass303", "pass304", "1234");
        assertEquals("New Password & Confirm Password doesn't match", dialogMessage());

        // a phone whose user the service no longer has
        SQLiteDatabase store = new DatabaseHelper(app).getWritableDatabase();
        store.execSQL("insert into state values ('28', 'Uttarakhand', 1, 1, '1')");
        // The coded form pinned for pass101, so the row looks like a stored user that the service
        // does not know.
        store.execSQL("insert into user_mst (user_code, user_id, password) values (199, 'ukgone', '/ 22pop')");
        confirm("pass303", "pass303", "1234");
        waitUntil("the refusal", () -> "Password has not been changed. Please try after sometime.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change must leave the phone's stored password as it was.
        assertEquals("/ 22pop", phone("select password from user_mst"));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen must answer with the connection message rather than a
        // service result.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        confirm("pass303", "pass303", "1234");
        assertEquals("Check Internet Connection...", dialogMessage());
    }
}
