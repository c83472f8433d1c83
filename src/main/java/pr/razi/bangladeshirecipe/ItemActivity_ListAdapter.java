/*
 * Binds a list of ItemDetailsClass records to list rows. Each row is inflated from
 * item_activity_list_item only when no convertView can be reused, then filled with the record's
 * Name and a like icon chosen from Fav.
 */
package pr.razi.bangladeshirecipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List of the recipes of one type, each row showing its name and whether it is liked.
 */
public class ItemActivity_ListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ItemDetailsClass> items;

	public ItemActivity_ListAdapter(Context context, ArrayList<ItemDetailsClass> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.item_activity_list_item, parent, false);
		}

		ImageView imgLike = (ImageView) row.findViewById(R.id.list_item_like);
		TextView txtTitle = (TextView) row.findViewById(R.id.list_item_title);

		// Only Fav equal to 1 shows the like icon; 0 or any other value shows not_like. Both
		// branches set an image, which matters because a recycled row still shows the icon of the
		// record it last held.
		imgLike.setImageResource(items.get(position).Fav == 1 ? R.drawable.like : R.drawable.not_like);
		txtTitle.setText(items.get(position).Name);

		return row;
	}
}
