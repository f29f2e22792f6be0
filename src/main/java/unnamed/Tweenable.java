package unnamed;

/**
 * Maps items of type T to offsets and back.
 */
@InterfaceMarker
public interface Tweenable<T>
{
    /**
     * Measures the offset of the supplied item.
     *
     * @param t The item.
     *
     * @return The offset.
     */
    float measure(T t);

    /**
     * Checks if the supplied item matches.
     *
     * @param t The item.
     * @return {@code true} if the supplied item matches, {@code false} otherwise.
     */
    boolean matches(T t);

    /**
     * Returns the min offset.
     *
     * @return The min offset.
     */
    float getMin();

    /**
     * Returns the max offset.
     *
     * @return The max offset.
     */
    float getMax();

    /**
     * Returns the item count.
     *
     * @return num items.
     */
    int getCount();

    /**
     * Resolves an item from the supplied offset.
     *
     * @param offset The offset.
     *
     * @return The item.
     */
    @NullableResult
    T resolve(float offset);

    /**
     * Resolves an item from the supplied offset.
     *
     * @param offset The offset.
     * @param update The resolution flag.
     * @return The item.
     */
    @NullableResult
    T resolveAt(float offset, boolean update);
}
