/*
 * Hilt entry point in the fragment component for InStoreFragment. Its one method, called with the
 * fragment, makes the component write that fragment's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InStoreFragment.class)
@GeneratedEntryPoint
public interface InStoreFragmentInjector {
  void injectInStoreFragment(InStoreFragment instance);
}
