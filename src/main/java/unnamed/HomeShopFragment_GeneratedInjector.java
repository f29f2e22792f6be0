/*
 * Hilt entry point in the fragment component for HomeShopFragment. Hilt's generated base fragment
 * calls its one method to have the fragment's injected fields written.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.HomeShopFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeShopFragment.class)
@GeneratedEntryPoint
public interface HomeShopFragment_GeneratedInjector {
  void injectHomeShopFragment(HomeShopFragment instance);
}
