package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding for the row_deal layout. Its fields are that layout's views, assigned once at
 * construction.
 */
public abstract class RowDealBinding extends ViewBinding {
    @NonNull
    public final ImageView dealImage;
    @NonNull
    public final TextView dealNameText;
    @NonNull
    public final TextView sbAmountText;
    @NonNull
    public final CardView surveyRootCard;

    /**
     * Constructor arguments differ from field order: the card comes second and the two text views
     * last.
     */
    public RowDealBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeal, CardView surveyRootCV, TextView tvDealName, TextView tvSBAmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealImage = ivDeal;
        this.surveyRootCard = surveyRootCV;
        this.dealNameText = tvDealName;
        this.sbAmountText = tvSBAmt;
    }

    @NonNull
    public static RowDealBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads fill in the default binding component.
        return inflateWithComponentOnly(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDealBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater, @Nullable2 Object component) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return (RowDealBinding) ViewBinding.inflate(inflater, R.layout.row_deal, null, false, component);
    }

    @NonNull
    public static RowDealBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDealBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
        return (RowDealBinding) ViewBinding.inflate(inflater, R.layout.row_deal, root, attachToRoot, component);
    }

    /**
     * Binds an already-inflated view, which must come from the row_deal layout.
     */
    public static RowDealBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static RowDealBinding bindWithComponent(@NonNull View view, @Nullable2 Object component) {
        return (RowDealBinding) ViewBinding.bind(component, view, R.layout.row_deal);
    }
}
