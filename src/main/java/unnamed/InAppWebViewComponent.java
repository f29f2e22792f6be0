package unnamed;

import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects InAppWebView (its Hilt_InAppWebView base calls it).
 */
@OriginatingElement(topLevelClass = InAppWebView.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InAppWebViewComponent {

    void inject(InAppWebView instance);
}
