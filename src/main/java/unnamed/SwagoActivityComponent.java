package unnamed;

import com.teltelin.swagbucksmobile.view.swago.SwagoActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects SwagoActivity (its Hilt_SwagoActivity base calls it).
 */
@OriginatingElement(topLevelClass = SwagoActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SwagoActivityComponent {

    void inject(SwagoActivity instance);
}
