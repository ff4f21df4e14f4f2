/*
 * Binds each anchor's head image and nickname into a row of a list of house users.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseUserAnchorInfoBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import android.widget.ImageView

class ShowHouseInfoAdapter : BaseQuickAdapter<HouseUserAnchorInfoBean, BaseViewHolder>(R.layout.layout_show_house_info_item) {

    override fun convert(helper: BaseViewHolder, item: HouseUserAnchorInfoBean) {
        // The image loads with the application context rather than the adapter's context.
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.headImg,helper.getView<ImageView>(R.id.userHead))
        helper.setText(R.id.tvUserName,item.nickname)
    }
}
