/*
 * Overrides the ad calls of StartAppUtility so that each one appends a fixed name to calls and
 * shows nothing. A test can then assert which ads a screen requested and in what order.
 */
package pr.razi.bangladeshirecipe;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Records which ad calls a screen makes, in place of its StartAppUtility. */
class AdCalls extends StartAppUtility {
	final List<String> calls = new ArrayList<String>();

	AdCalls(Activity activity) {
		super(activity);
	}

	@Override
	public void ShowInterstitialAd() {
		calls.add("interstitial");
	}

	@Override
	public void ShowBackAd() {
		calls.add("back");
	}

	@Override
	public void ShowPauseAd() {
		calls.add("pause");
	}

	@Override
	public void ShowResumeAd() {
		calls.add("resume");
	}
}
