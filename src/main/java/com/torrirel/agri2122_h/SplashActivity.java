/*
 * Shows the splash layout, makes sure the app's runtime permissions are held, and then opens the
 * Login screen after a four-second delay. onCreate calls checkAndRequestPermissions. When nothing
 * is missing, it goes straight to call_nextActivity. Otherwise the system prompt answers through
 * onRequestPermissionsResult, which either starts the same delayed launch or shows a dialog whose
 * OK button asks again. The handler field is shared: call_nextActivity posts the delayed launch on
 * it and onDestroy cancels it. Which storage and media permissions count depends on the Android
 * version, with Android 13 as the dividing line.
 */
package com.torrirel.agri2122_h;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {

    /**
     * Kept so onDestroy can drop the pending Login launch; it stays null until call_nextActivity
     * has run.
     */
    Handler handler;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
     * callback carrying any other code falls through the switch and does nothing.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // A false return means a permission prompt is now showing, so navigation waits for
        // onRequestPermissionsResult instead of happening here.
        if (checkAndRequestPermissions()) {
            //Go to login screen
            call_nextActivity();
        }
    }

    public void call_nextActivity() {
        // A Handler built with no looper argument posts to the current thread's looper, here the
        // main thread, so Login is started from the UI thread.
        handler = new Handler();
        // The 4000 ms delay is what keeps the splash visible; the Runnable runs once and is not
        // repeated.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, Login.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so Back from Login does not
                // return here.
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // A splash that is gone (Back, or rotated and made anew) opens no Login of its own
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Returns true only when every permission that applies to this Android version is already
     * held. Otherwise it starts one system request for the missing ones and returns false, leaving
     * the outcome to onRequestPermissionsResult. Example: on Android 12 with only READ_PHONE_STATE
     * denied, the list holds just that entry, and the three media checks are skipped whatever
     * their status.
     */
    private boolean checkAndRequestPermissions() {
        boolean granted_status = false;

        // All seven statuses are read up front; the version tests below decide which of them are
        // allowed to add to the list.
        int phoness = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        int write_storage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int network = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_NETWORK_STATE);
        int inte = ContextCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET);
        int rdImages = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES);
        int rdAudio = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_AUDIO);
        int rdVideo = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (phoness != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        // Storage write permission only applies below Android 13
        if (write_storage != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (network != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (inte != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.INTERNET);
        }
        // The media permissions are added only from Android 13 on, so older systems are never
        // asked for them.
        if (rdImages != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (rdAudio != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
        }

        if (rdVideo != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Every missing permission goes out in a single request under one request code, so all
            // the answers come back together in one callback.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            granted_status = false;
        } else {
            granted_status = true;
        }
        return granted_status;
    }

    /**
     * Handles the answer to the request started in checkAndRequestPermissions. An empty
     * grantResults array skips all handling, so neither navigation nor the dialog follows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.d("Constraints", "Permission callback called-------");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {

                // Permissions missing from this request were either already held or do not apply
                // to this Android version, so they must not fail the check below. Only entries
                // named in permissions get overwritten.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all permissions as granted
                perms.put(android.Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.INTERNET, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_MEDIA_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    // permissions and grantResults are parallel arrays. Example: a request for
                    // [READ_PHONE_STATE, READ_MEDIA_IMAGES] answered [GRANTED, DENIED] sets
                    // READ_MEDIA_IMAGES to DENIED while the other five stay GRANTED, so the check
                    // fails and the dialog is shown.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions
                    if (perms.get(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Reached only when all seven map entries are granted; the launch still
                        // waits the same four seconds as the direct path from onCreate.
                        Log.d("Constraints", "phone, storge, network, internet services permission granted");
                        // proceed ahead with the application.
                        call_nextActivity();
                    } else {
                        // Some permission is denied, so explain the usage and ask again
                        Log.d("Constraints", "Some permissions are not granted ask again ");

                        // The dialog only explains and waits; nothing is requested again until the
                        // user presses OK.
                        showDialogOK("Phone and Storge Permission required for this app",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Checks again from scratch, so only permissions that are
                                        // still missing are requested, and the answer returns
                                        // through this same callback.
                                        checkAndRequestPermissions();
                                        break;

                                }
                            }
                        });
                    }

                }
            }

        }

    }

    /**
     * Builds and shows a dialog whose only button is a positive one labelled OK, wired to
     * okListener.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }
}
