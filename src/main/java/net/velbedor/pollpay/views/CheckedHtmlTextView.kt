/*
 * Checkable text view that can show an HTML string resource, either named in XML or passed later
 * to setHtml, which parses the markup into styled text.
 */
package net.velbedor.pollpay.views

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.StringRes
import android.text.Html
import android.util.AttributeSet
import android.widget.CheckedTextView
import net.velbedor.pollpay.R

class CheckedHtmlTextView : CheckedTextView {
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
        // Views built in code have no attributes to read, so setup stops here.
        if (attrs == null) {
            return
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckedHtmlTextView)
        val res = typedArray.getResourceId(0, 0)
        // A resource id of 0 means no attribute was given, so the text is left unchanged.
        if (res != 0) {
            setHtml(res)
        }
        typedArray.recycle()
    }

    fun setHtml(@StringRes res: Int) {
        setText(Html.fromHtml(resources.getString(res)))
    }
}
