/*
 * Hilt entry point in the fragment component; through it the component injects the fields of a
 * DailyGoalAndStreakFragment instance.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.DailyGoalAndStreakFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DailyGoalAndStreakFragment.class)
@GeneratedEntryPoint
public interface DailyGoalAndStreakFragmentInjector {
  void injectDailyGoalAndStreakFragment(DailyGoalAndStreakFragment instance);
}
