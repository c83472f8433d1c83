/*
 * Lists the recipes of one category, named by the type string passed in the intent, and opens the
 * details screen for a tapped row. The list is read in onCreate and read again in onResume, so
 * favourite changes made on the details screen show when the user returns. A tap passes on the
 * type, the row's _id, the list size and the tapped position, which the details screen uses to
 * page through results from the same query.
 */
package pr.razi.bangladeshirecipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemListActivity extends App_Base_Activity {

	private TextView txtType;
	private ListView listView;

	StartAppUtility startAppUtility;
	private String typeName;
	DatabaseUtility dbUtility;
	ArrayList<ItemDetailsClass> items;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The superclass handles back first, and an interstitial ad is then requested.
		startAppUtility.ShowInterstitialAd();
	}

	@Override
	public void onResume() {
		super.onResume();
		items = dbUtility.GetRecipeItems(typeName);
		listView.setAdapter(new ItemActivity_ListAdapter(this, items));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startAppUtility = new StartAppUtility(this);
		setContentView(R.layout.activity_item_list);

		dbUtility = new DatabaseUtility(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			typeName = extras.getString(getString(R.string.extra_type_name));
		} else {
			typeName = "";
		}

		this.txtType = (TextView) findViewById(R.id.txtType);
		// Only the text before the separator resource is shown as the heading. If typeName lacks
		// the separator, as with the empty fallback, indexOf gives -1 and substring throws.
		this.txtType.setText(typeName.substring(0,
				typeName.indexOf(getString(R.string.db_seperator))));

		items = dbUtility.GetRecipeItems(typeName);

		listView = (ListView) findViewById(R.id.listView_itemPage);
		listView.setAdapter(new ItemActivity_ListAdapter(this, items));

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The cast relies on ItemActivity_ListAdapter returning ItemDetailsClass objects
				// from getItemAtPosition.
				ItemDetailsClass item = (ItemDetailsClass) listView
						.getItemAtPosition(position);

				Intent intent = new Intent(getApplicationContext(),
						ItemDetailsActivity.class);
				intent.putExtra(getString(R.string.extra_type_name), typeName);
				intent.putExtra(getString(R.string.extra_item_id), item.Id);
				intent.putExtra(getString(R.string.extra_total_item),
						items.size());
				intent.putExtra(getString(R.string.extra_current_item_index),
						position);

				startActivity(intent);
			}
		});
	}
}
