/*
 * Contract for loading an ImageRequest into an ImageView with a Context, plus a callback that
 * reports success or failure.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoader2 {
  @ThreadingContract
  void load(@NonNull Context context, @NonNull ImageView imageView, @NonNull ImageRequest request);

  interface Callback2 {
    void onResult(boolean success);
  }
}
