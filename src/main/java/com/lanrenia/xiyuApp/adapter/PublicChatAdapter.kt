/*
 * Shows a chat list of MaiWeiBean messages in four layouts (sent text, sent voice, received text
 * and received voice), chosen by each item's showMsgType through the inner delegate. Every row
 * first gets the sender header from setUserInfo. Text rows then render emoji text with a selection
 * helper. Voice rows size their bubble by duration and wire a tap that plays the clip through the
 * single AudioPlayer instance. One SelectTextHelper and one AnimationDrawable are held at a time,
 * in adapter fields that each bind or tap overwrites.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class PublicChatAdapter : BaseDelegateMultiAdapter<MaiWeiBean, BaseViewHolder>() {

    /**
     * Holds the helper of the text row bound most recently; setContent destroys it before building
     * the next one.
     */
    private var selectableTextHelper: SelectTextHelper? = null
    /**
     * Animation of the voice row last started; a stop from any row stops this one, whichever row
     * it belongs to.
     */
    private var animationDrawable: AnimationDrawable? = null

    init {
        setMultiTypeDelegate(PucliChatMsgMultiTypeDelegate())
    }

    inner class PucliChatMsgMultiTypeDelegate : BaseMultiTypeDelegate<MaiWeiBean>() {
        init {
            addItemType(SELF_TXT, R.layout.item_self_txt_layout)
            addItemType(SELF_VOICE, R.layout.item_self_voice_layout)
            addItemType(RECEIVE_TXT, R.layout.item_receive_txt_layout)
            addItemType(RECEIVE_VOICE, R.layout.item_receive_voice_layout)
        }

        /**
         * The layout is picked from the item's own showMsgType, so a value other than the four
         * registered constants has no layout here.
         */
        override fun getItemType(data: List<MaiWeiBean>, position: Int): Int {
            return data[position].showMsgType
        }
    }

    override fun convert(holder: BaseViewHolder, item: MaiWeiBean) {
        // There is no else branch, so a view type outside the four constants gets nothing bound.
        when (holder.itemViewType) {
            SELF_TXT, RECEIVE_TXT -> {
                setUserInfo(holder, item)
                setContent(holder, item)
            }

            SELF_VOICE -> {
                setUserInfo(holder, item)
                setVoiceContent(holder, item)
                // Sent-voice rows rotate the play icon 180 degrees, which the received branch does
                // not do; every later icon reset in this branch repeats the rotation.
                holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                    setImageResource(R.mipmap.ic_chat_voice_play)
                    rotation = 180F
                }
                // Each bind replaces the listener, so the closure refers to the current item and
                // holder.
                holder.itemView.findViewById<ShapeConstraintLayout>(R.id.voiceLayout).setOnClickListener {
                    // Swapping in the animation resource first is what lets the cast below get an
                    // AnimationDrawable from the image's drawable.
                    holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                        setImageResource(R.drawable.anim_play_voice_receive)
                    }
                    //如果正在播放，则暂停
                    if (AudioPlayer.getInstance()?.isPlaying == true) {
                        AudioPlayer.getInstance()?.stopPlay()
                        animationDrawable?.stop()
                        holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                            setImageResource(R.mipmap.ic_chat_voice_play)
                            rotation = 180F
                        }
                    } else {
                        //开始播放
                        holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                            rotation = 180F
                        }
                        animationDrawable =
                            holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).drawable as AnimationDrawable

                        animationDrawable?.start()
                        // A null url is passed as an empty string; on completion the animation
                        // stops and the static icon returns.
                        AudioPlayer.getInstance().startPlay(item.url?:"", object : AudioPlayer.Callback {
                            override fun onCompletion(success: Boolean?) {
                                animationDrawable?.stop()
                                holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                                    setImageResource(R.mipmap.ic_chat_voice_play)
                                    rotation = 180F
                                }
                            }
                        })
                    }

                }
            }

            RECEIVE_VOICE -> {
                setUserInfo(holder, item)
                setVoiceContent(holder, item)
                holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                    setImageResource(R.mipmap.ic_chat_voice_play)

                }
                // Same flow as the sent-voice listener, without the 180-degree rotation.
                holder.itemView.findViewById<ShapeConstraintLayout>(R.id.voiceLayout).setOnClickListener {
                    holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                        setImageResource(R.drawable.anim_play_voice_receive)
                    }
                    //如果正在播放，则暂停
                    if (AudioPlayer.getInstance()?.isPlaying == true) {
                        AudioPlayer.getInstance()?.stopPlay()
                        animationDrawable?.stop()
                        holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                            setImageResource(R.mipmap.ic_chat_voice_play)
                        }
                    } else {
                        //开始播放
                        animationDrawable =
                            holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).drawable as AnimationDrawable

                        animationDrawable?.start()
                        AudioPlayer.getInstance().startPlay(item.url?:"", object : AudioPlayer.Callback {
                            override fun onCompletion(success: Boolean?) {
                                animationDrawable?.stop()
                                holder.itemView.findViewById<ImageView>(R.id.audioPlayImage).apply {
                                    setImageResource(R.mipmap.ic_chat_voice_play)
                                }
                            }
                        })
                    }

                }

            }
        }
    }

    /**
     * The bubble width grows linearly with duration above minW and is clamped to the range minW to
     * screenW. Example: with screenW 600 px and minW 150 px, a 30 s clip gives 600*30/60+150 = 450
     * px, and any clip of 45 s or more ends at 600 px.
     */
    private fun setVoiceContent(holder: BaseViewHolder, item: MaiWeiBean) {

        holder.itemView.findViewById<TextView>(R.id.audio_time_tv).text = item.duration.toString() + "\""
        // Space left after subtracting 160 dp from the screen width; the arithmetic is integer, so
        // the product divided by 60 is truncated.
        val screenW = PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 120f + 40f)
        val minW = PixelUtils.dip2px(context, 50f)
        var len = screenW * item.duration / 60 + minW
        if (len > screenW) {
            len = screenW
        } else if (len < minW) {
            len = minW
        }
        val params = holder.itemView.findViewById<LinearLayout>(R.id.audio_content_ll).layoutParams
        params.width = len
        holder.itemView.findViewById<LinearLayout>(R.id.audio_content_ll).layoutParams = params
    }


    private fun setContent(holder: BaseViewHolder, item: MaiWeiBean) {
        holder.itemView.findViewById<TextView>(R.id.tvMsgContent).apply {
            isEnabled = false
            isClickable = false
            isFocusable = false
        }
        // The returned flag is passed to the builder as its emoji setting.
        val isEmoji: Boolean =
            FaceManager.handlerEmojiText(holder.itemView.findViewById<TextView>(R.id.tvMsgContent), item.content?:"", false)
        // One helper is kept at a time: the previous one is destroyed before this row's helper is
        // built.
        if (selectableTextHelper != null) {
            selectableTextHelper?.destroy()
        }
        selectableTextHelper =
            SelectTextHelper.Builder(holder.itemView.findViewById<TextView>(R.id.tvMsgContent))
                .setIsEmoji(isEmoji)
                .build()
    }

    private fun setUserInfo(holder: BaseViewHolder, item: MaiWeiBean) {
        // vipLevel serves both as the flag that hides the VIP icon when null or empty and as the
        // image URL loaded into it.
        holder.setGone(R.id.vipUserIcon, item.vipLevel.isNullOrEmpty())
        GlideLoaderHelper.loadUrl(context, item.vipLevel?:"", holder.itemView.findViewById<ImageView>(R.id.vipUserIcon))
        // The owner and admin badges show only when isFz or isAdmin equals "1".
        holder.setGone(R.id.roomManagerLayout, item.isFz != "1")
        holder.setGone(R.id.roomAdminLayout, item.isAdmin != "1")

        GlideLoaderHelper.loadCircleUrl(context, item.headImg?:"", holder.itemView.findViewById<ImageView>(R.id.userBigIcon))
        holder.setText(R.id.tvUserName, item.nickname?:"")
        // A new LevelHolder2 is made on each bind for the wealth level views and another for the
        // popularity level views.
        LevelHolder2(context, holder.itemView.findViewById(R.id.ivLevel1), holder.itemView.findViewById(R.id.tvCaiFu))
            .setWealthLevel(item.caiLevel)

        LevelHolder2(context, holder.itemView.findViewById(R.id.ivLevel2), holder.itemView.findViewById(R.id.tvRenQi))
            .setPopularityLevel(item.meiLevel)

    }

    /**
     * View type ids returned by showMsgType and registered with the delegate's layouts.
     */
    companion object {
        const val SELF_TXT = 1
        const val SELF_VOICE = 2
        const val RECEIVE_TXT = 3
        const val RECEIVE_VOICE = 4
    }
}
