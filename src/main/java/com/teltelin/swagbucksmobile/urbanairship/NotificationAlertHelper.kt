/*
 * Shows a push-notification alert as a full-screen translucent dialog and turns the notification's
 * deep link into a screen type plus a Bundle of parameters. The dialog is shown during
 * construction, since the init block calls displayUrbanAirshipDialog, so building an instance
 * through Builder or the constructor is what displays it. When the visit button is pressed,
 * getDeepLinkType parses the deep link and stores the matched type in pushType. That Bundle and
 * pushType then go to the deep-link callback, while the plain callback receives the web link.
 * shareText is a separate helper that sends plain text to any app that accepts it.
 */
package com.teltelin.swagbucksmobile.urbanairship

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.urbanairship.util.UriUtils
import unnamed.ViewInstrumentation as TextSetter
import unnamed.UrbanAlertDialogLayoutBinding
import unnamed.UrbanDialogCallbacks

class NotificationAlertHelper(
    activity: Activity?,
    mtitle: String?,
    deeplink: String?,
    webLink: String?,
    mMessage: String?,
    callBackUrbanDialogDeepLink: UrbanDialogCallbacks.CallBackUrbanDialogDeepLink?,
    callBackUrbanDialog: UrbanDialogCallbacks.CallBackUrbanDialog?
) {

    var activity: Activity? = null
    /**
     * Holds the type name chosen by the most recent successful getDeepLinkType call; a call that
     * matches nothing leaves the earlier value in place. It is declared above the init block, so
     * its null initializer runs before the dialog is built.
     */
    var pushType: String? = null

    /**
     * Builds and shows the dialog and wires both buttons; it keeps no reference to the dialog,
     * which the click listeners capture.
     */
    private fun displayUrbanAirshipDialog(
        activity: Activity?,
        titleParameter: String?,
        msg: String?,
        webLink: String?,
        deeplink: String?,
        callBackUrbanDialog: UrbanDialogCallbacks.CallBackUrbanDialog?,
        callBackUrbanDialogDeepLink: UrbanDialogCallbacks.CallBackUrbanDialogDeepLink?
    ) {
        // With no activity there is nothing to attach to, so no dialog is shown and neither
        // callback can fire.
        activity ?: return
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        // Inflated with a null parent and no attach; the root is handed to the dialog at
        // setContentView below.
        val ug = DataBindingUtil.inflate<UrbanAlertDialogLayoutBinding>(activity.layoutInflater, R.layout.urban_alert_dialog_layout, null, false)
        val binding = ug
        // A null, empty or whitespace-only title falls back to the app name string.
        val title =
            if (titleParameter == null || titleParameter.isBlank()) activity.resources.getString(R.string.app_name) else titleParameter
        TextSetter.setTextTracked(binding.titleView, title)
        // With neither link present the dialog has a single OK button: the visit button is hidden
        // and the cancel button takes the full width with margins and padding.
        if (deeplink == null && webLink == null) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                2.0f
            )
            binding.cancelButton.layoutParams = params
            TextSetter.setTextTracked(binding.cancelButton, activity.getString(R.string.btn_ok))
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val context = activity.applicationContext
            // The 20 dp is multiplied by screen density, e.g. density 3.0 gives 60 px for the
            // margins and padding.
            val margin = (20F * context.resources.displayMetrics.density).toInt()
            param.setMargins(margin, 0, margin, margin)
            // This replaces the weighted params assigned above, so the width, height and margins
            // come from these params.
            binding.cancelButton.layoutParams = param
            binding.cancelButton.setPadding(margin, margin, margin, margin)
            binding.visitButton.visibility = View.GONE
        }
        dialog.setContentView(binding.root)
        TextSetter.setTextTracked(binding.messageView, msg)
        // A deep link takes precedence over a web link for the button label; with both null the
        // button is already hidden and no label is set.
        if (deeplink != null) {
            TextSetter.setTextTracked(binding.visitButton, activity.getString(R.string.view_txt))
        } else if (webLink != null) {
            TextSetter.setTextTracked(binding.visitButton, activity.getString(R.string.visit_link_txt))
        }
        binding.cancelButton.setOnClickListener {
            TextSetter.trackClick(it)
            // Swaps the activity's intent for an empty one, so code that later reads
            // activity.intent no longer sees the notification's extras.
            activity.intent = Intent()
            dialog.dismiss()
            callBackUrbanDialog?.onClickCancel()
        }
        // Both callbacks may fire, in this order; either is skipped when null.
        binding.visitButton.setOnClickListener {
            TextSetter.trackClick(it)
            dialog.dismiss()
            callBackUrbanDialog?.onClickVisit(dialog, webLink)
            // Arguments are evaluated left to right, so getDeepLinkType runs and sets pushType
            // before pushType is read as the third argument.
            callBackUrbanDialogDeepLink?.onClickVisit(
                dialog,
                getDeepLinkType(activity, deeplink),
                pushType
            )
        }
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is only shown while the activity is alive.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Copies the URI's query parameters into a Bundle and always returns a non-null Bundle. For
     * example, ?id=5&tag=a&tag=b gives id as the string "5" and tag as the list [a, b].
     */
    @SuppressLint("RestrictedApi")
    private fun parseOptions(deepLink: Uri): Bundle? {
        val options = Bundle()
        val params: Map<String, List<String>> = UriUtils.getQueryParameters(deepLink)

        for (key in params.keys) {
            val values: List<String> = params[key]!!
            // A key whose value list is empty is left out of the Bundle.
            if (values.size == 1) {
                options.putString(key, values[0])
            } else if (values.size > 1) {
                options.putStringArrayList(key, ArrayList(values))
            }
        }

        return options
    }

    /**
     * parse the deeplink and return the bundle ( parameters) and set the deeplink(class name) in pushType
     */
    fun getDeepLinkType(context: Context?, deeplink: String?): Bundle? {
        // A null deep link, or a URI without path segments, yields null and leaves pushType
        // unchanged.
        val uri = Uri.parse(deeplink ?: return null)
        val pathSegments: List<String> = uri.pathSegments ?: return null

        when {
            // The discovertab path needs a non-null context; a missing "tab" query parameter
            // falls back to SWAGBUCKS.
            pathSegments.contains("discovertab") -> {
                // Tab positions 1, 2 and 3 map to GAMES, REVU and ADJOE; any other position also
                // falls to SWAGBUCKS.
                val discoverTabPos =
                    uri.getQueryParameter("tab")?.let { AppUtility.getDiscoverTabPos(context!!, it) }
                pushType = when (discoverTabPos) {
                    1 -> {
                        DeepLinkEnum.GAMES.toString()
                    }
                    2 -> {
                        DeepLinkEnum.REVU.toString()
                    }
                    3 -> {
                        DeepLinkEnum.ADJOE.toString()
                    }
                    else -> {
                        DeepLinkEnum.SWAGBUCKS.toString()
                    }
                }
                val bundle = Bundle()
                // The returned Bundle is a marker whose key and value are both the type name.
                bundle.putString(pushType, pushType)
                return bundle
            }
        }


        var deepLinkType: String

        // Segments are scanned in order, and the first segment that matches any branch decides the
        // result. Within one segment the branches are tried top to bottom.
        for (i in 0 until pathSegments.size) {
            when {
                // Matching ignores case. Types in this group return the URI's query parameters
                // through parseOptions.
                pathSegments[i].equals(DeepLinkEnum.SHOP.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SHOP.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.SWAGCODE.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SWAGCODE.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.SEARCH.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SEARCH.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.ANSWER.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.ANSWER.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.WATCH.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.WATCH.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.HOMETAB.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.HOMETAB.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.SHOPTAB.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SHOPTAB.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.SWAGO.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SWAGO.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.LEDGER.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.LEDGER.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.My_Rewards.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.My_Rewards.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.REDEEM.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.REDEEM.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.ONBOARDING.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.ONBOARDING.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }

                pathSegments[i].equals(DeepLinkEnum.INVITE.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.INVITE.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                pathSegments[i].equals(DeepLinkEnum.OFFER.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.OFFER.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
                // Types from here through PLAY return only a marker Bundle keyed by the type name,
                // and the query parameters are dropped.
                pathSegments[i].equals(DeepLinkEnum.REVU.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.REVU.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.GAMES.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.GAMES.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.ADJOE.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.ADJOE.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.SWAGBUCKS.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SWAGBUCKS.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.SWAGCODEPLAINTEXT.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SWAGCODEPLAINTEXT.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.INSTORE.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.INSTORE.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.SETTING.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.SETTING.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }
                pathSegments[i].equals(DeepLinkEnum.MAGIC_RECEIPTS.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.MAGIC_RECEIPTS.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }

                // Unlike the other branches, this one matches any segment that contains PLAY's
                // text, not only an equal one. Earlier branches still take segments that equal
                // their own values.
                pathSegments[i].contains(DeepLinkEnum.PLAY.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.PLAY.toString()
                    pushType = deepLinkType
                    val bundle = Bundle()
                    bundle.putString(deepLinkType, deepLinkType)
                    return bundle
                }

                // This branch sits after PLAY, so it matches only when the segment does not also
                // contain PLAY's text.
                pathSegments[i].equals(DeepLinkEnum.OFFER_DETAIL_SCREEN_GROUP.toString(), true) -> {
                    deepLinkType = DeepLinkEnum.OFFER_DETAIL_SCREEN_GROUP.toString()
                    pushType = deepLinkType
                    return parseOptions(uri)
                }
            }
        }
        // No segment matched; pushType keeps whatever value it held before this call.
        return null
    }

    /**
     * Runs after the property initializers above, so pushType has already been reset to null when
     * the dialog is built.
     */
    init {
        displayUrbanAirshipDialog(
            activity,
            mtitle,
            mMessage,
            webLink,
            deeplink,
            callBackUrbanDialog,
            callBackUrbanDialogDeepLink
        )
    }

    //region <builder pattern>
    class Builder {
        var activity: Activity? = null
        var title: String? = null
        var deepLink: String? = null
        var WebLink: String? = null
        var mMessage: String? = null
        var callBackUrbanDialog: UrbanDialogCallbacks.CallBackUrbanDialog? = null
        var callBackUrbanDialogDeepLink: UrbanDialogCallbacks.CallBackUrbanDialogDeepLink? = null

        fun with(activity: Activity?): Builder {
            this.activity = activity
            return this
        }

        fun setTitle(mtitle: String?): Builder {
            title = mtitle
            return this
        }

        fun setWebLink(webLink: String?): Builder {
            WebLink = webLink
            return this
        }

        fun setMessage(mMessage: String?): Builder {
            this.mMessage = mMessage
            return this
        }

        fun setCallBackUrbanDialog(callBackUrbanDialog: UrbanDialogCallbacks.CallBackUrbanDialog?): Builder {
            this.callBackUrbanDialog = callBackUrbanDialog
            return this
        }


        /**
         * Constructing the helper shows the dialog immediately. Arguments follow the constructor's
         * order, with the deep link before the web link and the deep-link callback before the
         * plain one.
         */
        fun build(): NotificationAlertHelper {
            return NotificationAlertHelper(
                activity,
                title,
                deepLink,
                WebLink,
                mMessage,
                callBackUrbanDialogDeepLink,
                callBackUrbanDialog
            )
        }
    }

    //endregion
    companion object {

        /**
         * Starts an ACTION_SEND intent directly, with no chooser. If no installed app handles
         * text/plain, startActivity throws ActivityNotFoundException.
         */
        fun shareText(
            activity: Activity,
            text: String?
        ) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "text/plain"
            activity.startActivity(shareIntent)
        }
    }

}
