/*
 * Builds and shows the app's pop-up dialogs on top of AlertDialog, each from a layout resource.
 * Most builders follow the same sequence: inflate a layout, find its views, fill them from the
 * arguments, and attach click handlers that dismiss and may notify an OnConfirmListener,
 * OnDialogActionListener or lambda. They then call show() and size the window through setBg or
 * setBottomBg, with the width as a fraction of AppUtil.getScreenWidth. The object keeps no state
 * of its own. The countdown, incoming-call and checkbox dialogs reach outside it through
 * PkManager, TimberManager and MMKVUtils.
 */
package com.lanrenia.baselib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ActivityBean
import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.RatingStarsView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

/**
 * Holds no fields, so every call builds a fresh dialog. Nothing is shared between dialogs except
 * what PkManager, TimberManager and MMKVUtils keep.
 */
object DialogHelper {

    /**
     * Three ways out: the close icon and cancel just dismiss. Confirm dismisses first and then
     * calls the listener, so a null listener still closes the dialog. The width is 80% of the
     * screen, e.g. 864 px on a 1080 px screen.
     */
    fun showGiftWeekRepairDialog(
        context: Context,
        listener: OnConfirmListener?,
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_gift_week_repair_dialog, null)
        val imgClose = inflate.findViewById<AppCompatImageView>(R.id.imgClose)
        val bt_cancel = inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm = inflate.findViewById<ShapeTextView>(R.id.bt_confirm)
        // The builder sets no title or buttons of its own. All controls come from the inflated
        // layout, which is attached with setView before show().
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setView(inflate)
        imgClose.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        bt_cancel.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        bt_confirm.setOnClickListener(NoMultiClickListener {
            dialog.dismiss()
            listener?.onConfirm()
        })
        dialog.show()
        DialogHelper.setBg(context, dialog, 0.8)
    }
    /**
     * Read-only status dialog. weekCardMakeupCard is printed as the card count.
     * weekCardMakeupCardReceiveState decides three things at once: the received count (1 or 0),
     * the button colour and the button label. Only the value 1 counts as received; any other
     * value, such as 0 or 2, takes the not-received branch. The close icon carries the only click
     * handler.
     */
    fun showGiftWeekSignatureDialog(
            context: Context,weekCardMakeupCard: Int,weekCardMakeupCardReceiveState:Int
    ){
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_gift_week_signature_dialog, null)
        val imgClose = inflate.findViewById<AppCompatImageView>(R.id.imgClose)
        val tvNum = inflate.findViewById<ShapeTextView>(R.id.tvNum)
        val tvBtn = inflate.findViewById<ShapeTextView>(R.id.tvBtn)
        val tvAllNum = inflate.findViewById<TextView>(R.id.tvAllNum)
        val build = AlertDialog.Builder(context)
        val dialog = build.create()
        dialog.setView(inflate)
        tvNum.text = "我的补签卡：$weekCardMakeupCard"
        tvAllNum.text = if (weekCardMakeupCardReceiveState == 1) {
            "已领取：1"
        }else{
            "已领取：0"
        }
        // shapeBuilder is null-checked, so when it is missing the colour change is skipped
        // silently while the label below is still set. into(tvBtn) applies the colour back to the
        // same view.
        tvBtn.shapeBuilder
            ?.setShapeSolidColor(
                if (weekCardMakeupCardReceiveState == 1) {
                    Color.parseColor("#0498FF")
                } else {
                    Color.parseColor("#999999")
                }
            )
            ?.into(tvBtn)
        tvBtn.text = if (weekCardMakeupCardReceiveState == 1) {
            "已领取"
        }else{
            "待领取"
        }
        imgClose.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        dialog.show()
        setBg(context, dialog, 0.8)
    }
    /**
     * Shows at most the first two entries of gift.getRewards(); any further rewards are not
     * displayed. The list must hold at least one entry, because both branches read index 0 and
     * get(0) on an empty list throws. Back and outside taps are disabled, so only the close icon
     * or imgBtn can close it.
     */
    fun showGiftWeekSignDialog(
        context: Context,
        gift: Day,
        listener: OnConfirmListener?,
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_gift_week_sign_dialog, null)
        val imgClose = inflate.findViewById<AppCompatImageView>(R.id.imgClose)
        val imgBtn = inflate.findViewById<AppCompatImageView>(R.id.imgBtn)
        val imgGift1 = inflate.findViewById<AppCompatImageView>(R.id.imgGift1)
        val imgGift2 = inflate.findViewById<AppCompatImageView>(R.id.imgGift2)
        val tvGift1 = inflate.findViewById<ShapeTextView>(R.id.tvGift1)
        val tvGift2 = inflate.findViewById<ShapeTextView>(R.id.tvGift2)
        val tvGiftName1 = inflate.findViewById<TextView>(R.id.tvGiftName1)
        val tvGiftName2 = inflate.findViewById<TextView>(R.id.tvGiftName2)
        val layout1 = inflate.findViewById<ShapeConstraintLayout>(R.id.layout1)
        val layout2 = inflate.findViewById<ShapeConstraintLayout>(R.id.layout2)
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(inflate)
        // With two or more rewards both cards are filled. With exactly one, layout2 is GONE so it
        // takes no space and only the first card remains.
        if (gift.getRewards().size > 1) {
            layout1.visibility = View.VISIBLE
            layout2.visibility = View.VISIBLE
            //显示两个
            GlideUtils.loadUrl(imgGift1.context, gift.getRewards().get(0).itemImg, imgGift1)
            GlideUtils.loadUrl(imgGift2.context, gift.getRewards().get(1).itemImg, imgGift2)
            // rewardCode 1 shows rewardValue followed by the coin suffix; any other code shows
            // validDay followed by the day suffix. For example, code 1 with value 50 gives 50 plus
            // the coin suffix, and code 2 with validDay 7 gives 7 plus the day suffix.
            tvGift1.text = if (gift.getRewards().get(0).rewardCode==1){
                "${gift.getRewards().get(0).rewardValue}金币"
            }else{
                "${gift.getRewards().get(0).validDay}天"
            }
            tvGift2.text = if (gift.getRewards().get(1).rewardCode==1){
                "${gift.getRewards().get(1).rewardValue}金币"
            }else{
                "${gift.getRewards().get(1).validDay}天"
            }
            // The count is appended as x<n> only when rewardNum is above 1. An itemName of Frame
            // with rewardNum 3 shows Framex3, while rewardNum 1 shows just Frame.
            tvGiftName1.text = if (gift.getRewards().get(0).rewardNum > 1) {
                "${gift.getRewards().get(0).itemName}x${gift.getRewards().get(0).rewardNum}"
            } else {
                "${gift.getRewards().get(0).itemName}"
            }
            tvGiftName2.text = if (gift.getRewards().get(1).rewardNum > 1) {
                "${gift.getRewards().get(1).itemName}x${gift.getRewards().get(1).rewardNum}"
            } else {
                "${gift.getRewards().get(1).itemName}"
            }
        } else {
            layout1.visibility = View.VISIBLE
            layout2.visibility = View.GONE
            //显示一个
            GlideUtils.loadUrl(imgGift1.context, gift.getRewards().get(0).itemImg, imgGift1)
            tvGift1.text = if (gift.getRewards().get(0).rewardCode==1){
                "${gift.getRewards().get(0).rewardValue}金币"
            }else{
                "${gift.getRewards().get(0).validDay}天"
            }
            tvGiftName1.text =
                if (gift.getRewards().get(0).rewardNum > 1) {
                    "${gift.getRewards().get(0).itemName}x${gift.getRewards().get(0).rewardNum}"
                } else {
                    "${gift.getRewards().get(0).itemName}"
                }
        }
        imgClose.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        // Unlike the repair dialog, the listener runs before dismiss() here.
        imgBtn.setOnClickListener(NoMultiClickListener {
            listener?.onConfirm()
            dialog.dismiss()
        })
        dialog.show()
        DialogHelper.setBg(context, dialog, 0.8)

    }

    /**
     * Same flow as the repair dialog, but the title is parsed from HTML so tags in title render as
     * styled text. Confirm dismisses before notifying the listener.
     */
    fun showGiftWeekDialog(
        context: Context,
        title: String,
        listener: OnConfirmListener?,
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_gift_week_dialog, null)
        val imgClose = inflate.findViewById<AppCompatImageView>(R.id.imgClose)
        val tv_title = inflate.findViewById<TextView>(R.id.tvTitle)
        val bt_cancel = inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm = inflate.findViewById<ShapeTextView>(R.id.bt_confirm)
        // Uses the single-argument Html.fromHtml on every API level, whereas
        // showDisplayFreelyDialog picks the flagged form where it exists.
        tv_title.text = Html.fromHtml(title)
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setView(inflate)
        imgClose.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        bt_cancel.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        bt_confirm.setOnClickListener(NoMultiClickListener {
            dialog.dismiss()
            listener?.onConfirm()
        })
        dialog.show()
        setBg(context, dialog, 0.8)
    }

    /**
     * Prefills editInput with info and reports the chosen text to onResult only on confirm. Cancel
     * dismisses without calling onResult.
     */
    fun showEditDialog(
        context: Context,
        info: String,
        title: String,
        cancelText: String,
        confirmText: String,
        onResult: (String) -> Unit
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_edit_dialog, null)
        val tv_title = inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val editText = inflate.findViewById<AppCompatEditText>(R.id.editInput)
        val bt_cancel = inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm = inflate.findViewById<TextView>(R.id.bt_confirm)
        editText.setText(info)
        tv_title.text = title
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setView(inflate)

        bt_confirm.setOnClickListener(
            NoMultiClickListener {
                // an empty input keeps the original text
                val input = editText.text?.toString() ?: ""
                // Whitespace is not trimmed, so input of a single space counts as non-empty and is
                // returned unchanged.
                val result = if (input.isEmpty()) info else input
                // The dialog is dismissed before onResult runs, so the callback sees it already
                // closing.
                dialog.dismiss()
                onResult(result)
            }
        )

        bt_cancel.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        dialog.show()
        setBg(context, dialog, 0.8)

    }

    /**
     * Information-only dialog. It sets no click handlers, so it closes only through AlertDialog's
     * default cancel behaviour: back or an outside tap.
     */
    fun showDisplayFreelyDialog(context: Context,info:String) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_live_freely_display_dialog, null)
        val tvRule = inflate.findViewById<TextView>(R.id.tvRule)
        // Html.fromHtml(String, Int) exists from API 24 (N); below that the one-argument form is
        // the only option. FROM_HTML_MODE_COMPACT separates block elements with single line
        // breaks.
        tvRule.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    info,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(
                    info
                )
            }
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setView(inflate)
        dialog.show()
        setBg(context, dialog, 0.8)

    }

    /**
     * Shows info as text and playIcon as an image. tvAgree is the only button and it only
     * dismisses. The window is narrower than most here, at 60% of the screen width.
     */
    fun showLiveGameDialog(context: Context,info:String,playIcon:String) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_live_game_dialog, null)
        val tvName = inflate.findViewById<TextView>(R.id.tvName)
        val ivGamePlay = inflate.findViewById<AppCompatImageView>(R.id.ivGamePlay)
        val tvAgree = inflate.findViewById<TextView>(R.id.tvAgree)
        // The image is loaded with the context from BaseLibSDK.getContext() rather than the
        // dialog's context. The !! below means a null there throws NullPointerException before the
        // dialog is shown.
        val context1 = BaseLibSDK.getContext()
        tvName.text = info
        GlideUtils.loadUrl(context1!!,playIcon,ivGamePlay!!)
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setView(inflate)
        tvAgree.setOnClickListener(NoMultiClickListener { dialog.dismiss() })
        dialog.show()
        setBg(context, dialog, 0.6)
    }

    fun showRelationDialog(
        context: Context,
        userRelationId: String,
        fromNickName: String,
        fromHeadImg: String,
        relationName: String,
        relationIconLarge: String,
        listener: OnDialogActionListener
    ) {
        // Offers two choices. tvTurn reports onCancel and tvAgree reports onConfirm, and each
        // button notifies the non-null listener before calling dismiss().
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_reation_dialog, null)
        val tvName = inflate.findViewById<TextView>(R.id.tvName)
        val giftView = inflate.findViewById<AppCompatImageView>(R.id.giftView)
        val tvTurn = inflate.findViewById<ShapeTextView>(R.id.tvTurn)
        val tvAgree = inflate.findViewById<ShapeTextView>(R.id.tvAgree)
        val context1 = BaseLibSDK.getContext()
        GlideUtils.loadUrl(context1!!, relationIconLarge, giftView!!)
        // The sentence is built from four pieces: the nickname, the invitation text, relationName
        // in corner brackets, and the question. The first and third pieces get the same foreground
        // colour so both names stand out. For nickname A and relation B the text reads A, the
        // invitation, 「B」, then the question.
        val s1 = SpannableString(fromNickName)
        val s2 = SpannableString("邀请你结成")
        val s3 = SpannableString("「${relationName}」")
        val s4 = SpannableString("关系，是否结成？")

        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 until length covers the whole piece. The span stays
        // attached when the SpannableString is appended to the builder below.
        s1.setSpan(
            ForegroundColorSpan(Color.parseColor("#F48FD8")),
            0,
            s1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s3.setSpan(
            ForegroundColorSpan(Color.parseColor("#F48FD8")),
            0,
            s3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val builder = SpannableStringBuilder()
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        tvName.highlightColor = ContextCompat.getColor(context, R.color.colorTransparent)
        tvName.movementMethod = LinkMovementMethod.getInstance()
        tvName.text = builder
        val alertBuild = AlertDialog.Builder(context)
        val dialog = alertBuild.create()
        dialog.setView(inflate)
        tvTurn.setOnClickListener(NoMultiClickListener {
            listener.onCancel()
            dialog.dismiss()
        })
        tvAgree.setOnClickListener(NoMultiClickListener {
            listener.onConfirm()
            dialog.dismiss()
        })
        dialog.show()
        setBg(context, dialog, 0.7)
    }

    /**
     * type "2" is the received case: it sets the title and allows the sender avatar block. Any
     * other type is treated as sent and hides that block. A null giftTuJianListBean still shows
     * the dialog, with an empty name, a price of 0 and an empty image URL.
     */
    fun showGiftDialog(
        context: Context,
        giftTuJianListBean: GiftGuildBean.Page.GiftGuildListBean?,
        type: String
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_gift_dialog, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
        val tvTips = inflate.findViewById<TextView>(R.id.tvTips)
        val tvNum = inflate.findViewById<TextView>(R.id.tvNum)
        val tvName = inflate.findViewById<TextView>(R.id.tvName)
        val tvPrice = inflate.findViewById<MyTextView>(R.id.tvPrice)
        val giftView = inflate.findViewById<AppCompatImageView>(R.id.giftView)
        val ivAvatar = inflate.findViewById<RoundedImageView>(R.id.ivAvatar)
        if (type == "2") {
            val aNullOrEmpty = giftTuJianListBean?.namedAvatar
            // INVISIBLE rather than GONE keeps the space of the tips, avatar and count views, so
            // the surrounding layout does not shift when no avatar is present.
            if (aNullOrEmpty.isNullOrEmpty()) {
                tvTips.visibility = View.INVISIBLE
                ivAvatar.visibility = View.INVISIBLE
                tvNum.visibility = View.INVISIBLE
            } else {
                tvTips.visibility = View.VISIBLE
                ivAvatar.visibility = View.VISIBLE
                tvNum.visibility = View.VISIBLE
                val context1 = BaseLibSDK.getContext()
                GlideUtils.loadUrl(context1!!, aNullOrEmpty, ivAvatar!!)
                // Inside this branch namedAvatar was non-empty, so the bean is non-null. The ?:
                // "0" only covers a null namedSendNum; a count of 5 shows the send label followed
                // by x5.
                val num = giftTuJianListBean?.namedSendNum ?: "0"
                tvNum.text = "赠送x$num"
            }
        } else {
            tvTips.visibility = View.INVISIBLE
            ivAvatar.visibility = View.INVISIBLE
            tvNum.visibility = View.INVISIBLE
        }
        tvTitle.text = if (type == "2") "礼物收到" else "礼物送出"
        val context1 = BaseLibSDK.getContext()
        GlideUtils.loadUrl(context1!!, giftTuJianListBean?.img ?: "", giftView!!)
        tvName.text = giftTuJianListBean?.name ?: ""
        // A null price shows 0, and toInt() drops any fractional part, so 12.9 would be shown as
        // 12.
        tvPrice.text = (giftTuJianListBean?.price ?: 0).toInt().toString()

        val alertBuild = AlertDialog.Builder(context)
        val dialog = alertBuild.create()
        dialog.setView(inflate)
        dialog.show()
        // Uses the two-argument setBg, which means the default 80% width.
        setBg(context, dialog)
    }

    /**
     * tvClear only closes the dialog, while tvAdd closes it and then calls onResult. Both handlers
     * are plain click listeners rather than NoMultiClickListener.
     */
    fun showEmoJiDialog(context: Context, onResult: (String) -> Unit) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_emoji, null)
        val tvClear = inflate.findViewById<ShapeTextView>(R.id.tvClear)
        val tvAdd = inflate.findViewById<ShapeTextView>(R.id.tvAdd)
        val alertBuild = AlertDialog.Builder(context)
        val dialog = alertBuild.create()
        dialog.setView(inflate)
        tvClear.setOnClickListener {
            dialog.dismiss()
        }
        tvAdd.setOnClickListener {
            dialog.dismiss()
            onResult("")
        }
        dialog.show()
        setBg(context, dialog, 0.7)
    }

    /**
     * The dialog stays open until a non-zero rating is submitted or the close icon is tapped.
     * Submitting with a rating of 0 shows a toast and leaves the dialog open.
     */
    fun showRatingDialog(context: Context, onSubmit: (Int) -> Unit) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val ratingStars = inflate.findViewById<RatingStarsView>(R.id.rating_stars)
        val btnSubmit = inflate.findViewById<ShapeTextView>(R.id.btn_submit)
        val alertBuild = AlertDialog.Builder(context)
        val dialog = alertBuild.create()
        dialog.setView(inflate)
        /**
         * 关闭
         */
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        /**
         * 提交评分
         */
        btnSubmit.setOnClickListener {
            val rating = ratingStars.rating
            if (rating != 0) {
                // onSubmit receives the RatingStarsView value before the dialog is dismissed.
                onSubmit(rating)
                dialog.dismiss()
            } else {
                Toaster.show("请对本次服务满意度打分")
            }
        }
        dialog.show()
        setBg(context, dialog)
    }

    /**
     * Takes an Activity rather than a general Context and reports one action code through
     * onResult. The top button sends 0 when isTop is true and 1 when it is false, so it always
     * asks for the opposite state. Delete sends 2, and tv_dialog_clear only closes without a
     * callback.
     */
    fun showMsgItemDialog(
        context: Activity,
        nickName: String,
        isTop: Boolean = false,
        onResult: (Int) -> Unit
    ) {
        // Named builder, but this is already the created AlertDialog; setView, show() and
        // dismiss() are called on it directly.
        val builder = AlertDialog.Builder(context).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_item_msg, null, false)
        builder.setView(inflate)
        val tv_dialog_nickName =
            inflate.findViewById<TextView>(R.id.tv_dialog_nickName)
        val tv_dialog_top =
            inflate.findViewById<TextView>(R.id.tv_dialog_top)
        val tv_dialog_delete =
            inflate.findViewById<TextView>(R.id.tv_dialog_delete)
        val tv_dialog_clear =
            inflate.findViewById<TextView>(R.id.tv_dialog_clear)
        tv_dialog_nickName.text = nickName
        // The label and the code sent by the top button both come from isTop as it was when the
        // dialog was built. A change to the pinned state elsewhere while the dialog is open is not
        // reflected.
        tv_dialog_top.text = if (isTop) "取消置顶" else "置顶"
        tv_dialog_clear.setOnClickListener(NoMultiClickListener { builder.dismiss() })
        //置顶
        tv_dialog_top.setOnClickListener(NoMultiClickListener {
            onResult(if (isTop) 0 else 1)
            builder.dismiss()
        })
        //删除
        tv_dialog_delete.setOnClickListener(NoMultiClickListener {
            onResult(2)
            builder.dismiss()
        })
        builder.show()
        setBg(context, builder)
    }

    /**
     * 战斗提示
     */
    fun showBattleDialog(
        context: Context?,
        title: String,
        content: String?,
        redImg: String?,
        redName: String?,
        blueImg: String?,
        blueName: String?,
        confirmText: String? = "我知道啦",
        listener: OnConfirmListener?
    ) {
        // Non-cancelable notice that pairs two sides, each with an avatar and a name. context must
        // be non-null, since the !! throws otherwise. Null image URLs and names are replaced by
        // empty strings before use.
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_battle_layout, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        val ivHeadRed = inflate.findViewById<RoundedImageView>(R.id.ivHeadRed)
        val ivHeadBlue = inflate.findViewById<RoundedImageView>(R.id.ivHeadBlue)
        val tvRedName = inflate.findViewById<TextView>(R.id.tvRedName)
        val tvBlueName = inflate.findViewById<TextView>(R.id.tvBlueName)
        tv_dialog_title.text = title
        tv_dialog_content.text = content
        bt_confirm.text = confirmText
        GlideUtils.loadUrl(context, redImg ?: "", ivHeadRed!!)
        GlideUtils.loadUrl(context, blueImg ?: "", ivHeadBlue!!)
        tvRedName.text = redName ?: ""
        tvBlueName.text = blueName ?: ""
        // The listener is notified before dismiss(). With a null listener the button still closes
        // the dialog.
        bt_confirm.setOnClickListener {
            listener?.onConfirm()
            builder.dismiss()
        }
        // Back and outside taps are both disabled, so the confirm button is the only way out.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
        setBg(context, builder)
    }

    /**
     * 战斗请求倒计时
     */
    fun showBattleTimeDialog(
        context: Context?,
        title: String,
        content: String?,
        redImg: String?,
        redName: String?,
        blueImg: String?,
        blueName: String?,
        selectedTime: String?,
        confirmText: String? = "取消邀请",
        cancelText: String? = "最小化",
        listener: OnDialogActionListener?
    ) {
        // Like the battle notice, but with a countdown driven by PkManager and two buttons.
        // bt_cancel reports onCancel and bt_confirm reports onConfirm, and each then dismisses.
        // The context must be non-null because of the !!.
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_battle, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        val ivHeadRed = inflate.findViewById<RoundedImageView>(R.id.ivHeadRed)
        val ivHeadBlue = inflate.findViewById<RoundedImageView>(R.id.ivHeadBlue)
        val tvRedName = inflate.findViewById<TextView>(R.id.tvRedName)
        val tvBlueName = inflate.findViewById<TextView>(R.id.tvBlueName)
        val tvTime = inflate.findViewById<TextView>(R.id.tvTime)
        tv_dialog_title.text = title
        tv_dialog_content.text = content
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        GlideUtils.loadUrl(context, redImg ?: "", ivHeadRed!!)
        GlideUtils.loadUrl(context, blueImg ?: "", ivHeadBlue!!)
        tvRedName.text = redName ?: ""
        tvBlueName.text = blueName ?: ""
        // continue a running countdown, otherwise start a new one
        val timerWasResumed = PkManager.resumeTimer({ tvTime.text = "倒计时 $it" }, { builder.dismiss() })
        // When resumeTimer returns false, the label is preset and startTimer(3, ...) is called, so
        // the text is not blank before the first tick. Both paths pass the same tick callback,
        // which writes the formatted time after the prefix, and the same finish callback, which
        // dismisses the dialog.
        if (!timerWasResumed) {
            tvTime.text = "倒计时 03:00"
            PkManager.startTimer(3, { tvTime.text = "倒计时 $it" }, { builder.dismiss() })
        }
        // A cancel signalled through PkManager also closes the dialog. It can therefore end from
        // outside, from either button, or when the countdown finishes.
        PkManager.setOnTimerCancelListener { builder.dismiss() }
        bt_cancel.setOnClickListener {
            listener?.onCancel()
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener?.onConfirm()
            builder.dismiss()
        }
        // The dialog is non-cancelable, so back and outside taps cannot bypass the countdown and
        // buttons.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
        setBg(context, builder)
    }

    /**
     * Confirmation whose confirm button is locked for three seconds. The checkbox does not gate
     * confirm. It only recolours the protocol label and decides what is saved through
     * MMKVUtils.saveLiveDialog when confirm is pressed. Cancel only dismisses and saves nothing.
     */
    fun showCheckBoxCountDownDialog(
        context: Activity?,
        content: String?,
        span: String,
        confirmText: String?,
        cancelText: String?,
        listener: OnConfirmListener
    ) {
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_checkbox, null, false)
        builder.setView(inflate)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        val tvRechargeProtocol = inflate.findViewById<TextView>(R.id.tvRechargeProtocol)
        val rechargeProco = inflate.findViewById<CheckBox>(R.id.rechargeProco)

        tv_dialog_content.text = content
        bt_cancel.text = cancelText
        bt_confirm.text = "倒计时(3s)"
        tvRechargeProtocol.text = span
        // The button starts disabled with bg_rect_3333_10_25dp. onFinish enables it and swaps in
        // bg_rect_theme_25dp, so it cannot be pressed during the countdown.
        bt_confirm.isEnabled = false
        bt_confirm.setBackgroundResource(R.drawable.bg_rect_3333_10_25dp)
        rechargeProco.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvRechargeProtocol.setTextColor(Color.parseColor("#7D59D0"))
            } else {
                tvRechargeProtocol.setTextColor(Color.parseColor("#333333"))
            }
        }
        // the confirm button stays disabled until the countdown ends
        val countDown = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds: 2999 ms and 2001 ms both show 3s,
                // and 1995 ms shows 2s. Any positive remainder shows at least 1s.
                bt_confirm.text = "倒计时(${(millisUntilFinished + 999) / 1000}s)"
            }

            // onFinish replaces the countdown text with the caller's confirmText; a null
            // confirmText leaves the button with no text.
            override fun onFinish() {
                bt_confirm.isEnabled = true
                bt_confirm.text = confirmText
                bt_confirm.setBackgroundResource(R.drawable.bg_rect_theme_25dp)
            }
        }
        // The timer starts before show(), so the three seconds count from this call rather than
        // from when the dialog first appears.
        countDown.start()
        bt_cancel.setOnClickListener {
            builder.dismiss()
        }
        // Saves the checkbox state first, then notifies the listener, then dismisses.
        bt_confirm.setOnClickListener {
            if (rechargeProco.isChecked) {
                MMKVUtils.saveLiveDialog(true)
            } else {
                MMKVUtils.saveLiveDialog(false)
            }
            listener.onConfirm()
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }


    /**
     * Span提示框
     */
    fun showCheckBoxSpanDialog(
        context: Context?,
        content: String?,
        span: SpannableStringBuilder,
        confirmText: String?,
        cancelText: String?,
        listener: OnConfirmListener
    ) {
        // Uses the same layout as the countdown variant but has no delay and saves no state. The
        // protocol text is a caller-built SpannableStringBuilder. Checking the box only switches
        // the confirm button between two backgrounds and text colours, and confirm calls the
        // listener whether or not the box is checked.
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_checkbox, null, false)
        builder.setView(inflate)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        val tvRechargeProtocol = inflate.findViewById<TextView>(R.id.tvRechargeProtocol)
        val rechargeProco = inflate.findViewById<CheckBox>(R.id.rechargeProco)

        tv_dialog_content.text = content
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        // LinkMovementMethod lets ClickableSpan ranges in span respond to taps. Without it, such
        // spans would render but do nothing.
        tvRechargeProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvRechargeProtocol.text = span

        // The initial style matches the unchecked branch of the listener below, so the button's
        // look agrees with that state before the box is first toggled.
        bt_confirm.setBackgroundResource(R.drawable.bg_rect_theme_9a_25dp)
        bt_confirm.setTextColor(Color.parseColor("#333333"))

        rechargeProco.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                bt_confirm.setBackgroundResource(R.drawable.bg_rect_theme_25dp)
                bt_confirm.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                bt_confirm.setBackgroundResource(R.drawable.bg_rect_theme_9a_25dp)
                bt_confirm.setTextColor(Color.parseColor("#333333"))
            }
        }
        bt_cancel.setOnClickListener {
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener.onConfirm()
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * One-button notice whose title is a caller-built span. The button only dismisses, and no
     * listener is taken. LinkMovementMethod is set on the title, not the content, so only
     * ClickableSpans in the title are tappable.
     */
    fun showLiveSpanDialog(
        context: Context?,
        content: String?,
        title: SpannableStringBuilder,
        confirmText: String?
    ) {
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_span_confirm, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        tv_dialog_content.text = content
        tv_dialog_title.movementMethod = LinkMovementMethod.getInstance()
        tv_dialog_title.text = title
        bt_confirm.text = confirmText
        bt_confirm.setOnClickListener {
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * Shows one image at 80% of the screen width, with the height scaled to keep the image's
     * aspect ratio. Tapping the image notifies the listener, clears the Glide request and
     * dismisses.
     */
    fun showActivityDialog(
        context: Context?,
        bean: ActivityBean,
        listener: OnDialogActionListener
    ) {
        val builder = AlertDialog.Builder(context!!).create()
        val inflate = LayoutInflater.from(context).inflate(R.layout.widget_dialog_activity, null, false)
        builder.setView(inflate)
        val ivBg =
            inflate.findViewById<AppCompatImageView>(R.id.ivBg)
        val mWidth = (AppUtil.getScreenWidth(context) * 0.8).toInt()
        // Uses integer arithmetic and multiplies before dividing. A 600×900 image (imgWidth 600,
        // imgHeight 900) on a 1080 px screen gives mWidth 864 and mHeight 900*864/600 = 1296.
        // imgWidth must be non-zero, because 0 throws ArithmeticException.
        val mHeight = bean.imgHeight * mWidth / bean.imgWidth
        // The view's size is set explicitly so that fitCenter below scales the image into this
        // box.
        val layoutParams = ivBg.layoutParams
        layoutParams.width = mWidth
        layoutParams.height = mHeight
        ivBg.layoutParams = layoutParams
        Glide.with(BaseLibSDK.getContext()!!).load(bean.contentValue).fitCenter().into(ivBg)
        ivBg.setOnClickListener {
            listener.onConfirm()
            // Glide.clear releases the request bound to ivBg before the dialog goes away. It uses
            // the same BaseLibSDK context as the load above.
            Glide.with(BaseLibSDK.getContext()!!).clear(ivBg)
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }

    fun showH5CallJavaPopup(context: Context?, url: String?) {
        AlertDialog.Builder(context!!)

    }

    /**
     * Returns the shown AlertDialog to the caller. A versionBean type of "1" hides tvNotAgree and
     * makes the dialog non-cancelable, leaving tvAgree as the only action. Any other type, or a
     * null bean, shows tvNotAgree and allows back and outside taps.
     */
    fun showUpdateVersion(
        context: Context?,
        versionBean: VersionBean?,
        listener: OnDialogActionListener
    ): AlertDialog = AlertDialog.Builder(context!!).create().apply {
        // Starts as non-cancelable; the type check below overrides this for any type other than
        // "1".
        setCanceledOnTouchOutside(false)

        setCancelable(false)

        val mView = LayoutInflater.from(context)
            .inflate(R.layout.update_dialog_layout, null, false)

        //这里自行处理bean数据
        (mView.findViewById<TextView?>(R.id.tvUpdateContent))?.run {
            // The null-safe lookup skips this if the layout has no tvUpdateContent. A null bean or
            // null content shows empty text.
            text = versionBean?.content ?: ""
        }

        if (versionBean?.type == "1") {


            (mView.findViewById<View?>(R.id.tvNotAgree))?.setVisibility(View.GONE)

            setCanceledOnTouchOutside(false)

            setCancelable(false)

        } else {

            (mView.findViewById<View?>(R.id.tvNotAgree))?.setVisibility(View.VISIBLE)

            setCanceledOnTouchOutside(true)

            setCancelable(true)
        }

        // Neither button dismisses the dialog; each only calls the listener. Closing is left to
        // the listener, to whoever holds the returned dialog, or to back and outside taps when the
        // dialog is cancelable.
        setView(mView)

        (mView.findViewById<View?>(R.id.tvNotAgree))?.setOnClickListener {
            listener.onCancel()
        }

        (mView.findViewById<View?>(R.id.tvAgree))?.setOnClickListener {
            listener.onConfirm()
        }



        show()


        // Uses the full screen width (1.0), unlike the 80% used by most dialogs here.
        setBg(context, this, 1.0)
    }


    /**
     * Span提示框
     */
    fun showConfirmSpanDialog(
        context: Context?,
        title: SpannableStringBuilder,
        price: String,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        listener: OnConfirmListener?
    ) {
        // Two-button confirm with a span title and a plain price line. Cancel always dismisses.
        // Confirm runs the listener and dismisses only when the listener is non-null, so with a
        // null listener the confirm button does nothing.
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_price, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        // LinkMovementMethod on the title lets ClickableSpans inside it respond to taps.
        tv_dialog_title.movementMethod = LinkMovementMethod.getInstance()
        tv_dialog_title.text = title
        tv_dialog_content.text = price
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        bt_cancel.setOnClickListener {
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener?.let {
                it.onConfirm()
                builder.dismiss()
            }
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * Span提示框
     */
    fun showConfirmSpanDialog(
        context: Context?,
        title: String,
        content: SpannableStringBuilder?,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        listener: OnConfirmListener?
    ) {
        // The overload is chosen by argument types: here the title is a String and the content is
        // the span. A non-empty title is parsed as HTML, while an empty one keeps the layout's own
        // title text. Confirm behaves as in the price variant and does nothing while listener is
        // null.
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm_bg, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        if (title.isNotEmpty()) {
            tv_dialog_title.text = Html.fromHtml(title)
        }
        tv_dialog_content.movementMethod = LinkMovementMethod.getInstance()
        tv_dialog_content.text = content
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        bt_cancel.setOnClickListener {
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener?.let {
                it.onConfirm()
                builder.dismiss()
            }
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * Smallest confirm variant: the title is parsed as HTML and the layout's own button texts are
     * kept. Cancel dismisses, and confirm only acts when listener is non-null.
     */
    fun showConfirmDialog(context: Context?, title: String?, listener: OnConfirmListener?) {
        // apply scopes setView, show and dismiss to the created dialog, so the click lambdas close
        // this exact instance.
        AlertDialog.Builder(context!!).create().apply {
            val mView =
                LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false)
            setView(mView)

            mView.findViewById<TextView>(R.id.tv_dialog_title).text = Html.fromHtml(title)

            mView.findViewById<View>(R.id.bt_cancel).setOnClickListener { dismiss() }
            mView.findViewById<View>(R.id.bt_confirm).setOnClickListener {
                if (listener != null) {
                    listener.onConfirm()
                    dismiss()
                }
            }
            show()
            setBg(context, this)
        }
    }

    /**
     * Single-button notice. A null or blank title keeps the layout's default text, while content
     * is set even when it is null. tvAgree does nothing when listener is null; otherwise it
     * notifies and closes. The dialog is shown at full screen width.
     */
    fun showConfirmDialog(
        context: Context?,
        title: String?,
        content: String?,
        confirmText: String = "确定",
        listener: OnConfirmListener?,
    ) {
        AlertDialog.Builder(context!!).create().apply {
            val mView =
                LayoutInflater.from(context)
                    .inflate(R.layout.confimholder_dialog_layout, null, false)
            setView(mView)

            val tvTitle = mView.findViewById<TextView>(R.id.tvTitle)
            val tvContent = mView.findViewById<TextView>(R.id.tvContent)
            val tvAgree = mView.findViewById<TextView>(R.id.tvAgree)

            if (!title.isNullOrBlank()) {
                tvTitle.text = title
            }
            tvContent.text = content
            tvAgree.text = confirmText

            tvAgree.setOnClickListener {
                if (listener != null) {
                    listener.onConfirm()
                    dismiss()
                }
            }
            show()
            setBg(context, this, 1.0)
        }
    }


    /**
     * Two-button confirm where both title and content are parsed as HTML. Unlike the span
     * variants, confirm always dismisses and calls the listener only if one is present. This
     * overload is selected by passing an OnConfirmListener rather than an OnDialogActionListener.
     */
    fun showConfirmDialog(
        context: Context?,
        title: String,
        content: String?,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        listener: OnConfirmListener?
    ) {
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        if (title.isNotEmpty()) {
            tv_dialog_title.text = Html.fromHtml(title)
        }
        tv_dialog_content.text = Html.fromHtml(content)
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        bt_cancel.setOnClickListener {
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener?.onConfirm()
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * Same layout and HTML handling as the OnConfirmListener overload, but cancel also reports
     * onCancel, so the caller hears about both outcomes. Each button notifies before dismissing.
     */
    fun showConfirmDialog(
        context: Context?,
        title: String,
        content: String?,
        confirmText: String? = "确定",
        cancelText: String? = "取消",
        listener: OnDialogActionListener?
    ) {
        val builder = AlertDialog.Builder(context!!).create()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.widget_dialog_confirm, null, false)
        builder.setView(inflate)
        val tv_dialog_title =
            inflate.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content =
            inflate.findViewById<TextView>(R.id.tv_dialog_content)
        val bt_cancel =
            inflate.findViewById<TextView>(R.id.bt_cancel)
        val bt_confirm =
            inflate.findViewById<TextView>(R.id.bt_confirm)
        if (title.isNotEmpty()) {
            tv_dialog_title.text = Html.fromHtml(title)
        }
        tv_dialog_content.text = Html.fromHtml(content)
        bt_cancel.text = cancelText
        bt_confirm.text = confirmText
        bt_cancel.setOnClickListener {
            listener?.onCancel()
            builder.dismiss()
        }
        bt_confirm.setOnClickListener {
            listener?.onConfirm()
            builder.dismiss()
        }
        builder.show()
        setBg(context, builder)
    }

    /**
     * 来电
     */
    fun showTimberCallDialog(
        context: Context,
        nickName: String,
        listener: OnDialogActionListener
    ) {
        // Incoming-call prompt pinned to the bottom of the screen at full width. Back and outside
        // taps cannot cancel it. It closes through imgClear (onCancel), tvConfirm (onConfirm) or a
        // cancel from TimberManager. Unlike most dialogs here, each button dismisses before
        // notifying the listener.
        AlertDialog.Builder(context).create().apply {
            setCanceledOnTouchOutside(false)

            setCancelable(false)

            val mView =
                LayoutInflater.from(context).inflate(R.layout.timber_dialog_layout, null, false)
            setView(mView)
            val imgClear = mView.findViewById<AppCompatImageView>(R.id.imgClear)
            val tvConfirm = mView.findViewById<ShapeTextView>(R.id.tvConfirm)
            val tvName = mView.findViewById<TextView>(R.id.tvName)

            tvName.text = "${nickName}对您发起了来电"

            imgClear.setOnClickListener {
                dismiss()
                listener.onCancel()
            }

            tvConfirm.setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
            // Registers dismissal with TimberManager, so an external cancel closes the prompt
            // without calling either listener method.
            TimberManager.setOnTimerCancelListener { dismiss() }

            show()
            setBottomBg(context, this, 1.0)
        }

    }


    /**
     * Fixed at 80% width. The transparent window background replaces the dialog's default frame,
     * so only the inflated layout's own background shows. The callers above invoke it after
     * show(). If the dialog has no window, nothing is changed.
     */
    fun setBg(context: Context, dialog: AlertDialog) {
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attr = window.attributes
            // A screen width of 1080 gives 864. toInt() truncates, so 1081 also gives 864 (864.8
            // truncated).
            attr.width = (AppUtil.getScreenWidth(context) * 0.8).toInt()
            dialog.window?.attributes = attr
        }
    }

    /**
     * Same as the two-argument form but with a caller-chosen fraction; the callers above use 0.6,
     * 0.7, 0.8 and 1.0. With 0.6 on a 1080-wide screen the width is 648.
     */
    fun setBg(context: Context, dialog: AlertDialog, widthPercentage: Double) {
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attr = window.attributes
            attr.width = (AppUtil.getScreenWidth(context) * widthPercentage).toInt()
            dialog.window!!.attributes = attr
        }
    }

    /**
     * Same sizing as setBg, plus Gravity.BOTTOM so the window sits at the bottom edge instead of
     * in the centre.
     */
    fun setBottomBg(context: Context, dialog: AlertDialog, widthPercentage: Double) {
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attr = window.attributes
            attr.width = (AppUtil.getScreenWidth(context) * widthPercentage).toInt()
            dialog.window!!.attributes = attr
        }
    }
}
