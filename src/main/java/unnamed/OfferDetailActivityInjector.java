/*
 * Declares the single method through which the activity-level Hilt component fills an
 * OfferDetailActivity's injected fields; the component implements it, one call per activity
 * instance.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.fragment.OfferDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects OfferDetailActivity (its Hilt_OfferDetailActivity base calls it).
 */
@OriginatingElement(topLevelClass = OfferDetailActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OfferDetailActivityInjector {

    void injectOfferDetailActivity(OfferDetailActivity instance);
}
