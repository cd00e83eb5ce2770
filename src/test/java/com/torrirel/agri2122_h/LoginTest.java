/*
 * Drives Login against the service and the phone store through PhoneTest's helpers. A first login
 * must download the user's master data, create the per-area tables, record the device id on the
 * service, and refill user tables lost to a cut-off download. The refusal test walks the form
 * checks in order, then each answer the service gives. A later login locks the state, hides the
 * language row and checks the stored user. The last test flips the show-password boxes of Login
 * and ChangePassword.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends PhoneTest {

    /**
     * Tables counted after a first login, in the same order as the expected string.
     */
    static final String[] TABLES = {"state", "dist", "tehs", "village", "area_unit", "crops", "irrigation_status",
            "operated_status", "irri_source", "languages_h", "social_group", "gender", "txt_nomen_h", "user_mst",
            "user_dtl", "count_mst", "count_data"};

    @Test
    public void firstLoginDownloadsTheUsersMasterDataAndOpensTheMenu() throws Exception {
        firstLogin("ukfirst", "pass101");

        StringBuilder rows = new StringBuilder();
        for (String table : TABLES) {
            rows.append(table).append('=').append(phone("select count(*) from " + table)).append(' ');
        }
        // lookups in English and Hindi, the user's district, tehsil and its two villages
        assertEquals("state=1 dist=1 tehs=1 village=2 area_unit=1 crops=6 irrigation_status=6 operated_status=4 "
                + "irri_source=4 languages_h=2 social_group=6 gender=4 txt_nomen_h=6 user_mst=1 user_dtl=2 "
                + "count_mst=1 count_data=2 ", rows.toString());
        // The downloaded state row must come with active_l1 set to 1.
        assertEquals("1", phone("select active_l1 from state where state_ut = '28'"));
        assertEquals("01 - Dehradun", new DatabaseHelper(app).getDistLabels().get(0));
        // The phone keeps the password coded, in the form DatabaseConnectionTest pins for pass101.
        assertEquals("/ 22pop", phone("select password from user_mst where user_id = 'ukfirst'"));
        assertEquals("4 5 3 4", phone("select h || ' ' || s || ' ' || p1 || ' ' || p2 from count_data where vlg_code = 400101"));
        // Table names join state, district and tehsil codes: 28, 01 and 01 give 280101.
        assertEquals("4", phone("select count(*) from sqlite_master where name in ('p1_280101', 'p2_280101', 'h_280101', 's_280101')"));
        // The service must now hold this device's id in IMEI_2 for the user.
        assertEquals(DEVICE_ID, service("select IMEI_2 from user_mst where user_id = 'ukfirst'"));

        // a download cut off before the user tables: the next login fetches them
        new DatabaseHelper(app).getWritableDatabase().execSQL("delete from user_dtl");
        new DatabaseHelper(app).getWritableDatabase().execSQL("delete from user_mst");
        newProcess();
        firstLogin("ukfirst", "pass101");
        // The repeated login must refill user_mst with one row and user_dtl with the user's two
        // villages.
        assertEquals("1 2", phone("select (select count(*) from user_mst) || ' ' || (select count(*) from user_dtl)"));
    }

    @Test
    public void loginRefusals() {
        // the phone-state permission taken back while the app was away
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // Each click stops at the first missing field: state, language, user id, then password.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.BtnSignIn.performClick();
        assertEquals("Please Select State", dialogMessage());
        // Idling the main looper delivers the spinner's selection callback before the next click.
        login.spinState.setSelection(28);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.BtnSignIn.performClick();
        assertEquals("Please Select Language", dialogMessage());
        login.spinLang.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.BtnSignIn.performClick();
        assertEquals("Please Enter Your User Id", dialogMessage());
        login.etUid.setText("ukfirst");
        login.BtnSignIn.performClick();
        assertEquals("Please Enter Your Password", dialogMessage());

        // Each user id meets a different answer from the service, and the dialog must show its
        // exact text.
        signIn("ukweb", "pass105");
        waitForDialog("Application is not registered for Android");
        signIn("uknoh", "pass106");
        waitForDialog("User is not registered for Schedule-H");
        signIn("ukother", "pass107");
        waitForDialog("Already installed another system (IMEI No. - 9774d56d682e549c)");
        signIn("ukvillage", "pass999");
        waitForDialog("Wrong password");
        signIn("nobody", "pass101");
        waitForDialog("Your device is not registered or Wrong Credentials");
        signIn(5, "ukfirst", "pass101");
        waitForDialog("Server not found or busy");

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the sign-in must give the connection message instead of a service
        // answer.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn("ukfirst", "pass101");
        assertEquals("Check Internet Connection...", dialogMessage());
    }

    @Test
    public void laterLoginChecksTheStoredUser() {
        firstLogin("uklater", "pass102");
        newProcess();

        // After a first login the state spinner is fixed to the stored state and the language row
        // hidden, and a wrong password gets "Wrong Credentials..." rather than the service's
        // "Wrong password".
        Login login = signIn("uklater", "pass101");
        assertFalse(login.spinState.isEnabled());
        assertEquals("28 - Uttarakhand", login.spinState.getSelectedItem());
        assertEquals(View.GONE, login.linerLang.getVisibility());
        assertEquals("Wrong Credentials...", dialogMessage());

        // The right password must open the menu.
        waitForStart(signIn("uklater", "pass102"), NvigtionDrwer.class);
    }

    @Test
    public void showPasswordBoxesSwitchInputTypeAndLabel() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Each click toggles the box: visible-password input type and a Hide label, then password
        // type and Show.
        login.chkPwd.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.etPw.getInputType());
        assertEquals("Hide Password", login.chkPwd.getText());
        login.chkPwd.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.etPw.getInputType());
        assertEquals("Show Password", login.chkPwd.getText());

        // ChangePassword has one box per password field, each switching its own field and label.
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class).setup().get();
        change.checkBox1.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, change.etNewPassword.getInputType());
        assertEquals("Hide New Password", change.checkBox1.getText());
        change.checkBox1.performClick();
        assertEquals("Show New Password", change.checkBox1.getText());
        change.checkBox2.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, change.etConfirmPassword.getInputType());
        assertEquals("Hide Confirm Password", change.checkBox2.getText());
        change.checkBox2.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, change.etConfirmPassword.getInputType());
        assertEquals("Show Confirm Password", change.checkBox2.getText());
    }
}
