package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectItemsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentEntryPoint36 {
  /**
   * Hilt's entry point for SelectItemsFragment: the component fills the injected fields of the instance.
   */
  void injectSelectItemsFragment(SelectItemsFragment selectItemsFragment);
}
