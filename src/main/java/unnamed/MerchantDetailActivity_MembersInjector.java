/*
 * Sets MerchantDetailActivity's one injected field, topDealsModule, from a TopDealsShopController
 * provider. injectMembers fetches one value and hands it to the static setter, which assigns the
 * field directly, so the field must stay non-private and reachable here.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MerchantDetailActivity_MembersInjector implements MembersInjector<MerchantDetailActivity> {
  private final Provider<TopDealsShopController> topDealsModuleProvider;

  public MerchantDetailActivity_MembersInjector(Provider<TopDealsShopController> topDealsModuleProvider) {
    this.topDealsModuleProvider = topDealsModuleProvider;
  }

  /**
   * Returns a new injector on every call.
   */
  public static MembersInjector<MerchantDetailActivity> create(Provider<TopDealsShopController> topDealsModuleProvider) {
    return new MerchantDetailActivity_MembersInjector(topDealsModuleProvider);
  }

  @Override
  public void injectMembers(MerchantDetailActivity instance) {
    // One get() per injection; whether that yields a new controller or a shared one depends on the
    // provider's binding.
    injectTopDealsModule(instance, topDealsModuleProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity.topDealsModule")
  public static void injectTopDealsModule(MerchantDetailActivity instance, TopDealsShopController topDealsModule) {
    instance.topDealsModule = topDealsModule;
  }
}
