package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Interface for writing data from a source object to a {@link File} on disk.
 *
 * @param <T> data type
 */
public interface FileEncoder<T> {
    /**
     * The boolean result is the only outcome signal; no checked exception is declared.
     */
    boolean encode(@NonNull T object, @NonNull File file, @NonNull Options options);
}
