/*
 * Robolectric tests of the start screen and the screens it opens. They run against the data seeded
 * on first start: three types, with three fish recipes, two meat recipes and one sweet recipe.
 * tapType is also used by ItemDetailsActivityTest to reach a type's list. AdCalls replaces the ad
 * helper only after setup, so it records only the calls made after the swap.
 */
package pr.razi.bangladeshirecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Taps the grid cell at position on the start screen and returns the intent it sends. */
	static Intent tapType(MainActivity main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.gridView_mainPage);
		// performItemClick calls the grid's listener with this cell, the position and id 0.
		// MainActivity's listener looks up the type by position alone.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
		// Takes the oldest started intent that has not been read yet off Robolectric's queue.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void showsRecipeTypesWithIconAndBengaliCount() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) main.findViewById(R.id.gridView_mainPage);

		assertEquals(3, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(0, null, grid);
		// The title is the type name followed by its recipe count in Bengali digits: three fish
		// recipes give মাছ (৩).
		assertEquals("মাছ (৩)", ((TextView) cell.findViewById(R.id.grid_item_title)).getText().toString());
		ImageView icon = (ImageView) cell.findViewById(R.id.grid_item_image);
		assertEquals(R.drawable.fish, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void firstStartSeedsTheTableFromItemsXml() {
		DatabaseUtility db = new DatabaseUtility(Robolectric.setupActivity(MainActivity.class));

		// Recipes are looked up by the same name::image string that the start screen puts in its
		// intent.
		ArrayList<ItemDetailsClass> fish = db.GetRecipeItems("মাছ::fish");
		assertEquals(3, fish.size());
		ItemDetailsClass item = db.GetRecipeItem(fish.get(0).Id);
		// ItemId comes back as the string "1", separate from the Id key that GetRecipeItem takes.
		assertEquals("1", item.ItemId);
		assertEquals("ইলিশ মাছের ঝোল", item.Name);
		assertEquals(0, item.Fav);
		// The indentation of each text line goes; the line breaks stay.
		assertTrue(item.Description.startsWith("উপকরণ: ইলিশ মাছ ৪ টুকরা"));
		assertTrue(item.Description.contains("তেল।\nপ্রণালী: "));
		assertEquals(1, db.GetRecipeItems("মিষ্টি::sweet").size());
	}

	@Test
	public void tappingATypeListsItsRecipes() {
		Intent intent = tapType(Robolectric.setupActivity(MainActivity.class), 1);
		assertEquals("মাংস::meat", intent.getStringExtra("type_name"));

		ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class, intent).setup().get();
		// The list screen shows only the name part before the separator.
		assertEquals("মাংস", ((TextView) list.findViewById(R.id.txtType)).getText().toString());
		ListView rows = (ListView) list.findViewById(R.id.listView_itemPage);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(1, null, rows);
		assertEquals("মুরগির রোস্ট", ((TextView) row.findViewById(R.id.list_item_title)).getText().toString());
	}

	@Test
	public void websiteButtonListsSitesAndOpensTheTappedOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		((Button) main.findViewById(R.id.btnWebsites)).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WebsiteListActivity.class.getName(), intent.getComponent().getClassName());

		WebsiteListActivity sites = Robolectric.buildActivity(WebsiteListActivity.class, intent).setup().get();
		ListView list = (ListView) sites.findViewById(R.id.listView_webItemPage);
		assertEquals(AppUtility.GetBangladeshiRecipeList().size(), list.getAdapter().getCount());
		// Position 2 of AppUtility's list is expected to carry this title and URL, which reach
		// WebViewActivity as two string extras.
		shadowOf(list).performItemClick(2);

		Intent web = shadowOf(sites).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("বাংলাদেশী কিচেন", web.getStringExtra("website_title"));
		assertEquals("http://www.thebangladeshikitchen.com/", web.getStringExtra("website_url"));
	}

	@Test
	public void mainScreenPassesPauseResumeAndBackToTheAdSdk() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		AdCalls ads = new AdCalls(controller.get());
		controller.get().startAppUtility = ads;

		// The ad calls follow the lifecycle order pause, resume, back, and back still finishes the
		// screen after the back ad.
		controller.pause().resume();
		controller.get().onBackPressed();

		assertEquals(Arrays.asList("pause", "resume", "back"), ads.calls);
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void mainScreenHidesTheActionBarWhileTheRecipeListKeepsIt() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The start screen hides the action bar, while the recipe list opened from it still shows
		// one.
		assertFalse(main.getActionBar().isShowing());

		ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class, tapType(main, 0)).setup().get();
		assertTrue(list.getActionBar().isShowing());
	}
}
