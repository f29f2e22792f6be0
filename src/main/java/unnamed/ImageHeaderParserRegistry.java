/*
 * Collects image header parsers in insertion order under the instance lock; getParsers hands back
 * the same backing list, not a copy.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void addParser(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  public synchronized @NonNull List<ImageHeaderParser> getParsers() {
    return parsers;
  }
}
