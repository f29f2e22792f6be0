package unnamed;

import android.text.TextUtils;

/**
 * Utilities for working with SQL.
 */
@Deprecated
public final class SqlUtils {

    /**
     * Concatenates two SQL WHERE clauses, handling empty or null values.
     */
    @Deprecated
    public static String andClause(String first, String second) {
        // An empty or null first returns second as is, even when second is null too.
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        StringBuilder sb = new StringBuilder();
        // Each side is wrapped in parentheses so an OR inside one clause can't bind across the
        // AND. For example, "a=1 OR b=2" and "c=3" give "(a=1 OR b=2) AND (c=3)".
        sb.append("(").append(first).append(") AND (").append(second).append(")");
        return sb.toString();
    }

    /**
     * Concatenates two String[]s, returning the second one if the first is empty or null.
     */
    @Deprecated
    public static String[] concatArrays(String[] a1, String[] a2) {
        // Returns a2 itself, not a copy.
        if (a1 == null || a1.length == 0) {
            return a2;
        }

        // Elements of a1 come first, then a2.
        String[] result = new String[a1.length + a2.length];
        System.arraycopy(a1, 0, result, 0, a1.length);
        System.arraycopy(a2, 0, result, a1.length, a2.length);
        return result;
    }
}
