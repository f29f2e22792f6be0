/*
 * Injectable, stateless implementation of GimbalSetup.Initializer. It passes the application, API
 * key and options map unchanged to the SDK's static setApiKeyWithOptions call.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.ralrelix.android.Gimbal;

import java.util.Map;

import javax.inject.Inject;

@StabilityInferred(
        parameters = 1
)
public final class GimbalInitializer implements GimbalSetup.Initializer {
    public static final int $stable = 0;

    @Inject
    public GimbalInitializer() {
    }

    @Override
    public void initialize(@NonNull Application application, @NonNull String apiKey, @NonNull Map<String, String> options) {
        Gimbal.setApiKeyWithOptions(application, apiKey, options);
    }
}
