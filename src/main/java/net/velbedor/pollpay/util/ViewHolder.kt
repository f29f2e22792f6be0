/*
 * An open, concrete base class over the abstract RecyclerView.ViewHolder.
 */
package net.velbedor.pollpay.util

import android.support.v7.widget.RecyclerView
import android.view.View

open class ViewHolder(root: View) : RecyclerView.ViewHolder(root)
