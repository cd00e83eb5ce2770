package com.torrirel.agri2122_h;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.torrirel.agri2122_h.databinding.ActivityNvigtionDrwerBinding;

/**
 * Main menu after a login: entry and rectify open MasterSelect, the navigation menu (swiped in from
 * the left edge) opens Change Password and Help. Sync and Update Tag have no action yet.
 */
public class NvigtionDrwer extends AppCompatActivity {

    ActivityNvigtionDrwerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNvigtionDrwerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The per-area table names are static and only the first login sets them, so set them
        // from the stored user as Login's UserdtlFromServer does
        DatabaseHelper myDB = new DatabaseHelper(this);
        String state_code = myDB.getStateCode();
        Cursor cc = myDB.getReadableDatabase().rawQuery("select dist_code, tehs_code from user_mst;", null);
        // Only the first stored user is read. With no stored user, the per-area table names are
        // left as they were.
        if (cc.moveToNext()) {
            myDB.create_dataTable_hs(state_code, cc.getString(0), cc.getString(1));
        }
        cc.close();

        binding.imgentry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MasterSelect gets "ScH" for entry and "H_error" for rectify in menu_item. These
                // values decide which screen its Next opens.
                openMasterSelect("ScH");
            }
        });
        binding.imgrectify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMasterSelect("H_error");
            }
        });

        binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer is closed first, so it is already shut when the user comes back from
                // the opened screen.
                binding.drawer.closeDrawer(GravityCompat.START);
                if (item.getItemId() == R.id.nav_change_password) {
                    startActivity(new Intent(NvigtionDrwer.this, ChangePassword.class));
                    return true;
                }
                if (item.getItemId() == R.id.nav_help) {
                    Intent help = new Intent(NvigtionDrwer.this, web_view_help.class);
                    // web_view_help reads this value under the "Help" key.
                    help.putExtra("Help", "H2");
                    startActivity(help);
                    return true;
                }
                // Returning false leaves any other item, such as Sync or Update Tag, unselected
                // and without an action.
                return false;
            }
        });
    }

    void openMasterSelect(String menu_item) {
        Intent master = new Intent(this, MasterSelect.class);
        master.putExtra("menu_item", menu_item);
        startActivity(master);
    }
}
