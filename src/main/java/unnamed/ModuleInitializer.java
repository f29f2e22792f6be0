/*
 * Offers a static init entry point whose body does nothing.
 */
package unnamed;

public final class ModuleInitializer {
   public static void init() {
   }
}
