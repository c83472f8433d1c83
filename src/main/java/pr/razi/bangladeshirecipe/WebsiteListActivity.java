/*
 * Lists the websites from AppUtility.GetBangladeshiRecipeList and opens a tapped one in
 * WebViewActivity, passing its title and URL as extras. The extra keys are string resources that
 * WebViewActivity.onCreate reads back, so both sides must use the same resources. Leaving this
 * screen with back also requests an interstitial ad.
 */
package pr.razi.bangladeshirecipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;


public class WebsiteListActivity extends App_Base_Activity_No_ActionBar {

    private ListView listView;
    ArrayList<WebsiteClass> items;
    StartAppUtility startAppUtility;

    @Override
    public void onBackPressed() {
        // The ad is requested after the inherited back handling, not instead of it.
        super.onBackPressed();
        startAppUtility.ShowInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAppUtility = new StartAppUtility(this);

        setContentView(R.layout.activity_website_list);

        items = AppUtility.GetBangladeshiRecipeList();

        listView = (ListView) findViewById(R.id.listView_webItemPage);
        listView.setAdapter(new WebItemActivity_ListAdapter(this, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item for the tapped row, which this code
                // casts to WebsiteClass.
                WebsiteClass item = (WebsiteClass) listView.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra(getString(R.string.extra_website_title), item.Title);
                intent.putExtra(getString(R.string.extra_website_url), item.Url);
                startActivity(intent);
            }
        });
    }

}
