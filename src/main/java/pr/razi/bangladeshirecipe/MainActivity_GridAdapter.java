/*
 * Adapts a list of TypeClass categories to grid cells. Each cell shows an image looked up by its
 * resource name and a caption with the category name and its item count in Bengali digits.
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

public class MainActivity_GridAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<TypeClass> types;

	public MainActivity_GridAdapter(Context context, ArrayList<TypeClass> types) {
		this.context = context;
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		// Callers of getItem receive the category name as a String, not the TypeClass object.
		return types.get(position).Name;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Recycled cells are reused as they are, and both views are set again below, so nothing
		// from a previous position remains.
		if (convertView == null) {
			grid = inflater.inflate(R.layout.main_activity_grid_item, null);

		} else {
			grid = convertView;
		}

		ImageView imageView = (ImageView) grid.findViewById(R.id.grid_item_image);
		TextView txtTitle = (TextView) grid.findViewById(R.id.grid_item_title);
		
		// The drawable is resolved at runtime from the name stored after "::" in the type column.
		imageView.setImageResource(context.getResources().getIdentifier(types.get(position).ImageName, "drawable", context.getPackageName()));
		// For example, the Name "Fish" with a TotalItem of "12" becomes "Fish (12)", with the
		// count written in Bengali digits.
		txtTitle.setText(types.get(position).Name + " (" + UtilityClass.ConvertNumberToBangla(types.get(position).TotalItem) + ")");
		
		return grid;
	}
}
