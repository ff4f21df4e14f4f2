/*
 * Binds live-room chat messages to rows of a multi-type list. The inner delegate reads each
 * message's showMsgType to pick a layout, and convert switches on that same type to fill it. User
 * messages go through setUserInfo, system notices colour parts of a composed sentence with spans,
 * and picture and gift rows start image loads that finish later. Because views are recycled, each
 * late callback first checks a view tag against the message it was started for. GIF pictures play
 * once, and their last frame is kept in gifMap under the message, so a later bind shows the still
 * frame.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.holder.LevelHolder3
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BitmapUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.ImageLoaderHelper
import com.lanrenia.xiyuApp.utils.OnImageLoadListener
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.VerticalImageSpan

import java.io.File
import java.util.WeakHashMap

/**
 * Items are LiveMsgItemBean, and each one's showMsgType decides both its layout and the branch of
 * convert that fills it.
 */
class LiveMsgAdapter : BaseDelegateMultiAdapter<LiveMsgBean.LiveMsgItemBean, BaseViewHolder>() {

    /**
     * These values are compared with showMsgType, so they must match what the message data
     * carries. Each one is registered with a layout in LiveMsgMultiTypeDelegate.
     */
    companion object {
        //欢迎进场
        const val WELCOME_INTO: Int = 0

        //普通消息
        const val NORMAL_MSG: Int = 1

        //图片消息
        const val PIC_MSG: Int = 2

        //关注系列
        const val FOLLOW_MSG = 3

        //全部礼物消息
        const val SEND_ALL_GIFT_MSG = 4

        //全麦送礼消息
        const val SEND_ALL_MAI_MSG = 5

        //上麦消息
        const val SEND_UN_MAI_MSG = 6

        //下麦消息
        const val SEND_DOWN_MAI_MSG = 7

        //进入直播间
        const val SEND_JOIN_ROOM = 8

        //互动玩法
        const val SEND_HD = 9

        //送礼物
        const val SEND_GIFT_MSG = 10

        //@消息
        const val SEND_AT_MSG = 11

        //跳麦消息
        const val SEND_JUMP_MAI_MSG = 12

        //公告
        const val SEND_GG_MSG = 13

        //跟随进房消息
        const val SEND_FOLLOW_MSG = 14

        //警告
        const val SEND_WARN_MSG = 15
    }

    /**
     * The delegate has to be installed before any item is bound, because the base adapter asks it
     * for the view type and layout of every position.
     */
    init {
        setMultiTypeDelegate(LiveMsgMultiTypeDelegate())
    }


    /**
     * Fills the avatar, name, VIP badge, room-role badges and the two level icons that user rows
     * share. NORMAL_MSG, PIC_MSG, SEND_JOIN_ROOM, SEND_GIFT_MSG and SEND_AT_MSG call it first, so
     * their layouts must contain every view id it looks up.
     */
    private fun setUserInfo(holder: BaseViewHolder, item: LiveMsgBean.LiveMsgItemBean) {
        // The VIP icon is hidden when vipLevel is null or empty. loadUrl is still called with that
        // value, so a recycled row gets its icon reset rather than keeping the last user's.
        holder.setGone(R.id.vipUserIcon, item.vipLevel.isNullOrEmpty())
        ImageLoaderHelper.loadUrl(
            holder.itemView?.findViewById<SimpleDraweeView>(
                R.id.vipUserIcon
            ), item.vipLevel
        )
        // Each badge shows only when its flag is exactly the string "1". Null or any other value
        // hides it.
        holder.setGone(R.id.roomManagerLayout, item.isFz != "1")
        holder.setGone(R.id.roomAdminLayout, item.isAdmin != "1")

        val userIconView = holder.itemView?.findViewById<SimpleDraweeView>(
            R.id.userIcon
        )
        // When shenmiren_state is "1", a local image replaces the user's avatar, and the name
        // below becomes "神秘人". The real icon and name are not shown.
        if (item.shenmiren_state == "1") {
            userIconView?.setImageResource(R.mipmap.ic_shenmiren)
        } else {
            // A null userIcon becomes an empty string, so setImageURI always receives a parsed Uri
            // and never a null.
            userIconView?.setImageURI(Uri.parse(item.userIcon ?: ""))
        }

        holder.setText(
            R.id.userName, if (item.shenmiren_state == "1") {
                "神秘人"
            } else {
                item.userName ?: ""
            }
        )

        // An eight-digit value is read by Color.parseColor as #AARRGGBB, so the nichengbianse
        // colour carries its own alpha. Every other value gives plain white.
        holder.setTextColor(
            R.id.userName, Color.parseColor(
                if (item.nichengbianse == "1") {
                    "#4D21142E"
                } else {
                    "#FFFFFF"
                }
            )
        )

        val caiIcon =
            holder.itemView?.findViewById<AppCompatImageView>(R.id.tvRichLevel)
        // Each bind wraps the wealth and popularity icon views in fresh LevelHolder3 instances,
        // passing caiLevel and meiLevel.
        val levelHolder = LevelHolder3(context, caiIcon)
        levelHolder.setWealthLevelMine(item.caiLevel)

        val meiIcon =
            holder.itemView?.findViewById<AppCompatImageView>(R.id.tvRenQiLevel)
        val levelHolder2 = LevelHolder3(context, meiIcon)
        levelHolder2.setPopularityLevelMine(item.meiLevel)

    }

    /**
     * Called for every bind and rebind of a recycled row, so each branch must overwrite whatever
     * the previous message left in the view. Asynchronous work checks view tags to avoid writing
     * into a row that has moved on.
     */
    override fun convert(holder: BaseViewHolder, item: LiveMsgBean.LiveMsgItemBean) {
        // itemViewType is the value returned by getItemType, which is the item's showMsgType.
        // WELCOME_INTO, FOLLOW_MSG and SEND_WARN_MSG have layouts registered but no branch here,
        // so convert sets nothing on those rows.
        when (holder.itemViewType) {
            NORMAL_MSG -> {
                setUserInfo(holder, item)
                // A null message body is shown as an empty string.
                holder.setText(R.id.tvMsgContent, item.context ?: "")

                // qpKuang holds the address of a chat-bubble image, used as the message text's
                // background.
                if (!item.qpKuang.isNullOrEmpty() && item.qpKuang!!.isNotEmpty()) {
                    val msgContentView = holder.itemView.findViewById<TextView>(R.id.tvMsgContent)
                    // The old background is dropped before the download, so a recycled row does
                    // not show the previous message's bubble while the new one loads.
                    msgContentView?.setBackgroundResource(0)
                    // Tagging the view with this exact item lets the download callback tell
                    // whether the row still shows this message.
                    msgContentView?.setTag(R.id.tvMsgContent, item)


                    // downloadOnly fetches the image as a file, and preload runs the request
                    // without a view target. Nothing is applied to the view automatically, so the
                    // listener sets the background itself.
                    Glide.with(context)
                        .downloadOnly()
                        .load(item.qpKuang ?: "")
                        .listener(object : RequestListener<File> {
                            // On failure the text keeps the cleared background from above.
                            // Returning false leaves Glide's own failure handling in place.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>,
                                isFirstResource: Boolean
                            ): Boolean {
                                AppUtil.debug("网路图片", "加载失败---> $e")
                                return false
                            }

                            // Runs when the file is available, which may be after the row has been
                            // rebound to another message.
                            override fun onResourceReady(
                                resource: File?,
                                model: Any?,
                                target: Target<File>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                val frameLayout = holder.itemView.findViewById<TextView>(
                                    R.id.tvMsgContent
                                )
                                // Identity comparison (!==) with the tag set above. If the row now
                                // shows a different message, or the else branch has cleared the
                                // tag to null, the file is ignored.
                                if (frameLayout.getTag(R.id.tvMsgContent) !== item) return false
                                // createFromPath decodes the downloaded file into a drawable and
                                // sets it as the whole TextView background.
                                frameLayout.background =
                                    BitmapDrawable.createFromPath(resource?.absolutePath)
                                return false
                            }


                        }).preload()
                } else {
                    // When a message has no bubble, the background is cleared and the tag is set
                    // to null. Any download still pending from an earlier message then fails the
                    // identity check and cannot apply its bubble here.
                    holder.itemView?.findViewById<TextView>(
                        R.id.tvMsgContent
                    )?.setBackgroundResource(0)
                    holder.itemView?.findViewById<TextView>(R.id.tvMsgContent)?.setTag(R.id.tvMsgContent, null)
                }

            }
            // Shows an image message below the user header. A url ending in ".gif" plays once and
            // is cached as a still frame; any other url goes through the rounded-corner loader.
            PIC_MSG -> {
                setUserInfo(holder, item)

                val pic = holder.itemView.findViewById<ImageView>(
                    R.id.livePic
                )
                // The GIF test is a plain, case-sensitive suffix check on the url string. A null
                // url takes the static-image path.
                if (item.url?.endsWith(".gif") == true) {

                    AppUtil.debug(
                        "加载gif",
                        "---> ${gifMap.containsKey(item)} ${holder.absoluteAdapterPosition} ${
                            gifMap.get(item).toString()
                        }"
                    )

                    // A GIF that has already played once is shown as its cached last frame
                    if (gifMap.containsKey(item) && gifMap.get(
                            item
                        ) != null
                    ) {
                        // A GIF still loading for the message this row showed before must not
                        // replace the frame.
                        Glide.with(context).clear(pic)
                        // The frame is looked up by the message object itself. A rebind of the
                        // same message shows the still image and does not play the GIF again.
                        pic?.setImageBitmap(gifMap.get(item))
                        // Returning here ends convert for this row, so the GIF request below is
                        // never started for a cached message.
                        return
                    }

                    // Centre-crop runs first and the 5 dp corner rounding second. Both are applied
                    // to every GIF frame through bitmapTransform.
                    val multi = MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(PixelUtils.dip2px(context, 5f))
                    )

                    // Glide.into(pic) cancels any earlier request on the same ImageView. A
                    // recycled picture row therefore drops the GIF it was loading for its previous
                    // message.
                    Glide.with(context).asGif().load(item.url ?: "").apply(
                        RequestOptions.bitmapTransform(multi)
                    ).listener(object : RequestListener<GifDrawable> {
                        // On failure nothing is cached for the message, so the next bind tries the
                        // GIF again.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            AppUtil.debug("加载gif失败", "---> ${e}")
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {

                            // The GIF plays once. When it ends, the view's current image is
                            // captured and stored under this message, so the animation does not
                            // replay on rebind.
                            resource?.setLoopCount(1)
                            // The callback captures pic and item from this bind. If the row is
                            // rebound before the animation ends, the captured image is still
                            // stored under this item.
                            resource?.registerAnimationCallback(object :
                                Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    super.onAnimationEnd(drawable)
                                    val bitmap =
                                        BitmapUtils.convertMeasureBitmap(pic)
                                    AppUtil.debug(
                                        "加载gif完成",
                                        "onAnimationEnd: -------------------- ${bitmap?.width} ${bitmap?.height}"
                                    )
                                    // The cache is keyed by the message, not by its position,
                                    // which shifts as rows are added or removed, nor by url. A null
                                    // bitmap is stored as is, and the check above treats it as not
                                    // cached.
                                    gifMap.put(
                                        item,
                                        bitmap
                                    )
                                }

                                override fun onAnimationStart(drawable: Drawable?) {
                                    super.onAnimationStart(drawable)
                                }
                            })
                            // Returning false lets Glide go on to put the GifDrawable into pic and
                            // start it.
                            return false
                        }

                    }).into(pic)
                } else {
                    // Static images get the same 5 dp rounded centre-crop, through the helper
                    // rather than a listener. Nothing is cached in gifMap for them.
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        context, item.url ?: "",
                        pic, PixelUtils.dip2px(context, 5f)
                    )
                }
            }
            // Builds "<sender>给<receiver>送了背包内的全部礼物" and colours both names. The receiver span
            // starts one character after the sender, skipping "给". With userName "Al" and sendName
            // "Bo", the spans are [0,2) and [3,5).
            SEND_ALL_GIFT_MSG -> {
                // Span ranges are worked out from name lengths. If building the text throws, the
                // error is only logged and the TextView keeps the text it already had.
                try {
                    val s = "${item.userName ?: ""}给${item.sendName ?: ""}送了背包内的全部礼物"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A1FDF8")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A1FDF8")),
                        (item.userName?.length ?: 0) + 1,
                        (item.userName?.length ?: 0) + 1 + (item.sendName?.length
                                ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_ALL_GIFT_MSG", "--->${e}")
                }
            }

            // Builds "<sender>给<name list>送了<number>个<gift>" on the shared welcome layout,
            // colouring the sender, the joined receiver list and the gift name.
            SEND_ALL_MAI_MSG -> {
                try {
                    val stringBuilder = StringBuilder()
                    // Receiver names are joined with "、" between them but not after the last. For
                    // users A, B and C the list is "A、B、C", length 5, and a null list gives an
                    // empty string.
                    item.userList?.forEachIndexed { index, user ->
                        if (index != item.userList!!.size - 1) {
                            stringBuilder.append("${user.uname ?: ""}、")
                        } else {
                            stringBuilder.append("${user.uname ?: ""}")
                        }
                    }
                    val s =
                        "${item.userName ?: ""}给${stringBuilder}送了${item.number ?: ""}个${item.giftName}"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A1FDF8")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A1FDF8")),
                        (item.userName?.length ?: 0) + 1,
                        (item.userName?.length ?: 0) + 1 + stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The +3 covers "送了" (2 characters) and "个" (1 character) around the number.
                    // With userName "A", list "B、C", number "2" and gift "Rose", the text is
                    // "A给B、C送了2个Rose", and start = 1+1+3+3+1 = 9, which is where "Rose" begins.
                    var start = (item.userName?.length ?: 0) + 1 + stringBuilder.length + 3
                    start += item.number?.length ?: 0
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#A1FDF8")),
                        start,
                        start + (item.giftName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_ALL_MAI_MSG", "--->${e}")
                }
            }

            // Mic-up notice: "<name>上麦了", with only the name coloured. The same colour is used for
            // the mic-down and jump notices below.
            SEND_UN_MAI_MSG -> {
                try {
                    val s = "${item.userName ?: ""}上麦了"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF3F64")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_UN_MAI_MSG", "--->${e}")
                }
            }

            // Mic-down notice: "<name>下麦了", built and coloured like the mic-up one.
            SEND_DOWN_MAI_MSG -> {
                try {
                    val s = "${item.userName ?: ""}下麦了"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF3F64")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_DOWN_MAI_MSG", "--->${e}")
                }
            }

            // Join-room row: the user header plus a greeting in tvFollowMsg. setUserInfo runs
            // before userName is changed, so the header follows shenmiren_state on its own.
            SEND_JOIN_ROOM -> {
                try {
                    setUserInfo(holder, item)
                    if(item.shenmiren_state == "1"){
                        // For mystery users, this overwrites userName on the item itself. Anything
                        // that reads the item later, including the next bind, sees "神秘人" and not
                        // the real name.
                        item.userName = "神秘人"
                    }

                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    // With no vipName the text is "<name>来了". Otherwise it is "欢迎 <vipName>
                    // <name>来了", for example "欢迎 Gold Bo来了".
                    val hint =
                        "${if (item.vipName.isNullOrEmpty()) {
                            item.userName ?: ""
                        } else {
                            "欢迎 ${item.vipName} ${item.userName ?: ""}"
                        }}来了"
                    hintSpan.setText(hint)

                } catch (e: Exception) {
                    AppUtil.debug("SEND_JOIN_ROOM", "--->${e}")
                }
            }

            // Interaction notice: "<huname>向<userName>发起了互动玩法<gameName>", with the initiator, the
            // target and the game name coloured.
            SEND_HD -> {
                try {
                    val s = "${item.huname ?: ""}向${item.userName}发起了互动玩法${item.gameName}"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F74040")), 0,
                        (item.huname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The target's span starts after huname plus one character for "向".
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F74040")),
                        (item.huname?.length ?: 0) + 1,
                        (item.huname?.length ?: 0) + 1 + (item.userName?.length
                                ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The +7 skips "发起了互动玩法" (seven characters) after "向" and the target name.
                    // With huname "A" and userName "Bo", the game name starts at 1+1+2+7 = 11.
                    var start = (item.huname?.length ?: 0) + 1 + (item.userName?.length ?: 0) + 7
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F74040")),
                        start,
                        start + (item.gameName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_HD", "--->${e}")
                }
            }

            // Gift row: the user header, then "送给 <receiver> x<count> ". The gift icon is placed
            // into the sentence only once its bitmap loads. If either mhname or diyname is set,
            // the longer form that includes the obtained item's name is used.
            SEND_GIFT_MSG -> {
                try {
                    setUserInfo(holder, item)
                    // The tag marks which message this TextView shows, so the icon callback can
                    // drop itself if the row has been rebound.
                    holder.itemView.findViewById<TextView>(R.id.tvFollowMsg)?.setTag(R.id.tvFollowMsg, item)
                    if (item.mhname.isNullOrEmpty() && item.diyname.isNullOrEmpty()) {
                        // "送给 " is three characters, so the receiver's name starts at index 3. The
                        // trailing space is where the icon goes later.
                        val s = "送给 ${item.sendName} x${item.number} "
                        val hintSpan = holder.itemView.findViewById<TextView>(
                            R.id.tvFollowMsg
                        )
                        val ssb = SpannableStringBuilder(s)
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FDD724")), 3,
                            (3 + (item.sendName?.length ?: 0)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // nameLength is the index of the space after the receiver's name. For
                        // sendName "Bo" and number "5", the text "送给 Bo x5 " gives nameLength 5.
                        val nameLength = 3 + (item.sendName?.length ?: 0)
                        // Until the icon arrives, the text already shows the coloured receiver. No
                        // icon or count colour is shown yet.
                        hintSpan?.setText(ssb)
                        ImageLoaderHelper.loadBitmap(context, item.giftImg ?: "", object : OnImageLoadListener {
                            override fun onCompleted(url: String, bitmap: Bitmap?) {
                                AppUtil.debug("消息图片大小", "---> ${bitmap?.width}")
                                if (bitmap != null) {
                                    if (hintSpan != null) {
                                        // post puts the span update on the view's UI message
                                        // queue, whatever thread delivered the bitmap.
                                        hintSpan.post {
                                            // Compared by identity with the tag set at bind time.
                                            // A view now bound to another message, or to none, is
                                            // left alone.
                                            if (hintSpan.getTag(R.id.tvFollowMsg) !== item) return@post
                                            try {

                                                // The gift icon replaces the space after the receiver's name
                                                val labelImgBitmap =
                                                    VerticalImageSpan(bitmap)
                                                labelImgBitmap.drawable?.setBounds(
                                                    0,
                                                    0,
                                                    PixelUtils.dip2px(context, 19f),
                                                    PixelUtils.dip2px(context, 21f)
                                                )
                                                // The same ssb is changed and set again, so the
                                                // receiver colour from the first pass stays. In the
                                                // "Bo"/"5" example the icon covers [5,6), and the
                                                // count colour below covers "x5" at [6,8).
                                                ssb.setSpan(
                                                    labelImgBitmap,
                                                    nameLength,
                                                    nameLength + 1,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )

                                                ssb.setSpan(
                                                    ForegroundColorSpan(Color.parseColor("#FDD724")),
                                                    nameLength + 1,
                                                    nameLength + 1 + 1 + (item.number?.length
                                                            ?: 0),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                hintSpan.setText(ssb)

                                            } catch (e: Exception) {
                                                AppUtil.debug("SEND_GIFT_MSG SPAN", "--->${e}")
                                            }
                                        }
                                    }
                                }
                            }

                            // On failure the row keeps the text without the icon or the count
                            // colour.
                            override fun onFailed(url: String, exception: Throwable) {
                            }
                        })
                    } else {

                        // diyname takes priority. It is copied into mhname on the item itself, so
                        // later binds of the same item already find mhname filled.
                        if (!item.diyname.isNullOrEmpty()) {
                            item.mhname = item.diyname
                        }

                        // Long form: "送给 <receiver><mhname>获得了 x<count> ". The receiver and mhname
                        // are coloured as one run starting at index 3.
                        val s = "送给 ${item.sendName}${item.mhname}获得了 x${item.number} "
                        val hintSpan = holder.itemView.findViewById<TextView>(
                            R.id.tvFollowMsg
                        )
                        val ssb = SpannableStringBuilder(s)

                        val nameLength = 3 + (item.sendName?.length ?: 0)
                        // mhLength is where "获得了" begins. For sendName "Bo" and mhname "Box", it
                        // is 3+2+3 = 8.
                        val mhLength = nameLength + (item.mhname?.length ?: 0)
                        ssb.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FDD724")), 3,
                            mhLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        hintSpan?.setText(ssb)
                        ImageLoaderHelper.loadBitmap(context, item.giftImg ?: "", object : OnImageLoadListener {
                            override fun onCompleted(url: String, bitmap: Bitmap?) {
                                AppUtil.debug("消息图片大小", "---> ${bitmap?.width}")
                                if (bitmap != null) {
                                    if (hintSpan != null) {
                                        hintSpan.post {
                                            if (hintSpan.getTag(R.id.tvFollowMsg) !== item) return@post
                                            try {

                                                // The gift icon replaces the space after "获得了"
                                                val labelImgBitmap =
                                                    VerticalImageSpan(bitmap)
                                                labelImgBitmap.drawable?.setBounds(
                                                    0,
                                                    0,
                                                    PixelUtils.dip2px(context, 19f),
                                                    PixelUtils.dip2px(context, 21f)
                                                )
                                                // The +3 skips "获得了", so the icon covers the space
                                                // after it. With mhLength 8 that is [11,12), and the
                                                // count colour starts at 12 and covers "x" plus the
                                                // number.
                                                ssb.setSpan(
                                                    labelImgBitmap,
                                                    mhLength + 3,
                                                    mhLength + 3 + 1,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )

                                                ssb.setSpan(
                                                    ForegroundColorSpan(Color.parseColor("#FDD724")),
                                                    mhLength + 3 + 1,
                                                    mhLength + 3 + 1 + 1 + (item.number?.length
                                                            ?: 0),
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                hintSpan.setText(ssb)

                                            } catch (e: Exception) {
                                                AppUtil.debug("SEND_GIFT_MSG MH SPAN", "--->${e}")
                                            }
                                        }
                                    }
                                }
                            }

                            // As in the short form, a failed icon load leaves the text as first
                            // set.
                            override fun onFailed(url: String, exception: Throwable) {
                            }
                        })
                    }

                } catch (e: Exception) {
                    AppUtil.debug("SEND_GIFT_MSG", "--->${e}")
                }
            }

            // The @ message reuses the normal-message layout but shows "@<nickname1>" in place of
            // the message body. A null nickname1 gives just "@".
            SEND_AT_MSG -> {
                setUserInfo(holder, item)
                holder.setText(R.id.tvMsgContent, "@${item.nickname1 ?: ""}")
            }

            // Jump notice: "<name>跳麦了", built and coloured like the mic-up and mic-down notices.
            SEND_JUMP_MAI_MSG -> {
                try {
                    val s = "${item.userName ?: ""}跳麦了"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF3F64")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_JUMP_MAI_MSG", "--->${e}")
                }
            }

            // Announcement row: the title is prefixed with "欢迎来到 ". It does not call setUserInfo,
            // so its layout needs no user header views.
            SEND_GG_MSG -> {
                holder.setText(
                    R.id.tvGGTitle,
                    "欢迎来到 ${item.title ?: ""}"
                )
                holder.setText(
                    R.id.tvGG,
                    "${item.ggContent ?: ""}"
                )
                holder.setText(R.id.tvGGMore, "查看更多")
            }

            // Follow-in notice: "<name>跟随<nickname1>进入房间", with both names coloured.
            SEND_FOLLOW_MSG -> {
                try {
                    val s = "${item.userName ?: ""}跟随${item.nickname1}进入房间"
                    val hintSpan = holder.itemView.findViewById<TextView>(
                        R.id.tvFollowMsg
                    )
                    val ssb = SpannableStringBuilder(s)
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#46FBFF")), 0,
                        (item.userName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The +2 skips "跟随" between the two names. With userName "Al" and nickname1
                    // "Bo", the second span is [4,6).
                    ssb.setSpan(
                        ForegroundColorSpan(Color.parseColor("#46FBFF")),
                        (item.userName?.length ?: 0) + 2,
                        (item.userName?.length ?: 0) + 2 + (item.nickname1
                            ?.length
                                ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    hintSpan.setText(ssb)
                } catch (e: Exception) {
                    AppUtil.debug("SEND_JOIN_ROOM", "--->${e}")
                }
            }
        }
    }

    /**
     * Registers one layout per message type. Several notice types share
     * item_live_welcome_msg_layout, which is why their branches all write to tvFollowMsg. A type
     * that is registered here but has no branch in convert shows its layout as inflated.
     */
    inner class LiveMsgMultiTypeDelegate : BaseMultiTypeDelegate<LiveMsgBean.LiveMsgItemBean>() {
        init {
            addItemType(WELCOME_INTO, R.layout.item_live_welcome_msg_layout)
            addItemType(NORMAL_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(PIC_MSG, R.layout.item_live_pic_layout)
            addItemType(FOLLOW_MSG, R.layout.item_sec_comment_layout)
            addItemType(SEND_ALL_GIFT_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_ALL_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_UN_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_DOWN_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_JOIN_ROOM, R.layout.item_live_join_room_msg_layout)
            addItemType(SEND_HD, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_GIFT_MSG, R.layout.item_live_gift_msg_layout)
            addItemType(SEND_AT_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(SEND_JUMP_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_GG_MSG, R.layout.item_live_gg_msg_layout)
            addItemType(SEND_FOLLOW_MSG, R.layout.item_live_follow_msg_layout)
            addItemType(SEND_WARN_MSG, R.layout.item_live_warn_msg_layout)
        }

        /**
         * The view type is read straight from the item at that position. No mapping or default is
         * applied here.
         */
        override fun getItemType(data: List<LiveMsgBean.LiveMsgItemBean>, position: Int): Int {
            return data[position].showMsgType
        }

    }

    /**
     * Maps a message to the bitmap captured when its GIF finished playing.
     * Entries are added in PIC_MSG's animation-end callback and never removed here; an entry goes
     * when its message is no longer held.
     */
    var gifMap: MutableMap<LiveMsgBean.LiveMsgItemBean, Bitmap?> = WeakHashMap()
    var gifNofiMap: MutableMap<Int, Boolean> = mutableMapOf()

}
