/*
 * Hilt entry point in the activity component: calling inject with an AllDealsActivity has the
 * component fill that activity's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.deals.AllDealsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AllDealsActivity.class)
@GeneratedEntryPoint
public interface AllDealsActivityComponent {
  void inject(AllDealsActivity instance);
}
