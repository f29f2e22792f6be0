package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_home_todolist, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentHomeTodolistBinding extends ViewDataBinding {

    public FragmentHomeTodolistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
