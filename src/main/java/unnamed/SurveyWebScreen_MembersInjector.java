/*
 * Dagger's members injector for SurveyWebScreen. It holds a provider of RuntimePermissions and, on
 * injectMembers, writes the value the provider yields into the screen's runtimePermissions field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.utils.RuntimePermissions;
import com.teltelin.swagbucksmobile.view.SurveyWebScreen;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SurveyWebScreen_MembersInjector implements MembersInjector<SurveyWebScreen> {
  /**
   * The provider is asked anew on every injectMembers call; whether it returns the same instance
   * depends on the binding's scope.
   */
  private final Provider<RuntimePermissions> runtimePermissionsProvider;

  public SurveyWebScreen_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider) {
    this.runtimePermissionsProvider = runtimePermissionsProvider;
  }

  public static MembersInjector<SurveyWebScreen> create(Provider<RuntimePermissions> runtimePermissionsProvider) {
    return new SurveyWebScreen_MembersInjector(runtimePermissionsProvider);
  }

  @Override
  public void injectMembers(SurveyWebScreen instance) {
    injectRuntimePermissions(instance, runtimePermissionsProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.SurveyWebScreen.runtimePermissions")
  public static void injectRuntimePermissions(SurveyWebScreen instance, RuntimePermissions runtimePermissions) {
    // SurveyWebScreen is in another package, so this direct write needs the field to be public.
    instance.runtimePermissions = runtimePermissions;
  }
}
