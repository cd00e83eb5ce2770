package com.torrirel.agri2122_h;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Schedule-H entry, opened by MasterSelect's Next with the chosen district, tehsil, village and
 * language. The entry form itself is not part of this code: the screen shows which village it
 * was opened for.
 */
public class MainActivityH extends AppCompatActivity {

    TextView tvVillage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        tvVillage = new TextView(this);
        tvVillage.setPadding(32, 32, 32, 32);
        // Code and name are joined with no separator between them. A missing string key shows as
        // "null", and a missing lang_id shows as 0.
        tvVillage.setText(screenTitle()
                + "\nDistrict: " + extras.getString("dcode") + extras.getString("dname")
                + "\nTehsil: " + extras.getString("tcode") + extras.getString("tname")
                + "\nVillage: " + extras.getString("vcode") + extras.getString("vname")
                + "\nLanguage id: " + extras.getInt("lang_id"));
        setContentView(tvVillage);
    }

    /**
     * ShowErrorListH overrides this, so both screens share the layout and differ only in the first
     * line.
     */
    String screenTitle() {
        return "Schedule-H entry";
    }
}
