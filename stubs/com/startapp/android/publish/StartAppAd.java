// Stand-in for the StartApp ad SDK, which is not rebuilt here: it loads and shows no ad and needs
// no network.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/** Requests nothing: the stand-in has no ads to load. */
	public void loadAd() {
	}

	/** No ad is ever loaded, so none is ready. */
	public boolean isReady() {
		return false;
	}

	/**
	 * Never shows an ad here, unlike the StartApp SDK.
	 */
	public boolean showAd() {
		return false;
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
