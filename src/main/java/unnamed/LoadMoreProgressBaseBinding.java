package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of row_item_loading.xml, the list's load-more row: its views with ids, as the data-binding compiler generates them; LoadMoreProgressBinding binds them. */
public abstract class LoadMoreProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar idPbLoadMore;

    protected LoadMoreProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar idPbLoadMore) {
        super(bindingComponent, root, localFieldCount);
        this.idPbLoadMore = idPbLoadMore;
    }
}
