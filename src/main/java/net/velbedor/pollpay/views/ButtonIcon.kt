/*
 * Compound view that inflates an icon-and-label layout into itself and fills the label and image
 * once, from XML attributes, while it is being built; nothing updates them afterward.
 */
package net.velbedor.pollpay.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.velbedor.pollpay.R

class ButtonIcon : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_button_icon, this)
        val textView = findViewById<TextView>(R.id.content)
        val imageView = findViewById<ImageView>(R.id.icon)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonIcon)
        textView.text = typedArray.getString(1)
        // Index 0 holds the icon; if it is absent, 0 is passed as the resource id.
        imageView.setImageResource(typedArray.getResourceId(0, 0))
        typedArray.recycle()
    }
}
