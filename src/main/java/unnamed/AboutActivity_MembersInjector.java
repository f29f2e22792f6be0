/*
 * Fills an AboutActivity's injected field from a provider, with one lookup per injectMembers call.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.AboutActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<NavigationController> aboutHelperProvider;

  public AboutActivity_MembersInjector(Provider<NavigationController> aboutHelperProvider) {
    this.aboutHelperProvider = aboutHelperProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<NavigationController> aboutHelperProvider) {
    return new AboutActivity_MembersInjector(aboutHelperProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // get is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectAboutHelper(instance, aboutHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private. The annotation names the target
   * field, navigationController, even though the method and parameter say aboutHelper.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.AboutActivity.navigationController")
  public static void injectAboutHelper(AboutActivity instance, NavigationController aboutHelper) {
    instance.navigationController = aboutHelper;
  }
}
