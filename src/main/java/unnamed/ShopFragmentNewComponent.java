package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopFragmentNew.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShopFragmentNewComponent {
  /**
   * Hilt's entry point for ShopFragmentNew: the component fills the injected fields of the instance.
   */
  void injectShopFragmentNew(ShopFragmentNew shopFragmentNew);
}
