/*
 * Shows a bar of cached browser tabs on whitelisted screens each time the app is foregrounded.
 * enableTabs subscribes this manager to application events and disableTabs unsubscribes it.
 * onForegrounded takes the last foregrounded activity and checks its simple class name against the
 * whitelist. It then refreshes that screen's existing BrowserTabsBar, or builds one, adds it to
 * the content view and remembers its view id. Tapping a tab reopens it in WebViewActivity and
 * tracks a resume event; closing a tab drops its state from the repository, redraws the bar and
 * tracks a dismiss event. No bar appears until setWhitelist has been called.
 */
package com.rallelio.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallelio.sdk.internal.browser.CachedBrowserState;
import com.rallelio.sdk.internal.core.ApplicationHooks;
import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.BrowserTabsWhitelist;
import com.rallelio.sdk.internal.purchasepath.CheckoutManager;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.views.BrowserTabsBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityOptionsCompat;
import androidx.annotation.Nullable;

public class BrowserTabsManager implements ApplicationHooks.OnApplicationEvent {

    private static final String TAG = BrowserTabsManager.class.getSimpleName();

    private final ApplicationHooks applicationHooks;
    private final ButtonRepository repository;
    private final EventTracker eventTracker;

    /**
     * Maps an activity's simple class name to the generated id of the bar added to it, so a later
     * foreground event refreshes that bar instead of adding a second one.
     */
    private Map<String, Integer> screenToTabsMap = new HashMap<>();

    /**
     * Stays null until setWhitelist is called; while null, onForegrounded returns without showing
     * anything.
     */
    @Nullable private BrowserTabsWhitelist whitelist;


    public BrowserTabsManager(ApplicationHooks applicationHooks, ButtonRepository repository, EventTracker eventTracker) {
        this.applicationHooks = applicationHooks;
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    public void disableTabs() {
        ButtonLog.verbose(TAG, "Disabling Browser Tabs");
        // Only stops future foreground callbacks; bars already added to activities stay in their
        // views.
        applicationHooks.getObservable().unsubscribe(this);
    }

    public void enableTabs() {
        ButtonLog.verbose(TAG, "Enabling Browser Tabs");
        applicationHooks.getObservable().subscribeWeak(this);
    }

    public void setWhitelist(BrowserTabsWhitelist whitelist) {
        // A null whitelist fails here on toString before anything is stored.
        ButtonLog.verboseFormat(TAG, "Setting Browser Tab whitelist: %s", whitelist.toString());
        this.whitelist = whitelist;
    }

    public void setTabLimit(int limit) {
        ButtonLog.verboseFormat(TAG,"Setting Browser Tab limit to %d tabs", limit);
        repository.setBrowserStateLimit(limit);
        // Redraws the current screen straight away, so the new limit shows without waiting for the
        // next foreground event.
        onForegrounded(false);
    }

    @Override
    public void onIntent(@NonNull Intent intent) { }

    @Override
    public void onForegrounded(boolean coldStart) {
        final Activity activity = applicationHooks.getLastForegroundedActivity();
        if (activity == null) {
            ButtonLog.warn(TAG, "Cannot show tabs! Unable to access foreground Activity");
            return;
        }

        if (whitelist == null) {
            ButtonLog.warn(TAG, "No screen whitelist provided! Will not show tabs");
            return;
        }

        final String activityName = activity.getClass().getSimpleName();
        if (!whitelist.isScreenInWhitelist(activityName)) {
            ButtonLog.verboseFormat(TAG, "Will not show tabs! Activity [%s] is not in whitelist", activityName);
            return;
        }

        // A screen seen for the first time falls back to 0, which View.generateViewId never
        // returns. If the activity was recreated, the saved id is not found in the new view tree,
        // so a fresh bar is built.
        int id = (screenToTabsMap.get(activityName) != null) ? screenToTabsMap.get(activityName) : 0;
        final BrowserTabsBar browserTabsBar = activity.findViewById(id);
        if (browserTabsBar != null) {
            // An existing bar is only refreshed with the current cached states; its listener and
            // margin stay as set when it was built.
            browserTabsBar.setTabs(repository.getCachedBrowserStates());

        } else {
            // Built on the application context rather than on the activity itself.
            final BrowserTabsBar finalTabsBar = new BrowserTabsBar(activity.getApplicationContext(), repository);
            finalTabsBar.setTabs(repository.getCachedBrowserStates());
            finalTabsBar.setListener(new BrowserTabsBar.OnTabClickedListener() {
                @Override
                public void onTabClicked(View v, CachedBrowserState browserState) {
                    Intent intent = WebViewActivity.createIntent(activity.getApplicationContext(), browserState.getApp(), browserState.getMetaInfo(), browserState.getLink(), true);

                    int width = v.getWidth();
                    int height = v.getHeight();
                    // The reveal starts from a rectangle covering the whole tapped tab; for a
                    // 200×80 tab it grows from that 200×80 area to full screen.
                    Bundle bundle = ActivityOptionsCompat.makeClipRevealAnimation(v, 0, 0, width, height).toBundle();
                    activity.startActivity(intent, bundle);

                    eventTracker.trackEventWithPromotionSourceToken("btn:webview-resume", browserState.getMetaInfo().getSourceToken(),
                            new Pair<String, Object>("url", browserState.getLastOpenedUrl()),
                            new Pair<String, Object>("checkout_extension", CheckoutManager.getInstance().hasExtension()),
                            new Pair<String, Object>("is_unsupported_partner_url", browserState.getMetaInfo().isUnsupportedUrl())
                    );
                }

                @Override
                public void onTabClosed(CachedBrowserState browserState) {
                    // Removes the state first and then re-reads the list, so the bar and the
                    // tracked count both reflect the removal; closing one of three tabs shows two
                    // and reports 2.
                    repository.removeBrowserState(browserState);
                    List<CachedBrowserState> cachedBrowserStates = repository.getCachedBrowserStates();
                    finalTabsBar.setTabs(cachedBrowserStates);
                    eventTracker.trackEventWithPromotionSourceToken("btn:tab-dismiss", browserState.getMetaInfo().getSourceToken(),
                            new Pair<String, Object>("url", browserState.getLastOpenedUrl()),
                            new Pair<String, Object>("browser_tabs_count", cachedBrowserStates.size()),
                            new Pair<String, Object>("browser_tabs_limit", repository.getBrowserStateLimit()));
                }
            });

            final int margin = whitelist.getBottomMarginForScreen(activityName);
            // A margin of 0 leaves the bar's own default margin in place.
            if (margin != 0) {
                finalTabsBar.setBottomMargin(margin);
            }

            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(finalTabsBar);
            // The id is generated after the bar is added and saved below, which is what lets the
            // lookup above find this bar on the next foreground event.
            finalTabsBar.setId(View.generateViewId());

            screenToTabsMap.put(activityName, finalTabsBar.getId());
        }
    }
}
