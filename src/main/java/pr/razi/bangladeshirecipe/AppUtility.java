/*
 * Builds a fixed catalogue of recipe websites for a caller to show as a list. Each entry is a
 * WebsiteClass that pairs a Bengali display title with a page address. Nothing is cached, so each
 * call creates and fills a new list.
 */
package pr.razi.bangladeshirecipe;

import java.util.ArrayList;

public class AppUtility {

	/**
	 * Returns a new list of 17 entries in the order they are added, so reordering the add calls
	 * reorders whatever consumes the list.
	 */
	public static ArrayList<WebsiteClass> GetBangladeshiRecipeList() {
		ArrayList<WebsiteClass> webList = new ArrayList<WebsiteClass>();

		webList.add(new WebsiteClass("সিদ্দিকা কবির এবং ভূলুস রান্না", "http://www.shinebd.com/recipe.php"));
		webList.add(new WebsiteClass("প্রথম আলো রান্না", "http://www.shinebd.com/precipe.php"));
		webList.add(new WebsiteClass("বাংলাদেশী কিচেন", "http://www.thebangladeshikitchen.com/"));
		webList.add(new WebsiteClass("ফুড টিপস", "http://bdrecipes.info/"));
		webList.add(new WebsiteClass("কালের কন্ঠ রান্না", "http://www.shinebd.com/krecepie.php"));
		webList.add(new WebsiteClass("সমকালের সব রান্না", "http://www.shinebd.com/srecepie.php"));
		
		
		// The remaining entries all point at one recipe page and differ only in the special_recipe
		// query value that selects a category. Their titles end with a trailing space, which is
		// kept as part of the displayed text.
		webList.add(new WebsiteClass("বিরিয়ানী রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=biriani&page=special_recipe"));
		webList.add(new WebsiteClass("পোলাও রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=polau&page=special_recipe"));
		webList.add(new WebsiteClass("খিচুড়ি রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=khituri&page=special_recipe"));
		webList.add(new WebsiteClass("কাবাব রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=kabab&page=special_recipe"));
		webList.add(new WebsiteClass("ইলিশ মাছ রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=ilish&page=special_recipe"));
		webList.add(new WebsiteClass("ডিম রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=dim&page=special_recipe"));
		webList.add(new WebsiteClass("সালাদ রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=salad&page=special_recipe"));
		webList.add(new WebsiteClass("শুঁটকি রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=shutki&page=special_recipe"));
		webList.add(new WebsiteClass("ভর্তা রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=bhorta&page=special_recipe"));
		webList.add(new WebsiteClass("আচার রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=achar&page=special_recipe"));
		webList.add(new WebsiteClass("কেক রান্না ",
				"http://www.shinebd.com/recipe.php?special_recipe=kek&page=special_recipe"));

		return webList;
	}
}
