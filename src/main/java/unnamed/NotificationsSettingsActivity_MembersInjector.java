/*
 * Fills NotificationsSettingsActivity's dialog manager. injectMembers takes one AppDialogManager
 * from the provider and passes it to the static injectDialogHelper, which writes it into the
 * activity's msgDialog field. The member is called dialogHelper here but lands in msgDialog, as
 * the field signature records.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.NotificationsSettingsActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsActivity_MembersInjector implements MembersInjector<NotificationsSettingsActivity> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public NotificationsSettingsActivity_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<NotificationsSettingsActivity> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new NotificationsSettingsActivity_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsActivity instance) {
    // get is called once per injected activity, so whether activities share one manager depends on
    // the provider's scope.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.NotificationsSettingsActivity.msgDialog")
  public static void injectDialogHelper(NotificationsSettingsActivity instance, AppDialogManager dialogHelper) {
    // A plain field write, so msgDialog must be reachable from this package's class and not
    // private.
    instance.msgDialog = dialogHelper;
  }
}
