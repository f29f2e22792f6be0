/*
 * Gives the home tab's code direct field access to the fragment_home views. The constructor
 * receives an already inflated root and resolves each view by id once, so later reads are plain
 * field accesses. The Swago card is a nested binding over the view with id swagoCard, and it
 * shares this binding's component.
 */
package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import unnamed.LayoutHomeSwagoCardBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_home, the home tab: the Swago card, the header with the daily goal, the
 * onboarding block or the dashboard with the to-do list, and the discover, shop and magic
 * receipts sections, in a scroll view that pulls to refresh.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout noNetworkLayout;
    @NonNull
    public final LinearLayout onboardingLayout;
    @NonNull
    public final LinearLayout onboardingHeader;
    @NonNull
    public final TextView onboardingDescription;
    @NonNull
    public final Button keepGoingButton;
    @NonNull
    public final LinearLayout dashboardLayout;
    @NonNull
    public final LinearLayout discoverLayout;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final LinearLayout magicReceiptLayout;
    @NonNull
    public final LayoutHomeSwagoCardBinding swagoCard;

    /**
     * Passes 0 observable local fields to ViewDataBinding, so nothing here is re-bound
     * automatically. The root must be the inflated fragment_home tree, since every id is looked up
     * beneath it.
     */
    public FragmentHomeBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.noNetworkLayout = root.findViewById(R.id.noNetworkLayout);
        this.onboardingLayout = root.findViewById(R.id.onboardingLayout);
        this.onboardingHeader = root.findViewById(R.id.onboardingHeader);
        this.onboardingDescription = root.findViewById(R.id.onboardingDescription);
        this.keepGoingButton = root.findViewById(R.id.keepGoingButton);
        this.dashboardLayout = root.findViewById(R.id.dashboardLayout);
        this.discoverLayout = root.findViewById(R.id.discoverLayout);
        this.shopLayout = root.findViewById(R.id.shopLayout);
        this.magicReceiptLayout = root.findViewById(R.id.magicReceiptLayout);
        // Unlike the plain views, the card gets its own binding object, built with this binding's
        // component and the sub-tree rooted at swagoCard. Its inner views are reached as
        // swagoCard's fields.
        this.swagoCard = new LayoutHomeSwagoCardBinding(bindingComponent, root.findViewById(R.id.swagoCard));
    }
}
