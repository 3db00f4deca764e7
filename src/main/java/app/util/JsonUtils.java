/*
 * Writes a flat map of strings as a JSON object into a caller's StringBuilder.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;
import java.util.Iterator;

public class JsonUtils {

    /**
     * Entries follow the map's key iteration order, with a comma before all but the first, so a
     * map of a to 1 and b to null may give {"a":"1","b":null}; an empty map gives {}.
     */
    public static void appendJsonObject(@RecentlyNonNull StringBuilder sb, @RecentlyNonNull HashMap<String, String> map) {
        boolean first = true;
        sb.append("{");
        Iterator<String> it = map.keySet().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                if (first) {
                    first = false;
                } else {
                    sb.append(",");
                }
                String key = it.next();
                String value = map.get(key);
                sb.append("\"");
                sb.append(key);
                sb.append("\":");
                // A null value is written as the bare JSON null rather than as a quoted string.
                if (value == null) {
                    sb.append("null");
                } else {
                    sb.append("\"");
                    sb.append(value);
                    sb.append("\"");
                }
            } else {
                sb.append("}");
                return;
            }
        }
    }
}
