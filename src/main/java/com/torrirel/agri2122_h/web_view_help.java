/*
 * Shows a help page in a WebView, picking a local asset page from the "Help" string passed in the
 * launching Intent.
 */
package com.torrirel.agri2122_h;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class web_view_help  extends AppCompatActivity {

    WebView web_view_help;

    String help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_help);

        web_view_help = findViewById(R.id.web_view_help);
        web_view_help.getSettings().setJavaScriptEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Only the value H2 loads a page; any other string leaves the WebView empty.
        help = extras.getString("Help");

        if(help.equals("H2")){
            web_view_help.loadUrl("file:///android_asset/hentryhelp.html");
        }
        // With a WebViewClient set, links followed from the page open inside this WebView instead
        // of being handed to another app.
        web_view_help.setWebViewClient(new WebViewClient());

    }

}
