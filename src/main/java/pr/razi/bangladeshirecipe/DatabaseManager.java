/*
 * Owns the SQLite schema for the recipe store: a single table whose rows are seeded from what
 * XmlUtility.GetQueries returns when the database file is first created. SQLiteOpenHelper calls
 * onCreate once for a new database and onUpgrade when DATABASE_VERSION rises. The upgrade path
 * drops the table and seeds it again, so any fav flags the user has set are lost.
 */
package pr.razi.bangladeshirecipe;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseManager extends SQLiteOpenHelper {
	private Context context;

	private static final String DATABASE_NAME = "PR_BD_RECIPE.db";
	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_RECIPE = "PRBDRecipe";

	public static final String COLUMN_ID = "_id";
	/**
	 * The type value holds the category name and its image resource name joined by "::", and
	 * DatabaseUtility splits it on that marker.
	 */
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_ITEM_ID = "item_id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_DESCRIPTION = "description";
	/**
	 * Holds 0 or 1 as written by the details screen's like toggle; seeded rows always start at 0.
	 */
	public static final String COLUMN_FAV = "fav";

	// TABLE: CREATE_TABLE_RECIPE
	private static final String QUERY_DATABASE_CREATE = "create table "
			+ TABLE_RECIPE + "(" + COLUMN_ID + " integer primary key autoincrement, " + COLUMN_TYPE
			+ " text not null, " + COLUMN_ITEM_ID + " text not null, "
			+ COLUMN_NAME + " text not null, " + COLUMN_DESCRIPTION
			+ " text not null, " + COLUMN_FAV + " integer not null" + ");";

	public DatabaseManager(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	// Method is called during creation of the database
	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(QUERY_DATABASE_CREATE);
		// Rows are inserted through the handle that onCreate received, so they are written in the
		// same creation step as the table.
		this.InsertRows(database);
	}

	// Method is called during an upgrade of the database, e.g. if you increase
	// the database version
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECIPE);
		onCreate(db);
	}

	/**
	 * Inserts one row per seed record. If GetQueries throws, the list is replaced by an empty one,
	 * which leaves the table created but empty. That state persists because onCreate does not run
	 * again for an existing file.
	 */
	public void InsertRows(SQLiteDatabase database) {
		XmlUtility util = new XmlUtility(context);

		ArrayList<QueryClass> queries;
		try {
			queries = util.GetQueries();
		} catch (Exception ex) {
			queries = new ArrayList<QueryClass>();
		}

		for (int i = 0; i < queries.size(); i++) {
			QueryClass query = queries.get(i);

			ContentValues values = new ContentValues();
			values.put(COLUMN_TYPE, query.Type);
			values.put(COLUMN_ITEM_ID, query.Id);
			values.put(COLUMN_NAME, query.Name);
			values.put(COLUMN_DESCRIPTION, query.Description);
			values.put(COLUMN_FAV, 0);

			// The insert result is not checked; SQLiteDatabase.insert returns -1 for a row it
			// cannot add, and the loop moves on to the next record.
			database.insert(TABLE_RECIPE, null, values);
		}
	}
}
