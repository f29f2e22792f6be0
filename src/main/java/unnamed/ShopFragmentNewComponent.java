package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShopFragmentNew.class)
@GeneratedEntryPoint
public interface ShopFragmentNewComponent {
  void injectShopFragmentNew(ShopFragmentNew shopFragmentNew);
}
