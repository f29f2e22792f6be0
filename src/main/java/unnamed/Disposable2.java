package unnamed;

/**
 * Single-method contract for releasing whatever an implementation holds.
 */
public interface Disposable2 {
  void dispose();
}
