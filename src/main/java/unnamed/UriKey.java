/*
 * Pairs a Uri, which must not be null, with an int request code and acts as a value key. Equality
 * and hashing use both parts, so the same Uri with two different codes gives two distinct keys.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class UriKey {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadSource {
        /**
         * Source retention means the annotation appears only at compile time and not in class
         * files.
         */
        int DEFAULT = 1;
    }

    public final Uri uri;
    public final int requestCode;

    public UriKey(@NonNull Uri uri, int requestCode) {
        // The null check runs at runtime because @NonNull alone does not block a null argument.
        if (uri == null) {
            throw new IllegalArgumentException("URI must not be null.");
        }
        this.uri = uri;
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriKey)) {
            return false;
        }

        UriKey uriKey = (UriKey) o;

        if (requestCode != uriKey.requestCode) {
            return false;
        }
        return uri.equals(uriKey.uri);

    }

    @Override
    public int hashCode() {
        // XORs the two hashes, so equal keys always hash alike. For example, a uri hash of 5 with
        // code 1 gives 4.
        return uri.hashCode() ^ requestCode;
    }
}
