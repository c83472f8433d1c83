/*
 * Robolectric tests of the in-app browser, opened in @Before as a user would open it: the websites
 * button, then the first site in the list, whose URL is the constant. Page history and the current
 * URL are set through the shadow WebView, so no network is used.
 */
package pr.razi.bangladeshirecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private static final String URL = "http://www.shinebd.com/recipe.php";

	private WebViewActivity web;
	private WebView webView;

	@Before
	public void openFirstSite() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btnWebsites).performClick();
		WebsiteListActivity sites = Robolectric
				.buildActivity(WebsiteListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf((ListView) sites.findViewById(R.id.listView_webItemPage)).performItemClick(0);
		web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(sites).getNextStartedActivity()).setup().get();
		webView = (WebView) web.findViewById(R.id.webViewActivity_webView);
	}

	/** The buttons above the page, in order: share, SMS, copy, reload. */
	private void clickButton(int index) {
		// Climbs from the WebView to its parent, then takes that parent's first child as the
		// button row. Changing the layout's nesting or the order of the buttons breaks these
		// tests.
		ViewGroup bar = (ViewGroup) webView.getParent();
		((Button) ((ViewGroup) bar.getChildAt(0)).getChildAt(index)).performClick();
	}

	@Test
	public void loadsTheSiteAndToastsOnALoadError() {
		assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

		// Calls the activity's WebViewClient directly. The toast is the error description followed
		// by a fixed hint.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
		assertEquals("net::ERR_NAME_NOT_RESOLVED. Please check your Internet connection.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStepsThroughThePageHistoryBeforeLeaving() {
		AdCalls ads = new AdCalls(web);
		web.startAppUtility = ads;
		// The user follows three links from the first page.
		for (String page : new String[] { "", "?page=2", "?page=3", "?page=4" }) {
			shadowOf(webView).pushEntryToHistory(URL + page);
		}

		web.onBackPressed();
		web.onBackPressed();
		// Each press goes back one page while history remains. Only the third press also brings
		// the interstitial.
		assertEquals(Collections.emptyList(), ads.calls);
		web.onBackPressed();
		assertEquals(Arrays.asList("interstitial"), ads.calls);
		assertEquals(3, shadowOf(webView).getGoBackInvocations());
		assertFalse(web.isFinishing());

		// With history back at the first page, the fourth press leaves the screen.
		web.onBackPressed();
		assertTrue(web.isFinishing());
	}

	@Test
	public void shareSmsCopyAndReloadUseTheCurrentPage() {
		// Every button uses the WebView's current URL, not the URL the screen was opened with.
		webView.loadUrl(URL + "?page=2");

		clickButton(0);
		Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(URL + "?page=2", send.getStringExtra(Intent.EXTRA_TEXT));

		clickButton(1);
		Intent sms = shadowOf(web).getNextStartedActivity();
		assertEquals("sms:", sms.getDataString());
		// The SMS intent uses an sms: URI, and its body ends with a blank line and the URL.
		assertTrue(sms.getStringExtra("sms_body").endsWith("\n\n" + URL + "?page=2"));

		clickButton(2);
		ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(URL + "?page=2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		clickButton(3);
		// Reload goes through WebView.reload exactly once.
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}
}
