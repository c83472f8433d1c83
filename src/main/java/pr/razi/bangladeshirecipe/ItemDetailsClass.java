/*
 * Plain holder for one recipe row as read by DatabaseUtility. The no-argument constructor's
 * defaults (Id "0", empty text, Fav 0) are what callers get when a lookup finds no row.
 */
package pr.razi.bangladeshirecipe;

public class ItemDetailsClass {
	public String Id;
	public String Type;
	public String ItemId;

	public String Name;
	public String Description;

	public int Fav;

	public ItemDetailsClass() {
		Id = "0";
		Type = "";
		ItemId = "";

		Name = "";
		Description = "";

		Fav = 0;
	}

	public ItemDetailsClass(String id, String type, String itemId, String name,
			String description, int fav) {
		Id = id;
		Type = type;
		ItemId = itemId;

		Name = name;
		Description = description;

		Fav = fav;
	}
}
