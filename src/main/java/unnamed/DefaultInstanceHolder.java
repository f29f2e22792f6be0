/*
 * Exposes one shared BooleanHolder, created with false, through a static field and its getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder {

   @NotNull
   public static final BooleanHolder instance = new BooleanHolder(false);

   public static final BooleanHolder getInstance() {
      return instance;
   }
}
