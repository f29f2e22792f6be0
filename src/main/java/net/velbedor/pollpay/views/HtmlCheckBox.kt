/*
 * Checkbox whose label can be an HTML string resource, given in XML or by a later setHtml call.
 * Link movement is turned on so that links in the label respond to touch.
 */
package net.velbedor.pollpay.views

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.StringRes
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.CheckBox
import net.velbedor.pollpay.R

class HtmlCheckBox : CheckBox {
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
        // This is set before the null check so that checkboxes created in code also get link
        // handling.
        movementMethod = LinkMovementMethod.getInstance()
        if (attrs == null) {
            return
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlCheckBox)
        val htmlRes = typedArray.getResourceId(0, 0)
        // A resource id of 0 means the attribute was absent, and the label is then left alone.
        if (htmlRes != 0) {
            setHtml(htmlRes)
        }
        typedArray.recycle()
    }

    fun setHtml(@StringRes res: Int) {
        setText(Html.fromHtml(resources.getString(res)))
    }
}
