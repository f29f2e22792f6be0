/*
 * Hilt entry point installed in the activity-scoped component; calling inject hands a
 * ViewAllSearchResultsActivity to that component, which fills its injected members.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllSearchResultsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ViewAllSearchResultsActivity.class)
@GeneratedEntryPoint
public interface SearchResultsActivityComponent {
  void inject(ViewAllSearchResultsActivity instance);
}
