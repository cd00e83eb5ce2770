/*
 * Runs the sign-in screen of an Android app and, on a first sign-in, fills a local SQLite database
 * from a web service. onCreate sets up state and language pickers, checks free internal storage
 * and derives a device identifier. The sign-in button then either compares the typed credentials
 * with the stored user_mst row, when every required table is present, or asks the server through
 * CheckUserMasterFromServer. After a positive answer, a chain of AsyncTask subclasses downloads
 * one table each, and each onPostExecute starts the next task, ending in UserdtlFromServer, which
 * opens NvigtionDrwer. The tasks pass data through activity fields and public static strings such
 * as tempState_Code_00 and tempUser_id_00, so they rely on running in this order.
 */
package com.torrirel.agri2122_h;

import FenroTor.DatabaseConnection;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.List;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Serves as the selection listener for both spinners, so onItemSelected runs whichever spinner
 * changed and reads both of them each time.
 */
public class Login extends Activity implements AdapterView.OnItemSelectedListener {
    Button BtnSignIn;
    EditText etUid, etPw;
	Spinner spinState, spinLang;
	LinearLayout linerLang;
	CheckBox chkPwd;
	TextView txtVersion;
    /**
     * Filled by the sign-in handler from the trimmed inputs. etDcodePwd is the password after
     * DC.code, and that value is hex-encoded into the usermastercheck request. Being static, these
     * values stay set after this activity instance is gone.
     */
    public static String etUser_id,etPassword,etDcodePwd;
    /**
     * Set in UserdtlFromServer.onPreExecute from the first user_mst row.
     */
    int user_code;
	/**
	 * imei_number_1 holds the device identifier after DC.code, not the raw value. state_code,
	 * dist_code and tehs_code start empty and are filled from myDB and user_mst before
	 * create_dataTable_hs is called.
	 */
	String imei_number_1, state_code="", dist_code = "", tehs_code = "";
	/**
	 * Holds formatSize output, a number followed by a unit suffix such as "512MB", which onCreate
	 * trims by two characters before parsing.
	 */
	String availMemorySpace = "";
	DatabaseHelper myDB;
	/**
	 * Opened by file name in onCreate and used for raw queries, deletes and updates alongside the
	 * helper methods of myDB.
	 */
	public SQLiteDatabase db;
	DatabaseConnection DC;
	List<String> stateLables;
	ArrayAdapter adState, adLanguage;
	/**
	 * True when the languages table is reported absent. In that case the language row is shown,
	 * the sign-in button requires a language choice, and onItemSelected updates lang_id_initial.
	 */
	boolean flag_lang = false;
	/**
	 * Each download task creates and dismisses its own dialog in these fields, so two tasks never
	 * share one dialog object.
	 */
	ProgressDialog progressDialog_1, progressDialog_2, progressDialog_3, progressDialog_4, progressDialog_5,
			progressDialog_6, progressDialog_7, progressDialog_8, progressDialog_9, progressDialog_10,
			progressDialog_11, progressDialog_14, progressDialog_15, progressDialog_15_1, progressDialog_16,
			progressDialog_16_1, progressDialog_17, progressDialog_19, progressDialog_20, progressDialog_20_1,
			progressDialog_20_2, progressDialog_21, progressDialog_22, progressDialog_23, progressDialog_lang,
			progressDialog_state;
	/**
	 * Dialog id handled by onCreateDialog.
	 */
	public static final int progress_bar_type = 0; //progress bar

	/**
	 * Base address read from a string resource. Every request appends an endpoint name and its
	 * query string directly to it, so the resource must end in whatever separator the endpoint
	 * path needs.
	 */
	public static String server_ip_java = "";
	/**
	 * Scratch slots for parsed server records. Each download loop overwrites them row by row, so
	 * after a task finishes only the last row's values remain. The *_00 group holds the
	 * usermastercheck answer, and tempState_Code_00 is sent as state_code by every later request
	 * in the chain.
	 */
	public static String tempState_Code_00,tempUser_id_00,tempPassword_00,tempUserType_00,tempAndroidWeb_00,tempSchH_00,tempPassword = "",tempUser_code_ud="",
			tempVlg_code_ud="",temp_active_vlg="",tempLR_STAT="",state_lr_status="",
			tempActive_l1="",tempState_Code="",tempState_Name="",tempStat_cd="",tempDist_cd="",tempDist_name="",tempH_active="",tempSch_l1_v="",tempSch_h_v="",
			tempSch_is_v="",tempLoc_code_item_1_v="",tempLoc_code_item_2_v="",tempLoc_code_item_3_v="",
			tempLoc_code_item_4_v="",tempPin_code_v="",tempUnit_id_l1_v="",tempUnit_id_h_v="", tempUnit_id_is_v="",
			tempL1_len_adp_v="",tempH_len_adp_v="",tempIs_len_adp_v="",tempGeo_area="",tempStat_cd_t="",tempDist_cd_t="",tempTehs_cd_t="",tempTehs_name_t="",tempLen_bdp="",
			tempError_no="",tempUnit_id_l1_t="",tempUnit_id_h_t="",tempUnit_id_is_t="",tempUnit_id_t="",tempL1_len_adp="",tempH_len_adp="",tempIs_len_adp="",tempLen_adp_t="",
			tempStat_cd_v="",tempDist_cd_v="", tempTehs_cd_v="",tempVlg_cd_v="",tempVlg_name_v="",
			tempUser_code_um="",tempIMEI_um="", tempUser_id_um="",tempName_um="",tempMobile_um="",tempEmail_id_um="",tempL1_2_um="", tempsch_h_um="",
			tempis_check_um = "", tempdist_code_um = "",temptehs_code_um="",tempuser_type_um="",tempsecret_number_um="",
			tempIMEI_00="", tempconv_fact_1="",tempconv_fact_2="",tempsc_1="",tempsc_2="",tempsc_3="",tempsc_4="",
			tempsc_5="",tempsc_6="",tempsc_7="",tempsc_8="",tempsc_9="",tempsc_10="",tempsc_11="",tempsc_12="",tempsc_13="",tempsc_14="",
			tempunit_id="",tempunit_name_1="",tempunit_name_2="",templen_adp="",
			tempS_ind="",tempCrop_type="",tempCrop_cd="",tempCrop_name="",tempActive="",tempIrrigated="",tempUnirrigated="",
			tempstatus_code="",tempstatus_desc="",tempsource_code="",tempsource_desc="";

	/**
	 * Created and shown by onCreateDialog for progress_bar_type.
	 */
	private ProgressDialog pDialog;
	/**
	 * Two-digit code cut from the chosen state entry; for example, "15 - Maharashtra" gives "15".
	 * Stays "" until a state is picked and keeps its last value if the prompt is chosen again.
	 */
	String selectedState_code = "";
	/**
	 * Scratch values for language and lookup-table rows, overwritten per record in the same way as
	 * the fields above.
	 */
	public static String templang_id="",templang_name_eng="",templang_name_local="",templang_tag="",
			tempsr_no="",temptxt_nomen="",tempgender_code="",tempgender_desc="",tempsocial_grp_code="",
			tempsocial_grp_desc="";
	/**
	 * lang_id_initial is the number at the front of the chosen language entry; for example, "06 -
	 * Marathi | ..." gives 6. It stays 0 when the language row is hidden and is sent with the
	 * count, crop, status, source, language, group, gender and nomen requests. temp_mismatch is
	 * written as 0 for every user_dtl row.
	 */
	public static int lang_id_initial=0, temp_mismatch=0;

	/**
	 * Entry 0 is the prompt that the button handler and onItemSelected test for. Every other entry
	 * starts with a two-digit code, which getIndex and onItemSelected read with substring(0, 2).
	 */
	String[] state_name = {"Select State", "01 - Andhra Pradesh", "02 - Arunachal Pradesh", "03 - Assam", "04 - Bihar",
			"05 - Chhattisgarh", "06 - Goa", "07 - Gujarat", "08 - Haryana", "09 - Himachal Pradesh",
			"10 - Jammu & Kashmir", "11 - Jharkhand", "12 - Karnataka", "13 - Kerala", "14 - Madhya Pradesh",
			"15 - Maharashtra", "16 - Manipur", "17 - Meghalaya", "18 - Mizoram", "19 - Nagaland", "20 - Odisha",
			"21 - Punjab", "22 - Rajasthan", "23 - Sikkim", "24 - Tamil Nadu", "25 - Telangana", "26 - Tripura",
			"27 - Uttar Pradesh", "28 - Uttarakhand", "29 - West Bengal", "30 - Andaman & Nicobar Islands",
			"31 - Chandigarh", "32 - Dadra & Nagar Haveli and Daman & Diu", "33 - Ladakh", "34 - Delhi",
			"35 - Lakshadweep", "36 - Puducherry"};
	/**
	 * Same layout as state_name: the two leading digits become lang_id_initial, and the text after
	 * the bar shows the language name in its own script.
	 */
	String[] lang_name = {"Select Language", "01 - English | English", "02 - Hindi | \u0939\u093f\u0902\u0926\u0940",
			"03 - Bengali | \u09ac\u09be\u0982\u09b2\u09be", "04 - Punjabi | \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40",
			"05 - Oriya | \u0b13\u0b21\u0b3c\u0b3f\u0b06", "06 - Marathi | \u092e\u0930\u093e\u0920\u0940",
			"07 - Kannada | \u0c95\u0ca8\u0ccd\u0ca8\u0ca1", "08 - Telugu | \u0c24\u0c46\u0c32\u0c41\u0c17\u0c41",
			"09 - Gujarati | \u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0",
			"10 - Malayalam | \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02", "11 - Tamil | \u0ba4\u0bae\u0bbf\u0bb4\u0bcd"};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Must be read before any download task runs, because each task builds its URL from this
		// static field.
		server_ip_java = getResources().getString(R.string.server_ip_java);
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		BtnSignIn=findViewById(R.id.BtnSignin);
		etUid=findViewById(R.id.etUserName);
		etPw=findViewById(R.id.etpassword);
		chkPwd = findViewById(R.id.checkBox);
		spinState = findViewById(R.id.spinState);
		spinLang = findViewById(R.id.spinLang);
		linerLang = findViewById(R.id.linerLang);
		txtVersion = findViewById(R.id.txtversion);

		// The shown version joins a fixed prefix to the build's version code; for example,
		// VERSION_CODE 7 shows "Version: 1.0.7".
		txtVersion.setText("Version: 1.0." + BuildConfig.VERSION_CODE);

		DC = new DatabaseConnection();
		myDB = new DatabaseHelper(this);
		// Opens the file, creating it if absent, in the app's private storage. Raw queries below
		// use this handle directly.
		db = this.openOrCreateDatabase("Agri2122_H.DB", MODE_PRIVATE, null);

		// Creating adapter for spinner
		adState = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state_name);
		adState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// Drop down layout style - list view with radio button
		spinState.setAdapter(adState);// attaching data adapter to spinner

		// Both spinners route to onItemSelected, which also runs once when the adapters are first
		// laid out with position 0.
		spinState.setOnItemSelectedListener(this);

		adLanguage = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, lang_name);
		adLanguage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinLang.setAdapter(adLanguage);
		spinLang.setOnItemSelectedListener(this);

		// The language spinner starts on its prompt and stays disabled until onItemSelected sees a
		// real state.
		spinLang.setSelection(0);
		spinLang.setEnabled(false);

		// When the state table is present, the spinner is set to the stored code and locked, so
		// the server check uses the state chosen earlier. getIndex falls back to 0, the prompt, if
		// no entry starts with the stored code.
		if(myDB.isStateTableExists()){

			state_code = myDB.getStateCode();
			spinState.setSelection(getIndex(spinState, state_code));
			spinState.setEnabled(false);

		}else{
			spinState.setEnabled(true);
		}

		// With the languages table present, the language row is hidden and flag_lang cleared. The
		// button then skips the language check, and lang_id_initial keeps whatever value it had, 0
		// by default.
		if(myDB.isLanguagesTableExists()){

			linerLang.setVisibility(View.GONE);
			flag_lang = false;
		}
		else{
			linerLang.setVisibility(View.VISIBLE);
			flag_lang = true;
		}

		//Checking mobile Space
		availMemorySpace = getAvailableInternalMemorySize();
		Log.d("Memory Space","Internal Memory Space Available : " + availMemorySpace.substring(0, availMemorySpace.length()-2));
		// The last two characters, the unit, are cut off before parsing; for example, "85MB"
		// becomes 85, which is at most 100, so the dialog appears, while "2048MB" passes. The
		// number is compared in whatever unit formatSize chose.
		if((Integer.parseInt(availMemorySpace.substring(0, availMemorySpace.length()-2))) <= (100)){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Error !!!");
			// Not cancelable, so the only way out is OK, which finishes the activity. The rest of
			// onCreate still runs behind the dialog.
			builder.setCancelable(false);
			builder.setMessage("Minimun 100 MB required for installation/Opening");
			builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
									int which) {
					Login.this.finish();
				}
			});
			builder.show();
		}

		//Get Imei Number
		TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// getImei(0) is used only when the permission is granted and the SDK level is from O (26)
		// through P (28). Every other case falls back to the ANDROID_ID setting.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
			imei_number_1 = TelephonyMgr.getImei(0);
			Log.d("IMEI", "imei1_1: " + imei_number_1);
		}
		else {
			imei_number_1 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			Log.d("IMEI","imei1_4: " + imei_number_1 );
		}

		// A null or empty result from getImei also falls back to ANDROID_ID, so later code can
		// call toCharArray on the value.
		if ((imei_number_1 == null) || imei_number_1.length() == 0 ){
			imei_number_1 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			Log.d("IMEI","imei1_3: " + imei_number_1 );
		}


		// From here on, the field holds the DC.code form. The server check compares the returned
		// device value with DC.decode of it, and UpdateIMEItoServerST sends this coded form
		// hex-encoded.
		imei_number_1 = DC.code(imei_number_1); /* Encode the text */
		Log.d("IMEI", "imei1_DC: " + imei_number_1);



		// Rejects whitespace and quote characters
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Returning "" drops the whole inserted chunk as soon as any character in it is
				// whitespace or a quote, so pasting "ab c" inserts nothing. Returning null accepts
				// the chunk unchanged.
				char[] chars = { '\'', '"' };
				for (int i = start; i < end; i++) {
					if (Character.isWhitespace(source.charAt(i))) {
						return "";
					}
					if (new String(chars).contains(String.valueOf(source.charAt(i)))) {
						return "";
					}
				}
				return null;
			}
		};
		// The same filter instance guards both fields, so neither the user id nor the password can
		// contain spaces or quote marks.
		etUid.setFilters(new InputFilter[]{ filter });
		etPw.setFilters(new InputFilter[]{ filter });


		BtnSignIn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Checks run in a fixed order: state, then language (only while flag_lang is set),
				// then user id, then password. The first failing check shows a non-cancelable
				// dialog whose OK button moves focus to the offending control.
				if (spinState.getSelectedItem().toString().trim() == "Select State" || spinState.getSelectedItem().toString().trim().equals("Select State")) {

					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Alert !!!");
					builder.setCancelable(false);
					builder.setMessage("Please Select State");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
											int which) {
							spinState.requestFocus();
						}
					});
					builder.show();
				}
				else if (flag_lang && (spinLang.getSelectedItem().toString().trim() == "Select Language" || spinLang.getSelectedItem().toString().trim().equals("Select Language"))) {

					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Alert !!!");
					builder.setCancelable(false);
					builder.setMessage("Please Select Language");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
											int which) {
							spinLang.requestFocus();
						}
					});
					builder.show();
				}
				else if(etUid.getText().toString().trim().length() == 0){

					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Alert !!!");
					builder.setCancelable(false);
					builder.setMessage("Please Enter Your User Id");
					builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
											int which) {
							etUid.requestFocus();
						}
					});
					builder.show();
				}
				else if(etPw.getText().toString().trim().length() == 0){

					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Alert !!!");
					builder.setCancelable(false);
					builder.setMessage("Please Enter Your Password");
					builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
											int which) {
							etPw.requestFocus();
						}
					});
					builder.show();
				}
				else{
					// Stored trimmed in static fields, because the background tasks read etUser_id
					// and etDcodePwd after this handler returns.
					etUser_id=etUid.getText().toString().trim();
					etPassword=etPw.getText().toString().trim();
					etDcodePwd = DC.code(etPassword); //Encoded Password transfered to server for validation

					myDB.isCountMSTTableExists();
					myDB.isCountDATATableExists();
					boolean is_stateTable = myDB.isStateTableExists();
					boolean is_distTable = myDB.isDistTableExists();
					boolean is_TehsTable = myDB.isTehsTableExists();
					boolean is_VlgTable = myDB.isVlgTableExists();
					boolean is_UMTable = myDB.isUserMstTableExists();
					boolean is_UDTable = myDB.isUserDtlTableExists();
					boolean is_AreaUnitTable = myDB.isAreaUnitTableExists();
					boolean is_Languages= myDB.isLanguagesTableExists();
					boolean is_txt_nomen_h = myDB.isTxtNomen_hTableExists();

					// Offline sign-in needs all nine listed tables. If any one is missing, the
					// credentials go to the server even when user_mst already holds a row.
					if (is_UMTable==true && is_stateTable==true && is_distTable==true && is_TehsTable==true && is_VlgTable==true && is_UDTable==true && is_AreaUnitTable==true && is_Languages == true && is_txt_nomen_h == true)
					{

						// Only the first row is read. With no rows, both values stay empty, and
						// since the typed id passed the non-empty check, it cannot match.
						Cursor res = db.rawQuery("SELECT user_id, password FROM user_mst", null);
						String curUserId="", curPassword="";
						if (res.moveToNext()) {
							curUserId = res.getString(res.getColumnIndex("user_id"));
							curPassword = res.getString(res.getColumnIndex("password"));
						}
						res.close();

						// The stored password is passed through DC.decode and then compared with
						// the typed plain text, and the stored id is compared as is.
						curPassword = DC.decode(curPassword); /* Decode the text */
						if (curUserId.equals(etUser_id) && curPassword.equals(etPassword)) {

							// finish removes the login screen from the back stack, so Back from
							// the navigation screen does not return here.
							Intent intent = new Intent(Login.this, NvigtionDrwer.class);
							startActivity(intent);
							finish();
						} else {

							AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
							builder.setTitle("Error !!!");
							builder.setMessage("Wrong Credentials...");
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							builder.show();
						}
					}
					else {

						// A network check precedes the server call. Without Wi-Fi or mobile data,
						// the dialog's OK button closes the activity instead of leaving the form
						// open.
						if(checkInternetConnection(Login.this)) {
							new CheckUserMasterFromServer(Login.this).execute();

						}
						else {
							AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
							builder.setTitle("Error !!!");
							builder.setMessage("Check Internet Connection...");
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Login.this.finish();
								}
							});
							builder.show();
						}
					}
				}

			}
		});

		chkPwd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Toggles between visible-password and password input types. setSelection then
				// puts the cursor back at the end of the text after the input type changes.
				if (chkPwd.isChecked())
				{
					etPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					chkPwd.setText("Hide Password");
					etPw.setSelection(etPw.length());
				}
				else
				{
					etPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					chkPwd.setText("Show Password");
					etPw.setSelection(etPw.length());
				}

			}
		});
	}

	/**
	 * First network step: sends the typed credentials and selected state to usermastercheck.
	 * onPostExecute then chooses between clearing the local tables and starting the download
	 * chain, or one of several error dialogs.
	 */
	public class CheckUserMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_8;
		public CheckUserMasterFromServer(Context context)
		{
			this.context = context;
		}

		/**
		 * Stays true unless the service answers with a status other than 200. An exception from
		 * ExecutePostRequest leaves it true, so onPostExecute then judges the credentials against
		 * the defaults set before the request.
		 */
		public boolean server_not_found = true;

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The back key can dismiss the dialog but a touch outside cannot; dismissing it does
			// not stop the task.
			progressDialog_8 = new ProgressDialog(Login.this);
			progressDialog_8.setCancelable(true);
			progressDialog_8.setCanceledOnTouchOutside(false);
			progressDialog_8.setTitle("LOADING");
			progressDialog_8.setMessage("Please Wait");
			progressDialog_8.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp="",user_pass_temp="";

			StringBuffer sb_user = new StringBuffer();
			// Each character becomes Integer.toHexString of its code with no padding or separator;
			// for example, "ab1" gives 61, 62 and 31, so "616231".
			char[] ch_user = etUser_id.toCharArray(); /* Encode the text */
			for(int i = 0; i < ch_user.length; i++) {
				String hexString = Integer.toHexString(ch_user[i]);
				sb_user.append(hexString);
			}
			user_id_temp = sb_user.toString();
			Log.d("hexUser", "hexUser:-" + user_id_temp );

			StringBuffer sb_pass = new StringBuffer();
			// The password is hex-encoded only after DC.code, so the server receives the coded
			// form, not the typed text.
			char[] ch_pass = etDcodePwd.toCharArray(); /* Encode the text */
			for(int i = 0; i < ch_pass.length; i++) {
				String hexString = Integer.toHexString(ch_pass[i]);
				sb_pass.append(hexString);
			}
			user_pass_temp = sb_pass.toString();

			// Until a row is read, the answer is the service's own for an unknown user
			tempUser_id_00 = tempIMEI_00 = tempPassword_00 = tempUserType_00 = tempAndroidWeb_00 = tempSchH_00 = "0";
			// selectedState_code is sent without hex encoding; for example, user "ab1" and state
			// 15 produce "...usermastercheck?user_id=616231&user_pass=...&state_code=15".
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"usermastercheck?user_id="+user_id_temp+"&user_pass="+user_pass_temp+"&state_code="+selectedState_code); //web service method url
			try
			{
				Log.d("usermastercheck1", "usermastercheck1:-" + tempUser_id_00 + " :: " + tempIMEI_00 + "  :: " );
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					Log.d("usermastercheck2", "usermastercheck2:-" + tempUser_id_00 + " :: " + tempIMEI_00 + "  :: " );
					FinalJSonResult_8 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_8!= null)
					{
						try
						{
							// Records are split on "~j7~" and fields on "~1q~". The loop stops
							// before the last piece, and String.split drops trailing empty pieces,
							// so a record is read only if something follows its final separator;
							// for example, "r1~j7~r2~j7~x" reads r1 and r2.
							String s[]=FinalJSonResult_8.split("~j7~");

							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								// With several records, each overwrites the same statics, so the
								// last one decides the outcome. A record with fewer than six
								// fields throws, which is caught below and leaves the fields
								// assigned so far.
								tempUser_id_00 = s1[0].trim();
								tempIMEI_00 = s1[1].trim();
								// tempState_Code_00 is set only when a record is parsed. Every
								// download in the chain reads it, so they all use the state chosen
								// on this screen.
								tempState_Code_00 = selectedState_code;
								// The password field is kept untrimmed, because onPostExecute
								// passes it to DC.decode and compares the result with the typed
								// password.
								tempPassword_00 = s1[2];
								tempUserType_00 = s1[3].trim();
								tempAndroidWeb_00 = s1[4].trim();
								tempSchH_00 = s1[5].trim();
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else{
					Log.d("Server not found","Server not found 1::" );
					// Setting the flag to false here is what onPostExecute reads as server
					// unreachable.
					server_not_found = false;
					Log.d("Server not found","Server not found 2 ::" + server_not_found );
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Runs on the UI thread after doInBackground and decides the outcome from the statics
			// that doInBackground left behind.
			progressDialog_8.dismiss();
			Log.d("Server not found","Server not found 3 ::" + server_not_found );
			// Server unreachable: the dialog's OK button closes the activity, so the user has to
			// reopen it to retry.
			if(!server_not_found){

                Log.d("Server not found","Server not found 4 ::" + server_not_found );

                AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
                builder.setTitle("Alert !!!");
				builder.setMessage("Server not found or busy. Please try after sometime.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Login.this.finish();
                    }
                });
                builder.show();
            }
			else if (etUser_id.equals(tempUser_id_00) && etPassword.equals(DC.decode(tempPassword_00)) && (tempIMEI_00.isEmpty() || tempIMEI_00.equals(null) || tempIMEI_00.equals("") || tempIMEI_00 .equals("null") || tempIMEI_00 == "null" || tempIMEI_00 == "" || tempIMEI_00 == "NULL" || tempIMEI_00.equals("NULL") || tempIMEI_00.equals(DC.decode(imei_number_1))) && Integer.parseInt(tempSchH_00) == 1 && Integer.parseInt(tempAndroidWeb_00) == 1) {

				// Each step of the chain runs only while its table is empty: rows left by an interrupted download are cleared first
				for (String table : new String[]{"count_mst", "count_data", "state", "dist", "tehs", "village", "area_unit", "crops", "irrigation_status", "operated_status", "irri_source", "languages_h", "social_group", "gender", "txt_nomen_h", "user_mst", "user_dtl"}) {
					// This branch runs when the id matches, DC.decode of the returned password
					// equals the typed password, the returned device value is empty, a text form
					// of null, or equal to DC.decode(imei_number_1), and both tempSchH_00 and
					// tempAndroidWeb_00 parse to 1. Deleting with a null where clause removes
					// every row of each listed table before the chain begins.
					db.delete(table, null, null);
				}
				// The chain starts with the count tables. Each task's onPostExecute starts the
				// next one, so nothing else needs to run here.
				if(!myDB.isCountMSTTableExists()){
					new CountMasterTableFromServer(Login.this).execute();
				}

			}
			else if (etUser_id.equals(tempUser_id_00) && etPassword.equals(DC.decode(tempPassword_00)) && (tempIMEI_00.isEmpty() || tempIMEI_00.equals(null) || tempIMEI_00.equals("") || tempIMEI_00 .equals("null") || tempIMEI_00 == "null" || tempIMEI_00 == "" || tempIMEI_00 == "NULL" || tempIMEI_00.equals("NULL") || tempIMEI_00.equals(DC.decode(imei_number_1))) && Integer.parseInt(tempAndroidWeb_00) != 1) {

				// Credentials and device match, but the Android flag is not 1. Clearing state rows
				// on OK lets onCreate unlock the state spinner on the next launch, after which the
				// activity closes.
				AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
				builder.setTitle("Error !!!");
				builder.setMessage("Application is not registered for Android");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						db.delete("state",null,null);
						Login.this.finish();
					}
				});
				builder.show();

			}
			else if (etUser_id.equals(tempUser_id_00) && etPassword.equals(DC.decode(tempPassword_00)) && (tempIMEI_00.isEmpty() || tempIMEI_00.equals(null) || tempIMEI_00.equals("") || tempIMEI_00 .equals("null") || tempIMEI_00 == "null" || tempIMEI_00 == "" || tempIMEI_00 == "NULL" || tempIMEI_00.equals("NULL") || tempIMEI_00.equals(DC.decode(imei_number_1))) && Integer.parseInt(tempAndroidWeb_00) == 1 && Integer.parseInt(tempSchH_00) != 1) {

				// Credentials, device and Android flag match, but the Schedule-H flag is not 1;
				// handled the same way as the previous case.
				AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
				builder.setTitle("Error !!!");
				builder.setMessage("User is not registered for Schedule-H");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						db.delete("state",null,null);
						Login.this.finish();
					}
				});
				builder.show();

			}
			else if ((etUser_id.equals(tempUser_id_00) && (etPassword.equals(DC.decode(tempPassword_00)))) || ((!tempIMEI_00.equals(null) && !tempIMEI_00.equals("") && tempIMEI_00 != "null" && tempIMEI_00 != "" && tempIMEI_00 != "NULL" && !tempIMEI_00.equals("NULL") && !tempIMEI_00.equals("null"))) || (Integer.parseInt(tempAndroidWeb_00) != 1 || Integer.parseInt(tempSchH_00) == 1))  {

				// Because the earlier branches took every matching-device case, this is reached
				// with matching credentials only when the server reports a non-empty, non-null
				// device value that differs from this device's decoded identifier. The message
				// shows that stored value.
				if(etUser_id.equals(tempUser_id_00) && (etPassword.equals(DC.decode(tempPassword_00))) && (!tempIMEI_00.equals(null) && !tempIMEI_00.equals("") && tempIMEI_00 != "null" && tempIMEI_00 != "" && tempIMEI_00 != "NULL" && !tempIMEI_00.equals("NULL") && !tempIMEI_00.equals("null"))) {

					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Error !!!");
					builder.setMessage("Already installed another system (IMEI No. - " + tempIMEI_00 + ")");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							db.delete("state",null,null);
							Login.this.finish();
						}
					});
					builder.show();

				}
				else if(tempUser_id_00.equals("0") && tempPassword_00.equals("0")){

					// Both values still "0" means no record replaced the defaults. The dialog
					// cannot be cancelled, and OK clears the state rows but leaves the form open
					// for another attempt.
					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Error !!!");
					builder.setCancelable(false);
					builder.setMessage("Your device is not registered or Wrong Credentials");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							db.delete("state",null,null);
						}
					});
					builder.show();
				}
				else if(etUser_id.equals(tempUser_id_00) && !(etPassword.equals(DC.decode(tempPassword_00)))){

					// The id matched but the decoded password did not, so OK clears the state rows
					// and keeps the form open.
					AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
					builder.setTitle("Error !!!");
					builder.setMessage("Wrong password");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							db.delete("state",null,null);
						}
					});
					builder.show();
				}
			}
			else{
				// By the conditions above, this is reached only when the credentials do not match,
				// the device value is empty or a null form, tempAndroidWeb_00 is 1 and tempSchH_00
				// is not 1.
				AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
				builder.setTitle("Error !!!");
				builder.setMessage("Your device is not registered or Wrong Credentials");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						db.delete("state",null,null);
					}
				});
				builder.show();
			}

		}
	}

	/**
	 * Downloads rows of eighteen integer counts whose local names pair each one with a table or
	 * language variant, stores them through insertCountTableMaster, and then hands over to
	 * CountDataTableFromServer.
	 */
	public class CountMasterTableFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String FinalJSonResult_1;
		public CountMasterTableFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_22 = new ProgressDialog(Login.this);
			progressDialog_22.setCancelable(true);
			progressDialog_22.setCanceledOnTouchOutside(false);
			progressDialog_22.setTitle("LOADING");
			progressDialog_22.setMessage("Please Wait");
			progressDialog_22.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			// Uses the id echoed by usermastercheck, not the typed one, hex-encoded the same way
			// before being sent.
			String user_id_temp = tempUser_id_00;
			/* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			// lang_id_initial is 0 here when the language row was hidden, because the languages
			// table existed at startup.
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java + "downloadTableCount?state_code=" + tempState_Code_00 + "&user_id=" + user_id_temp + "&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if (httpServiceClass.getResponseCode() == 200) {
					FinalJSonResult_1 = httpServiceClass.getResponse();  //get web services response
					if (FinalJSonResult_1 != null) {
						try {
							String s[] = FinalJSonResult_1.split("~j7~");

							for (int i = 0; i < s.length - 1; i++) {
								String s1[] = s[i].split("~1q~");

								// All eighteen fields are trimmed and then parsed as int. A
								// missing field or non-numeric text throws, the catch below prints
								// it, and the remaining records are skipped while earlier inserts
								// stay.
								String
										count_area_unit = s1[0].trim(),
										count_crop_e = s1[1].trim(),
										count_crop_l = s1[2].trim(),
										count_state = s1[3].trim(),
										count_dist = s1[4].trim(),
										count_tehs = s1[5].trim(),
										count_village = s1[6].trim(),
										count_user_dtl = s1[7].trim(),
										count_user_mst = s1[8].trim(),
										count_languages_h= s1[9].trim(),
										count_txt_nomen_h_e = s1[10].trim(),
										count_txt_nomen_h_l = s1[11].trim(),
										count_operated_status_e = s1[12].trim(),
										count_operated_status_l= s1[13].trim(),
										count_irrigation_status_e = s1[14].trim(),
										count_irrigation_status_l = s1[15].trim(),
										count_irri_source_e = s1[16].trim(),
										count_irri_source_l = s1[17].trim()
								;

								Log.d("count_mst","count_mst :: " + count_area_unit + " -- " + count_irri_source_l);

								if(myDB.insertCountTableMaster((Integer.parseInt(count_area_unit)), (Integer.parseInt(count_crop_e)), (Integer.parseInt(count_crop_l)), (Integer.parseInt(count_state)), (Integer.parseInt(count_dist)), (Integer.parseInt(count_tehs)), (Integer.parseInt(count_village)), (Integer.parseInt(count_user_dtl)), (Integer.parseInt(count_user_mst)), (Integer.parseInt(count_languages_h)), (Integer.parseInt(count_txt_nomen_h_e)), (Integer.parseInt(count_txt_nomen_h_l)), (Integer.parseInt(count_operated_status_e)), (Integer.parseInt(count_operated_status_l)), (Integer.parseInt(count_irrigation_status_e)), (Integer.parseInt(count_irrigation_status_l)), (Integer.parseInt(count_irri_source_e)), (Integer.parseInt(count_irri_source_l))))
								{
									runOnUiThread(new Runnable()
									{
										public void run() {}
									});
								}
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_22.dismiss();
			// The next step runs only when the helper reports count_data absent, which
			// onPostExecute of CheckUserMasterFromServer arranged by clearing it.
			if(!myDB.isCountDATATableExists()){
				new CountDataTableFromServer(Login.this).execute();
			}
		}
	}

	/**
	 * Downloads per-village records of five integers into count_data through insertCountTableData,
	 * then starts StateMasterFromServer.
	 */
	public class CountDataTableFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_1;
		public CountDataTableFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_23 = new ProgressDialog(Login.this);
			progressDialog_23.setCancelable(true);
			progressDialog_23.setCanceledOnTouchOutside(false);
			progressDialog_23.setTitle("LOADING");
			progressDialog_23.setMessage("Please Wait");
			progressDialog_23.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = tempUser_id_00;
			/* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java + "downloadTableCountData?state_code=" + tempState_Code_00 + "&user_id=" + user_id_temp); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_1 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_1!= null)
					{
						try
						{
							String s[]=FinalJSonResult_1.split("~j7~");

							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								String
										data_vlg_code = s1[0].trim(),
										data_h = s1[1].trim(),
										data_s= s1[2].trim(),
										data_p1= s1[3].trim(),
										data_p2 = s1[4].trim()
								;

								// Every field is parsed as int, so a village code like "000123" is
								// stored as 123, and a non-numeric field ends the loop through the
								// catch below.
								if(myDB.insertCountTableData((Integer.parseInt(data_vlg_code)), (Integer.parseInt(data_h)), (Integer.parseInt(data_s)), (Integer.parseInt(data_p1)),(Integer.parseInt(data_p2))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_23.dismiss();
			if(!myDB.isStateTableExists()){
				new StateMasterFromServer(Login.this).execute();
			}
		}
	}

	/**
	 * Downloads state rows for tempState_Code_00, stores them through insertDataStateMaster, and
	 * then marks the chosen state active before starting DistMasterFromServer.
	 */
	public class StateMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_1;
		public StateMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_1 = new ProgressDialog(Login.this);
			progressDialog_1.setCancelable(true);
			progressDialog_1.setCanceledOnTouchOutside(false);
			progressDialog_1.setTitle("LOADING");
			progressDialog_1.setMessage("Please Wait");
			progressDialog_1.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"statecode?state_code="+tempState_Code_00); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_1 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_1!= null)
					{
						try
						{
							String s[]=FinalJSonResult_1.split("~j7~");

							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempState_Code = s1[0].trim();
								tempState_Name = s1[1].trim();
								// Field 2 of each record is not read; the lr status is stored as 1
								// for every row, while fields 3 and 4 come from the server.
								tempLR_STAT = "1";
								tempActive_l1 = s1[3].trim();
								tempH_active = s1[4].trim();

								Log.d("statecode","statecode:-" + tempState_Code + " :: " + tempState_Name + "  :: " + tempLR_STAT );
								if(myDB.insertDataStateMaster(tempState_Code,tempState_Name,(Integer.parseInt(tempLR_STAT)),(Integer.parseInt(tempActive_l1)),tempH_active))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_1.dismiss();
			// Runs whether or not the download inserted rows: sets active_l1 to 1 on the row whose
			// state_ut equals tempState_Code_00, for example with the where clause state_ut =
			// '15'. If no row matches, nothing is updated.
			ContentValues cv = new ContentValues();
			cv.put("active_l1", 1);
			db.update("state",cv,"state_ut = '"+tempState_Code_00+"'",null);
			if(!myDB.isDistTableExists()){

				new DistMasterFromServer(Login.this).execute();
			}
		}
	}

	/**
	 * Downloads district rows of state code, district code and name as three trimmed strings
	 * through insertDataDistMaster, then starts TehsMasterFromServer.
	 */
	public class DistMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String FinalJSonResult_2;
		public DistMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_2 = new ProgressDialog(Login.this);
			progressDialog_2.setCancelable(true);
			progressDialog_2.setCanceledOnTouchOutside(false);
			progressDialog_2.setTitle("LOADING");
			progressDialog_2.setMessage("Please Wait");
			progressDialog_2.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = tempUser_id_00;
			/* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			// The user id is sent hex-encoded, so the service can limit the districts to this
			// user's scope.
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"distmas?state_code="+tempState_Code_00+"&user_id="+user_id_temp); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_2 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_2!= null)
					{
						try
						{
							String s[]=FinalJSonResult_2.split("~j7~");

							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempStat_cd = s1[0].trim();
								tempDist_cd = s1[1].trim();
								tempDist_name = s1[2].trim();

								if(myDB.insertDataDistMaster(tempStat_cd,tempDist_cd,tempDist_name))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_2.dismiss();
			if(!myDB.isTehsTableExists()){
				new TehsMasterFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads sub-district rows of twelve fields through insertDataTehsMaster, then starts
	 * VlgMasterFromServer.
	 */
	public class TehsMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_3;
		public TehsMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_3 = new ProgressDialog(Login.this);
			progressDialog_3.setCancelable(true);
			progressDialog_3.setCanceledOnTouchOutside(false);
			progressDialog_3.setTitle("LOADING");
			progressDialog_3.setMessage("Please Wait");
			progressDialog_3.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = tempUser_id_00;
			/* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java + "tehsmas?state_code=" + tempState_Code_00 + "&user_id=" + user_id_temp); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_3 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_3!= null)
					{
						try
						{
							String s[]=FinalJSonResult_3.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempStat_cd_t = s1[0].trim();
								tempDist_cd_t = s1[1].trim();
								tempTehs_cd_t = s1[2].trim();
								tempTehs_name_t = s1[3].trim();
								//not mandatory field in Table

								if( (s1[4].trim().equals("null") || s1[4].trim().equals("NULL") || s1[4].trim().equals(null) || s1[4].trim().equals("") || s1[4].trim() == "null" || s1[4].trim() == "" || s1[4].trim() == "NULL")){
									tempLen_bdp = "0";
								}else{
									tempLen_bdp = s1[4].trim();
								}

								if( (s1[5].trim().equals("null") || s1[5].trim().equals("NULL")|| s1[5].trim().equals(null) || s1[5].trim().equals("") || s1[5].trim() == "null" || s1[5].trim() == "" || s1[5].trim() == "NULL")){
									tempError_no = "0";
								}else{
									tempError_no = s1[5].trim();
								}

								if( (s1[6].trim().equals("null") || s1[6].trim().equals("NULL") || s1[6].trim().equals(null) || s1[6].trim().equals("") || s1[6].trim() == "null" || s1[6].trim() == "" || s1[6].trim() == "NULL")){
									tempUnit_id_l1_t = "0";
								}else{
									tempUnit_id_l1_t = s1[6].trim();
								}

								if( (s1[7].trim().equals("null") || s1[7].trim().equals("NULL") || s1[7].trim().equals(null) || s1[7].trim().equals("") || s1[7].trim() == "null" || s1[7].trim() == "" || s1[7].trim() == "NULL")){
									tempUnit_id_h_t = "0";
								}else{
									tempUnit_id_h_t = s1[7].trim();
								}

								if( (s1[8].trim().equals("null") || s1[8].trim().equals("NULL") || s1[8].trim().equals(null) || s1[8].trim().equals("") || s1[8].trim() == "null" || s1[8].trim() == "" || s1[8].trim() == "NULL")){
									tempUnit_id_is_t = "0";
								}else{
									tempUnit_id_is_t = s1[8].trim();
								}

								if( (s1[9].trim().equals("null") || s1[9].trim().equals("NULL") || s1[9].trim().equals(null) || s1[9].trim().equals("") || s1[9].trim() == "null" || s1[9].trim() == "" || s1[9].trim() == "NULL")){
									tempL1_len_adp = "0";
								}else{
									tempL1_len_adp = s1[9].trim();
								}

								if( (s1[10].trim().equals("null") || s1[10].trim().equals("NULL") || s1[10].trim().equals(null) || s1[10].trim().equals("") || s1[10].trim() == "null" || s1[10].trim() == "" || s1[10].trim() == "NULL")){
									tempH_len_adp = "0";
								}else{
									tempH_len_adp = s1[10].trim();
								}

								if( (s1[11].trim().equals("null") || s1[11].trim().equals("NULL") || s1[11].trim().equals(null) || s1[11].trim().equals("") || s1[11].trim() == "null" || s1[11].trim() == "" || s1[11].trim() == "NULL")){
									tempIs_len_adp = "0";
								}else{
									tempIs_len_adp = s1[11].trim();
								}

								// The first four fields are stored as text and the remaining eight
								// as int, so a value that survives the null check but is not a
								// number throws and ends the loop.
								if(myDB.insertDataTehsMaster(tempStat_cd_t,tempDist_cd_t,tempTehs_cd_t,tempTehs_name_t,(Integer.parseInt(tempLen_bdp)),(Integer.parseInt(tempError_no)),(Integer.parseInt(tempUnit_id_l1_t)),(Integer.parseInt(tempUnit_id_h_t)),(Integer.parseInt(tempUnit_id_is_t)),(Integer.parseInt(tempL1_len_adp)),(Integer.parseInt(tempH_len_adp)),(Integer.parseInt(tempIs_len_adp))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});

								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_3.dismiss();
			if(!myDB.isVlgTableExists()){
				new VlgMasterFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads village rows of twenty fields through insertDataVlgMaster, then starts
	 * AreaUnitFromServer.
	 */
	public class VlgMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_4;
		public VlgMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_4 = new ProgressDialog(Login.this);
			progressDialog_4.setCancelable(true);
			progressDialog_4.setCanceledOnTouchOutside(false);
			progressDialog_4.setTitle("LOADING");
			progressDialog_4.setMessage("Please Wait");
			progressDialog_4.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = tempUser_id_00;
			/* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"vlgmas?state_code="+tempState_Code_00+"&user_id="+user_id_temp); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_4 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_4!= null)
					{
						try
						{
							String s[]=FinalJSonResult_4.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempStat_cd_v = s1[0].trim();
								tempDist_cd_v = s1[1].trim();
								tempTehs_cd_v = s1[2].trim();
								tempVlg_cd_v = s1[3].trim();
								tempVlg_name_v = s1[4].trim();

								//not mandatory field in db
								if( (s1[5].trim().equals("null") || s1[5].trim().equals("NULL") || s1[5].trim().equals(null) || s1[5].trim().equals("") || s1[5].trim() == "null" || s1[5].trim() == "" || s1[5].trim() == "NULL")) {
									tempSch_l1_v = "0";
								}else{
									tempSch_l1_v = s1[5].trim();
								}

								if( (s1[6].trim().equals("null") || s1[6].trim().equals("NULL") || s1[6].trim().equals(null) || s1[6].trim().equals("") || s1[6].trim() == "null" || s1[6].trim() == "" || s1[6].trim() == "NULL")){
									tempSch_h_v = "0";
								}else{
									tempSch_h_v = s1[6].trim();
								}
								if( (s1[7].trim().equals("null") || s1[7].trim().equals("NULL") || s1[7].trim().equals(null) || s1[7].trim().equals("") || s1[7].trim() == "null" || s1[7].trim() == "" || s1[7].trim() == "NULL")){
									tempSch_is_v = "0";
								}else{
									tempSch_is_v = s1[7].trim();
								}

								if( (s1[8].trim().equals("null") || s1[8].trim().equals("NULL") || s1[8].trim().equals(null) || s1[8].trim().equals("") || s1[8].trim() == "null" || s1[8].trim() == "" || s1[8].trim() == "NULL")){
									tempLoc_code_item_1_v = "0";
								}else{
									tempLoc_code_item_1_v = s1[8].trim();
								}

								if( (s1[9].trim().equals("null") || s1[9].trim().equals("NULL") || s1[9].trim().equals(null) || s1[9].trim().equals("") || s1[9].trim() == "null" || s1[9].trim() == "" || s1[9].trim() == "NULL")){
									tempLoc_code_item_2_v = "0";
								}else{
									tempLoc_code_item_2_v = s1[9].trim();
								}

								if( (s1[10].trim().equals("null") || s1[10].trim().equals("NULL") || s1[10].trim().equals(null) || s1[10].trim().equals("") || s1[10].trim() == "null" || s1[10].trim() == "" || s1[10].trim() == "NULL")){
									tempLoc_code_item_3_v = "0";
								}else{
									tempLoc_code_item_3_v = s1[10].trim();
								}

								if( (s1[11].trim().equals("null") || s1[11].trim().equals("NULL") || s1[11].trim().equals(null) || s1[11].trim().equals("") || s1[11].trim() == "null" || s1[11].trim() == "" || s1[11].trim() == "NULL")){
									tempLoc_code_item_4_v = "0";
								}else{
									tempLoc_code_item_4_v = s1[11].trim();
								}

								if( (s1[12].trim().equals("null") || s1[12].trim().equals("NULL") || s1[12].trim().equals(null) || s1[12].trim().equals("") || s1[12].trim() == "null" || s1[12].trim() == "" || s1[12].trim() == "NULL")){
									tempPin_code_v = "0";
								}else{
									tempPin_code_v = s1[12].trim();
								}

								if( (s1[13].trim().equals("null") || s1[13].trim().equals("NULL") || s1[13].trim().equals(null) || s1[13].trim().equals("") || s1[13].trim() == "null" || s1[13].trim() == "" || s1[13].trim() == "NULL")){
									tempUnit_id_l1_v = "0";
								}else{
									tempUnit_id_l1_v = s1[13].trim();
								}

								if( (s1[14].trim().equals("null") || s1[14].trim().equals("NULL") || s1[14].trim().equals(null) || s1[14].trim().equals("") || s1[14].trim() == "null" || s1[14].trim() == "" || s1[14].trim() == "NULL")){
									tempUnit_id_h_v = "0";
								}else{
									tempUnit_id_h_v = s1[14].trim();
								}

								if( (s1[15].trim().equals("null") || s1[15].trim().equals("NULL") || s1[15].trim().equals(null) || s1[15].trim().equals("") || s1[15].trim() == "null" || s1[15].trim() == "" || s1[15].trim() == "NULL")){
									tempUnit_id_is_v = "0";
								}else{
									tempUnit_id_is_v = s1[15].trim();
								}

								if( (s1[16].trim().equals("null") || s1[16].trim().equals("NULL") || s1[16].trim().equals(null) || s1[16].trim().equals("") || s1[16].trim() == "null" || s1[16].trim() == "" || s1[16].trim() == "NULL")){
									tempL1_len_adp_v = "0";
								}else{
									tempL1_len_adp_v = s1[16].trim();
								}

								if( (s1[17].trim().equals("null") || s1[17].trim().equals("NULL") || s1[17].trim().equals(null) || s1[17].trim().equals("") || s1[17].trim() == "null" || s1[17].trim() == "" || s1[17].trim() == "NULL")){
									tempH_len_adp_v = "0";
								}else{
									tempH_len_adp_v = s1[17].trim();
								}

								if( (s1[18].trim().equals("null") || s1[18].trim().equals("NULL") || s1[18].trim().equals(null) || s1[18].trim().equals("") || s1[18].trim() == "null" || s1[18].trim() == "" || s1[18].trim() == "NULL")){
									tempIs_len_adp_v = "0";
								}else{
									tempIs_len_adp_v = s1[18].trim();
								}

								if( (s1[19].trim().equals("null") || s1[19].trim().equals("NULL") || s1[19].trim().equals(null) || s1[19].trim().equals("") || s1[19].trim() == "null" || s1[19].trim() == "" || s1[19].trim() == "NULL")){
									// The geographic area defaults to "0.00" instead of "0"
									// because it is parsed with Double.parseDouble in the insert
									// below.
									tempGeo_area = "0.00";
								}else{
									tempGeo_area = s1[19].trim();
								}

								if(myDB.insertDataVlgMaster(tempStat_cd_v,tempDist_cd_v,tempTehs_cd_v,tempVlg_cd_v,tempVlg_name_v,tempSch_l1_v,tempSch_h_v,tempSch_is_v,tempLoc_code_item_1_v,tempLoc_code_item_2_v,tempLoc_code_item_3_v,tempLoc_code_item_4_v,(Integer.parseInt(tempPin_code_v)),(Integer.parseInt(tempUnit_id_l1_v)),(Integer.parseInt(tempUnit_id_h_v)),(Integer.parseInt(tempUnit_id_is_v)),(Integer.parseInt(tempL1_len_adp_v)),(Integer.parseInt(tempH_len_adp_v)),(Integer.parseInt(tempIs_len_adp_v)),(Double.parseDouble(tempGeo_area))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_4.dismiss();
			if(!myDB.isAreaUnitTableExists()){
				new AreaUnitFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads area-unit rows of twenty fields through insertDataAreaUnit, then starts
	 * CropMasterFromServer.
	 */
	public class AreaUnitFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_7;

		public AreaUnitFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_7 = new ProgressDialog(Login.this);
			progressDialog_7.setCancelable(true);
			progressDialog_7.setCanceledOnTouchOutside(false);
			progressDialog_7.setTitle("LOADING");
			progressDialog_7.setMessage("Please Wait");
			progressDialog_7.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"areaunit?state_code="+tempState_Code_00); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_7 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_7!= null)
					{
						try
						{
							String s[]=FinalJSonResult_7.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								// Unlike the village and sub-district parsers, there is no null
								// normalization here. Each of the seventeen numeric fields must
								// parse, or the loop stops and keeps only the earlier rows.
								tempunit_id = s1[0].trim();
								tempunit_name_1 = s1[1].trim();
								tempunit_name_2 = s1[2].trim();
								tempconv_fact_1 = s1[3].trim();
								tempconv_fact_2 = s1[4].trim();
								tempsc_1 = s1[5].trim();
								tempsc_2 = s1[6].trim();
								tempsc_3 = s1[7].trim();
								tempsc_4 = s1[8].trim();
								tempsc_5 = s1[9].trim();
								tempsc_6 = s1[10].trim();
								tempsc_7 = s1[11].trim();
								tempsc_8 = s1[12].trim();
								tempsc_9 = s1[13].trim();
								tempsc_10 = s1[14].trim();
								tempsc_11 = s1[15].trim();
								tempsc_12 = s1[16].trim();
								tempsc_13 = s1[17].trim();
								tempsc_14 = s1[18].trim();
								templen_adp = s1[19].trim();

								if(myDB.insertDataAreaUnit((Integer.parseInt(tempunit_id)),tempunit_name_1,tempunit_name_2,(Double.parseDouble(tempconv_fact_1)),(Double.parseDouble(tempconv_fact_2)),(Double.parseDouble(tempsc_1)),(Double.parseDouble(tempsc_2)),(Double.parseDouble(tempsc_3)),(Double.parseDouble(tempsc_4)),(Double.parseDouble(tempsc_5)),(Double.parseDouble(tempsc_6)),(Double.parseDouble(tempsc_7)),(Double.parseDouble(tempsc_8)),(Double.parseDouble(tempsc_9)),(Double.parseDouble(tempsc_10)),(Double.parseDouble(tempsc_11)),(Double.parseDouble(tempsc_12)),(Double.parseDouble(tempsc_13)),(Double.parseDouble(tempsc_14)),(Integer.parseInt(templen_adp))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_7.dismiss();
			if(!myDB.isCropTableExists()){
				new CropMasterFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads crop rows for the state and initial language through insertDataCropMaster, then
	 * starts irrigation_status_FromServer.
	 */
	public class CropMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_11;

		public CropMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_11 = new ProgressDialog(Login.this);
			progressDialog_11.setCancelable(true);
			progressDialog_11.setCanceledOnTouchOutside(false);
			progressDialog_11.setTitle("LOADING");
			progressDialog_11.setMessage("Please Wait");
			progressDialog_11.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"cropmas?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_11 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_11!= null)
					{
						try
						{
							String s[]=FinalJSonResult_11.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								// Eight fields per record: language id, crop code, irrigated and
								// unirrigated are parsed as int, and name, season indicator, type
								// and active flag stay strings.
								templang_id = s1[0].trim();
								tempCrop_cd = s1[1].trim();
								tempCrop_name = s1[2].trim();
								tempS_ind = s1[3].trim();
								tempCrop_type = s1[4].trim();
								tempActive = s1[5].trim();
								tempIrrigated = s1[6].trim();
								tempUnirrigated = s1[7].trim();

								if(myDB.insertDataCropMaster((Integer.parseInt(templang_id)), (Integer.parseInt(tempCrop_cd)),tempCrop_name,tempS_ind,tempCrop_type,tempActive,(Integer.parseInt(tempIrrigated)),(Integer.parseInt(tempUnirrigated))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_11.dismiss();
			if(!myDB.isIrrigation_StatusTableExists()){
				new irrigation_status_FromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads irrigation status rows of language id, code and description through
	 * insertDataIrrigationStatus, then starts operated_status_FromServer.
	 */
	public class irrigation_status_FromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public irrigation_status_FromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_17 = new ProgressDialog(Login.this);
			// Unlike most tasks in the chain, this dialog cannot be dismissed with the back key.
			progressDialog_17.setCancelable(false);
			progressDialog_17.setCanceledOnTouchOutside(false);
			progressDialog_17.setTitle("LOADING");
			progressDialog_17.setMessage("Please Wait");
			progressDialog_17.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"irri_status?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempstatus_code = s1[1].trim();
								// The description is kept untrimmed, while the language id and
								// code are trimmed before parsing.
								tempstatus_desc = s1[2];

								if(myDB.insertDataIrrigationStatus((Integer.parseInt(templang_id)), (Integer.parseInt(tempstatus_code)),tempstatus_desc))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_17.dismiss();
			if(!myDB.isOperated_StatusTableExists()){
				new operated_status_FromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Same three-field layout as irrigation status, stored through insertDataOperatedStatus; then
	 * starts irri_source_FromServer.
	 */
	public class operated_status_FromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public operated_status_FromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_19 = new ProgressDialog(Login.this);
			progressDialog_19.setCancelable(false);
			progressDialog_19.setCanceledOnTouchOutside(false);
			progressDialog_19.setTitle("LOADING");
			progressDialog_19.setMessage("Please Wait");
			progressDialog_19.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"operated_status?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempstatus_code = s1[1].trim();
								tempstatus_desc = s1[2];

								if(myDB.insertDataOperatedStatus((Integer.parseInt(templang_id)), (Integer.parseInt(tempstatus_code)),tempstatus_desc))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_19.dismiss();
			if(!myDB.isIrri_SourceTableExists()){
				new irri_source_FromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Same three-field layout, stored through insertDataIrriSource; then starts
	 * LanguagesFromServer if the helper reports no languages table.
	 */
	public class irri_source_FromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public irri_source_FromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_16 = new ProgressDialog(Login.this);
			progressDialog_16.setCancelable(false);
			progressDialog_16.setCanceledOnTouchOutside(false);
			progressDialog_16.setTitle("LOADING");
			progressDialog_16.setMessage("Please Wait");
			progressDialog_16.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"irri_source?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempsource_code = s1[1].trim();
								tempsource_desc = s1[2];

								if(myDB.insertDataIrriSource((Integer.parseInt(templang_id)), (Integer.parseInt(tempsource_code)),tempsource_desc))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_16.dismiss();
			if(!myDB.isLanguagesTableExists()){
				new LanguagesFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads language rows of id, English name, local name and tag through insertDataLanguages,
	 * then starts social_group_FromServer.
	 */
	public class LanguagesFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_9;

		public LanguagesFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_14 = new ProgressDialog(Login.this);
			progressDialog_14.setCancelable(true);
			progressDialog_14.setCanceledOnTouchOutside(false);
			progressDialog_14.setTitle("LOADING");
			progressDialog_14.setMessage("Please Wait");
			progressDialog_14.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"languages?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_9 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_9!= null)
					{
						try
						{
							String s[]=FinalJSonResult_9.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								templang_name_eng = s1[1].trim();
								templang_name_local = s1[2].trim();
								templang_tag = s1[3].trim();

								// The id and tag must be integers; the two names are stored as
								// trimmed text.
								if(myDB.insertDataLanguages((Integer.parseInt(templang_id)), templang_name_eng,templang_name_local,(Integer.parseInt(templang_tag))))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_14.dismiss();
			if(!myDB.isSocial_GroupTableExists()){
				new social_group_FromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Same three-field layout, stored through insertDataSocial_Group; then starts
	 * gender_FromServer.
	 */
	public class social_group_FromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public social_group_FromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_16_1 = new ProgressDialog(Login.this);
			progressDialog_16_1.setCancelable(false);
			progressDialog_16_1.setCanceledOnTouchOutside(false);
			progressDialog_16_1.setTitle("LOADING");
			progressDialog_16_1.setMessage("Please Wait");
			progressDialog_16_1.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"social_group?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempsocial_grp_code = s1[1].trim();
								tempsocial_grp_desc = s1[2];

								if(myDB.insertDataSocial_Group((Integer.parseInt(templang_id)), (Integer.parseInt(tempsocial_grp_code)),tempsocial_grp_desc))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_16_1.dismiss();
			if(!myDB.isGenderTableExists()){
				new gender_FromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Same three-field layout, stored through insertDataGender; then starts txt_Nomen_hFromServer.
	 */
	public class gender_FromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public gender_FromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_15_1 = new ProgressDialog(Login.this);
			progressDialog_15_1.setCancelable(false);
			progressDialog_15_1.setCanceledOnTouchOutside(false);
			progressDialog_15_1.setTitle("LOADING");
			progressDialog_15_1.setMessage("Please Wait");
			progressDialog_15_1.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"gender?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempgender_code = s1[1].trim();
								tempgender_desc = s1[2];

								if(myDB.insertDataGender((Integer.parseInt(templang_id)), (Integer.parseInt(tempgender_code)),tempgender_desc))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_15_1.dismiss();
			if(!myDB.isTxtNomen_hTableExists()){
				new txt_Nomen_hFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads text rows keyed by language id and serial number through insertDataTxtNomen, with
	 * the text untrimmed.
	 */
	public class txt_Nomen_hFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_10;

		public txt_Nomen_hFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_15 = new ProgressDialog(Login.this);
			progressDialog_15.setCancelable(true);
			progressDialog_15.setCanceledOnTouchOutside(false);
			progressDialog_15.setTitle("LOADING");
			progressDialog_15.setMessage("Please Wait");
			progressDialog_15.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"txt_nomen_h?state_code="+tempState_Code_00+"&lang_id_initial="+ lang_id_initial); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_10 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_10!= null)
					{
						try
						{
							String s[]=FinalJSonResult_10.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								templang_id = s1[0].trim();
								tempsr_no = s1[1].trim();
								temptxt_nomen = s1[2];

								if(myDB.insertDataTxtNomen((Integer.parseInt(templang_id)), (Integer.parseInt(tempsr_no)),temptxt_nomen))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_15.dismiss();
			// Unlike the other steps, this one starts the next task with no table check, so the
			// device report runs each time this task finishes.
			new UpdateIMEItoServerST(Login.this).execute();
		}
	}

	/**
	 * Sends the typed user id, the state and the device identifier to updateIMEIST and ignores the
	 * response, then starts UserMasterFromServer.
	 */
	public class UpdateIMEItoServerST extends AsyncTask<Void, Void, Void> {
		public Context context;
		public UpdateIMEItoServerST(Context context)
		{
			this.context = context;
		}
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_9 = new ProgressDialog(Login.this);
			progressDialog_9.setCancelable(true);
			progressDialog_9.setCanceledOnTouchOutside(false);
			progressDialog_9.setTitle("LOADING");
			progressDialog_9.setMessage("Please Wait");
			progressDialog_9.show();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			// Uses the typed id here, while the count, district, sub-district and village requests
			// used the id returned by usermastercheck; the first branch of
			// CheckUserMasterFromServer.onPostExecute requires them to be equal.
			String user_id_temp = etUser_id; /* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();
			Log.d("hexUser", "hexUser:-" + user_id_temp );

			// imei_number_1 is already in its DC.code form, and this adds the same unpadded hex
			// encoding on top before it goes into the URL.
			String imeino = imei_number_1;
			StringBuffer sb1 = new StringBuffer();
			char[] ch1 = imeino.toCharArray();
			for(int i = 0; i < ch1.length; i++) {
				String heximei = Integer.toHexString(ch1[i]);
				sb1.append(heximei);
			}
			imeino = sb1.toString();
			Log.d("hexIMEI", "hexIMEI:-" + imeino );

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"updateIMEIST?user_id="+user_id_temp+"&state_code="+tempState_Code_00+"&imei_number_1="+imeino); //web service method url
			try
			{
				// Only the request is made; neither the status code nor the body is checked, and a
				// failure is printed and ignored.
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_9.dismiss();
			if(!myDB.isUserMstTableExists()){
				new UserMasterFromServer(Login.this).execute();
			}

		}
	}

	/**
	 * Downloads user_mst rows of fourteen fields through insertDataUserMaster, then starts
	 * UserdtlFromServer.
	 */
	public class UserMasterFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_5;

		public UserMasterFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_5 = new ProgressDialog(Login.this);
			progressDialog_5.setCancelable(true);
			progressDialog_5.setCanceledOnTouchOutside(false);
			progressDialog_5.setTitle("LOADING");
			progressDialog_5.setMessage("Please Wait");
			progressDialog_5.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = etUser_id; /* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"usermas?state_code="+tempState_Code_00+"&user_id="+user_id_temp); //web service method url
			try
			{
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_5 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_5!= null)
					{
						try
						{
							String s[]=FinalJSonResult_5.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempUser_code_um = s1[0].trim();
								tempUser_id_um = s1[1].trim();
								tempIMEI_um = s1[2].trim();
								tempName_um = s1[3].trim();
								// The password is stored exactly as received, untrimmed, which is
								// the form the offline sign-in later passes to DC.decode.
								tempPassword = s1[4];

								tempMobile_um = s1[5].trim();
								tempEmail_id_um = s1[6].trim();

								//not mandatory field in db
								tempL1_2_um = s1[7].trim();
								// Fields 7 to 9 become "0" when they are empty or "null", because
								// they are parsed as int in the insert below.
								if(tempL1_2_um.equals("null") || tempL1_2_um.equals(null) || tempL1_2_um.equals("") || tempL1_2_um == "null" || tempL1_2_um == ""){
									tempL1_2_um = "0";
								}

								tempsch_h_um = s1[8].trim();
								if(tempsch_h_um.equals("null") || tempsch_h_um.equals(null) || tempsch_h_um.equals("") || tempsch_h_um == "null" || tempsch_h_um == ""){
									tempsch_h_um = "0";
								}

								tempis_check_um = s1[9].trim();
								if(tempis_check_um.equals("null") || tempis_check_um.equals(null) || tempis_check_um.equals("") || tempis_check_um == "null" || tempis_check_um == ""){
									tempis_check_um = "0";
								}

								tempdist_code_um = s1[10].trim();
								temptehs_code_um = s1[11].trim();

								// The user type and the field after it are stored as trimmed
								// strings without any null handling.
								tempuser_type_um = s1[12].trim();
								tempsecret_number_um = s1[13].trim();

								if(myDB.insertDataUserMaster((Integer.parseInt(tempUser_code_um)),tempUser_id_um,tempIMEI_um,tempName_um,tempPassword,tempMobile_um,tempEmail_id_um,(Integer.parseInt(tempL1_2_um)),(Integer.parseInt(tempsch_h_um)),(Integer.parseInt(tempis_check_um)),tempdist_code_um,temptehs_code_um,tempuser_type_um,tempsecret_number_um))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_5.dismiss();
			if(!myDB.isUserDtlTableExists()){
				new UserdtlFromServer(Login.this).execute();
			}
		}
	}

	/**
	 * Prepares per-user tables, downloads user_dtl village links through insertDataUserdtl, and
	 * then opens NvigtionDrwer.
	 */
	public class UserdtlFromServer extends AsyncTask<Void, Void, Void> {

		public Context context;
		String  FinalJSonResult_6;

		public UserdtlFromServer(Context context)
		{
			this.context = context;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog_6 = new ProgressDialog(Login.this);
			progressDialog_6.setCancelable(true);
			progressDialog_6.setCanceledOnTouchOutside(false);
			progressDialog_6.setTitle("LOADING");
			progressDialog_6.setMessage("Please Wait");
			progressDialog_6.show();

			// This work runs on the UI thread before the download, so it sees the user_mst rows
			// that UserMasterFromServer just inserted.
			state_code = myDB.getStateCode();  //call state code

			String sql ="select user_code,user_id,name,dist_code,tehs_code from user_mst;";
			Cursor cc = db.rawQuery(sql, null);
			// Only the first user_mst row is read. With no rows, dist_code and tehs_code keep
			// their previous values, "" on a fresh start, and those are what create_dataTable_hs
			// receives.
			if(cc.moveToNext()) {
				user_code = cc.getInt(cc.getColumnIndex("user_code"));
				dist_code = cc.getString(cc.getColumnIndex("dist_code"));
				tehs_code = cc.getString(cc.getColumnIndex("tehs_code"));
            }
			cc.close();

			// The tables are created before any user_dtl row is downloaded, using the state from
			// myDB and the district and sub-district of the stored user.
			myDB.create_dataTable_hs(state_code,dist_code,tehs_code);
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			String user_id_temp = etUser_id; /* Encode the text */
			StringBuffer sb = new StringBuffer();
			char[] ch = user_id_temp.toCharArray();
			for(int i = 0; i < ch.length; i++) {
				String hexString = Integer.toHexString(ch[i]);
				sb.append(hexString);
			}
			user_id_temp = sb.toString();

			HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java+"userdtl?state_code="+tempState_Code_00+"&user_id="+user_id_temp); //web service method url
			try {
				httpServiceClass.ExecutePostRequest(); //calling web service as post method
				if(httpServiceClass.getResponseCode() == 200)
				{
					FinalJSonResult_6 = httpServiceClass.getResponse();  //get web services response
					if(FinalJSonResult_6!= null)
					{
						try
						{
							String s[]=FinalJSonResult_6.split("~j7~");
							for(int i=0;i<s.length-1;i++)
							{
								String s1[]=s[i].split("~1q~");

								tempUser_code_ud = s1[0].trim();
								// The village code stays text while the user code is parsed as
								// int, and every row gets active 1 and mismatch 0 regardless of
								// the server's data.
								tempVlg_code_ud = s1[1].trim();
								temp_active_vlg = String.valueOf(1); //if 1 then village is active for data entry and 0 means village is not active for entr
								temp_mismatch = 0;

								if(myDB.insertDataUserdtl((Integer.parseInt(tempUser_code_ud)), tempVlg_code_ud, temp_active_vlg ,temp_mismatch ))
								{
									runOnUiThread(new Runnable()
									{
										public void run()
										{
										}
									});
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			progressDialog_6.dismiss();
			// Unlike the offline sign-in, finish is not called here, so this activity stays on the
			// back stack behind the navigation screen.
			Intent intent = new Intent(Login.this,NvigtionDrwer.class);
			startActivity(intent);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Used by the older showDialog mechanism: progress_bar_type builds a horizontal 0-to-100
	 * progress dialog and shows it itself, and any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {

			case progress_bar_type:
				pDialog = new ProgressDialog(this);
				pDialog.setMessage("Downloading file. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setMax(100);
				pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pDialog.setCancelable(true);
				pDialog.show();
				return pDialog;

			default:
				return null;
		}
	}

	/**
	 * The state spinner is read first. The prompt resets the language spinner to its prompt and
	 * disables it, and any real entry supplies selectedState_code and enables the language
	 * spinner.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// On select of spinner item

		if (spinState.getSelectedItem().toString().trim() == "Select State" || spinState.getSelectedItem().toString().trim().equals("Select State")) {

			spinLang.setSelection(0);
			spinLang.setEnabled(false);
		}
		else{
			// The code is the first two characters of the trimmed entry; for example, "34 - Delhi"
			// gives "34".
			selectedState_code = spinState.getSelectedItem().toString().trim().substring(0, 2);
			Log.d("Selected State Code", "Selected State Code = " + selectedState_code);
			spinLang.setEnabled(true);
		}

		if(flag_lang){
			// While flag_lang is set and a real language is chosen, the two leading digits are
			// parsed; for example, "11 - Tamil | ..." gives 11.
			if(spinLang.getSelectedItem().toString().trim() != "Select Language" && !(spinLang.getSelectedItem().toString().trim().equals("Select Language"))){
				lang_id_initial = Integer.parseInt(spinLang.getSelectedItem().toString().trim().substring(0, 2));
				Log.d("Initial Lang id", "Initial Lang id = " + lang_id_initial);
			}
		}

	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Checking device internet connection
	 **/
	public static boolean checkInternetConnection(Context con) {

		// Returns true only when an active network exists and its type is Wi-Fi or mobile. Any
		// other type, or no active network, gives false, and the check does not test whether the
		// server is reachable.
		ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager != null) {

			NetworkInfo info = connectivityManager.getActiveNetworkInfo();

			if (info != null) {
				if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					return true;
				}else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					return true;
				}else {
					return false;
				}
			}
		}
		return false;
	}



	/**
	 * Returns the position of the first entry whose first two characters, trimmed, equal myString
	 * ignoring case; for example, "15" gives 15 for the state list. With no match it returns 0,
	 * the prompt.
	 */
	public int getIndex(Spinner spinner, String myString)
	{
		int index = 0;

		for (int i=0;i<spinner.getCount();i++){
			if ((spinner.getItemAtPosition(i).toString()).substring(0, 2).trim().equalsIgnoreCase(myString)){
				index = i;
				break;
			}
		}
		return index;
	}




	//For checking mobile space
	public static String getAvailableInternalMemorySize() {
		// Free bytes on the data partition are the available block count times the block size; for
		// example, 262144 blocks of 4096 bytes give 1073741824, formatted as "1024MB".
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSizeLong();
		long availableBlocks = stat.getAvailableBlocksLong();
		return formatSize(availableBlocks * blockSize);
	}

	/**
	 * Divides by 1024 at most twice using integer division. For example, 1,500,000,000 becomes
	 * 1464843 and then 1430, giving "1430MB"; 2048 gives "2KB", and anything under 1024 keeps no
	 * suffix, such as "512".
	 */
	public static String formatSize(long size) {
		String suffix = null;

		if (size >= 1024) {
			suffix = "KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = "MB";
				size /= 1024;
			}
		}

		StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
		if (suffix != null){
			resultBuffer.append(suffix);}

		return resultBuffer.toString();
	}


}
