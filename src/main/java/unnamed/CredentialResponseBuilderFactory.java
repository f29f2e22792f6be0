/*
 * Provides a static helper that creates an empty BeginCreateCredentialResponse builder for
 * callers.
 */
package unnamed;

import android.service.credentials.BeginCreateCredentialResponse;

public final class CredentialResponseBuilderFactory {

    public static BeginCreateCredentialResponse.Builder newBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

}
