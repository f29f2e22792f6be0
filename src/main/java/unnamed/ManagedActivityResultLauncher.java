/*
 * Launcher that forwards launch calls to a held launcher and reads the contract from a State on
 * every request, so a changed contract value is seen. Unregistering by hand is refused with an
 * exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I> {
   public static final int $stable = 8;
   @NotNull
   public final ActivityResultLauncherHolder<I> launcher;
   @NotNull
   public final State<ActivityResultContract<I, O>> contract;

   public ManagedActivityResultLauncher(@NotNull ActivityResultLauncherHolder<I> launcher, @NotNull State<? extends ActivityResultContract<I, O>> contract) {
      this.launcher = launcher;
      // Unchecked cast that drops the wildcard; the State is only read through getValue.
      this.contract = (State<ActivityResultContract<I, O>>) (State) contract;
   }

   @Override
   @NotNull
   public ActivityResultContract<I, O> getContract() {
      return this.contract.getValue();
   }

   @Override
   public void launch(I input, @CanBeNull ActivityOptionsCompat options) {
      this.launcher.launch(input, options);
   }

   @Override
   @KotlinDeprecated(
           message = "Registration is automatically handled by rememberLauncherForActivityResult"
   )
   public void unregister() {
      throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
   }
}
