/*
 * Lets the user pick a village and a language from spinners filled by DatabaseHelper, then decides
 * whether that village's local data is complete enough to open the next screen or must be
 * downloaded first. Completeness compares expected counts in the count_data table with row counts
 * in the local H, P1 and P2 tables for the village. The check runs when a village is selected, to
 * choose between the Next and Download buttons, and again inside Next_Activity before navigating.
 * Download runs five AsyncTasks in a fixed order, count data, P1, P2, H and then S, and each task
 * starts the next from its onPostExecute only after its own download finished. Each task posts a
 * request built from server_ip_java and the selection fields, splits the text response into rows
 * and fields, writes the rows into a temporary table and has DatabaseHelper copy them onward. The
 * selection fields and state_code name both the local tables and the server tables, so they must
 * be set before any count or download runs.
 */
package com.torrirel.agri2122_h;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.List;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class MasterSelect extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Helper for all stored lookups and for the temp-table inserts and copies done by the download
     * tasks; it is created once in onCreate and shared by the inner tasks.
     */
    DatabaseHelper myDB;
    /**
     * Reopened by file name in each completeness check and closed at the end of it, so it is only
     * open while one check runs.
     */
    SQLiteDatabase sqLiteDatabase;
    /**
     * state_code is read once in onCreate and used in the state-name query, in local table names
     * such as p1_ followed by the state, district and tehsil codes, and in every download URL.
     * state_lr_status comes from getSurveyMode and is sent as h_len_adp by the H and P2 downloads.
     */
    String state_code = "", state_lr_status = "";
    /**
     * Parsed from the stored string in onCreate, so a stored value that is not a whole number
     * throws there; it is sent as user_code by the P1, P2, H and S downloads.
     */
    int user_code;

    /**
     * Loaded from the server_ip_java string resource in onCreate. Every request URL is this value
     * followed directly by an endpoint name such as downloadP1village. Because the field is
     * static, any other class that reads it sees the last loaded value.
     */
    public static String server_ip_java = "";

    /**
     * One dialog per download step. The P1, P2, H and S dialogs are built on their first run and
     * reused later, while the count-data dialog is rebuilt on every run.
     */
    ProgressDialog progressDialog_h, progressDialog_p1, progressDialog_p2, progressDialog_s, progressDialog_CntData;

    Button btnNext, btnExit, btnDownload;
    /**
     * Language id chosen in spinLang. It stays 0 until a language lookup returns a row, and
     * Next_Activity stores it and passes it on as lang_id.
     */
    int selectedLang_id;
    Spinner spinDist, spinTehs, spinVill, spinLang;
    /**
     * Selection state filled by onItemSelected: codes are cut from the front of spinner labels and
     * names are the rest of the label. The download tasks read these fields when they start, so
     * the village must stay selected until the chain ends. menu_item holds the intent extra that
     * picks the next screen.
     */
    String selectedDcode = "", selectedDname = "", selectedTcode = "", selectedTname = "", selectedVcode = "", selectedVname = "", menu_item = "";
    TextView tvState;

    /**
     * Label lists come from DatabaseHelper in onCreate. villLables depends on menu_item and stays
     * null for any value other than ScH or H_error.
     */
    List<String> distLables;
    List<String> tehsLables;
    List<String> villLables;
    List<String> langLables;

    /**
     * Each adapter wraps its label list directly, using the platform's simple spinner layouts.
     */
    ArrayAdapter<String> adDist, adTehs, adVill, adLang;

    /**
     * Loads the state code, user code and spinner labels, and makes this activity the listener for
     * every button and spinner. It hides both action buttons until a village is checked, shows the
     * state name and asks for storage permission. The intent must carry a menu_item extra; if
     * getExtras() returns null, the getString call throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_master_select);

        myDB = new DatabaseHelper(this);

        // Read before the state-name query below, which filters on it.
        state_code = myDB.getStateCode();

        server_ip_java = getResources().getString(R.string.server_ip_java);

        Log.d("State Code", "state_code: " + state_code);

        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        user_code = Integer.parseInt(myDB.getUser_code());

        // District and tehsil lists come from DatabaseHelper; because their spinners are disabled
        // below, the user can only keep each list's first entry.
        distLables = myDB.getDistLabels();
        tehsLables = myDB.getTehsLabels();

        Bundle bundle_i = getIntent().getExtras();
        menu_item = bundle_i.getString("menu_item");

        Log.d("Menu", "menu item: " + menu_item);

        // ScH takes village labels from getVlgLabelsUserDtl and H_error from getVlgLabelsH; the
        // same two values pick the target screen in Next_Activity.
        if (menu_item == "ScH" || menu_item.equals("ScH")) {
            villLables = myDB.getVlgLabelsUserDtl();
        }
        if (menu_item == "H_error" || menu_item.equals("H_error")) {
            villLables = myDB.getVlgLabelsH();
        }

        langLables = myDB.getAllLanguages();

        tvState = findViewById(R.id.tvState);
        spinDist = findViewById(R.id.distSpinner);
        spinTehs = findViewById(R.id.tehsSpinner);
        spinVill = findViewById(R.id.villSpinner);
        spinLang = findViewById(R.id.langSpinner);
        btnNext = findViewById(R.id.btnNext);
        btnExit = findViewById(R.id.btnQuit);
        btnDownload = findViewById(R.id.btnDownload);

        btnNext.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        btnDownload.setOnClickListener(this);

        // Neither button is usable until a village other than the "Select" entry is chosen and its
        // counts are compared in onItemSelected.
        btnNext.setVisibility(View.GONE);
        btnDownload.setVisibility(View.GONE);

        // All four spinners share this activity as their listener, and onItemSelected tells them
        // apart by view id.
        spinDist.setOnItemSelectedListener(this);
        spinTehs.setOnItemSelectedListener(this);
        spinVill.setOnItemSelectedListener(this);
        spinLang.setOnItemSelectedListener(this);

        adDist = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, distLables);
        adDist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adTehs = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tehsLables);
        adTehs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adVill = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, villLables);
        adVill.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adLang = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, langLables);
        adLang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinDist.setAdapter(adDist);
        spinTehs.setAdapter(adTehs);
        spinVill.setAdapter(adVill);
        spinLang.setAdapter(adLang);

        // The user cannot change district or tehsil, so their codes come from the first entry of
        // each list. Those codes fix the table names and URL parameters for the whole session.
        spinDist.setEnabled(false);
        spinTehs.setEnabled(false);

        // Opens the app database by file name instead of going through myDB, and closes it as soon
        // as the state name is read.
        SQLiteDatabase database = this.openOrCreateDatabase("Agri2122_H.DB", MODE_PRIVATE, null);

        // Matches the state row whose state_ut equals the stored state code.
        String sql = "select state_name from state where state_ut = '" + state_code + "';";

        Cursor cursor = database.rawQuery(sql, null);

        // If no row matches, tvState keeps the text from the layout.
        if (cursor.moveToNext()) {
            tvState.setText(cursor.getString(cursor.getColumnIndex("state_name")));
        }
        cursor.close();
        database.close();

        // The survey mode is sent to the server by the H and P2 downloads.
        state_lr_status = myDB.getSurveyMode();

        // Asks for external-storage write permission when it is not already held; the screen keeps
        // loading while the system dialog is shown.
        isStoragePermissionGranted();
    }

    /**
     * Back closes the screen at once, without the confirmation that the quit button shows.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Handles the three buttons. Quit confirms before exiting, and Next runs the completeness
     * check again before leaving. Download first checks connectivity through
     * Login.checkInternetConnection and then starts the chain at its count-data step; without a
     * connection it only shows an alert and fetches nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnQuit:
                quit();
                break;

            case R.id.btnNext:
                Next_Activity();
                break;

            case R.id.btnDownload:
                if (Login.checkInternetConnection(MasterSelect.this)) {
                    new CountDataTableFromServer(MasterSelect.this).execute();
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(MasterSelect.this);
                    adb.setTitle("Error !!!");
                    adb.setMessage("Please Check Internet Connection...");
                    // OK only closes the alert; the user presses Download again once a connection
                    // is available.
                    adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    adb.show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Single listener for all four spinners, branching on the parent's view id. District and
     * tehsil selections are split into code and name, and a village selection runs the
     * completeness check that decides which button is shown. A language selection looks up its id.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.distSpinner) {

            // District labels carry a two-character code followed by the name, e.g. "05 - Nainital"
            // gives code "05" and name " - Nainital". A label shorter than two characters throws
            // here.
            selectedDcode = spinDist.getSelectedItem().toString().trim().substring(0, 2);
            selectedDname = spinDist.getSelectedItem().toString().trim().substring(2);
        }

        if (parent.getId() == R.id.tehsSpinner) {

            // Tehsil labels follow the same layout as district labels, a two-character code and
            // then the name, e.g. "03 - Central" gives "03" and " - Central".
            selectedTcode = spinTehs.getSelectedItem().toString().trim().substring(0, 2);
            selectedTname = spinTehs.getSelectedItem().toString().trim().substring(2);
        }

        if (parent.getId() == R.id.villSpinner) {
            // The "Select" placeholder hides both buttons, and the selection fields keep the codes
            // of the previous village.
            if (spinVill.getSelectedItem().toString().trim() == "Select" || spinVill.getSelectedItem().toString().trim().equals("Select")) {
                btnNext.setVisibility(View.GONE);
                btnDownload.setVisibility(View.GONE);
            } else {
                // Village labels carry a six-character code before the name, e.g. "000123 - Rampur"
                // gives "000123" and " - Rampur". The code must be digits because it is parsed with
                // Integer.parseInt below.
                selectedVcode = spinVill.getSelectedItem().toString().trim().substring(0, 6);
                selectedVname = spinVill.getSelectedItem().toString().trim().substring(6);

                // Expected counts default to 0, so a village with no count_data row passes the
                // check below and shows Next.
                int count_H = 0;
                int count_P1 = 0;
                int count_P2 = 0;

                int vlg_h = 0, vlg_P1 = 0, vlg_P2 = 0;

                // The code is parsed to an int before it goes into the query, so "000123" matches
                // vlg_code 123.
                String sql = "select * from count_data where vlg_code = " + Integer.parseInt(selectedVcode) + ";";

                sqLiteDatabase = this.openOrCreateDatabase("Agri2122_H.DB", MODE_PRIVATE, null);
                Cursor cursor = sqLiteDatabase.rawQuery(sql, null);

                // If count_data has several rows for the village, the values of the last row are
                // kept.
                if (cursor.moveToFirst()) {
                    do {
                        vlg_h = cursor.getInt(cursor.getColumnIndex("h"));
                        vlg_P1 = cursor.getInt(cursor.getColumnIndex("p1"));
                        vlg_P2 = cursor.getInt(cursor.getColumnIndex("p2"));

                    } while (cursor.moveToNext());
                }
                cursor.close();

                // The H table name comes from DatabaseHelper, while the P1 and P2 names below are
                // built from the codes. For example, state "09", district "05" and tehsil "03"
                // give p1_090503 and p2_090503.
                sql = "select count(*) count_H from " + myDB.getH_table_name() + " where village = " + Integer.parseInt(selectedVcode) + ";";
                cursor = sqLiteDatabase.rawQuery(sql, null);

                if (cursor.moveToFirst()) {
                    do {
                        count_H = cursor.getInt(cursor.getColumnIndex("count_H"));

                    } while (cursor.moveToNext());
                }
                cursor.close();

                sql = "select count(*) count_P1 from p1_" + state_code + selectedDcode + selectedTcode + " where village = " + Integer.parseInt(selectedVcode) + ";";
                cursor = sqLiteDatabase.rawQuery(sql, null);

                if (cursor.moveToFirst()) {
                    do {
                        count_P1 = cursor.getInt(cursor.getColumnIndex("count_P1"));

                    } while (cursor.moveToNext());
                }
                cursor.close();

                sql = "select count(*) count_P2 from p2_" + state_code + selectedDcode + selectedTcode + " where village = " + Integer.parseInt(selectedVcode) + ";";
                cursor = sqLiteDatabase.rawQuery(sql, null);

                if (cursor.moveToFirst()) {
                    do {
                        count_P2 = cursor.getInt(cursor.getColumnIndex("count_P2"));

                    } while (cursor.moveToNext());
                }
                cursor.close();

                sqLiteDatabase.close();

                Log.d("state_lr_status", "state_lr_status:: " + state_lr_status);

                // Local data is complete when every expected count has been reached
                if (vlg_h <= count_H && vlg_P1 <= count_P1 && vlg_P2 <= count_P2) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnDownload.setVisibility(View.GONE);
                } else {
                    // Example: expected counts h 10, p1 4 and p2 6 against local counts 10, 4 and
                    // 5 fail on p2, so Download is shown; local counts above the expected ones
                    // still pass.
                    btnNext.setVisibility(View.GONE);
                    btnDownload.setVisibility(View.VISIBLE);
                }
            }
        }

        // Takes the lang_id of the last row returned for the chosen label; when no row comes back,
        // selectedLang_id keeps its earlier value.
        if (parent.getId() == R.id.langSpinner) {

            Cursor cursor = myDB.getLang_id(spinLang.getSelectedItem().toString());

            while (cursor.moveToNext()) {
                selectedLang_id = cursor.getInt(cursor.getColumnIndex("lang_id"));
            }

            cursor.close();
        }
    }

    /**
     * The selection fields keep their values when a spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returns true when write permission is already held. Otherwise it starts the system request
     * with request code 1 and returns false, so the user's answer arrives later rather than
     * through this return value.
     */
    public boolean isStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled. Yes finishes this activity and
     * then ends the whole process with System.exit(0); No just closes the dialog.
     */
    public void quit() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MasterSelect.this);

        builder.setTitle("QUIT");
        builder.setMessage("Do you want to quit ?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
                System.exit(0);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        builder.show();
    }

    /**
     * Called by the Next button; with "Select" chosen it shows an alert and moves focus to the
     * village spinner. Otherwise it repeats the completeness check from onItemSelected, so the
     * decision uses the counts at the moment of the press rather than at selection time. When the
     * check passes it saves the language and opens the screen named by menu_item; otherwise it
     * asks the user to download.
     */
    public void Next_Activity() {
        if (spinVill.getSelectedItem().toString().trim() == "Select" || spinVill.getSelectedItem().toString().trim().equals("Select")) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MasterSelect.this);

            builder.setTitle("Alert");
            builder.setMessage("Please select Village");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    spinVill.requestFocus();
                }
            });

            builder.show();
        } else {
            int count_H = 0;
            int count_P1 = 0;
            int count_P2 = 0;

            int vlg_h = 0, vlg_P1 = 0, vlg_P2 = 0;

            // These four queries match the ones in onItemSelected, so a change to the table names
            // or to the rule must be made in both places.
            String sql = "select * from count_data where vlg_code = " + Integer.parseInt(selectedVcode) + ";";

            sqLiteDatabase = this.openOrCreateDatabase("Agri2122_H.DB", MODE_PRIVATE, null);
            Cursor cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    vlg_h = cursor.getInt(cursor.getColumnIndex("h"));
                    vlg_P1 = cursor.getInt(cursor.getColumnIndex("p1"));
                    vlg_P2 = cursor.getInt(cursor.getColumnIndex("p2"));

                } while (cursor.moveToNext());
            }
            cursor.close();

            sql = "select count(*) count_H from " + myDB.getH_table_name() + " where village = " + Integer.parseInt(selectedVcode) + ";";
            cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    count_H = cursor.getInt(cursor.getColumnIndex("count_H"));

                } while (cursor.moveToNext());
            }
            cursor.close();

            sql = "select count(*) count_P1 from p1_" + state_code + selectedDcode + selectedTcode + " where village = " + Integer.parseInt(selectedVcode) + ";";
            cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    count_P1 = cursor.getInt(cursor.getColumnIndex("count_P1"));

                } while (cursor.moveToNext());
            }
            cursor.close();

            sql = "select count(*) count_P2 from p2_" + state_code + selectedDcode + selectedTcode + " where village = " + Integer.parseInt(selectedVcode) + ";";
            cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    count_P2 = cursor.getInt(cursor.getColumnIndex("count_P2"));

                } while (cursor.moveToNext());
            }
            cursor.close();

            sqLiteDatabase.close();

            if (vlg_h <= count_H && vlg_P1 <= count_P1 && vlg_P2 <= count_P2) {
                // The chosen language is stored before leaving, whichever target screen follows.
                myDB.update_lang_tag(selectedLang_id);

                // menu_item is read from the intent again, which gives the same value onCreate
                // stored.
                Bundle bundle_i = getIntent().getExtras();
                menu_item = bundle_i.getString("menu_item");

                Log.d("Menu", "menu item: " + menu_item);

                // Both targets get the same bundle keys: dcode, dname, tcode, tname, vcode, vname
                // and lang_id. The names keep all text after the code, including the separator and
                // leading space.
                if (menu_item == "ScH" || menu_item.equals("ScH")) {
                    Intent sch_activity = new Intent(this, MainActivityH.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("dcode", selectedDcode);
                    bundle.putString("dname", selectedDname);
                    bundle.putString("tcode", selectedTcode);
                    bundle.putString("tname", selectedTname);
                    bundle.putString("vcode", selectedVcode);
                    bundle.putString("vname", selectedVname);
                    bundle.putInt("lang_id", selectedLang_id);
                    sch_activity.putExtras(bundle);

                    startActivity(sch_activity);
                    // finish() removes this screen, so Back from the target does not return here.
                    finish();
                }
                if (menu_item == "H_error" || menu_item.equals("H_error")) {
                    Intent sch_activity = new Intent(this, ShowErrorListH.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("dcode", selectedDcode);
                    bundle.putString("dname", selectedDname);
                    bundle.putString("tcode", selectedTcode);
                    bundle.putString("tname", selectedTname);
                    bundle.putString("vcode", selectedVcode);
                    bundle.putString("vname", selectedVname);
                    bundle.putInt("lang_id", selectedLang_id);
                    sch_activity.putExtras(bundle);

                    startActivity(sch_activity);
                    finish();
                }
            } else {
                // Reached when any local count is below its expected value; the user must run the
                // Download chain, which ends by showing Next.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MasterSelect.this);

                builder.setTitle("Alert");
                builder.setMessage("Data of Phase - I was not downloaded properly. Click on Download data");
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        spinVill.requestFocus();
                    }
                });

                builder.show();
            }
        }
    }

    /**
     * Last step of the chain: fetches the S rows for the village into a temp table, 13 fields each
     * with crop serial, crop code and irrigated, unirrigated and total areas. Only a complete
     * download is copied onward, and a failed one empties the temp table. On success a dialog
     * reports completion, and its OK swaps Download for Next.
     */
    private class DownloadSAsync extends AsyncTask<Void, Void, Void> {

        /**
         * downloaded becomes true only after every row has been parsed and passed to the insert
         * without an exception.
         */
        public Context context;
        String FinalJSonResult_21;
        boolean downloaded = false;

        public DownloadSAsync(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built on the first run and reused afterwards; Back can cancel it, but a touch
            // outside cannot.
            if (progressDialog_s == null) {
                progressDialog_s = new ProgressDialog(MasterSelect.this);
                progressDialog_s.setCancelable(true);
                progressDialog_s.setCanceledOnTouchOutside(false);
                progressDialog_s.setTitle("LOADING");
                progressDialog_s.setMessage("Please Wait");
            }

            progressDialog_s.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // The server table name is s_ followed by the state, district and tehsil codes, e.g.
            // s_090503, and the values are appended to the URL as they are.
            HttpServiceClass httpServiceClass_s = new HttpServiceClass(server_ip_java + "downloadSvillage?state_code=" + state_code + "&table_name=s_" + state_code + selectedDcode + selectedTcode + "&village=" + selectedVcode + "&user_code=" + user_code);
            try {
                httpServiceClass_s.ExecutePostRequest();

                if (httpServiceClass_s.getResponseCode() == 200) {

                    FinalJSonResult_21 = httpServiceClass_s.getResponse();

                    // A null body leaves downloaded false, which onPostExecute treats as a failed
                    // download.
                    if (FinalJSonResult_21 != null) {
                        try {
                            String sep_data = "~j7~";

                            // Rows are separated by "~j7~". The loop stops one short of the array
                            // length, so the last piece is never read as a row: a split into 3
                            // pieces yields 2 rows.
                            String[] get_data21 = FinalJSonResult_21.split(sep_data);

                            for (int i = 0; i < get_data21.length - 1; i++) {

                                // Without a limit argument, split drops trailing empty fields, so
                                // a row whose tag field is empty has fewer than 13 entries and
                                // reading index 12 throws.
                                String[] get_sub_data = get_data21[i].split("~1q~");

                                // Any parse or index exception is caught outside the loop, so the
                                // rows after it are not stored and onPostExecute drops the rows
                                // already written to the temporary table.
                                String state_ut = get_sub_data[0].trim();
                                String district = get_sub_data[1].trim();
                                String tehsil = get_sub_data[2].trim();
                                int village = Integer.parseInt(get_sub_data[3].trim());

                                int snpl = Integer.parseInt(get_sub_data[4].trim());
                                int s_sr_no = Integer.parseInt(get_sub_data[5].trim());
                                int crop_sno = Integer.parseInt(get_sub_data[6].trim());
                                String crop_code = get_sub_data[7].trim();
                                double irri_area = Double.parseDouble(get_sub_data[8].trim());

                                double unirri_area = Double.parseDouble(get_sub_data[9].trim());
                                double tot_ir_uni = Double.parseDouble(get_sub_data[10].trim());
                                String season_id = get_sub_data[11].trim();
                                int tag = Integer.parseInt(get_sub_data[12].trim());

                                // The insert's return value neither stops the loop nor affects
                                // downloaded.
                                if (myDB.insertData_temp_s(state_ut, district, tehsil, village, snpl, s_sr_no, crop_sno, crop_code, irri_area, unirri_area, tot_ir_uni, season_id, tag)) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                            downloaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-200 response shows the HTTP client's message. onPostExecute still runs
                    // and ends the chain without the completion dialog.
                    final String errorMessage = httpServiceClass_s.getErrorMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground, whatever its outcome.
            progressDialog_s.dismiss();

            // A failed or partial download is dropped from temp, so no holding keeps only part of
            // its crops; a complete one is copied.
            if (!downloaded) {
                myDB.deleteData_temp_s();
                Toast.makeText(context, "Data Download not Completed for Village Code: " + selectedVcode, Toast.LENGTH_SHORT).show();
                return;
            }
            // Copies the temp S rows onward through DatabaseHelper.
            myDB.insertData_temp_to_s_download();

            AlertDialog.Builder adb = new AlertDialog.Builder(MasterSelect.this);
            adb.setTitle("Message !!!");
            adb.setCancelable(false);
            adb.setMessage("Data Download Completed for Village Code:\n " + selectedVcode);
            adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // After OK, Next is usable without selecting the village again.
                    btnDownload.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }
            });
            adb.show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Fourth step: fetches the holding rows for the village, 36 fields each, into the temp H table
     * and hands them to insertData_temp_to_h. If the download completed, it starts DownloadSAsync.
     */
    private class DownloadHAsync extends AsyncTask<Void, Void, Void> {

        public Context context;
        String FinalJSonResult_20;
        boolean downloaded = false;

        public DownloadHAsync(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (progressDialog_h == null) {
                progressDialog_h = new ProgressDialog(MasterSelect.this);
                progressDialog_h.setCancelable(true);
                progressDialog_h.setCanceledOnTouchOutside(false);
                progressDialog_h.setTitle("LOADING");
                progressDialog_h.setMessage("Please Wait");
            }

            progressDialog_h.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Besides the codes and the user, the request sends the survey mode as h_len_adp; the
            // server table is h_ followed by the state, district and tehsil codes.
            HttpServiceClass httpServiceClass_h = new HttpServiceClass(server_ip_java + "downloadHvillage?state_code=" + state_code + "&table_name=h_" + state_code + selectedDcode + selectedTcode + "&village=" + selectedVcode + "&user_code=" + user_code + "&h_len_adp=" + state_lr_status);
            try {
                httpServiceClass_h.ExecutePostRequest();

                if (httpServiceClass_h.getResponseCode() == 200) {

                    FinalJSonResult_20 = httpServiceClass_h.getResponse();

                    if (FinalJSonResult_20 != null) {
                        try {

                            String sep_data = "~j7~";

                            String[] get_data20 = FinalJSonResult_20.split(sep_data);

                            // Same row rule as the S step: the piece after the last "~j7~" is
                            // never parsed.
                            for (int i = 0; i < get_data20.length - 1; i++) {

                                // The -1 limit keeps trailing empty fields, so a row whose field_2
                                // is empty still has 36 entries and index 35 reads "" instead of
                                // throwing.
                                String[] get_sub_data = get_data20[i].split("~1q~", -1);

                                String state_ut = get_sub_data[0].trim();
                                String district = get_sub_data[1].trim();
                                String tehsil = get_sub_data[2].trim();
                                int village = Integer.parseInt(get_sub_data[3].trim());
                                int snpl = Integer.parseInt(get_sub_data[4].trim());
                                int s_sr_no = Integer.parseInt(get_sub_data[5].trim());
                                String op_id = get_sub_data[6].trim();
                                String survey_no = get_sub_data[7].trim();
                                String hold_name = get_sub_data[8].trim();
                                String hold_f_name = get_sub_data[9].trim();
                                int social_grp = Integer.parseInt(get_sub_data[10].trim());
                                int sex = Integer.parseInt(get_sub_data[11].trim());
                                double area_opr = Double.parseDouble(get_sub_data[12].trim());
                                int size_class = Integer.parseInt(get_sub_data[13].trim());

                                int irri_stat = Integer.parseInt(get_sub_data[14].trim());
                                double tot_irr_ar = Double.parseDouble(get_sub_data[15].trim());
                                double tot_unirr_ar = Double.parseDouble(get_sub_data[16].trim());
                                double net_area = Double.parseDouble(get_sub_data[17].trim());

                                double curr_fall = Double.parseDouble(get_sub_data[18].trim());
                                double net_cul_ar = Double.parseDouble(get_sub_data[19].trim());

                                // Missing values arrive as "null" or empty and get a default
                                String oth_fall = get_sub_data[20].trim();
                                // Example: "null" or "" becomes "0.00" and reaches
                                // insertData_temp_h as 0.0 through Double.parseDouble. Any other
                                // non-numeric text throws inside the insert call and ends the
                                // loop.
                                if (oth_fall.equals("null") || oth_fall.equals(null) || oth_fall.equals("") || oth_fall == "null" || oth_fall == "") {
                                    oth_fall = "0.00";
                                }

                                String pas_grazing_ar = get_sub_data[21].trim();
                                if (pas_grazing_ar.equals("null") || pas_grazing_ar.equals(null) || pas_grazing_ar.equals("") || pas_grazing_ar == "null" || pas_grazing_ar == "") {
                                    pas_grazing_ar = "0.00";
                                }

                                String misc_tree_crops = get_sub_data[22].trim();
                                if (misc_tree_crops.equals("null") || misc_tree_crops.equals(null) || misc_tree_crops.equals("") || misc_tree_crops == "null" || misc_tree_crops == "") {
                                    misc_tree_crops = "0.00";
                                }

                                String culture_was = get_sub_data[23].trim();
                                if (culture_was.equals("null") || culture_was.equals(null) || culture_was.equals("") || culture_was == "null" || culture_was == "") {
                                    culture_was = "0.00";
                                }

                                String anafc = get_sub_data[24].trim();
                                if (anafc.equals("null") || anafc.equals(null) || anafc.equals("") || anafc == "null" || anafc == "") {
                                    anafc = "0.00";
                                }

                                double tot_opr_c = Double.parseDouble(get_sub_data[25].trim());
                                double tot_c_irri = Double.parseDouble(get_sub_data[26].trim());
                                double tot_c_unir = Double.parseDouble(get_sub_data[27].trim());

                                double tot_cr_ar = Double.parseDouble(get_sub_data[28].trim());
                                // source_irr and android_web are stored as received, with no
                                // default.
                                String source_irr = get_sub_data[29].trim();
                                int total_no_crop = Integer.parseInt(get_sub_data[30].trim());
                                String remarks = get_sub_data[31].trim();

                                // Text fields default to an empty string, not "0.00".
                                if (remarks.equals("null") || remarks.equals(null) || remarks.equals("") || remarks == "null" || remarks == "") {
                                    remarks = "";
                                }

                                String android_web = get_sub_data[32].trim();
                                // tag and total_no_crop must be whole numbers; a blank value
                                // throws in Integer.parseInt.
                                int tag = Integer.parseInt(get_sub_data[33].trim());
                                String field_1 = get_sub_data[34].trim();

                                if (field_1.equals("null") || field_1.equals(null) || field_1.equals("") || field_1 == "null" || field_1 == "") {
                                    field_1 = "";
                                }

                                String field_2 = get_sub_data[35].trim();
                                if (field_2.equals("null") || field_2.equals(null) || field_2.equals("") || field_2 == "null" || field_2 == "") {
                                    field_2 = "";
                                }

                                // The five defaulted area strings are parsed here, so the row is
                                // stored with numbers in those columns.
                                if (myDB.insertData_temp_h(state_ut, district, tehsil, village, snpl, s_sr_no, op_id, survey_no, hold_name, hold_f_name, social_grp, sex, area_opr, size_class, irri_stat, tot_irr_ar, tot_unirr_ar, net_area, curr_fall, net_cul_ar, Double.parseDouble(oth_fall), Double.parseDouble(pas_grazing_ar), Double.parseDouble(misc_tree_crops), Double.parseDouble(culture_was), Double.parseDouble(anafc), tot_opr_c,
                                        tot_c_irri, tot_c_unir, tot_cr_ar, source_irr, total_no_crop, remarks, android_web, tag, field_1, field_2)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                            downloaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    final String errorMessage = httpServiceClass_h.getErrorMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog_h.dismiss();

            // insertData_temp_to_h runs before the outcome is checked, on success and failure
            // alike; S starts only after a complete H download.
            myDB.insertData_temp_to_h();

            if (!downloaded) {
                Toast.makeText(context, "Data Download not Completed for Village Code: " + selectedVcode, Toast.LENGTH_SHORT).show();
                return;
            }
            new DownloadSAsync(MasterSelect.this).execute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Third step: fetches land-use rows for the village from the server table l1_ followed by the
     * codes and _4. Each row has 10 fields, including survey number, total area, land use and land
     * usage type. The rows go through the temp P2 table, and H starts only after a complete
     * download.
     */
    private class DownloadP2Async extends AsyncTask<Void, Void, Void> {

        public Context context;
        String FinalJSonResult_p2;
        boolean downloaded = false;

        public DownloadP2Async(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (progressDialog_p2 == null) {
                progressDialog_p2 = new ProgressDialog(MasterSelect.this);
                progressDialog_p2.setCancelable(true);
                progressDialog_p2.setCanceledOnTouchOutside(false);
                progressDialog_p2.setTitle("LOADING");
                progressDialog_p2.setMessage("Please Wait");
            }

            progressDialog_p2.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Sends the survey mode as h_len_adp, as the H request does.
            HttpServiceClass httpServiceClass_p2 = new HttpServiceClass(server_ip_java + "downloadP2village?state_code=" + state_code + "&table_name=l1_" + state_code + selectedDcode + selectedTcode + "_4&village=" + selectedVcode + "&user_code=" + user_code + "&h_len_adp=" + state_lr_status);
            try {
                httpServiceClass_p2.ExecutePostRequest();

                if (httpServiceClass_p2.getResponseCode() == 200) {

                    FinalJSonResult_p2 = httpServiceClass_p2.getResponse();

                    if (FinalJSonResult_p2 != null) {
                        try {
                            String sep_data = "~j7~";

                            String[] get_data_p2 = FinalJSonResult_p2.split(sep_data);

                            for (int i = 0; i < get_data_p2.length - 1; i++) {

                                // The -1 limit keeps trailing empty fields in place, but an empty
                                // land_usage_type still fails in Integer.parseInt.
                                String[] get_sub_data = get_data_p2[i].split("~1q~", -1);

                                String state_ut = get_sub_data[0].trim();
                                String district = get_sub_data[1].trim();
                                String tehsil = get_sub_data[2].trim();
                                int village = Integer.parseInt(get_sub_data[3].trim());
                                String op_id = get_sub_data[4].trim();
                                int s_sr_no = Integer.parseInt(get_sub_data[5].trim());

                                String survey_no = get_sub_data[6].trim();
                                double tot_area = Double.parseDouble(get_sub_data[7].trim());
                                int land_use = Integer.parseInt(get_sub_data[8].trim());
                                int land_usage_type = Integer.parseInt(get_sub_data[9].trim());

                                // The insert's return value neither stops the loop nor changes
                                // downloaded.
                                if (myDB.insertData_temp_p2(state_ut, district, tehsil, village, op_id, s_sr_no, survey_no, tot_area, land_use, land_usage_type)) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                            downloaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    final String errorMessage = httpServiceClass_p2.getErrorMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog_p2.dismiss();

            // The temp rows are copied even if the fetch failed; H starts only after a complete one.
            myDB.insertData_temp_to_p2();

            if (!downloaded) {
                Toast.makeText(context, "Data Download not Completed for Village Code: " + selectedVcode, Toast.LENGTH_SHORT).show();
                return;
            }
            new DownloadHAsync(MasterSelect.this).execute();

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Second step: fetches the P1 rows for the village from the server table l1_ followed by the
     * codes and _3. Each row has 11 fields, including holder names, social group, sex and operated
     * area. The rows go through the temp P1 table, and P2 starts only after a complete download.
     */
    private class DownloadP1Async extends AsyncTask<Void, Void, Void> {

        public Context context;
        String FinalJSonResult_p1;
        boolean downloaded = false;

        public DownloadP1Async(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (progressDialog_p1 == null) {
                progressDialog_p1 = new ProgressDialog(MasterSelect.this);
                progressDialog_p1.setCancelable(true);
                progressDialog_p1.setCanceledOnTouchOutside(false);
                progressDialog_p1.setTitle("LOADING");
                progressDialog_p1.setMessage("Please Wait");
            }

            progressDialog_p1.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Unlike the P2 and H requests, this one does not send the survey mode.
            HttpServiceClass httpServiceClass_p1 = new HttpServiceClass(server_ip_java + "downloadP1village?state_code=" + state_code + "&table_name=l1_" + state_code + selectedDcode + selectedTcode + "_3&village=" + selectedVcode + "&user_code=" + user_code);
            try {
                httpServiceClass_p1.ExecutePostRequest();

                if (httpServiceClass_p1.getResponseCode() == 200) {

                    FinalJSonResult_p1 = httpServiceClass_p1.getResponse();

                    if (FinalJSonResult_p1 != null) {
                        try {
                            String sep_data = "~j7~";

                            String[] get_data_p1 = FinalJSonResult_p1.split(sep_data);

                            // Logged once per response, before the rows are read.
                            Log.d("P1::", "P1");

                            for (int i = 0; i < get_data_p1.length - 1; i++) {

                                // Index 10 is the last field read, so any fields after it are
                                // ignored.
                                String[] get_sub_data = get_data_p1[i].split("~1q~", -1);

                                String state_ut = get_sub_data[0].trim();
                                String district = get_sub_data[1].trim();
                                String tehsil = get_sub_data[2].trim();
                                int village = Integer.parseInt(get_sub_data[3].trim());
                                int snpl = Integer.parseInt(get_sub_data[4].trim());
                                String op_id = get_sub_data[5].trim();
                                String hold_name = get_sub_data[6].trim();
                                String hold_f_name = get_sub_data[7].trim();
                                int social_grp = Integer.parseInt(get_sub_data[8].trim());
                                int sex = Integer.parseInt(get_sub_data[9].trim());

                                double area_opr = Double.parseDouble(get_sub_data[10].trim());

                                if (myDB.insertData_temp_p1(state_ut, district, tehsil, village, snpl, op_id, hold_name, hold_f_name, social_grp, sex, area_opr)) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                            downloaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    final String errorMessage = httpServiceClass_p1.getErrorMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog_p1.dismiss();

            // insertData_temp_to_p1 runs before the outcome is checked, on success and failure
            // alike.
            myDB.insertData_temp_to_p1();

            if (!downloaded) {
                Toast.makeText(context, "Data Download not Completed for Village Code: " + selectedVcode, Toast.LENGTH_SHORT).show();
                return;
            }
            new DownloadP2Async(MasterSelect.this).execute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    // First step of the download chain: count data, then P1, P2, H and S
    public class CountDataTableFromServer extends AsyncTask<Void, Void, Void> {

        /**
         * The context is kept for the toasts, and downloaded turns true only when every count row
         * has been parsed and inserted.
         */
        public Context context;
        String FinalJSonResult_CntData;
        boolean downloaded = false;

        public CountDataTableFromServer(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A new dialog is made on every run, so the field always holds the one shown for the
            // latest run.
            progressDialog_CntData = new ProgressDialog(MasterSelect.this);
            progressDialog_CntData.setCancelable(true);
            progressDialog_CntData.setCanceledOnTouchOutside(false);
            progressDialog_CntData.setTitle("LOADING");
            progressDialog_CntData.setMessage("Please Wait");

            progressDialog_CntData.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Unlike the later steps, the codes are sent as separate dist_code and tehs_code
            // parameters instead of a table name.
            HttpServiceClass httpServiceClass_CntData = new HttpServiceClass(server_ip_java + "downloadTableCountDataVlg?state_code=" + state_code + "&dist_code=" + selectedDcode + "&tehs_code=" + selectedTcode + "&village=" + selectedVcode);
            try {
                httpServiceClass_CntData.ExecutePostRequest();

                if (httpServiceClass_CntData.getResponseCode() == 200) {

                    FinalJSonResult_CntData = httpServiceClass_CntData.getResponse();

                    if (FinalJSonResult_CntData != null) {
                        try {
                            // Rows are separated by "~j7~", fields by "~1q~"
                            String sep_data = "~j7~";

                            String[] get_data_CntData = FinalJSonResult_CntData.split(sep_data);

                            // As in the other steps, the piece after the last "~j7~" is never
                            // parsed as a row.
                            for (int i = 0; i < get_data_CntData.length - 1; i++) {

                                // No -1 limit, so an empty trailing field such as p2
                                // shortens the array and throws at index 4.
                                String[] get_sub_data = get_data_CntData[i].split("~1q~");

                                // Each count row holds the village code, then the h, s, p1 and p2
                                // counts.
                                String vlg_code = get_sub_data[0].trim();
                                String h = get_sub_data[1].trim();
                                String s = get_sub_data[2].trim();
                                String p1 = get_sub_data[3].trim();
                                String p2 = get_sub_data[4].trim();

                                // All five values are parsed with Integer.parseInt, and any failure
                                // stops the remaining rows.
                                if (myDB.insertCountTableDataTemp(Integer.parseInt(vlg_code), Integer.parseInt(h), Integer.parseInt(s), Integer.parseInt(p1), Integer.parseInt(p2))) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                            downloaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // On a non-200 reply the HTTP client's error message is shown and downloaded
                    // stays false, so onPostExecute does not start P1.
                    final String errorMessage = httpServiceClass_CntData.getErrorMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the request and the parse have finished or failed.
            progressDialog_CntData.dismiss();

            // insertCountData_temp_to_table runs before the outcome is checked, on success and
            // failure alike.
            myDB.insertCountData_temp_to_table();

            // The chain stops at the first step whose download failed
            if (!downloaded) {
                Toast.makeText(context, "Data Download not Completed for Village Code: " + selectedVcode, Toast.LENGTH_SHORT).show();
                return;
            }
            // Starts the P1 step only after a complete count download.
            new DownloadP1Async(MasterSelect.this).execute();
        }
    }

}
