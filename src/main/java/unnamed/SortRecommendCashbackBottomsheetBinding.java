package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout sort_recommend_cashback_bottomsheet, as DataBinderMapperImpl creates it; no code reads its views. */
public class SortRecommendCashbackBottomsheetBinding extends ViewDataBinding {

    public SortRecommendCashbackBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
