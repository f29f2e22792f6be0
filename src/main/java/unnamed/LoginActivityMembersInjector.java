/*
 * Fills the injectable fields of a LoginActivity from nine providers kept since construction.
 * injectMembers calls get() on each provider only while it runs, so the providers are untouched
 * until injection. It hands seven values to BaseActivity_MembersInjector and writes the rest
 * through this class's static inject methods. Those static methods can also be called alone to set
 * a single field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.login.LoginActivity;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<AppDialogManager> messageDialog;
    public final Provider<AppPreferenceManager> preferenceManager;
    public final Provider<AppDialogManager> messageDialog2;
    public final Provider<OfferLauncher> offerLauncher;
    public final Provider<SocialLoginHandler> loginHelper;
    public final Provider<AppPreferenceManager> preferenceManager2;
    public final Provider<DeleteDb> deleteDb;
    public final Provider<LoginNavigationController> navigationController;
    public final Provider<AppPreferenceManager> preferenceManager3;
    /**
     * Arguments are stored in parameter order, which differs from field declaration order. The
     * fifth argument goes to messageDialog2 and the sixth to preferenceManager2, after
     * offerLauncher and loginHelper.
     */
    public LoginActivityMembersInjector(Provider<AppDialogManager> messageDialogsProvider, Provider<AppPreferenceManager> preferenceManagersProvider, Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppDialogManager> messageDialogProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider, Provider<LoginNavigationController> navigationControllerProvider, Provider<AppPreferenceManager> managerProvider) {
        this.messageDialog = messageDialogsProvider;
        this.preferenceManager = preferenceManagersProvider;
        this.offerLauncher = offerLauncherProvider;
        this.loginHelper = loginHelperProvider;
        this.messageDialog2 = messageDialogProvider;
        this.preferenceManager2 = preferenceManagerProvider;
        this.deleteDb = deleteDbProvider;
        this.navigationController = navigationControllerProvider;
        this.preferenceManager3 = managerProvider;
    }

    /**
     * Providers must be passed by position in this order. Two AppDialogManager providers and three
     * AppPreferenceManager providers share a type, so swapping them still compiles but fills the
     * wrong fields.
     */
    public static MembersInjector<LoginActivity> create(Provider<AppDialogManager> messageDialogsProvider, Provider<AppPreferenceManager> preferenceManagersProvider, Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppDialogManager> messageDialogProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider, Provider<LoginNavigationController> navigationControllerProvider, Provider<AppPreferenceManager> managerProvider) {
        return new LoginActivityMembersInjector(messageDialogsProvider, preferenceManagersProvider, offerLauncherProvider, loginHelperProvider, messageDialogProvider, preferenceManagerProvider, deleteDbProvider, navigationControllerProvider, managerProvider);
    }

    @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginActivity.manager")
    public static void injectPreferenceManager(LoginActivity loginActivity, AppPreferenceManager appPreferenceManager) {
        // Assigns the field directly from another package, so LoginActivity.manager must be
        // public.
        loginActivity.manager = appPreferenceManager;
    }

    @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginActivity.navigationController")
    public static void injectNavigationController(LoginActivity loginActivity, LoginNavigationController loginNavigationController) {
        // Same direct write as above; navigationController on LoginActivity must also be public.
        loginActivity.navigationController = loginNavigationController;
    }

    /**
     * Fields handled by BaseActivity_MembersInjector are set first, then the two fields declared on
     * LoginActivity itself.
     */
    @Override
    public void injectMembers(LoginActivity loginActivity) {
        BaseActivity_MembersInjector.injectDialogHelper(loginActivity, this.messageDialog.get());
        BaseActivity_MembersInjector.injectAppPreferenceManager(loginActivity, this.preferenceManager.get());
        BaseActivity_MembersInjector.injectOfferLauncher(loginActivity, this.offerLauncher.get());
        BaseActivity_MembersInjector.injectLoginHelper(loginActivity, this.loginHelper.get());
        BaseActivity_MembersInjector.injectMessageDialog(loginActivity, this.messageDialog2.get());
        BaseActivity_MembersInjector.injectPreferenceManager(loginActivity, this.preferenceManager2.get());
        BaseActivity_MembersInjector.injectDeleteDb(loginActivity, this.deleteDb.get());
        // These last two writes set separate fields, so their order relative to each other does
        // not matter.
        injectNavigationController(loginActivity, this.navigationController.get());
        // The unqualified call resolves to this class's static method, which sets
        // loginActivity.manager. It is not the BaseActivity_MembersInjector method of the same name
        // called above.
        injectPreferenceManager(loginActivity, this.preferenceManager3.get());
    }
}
