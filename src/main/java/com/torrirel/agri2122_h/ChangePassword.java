/*
 * Lets the user replace their password after giving a secret number, updating a remote service and
 * then the local user table. onCreate loads the server address, state code and user id, then
 * attaches filters, length watchers and show/hide toggles. The confirm button validates input,
 * rewrites the fields newPassword, confirmPassword and secretNo with DatabaseConnection.code, and
 * starts ChangePasswordServerLocal. That task reads those shared fields on its worker thread,
 * sends them hex-encoded and, on success, stores them in user_mst. Its success dialog then returns
 * to SplashActivity.
 */
package com.torrirel.agri2122_h;

import FenroTor.DatabaseConnection;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;

public class ChangePassword extends AppCompatActivity {
    EditText etNewPassword, etConfirmPassword,etSecretNo;
    CheckBox checkBox1, checkBox2;
    Button btnQuit, btnConfirm;
    ProgressDialog progressDialog_1;
    /**
     * Base URL read from resources in onCreate; doInBackground appends the request path and query
     * string to it.
     */
    public static String server_ip_java = "";
    public SQLiteDatabase db;
    DatabaseConnection DC;
    /**
     * These fields first hold the raw input; after a valid confirm they hold the code() form,
     * which the background task sends and stores.
     */
    String secretNo;
    String newPassword;
    String confirmPassword;
    String state_code = "";
    String user_id = "";
    DatabaseHelper myDB=null;
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        server_ip_java = getResources().getString(R.string.server_ip_java);
        SchemeRegistry supportedSchemes = new SchemeRegistry();
        // for Plain HTTP
        supportedSchemes.register(new Scheme("http",
                PlainSocketFactory.getSocketFactory(), 80));
        supportedSchemes.register(new Scheme("https",
                new EasySSLSocketFactory(), 443));


        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        etSecretNo=findViewById(R.id.etSecretNo);
        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        btnQuit = findViewById(R.id.btnQuit);
        btnConfirm = findViewById(R.id.btnConfirm);
        // Local database whose user_mst row receives the coded password and secret number once the
        // server accepts the change.
        db = openOrCreateDatabase("Agri2122_H.DB", Context.MODE_PRIVATE, null);
        DC=new DatabaseConnection();

        myDB = new DatabaseHelper(this);
        // State code and user id are read once here and reused by every request this screen sends.
        state_code = myDB.getStateCode();
        user_id = myDB.getUSER_ID();
        // rejects whitespace and quote characters
        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                char[] blocked = new char[]{'\'', '\"'};
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                    if (new String(blocked).contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Only the two password fields get this filter; the secret number field gets none here.
        etNewPassword.setFilters(new InputFilter[]{filter1});
        etConfirmPassword.setFilters(new InputFilter[]{filter1});


        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                newPassword = etNewPassword.getText().toString();
                confirmPassword = etConfirmPassword.getText().toString();
                if (newPassword.length()>10)
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                    alertDialog.setTitle("Error !!!");
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage("Password should be 4 to 10 characters");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etNewPassword.getText().delete(etNewPassword.getText().length()-1, etNewPassword.getText().length());
                            etNewPassword.requestFocus();
                        }
                    });
                    alertDialog.show();
                }
            }

        });
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                newPassword = etNewPassword.getText().toString();
                confirmPassword = etConfirmPassword.getText().toString();
                if (confirmPassword.length()>10)
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                    alertDialog.setTitle("Error !!!");
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage("Password should be 4 to 10 characters");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etConfirmPassword.getText().delete(etConfirmPassword.getText().length()-1, etConfirmPassword.getText().length());
                            etConfirmPassword.requestFocus();
                        }
                    });
                    alertDialog.show();
                }

            }

        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: network, new-password length 4–10, secret of at least
                // 4 characters, then equality. The first failure shows its dialog and stops. With
                // no network, pressing OK finishes the activity.
                if (checkInternetConnection(ChangePassword.this))
                {
                    newPassword = etNewPassword.getText().toString();
                    confirmPassword = etConfirmPassword.getText().toString();
                    secretNo=etSecretNo.getText().toString();

                    if (newPassword.length() >=4 && newPassword.length()<=10) {
                        // Only a minimum length is enforced on the secret number; its content is
                        // taken as entered.
                        if(secretNo.length()<4)
                        {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                            alertDialog.setTitle("Error !!!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("Enter 4 digits Secret Number");
                            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    etSecretNo.requestFocus();
                                }
                            });
                            alertDialog.show();
                        }
                        else
                        {
                            // Only the new password's length was checked, so this equality test is
                            // what bounds the confirmation to 4–10 characters too.
                            if (newPassword.equals(confirmPassword) || newPassword == (confirmPassword)) {
                                // The task reads these shared fields, so they must be rewritten
                                // before execute(). Shifting confirmPassword as well keeps the
                                // task's own comparison like-for-like. The server and the local
                                // table receive the shifted form, not the typed text.
                                newPassword=DC.code(newPassword);
                                confirmPassword=DC.code(confirmPassword);

                                secretNo=DC.code(secretNo);
                                new ChangePasswordServerLocal(ChangePassword.this).execute();
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                                alertDialog.setTitle("Error !!!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("New Password & Confirm Password doesn't match");
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                alertDialog.show();
                           }
                        }

                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                        alertDialog.setTitle("Error !!!");
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("Password should be 4 to 10 characters");
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                etNewPassword.requestFocus();
                            }
                        });
                        alertDialog.show();
                    }
                }
                else
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                    alertDialog.setTitle("Error !!!");
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage("Check Internet Connection...");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    alertDialog.show();
                }
            }

        });

        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                finish();
            }
        });


        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox1.isChecked()) {
                    // Changing the input type is followed by setSelection below, which puts the
                    // cursor back at the end of the text.
                    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    checkBox1.setText("Hide New Password");
                } else {
                    etNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    checkBox1.setText("Show New Password");
                }
                etNewPassword.setSelection(etNewPassword.length());
            }
        });

        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same show/hide toggle as checkBox1, for the confirmation field.
                if (checkBox2.isChecked()) {
                    etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    checkBox2.setText("Hide Confirm Password");
                } else {
                    etConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    checkBox2.setText("Show Confirm Password");
                }

                etConfirmPassword.setSelection(etConfirmPassword.length());
            }
        });

    }

    /**
     * Returns true only when an active network exists and is Wi-Fi or mobile. Any other network
     * type, no active network, or a null manager gives false. Whether the server itself is
     * reachable is not tested.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager con_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean is_internet_available_boolean = false;
        if (con_manager != null) {
            NetworkInfo activenetwork = con_manager.getActiveNetworkInfo();
            if (activenetwork != null) {
                if (activenetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    is_internet_available_boolean = true;
                } else if (activenetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    is_internet_available_boolean = true;
                }
            }
        }
        return is_internet_available_boolean;
    }

    /**
     * Runs one change request off the UI thread. changed carries the outcome from doInBackground
     * to onPostExecute, which picks the failure toast or the success dialog from it.
     */
    public class ChangePasswordServerLocal extends AsyncTask<Void, Void, Void> {

        public Context context;
        String FinalJSonResult_1;
        boolean changed = false;

        public ChangePasswordServerLocal(
                Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so onPostExecute can dismiss it; back can cancel it, but
            // a touch outside cannot.
            progressDialog_1 = new ProgressDialog(ChangePassword.this);
            progressDialog_1.setCancelable(true);
            progressDialog_1.setCanceledOnTouchOutside(false);
            progressDialog_1.setTitle("Proccessing");
            progressDialog_1.setMessage("Please Wait");
            progressDialog_1.show();

        }

        @Override
        protected Void doInBackground(Void... v) {
            // each value is sent as the hex of its UTF-16 code units
            StringBuffer sb = new StringBuffer();
            char[] ch = newPassword.toCharArray();
            for (int j = 0; j < ch.length; j++) {
                // toHexString adds no leading zeros. A space, which code() makes from 'a', becomes
                // "20", and a character below 16 becomes a single hex digit.
                sb.append(Integer.toHexString(ch[j]));
            }
            String hexString = sb.toString();

            StringBuffer sb2 = new StringBuffer();
            char[] ch2 = confirmPassword.toCharArray();
            for (int k = 0; k < ch2.length; k++) {
                sb2.append(Integer.toHexString(ch2[k]));
            }
            String hexConPass = sb2.toString();

            StringBuffer sb3= new StringBuffer();
            char[] ch3= user_id.toCharArray();
            for (int m = 0; m < ch3.length; m++) {
                sb3.append(Integer.toHexString(ch3[m]));
            }
            String hexUserId=sb3.toString();
            Log.d("hexUserId", "hexUserId:-" + hexUserId);

            StringBuffer sb4= new StringBuffer();
            char[] ch4= secretNo.toCharArray();
            for (int l = 0; l < ch4.length; l++) {
                sb4.append(Integer.toHexString(ch4[l]));
            }
            String hexSecretNo=sb4.toString();

            // Both hex strings come from the same code() transform, so this repeats the confirm
            // button's equality check. The mismatch branch leaves changed false.
            if (hexString.equals(hexConPass) || hexString == (hexConPass)) {

                // All values travel in the query string of this URL; state_code is appended as
                // loaded, without hex encoding.
                HttpServiceClass httpServiceClass = new HttpServiceClass(server_ip_java + "ChangePassword?user_id=" + hexUserId + "&state_code=" + state_code + "&newpassword=" + hexString + "&secretno=" +hexSecretNo);
                try {
                    httpServiceClass.ExecutePostRequest();
                    // Success needs status 200 and a non-null body; the body's content is not
                    // examined.
                    if (httpServiceClass.getResponseCode() == 200) {
                        FinalJSonResult_1 = httpServiceClass.getResponse();
                        if (FinalJSonResult_1 != null) {
                            ContentValues data = new ContentValues();
                            // The local row gets the code() form rather than the hex sent to the
                            // server, and is matched by the unencoded user id.
                            data.put("password",ChangePassword.this.newPassword);
                            data.put("secret_number",ChangePassword.this.secretNo);
                            db.update("user_mst", data, "user_id = ?", new String[]{user_id});
                            // changed is set only after update returns, so an exception from the
                            // request or the update leaves it false.
                            changed = true;
                        }
                    }
                    else
                    {
                        // Any status other than 200 leaves changed false; the message text comes
                        // from HttpServiceClass.
                        Toast.makeText(context, httpServiceClass.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
                alertDialog.setTitle("Error !!!");
                alertDialog.setCancelable(false);
                alertDialog.setMessage("New Password & Confirm Password doesn't match");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress dialog is dismissed on both outcomes before either message appears.
            progressDialog_1.dismiss();
            // On failure the activity stays open with the fields as typed, so the user can press
            // confirm again.
            if (!changed) {
                Toast.makeText(context, "Password has not been changed. Please try after sometime.", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePassword.this);
            alertDialog.setTitle("Message !!!");
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Password has been changed successfully, Click OK to Continue");
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // Success leaves through SplashActivity and finishes this activity, so back does
                // not return to the form.
                public void onClick(DialogInterface dialog, int which) {
                    Intent ii = new Intent(ChangePassword.this, SplashActivity.class);
                    startActivity(ii);
                    finish();
                }

            });
            alertDialog.show();
        }

    }
}
