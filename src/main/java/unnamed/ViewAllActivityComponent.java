package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ViewAllActivity.class)
@GeneratedEntryPoint
public interface ViewAllActivityComponent {
  void injectViewAllActivity(ViewAllActivity viewAllActivity);
}
