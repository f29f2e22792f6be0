package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountNotVerifiedFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountNotVerifiedFragmentInjector {
  /**
   * Hilt's entry point for AccountNotVerifiedFragment: the component fills the injected fields of the instance.
   */
  void injectAccountNotVerifiedFragment(AccountNotVerifiedFragment accountNotVerifiedFragment);
}
