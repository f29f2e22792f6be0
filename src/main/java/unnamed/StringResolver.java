/*
 * Resolves keys to Marker values, with validity checks and an alternate lookup.
 */
package unnamed;

public interface StringResolver {

    Marker resolve(String key);

    boolean isValid(String key);

    Marker resolveAlternate(String key);

    boolean isAlternateValid(String key);
}
