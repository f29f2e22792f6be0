/*
 * Declares the fragment-component method that fills HomeMagicReceiptsFragment's injected fields
 * when Hilt injects the fragment.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeMagicReceiptsFragment.class)
@GeneratedEntryPoint
public interface HomeMagicReceiptsFragment_GeneratedInjector {
  void injectHomeMagicReceiptsFragment(HomeMagicReceiptsFragment instance);
}
