/*
 * Installed in ActivityComponent, so the activity can receive only bindings visible at activity
 * scope or wider.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects SwagcodeInputActivity (its Hilt_SwagcodeInputActivity base calls it).
 */
@OriginatingElement(topLevelClass = SwagcodeInputActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SwagcodeInputActivityInjector {

    /**
     * Fills the fields SwagcodeInputActivity_MembersInjector sets, mPreferenceManager and
     * mMessageDialog; they stay unset until this runs.
     */
    void injectSwagcodeInputActivity(SwagcodeInputActivity instance);
}
