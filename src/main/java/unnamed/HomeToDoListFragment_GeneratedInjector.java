/*
 * Hilt entry point in the fragment component for HomeToDoListFragment. Calling its one method with
 * a fragment has the component write that fragment's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeToDoListFragment.class)
@GeneratedEntryPoint
public interface HomeToDoListFragment_GeneratedInjector {
  void injectHomeToDoListFragment(HomeToDoListFragment instance);
}
