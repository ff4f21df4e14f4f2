/*
 * Shows a bottom dialog about one user in a live room and routes the host's actions on that user
 * back to the caller. The dialog and its views are built on the first show call and reused; each
 * later call sets up the click handlers again for the current user and sends a new request to
 * getHouseUserInfo. The reply fills the views and is stored in mLiveUserInfo, which the action
 * handlers pass to callBack along with a numeric position. mLiveUserInfo is cleared at the start
 * of each call, and only the reply to the latest call is applied.
 */
package com.lanrenia.xiyuApp.holder

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.dialog.XinYuanDialogFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * Holds one lazily built dialog per instance, so calling show again reuses the inflated views
 * rather than stacking new dialogs.
 */
class LiveCUUserInfoHolder(private val activity: AppCompatActivity) {


    /**
     * Receives every management action as a position from 0 to 8; when it is null, clicks only
     * dismiss the dialog.
     */
    var callBack: BottomDialogClickCallBack? = null

    private var dialog: Dialog? = null
    private var tvCaiFu: TextView? = null
    private var tvRenQi: TextView? = null
    private var ivLevel1: AppCompatImageView? = null
    private var ivLevel2: AppCompatImageView? = null
    private var vipUserIcon: ImageView? = null
    private var contentLayout: View? = null
    private var tvLiangHao: TextView? = null
    private var liangHaoLyaout: View? = null
    private var ivVipLevlBg: AppCompatImageView? = null
    private var userWish: View? = null
    private var flWishLayout: FlowLayout? = null // 心愿墙
    private var userIcon: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivOtherSex: AppCompatImageView? = null
    private var tvAge: TextView? = null
    private var tvIdNum: TextView? = null
    private var idLable: View? = null
    private var tvUserInformation: TextView? = null // 个人信息
    private var tvDLNum: TextView? = null
    private var tvJYBtn: TextView? = null
    private var tvUnMaiBtn: TextView? = null
    private var tvClearBtn: TextView? = null
    private var tvTOutBtn: TextView? = null
    private var jueSBtn: View? = null
    private var itemLayout1: View? = null
    private var itemLayout2: View? = null
    private var itemLayout3: View? = null
    private var itemLayout4: View? = null
    private var itemLayout5: View? = null
    private var userHeadKIcon: ImageView? = null // 头像框
    private var tvAttentionStatus: TextView? = null // 关注状态

    private var vipResId = 0

    private var flGiftTJLayout: FlowLayout? = null
    private var tvQY: TextView? = null // 是否有亲友

    private var flQYLayout: FlowLayout? = null
    private var userManagerLayout: View? = null

    /**
     * Reply for the user currently shown; null from the start of each show call until its matching
     * reply arrives.
     */
    private var mLiveUserInfo: CommonResultBean.CommonResult? = null

    /**
     * Incremented once per show call so a reply can tell whether it still belongs to the latest
     * call.
     */
    private var requestSeq = 0

    @SuppressLint("SetTextI18n")
    fun show(mUserResult: UserInfoBean.UserResult?, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?, userId: String) {
        activity?.let {
            // Returns from show itself, not only the lambda, because let is inline, so no
            // listeners are set and no request is sent for a finishing or destroyed activity.
            if (it.isFinishing || it.isDestroyed) return
            // All the view lookups below run only on the first call; later calls rely on these
            // cached references.
            if (dialog == null) {
                val contentView = View.inflate(activity, R.layout.live_cu_user_info_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, contentView)

                vipUserIcon = contentView.findViewById(R.id.vipUserIcon)
                tvCaiFu = contentView.findViewById(R.id.tvCaiFu)
                ivLevel1 = contentView.findViewById(R.id.ivLevel1)
                tvRenQi = contentView.findViewById(R.id.tvRenQi)
                ivLevel2 = contentView.findViewById(R.id.ivLevel2)
                userWish = contentView.findViewById(R.id.userWish)
                tvLiangHao = contentView.findViewById(R.id.tvLiangHao)
                liangHaoLyaout = contentView.findViewById(R.id.liangHaoLyaout)
                ivVipLevlBg = contentView.findViewById(R.id.ivVipLevlBg)

                contentLayout = contentView.findViewById(R.id.contentLayout)
                flWishLayout = contentView.findViewById(R.id.flWishLayout)
                tvJYBtn = contentView.findViewById(R.id.tvJYBtn)
                tvUnMaiBtn = contentView.findViewById(R.id.tvUnMaiBtn)
                tvTOutBtn = contentView.findViewById(R.id.tvTOutBtn)
                userIcon = contentView.findViewById(R.id.userIcon)
                tvUserName = contentView.findViewById(R.id.tvUserName)
                jueSBtn = contentView.findViewById(R.id.jueSBtn)
                ivOtherSex = contentView.findViewById(R.id.ivOtherSex)
                tvAge = contentView.findViewById(R.id.tvAge)
                idLable = contentView.findViewById(R.id.idLable)
                tvIdNum = contentView.findViewById(R.id.tvIdNum)
                tvUserInformation = contentView.findViewById(R.id.tvUserInformation)
                tvDLNum = contentView.findViewById(R.id.tvDLNum)

                flGiftTJLayout = contentView.findViewById(R.id.flGiftTJLayout)

                tvQY = contentView.findViewById(R.id.tvQY)
                itemLayout1 = contentView.findViewById(R.id.itemLayout1)
                itemLayout2 = contentView.findViewById(R.id.itemLayout2)
                itemLayout3 = contentView.findViewById(R.id.itemLayout3)
                itemLayout4 = contentView.findViewById(R.id.itemLayout4)

                userManagerLayout = contentView.findViewById(R.id.userManagerLayout)

                userHeadKIcon = contentView.findViewById(R.id.userHeadKIcon)
                flQYLayout = contentView.findViewById(R.id.flQYLayout)

                tvAttentionStatus = contentView.findViewById(R.id.tvAttentionStatus)

                itemLayout5 = contentView.findViewById(R.id.itemLayout5)

                tvClearBtn = contentView.findViewById(R.id.tvClearBtn)
            }

            dialog?.show()
            // Listeners are reassigned on every call so their lambdas capture this call's userId
            // and mUserResult; the handlers from an earlier call would act on the wrong user.
            userWish?.setOnClickListener {
                // A new wish dialog is created on each click, keyed by the room user's id.
                val dialog = XinYuanDialogFra()
                dialog.uid = userId
                dialog.show(this@LiveCUUserInfoHolder.activity.supportFragmentManager, "XinYuanDialogFra")
            }
            tvJYBtn?.setOnClickListener {
                // Blocks the action with a toast when the viewed user is the same as mUserResult;
                // the same guard is repeated for the mic buttons below.
                if (userId == mUserResult?.id) {
                    ToastUtils.show("不能对自己做此操作")
                    return@setOnClickListener
                }

                // 防禁言: 1是开启
                val isJy = mLiveUserInfo?.vipInfo?.fangjinyanti
                // The anti-mute flag is read from the loaded reply; if the reply has not arrived
                // yet, isJy is null and muting proceeds.
                if (isJy == "1") {
                    ToastUtils.show("无法禁言该用户")
                    return@setOnClickListener
                }
                dialog?.dismiss()

                // Position 0 is the mute toggle, 1 the mic up/down button and 2 the mic on/off
                // button; the dialog is dismissed before the callback in each case.
                callBack?.clickItem(0, liveUserInfo = mLiveUserInfo)
            }
            tvUnMaiBtn?.setOnClickListener {
                if (userId == mUserResult?.id) {
                    ToastUtils.show("不能对自己做此操作")
                    return@setOnClickListener
                }

                dialog?.dismiss()
                callBack?.clickItem(1, liveUserInfo = mLiveUserInfo)
            }
            tvTOutBtn?.setOnClickListener {
                if (userId == mUserResult?.id) {
                    ToastUtils.show("不能对自己做此操作")
                    return@setOnClickListener
                }

                dialog?.dismiss()
                callBack?.clickItem(2, liveUserInfo = mLiveUserInfo)
            }
            itemLayout1?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(3, liveUserInfo = mLiveUserInfo)
            }
            itemLayout2?.setOnClickListener {
                dialog?.dismiss()
                // Positions 4 and 5 send the userId from show as content, while the other item
                // positions send mLiveUserInfo.
                callBack?.clickItem(4, userId)
            }
            itemLayout3?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(5, userId)
            }
            itemLayout4?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(6, liveUserInfo = mLiveUserInfo)
            }
            itemLayout5?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(7, liveUserInfo = mLiveUserInfo)
            }

            tvClearBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(8, liveUserInfo = mLiveUserInfo)
            }
        }

        // Reads mLiveUserInfo when clicked, not when set up, so a click before the reply opens the
        // profile with an empty id.
        userIcon?.setOnClickListener {
            val userId = mLiveUserInfo?.id ?: ""
            JumpUtils.startUserInfoActivity(activity, userId)
        }

        // INVISIBLE rather than GONE keeps the space of the five items when viewing oneself, so
        // the row layout does not shift.
        itemLayout1?.visibility = if (userId == mUserResult?.id) View.INVISIBLE else View.VISIBLE
        itemLayout2?.visibility = if (userId == mUserResult?.id) View.INVISIBLE else View.VISIBLE
        itemLayout3?.visibility = if (userId == mUserResult?.id) View.INVISIBLE else View.VISIBLE
        itemLayout4?.visibility = if (userId == mUserResult?.id) View.INVISIBLE else View.VISIBLE
        itemLayout5?.visibility = if (userId == mUserResult?.id) View.INVISIBLE else View.VISIBLE

        // userId：直播间用户id
        mLiveUserInfo = null
        // Example: show for user A gets seq 1, show for user B gets seq 2; if A's reply arrives
        // afterwards, 1 != 2 and it is dropped.
        val seq = ++requestSeq
        val roomId = liveInfoResult?.id ?: ""
        // 获取麦上用户信息
        val paramsJson: String = UploadParamsUtils.getMaiUserInfo(roomId, userId)
        val url = BaseUrl.BASE_ADDRESS + "/getHouseUserInfo"

        // The request is tagged with this holder, so OkGo can cancel it by that tag.
        OkGo.post<String>(url)?.tag(this)?.upJson(paramsJson)?.execute(object : StringCallback() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response<String>?) {
                // Discards stale replies before anything is parsed or shown.
                if (seq != requestSeq) return
                val jsonResult = response?.body()
                val successJsonBean = JsonUtils.getSuccessJsonBean(jsonResult)
                successJsonBean?.code?.let { code ->
                    if (code == "200") {
                        val resultBean = JsonUtils.getCommonResultBean(jsonResult)
                        val commonResult = resultBean?.result
                        commonResult?.let {
                            mLiveUserInfo = it
                            val levelHolder1 = LevelHolder2(activity, ivLevel1, tvCaiFu)
                            // Missing levels default to "0"; the string is turned into an Int
                            // before it is handed to the level holder.
                            val levelValue1 = it?.caiLevel ?: "0"
                            levelHolder1.setWealthLevel(levelValue1.toInt())
                            val levelHolder2 = LevelHolder2(activity, ivLevel2, tvRenQi)
                            val levelValue2 = it?.meiLevel ?: "0"
                            levelHolder2.setPopularityLevel(levelValue2.toInt())

                            // The VIP icon is shown only when icon1 is non-empty, and is loaded
                            // only in that case.
                            vipUserIcon?.visibility = if (it?.vipInfo?.icon1?.isNotEmpty() == true) View.VISIBLE else View.GONE
                            it?.vipInfo?.icon1?.let {url ->
                                if (url.isNotEmpty()) {
                                    GlideLoaderHelper.loadUrl(activity, it?.vipInfo?.icon1 ?: "", vipUserIcon!!)
                                }
                            }
                            // 设置VIP等级效果
                            val holder = LevelHolder2(activity, ivVipLevlBg, null)
                            holder.setVipLevel((it?.vipInfo?.level ?: "0").toInt())
                            // With a VIP level resource (vipReId != 0) the content is pulled up by
                            // 31dp, presumably to overlap the VIP background; otherwise it sits
                            // 5dp down.
                            var topMargin = PixelUtils.dip2px(activity, 5f)
                            if (holder.vipReId != 0) {
                                topMargin = PixelUtils.dip2px(activity, -31F)
                            }
                            // Assumes contentLayout's parent gives it margin layout params; the
                            // cast would fail otherwise.
                            val marginLayoutParams = contentLayout?.layoutParams as ViewGroup.MarginLayoutParams
                            marginLayoutParams.topMargin = topMargin
                            contentLayout?.layoutParams = marginLayoutParams

                            GlideLoaderHelper.loadCircleUrl(activity, it?.uimg ?: "", userIcon!!)
                            GlideLoaderHelper.loadUrl(activity, it?.headKuang ?: "", userHeadKIcon!!)
                            tvUserName?.text = it?.uname
                            // Any isex value other than "1", including null, shows the female
                            // icon.
                            ivOtherSex?.setImageResource(if (it?.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                            tvAge?.text = it?.nianl
                            tvIdNum?.text = it?.custNo
                            tvLiangHao?.text = it?.custNo
                            // When ifLianghao is "1" the special-number row is shown and the plain
                            // ID label and number are hidden; both texts hold custNo.
                            liangHaoLyaout?.visibility = if (it?.ifLianghao == "1") View.VISIBLE else View.GONE
                            idLable?.visibility = if (it?.ifLianghao == "1") View.GONE else View.VISIBLE
                            tvIdNum?.visibility = if (it?.ifLianghao == "1") View.GONE else View.VISIBLE
                            val signInfo = it?.signInfo
                            tvUserInformation?.visibility = if (signInfo?.isNotEmpty() == true) View.VISIBLE else View.GONE
                            tvUserInformation?.text = signInfo
                            tvDLNum?.text = it?.dlgiftNum
                            tvJYBtn?.text = if (it?.isJy == "1") "取消禁言" else "禁言"
                            tvUnMaiBtn?.text = if (it?.isMai == "1") "抱TA下麦" else "抱TA上麦"
                            // The mic, mic-toggle and clear buttons are shown only when isMai is
                            // "1", that is, while the user is on the mic.
                            tvUnMaiBtn?.visibility = if (it?.isMai == "1") View.VISIBLE else View.GONE
                            tvTOutBtn?.text = if (it?.isb == "1") "开麦" else "闭麦"
                            tvTOutBtn?.visibility = if (it?.isMai == "1") View.VISIBLE else View.GONE

                            tvClearBtn?.visibility = if (it?.isMai == "1") View.VISIBLE else View.GONE

                            // 主持人或超管登录时：显示管理布局，主持人自身不显示管理布局
                            var isSuperMan = liveInfoResult?.userStatus?.isAdmin
                            if (isSuperMan != "1") {
                                isSuperMan = liveInfoResult?.userStatus?.isFz
                            }
                            if (isSuperMan == "1") {
                                // Even for an admin, the management layout is hidden when the
                                // displayed user is the room's huid.
                                val managerVisible = if (userId == liveInfoResult?.huid) View.GONE else View.VISIBLE
                                userManagerLayout?.visibility = managerVisible
                            } else {
                                userManagerLayout?.visibility = View.GONE
                            }

                            tvAttentionStatus?.text = if (it?.isFollow == "1") "取消关注" else "关注"
                        }

                        // 礼物图鉴
                        flGiftTJLayout?.removeAllViews()
                        // At most the first 4 gift entries are shown; a null list gives 0 and
                        // leaves the layout empty.
                        var giftTJSize = resultBean?.result?.liwwtujian?.size ?: 0
                        if (giftTJSize > 4) {
                            giftTJSize = 4
                        }
                        for (index in 0 until giftTJSize) {
                            val giftTJView = View.inflate(activity, R.layout.live_gift_tujian_layout, null)
                            val ivGiftTuJIan = giftTJView.findViewById<ImageView>(R.id.ivGiftTuJIan)
                            val flp = ivGiftTuJIan.layoutParams
                            // Each tile is a quarter of half the screen minus 80dp; for example
                            // 1080px wide at density 3 gives (540 - 240) / 4 = 75px.
                            flp.width = (PixelUtils.getScreenWidth(activity) / 2 - PixelUtils.dip2px(activity, 80f)) / 4
                            ivGiftTuJIan.layoutParams = flp
                            val path = resultBean?.result?.liwwtujian?.get(index)?.img ?: ""
                            // Gift images are loaded with isCache = false.
                            GlideLoaderHelper.loadUrl(activity, path, ivGiftTuJIan, isCache = false)
                            flGiftTJLayout?.addView(giftTJView)
                        }
                        // tvQY is the empty-state label: visible when qiyueList is null or empty,
                        // hidden otherwise.
                        tvQY?.visibility = if (resultBean?.result?.qiyueList.isNullOrEmpty()) View.VISIBLE else View.GONE
                        flQYLayout?.removeAllViews()


                        // 心愿单
                        flWishLayout?.removeAllViews()
                        // The wish list is capped at 4 entries in the same way as the gift list.
                        var xinyuanSize = resultBean?.result?.xinyuandan?.size ?: 0
                        if (xinyuanSize > 4) {
                            xinyuanSize = 4
                        }
                        for (index in 0 until xinyuanSize) {
                            val giftTJView = View.inflate(activity, R.layout.live_gift_tujian_layout, null)
                            val tvNum = giftTJView.findViewById<TextView>(R.id.tvNum)
                            val ivGiftTuJIan = giftTJView.findViewById<ImageView>(R.id.ivGiftTuJIan)
                            val flp = ivGiftTuJIan.layoutParams
                            flp.width = (PixelUtils.getScreenWidth(activity) / 2 - PixelUtils.dip2px(activity, 80f)) / 4
                            ivGiftTuJIan.layoutParams = flp
                            val path = resultBean?.result?.xinyuandan?.get(index)?.img ?: ""
                            GlideLoaderHelper.loadUrl(activity, path, ivGiftTuJIan, isCache = false)

                            if (tvNum != null) {
                                val shouNum = resultBean?.result?.xinyuandan?.get(index)?.shouNum ?: "0"
                                // Shows received over wanted, for example shouNum "2" and num "5"
                                // give "2/5个"; a missing shouNum reads as "0".
                                tvNum.text = "$shouNum/${resultBean?.result?.xinyuandan?.get(index)?.num}个"
                            }

                            flWishLayout?.addView(giftTJView)
                        }
                        // The wish row, which opens the wish dialog, is hidden when the reply has
                        // no wish entries.
                        userWish?.visibility = if (resultBean?.result?.xinyuandan.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvQY?.visibility = if (resultBean?.result?.qiyueList.isNullOrEmpty()) View.VISIBLE else View.GONE


                        // 亲友
                        flQYLayout?.removeAllViews()
                        // At most 4 relations are drawn, after the layout has been emptied so
                        // entries from a previous user do not remain.
                        var qyFriendsSize = resultBean?.result?.qiyueList?.size ?: 0
                        if (qyFriendsSize > 4) {
                            qyFriendsSize = 4
                        }
                        for (index in 0 until qyFriendsSize) {
                            val qyView = View.inflate(activity, R.layout.live_qiyue_relation_layout, null)

                            val ivAlips = qyView.findViewById<ImageView>(R.id.ivGiftTuJIan)
                            val qiyueLayout = qyView.findViewById<View>(R.id.qiyueLayout)
                            val flp = qiyueLayout.layoutParams
                            // Uses a 55dp inset rather than 80dp; at 1080px and density 3 this
                            // gives (540 - 165) / 4 = 93px after integer division.
                            flp.width = (PixelUtils.getScreenWidth(activity) / 2 - PixelUtils.dip2px(activity, 55f)) / 4
                            ivAlips.let {
                                val path = resultBean?.result?.qiyueList?.get(index)?.uheadimg ?: ""
                                GlideLoaderHelper.loadUrl(activity, path, ivAlips)
                            }
                            qiyueLayout.layoutParams = flp

                            val tvRelation = qyView.findViewById<TextView>(R.id.tvRelation)
                            tvRelation?.let {
                                val relation = resultBean?.result?.qiyueList?.get(index)?.biaoqianname ?: ""
                                tvRelation.text = relation
                            }

                            flQYLayout?.addView(qyView)
                        }
                    } else {
                        // successJsonBean is non-null here because the code was reached through
                        // its non-null code.
                        val errorMsg = successJsonBean.msg
                        ToastUtils.show(errorMsg)
                    }
                }

            }
        })
    }

    /**
     * Implemented by the caller to carry out the action picked in the dialog; content and
     * liveUserInfo default to empty and null, so each call site fills only the one it needs.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, content: String = "", liveUserInfo: CommonResultBean.CommonResult? = null)
    }

}
