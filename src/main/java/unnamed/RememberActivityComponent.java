package unnamed;

import com.teltelin.swagbucksmobile.view.swago.RememberActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects RememberActivity (its Hilt_RememberActivity base calls it).
 */
@OriginatingElement(topLevelClass = RememberActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RememberActivityComponent {

    void inject(RememberActivity instance);
}
