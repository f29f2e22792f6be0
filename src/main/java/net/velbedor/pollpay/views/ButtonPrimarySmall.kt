/*
 * Smaller variant of the card button that inflates its own layout and looks up the card and the
 * label. It applies the XML text and colour through setters that copy each value onto those views.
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

class ButtonPrimarySmall : LinearLayout {
    /**
     * The initial empty string is stored without running the setter, so the label changes only on
     * later assignments.
     */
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
    private val textView: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_button_primary_small, this)
        cardView = findViewById(R.id.cardView) as CardView
        textView = findViewById(R.id.content) as TextView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonPrimarySmall)
        // An absent text attribute becomes an empty string, and an absent colour falls back to
        // colorPrimary as a colour value.
        text = typedArray.getString(R.styleable.ButtonPrimarySmall_text) ?: ""
        cardBackgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorPrimary))
        typedArray.recycle()
    }
}
