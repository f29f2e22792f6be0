/*
 * Hilt entry point in the fragment-scoped component; inject passes a ShopRootFragmentNew to that
 * component so it can fill the fragment's injected members.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopRootFragmentNew;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShopRootFragmentNew.class)
@GeneratedEntryPoint
public interface ShopRootFragmentNewComponent {
  void inject(ShopRootFragmentNew instance);
}
