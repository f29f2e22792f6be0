/*
 * Builds a tree of support dialogs. Each Branch carries optional title, description and icon
 * resources and a list of child branches. Opening a branch shows one card per child in a flexbox,
 * and tapping a card opens that child's dialog in turn, so navigation walks down the tree.
 */
package net.velbedor.pollpay.dialogs

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout

import net.velbedor.pollpay.R
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.setGone

open class Branch(
        @StringRes var title: Int? = null,
        @StringRes var desc: Int? = null,
        @DrawableRes var icon: Int? = null,
        var branches: MutableList<Branch> = mutableListOf()
) {
    open fun openDialog(context: Context) {
        // A branch with exactly one child skips its own dialog and opens the child's instead, so a
        // chain of single children lands on the first node with zero or several children.
        if (branches.size == 1) {
            branches[0].openDialog(context)
            return
        }

        // The dialog layout is the receiver of this block
        DefaultDialog.show(context, R.layout.dialog_support_tree) {
            findViewById<TextView>(R.id.support_title).let {
                title?.let { text -> it.text = context.getString(text) }
                // A null resource hides the view entirely rather than leaving an empty line.
                it.setGone(title == null)
            }

            findViewById<TextView>(R.id.support_desc).let {
                desc?.let { text -> it.text = context.getString(text) }
                it.setGone(desc == null)
            }

            val inflater = LayoutInflater.from(context)
            val container = findViewById<FlexboxLayout>(R.id.branch_container)

            branches.forEach { branch ->
                val branchLayout = inflater.inflate(R.layout.card_support_tree, container, false)

                // With no icon or title set, the card keeps whatever its inflated layout holds.
                branch.icon?.also {
                    branchLayout.findViewById<ImageView>(R.id.ivSupportImage).setImageResource(it)
                }

                branch.title?.also {
                    branchLayout.findViewById<TextView>(R.id.tvSupportText).text = context.getString(it)
                }

                // Each click opens the child's dialog from here, which can again short-circuit to
                // a single grandchild.
                branchLayout.setOnClickListener {
                    branch.openDialog(context)
                }

                container.addView(branchLayout)
            }
        }
    }
}
