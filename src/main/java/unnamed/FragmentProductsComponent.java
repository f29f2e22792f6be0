/*
 * Declares, for the fragment-scoped Hilt component, the method that fills the injected fields of a
 * FragmentProducts instance.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentProducts;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentProducts.class)
@GeneratedEntryPoint
public interface FragmentProductsComponent {
  void inject(FragmentProducts instance);
}
