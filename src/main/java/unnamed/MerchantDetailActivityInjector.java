/*
 * Entry point through which the activity-scoped component injects MerchantDetailActivity;
 * installing it in ActivityComponent makes that component implement injectMerchantDetailActivity.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MerchantDetailActivity.class)
@GeneratedEntryPoint
public interface MerchantDetailActivityInjector {
  void injectMerchantDetailActivity(MerchantDetailActivity instance);
}
