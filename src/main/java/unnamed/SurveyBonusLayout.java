package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_bonus_timer, as DataBinderMapperImpl creates it (AnswerMainBinding's SurveyBonusLayout); no code reads its views. */
public class SurveyBonusLayout extends ViewDataBinding {

    public SurveyBonusLayout(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
