/*
 * Hilt entry point in the fragment component; through it the component fills a DailyGoalFragment's
 * injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DailyGoalFragment.class)
@GeneratedEntryPoint
public interface DailyGoalFragmentInjector {
  void injectDailyGoalFragment(DailyGoalFragment instance);
}
