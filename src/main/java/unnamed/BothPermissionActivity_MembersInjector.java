/*
 * Gives BothPermissionActivity its DenyPermissionAlertMsg. injectMembers asks the stored provider
 * for one, and injectDenyPermissionAlertMsg writes it into the activity's denyPermission field.
 * The constructor and create only keep the provider, so nothing is fetched until an activity is
 * injected.
 */
package unnamed;

import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BothPermissionActivity_MembersInjector implements MembersInjector<BothPermissionActivity> {
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;

  public BothPermissionActivity_MembersInjector(Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider) {
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
  }

  public static MembersInjector<BothPermissionActivity> create(Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider) {
    return new BothPermissionActivity_MembersInjector(denyPermissionAlertMsgProvider);
  }

  @Override
  public void injectMembers(BothPermissionActivity instance) {
    // A fresh get for each injected activity.
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity.denyPermission")
  public static void injectDenyPermissionAlertMsg(BothPermissionActivity instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    // The target field is denyPermission, which differs from the setter's name. It is written
    // directly, so it has to be visible to this package.
    instance.denyPermission = denyPermissionAlertMsg;
  }
}
