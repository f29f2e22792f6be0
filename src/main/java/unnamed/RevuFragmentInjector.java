package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.RevuFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RevuFragment.class)
@GeneratedEntryPoint
public interface RevuFragmentInjector {
  void injectRevuFragment(RevuFragment revuFragment);
}
