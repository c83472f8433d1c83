/*
 * Robolectric tests of the recipe details screen, reached the way a user would reach it: the first
 * grid type, then the list built from that intent, then a row click. Positions 0 to 2 of the
 * seeded fish type are expected to hold ইলিশ মাছের ঝোল, রুই মাছের কালিয়া and চিংড়ি মালাইকারি.
 */
package pr.razi.bangladeshirecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailsActivityTest {

	/**
	 * Set by open and read by rows, so rows works only after open.
	 */
	private ActivityController<ItemListActivity> list;

	/** From the launcher: taps the fish type, then the recipe row at position. */
	private ItemDetailsActivity open(int position) {
		Intent listIntent = MainActivityTest.tapType(Robolectric.setupActivity(MainActivity.class), 0);
		list = Robolectric.buildActivity(ItemListActivity.class, listIntent).setup();
		shadowOf(rows()).performItemClick(position);
		Intent intent = shadowOf(list.get()).getNextStartedActivity();
		return Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
	}

	private ListView rows() {
		return (ListView) list.get().findViewById(R.id.listView_itemPage);
	}

	private static String text(ItemDetailsActivity details, int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	private static void click(ItemDetailsActivity details, int id) {
		((ImageButton) details.findViewById(id)).performClick();
	}

	private static int drawableOf(ImageView view) {
		// Gives the resource id the drawable was created from, so icons can be compared with
		// R.drawable ids.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheTappedRecipe() {
		ItemDetailsActivity details = open(1);

		assertEquals("রুই মাছের কালিয়া", text(details, R.id.txtTitle));
		assertTrue(text(details, R.id.txtDescription).startsWith("উপকরণ: রুই মাছ ৬ টুকরা"));
		// The index is one-based and written in Bengali digits: position 1 of three reads ২/৩.
		assertEquals("২/৩", text(details, R.id.txtIndex));
	}

	@Test
	public void previousAndNextStopAtTheEndsAndEveryFourthMoveAsksForAnAd() {
		ItemDetailsActivity details = open(0);
		AdCalls ads = new AdCalls(details);
		details.startAppUtility = ads;

		// On the first recipe, previous changes nothing; on the last recipe, next changes nothing.
		click(details, R.id.ibtnPrevious);
		assertEquals("১/৩", text(details, R.id.txtIndex));
		click(details, R.id.ibtnNext);
		click(details, R.id.ibtnNext);
		assertEquals("চিংড়ি মালাইকারি", text(details, R.id.txtTitle));
		click(details, R.id.ibtnNext);
		assertEquals("৩/৩", text(details, R.id.txtIndex));
		click(details, R.id.ibtnPrevious);
		assertEquals("রুই মাছের কালিয়া", text(details, R.id.txtTitle));
		assertEquals("২/৩", text(details, R.id.txtIndex));
		// Only three real moves have happened, because the presses at the two ends moved nothing.
		// The fourth move, back to the first recipe, brings the interstitial.
		assertEquals(Collections.emptyList(), ads.calls);

		click(details, R.id.ibtnPrevious);
		assertEquals("১/৩", text(details, R.id.txtIndex));
		assertEquals(Arrays.asList("interstitial"), ads.calls);
	}

	@Test
	public void likeIsStoredAndShowsInTheListOnReturn() {
		ItemDetailsActivity details = open(2);
		ImageButton like = (ImageButton) details.findViewById(R.id.ibtnLike);
		assertEquals(R.drawable.not_like, drawableOf(like));

		like.performClick();
		assertEquals(R.drawable.like, drawableOf(like));
		// The like is written to the database as soon as it is clicked.
		assertEquals(1, details.dbUtility.GetRecipeItem(details.item.Id).Fav);

		// Row 2 was built before the like, so the list must reread Fav when it resumes.
		list.pause().resume();
		ImageView rowLike = (ImageView) rows().getAdapter().getView(2, null, rows()).findViewById(R.id.list_item_like);
		assertEquals(R.drawable.like, drawableOf(rowLike));

		like.performClick();
		assertEquals(R.drawable.not_like, drawableOf(like));
		assertEquals(0, details.dbUtility.GetRecipeItem(details.item.Id).Fav);
	}

	@Test
	public void shareSendsTheRecipeThroughAChooser() {
		ItemDetailsActivity details = open(0);
		click(details, R.id.ibtnEmail);

		// Sharing goes through a chooser that wraps an ACTION_SEND intent. Its subject is the
		// recipe name and its text is the full description.
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("ইলিশ মাছের ঝোল", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(details.item.Description, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
