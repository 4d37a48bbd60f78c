/*
 * Turns text that looks like HTML into plain text with Android's Html parser and passes other text
 * through.
 */
package app.view;

import android.text.Html;
import android.text.TextUtils;

public class HtmlUtils {

    public static String stripHtml(String body) {
        // Only text starting with '<' is parsed; null or other text is returned as is.
        if(body != null && body.startsWith("<")) {
            final CharSequence value = Html.fromHtml(body);
            final char[] chars = new char[value.length()];
            TextUtils.getChars(value, 0, value.length(), chars, 0);
            return new String(chars);
        } else {
            return body;
        }
    }
}
