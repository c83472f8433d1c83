/*
 * Holds a website's title and URL; toString returns only the title.
 */
package pr.razi.bangladeshirecipe;

public class WebsiteClass {

    public String Title;
    public String Url;

    public WebsiteClass() {
        Title = "";
        Url = "";
    }

    public WebsiteClass(String _title, String _url) {
        Title = _title;
        Url = _url;
    }

    @Override
    public String toString() {
        return Title;
    }

}
