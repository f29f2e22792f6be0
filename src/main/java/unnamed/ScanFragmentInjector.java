/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into a ScanFragment, the class it originates from.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.ScanFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ScanFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ScanFragmentInjector {
   void injectScanFragment(ScanFragment scanFragment);
}
