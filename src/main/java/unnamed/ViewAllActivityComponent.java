package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ViewAllActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ViewAllActivityComponent {
  /**
   * Hilt's entry point for ViewAllActivity: the component fills the injected fields of the instance.
   */
  void injectViewAllActivity(ViewAllActivity viewAllActivity);
}
