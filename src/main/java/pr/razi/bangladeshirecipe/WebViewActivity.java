/*
 * Shows one website inside a WebView, taking its title and URL from intent extras, and offers
 * buttons to share the current page by email or SMS, copy its URL, or reload it. The share and
 * copy helpers read the title and URL from the WebView itself, so they follow any in-page
 * navigation. StartAppUtility interstitials are requested on email, SMS and reload, and on every
 * third back step within page history.
 */
package pr.razi.bangladeshirecipe;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;


public class WebViewActivity extends App_Base_Activity_No_ActionBar
{
    /**
     * Counts in-page back steps since the last interstitial; it stays between 0 and 2 between
     * calls to onBackPressed.
     */
    private int adCount;
    WebsiteClass item;
    StartAppUtility startAppUtility;

    WebView webView;

    /**
     * Back first walks the WebView's history, and the activity's own back handling runs only when
     * there is no page left to return to.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            // Show an interstitial on every third in-page back navigation
            adCount ++;
            if (adCount == 3) {
                adCount = 0;
                startAppUtility.ShowInterstitialAd();
            }
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAppUtility = new StartAppUtility(this);

        setContentView(R.layout.activity_web_view);

        adCount = 0;

        item = new WebsiteClass();

        // Without extras, item keeps the empty Title and Url set by the no-argument constructor.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item.Title = extras.getString(getString(R.string.extra_website_title));
            item.Url = extras.getString(getString(R.string.extra_website_url));
        }

        Toast.makeText(this, "Loading ...", Toast.LENGTH_LONG).show();
        webView = (WebView) findViewById(R.id.webViewActivity_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Starts the page at 50 percent zoom; with the wide viewport and built-in zoom controls,
        // the user can zoom in from there.
        webView.setInitialScale(50);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new NewsWebViewClient());

        webView.setWebViewClient(new WebViewClient() {
            // Shows the WebView's error description followed by a hint to check the connection.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebViewActivity.this, description + ". Please check your Internet connection.", Toast.LENGTH_LONG).show();
            }
        });

        webView.loadUrl(item.Url);
    }

    public void btnEmail_Click(View v) {
        startAppUtility.ShowInterstitialAd();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, GetCurrentTitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, GetCurrentUrl());
        startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
    }

    public void btnSms_Click(View v) {
        startAppUtility.ShowInterstitialAd();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // The sms: URI carries no number, so only the message body is prefilled.
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", GetCurrentTitle() + "\n\n" + GetCurrentUrl());
        startActivity(sendIntent);
    }

    public void btnCopy_Click(View v) {
        // Any exception while reaching the clipboard is reported with a failure toast instead of
        // being thrown.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the title passed in the extras, while the copied text is the
            // page's current URL.
            ClipData clip = ClipData.newPlainText(item.Title, GetCurrentUrl());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "URL copied to clipboard", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Could not copy URL to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    public void btnReload_Click(View v) {
        Toast.makeText(this, "Reloading ...", Toast.LENGTH_LONG).show();
        startAppUtility.ShowInterstitialAd();
        webView.reload();
    }

    /**
     * Returns the title of the page now shown, which can differ from item.Title after navigation.
     */
    private String GetCurrentTitle() {
        return webView.getTitle();
    }

    private String GetCurrentUrl() {
        return webView.getUrl();
    }

    private class NewsWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same WebView and returns true, so links stay inside this
            // activity.
            view.loadUrl(url);
            return true;
        }
    }
}
