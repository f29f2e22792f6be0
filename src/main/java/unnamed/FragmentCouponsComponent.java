/*
 * Hilt entry point installed in the fragment component. Through its inject call, the generated
 * component sets the injected fields of a FragmentCoupons.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.coupons.FragmentCoupons;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentCoupons.class)
@GeneratedEntryPoint
public interface FragmentCouponsComponent {
  void inject(FragmentCoupons instance);
}
