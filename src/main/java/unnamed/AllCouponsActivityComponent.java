/*
 * Hilt entry point in the activity component: calling inject with an AllCouponsActivity has the
 * component fill that activity's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.coupons.AllCouponsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AllCouponsActivity.class)
@GeneratedEntryPoint
public interface AllCouponsActivityComponent {
  void inject(AllCouponsActivity instance);
}
