/*
 * Wraps the StartApp ad SDK for one activity. The constructor sets up the SDK with ids taken from
 * string resources and starts loading an interstitial. The other methods show ads or pass
 * lifecycle events on to the ad object.
 */
package pr.razi.bangladeshirecipe;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class StartAppUtility {

	Activity activity;
	StartAppAd startAppAd;

	public StartAppUtility(Activity activity) {
		this.activity = activity;

		StartAppSDK.init(activity,
				activity.getString(R.string.start_app_account_id),
				activity.getString(R.string.start_app_application_id), true);
		
		startAppAd = new StartAppAd(activity);
		startAppAd.loadAd();
	}

	public void ShowInterstitialAd() {

		// Shows an ad only if one has already loaded, then always starts loading the next. A call
		// made before loading finishes therefore shows nothing but prepares the following call.
		if (startAppAd.isReady()) {
			startAppAd.showAd();
		}

		startAppAd.loadAd();
	}

	public void ShowSplashAd(Activity activity, Bundle savedInstanceState) {
		StartAppAd.showSplash(activity, savedInstanceState);
	}
	
	public void ShowBackAd() {
		startAppAd.onBackPressed();
	}
	
	public void ShowPauseAd() {
		startAppAd.onPause();
	}
	
	public void ShowResumeAd() {
		startAppAd.onResume();
	}
}
