/*
 * Dagger members injector for ResponsiveWebViewActivity. It keeps nine providers and, on each
 * injectMembers call, takes one instance from each and writes it into the activity. The first
 * seven values go through BaseActivity_MembersInjector's static setters, the last two through this
 * class's own static methods. Several providers share a type (three AppPreferenceManager, three
 * AppDialogManager), so the position of each constructor argument alone decides which field it
 * fills. create only forwards its arguments to the constructor.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ResponsiveWebViewActivityMembersInjector implements MembersInjector<ResponsiveWebViewActivity> {
    /**
     * Field order mirrors the constructor parameters; swapping two arguments of the same type
     * still compiles but fills the wrong field.
     */
    public final Provider<AppDialogManager> messageDialogs;

    public final Provider<AppPreferenceManager> preferenceManagers;

    public final Provider<OfferLauncher> offerLauncher;

    public final Provider<SocialLoginHandler> loginHelper;

    public final Provider<AppDialogManager> messageDialog;

    public final Provider<AppPreferenceManager> preferenceManager;

    public final Provider<DeleteDb> deleteDb;

    public final Provider<AppPreferenceManager> mPreferenceManager;

    public final Provider<AppDialogManager> mMessageDialog;

    /**
     * Only stores the providers; no dependency is created until injectMembers calls get().
     */
    public ResponsiveWebViewActivityMembersInjector(Provider<AppDialogManager> messageDialogsProvider,
            Provider<AppPreferenceManager> preferenceManagersProvider,
            Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider,
            Provider<AppDialogManager> messageDialogProvider,
            Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider,
            Provider<AppPreferenceManager> mPreferenceManagerProvider,
            Provider<AppDialogManager> mMessageDialogProvider) {
        this.messageDialogs = messageDialogsProvider;
        this.preferenceManagers = preferenceManagersProvider;
        this.offerLauncher = offerLauncherProvider;
        this.loginHelper = loginHelperProvider;
        this.messageDialog = messageDialogProvider;
        this.preferenceManager = preferenceManagerProvider;
        this.deleteDb = deleteDbProvider;
        this.mPreferenceManager = mPreferenceManagerProvider;
        this.mMessageDialog = mMessageDialogProvider;
    }

    /**
     * Takes the same nine providers, in the same order, as the constructor.
     */
    public static MembersInjector<ResponsiveWebViewActivity> create(Provider<AppDialogManager> messageDialogsProvider,
            Provider<AppPreferenceManager> preferenceManagersProvider,
            Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider,
            Provider<AppDialogManager> messageDialogProvider,
            Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider,
            Provider<AppPreferenceManager> mPreferenceManagerProvider,
            Provider<AppDialogManager> mMessageDialogProvider) {
        return new ResponsiveWebViewActivityMembersInjector(messageDialogsProvider, preferenceManagersProvider, offerLauncherProvider, loginHelperProvider, messageDialogProvider, preferenceManagerProvider, deleteDbProvider, mPreferenceManagerProvider, mMessageDialogProvider);
    }

    /**
     * Each call asks every provider again, so injecting a second activity gives new instances
     * unless a provider is scoped to return the same one.
     */
    @Override
    public void injectMembers(ResponsiveWebViewActivity instance) {
        // Fields with the same type are filled from separate providers, so whether they end up
        // sharing one instance depends on those providers.
        BaseActivity_MembersInjector.injectDialogHelper(instance, messageDialogs.get());
        BaseActivity_MembersInjector.injectAppPreferenceManager(instance, preferenceManagers.get());
        BaseActivity_MembersInjector.injectOfferLauncher(instance, offerLauncher.get());
        BaseActivity_MembersInjector.injectLoginHelper(instance, loginHelper.get());
        BaseActivity_MembersInjector.injectMessageDialog(instance, messageDialog.get());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManager.get());
        BaseActivity_MembersInjector.injectDeleteDb(instance, deleteDb.get());
        // The last two fields are written here directly rather than through BaseActivity_MembersInjector.
        injectMPreferenceManager(instance, mPreferenceManager.get());
        injectMMessageDialog(instance, mMessageDialog.get());
    }

    /**
     * Writes the value into the activity's preferenceManager2 field. Being public and static, it
     * can be called without an injector instance.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity.mPreferenceManager")
    public static void injectMPreferenceManager(ResponsiveWebViewActivity instance,
            AppPreferenceManager mPreferenceManager) {
        instance.preferenceManager2 = mPreferenceManager;
    }

    /**
     * Writes the value into the activity's messageDialog2 field, the last step of injectMembers.
     */
    @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity.mMessageDialog")
    public static void injectMMessageDialog(ResponsiveWebViewActivity instance,
            AppDialogManager mMessageDialog) {
        instance.messageDialog2 = mMessageDialog;
    }
}
