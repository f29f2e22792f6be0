package unnamed;

import android.app.Application;

import com.ralrelix.android.Gimbal;

import java.util.Map;

import javax.inject.Inject;

@jf2(
        parameters = 1
)
public final class GimbalInitializer implements GimbalSetup.Initializer {
    public static final int $stable = 0;

    /**
     * The no-argument constructor lets the injector create this class directly.
     */
    @Inject
    public GimbalInitializer() {
    }

    @Override
    public void initialize(@Bm1 Application application, @Bm1 String apiKey, @Bm1 Map<String, String> options) {
        // All three arguments go to Gimbal unchanged. Nothing is checked or copied here first.
        Gimbal.setApiKeyWithOptions(application, apiKey, options);
    }
}
