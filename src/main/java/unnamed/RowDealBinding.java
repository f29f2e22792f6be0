/*
 * A view binding for the row_deal layout that exposes an image, two text views and a card as
 * fields. Instances come from the static inflate and bind methods, which delegate to
 * ViewDataBinding with the default DataBindingComponent unless one is passed. The view constructor
 * instead looks up each child by id. No variables or observable fields are tracked, so the local
 * field count is 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.teltelin.swagbucksmobile.R;

public class RowDealBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dealImage;
    @NonNull
    public final TextView dealNameText;
    @NonNull
    public final TextView sbAmountText;
    @NonNull
    public final CardView surveyRootCard;

    public RowDealBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeal, CardView surveyRootCV, TextView tvDealName, TextView tvSBAmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealImage = ivDeal;
        this.surveyRootCard = surveyRootCV;
        this.dealNameText = tvDealName;
        this.sbAmountText = tvSBAmt;
    }

    public RowDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.ivDeal),
                root.findViewById(R.id.surveyRootCV),
                root.findViewById(R.id.tvDealName),
                root.findViewById(R.id.tvSBAmt));
    }

    @NonNull
    public static RowDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDealBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_deal, null, false, component);
    }

    @NonNull
    public static RowDealBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDealBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to inflation, so root also supplies layout params
        // for the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_deal, root, attachToRoot, component);
    }

    public static RowDealBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDealBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_deal; passing the layout id selects the
        // binder for that layout.
        return (RowDealBinding) ViewDataBinding.bind(component, view, R.layout.row_deal);
    }
}
