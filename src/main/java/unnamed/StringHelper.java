/*
 * Passes a string to ContentTypes.format and returns the result.
 */
package unnamed;

import com.file.handler.content.ContentTypes;

public final class StringHelper {


    public static String toDisplayString(String value) {
        return ContentTypes.format(value);
    }

}
