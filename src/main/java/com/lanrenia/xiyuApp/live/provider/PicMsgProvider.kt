/*
 * Renders a picture message with the same sender header, new-user badges and header long-press
 * callback as the text-message provider. The only difference is that the image from picUrl is
 * loaded into livePic in place of text and a bubble.
 */
package com.lanrenia.xiyuApp.live.provider

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class PicMsgProvider : BaseItemProvider<LiveMsgItemBean>(){
    /**
     * Items of type 2 are sent to this provider.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_live_pic_layout

    override fun convert(helper: BaseViewHolder , item: LiveMsgItemBean) {
        val adapter=getAdapter() as RoomChatAdapter
        adapter.setUserInfo(helper,item)

        val ivLevel2=helper.getView<View>(R.id.ivLevel2)
        val ivLevel3=helper.getView<AppCompatImageView>(R.id.ivLevel3)

        ivLevel2.visibility = if (item.newUser==1){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The icon badge is shown only for a new user with a non-empty icon URL, the same
        // condition that guards the load below.
        ivLevel3.visibility = if (item.newUser==1)
            if (!item.newUserIcon.isNullOrEmpty()){
                View.VISIBLE
        }else{
            View.GONE
        }else{
            View.GONE
        }
        if (item.newUser==1 && !item.newUserIcon.isNullOrEmpty()){
            GlideUtils.loadUrl(BaseLibSDK.getContext(),item.newUserIcon?:"",ivLevel3)
        }

        // A null picUrl is passed as an empty string, and this call is made on every bind.
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.picUrl?:"",helper.getView(R.id.livePic))

        helper.getView<ConstraintLayout>(R.id.userInfoLayout).setOnLongClickListener {
            val adapterPosition = helper.absoluteAdapterPosition
            if (adapterPosition != -1) {
                // -1 means the holder has no current adapter position, so no callback is sent
                // then.
                adapter.callLongBack?.clickItem(adapterPosition)
            }
            true
        }


    }
}
