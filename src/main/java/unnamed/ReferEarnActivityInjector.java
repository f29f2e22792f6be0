package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.ReferEarnActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects ReferEarnActivity (its Hilt_ReferEarnActivity base calls it).
 */
@OriginatingElement(topLevelClass = ReferEarnActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReferEarnActivityInjector {

    void injectReferEarnActivity(ReferEarnActivity instance);
}
