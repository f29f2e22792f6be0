/*
 * An abstract gi2 base with three helpers that return the text after the first or last occurrence
 * of a delimiter. Each returns an empty string when the delimiter is absent.
 */
package unnamed;

public abstract class SubstringUtils implements gi2 {
	public static final char SEPARATOR = ':';
	public static final String SEPARATOR_STRING = String.valueOf(':');
	public static final String EMPTY = "";

	public String substringAfterChar(String text, char c) {
		String result;
		int index = text.indexOf(c);
		if (index > -1) {
			// For example, "a:b:c" with ':' gives "b:c", while substringAfterLastChar gives "c".
			result = text.substring(index + 1);
		} else {
			result = EMPTY;
		}
		return result;
	}

	public String substringAfterString(String text, String delimiter) {
		int index = text.indexOf(delimiter);
		String result = EMPTY;
		if (index <= -1) {
			return result;
		}
		// Skips the whole delimiter: "key=>value" with "=>" gives "value".
		String substring = text.substring(index + delimiter.length());
		return substring;
	}

	public String substringAfterLastChar(String text, char c) {
		String result;
		int lastIndex = text.lastIndexOf(c);
		if (lastIndex > -1) {
			result = text.substring(lastIndex + 1);
		} else {
			result = EMPTY;
		}
		return result;
	}
}
