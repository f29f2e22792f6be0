/*
 * Gives PermissionActivity its PermissionNavigator. injectMembers takes a navigator from the
 * provider kept by the constructor or create. It passes the navigator to
 * injectPermissionNavigator, which stores it in the activity's field. A new get() is made on each
 * injection.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionActivity;
import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionNavigator;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<PermissionNavigator> permissionNavigatorProvider;

  public PermissionActivity_MembersInjector(Provider<PermissionNavigator> permissionNavigatorProvider) {
    this.permissionNavigatorProvider = permissionNavigatorProvider;
  }

  public static MembersInjector<PermissionActivity> create(Provider<PermissionNavigator> permissionNavigatorProvider) {
    return new PermissionActivity_MembersInjector(permissionNavigatorProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    injectPermissionNavigator(instance, permissionNavigatorProvider.get());
  }

  /**
   * The target field is named permissionNavigationController, not permissionNavigator; a rename of
   * that activity field must be matched in the assignment below.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.permissionscreen.PermissionActivity.permissionNavigationController")
  public static void injectPermissionNavigator(PermissionActivity instance, PermissionNavigator permissionNavigator) {
    // Direct field write, so the field cannot be private in PermissionActivity.
    instance.permissionNavigationController = permissionNavigator;
  }
}
