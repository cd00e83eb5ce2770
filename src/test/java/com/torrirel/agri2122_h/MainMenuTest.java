/*
 * Checks the main menu activity after a stored first login. Once the menu is set up,
 * DatabaseHelper's static area codes and table names must match the stored user's state, district
 * and tehsil. The entry and rectify images must start MasterSelect with different menu_item
 * extras, and the menu's two navigation items must open ChangePassword and the help page. It also
 * checks that the help asset ships with the app and that each view-binding class finds the views
 * the activities use.
 */
package com.torrirel.agri2122_h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.torrirel.agri2122_h.databinding.ActivityChangePasswordBinding;
import com.torrirel.agri2122_h.databinding.ActivityFetchNameBinding;
import com.torrirel.agri2122_h.databinding.ActivityFetchNameSnplBinding;
import com.torrirel.agri2122_h.databinding.ActivityFetchSurveyBinding;
import com.torrirel.agri2122_h.databinding.ActivityLoginBinding;
import com.torrirel.agri2122_h.databinding.ActivityMasterSelectBinding;
import com.torrirel.agri2122_h.databinding.ActivityNvigtionDrwerBinding;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends PhoneTest {

    /** The phone after a first login of user 104 in state 28, district 01, tehsil 01. */
    void storeLoggedInUser() {
        // Writes the login rows straight into the store, so the menu can open without signing in
        // through the service.
        DatabaseHelper db = new DatabaseHelper(app);
        db.insertDataStateMaster("28", "Uttarakhand", 1, 1, "1");
        // The two "01" values are the district and tehsil codes that, together with state 28, make
        // up the area code checked below.
        db.insertDataUserMaster(104, "ukvillage", DEVICE_ID, "Village Download", "/ 22pos", "", "", 1, 1, 0, "01", "01", "E", "pqrs");
    }

    @Test
    public void menuOpensEntryRectifyChangePasswordAndHelp() {
        storeLoggedInUser();
        NvigtionDrwer menu = Robolectric.buildActivity(NvigtionDrwer.class).setup().get();
        // Built from the "h_" prefix that PhoneTest.newProcess resets plus 28, 01 and 01, which
        // gives h_280101; the p1 name is built the same way.
        assertEquals("h_280101", DatabaseHelper.Table_name_h);
        assertEquals("p1_280101", DatabaseHelper.Table_name_p1);
        assertEquals("280101", DatabaseHelper.st_code + DatabaseHelper.dt_code + DatabaseHelper.th_code);

        // waitForStart consumes the started intent, so the rectify click below is checked on its
        // own intent and not on this one.
        menu.binding.imgentry.performClick();
        assertEquals("ScH", waitForStart(menu, MasterSelect.class).getStringExtra("menu_item"));
        menu.binding.imgrectify.performClick();
        assertEquals("H_error", waitForStart(menu, MasterSelect.class).getStringExtra("menu_item"));

        // Only the change-password and help items are expected in the drawer menu.
        assertEquals(2, menu.binding.navigationView.getMenu().size());
        // performIdentifierAction is true only when the item's action was handled.
        assertTrue(menu.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_change_password, 0));
        waitForStart(menu, ChangePassword.class);
        assertTrue(menu.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0));
        Intent help = waitForStart(menu, web_view_help.class);
        assertEquals("H2", help.getStringExtra("Help"));
        // Built from the captured intent, so the page sees Help = "H2" and picks the asset to load
        // from it.
        web_view_help page = Robolectric.buildActivity(web_view_help.class, help).setup().get();
        assertEquals("file:///android_asset/hentryhelp.html", shadowOf(page.web_view_help).getLastLoadedUrl());
    }

    @Test
    public void helpPageIsInTheApp() throws Exception {
        // Reads the packaged asset from the app's assets; the stream is closed by the try block.
        try (InputStream in = app.getAssets().open("hentryhelp.html")) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("Change password"));
        }
    }

    @Test
    public void bindingsFindEveryView() {
        // Inflates with the app's theme so themed attributes in the layouts can resolve outside an
        // activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        assertNotNull(ActivityLoginBinding.inflate(inflater).txtversion);
        assertNotNull(ActivityChangePasswordBinding.inflate(inflater).linerSecrectNo);
        assertNotNull(ActivityMasterSelectBinding.inflate(inflater).villSpinner);
        ActivityNvigtionDrwerBinding drawer = ActivityNvigtionDrwerBinding.inflate(inflater);
        // The drawer view must itself be the binding's root, not a child of it.
        assertTrue(drawer.drawer == drawer.getRoot());
        assertNotNull(drawer.navigationView);
        assertNotNull(ActivityFetchNameBinding.inflate(inflater).textViewSuvNoFetch1);
        assertNotNull(ActivityFetchNameSnplBinding.inflate(inflater).textViewSrNoFetch1);
        assertNotNull(ActivityFetchSurveyBinding.inflate(inflater).tvTotSurvey);
    }
}
