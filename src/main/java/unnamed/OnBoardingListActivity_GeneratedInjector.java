/*
 * Hilt entry point for OnBoardingListActivity. The activity component implements
 * injectOnBoardingListActivity, and calling it fills that activity's injected members from the
 * activity-level graph.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OnBoardingListActivity.class)
@GeneratedEntryPoint
public interface OnBoardingListActivity_GeneratedInjector {
  void injectOnBoardingListActivity(OnBoardingListActivity instance);
}
