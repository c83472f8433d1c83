/*
 * Builds the start screen. onCreate creates the StartAppUtility first, so the splash ad is
 * requested before the layout is set. It then reads the recipe types through DatabaseUtility into
 * a grid. Tapping a cell starts ItemListActivity with the type packed into one string extra; for
 * the meat type that extra is "মাংস::meat". The button starts WebsiteListActivity. The pause,
 * resume and back callbacks each pass on to the ad helper, so it must exist before any of them
 * runs.
 */
package pr.razi.bangladeshirecipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Start screen: the recipe types in a grid, and a button to the list of recipe websites.
 */
public class MainActivity extends App_Base_Activity_No_ActionBar {

	private GridView gridView;
	private Button btnWebsites;

	/**
	 * Left package-visible: tests replace it with a recorder after setup.
	 */
	StartAppUtility startAppUtility;
	DatabaseUtility dbUtility;
	ArrayList<TypeClass> types;

	@Override
	public void onBackPressed() {
		// The back ad is requested before super, because super finishes the activity.
		startAppUtility.ShowBackAd();
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppUtility.ShowPauseAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppUtility.ShowResumeAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startAppUtility = new StartAppUtility(this);
		startAppUtility.ShowSplashAd(this, savedInstanceState);
		setContentView(R.layout.activity_main);

		dbUtility = new DatabaseUtility(this);
		types = dbUtility.GetRecipeTypes();

		gridView = (GridView) findViewById(R.id.gridView_mainPage);
		gridView.setAdapter(new MainActivity_GridAdapter(this, types));

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TypeClass type = types.get(position);

				Intent intent = new Intent(getApplicationContext(),
						ItemListActivity.class);
				// The adapter gives the name alone, but the list needs the whole stored type.
				intent.putExtra(getString(R.string.extra_type_name), type.Name
						+ getString(R.string.db_seperator) + type.ImageName);
				startActivity(intent);
			}
		});

		btnWebsites = (Button) findViewById(R.id.btnWebsites);
		btnWebsites.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						WebsiteListActivity.class));
			}
		});
	}
}
