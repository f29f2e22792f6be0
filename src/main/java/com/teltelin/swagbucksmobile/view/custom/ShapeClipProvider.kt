/*
 * Keeps one reusable clip path and a solid black fill paint, with the shape supplied by a
 * pluggable ClipPathCreator. updatePath rebuilds the stored path from the creator for a given
 * size, and getOutlinePath and getClipPath return that same object, so both reflect the last
 * updatePath call.
 */
package com.teltelin.swagbucksmobile.view.custom

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import unnamed.ClipProvider

class ShapeClipProvider : ClipProvider {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var creator: ClipPathCreator? = null
    /**
     * A bitmap mask is reported as needed only while a creator is set and enabled.
     */
    override fun requiresBitmap(): Boolean {
        return creator != null && creator!!.isEnabled
    }

    override fun getOutlinePath(): Path? {
        return path
    }

    override fun getClipPaint(): Paint {
        return paint
    }

    /**
     * Resetting first leaves the path empty when no creator is set or the creator returns null.
     */
    override fun updatePath(width: Int, height: Int) {
        path.reset()
        val p = createClipPath(width, height)
        if (p != null) path.set(p)
    }

    override fun getClipPath(width: Int, height: Int): Path {
        return path
    }

    /**
     * Returns the clip path from the creator, or null when no creator is set.
     *
     * @param width  of the view
     * @param height of the view
     * @return Path
     */
    fun createClipPath(width: Int, height: Int): Path? {
        return if (creator != null) {
            creator!!.createPath(width, height)
        } else {
            null
        }
    }

    interface ClipPathCreator {
        val isEnabled: Boolean
        fun createPath(width: Int, height: Int): Path?
    }

    fun setClipPathCreator(creator: ClipPathCreator?) {
        this.creator = creator
    }

    init {
        getClipPaint().color = Color.BLACK
        getClipPaint().style = Paint.Style.FILL
        getClipPaint().isAntiAlias = true
        getClipPaint().strokeWidth = 1f
    }
}
