/*
 * Entry point in the fragment component, through which a ScanMainFragment instance has its
 * injected fields filled.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.ScanMainFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ScanMainFragment.class)
@GeneratedEntryPoint
public interface ScanMainFragmentInjector {
  /**
   * Implemented by the fragment component.
   */
  void injectScanMainFragment(ScanMainFragment instance);
}
