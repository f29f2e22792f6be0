/*
 * Hilt entry point in the fragment component whose only method fills the injected fields of
 * VerifyYourAccountMainFragment.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this entry point to VerifyYourAccountMainFragment, and InstallIn places
 * it on the fragment component.
 */
@OriginatingElement(topLevelClass = VerifyYourAccountMainFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VerifyYourAccountMainFragmentInjector {
  /**
   * Called by Hilt_VerifyYourAccountMainFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectVerifyYourAccountMainFragment(VerifyYourAccountMainFragment verifyYourAccountMainFragment);
}
