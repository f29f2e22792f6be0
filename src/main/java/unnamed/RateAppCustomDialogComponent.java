package unnamed;

import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RateAppCustomDialog.class)
@GeneratedEntryPoint
public interface RateAppCustomDialogComponent {
  void injectRateAppCustomDialog(RateAppCustomDialog rateAppCustomDialog);
}
