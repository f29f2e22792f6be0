package unnamed;

import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RateAppCustomDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RateAppCustomDialogComponent {
  /**
   * Hilt's entry point for RateAppCustomDialog: the component fills the injected fields of the instance.
   */
  void injectRateAppCustomDialog(RateAppCustomDialog rateAppCustomDialog);
}
