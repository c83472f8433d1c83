/*
 * Holds one category for the main grid: its name, its drawable name and its row count as text.
 * toString returns only the name for widgets that display it.
 */
package pr.razi.bangladeshirecipe;

public class TypeClass {

	public String Name;
	public String ImageName;
	public String TotalItem;

	public TypeClass() {
		Name = "";
		ImageName = "";
		TotalItem = "0";
	}

	public TypeClass(String name, String image, String totalItem) {
		Name = name;
		ImageName = image;
		TotalItem = totalItem;
	}
	
	@Override
	public String toString(){
		return Name;
	}
}
