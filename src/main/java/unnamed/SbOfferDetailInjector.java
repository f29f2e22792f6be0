package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity;

/**
 * Hilt entry point that injects SbOfferDetailActivity in the activity scope.
 */
@OriginatingClass(topLevelClass = SbOfferDetailActivity.class)
@InstallTarget(ActivityScope.class)
@GeneratedEntry
public interface SbOfferDetailInjector {

    void inject(SbOfferDetailActivity activity);
}
