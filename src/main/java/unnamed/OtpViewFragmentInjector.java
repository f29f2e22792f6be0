package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.OtpViewFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OtpViewFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OtpViewFragmentInjector {
  /**
   * Called by Hilt_OtpViewFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectOtpViewFragment(OtpViewFragment otpViewFragment);
}
