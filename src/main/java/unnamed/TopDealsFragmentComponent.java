/*
 * Hilt entry point installed in the fragment component: FragmentTopDeals passes itself to inject
 * so the component fills its injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentTopDeals;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentTopDeals.class)
@GeneratedEntryPoint
public interface TopDealsFragmentComponent {
  void inject(FragmentTopDeals instance);
}
