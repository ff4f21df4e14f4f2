/*
 * Binds each DanmakuGiftData to a banner row in one of two shapes. broadcastType 5 shows the
 * sender's avatar and name, an action word chosen from actionType, and the level name in fixed
 * purple with the level image. Any other type shows the sender, "赠送", the receiver in the layout's
 * own text colour, both avatars, the gift image and the count. The holder keeps tvName3's original
 * colours so a reused row that was purple can get them back.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.bean.DanmakuGiftData
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 礼物弹幕横幅适配器
 */
class BannerGiftAdapter : BannerAdapter<DanmakuGiftData, BannerGiftAdapter.BannerViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent!! throws if the banner passes no parent.
        val inflater = LayoutInflater.from(parent!!.context)
        // attachToRoot is false because the banner adds the row itself.
        val view = inflater.inflate(R.layout.layout_banner_gift_danmaku, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: DanmakuGiftData,
        position: Int,
        size: Int
    ) {
        holder.run {
            // Both branches set the visibility of every optional view again, because reused
            // holders keep the state of their last item.
            tvNum.visibility = View.GONE
            //广播类型，5:贵族
            data.broadcastType.let {
                if (it == 5) {
                    tvNum.visibility = View.GONE
                    imgLeft.visibility = View.VISIBLE
                    imgRight.visibility = View.GONE

                    tvName1.text = data.senderNickname
                    // actionType "1" gives 开通贵族, "2" gives 续费贵族, and any other value gives 升级贵族.
                    tvName2.text = if (data.actionType == "1") "开通贵族"
                    else if (data.actionType == "2") "续费贵族"
                    else "升级贵族"
                    tvName3.text = data.levelName
                    // This colour stays on the view until the other branch resets it.
                    tvName3.setTextColor(Color.parseColor("#7D59D0"))

                    GlideUtils.loadUrl(imgGift.context, data.levelImg, imgGift)
                    GlideUtils.loadUrl(imgLeft.context, data.senderHeadImg, imgLeft)

                } else {
                    tvNum.visibility = View.VISIBLE
                    //显示发送者
                    imgLeft.visibility=View.VISIBLE
                    imgRight.visibility=View.VISIBLE

                    tvNum.text= "x${data.giftCount}"
                    tvName2.text="赠送"
                    tvName3.text=data.receiverNickname
                    // The layout's original ColorStateList is restored, undoing the purple from a
                    // level-5 bind.
                    tvName3.setTextColor(tvName3Colors)
                    tvName1.text=data.senderNickname

                    GlideUtils.loadUrl(imgGift.context,  data.giftImg, imgGift)
                    GlideUtils.loadUrl(imgRight.context, data.receiverHeadImg, imgRight)
                    GlideUtils.loadUrl(imgLeft.context, data.senderHeadImg, imgLeft)
                }
            }
        }
    }

    class BannerViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        var tvNum: TextView
        var imgGift: RoundedImageView
        var imgRight: RoundedImageView
        var imgLeft: RoundedImageView
        var tvName3: TextView
        var tvName2: TextView
        var tvName1: TextView
        init {
            tvNum=view.findViewById(R.id.tvNum)
            imgGift=view.findViewById(R.id.imgGift)
            imgRight=view.findViewById(R.id.imgRight)
            imgLeft=view.findViewById(R.id.imgLeft)
            tvName3=view.findViewById(R.id.tvName3)
            tvName2=view.findViewById(R.id.tvName2)
            tvName1=view.findViewById(R.id.tvName1)
        }
        /**
         * Property initializers run in order with the init block, so tvName3 is already assigned
         * when its colours are captured.
         */
        val tvName3Colors = tvName3.textColors
    }
}
