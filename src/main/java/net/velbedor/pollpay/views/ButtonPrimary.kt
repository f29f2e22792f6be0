/*
 * Card-style button that inflates its layout into itself and finds the card and the label. It then
 * routes XML attribute values through the text and cardBackgroundColor setters, which copy each
 * stored value onto those child views.
 */
package net.velbedor.pollpay.views

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import net.velbedor.pollpay.R

class ButtonPrimary : LinearLayout {
    var text: String = ""
        set(value) {
            field = value
            textView.text = field
        }
    @ColorRes
    var cardBackgroundColor: Int = R.color.colorPrimary
        set(@ColorRes value) {
            field = value
            cardView.setCardBackgroundColor(field)
        }
    private val cardView: CardView
    val textView: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_button_primary, this)
        // Both child lookups must come before the setter calls below, because each setter writes
        // straight to a child view.
        cardView = findViewById(R.id.cardView) as CardView
        textView = findViewById(R.id.content) as TextView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonPrimary)
        text = typedArray.getString(1) ?: ""
        // This passes a resolved colour value, not a resource id; if the attribute is absent,
        // colorPrimary is used.
        cardBackgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorPrimary))
        typedArray.recycle()
    }
}
