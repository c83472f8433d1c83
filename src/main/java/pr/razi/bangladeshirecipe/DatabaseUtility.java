/*
 * Reads and updates the recipe table for the screens: grouped category counts, the items of one
 * category, a single item, and the favourite flag. Each public method opens the helper's database
 * and runs its statement. It closes the helper in a finally block, so the close happens even when
 * the query throws. It then builds plain objects from the cursor, so no database handle is kept
 * between calls.
 */
package pr.razi.bangladeshirecipe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DatabaseUtility {

	// Database fields
	private SQLiteDatabase database;
	/**
	 * Created once per instance; open and openReadable replace the database field with a handle
	 * from this helper.
	 */
	private DatabaseManager dbManager;

	public DatabaseUtility(Context context) {
		dbManager = new DatabaseManager(context);
	}

	public void open() throws SQLException {
		database = dbManager.getWritableDatabase();
	}

	public void openReadable() throws SQLException {
		database = dbManager.getReadableDatabase();
	}

	public void close() {
		dbManager.close();
	}

	/**
	 * Returns one TypeClass for each distinct type value, together with its row count kept as
	 * text. The type is split at the first "::", so "Fish::fish_icon" gives the Name "Fish" and
	 * the ImageName "fish_icon". A value without "::" makes indexOf return -1, and substring then
	 * throws.
	 */
	public ArrayList<TypeClass> GetRecipeTypes() {
		ArrayList<TypeClass> types = new ArrayList<TypeClass>();
		Cursor cursor = null;

		try {
			this.open();

			String query;
			query = "select " + "type" + ", " + "count(*) from "
					+ DatabaseManager.TABLE_RECIPE
					+ " group by type order by _id";
			cursor = database.rawQuery(query, null);
			cursor.moveToFirst();
		} finally {
			this.close();
		}

		while (!cursor.isAfterLast()) {
			TypeClass type = new TypeClass();
			String nameImage = cursor.getString(0);
			type.Name = nameImage.substring(0, nameImage.indexOf("::"));
			type.ImageName = nameImage.substring(nameImage.indexOf("::") + 2);
			type.TotalItem = cursor.getString(1);

			types.add(type);
			cursor.moveToNext();
		}
		cursor.close();

		return types;
	}

	public ArrayList<ItemDetailsClass> GetRecipeItems(String typeName) {
		ArrayList<ItemDetailsClass> items = new ArrayList<ItemDetailsClass>();
		Cursor cursor = null;

		try {
			this.open();

			String query;
			query = "select " + "_id" + ", " + "name" + ", " + "fav" + " from "
					+ DatabaseManager.TABLE_RECIPE + " where type=?";
			// String.valueOf turns a null typeName into the text "null". That text then matches no
			// rows instead of binding a null.
			cursor = database.rawQuery(query, new String[] { String.valueOf(typeName) });
			cursor.moveToFirst();
		} finally {
			this.close();
		}

		while (!cursor.isAfterLast()) {
			ItemDetailsClass item = new ItemDetailsClass();
			item.Id = cursor.getString(0);
			item.Name = cursor.getString(1);
			item.Fav = cursor.getInt(2);

			items.add(item);
			cursor.moveToNext();
		}
		cursor.close();

		return items;
	}

	/**
	 * Looks up a row by its autoincrement _id. When no row matches, the returned object keeps the
	 * ItemDetailsClass defaults (Id "0", empty strings, Fav 0) instead of being null.
	 */
	public ItemDetailsClass GetRecipeItem(String id) {
		Cursor cursor = null;

		try {
			this.open();

			String query;
			query = "select * from " + DatabaseManager.TABLE_RECIPE
					+ " where _id=?";
			cursor = database.rawQuery(query, new String[] { String.valueOf(id) });
			cursor.moveToFirst();
		} finally {
			this.close();
		}

		ItemDetailsClass item = new ItemDetailsClass();
		if (cursor.getCount() > 0) {
			// These column indexes follow the create-table order: _id, type, item_id, name,
			// description, fav.
			item.Id = cursor.getString(0);
			item.Type = cursor.getString(1);
			item.ItemId = cursor.getString(2);
			item.Name = cursor.getString(3);
			item.Description = cursor.getString(4);
			item.Fav = cursor.getInt(5);
		}
		cursor.close();

		return item;
	}

	/**
	 * Writes isLike into fav for the row with this _id; an id that matches no row updates nothing.
	 */
	public void SetLike(String id, int isLike) {
		ContentValues cv = new ContentValues();
		cv.put(DatabaseManager.COLUMN_FAV, isLike);

		try {
			this.open();
			database.update(DatabaseManager.TABLE_RECIPE, cv, "_id=?",
					new String[] { String.valueOf(id) });
		} finally {
			this.close();
		}
	}
}
