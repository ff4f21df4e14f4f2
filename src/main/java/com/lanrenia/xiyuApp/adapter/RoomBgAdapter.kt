/*
 * Binds room-background choices from CommonBean rows. Each row shows item.img cropped to the
 * centre with corners rounded by 10 dp converted to pixels, and a selection mark that appears only
 * while item.isSelect is true.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

/**房间背景列表**/
class RoomBgAdapter(layoutResId: Int) : BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.img ?: "",
            helper.itemView.findViewById<ImageView>(R.id.userBigIcon),
            PixelUtils.dip2px(context, 10f)
        )
        helper.setGone(R.id.ivSelect,!item.isSelect)
    }
}
