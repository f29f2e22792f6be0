package unnamed;

import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point in the ActivityComponent component that performs member injection on
 * BothPermissionActivity.
 */
@OriginatingElement(
        topLevelClass = BothPermissionActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BothPermissionActivityInjector {
    void injectActivity(BothPermissionActivity activity);
}
