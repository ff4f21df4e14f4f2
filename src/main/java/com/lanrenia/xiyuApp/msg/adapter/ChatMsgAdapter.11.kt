package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import com.zhy.view.flowlayout.FlowLayout
import java.io.File

class ChatMsgAdapter(private val context: Context) :
    ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatMessageDiffCallback()) {

    /**
     * 自己的语音消息
     */
    inner class SelfVoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivPlay : AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val voiceLayout : ShapeConstraintLayout = itemView.findViewById(R.id.voiceLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val tvRead : TextView = itemView.findViewById(R.id.tv_read)

        fun bind(message: ChatMessage,position : Int) {
            tvTime.text = format(message.timestamp ?: 0L)
            // When the formatted time is empty, the row is collapsed with GONE rather than left as
            // blank space.
            tvTime.visibility = if (tvTime.text.isEmpty()) View.GONE else View.VISIBLE
            //加载气泡
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon,R.mipmap.ic_head)
            val soundID: String? = message.originalMessage?.soundElem?.uuid
            // The directory, user id and sound uuid are joined with no separator, and a null uuid
            // appends the text "null".
            val voiceFilePath : String = FileUtils.getPath(BaseLibSDK.getContext()) + MMKVUtils.getUserId() + soundID
            val file : File = File(voiceFilePath)
            ivPlay.let {
                // The icon follows isVoicePlayStatus, so the item must be rebound after that flag
                // changes for the icon to switch.
                it.setImageResource(if (message.isVoicePlayStatus) R.mipmap.ic_kehu_voice_pause else R.mipmap.ic_kehu_voice_play)
            }
            // The duration is followed by a closing quote mark, so 5 shows as 5”.
            tvContent.text = "${message.voiceDuration}”"
            tryUpdateReadStatus(tvRead, message)
            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            //语音点击
            voiceLayout.setOnClickListener { v: View? -> playVoice(message, position) }
            //长按菜单
            voiceLayout.setOnLongClickListener { view: View ->
                if (System.currentTimeMillis() / 1000 - (message.timestamp ?: 0L) < 2 * 60) {
                    // Reached only while fewer than 120 seconds have passed since the message
                    // time, which is compared in seconds (current milliseconds divided by 1000). A
                    // null timestamp counts as 0, so it always falls to the toast branch.
                    showRevokePopup(view, message, R.layout.popup_revoke)
                } else {
                    Toaster.show("消息超过2分钟，无法操作")
                }
                // Returning true consumes the long press, so the tap listener does not also start
                // playback.
                true
            }
            //重新发送
            imgFail.setOnClickListener(
                NoMultiClickListener { SelfVoiceFailClick(this@ChatMsgAdapter, message)(it) }
            )
        }
    }

    inner class UnKnownMsgViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    inner class UserCardMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHead: RoundedImageView = itemView.findViewById(R.id.userHead)
        val tvAge: TextView = itemView.findViewById(R.id.tvAge)
        val imgSex: ImageView = itemView.findViewById(R.id.imgSex)
        val tvIp: TextView = itemView.findViewById(R.id.tvIp)
        val tvConstellation: TextView = itemView.findViewById(R.id.tvConstellation)
        val tvSign: TextView = itemView.findViewById(R.id.tvSign)
        val tvGreeting1: MyTextView = itemView.findViewById(R.id.tvGreeting1)
        val tvGreeting2: MyTextView = itemView.findViewById(R.id.tvGreeting2)
        val tvGreeting3: MyTextView = itemView.findViewById(R.id.tvGreeting3)
        val flLabelLayout: FlowLayout = itemView.findViewById(R.id.flLabelLayout)
        val layoutUserPage: ShapeConstraintLayout = itemView.findViewById(R.id.layoutUserPage)

        fun bind(message: ChatMessage, position: Int) {
            layoutUserPage.setOnClickListener(
                NoMultiClickListener { UserCardPageClick(this@ChatMsgAdapter,message)(it) }
            )
            userHead?.setOnClickListener(
                NoMultiClickListener { UserCardHeadClick(this@ChatMsgAdapter,message)(it) }
            )

            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                message.userCardBean?.headImg ?: "",
                userHead
            )
            tvSign.text = message.userCardBean?.signInfo ?: ""
            tvAge.text = message.userCardBean?.age ?: ""
            // Only the exact string "1" selects the male icon. Any other value, including null,
            // shows the female icon.
            imgSex.setImageResource(if (message.userCardBean?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
            tvConstellation.text = message.userCardBean?.constellation ?: ""
            tvIp.text = message.userCardBean?.address ?: ""

            tvGreeting1.text = message.userCardBean?.greeting1 ?: ""
            tvGreeting2.text = message.userCardBean?.greeting2 ?: ""
            tvGreeting3.text = message.userCardBean?.greeting3 ?: ""

            // Holders are recycled, so labels from a previously bound card must be cleared before
            // adding new ones, or they would pile up.
            flLabelLayout.removeAllViews()
            if ((message.userCardBean?.userLabel?.length ?: 0) > 0) {
                val labelList = message.userCardBean?.userLabel?.split(",")
                // Only the first three comma-separated labels are shown. For example, "a,b,c,d"
                // gives a, b and c, and every label after the first gets a 10dp left margin.
                labelList?.take(3)?.forEachIndexed { index, s ->
                    val labelView = View.inflate(BaseLibSDK.getContext(),R.layout.item_user_tabel_layout,null)
                    labelView.findViewById<ShapeTextView>(R.id.tvTabel).text = s
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (index != 0) {
                        layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(),10),0,0,0)
                    }
                    flLabelLayout.addView(labelView,layoutParams)
                }
            }
        }
    }

}
