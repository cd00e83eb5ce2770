package com.torrirel.agri2122_h;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import FenroTor.DatabaseConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A phone as the field staff have it: the permissions SplashActivity asks for granted, free
 * storage, an ANDROID_ID, and each test with a fresh application and store. The online jobs talk
 * to the stand-in service that stubs/start runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTest {

    /**
     * The same id is written to Settings and to the stored user row, so the two always match.
     */
    static final String DEVICE_ID = "a1b2c3d4e5f60718";

    Application app;

    @Before
    public void preparePhone() {
        app = RuntimeEnvironment.getApplication();
        // Granted in advance so that no permission request interrupts the activities under test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // 500,000 of 1,000,000 blocks are free and available, so any free-space check finds room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // These statics can outlive a test in a reused Robolectric sandbox, so they are reset
        // before each one.
        newProcess();
    }

    /** DatabaseHelper's area codes are static: a new process of the app starts without them. */
    static void newProcess() {
        // The app builds table names as prefix plus area code: "h_" + "280101" gives "h_280101".
        DatabaseHelper.st_code = DatabaseHelper.dt_code = DatabaseHelper.th_code = "";
        DatabaseHelper.Table_name_p1 = "p1_";
        DatabaseHelper.Table_name_p2 = "p2_";
        DatabaseHelper.Table_name_h = "h_";
        DatabaseHelper.Table_name_s = "s_";
    }

    /** The first column of the first row of a query on the phone's store. */
    String phone(String sql) {
        try (Cursor cursor = new DatabaseHelper(app).getReadableDatabase().rawQuery(sql, null)) {
            // null when the query returns no rows.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The same on the stand-in service's database of state 28. */
    static String service(String sql) throws Exception {
        try (Connection c = DatabaseConnection.setAccessConnection_1("2", "28");
             ResultSet rs = c.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Runs the main looper until the condition holds; background tasks run on real threads. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // A 30-second limit. On failure, the message names the last dialog so it shows where the
        // flow stopped.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what + "; last dialog: " + dialogMessage());
            }
            // idle delivers whatever background tasks posted to the main thread, and the sleep
            // gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed one gives "".
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Waits for a showing dialog whose message starts with the text. */
    static void waitForDialog(String message) {
        waitUntil("dialog \"" + message + "\"", () -> dialogMessage().startsWith(message));
    }

    static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The app shows both AlertDialog classes, and each has its own getButton. Any other dialog
        // type fails with a ClassCastException.
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        // Runs whatever the click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent waitForStart(Activity from, Class<?> target) {
        // peek leaves the intent in place. get then removes it, so the next call sees the
        // following start.
        waitUntil(target.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Fails with both class names, so a wrong screen is easy to spot.
        if (!next.getComponent().getClassName().equals(target.getName())) {
            fail("started " + next.getComponent().getClassName() + " instead of " + target.getName());
        }
        return next;
    }

    /** Login with state 28 (the stand-in's) and, on a new phone, Hindi as the local language. */
    static Login signIn(String userId, String password) {
        return signIn(28, userId, password);
    }

    static Login signIn(int state, String userId, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // The state spinner is disabled once the phone has a state, and that state and language
        // are then kept. Both selections are by position: the state position is taken as the state
        // code, and position 2 as Hindi.
        if (login.spinState.isEnabled()) {
            login.spinState.setSelection(state);
            shadowOf(Looper.getMainLooper()).idle();
            login.spinLang.setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        login.etUid.setText(userId);
        login.etPw.setText(password);
        login.BtnSignIn.performClick();
        return login;
    }

    /** A first login through the whole master-data chain, up to the main menu. */
    static Intent firstLogin(String userId, String password) {
        return waitForStart(signIn(userId, password), NvigtionDrwer.class);
    }
}
