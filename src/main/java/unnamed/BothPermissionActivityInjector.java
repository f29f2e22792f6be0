package unnamed;

import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity;

/**
 * Entry point in the ComponentValue component that performs member injection on
 * BothPermissionActivity.
 */
@InjectTarget(
        topLevelClass = BothPermissionActivity.class
)
@InstallInComponent(ComponentValue.class)
@EntryPointMarker
public interface BothPermissionActivityInjector {
    void injectActivity(BothPermissionActivity activity);
}
