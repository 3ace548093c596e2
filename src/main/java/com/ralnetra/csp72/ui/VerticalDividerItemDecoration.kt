package com.ralnetra.csp72.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until setDrawable has been called.
        divider?.let { divider ->
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // There is no divider after the last item. With 5 items, last is 4, so the children
            // showing items 0 to 3 get one each. With 0 or 1 items, nothing is drawn.
            val last = (parent.adapter?.itemCount ?: 0) - 1

            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                if (parent.getChildAdapterPosition(child) in 0 until last) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts below the child's bottom margin and is intrinsicHeight
                    // tall.
                    val top = child.bottom + params.bottomMargin
                    divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                    divider.draw(c)
                }
            }
        }
    }

    fun setDrawable(drawable: Drawable) {
        this.divider = drawable
    }
}
