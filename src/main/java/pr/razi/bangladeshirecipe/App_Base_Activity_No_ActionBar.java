/*
 * Base activity for screens that show no action bar: it hides the bar when the options menu is
 * first created and otherwise leaves menu handling to Activity.
 */
package pr.razi.bangladeshirecipe;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

public class App_Base_Activity_No_ActionBar extends Activity {
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final ActionBar actionBar = getActionBar();
		actionBar.hide();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
