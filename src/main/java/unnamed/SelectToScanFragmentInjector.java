/*
 * Hilt entry point in the fragment-scoped component; injectSelectToScanFragment lets that
 * component fill a SelectToScanFragment's injected fields, such as its preference manager.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.SelectToScanFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectToScanFragment.class)
@GeneratedEntryPoint
public interface SelectToScanFragmentInjector {
  void injectSelectToScanFragment(SelectToScanFragment instance);
}
