/*
 * prepare has an empty body. threadLocal makes a fresh ThreadLocal whose get returns null until
 * something is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalsKt {
   public static void prepare() {
   }

   @NotNull
   public static final <T> ThreadLocal<T> threadLocal(@NotNull KeySymbol initialValue) {
      return new ThreadLocal<>();
   }
}
