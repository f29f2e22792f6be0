package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentStores.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentStoresComponent {
  /**
   * Hilt's entry point for FragmentStores: the component fills the injected fields of the instance.
   */
  void injectFragmentStores(FragmentStores fragmentStores);
}
