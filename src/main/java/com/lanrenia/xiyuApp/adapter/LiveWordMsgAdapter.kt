/*
 * Binds live-room chat entries into list rows. A type "3" entry carries another serialized entry
 * in its content, which is parsed and drawn as a gift banner. Every other entry shows avatar, name
 * and text, and swaps to the banner layout when issptoutiao is non-empty, though it fills that
 * layout only when issptoutiao is "1". handpiaoping tints the banner by gift price and builds a
 * sentence from the tt, moshi and cishu codes plus the gift name, count and total value. It then
 * loads the gift image asynchronously and writes the text, with the image spanned in, only once a
 * bitmap arrives.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.ImageLoaderHelper
import com.lanrenia.xiyuApp.utils.OnImageLoadListener
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.VerticalImageSpan
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class LiveWordMsgAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        if (item.type == "3") {//飘屏
            holder.setGone(R.id.tvContent, true)
            holder.setGone(R.id.toutiaolayout, false)

            if (item.content != null && item.content!!.isNotEmpty()) {
                try {
                    // The outer entry's content is JSON of a whole CommonBean; any parse or
                    // binding exception is only logged, leaving the banner layout visible but not
                    // filled.
                    val datum = Gson().fromJson(item.content, CommonDataListBean.CommonBean::class.java)
                    handpiaoping(datum, holder)
                } catch (e: Exception) {
                    AppUtil.debug("飘屏消息", "异常-->$e")

                }
            }


        } else {
            holder.setText(R.id.tvContent, item.content ?: "")
            holder.setText(R.id.tvName, item.nickname ?: "")
            GlideLoaderHelper.loadCircleUrl(
                context,
                item.headimg ?: "",
                holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar)
            )

            // A non-empty issptoutiao hides the plain text and shows the banner; values other than
            // "1" show it without calling handpiaoping.
            holder.setGone(R.id.tvContent, !(item.issptoutiao == null || item.issptoutiao!!.isEmpty()))
            holder.setGone(R.id.toutiaolayout, item.issptoutiao == null || item.issptoutiao!!.isEmpty())

            if(item.issptoutiao=="1"){
                handpiaoping(item,holder)
            }
        }


    }

    private fun handpiaoping(item: CommonDataListBean.CommonBean, holder: BaseViewHolder){
        // A missing or empty price keeps the translucent pink; otherwise a price of 10000 or more,
        // e.g. "12000", switches the fill to "#00c3cf".
        if (item.giftprice == null || item.giftprice!!.isEmpty()) {
            holder.itemView.findViewById<ShapeConstraintLayout>(R.id.piaoinglayout)?.shapeBuilder?.setShapeSolidColor(
                Color.parseColor("#33FF4F73")
            )?.into(holder.itemView.findViewById<View>(R.id.piaoinglayout))
        } else {
            holder.itemView.findViewById<ShapeConstraintLayout>(R.id.piaoinglayout)?.shapeBuilder?.setShapeSolidColor(
                Color.parseColor(
                    if (item.giftprice!!.toFloat() >= 10000f) "#00c3cf" else "#33FF4F73"
                )
            )?.into(holder.itemView.findViewById<View>(R.id.piaoinglayout))
        }


        val val1 = item.giftprice?:"0"

        val val2 = item.giftnum?:"0"


        // Total value is price times count as floats, e.g. "520" × "3" gives 1560.0; a missing
        // price or count counts as "0", so the total becomes 0.
        val multiply = val1.toFloat() * val2.toFloat()

        var content = ""
        // A cishu value other than "1" or "2" falls to the last label; a tt value with no branch
        // leaves content empty, so the line reads just nickname, "在", then the gift part.
        when (item.tt) {
            "1" -> {
                content = "${if (item.moshi == "1") "新手模式" else if (item.moshi == "2") "普通模式" else "疯狂模式"}${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}连抽中："
            }
            "2" -> {
                content = "${if (item.moshi == "1") "夏威夷海域" else "复活岛海域"}${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "四十"}次抽中："
            }
            "3" -> {
                content = if (item.moshi == "1") {
                    "幸运王国${item.cishu}倍抽中："
                } else {
                    "欢乐世界${item.cishu}次抽中："
                }
            }
            "4" -> {
                content = "${if (item.moshi == "1") "初级场" else "高级场"}${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}次抽中："
            }
            "5" -> {
                content = "${if (item.moshi == "1") "奇幻乐园" else "奇趣乐园"}${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}次抽中："
            }
            "14" -> {
                content =
                    "激情绿茵${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}次抽中："
            }
            "15" -> {
                content =
                    "惩戒射击${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}次抽中："
            }
            "16" -> {
                content =
                    "火车头${if (item.cishu == "1") "一" else if (item.cishu == "2") "十" else "百"}次抽中："
            }
        }




        content = item.nickname + "在" + content

        // The three spaces before "x" reserve the slot that the gift image span later covers.
        content += "${item.giftname}   x${item.giftnum} 价值${BigDecimalUtils.add(
            multiply.toString(), "0", 2
        )}"


        val giftName = holder.itemView.findViewById<TextView>(R.id.tvGiftName)
        // A new builder is made on every bind, so a recycled row never reuses spans from an
        // earlier item.
        val builder = SpannableStringBuilder(content)
        ImageLoaderHelper.loadBitmap(
            context,
            item.giftimg ?: "",
            object : OnImageLoadListener {
                override fun onCompleted(url: String, bitmap: Bitmap?) {


                    AppUtil.debug("消息图片大小", "---> ${bitmap?.width}")

                    if (bitmap != null) {
                        if (giftName != null) {
                            // post queues the span work on the view's message queue, where the
                            // TextView may be changed, since the load callback gives no thread
                            // guarantee here.
                            giftName.post {
                                try {
                                    val imageSpan = VerticalImageSpan(bitmap)
                                    // Bounds are set before the span is attached so the image
                                    // draws at 20dp square, whatever the bitmap's own size.
                                    imageSpan.drawable?.setBounds(
                                        0, 0,
                                        PixelUtils.dip2px(context, 20f),
                                        PixelUtils.dip2px(context, 20f)
                                    )

                                    // lastIndexOf finds the start of the three-space run, and +1
                                    // picks its middle space, leaving one space on each side of
                                    // the image; e.g. "...火箭   x2" puts the span on the second
                                    // space. If the run is absent, -1 + 1 gives 0 and the first
                                    // character is covered.
                                    val i = content.lastIndexOf("   x") + 1
//用礼物图片替换礼物数量前的空格
                                    builder.setSpan(
                                        imageSpan,
                                        i,
                                        i + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
//给TextView设置文本
                                    giftName.text = builder
                                } catch (e: java.lang.Exception) {
                                    AppUtil.debug("SEND_GIFT_MSG SPAN", "--->$e")
                                }
                            }
                        }
                    }
                }

                // On failure nothing is written, so tvGiftName keeps whatever text it last held.
                override fun onFailed(url: String, exception: Throwable) {

                }

            })
    }

}
