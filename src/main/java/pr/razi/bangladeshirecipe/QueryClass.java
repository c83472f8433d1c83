/*
 * Carries one seed record from XmlUtility to DatabaseManager.InsertRows, which copies each field
 * into the matching column.
 */
package pr.razi.bangladeshirecipe;

public class QueryClass {

	public String Type;
	public String Id;

	public String Name;
	public String Description;

	public QueryClass() {
		Type = "";
		Id = "";

		Name = "";
		Description = "";
	}

	public QueryClass(String type, String id, String name, String description) {
		Type = type;
		Id = id;

		Name = name;
		Description = description;
	}
}
