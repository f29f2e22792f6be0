/*
 * Hilt entry point in the fragment component. Its inject call lets the generated component set the
 * injected fields of a FragmentDeals.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentDeals.class)
@GeneratedEntryPoint
public interface FragmentDealsComponent {
  void inject(FragmentDeals instance);
}
