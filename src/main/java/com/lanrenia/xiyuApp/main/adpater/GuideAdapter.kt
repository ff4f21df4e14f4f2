/*
 * Pages a guide with a ViewPager: each page shows an image picked by its position and has a skip
 * button that calls mOnClick. mDataList gives only the page count and the titles. Views are added
 * in instantiateItem and removed in destroyItem.
 */
package com.lanrenia.xiyuApp.main.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

/**
 *
 * Description:引导页适配器
 */
class GuideAdapter(
    private val mContext: Context,
    private var mDataList: List<String>? = null,
    private var mOnClick:() ->Unit
) : PagerAdapter() {

    override fun getCount(): Int {
        // A null list gives zero pages.
        return mDataList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false)
        //找到view控件
        val img = view.findViewById<AppCompatImageView>(R.id.img)
        val tvSkip = view.findViewById<ShapeTextView>(R.id.tvSkip)
        val resources = mContext.resources
        // Page 0 looks up the mipmap "icon_guide_0" by name, and getIdentifier returns 0 when no
        // such resource exists.
        val imgId =
            resources.getIdentifier("icon_guide_$position", "mipmap", mContext.packageName)
        img?.setImageResource(imgId)
        // Every page's skip button runs the same callback.
        tvSkip?.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            mOnClick()
        }))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        obj as View
        // Returning POSITION_NONE makes the pager rebuild every page when notifyDataSetChanged is
        // called.
        return POSITION_NONE
    }


    override fun getPageTitle(position: Int): CharSequence? {
        // Gives null for a position outside the list or when the list is null.
        return mDataList?.getOrNull(position)
    }
}
