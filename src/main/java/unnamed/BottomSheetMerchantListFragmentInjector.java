/*
 * Entry point installed in Hilt's FragmentComponent for BottomSheetMerchantListFragment. The
 * component implements injectBottomSheetMerchantListFragment by filling that fragment's injected
 * fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BottomSheetMerchantListFragment.class)
@GeneratedEntryPoint
public interface BottomSheetMerchantListFragmentInjector {
  void injectBottomSheetMerchantListFragment(BottomSheetMerchantListFragment instance);
}
