package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.AccountVerifiedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountVerifiedFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountVerifiedFragmentInjector {
  /**
   * Hilt's entry point for AccountVerifiedFragment: the component fills the injected fields of the instance.
   */
  void injectAccountVerifiedFragment(AccountVerifiedFragment accountVerifiedFragment);
}
