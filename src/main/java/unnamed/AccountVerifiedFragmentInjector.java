package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.AccountVerifiedFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountVerifiedFragment.class)
@GeneratedEntryPoint
public interface AccountVerifiedFragmentInjector {
  void injectAccountVerifiedFragment(AccountVerifiedFragment accountVerifiedFragment);
}
