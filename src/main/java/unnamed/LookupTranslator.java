/*
 * Replaces text by dictionary lookup. At a given index it writes the value of the longest key that
 * matches there and reports how many characters it consumed. The constructor stores each key/value
 * pair, records each key's first character for a quick rejection test, and tracks the shortest and
 * longest key lengths to bound the search.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

@Deprecated
public class LookupTranslator extends CharSequenceTranslator {

    public final HashMap<String, String> lookupMap = new HashMap<>();

    /**
     * Holds the first character of each key, so translate skips the map lookups when the current
     * character cannot begin any key.
     */
    public final HashSet<Character> prefixSet = new HashSet<>();

    public final int shortest;

    public final int longest;

    /**
     * Each inner array is a key at index 0 and its value at index 1. A later duplicate key
     * overwrites the earlier value. With null input, shortest stays Integer.MAX_VALUE and longest
     * stays 0, so translate never matches anything.
     */
    public LookupTranslator(CharSequence[]... lookup) {
        int shortestLength = Integer.MAX_VALUE;
        int longestLength = 0;
        if (lookup != null) {
            int currentLongest = 0;
            for (CharSequence[] seq : lookup) {
                this.lookupMap.put(seq[0].toString(), seq[1].toString());
                this.prefixSet.add(seq[0].charAt(0));
                int length = seq[0].length();
                if (length < shortestLength) {
                    shortestLength = length;
                }
                if (length > currentLongest) {
                    currentLongest = length;
                }
            }
            longestLength = currentLongest;
        }
        this.shortest = shortestLength;
        this.longest = longestLength;
    }

    @Override
    public int translate(CharSequence input, int index, Writer writer) throws IOException {
        if (this.prefixSet.contains(input.charAt(index))) {
            int max = this.longest;
            // Clips the candidate length to the remaining input. For example, at index 1 of "xab"
            // with longest 3, max becomes 2.
            if (index + max > input.length()) {
                max = input.length() - index;
            }
            // Tries lengths from longest down to shortest, so a longer key wins. With keys "ab"
            // and "abc", input "abcd" at index 0 writes the value for "abc" and returns 3.
            while (max >= this.shortest) {
                CharSequence subSeq = input.subSequence(index, index + max);
                String result = this.lookupMap.get(subSeq.toString());
                if (result != null) {
                    writer.write(result);
                    return max;
                }
                max--;
            }
        }
        // Returning 0 means nothing was written and the caller must handle the character itself.
        return 0;
    }
}
