/*
 * Entry point that FragmentComponent implements, through which MoreFragment is injected by
 * injectMoreFragment.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.more.MoreFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MoreFragment.class)
@GeneratedEntryPoint
public interface MoreFragmentInjector {
  void injectMoreFragment(MoreFragment instance);
}
