/*
 * Turns Urban Airship push messages into stored alert records and into app navigation.
 * handleNotification saves one PushAlertBean per push, classified by the first action it finds
 * (share text, HTML page, deep link, web link) into a numeric swagcode_alert_type.
 * launchNotification picks an action in the same order and routes through addNotification to
 * LoginActivity, HomeActivity or the rewards web view, passing the content as intent extras. Both
 * methods read tag actions into eventTags, which travels as the "event_tags" extra and is applied
 * to the channel by OnClickOKButton. The content fields keep the last parsed push's values between
 * calls, and the web-link onClickVisit reads from them.
 */
package com.teltelin.swagbucksmobile.urbanairship

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.ApiConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.OfferLauncher
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.login.LoginFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionValue
import com.urbanairship.push.PushMessage
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import com.urbanairship.json.JsonList
import unnamed.UrbanDialogCallbacks

/**
 * Serves as the callback target for the three Urban Airship dialog interfaces and also parses
 * incoming push messages.
 */
class NotificationHelper : UrbanDialogCallbacks.CallBackUrbanDialogDeepLink,
    UrbanDialogCallbacks.CallBackUrbanDialog, UrbanDialogCallbacks.OkCancel {
    private var offerLauncher = OfferLauncher()
    /**
     * Set from the "^u" action; the web-link onClickVisit opens this field, not its webLink
     * argument.
     */
    private var weblink: String? = null
    /**
     * Public, set from the "^d" action by both push handlers and classified by DeepPushType when a
     * push is recorded.
     */
    var deeplink: String? = null
    private var shareText: String? = null
    private var htmlPage: String? = null
    /**
     * Keys "add" and "remove" hold Gson JSON text of tag lists, or null. launchNotification clears
     * it first; handleNotification only replaces it when the push has a tag action.
     */
    private var eventTags: HashMap<String, String?>? = null

    /**
     * Launches the push offer described by the given bundle
     */
    override fun onClickVisit(dialog: Dialog?, bundle: Bundle?, type: String?) {
        // The !! throws when the dialog passes no bundle.
        offerLauncher.LaunchPush(bundle!!, type)
    }

    override fun onClickCancel() {
    }

    /**
     * Opens the stored web link with a view intent from the current activity
     */
    override fun onClickVisit(dialog: Dialog?, webLink: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(this.weblink)
            // currentActivity!! throws when the app tracks no activity; the catch below logs it
            // and the click then does nothing.
            SBmobileApplication.getInstance().currentActivity!!
                .startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the deep link's path segments to a push alert type, or -1 when nothing matches
     */
    private fun DeepPushType(deeplink: String?): Int {
        val uri = Uri.parse(deeplink)
        // A null segment list yields -1, the same code as a link that matches no keyword.
        val pastPath = uri.pathSegments ?: return -1
       when {
           // "discovertab" counts if it is any segment of the path, and it takes priority over
           // every keyword in the loop below.
           pastPath.contains("discovertab") -> {
               // Tab positions 1, 2 and 3 reuse the codes of REVU (10), ADJOE (18) and GAMES (30),
               // and any other position, or a missing "tab" query parameter, falls back to the
               // SWAGBUCKS code 11.
               return when (AppUtility.getDiscoverTabPos(
                   SBmobileApplication.getInstance(),
                   uri.getQueryParameter("tab") ?: return 11
               )
               ) {
                   // Example: for ".../discovertab?tab=x", if getDiscoverTabPos maps "x" to 2, the
                   // result is 18.
                   1 -> 10
                   2 -> 18
                   3 -> 30
                   else -> 11
               }
           }
           else -> {
               // Segments are tried in path order, and each segment is checked against the
               // keywords in the order written. The first hit wins, so "/shop/offer" gives 8 from
               // "shop" before "offer" is reached.
               for (aPastPath in pastPath) {
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SHOP)) return 8
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SWAGCODE)) return 6
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SEARCH)) return 23
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.ANSWER)) return 16
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.WATCH)) return 17
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.HOMETAB)) return 20
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SHOPTAB)) return 27
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SWAGO)) return 21
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.LEDGER)) return 24
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.ONBOARDING)) return 25
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.REDEEM)) return 26
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.INVITE)) return 22
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.OFFER)) return 13
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.REVU)) return 10
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.GAMES)) return 30
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.ADJOE)) return 18
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SWAGBUCKS)) return 11
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SWAGCODEPLAINTEXT)) return 7
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.INSTORE)) return 14
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.SETTING)) return 15
                   if (deepLinkMatches(aPastPath, DeepLinkEnum.MAGIC_RECEIPTS)) return 28
                   // The play segment only needs to contain the keyword
                   if (aPastPath.contains(DeepLinkEnum.PLAY.toString(), ignoreCase = true)) return 29
                   // Unlike PLAY, this keyword and the others need a whole-segment,
                   // case-insensitive match.
                   if (deepLinkMatches(
                           aPastPath,
                           DeepLinkEnum.OFFER_DETAIL_SCREEN_GROUP
                       )
                   ) return 31
               }
               // Reached when the path is empty or no segment matched; the caller stores -1 as the
               // alert type.
               return -1
           }
       }
    }

    /**
     * Compares against the enum constant's toString, ignoring case, so "SHOP" and "shop" both
     * match.
     */
    private fun deepLinkMatches(deepLinkUrl: String, deeplinkEnum: DeepLinkEnum): Boolean {
        return deepLinkUrl.equals(
            deeplinkEnum.toString(), ignoreCase = true
        )
    }

    /**
     * Routes a tapped push by login state. With no stored token it opens login and passes along
     * all content so it survives sign-in. Otherwise it opens the rewards web view or the home
     * screen.
     */
    private fun addNotification(
        activity: Context, mess: String?, weblink: String?, deeplink: String?,
        htmlpage: String?, sharetext: String?
    ) {
        // getString("token")!! throws if the preference returns null; an empty string means logged
        // out.
        if (SBmobileApplication.getInstance().preferenceManager.getString("token")!!.isEmpty()) {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK starts login in a fresh task, and NEW_TASK is required
            // because the start goes through the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("weblink", weblink)
            intent.putExtra("mess", mess)
            intent.putExtra("deeplink", deeplink)
            intent.putExtra("html_page", htmlpage)
            intent.putExtra("share_text", sharetext)
            intent.putExtra("event_tags", eventTags)
            // Tells LoginActivity which fragment to show, under the key read from resources.
            intent.putExtra(activity.getString(R.string.key_tag), LoginFragment.CLASS_NAME)
            SBmobileApplication.getInstance().startActivity(intent)
        } else {
            // The "My_Rewards" shortcut applies only when the SDK is ready; otherwise every deep
            // link goes to the home screen.
            if (SBmobileApplication.isSdkReady) {
                if (deeplink != null) {
                    val uri = Uri.parse(deeplink)
                    val pathSegments = uri.pathSegments
                    // Unlike the keyword checks in DeepPushType, this segment test is exact and
                    // case-sensitive.
                    if (pathSegments != null && pathSegments.contains("My_Rewards")) {
                        openGiftCardsWebview()
                    } else {
                        gotoHomePage(
                            activity, weblink, mess, deeplink, htmlpage, sharetext,
                            eventTags
                        )
                    }
                } else {
                    gotoHomePage(
                        activity, weblink, mess, deeplink, htmlpage, sharetext,
                        eventTags
                    )
                }
            } else {
                gotoHomePage(
                    activity, weblink, mess, deeplink, htmlpage, sharetext,
                    eventTags
                )
            }
        }
    }

    /**
     * Public entry that opens HomeActivity in a cleared task with the same extras as the login
     * route. It sets the application's recordingStarted flag before starting.
     */
    fun gotoHomePage(
        activity: Context, weblink: String?, mess: String?, deeplink: String?,
        htmlpage: String?, sharetext: String?, eventTags: HashMap<String, String?>?
    ) {
        // Set on every home launch, whether or not the push carried any content.
        SBmobileApplication.recordingStarted = true
        val intent = Intent(activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("weblink", weblink)
        intent.putExtra("mess", mess)
        intent.putExtra("deeplink", deeplink)
        intent.putExtra("html_page", htmlpage)
        intent.putExtra("share_text", sharetext)
        intent.putExtra("event_tags", eventTags)
        SBmobileApplication.getInstance().startActivity(intent)
    }

    /**
     * Will add Notification with deep link url
     */
    private fun addNotificationDeepLink(activity: Context, mess: String?, deeplink: String?) {
        // Each wrapper passes exactly one content value and nulls for the rest, so the receiver
        // sees a single kind of content.
        addNotification(activity, mess, null, deeplink, null, null)
    }

    /**
     * Will add notification with html page content
     */
    private fun addNotificationHtmlPage(activity: Context, mess: String?, htmlpage: String?) {
        addNotification(activity, mess, null, null, htmlpage, null)
    }

    /**
     * Will add notification with sharing content
     */
    private fun addNotificationShareText(activity: Context, mess: String?, sharetext: String?) {
        addNotification(activity, mess, null, null, null, sharetext)
    }

    /**
     * Will add notification with web link
     */
    private fun addNotificationWebLink(activity: Context, mess: String?, weblink: String?) {
        addNotification(activity, mess, weblink, null, null, null)
    }

    private fun openGiftCardsWebview() {
        // The URL comes from DynamicUrlBuilder for the MYREWARDS constant; the title extra is set
        // to an empty string.
        val url =
            DynamicUrlBuilder.buildRedirectUrl(ApiConstants.MYREWARDS)
        val intent =
            Intent(SBmobileApplication.getInstance(), InAppWebView::class.java)
        intent.putExtra("inapp-webview-source", true)
        intent.putExtra("inapp-webview-url", url)
        intent.putExtra("inapp-webview-title", "")
        // CLEAR_TOP reuses an InAppWebView already in the task by removing the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        SBmobileApplication.getInstance().startActivity(intent)
    }

    /**
     * Reloads the swag code if the current activity is the swag code input screen
     */
    private fun updateSwagcode() {
        // Called right after startActivity, so it checks whichever activity the app tracks at that
        // moment, and it swallows any failure, including a missing current activity.
        try {
            val activity = SBmobileApplication.getInstance().currentActivity!!
            if (activity is SwagcodeInputActivity) {
                activity.loadSwagcodeSafely()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the tags to add and remove from the event tags to the channel
     */
    override fun OnClickOKButton(events: HashMap<String, String>?) {
        // Expects the eventTags shape: "add" and "remove" map to JSON text of a tag list, and
        // either may be absent.
        if (events == null) return
        val addSet: MutableSet<String> = HashSet()
        // Gson returns null for a null string, so an absent key gives a null list, which the
        // checks below guard against.
        val addTagList = Gson().fromJson(
            events["add"],
            JsonList::class.java
        )
        val removeTagList = Gson().fromJson(
            events["remove"],
            JsonList::class.java
        )
        if (events["add"] != null) {
            // optString() converts each entry to a String, and the set collapses duplicate tags.
            for (jsonValue in Objects.requireNonNull(addTagList)) {
                addSet.add(jsonValue.optString())
            }
        }
        val removeSet: MutableSet<String> = HashSet()
        if (events["remove"] != null) for (jsonValue in Objects.requireNonNull(removeTagList)) {
            removeSet.add(jsonValue.optString())
        }
        // Additions and removals go through one editor and are committed together by apply().
        val mEditor = UAirship.shared().channel.editTags()
        mEditor.addTags(addSet)
        mEditor.removeTags(removeSet)
        mEditor.apply()
    }

    /**
     * Records a received push without navigating. The date is the current epoch millis as text,
     * and member_id is "0" when no token is stored.
     */
    fun handleNotification(message: PushMessage) {
        val model = PushAlertBean()
        model.date = System.currentTimeMillis().toString()
        model.message = message.alert
        model.title = message.title
        model.member_id =
            if (SBmobileApplication.getInstance().preferenceManager.getString("token")!!
                    .isEmpty())
                "0"
            else
                SBmobileApplication.getInstance().preferenceManager.getString("member_id_key")!!
        // Collect the tag add and remove payloads of the push actions
        if (message.actions
                .containsKey("^+t") || message.actions
                .containsKey("^-t")
        ) {
            try {
                // Not reset when the push has no tag action, so tags from an earlier push stay in
                // the field.
                eventTags = HashMap()
                // The tag list is turned into JSON text so it can be carried in the HashMap and
                // parsed back as a JsonList in OnClickOKButton.
                val addTag =
                    if (message.actions.containsKey("^+t")) Gson().toJson(
                        (message.actions["^+t"]!! as ActionValue).list
                    ) else null
                val rmTag =
                    if (message.actions.containsKey("^-t")) Gson().toJson(
                        (message.actions["^-t"]!! as ActionValue).list
                    ) else null
                // Only the key test decides the value; a missing key already leaves addTag null.
                eventTags!!["add"] = if (message.actions
                        .containsKey("^+t")
                ) addTag else null
                eventTags!!["remove"] = if (message.actions
                        .containsKey("^-t")
                ) rmTag else null
            } catch (e: Exception) {
                // A failed cast or serialisation leaves eventTags with only the entries set before
                // the error.
                e.printStackTrace()
            }
        }
        // Precedence is "^s", then "^p", then "^d", then "^u"; a push carrying both "^d" and "^u"
        // is stored as a deep link and weblink is left unchanged.
        if (message.actions["^s"] != null) {
            shareText =
                (message.actions["^s"]!! as ActionValue).string
            // Share-text records keep the bean's default alert type and get no deeplinkUrl.
            SBmobileApplication.getInstance().getOrCreateDatabase().pushAlertDao()
                .insert(model)
        } else if (message.actions["^p"] != null) {
            htmlPage = (message.actions["^p"]
                    as ActionValue?)?.string
            // HTML pages are stored with type 9 and the page content in deeplinkUrl.
            model.swagcode_alert_type = 9
            model.deeplinkUrl = htmlPage
            SBmobileApplication.getInstance().getOrCreateDatabase().pushAlertDao()
                .insert(model)
        } else if (message.actions["^d"]
            != null
        ) {
            deeplink =
                (message.actions["^d"]
                        as ActionValue?)?.string
            // The stored type is the code from DeepPushType, or -1 when nothing in the path
            // matched.
            val deepURLType = DeepPushType(deeplink)
            model.swagcode_alert_type = deepURLType
            model.deeplinkUrl = deeplink
            SBmobileApplication.getInstance().getOrCreateDatabase().pushAlertDao()
                .insert(model)
        } else if (message.actions["^u"] != null) {
            weblink = (message.actions["^u"]
                    as ActionValue?)?.string
            model.deeplinkUrl = weblink
            // External web links are stored with type 5.
            model.swagcode_alert_type = 5
            SBmobileApplication.getInstance().getOrCreateDatabase().pushAlertDao()
                .insert(model)
        } else {
            // A push with none of the four actions is still stored, with type -1.
            model.swagcode_alert_type = -1
            SBmobileApplication.getInstance().getOrCreateDatabase().pushAlertDao()
                .insert(model)
        }
    }

    /**
     * Opens the app for a tapped push, using the same action precedence as handleNotification but
     * routing instead of storing.
     */
    fun launchNotification(context: Context, message: PushMessage) {
        // Cleared first so a tapped push without tag actions does not forward tags left over from
        // an earlier message.
        eventTags = null
        // Collect the tag add and remove payloads of the push actions
        if (message.actions
                .containsKey("^+t") || message.actions
                .containsKey("^-t")
        ) {
            try {
                eventTags = HashMap()
                val addTag =
                    if (message.actions.containsKey("^+t")) Gson().toJson(
                        (message.actions["^+t"]!! as ActionValue).list
                    ) else null
                val rmTag =
                    if (message.actions.containsKey("^-t")) Gson().toJson(
                        (message.actions["^-t"]!! as ActionValue).list
                    ) else null
                eventTags!!["add"] = if (message.actions
                        .containsKey("^+t")
                ) addTag else null
                eventTags!!["remove"] = if (message.actions
                        .containsKey("^-t")
                ) rmTag else null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (message.actions["^s"] != null) {
            shareText =
                (message.actions["^s"]!! as ActionValue).string
            // Each branch saves its value in the matching field before routing, so later dialog
            // callbacks can read it.
            addNotificationShareText(context, message.alert, shareText)
            // Each branch reloads the swag code right after starting the new screen.
            updateSwagcode()
        } else if (message.actions["^p"] != null) {
            htmlPage = (message.actions["^p"]
                    as ActionValue?)?.string
            addNotificationHtmlPage(context, message.alert, htmlPage)
            updateSwagcode()
        } else if (message.actions["^d"]
            != null
        ) {
            deeplink =
                (message.actions["^d"]
                        as ActionValue?)?.string
            addNotificationDeepLink(context, message.alert, deeplink)
            updateSwagcode()
        } else if (message.actions["^u"] != null) {
            weblink = (message.actions["^u"]
                    as ActionValue?)?.string
            addNotificationWebLink(context, message.alert, weblink)
            updateSwagcode()
        } else {
            // With no recognised action the app still opens, carrying only the alert text and null
            // content extras.
            addNotificationWebLink(context, message.alert, null)
            updateSwagcode()
        }
    }
}
