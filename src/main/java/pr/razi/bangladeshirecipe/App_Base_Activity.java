package pr.razi.bangladeshirecipe;

import android.app.Activity;

/**
 * Base for screens that keep the action bar; the counterpart of App_Base_Activity_No_ActionBar.
 */
public class App_Base_Activity extends Activity {
}
