package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches data for a local {@link Uri} through a {@link ContentResolver}.
 *
 * @param <T> The type of data this fetcher will load.
 */
public abstract class LocalUriFetcher<T> implements tT<T> {
  public static final String TAG = "LocalUriFetcher";
  public final ContentResolver contentResolver;
  public final Uri uri;
  /**
   * Set by d() and released by b(). It stays null if loading never ran or threw.
   */
  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  /**
   * Opens the data for the given {@link android.net.Uri}.
   *
   * @param uri The Uri to open.
   * @param contentResolver The resolver used to open the Uri.
   */
  public abstract T loadData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  /**
   * Releases data that was opened by {@link #loadData(Uri, ContentResolver)}.
   *
   * @param data The fetched data.
   */
  public abstract void consumeData(T data) throws IOException;

  @Override
  public final void d(
      @NonNull hG1 priority, @NonNull tT.a<? super T> callback) {
    // Only FileNotFoundException goes to the callback. Runtime exceptions from loadData or the
    // callback propagate to the caller of d().
    try {
      data = loadData(uri, contentResolver);
      callback.f(data);
    } catch (FileNotFoundException e) {
      callback.c(e);
    }
  }

  @Override
  public void b() {
    // Close failures are dropped, since b() has no callback to report them to.
    if (data != null) {
      try {
        consumeData(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing
  }

  @NonNull
  @Override
  public CT e() {
    return CT.LOCAL;
  }
}
