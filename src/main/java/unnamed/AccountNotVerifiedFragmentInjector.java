package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountNotVerifiedFragment.class)
@GeneratedEntryPoint
public interface AccountNotVerifiedFragmentInjector {
  void injectAccountNotVerifiedFragment(AccountNotVerifiedFragment accountNotVerifiedFragment);
}
