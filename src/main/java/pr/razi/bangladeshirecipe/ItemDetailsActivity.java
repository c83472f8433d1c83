/*
 * Shows one recipe's title, scrollable description and position within its category. It lets the
 * user toggle the recipe's favourite flag, share it as plain text, or step to the neighbouring
 * items. The category's item list is loaded once in onCreate and is used only to find the _id of
 * the previous or next entry; each displayed item is then read again from the database by that id.
 * currentItemIndex and totalItem come from the launching intent, and both navigation checks rely
 * on them matching the list's order and size.
 */
package pr.razi.bangladeshirecipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemDetailsActivity extends App_Base_Activity_No_ActionBar {

	private Activity activity;
	private ImageButton btnLike;
	private ImageButton btnEmail;
	private ImageButton btnPrevious;
	private ImageButton btnNext;

	StartAppUtility startAppUtility;
	WebView webView;
	DatabaseUtility dbUtility;
	TextView txtTitle;
	TextView txtDescription;
	TextView txtIndex;
	String itemId;
	private String typeName;

	ArrayList<ItemDetailsClass> items;
	ItemDetailsClass item;

	int moveCount;
	int totalItem;
	int currentItemIndex;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startAppUtility = new StartAppUtility(this);
		setContentView(R.layout.activity_item_details);

		activity = this;
		// Counts successful moves since the last interstitial; ShowInterstitialOnMove resets it.
		moveCount = 0;

		Bundle extras = getIntent().getExtras();
		dbUtility = new DatabaseUtility(this);

		if (extras != null) {
			typeName = extras.getString(getString(R.string.extra_type_name));
			itemId = extras.getString(getString(R.string.extra_item_id));
			totalItem = extras.getInt(getString(R.string.extra_total_item));
			currentItemIndex = extras
					.getInt(getString(R.string.extra_current_item_index));
		} else {
			// Without extras the screen falls back to an empty category and the id "0".
			// GetRecipeItem then finds no row, so the ItemDetailsClass defaults are shown with the
			// index 1/0.
			typeName = "";
			itemId = "0";
			totalItem = 0;
			currentItemIndex = 0;
		}

		// Set UP
		items = dbUtility.GetRecipeItems(typeName);
		item = dbUtility.GetRecipeItem(itemId);

		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtDescription = (TextView) findViewById(R.id.txtDescription);
		txtIndex = (TextView) findViewById(R.id.txtIndex);

		btnLike = (ImageButton) findViewById(R.id.ibtnLike);
		btnEmail = (ImageButton) findViewById(R.id.ibtnEmail);
		btnPrevious = (ImageButton) findViewById(R.id.ibtnPrevious);
		btnNext = (ImageButton) findViewById(R.id.ibtnNext);

		SetText();
		SetLikeIcon();

		btnLike.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flips the flag between 1 and 0; any value other than 1 counts as not liked and
				// becomes 1.
				if (item.Fav == 1) {
					item.Fav = 0;
					btnLike.setImageResource(R.drawable.not_like);
				} else {
					item.Fav = 1;
					btnLike.setImageResource(R.drawable.like);
				}
				dbUtility.SetLike(item.Id, item.Fav);
			}
		});

		btnEmail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// An interstitial is requested before the share chooser opens, and
				// ShowInterstitialAd shows one only if it has already loaded.
				startAppUtility.ShowInterstitialAd();
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, item.Name);
				sendIntent.putExtra(Intent.EXTRA_TEXT, item.Description);

				startActivity(Intent.createChooser(sendIntent,
						getString(R.string.app_name)));
			}
		});

		btnPrevious.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadPrevious();
			}
		});

		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadNext();
			}
		});
	}

	private void SetText() {
		txtTitle.setText(item.Name);
		txtDescription.setText(item.Description);
		txtDescription.setMovementMethod(new ScrollingMovementMethod());

		// The position is shown one-based in Bengali digits: index 0 of 12 displays as 1/12.
		txtIndex.setText(UtilityClass.ConvertNumberToBangla(currentItemIndex + 1) + "/"
				+ UtilityClass.ConvertNumberToBangla(totalItem));
	}

	private void SetLikeIcon() {
		if (item.Fav == 1) {
			btnLike.setImageResource(R.drawable.like);
		} else {
			btnLike.setImageResource(R.drawable.not_like);
		}
	}

	private void LoadPrevious() {
		// Moves back only from index 1 or higher. The neighbour's _id comes from items at
		// currentItemIndex - 1, and that row is then read again to get its description.
		if (currentItemIndex > 0 && totalItem > 1) {
			item = dbUtility.GetRecipeItem(items.get(currentItemIndex - 1).Id);
			currentItemIndex -= 1;
			SetText();
			SetLikeIcon();
			ShowInterstitialOnMove();
		}
	}

	private void LoadNext() {
		// With totalItem 5, indexes 0 to 3 can advance, while index 4 stays where it is.
		if (currentItemIndex + 1 < totalItem) {
			item = dbUtility.GetRecipeItem(items.get(currentItemIndex + 1).Id);
			currentItemIndex += 1;
			SetText();
			SetLikeIcon();
			ShowInterstitialOnMove();
		}
	}

	// Shows an interstitial ad on every fourth move between items
	private void ShowInterstitialOnMove() {
		// The post-increment compares the old value. Moves one to three raise the count from 0 to
		// 3; the fourth move sees 3, resets the count to 0 and requests an ad.
		if (moveCount++ == 3) {
			moveCount = 0;
			startAppUtility.ShowInterstitialAd();
		}
	}
}
