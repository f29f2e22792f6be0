/*
 * Hilt entry point installed in ActivityComponent; its inject method lets the generated activity
 * component fill SbOfferDetailActivity's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SbOfferDetailActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SbOfferDetailInjector {

    void inject(SbOfferDetailActivity activity);
}
