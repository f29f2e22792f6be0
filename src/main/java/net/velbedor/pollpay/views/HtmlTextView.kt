/*
 * Text view that shows HTML as styled text, with link movement turned on. Content comes from an
 * XML string resource at construction, or later from either setHtml overload: one takes a resource
 * id and the other takes raw markup.
 */
package net.velbedor.pollpay.views

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.StringRes
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import net.velbedor.pollpay.R

class HtmlTextView : TextView {
    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // This runs before the null check so that views created in code also handle link taps.
        movementMethod = LinkMovementMethod.getInstance()
        if (attrs == null) {
            return
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView)
        val res = typedArray.getResourceId(0, 0)
        if (res != 0) {
            setHtml(res)
        }
        typedArray.recycle()
    }

    fun setHtml(@StringRes res: Int) {
        //noinspection deprecation
        setText(Html.fromHtml(resources.getString(res)))
    }

    /**
     * Parses the given markup directly, for HTML that is built at runtime instead of stored as a
     * resource.
     */
    fun setHtml(html: String) {
        //noinspection deprecation
        setText(Html.fromHtml(html))
    }
}
