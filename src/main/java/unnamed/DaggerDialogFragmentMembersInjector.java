/*
 * Puts a DispatchingAndroidInjector into a DaggerDialogFragment's androidInjector field. The
 * constructor keeps the provider. Each injectMembers call asks the provider for a value and hands
 * it to the static injectAndroidInjector, which can also be called directly when an injector is
 * already at hand.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment;

import javax.inject.Provider;

@ActivityScope
@GeneratedFactory
public final class DaggerDialogFragmentMembersInjector implements MembersInjector<DaggerDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerDialogFragmentMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerDialogFragment instance) {
    // The provider is queried on every injection, so whether fragments share one injector depends
    // on how the provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("dagger.android.support.DaggerDialogFragment.androidInjector")
  public static void injectAndroidInjector(DaggerDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
