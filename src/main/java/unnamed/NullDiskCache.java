package unnamed;

import java.io.File;

/**
 * A no-op cache that stores nothing and never returns a file.
 */
public class NullDiskCache implements D00 {

  /** Factory for producing {@link NullDiskCache}s. */
  public static final class Factory implements D00.a {
    @Override
    public D00 build() {
      return new NullDiskCache();
    }
  }

  @Override
  public File a(CP0 key) {
    // Always a miss, so callers must handle null and load from the source.
    return null;
  }

  @Override
  public void b(CP0 key) {
    // Do nothing.
  }

  /**
   * The writer is never invoked, so nothing is ever stored.
   */
  @Override
  public void c(CP0 key, D00.b writer) {
    // Do nothing.
  }

  @Override
  public void clear() {
    // Do nothing.
  }
}
