/*
 * Reads the bundled items XML resource with a pull parser and turns each element whose name
 * matches the item tag string into a QueryClass. Type, id and name come from attributes, and the
 * description from the element's text. Tag and attribute names are all read from string resources.
 */
package pr.razi.bangladeshirecipe;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class XmlUtility {

    private Context context;

    public XmlUtility(Context cntx) {
        context = cntx;
    }

    private XmlResourceParser GetParser() {
        return context.getResources().getXml(R.xml.items);
    }

    public ArrayList<QueryClass> GetQueries() throws Exception {
        XmlResourceParser parser = GetParser();

        ArrayList<QueryClass> items = new ArrayList<QueryClass>();

        QueryClass item;

        try {
            // The first next() moves past the start of the document to the first real event.
            int eventType = parser.next();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (context.getResources().getString(R.string.xml_item_tag).equals(parser.getName())) {
                        item = new QueryClass();
                        // getAttributeValue returns null when the attribute is absent, so a
                        // missing attribute leaves that field null.
                        item.Type = parser.getAttributeValue(null, context.getResources().getString(R.string.xml_type_tag));
                        item.Id = parser.getAttributeValue(null, context.getResources().getString(R.string.xml_item_id));
                        item.Name = parser.getAttributeValue(null, context.getResources().getString(R.string.xml_item_name));
                        // nextText reads the element's text up to its end tag; removing each pair
                        // of spaces turns "a   b" into "a b" and "a    b" into "ab", and trim then
                        // strips the ends.
                        item.Description = parser.nextText().replace("  ", "").trim();
                        items.add(item);
                    }
                }
                eventType = parser.next();
            }
        } finally {
            // The parser is closed even when parsing throws, and the exception still reaches the
            // caller.
            parser.close();
        }

        return items;
    }

}
