/*
 * Rebuilds a row of up to three 24 dp Fresco avatars from the first three list entries, in list
 * order.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.PixelUtils

/** The room's top three contributors, one avatar each, in ranking order. */
class TopThreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    fun setList(list: List<CommonDataListBean.CommonBean>) {
        // Clears the old avatars, so repeated calls replace them rather than append.
        removeAllViews()
        val size = PixelUtils.dip2px(context, 24f)
        list.take(3).forEach {
            // A null avatar URL is passed as an empty string.
            addView(SimpleDraweeView(context).apply { setImageURI(it.uimg ?: "") }, LayoutParams(size, size))
        }
    }
}
