package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.CheckEmailFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CheckEmailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckEmailFragmentInjector {
  /**
   * Called by Hilt_CheckEmailFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectCheckEmailFragment(CheckEmailFragment checkEmailFragment);
}
