/*
 * Callback that receives a string together with a list of views.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ViewCallback {
  void onViews(String str, List<View> list);
}
