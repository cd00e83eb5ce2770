/*
 * Drives MasterSelect through the web service, starting from a full first login and the menu's
 * entry or rectify image. One test follows a village from download to data entry and then to the
 * rectify list. The other checks the dialogs and the toast shown for no village, undownloaded
 * data, an incomplete download, no network, and exit. The helpers wrap Robolectric activity
 * building and spinner choice, so that each step runs the main looper before its result is
 * checked.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MasterSelectTest extends PhoneTest {

    /** After a first login: the main menu, as the app opens it. */
    static NvigtionDrwer menu(String userId, String password) {
        // firstLogin returns the intent Login started, so the menu gets the same extras it would
        // get on the phone.
        return Robolectric.buildActivity(NvigtionDrwer.class, firstLogin(userId, password)).setup().get();
    }

    static MasterSelect open(NvigtionDrwer menu, View button) {
        button.performClick();
        // MasterSelect is built from the intent the menu fired, so it receives the menu_item that
        // chooses entry or rectify mode.
        return Robolectric.buildActivity(MasterSelect.class, waitForStart(menu, MasterSelect.class)).setup().get();
    }

    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Labels come from each adapter item's toString, so the "Select" placeholder at
            // position 0 is included.
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    static void select(Spinner spinner, String item) {
        spinner.setSelection(items(spinner).indexOf(item));
        // Idling the main looper runs the work the selection change queued, such as the
        // item-selected listener, before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadThenEntryAndRectify() {
        NvigtionDrwer menu = menu("ukvillage", "pass104");
        MasterSelect entry = open(menu, menu.binding.imgentry);
        assertEquals("Uttarakhand", entry.tvState.getText().toString());
        assertEquals("01 - Dehradun", entry.spinDist.getSelectedItem());
        assertEquals("01 - Vikasnagar", entry.spinTehs.getSelectedItem());
        // Only the villages of the user's district and tehsil are listed, after the placeholder.
        assertEquals(List.of("Select", "400101 - Rampur", "400102 - Sitapur"), items(entry.spinVill));

        select(entry.spinVill, "400101 - Rampur");
        // Before a village's data is downloaded, only Download is offered and Next stays hidden.
        assertEquals(View.VISIBLE, entry.btnDownload.getVisibility());
        assertEquals(View.GONE, entry.btnNext.getVisibility());
        entry.btnDownload.performClick();
        // The download runs on background threads, so the test waits for the completion dialog
        // instead of checking at once.
        waitForDialog("Data Download Completed for Village Code:\n 400101");
        // the holdings of snpl 2 (fully fallow) and 3 (unirrigated) get no crops
        assertEquals("3 4 4 3", phone("select (select count(*) from p1_280101 where village = 400101) || ' ' || "
                + "(select count(*) from p2_280101 where village = 400101) || ' ' || "
                + "(select count(*) from h_280101 where village = 400101) || ' ' || "
                + "(select count(*) from s_280101 where village = 400101)"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Next appears only once the completion dialog is acknowledged.
        assertEquals(View.VISIBLE, entry.btnNext.getVisibility());

        select(entry.spinLang, "Hindi | \u0939\u093f\u0902\u0926\u0940");
        entry.btnNext.performClick();
        Bundle village = waitForStart(entry, MainActivityH.class).getExtras();
        // The five extras are joined so one assertion shows all of them.
        assertEquals("01 01 400101  - Rampur 2", village.getString("dcode") + " " + village.getString("tcode") + " "
                + village.getString("vcode") + " " + village.getString("vname") + " " + village.getInt("lang_id"));
        assertEquals("Hindi", phone("select lang_name_eng from languages_h where tag = 1"));
        // Exactly one language row must carry tag 1 after the choice.
        assertEquals("1", phone("select count(*) from languages_h where tag = 1"));

        MasterSelect rectify = open(menu, menu.binding.imgrectify);
        // Rectify lists only the village downloaded above, not Sitapur.
        assertEquals(List.of("Select", "400101 - Rampur"), items(rectify.spinVill));
        select(rectify.spinVill, "400101 - Rampur");
        rectify.btnNext.performClick();
        Intent errors = waitForStart(rectify, ShowErrorListH.class);
        assertEquals("400101", errors.getStringExtra("vcode"));
    }

    @Test
    public void masterSelectRefusals() {
        // A different user from the first test, whose Sitapur data is not complete on the service.
        NvigtionDrwer menu = menu("ukselect", "pass108");
        MasterSelect entry = open(menu, menu.binding.imgentry);
        // With the placeholder still selected, Next is refused.
        entry.btnNext.performClick();
        assertEquals("Please select Village", dialogMessage());

        select(entry.spinVill, "400102 - Sitapur");
        entry.btnNext.performClick();
        // A village with no downloaded data can't go on to entry.
        assertEquals("Data of Phase - I was not downloaded properly. Click on Download data", dialogMessage());

        // one crop of Sitapur has no irrigated area yet: none of its crops is kept, and no success is shown
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        entry.btnDownload.performClick();
        // The refusal is shown as a toast from background work, so the test waits for it.
        waitUntil("the refusal", () -> "Data Download not Completed for Village Code: 400102".equals(ShadowToast.getTextOfLatestToast()));
        // Two h rows are present while no s rows are kept for 400102.
        assertEquals("2 0", phone("select (select count(*) from h_280101 where village = 400102) || ' ' || "
                + "(select count(*) from s_280101 where village = 400102)"));
        assertFalse(dialogMessage().startsWith("Data Download Completed"));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Download is refused with a dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        entry.btnDownload.performClick();
        assertEquals("Please Check Internet Connection...", dialogMessage());

        entry.btnExit.performClick();
        assertEquals("Do you want to quit ?", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Answering No to the quit dialog keeps the activity open.
        assertFalse(entry.isFinishing());
        entry.onBackPressed();
        // Back finishes the activity at once, without the quit dialog.
        assertTrue(entry.isFinishing());
    }
}
