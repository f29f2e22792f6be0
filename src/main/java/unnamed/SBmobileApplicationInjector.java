package unnamed;

import com.teltelin.swagbucksmobile.SBmobileApplication;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SBmobileApplication.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface SBmobileApplicationInjector {
  /**
   * Called by Hilt_SBmobileApplication.injectIfNeeded() with the application itself; the
   * component fills its injected fields.
   */
  void injectSBmobileApplication(SBmobileApplication sBmobileApplication);
}
