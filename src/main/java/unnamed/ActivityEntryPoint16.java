package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopNowWebViewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint16 {
  /**
   * Hilt's entry point for ShopNowWebViewActivity: the component fills the injected fields of the instance.
   */
  void injectShopNowWebViewActivity(ShopNowWebViewActivity shopNowWebViewActivity);
}
