/*
 * Turns JSON messages from the JavaScript bridge into calls on one registered Listener.
 * onMessageReceived reads the message's type string and maps it to a BridgeMessageType. It then
 * pulls the fields that type needs from the optional arguments object and invokes the matching
 * Listener method. When a required field is missing, org.json throws JSONException, which is
 * caught and logged, so the message is dropped without any callback. setListener must be called
 * first; until then every message is ignored.
 */
package com.rallelio.sdk.internal.bridge;

import com.rallelio.sdk.internal.api.models.WidgetDTO;
import com.rallelio.sdk.internal.models.Widget;
import com.rallelio.sdk.internal.util.ButtonLog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Nullable2;
import androidx.annotation.VisibleForTesting;

/**
 * Parses incoming bridge message JSONObjects from the Javascript API,
 * and dispatches them to a {@link Listener}.
 */
public class BridgeMessageParser {

    private static final String TAG = BridgeMessageParser.class.getSimpleName();

    /**
     * Keys read from the arguments object. They are package-visible so tests can build matching
     * messages.
     */
    @VisibleForTesting static final String KEY_ARGUMENTS = "arguments";
    @VisibleForTesting static final String KEY_MESSAGE = "message";
    @VisibleForTesting static final String KEY_MERCHANT_ORG_ID = "merchant_organization_id";
    @VisibleForTesting static final String KEY_BVPT = "bvpt";
    @VisibleForTesting static final String KEY_TARGET = "target";
    @VisibleForTesting static final String KEY_STORE_ID = "store_id";
    @VisibleForTesting static final String KEY_NAME = "name";
    @VisibleForTesting static final String KEY_VALUE = "value";
    @VisibleForTesting static final String KEY_URL = "url";
    @VisibleForTesting static final String KEY_CALLBACK = "callback";
    @VisibleForTesting static final String KEY_ACTIVITY = "activity_data";
    @VisibleForTesting static final String KEY_KEY = "key";
    @VisibleForTesting static final String KEY_TYPE = "type";

    /**
     * Public, unlike the other keys, so it can be referenced outside the package.
     */
    public static final String KEY_SUCCESS = "success";

    /**
     * Receives parsed bridge messages. onMessageReceived makes at most one call on it per message,
     * choosing the method by the message type.
     */
    public interface Listener {
        void onTrackEvent(String name, @Nullable2 JSONObject data);
        void onPurchasePath(String url, @Nullable2 String orgID, @Nullable2 JSONObject bvpt);
        void onInstallApp(@Nullable2 String storeId, @Nullable2 String url);
        void onOpenUrl(String url, String target);
        void onWidgetDisplay(Widget model);
        void onWidgetDismiss();
        void onWidgetReady(boolean supported);
        void onWebViewDismiss();
        void onWidgetSecureRetrieveValue(String key, String callback);
        void onBrowserGetContext(String callback);
        void onBrowserMessage(String message);
        void onBrowserCacheStoreValue(String key, @Nullable2 String value);
        void onBrowserCacheRetrieveValue(String key, String callback);
        void onBrowserActivity(String eventName, JSONObject activityData);
    }

    /**
     * While null, onMessageReceived returns before parsing anything.
     */
    @Nullable2
    private Listener listener;

    public BridgeMessageParser() {}

    public void onMessageReceived(JSONObject message) {
        try {
            // Checked before parsing, so with no listener even a malformed message is neither
            // parsed nor logged.
            if (listener == null) {
                return;
            }

            // getString throws when type is absent, which ends handling in the catch block.
            // Arguments are optional and may be null.
            final String type = message.getString(KEY_TYPE);
            final JSONObject args = message.optJSONObject(KEY_ARGUMENTS);
            ButtonLog.verboseFormat(TAG, "Received Bridge message [%s] with args: %s", type, args);
            final BridgeMessageType apiMessageType = BridgeMessageType.fromApiValue(type);

            // Most types need args and do nothing when it is null. WIDGET_DISPLAY, WIDGET_DISMISS
            // and WEB_VIEW_DISMISS act without checking it.
            switch (apiMessageType) {
                case BOOST_READY:
                    if (args != null) {
                        // getBoolean throws if success is absent, so a ready message without it
                        // produces no onWidgetReady call.
                        final boolean success = args.getBoolean(KEY_SUCCESS);
                        listener.onWidgetReady(success);
                    }
                    break;
                case EVENTS_TRACK:
                    if (args != null) {
                        String event = args.getString(KEY_NAME);
                        // The event value is optional and is passed on as null when missing, while
                        // name stays required.
                        JSONObject eventData = args.optJSONObject(KEY_VALUE);
                        listener.onTrackEvent(event, eventData);
                    }
                    break;
                case PURCHASE_PATH:
                    if (args != null) {
                        String purchasePathUrl = args.getString(KEY_URL);
                        // optString with a null fallback yields null for an absent key, matching
                        // the nullable listener parameters. The URL is required and throws when
                        // missing.
                        String merchantOrganizationId = args.optString(KEY_MERCHANT_ORG_ID, null);
                        JSONObject bvpt = args.optJSONObject(KEY_BVPT);
                        listener.onPurchasePath(purchasePathUrl, merchantOrganizationId, bvpt);
                    }
                    break;
                case APP_INSTALL:
                    if (args != null) {
                        // Both fields are optional here, so onInstallApp can be called with two
                        // nulls.
                        String storeId = args.optString(KEY_STORE_ID, null);
                        String storeUrl = args.optString(KEY_URL, null);
                        listener.onInstallApp(storeId, storeUrl);
                    }
                    break;
                case OPEN_URL:
                    if (args != null) {
                        String openUrl = args.getString(KEY_URL);
                        // A message without target opens in the webview. For example, arguments
                        // {url: x} lead to onOpenUrl(x, "webview").
                        String target = args.optString(KEY_TARGET, "webview");
                        listener.onOpenUrl(openUrl, target);
                    }
                    break;
                case WIDGET_DISPLAY:
                    // args is passed on even when null. When Widget.fromDTO returns null, the
                    // widget is dismissed instead of displayed.
                    WidgetDTO widgetDTO = WidgetDTO.fromJson(args);
                    final Widget widget = Widget.fromDTO(widgetDTO);
                    if (widget != null) {
                        listener.onWidgetDisplay(widget);
                    } else {
                        listener.onWidgetDismiss();
                    }
                    break;
                case WIDGET_DISMISS:
                    listener.onWidgetDismiss();
                    break;
                case WEB_VIEW_DISMISS:
                    listener.onWebViewDismiss();
                    break;
                case BROWSER_ACTIVITY:
                    if (args != null) {
                        String eventName = args.getString(KEY_NAME);
                        JSONObject activityData = args.optJSONObject(KEY_ACTIVITY);
                        // Substitutes an empty object so onBrowserActivity receives non-null
                        // activity data on this path.
                        if (activityData == null) {
                            activityData = new JSONObject();
                        }
                        listener.onBrowserActivity(eventName, activityData);
                    }
                    break;
                case BROWSER_GET_CONTEXT:
                    if (args != null) {
                        // callback is required; without it no context request reaches the
                        // listener.
                        final String callback = args.getString(KEY_CALLBACK);
                        listener.onBrowserGetContext(callback);
                    }
                    break;
                case BROWSER_MESSAGE:
                    if (args != null) {
                        final String messageToSend = args.getString(KEY_MESSAGE);
                        listener.onBrowserMessage(messageToSend);
                    }
                    break;
                case CACHE_GET_VALUE:
                    if (args != null) {
                        final String key = args.getString(KEY_KEY);
                        // Both key and callback are required; if either is missing the listener is
                        // not called.
                        final String cacheCallback = args.getString(KEY_CALLBACK);
                        listener.onBrowserCacheRetrieveValue(key, cacheCallback);
                    }
                    break;
                case CACHE_SET_VALUE:
                    if (args != null) {
                        final String key = args.getString(KEY_KEY);
                        // A missing value is forwarded as null rather than dropping the message;
                        // key stays required.
                        final String value = args.optString(KEY_VALUE, null);
                        listener.onBrowserCacheStoreValue(key, value);
                    }
                    break;
                case SECURE_GET_VALUE:
                    if (args != null) {
                        // Same argument shape as CACHE_GET_VALUE, but routed to
                        // onWidgetSecureRetrieveValue.
                        final String key = args.getString(KEY_KEY);
                        final String secureCallback = args.getString(KEY_CALLBACK);
                        listener.onWidgetSecureRetrieveValue(key, secureCallback);
                    }
                    break;
            }

        } catch (JSONException e) {
            // Parse failures for any message type land here and are logged as warnings; no
            // listener method is called for that message.
            ButtonLog.warn(TAG, "Failed to parse JS Bridge message", e);
        }
    }

    /**
     * Replaces any previous listener; passing null turns message handling off.
     */
    public void setListener(@Nullable2 Listener listener) {
        this.listener = listener;
    }
}
