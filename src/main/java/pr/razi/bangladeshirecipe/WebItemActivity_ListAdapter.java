/*
 * Shows each WebsiteClass in the platform's single-line row layout, whose TextView ArrayAdapter
 * fills with the object's toString text.
 */
package pr.razi.bangladeshirecipe;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * List of recipe websites; each row shows the site's Title through WebsiteClass.toString.
 */
public class WebItemActivity_ListAdapter extends ArrayAdapter<WebsiteClass> {

	public WebItemActivity_ListAdapter(Context context, ArrayList<WebsiteClass> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
