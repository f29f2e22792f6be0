package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentStores.class)
@GeneratedEntryPoint
public interface FragmentStoresComponent {
  void injectFragmentStores(FragmentStores fragmentStores);
}
