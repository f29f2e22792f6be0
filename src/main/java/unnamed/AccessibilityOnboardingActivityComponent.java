/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AccessibilityOnboardingActivity receives its injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.accessibilityonboarding.AccessibilityOnboardingActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this interface to the activity class it serves; InstallIn adds the
 * method to the ActivityComponent.
 */
@OriginatingElement(topLevelClass = AccessibilityOnboardingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AccessibilityOnboardingActivityComponent {
  /**
   * Called by Hilt_AccessibilityOnboardingActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectAccessibilityOnboardingActivity(AccessibilityOnboardingActivity accessibilityOnboardingActivity);
}
