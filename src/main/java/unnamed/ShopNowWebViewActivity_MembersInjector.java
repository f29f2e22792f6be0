/*
 * Dagger members injector that fills ten fields of a shop web-view activity from providers handed
 * in at construction. The create method and the constructor take the providers in the same fixed
 * order and store each one in its own field. injectMembers later reads each provider and writes
 * the value, either through the base activity's injector or through the static methods here. Those
 * static methods can also be called on their own to set a single field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ShopNowWebViewActivity_MembersInjector implements MembersInjector<ShopNowWebViewActivity> {
   /**
    * Three providers share the AppDialogManager type and three share AppPreferenceManager, so the
    * compiler cannot catch two of them being swapped; each position maps to a distinct target
    * field.
    */
   public final Provider<AppDialogManager> messageDialogs;
   public final Provider<AppPreferenceManager> preferenceManagers;
   public final Provider<com.teltelin.swagbucksmobile.utils.OfferLauncher> offerLauncher;
   public final Provider<SocialLoginHandler> loginHelper;
   public final Provider<AppDialogManager> messageDialog;
   public final Provider<AppPreferenceManager> preferenceManager;
   public final Provider<DeleteDb> deleteDb;
   public final Provider<AppPreferenceManager> mPreferenceManager;
   public final Provider<AppDialogManager> mMessageDialog;
   public final Provider<TopDealsShopController> topDealsModule;

   /**
    * Stores references only. No provider is invoked until injectMembers runs, so values are
    * created at injection time, not when the injector is built.
    */
   public ShopNowWebViewActivity_MembersInjector(
      Provider<AppDialogManager> messageDialogs,
      Provider<AppPreferenceManager> preferenceManagers,
      Provider<OfferLauncher> offerLauncher,
      Provider<SocialLoginHandler> loginHelper,
      Provider<AppDialogManager> messageDialog,
      Provider<AppPreferenceManager> preferenceManager,
      Provider<DeleteDb> deleteDb,
      Provider<AppPreferenceManager> mPreferenceManager,
      Provider<AppDialogManager> mMessageDialog,
      Provider<TopDealsShopController> topDealsModule
   ) {
      this.messageDialogs = messageDialogs;
      this.preferenceManagers = preferenceManagers;
      this.offerLauncher = offerLauncher;
      this.loginHelper = loginHelper;
      this.messageDialog = messageDialog;
      this.preferenceManager = preferenceManager;
      this.deleteDb = deleteDb;
      this.mPreferenceManager = mPreferenceManager;
      this.mMessageDialog = mMessageDialog;
      this.topDealsModule = topDealsModule;
   }

   /**
    * Static factory with the same parameter order as the constructor; callers depend on that
    * order, since several parameters have identical types.
    */
   public static MembersInjector<ShopNowWebViewActivity> create(
      Provider<AppDialogManager> messageDialogs,
      Provider<AppPreferenceManager> preferenceManagers,
      Provider<OfferLauncher> offerLauncher,
      Provider<SocialLoginHandler> loginHelper,
      Provider<AppDialogManager> messageDialog,
      Provider<AppPreferenceManager> preferenceManager,
      Provider<DeleteDb> deleteDb,
      Provider<AppPreferenceManager> mPreferenceManager,
      Provider<AppDialogManager> mMessageDialog,
      Provider<TopDealsShopController> topDealsModule
   ) {
      return new ShopNowWebViewActivity_MembersInjector(
         messageDialogs,
         preferenceManagers,
         offerLauncher,
         loginHelper,
         messageDialog,
         preferenceManager,
         deleteDb,
         mPreferenceManager,
         mMessageDialog,
         topDealsModule
      );
   }

   @Override
   public void injectMembers(ShopNowWebViewActivity instance) {
      // Every provider is read once per call, in field order. The first seven fields are set
      // through BaseActivity_MembersInjector and the last three through this class's static methods.
      BaseActivity_MembersInjector.injectDialogHelper(instance, this.messageDialogs.get());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, this.preferenceManagers.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, this.offerLauncher.get());
      BaseActivity_MembersInjector.injectLoginHelper(instance, this.loginHelper.get());
      BaseActivity_MembersInjector.injectMessageDialog(instance, this.messageDialog.get());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, this.preferenceManager.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, this.deleteDb.get());
      // Each of the three same-typed preference providers is read separately, so whether the
      // activity receives one shared instance or three depends on how the providers were bound.
      injectMPreferenceManager(instance, this.mPreferenceManager.get());
      injectMMessageDialog(instance, this.mMessageDialog.get());
      injectTopDealsModule(instance, this.topDealsModule.get());
   }

   /**
    * The annotation records the fully qualified field this method writes. The method assigns the
    * field directly, so the field must be accessible from this package.
    */
   @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity.mPreferenceManager")
   public static void injectMPreferenceManager(ShopNowWebViewActivity instance, AppPreferenceManager mPreferenceManager) {
      instance.mPreferenceManager = mPreferenceManager;
   }

   /**
    * Same pattern as above for the dialog field; passing null simply stores null.
    */
   @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity.mMessageDialog")
   public static void injectMMessageDialog(ShopNowWebViewActivity instance, AppDialogManager mMessageDialog) {
      instance.mMessageDialog = mMessageDialog;
   }

   /**
    * Writes the controller field without checking the value, so whatever the provider returns is
    * stored as is.
    */
   @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity.topDealsModule")
   public static void injectTopDealsModule(ShopNowWebViewActivity instance, TopDealsShopController topDealsModule) {
      instance.topDealsModule = topDealsModule;
   }
}
