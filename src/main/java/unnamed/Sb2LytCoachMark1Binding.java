package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout sb2_lyt_coach_mark_1, as DataBinderMapperImpl creates it; no code reads its views. */
public class Sb2LytCoachMark1Binding extends ViewDataBinding {

    public Sb2LytCoachMark1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
