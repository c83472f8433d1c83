// Stand-in for the StartApp ad SDK, which is not rebuilt here: it only lets the app's calls run.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	/** Takes the account and application ids and contacts no server. */
	public static void init(Activity activity, String accountId, String applicationId,
			boolean returnAds) {
	}
}
