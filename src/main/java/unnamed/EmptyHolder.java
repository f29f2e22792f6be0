/*
 * Holds one static method whose body does nothing.
 */
package unnamed;

public final class EmptyHolder {

    public static void noOp() {
    }
}
