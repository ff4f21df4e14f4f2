/*
 * Shows the signed-in user's profile page. It sizes a spacer to the status bar, fetches the user
 * record from the server, fills in the avatar, frame, nickname, ID, counters, level badges and
 * unread markers, and binds the tiles to other screens. Data moves one way: getUserInfo posts a
 * request, and its onSuccess writes the result into the views, into userResult and idNum, into
 * shared preferences and UserInfoUtils, then logs in to the Tencent IM SDK and pushes nickname and
 * avatar as the self profile. Click handlers set in loadData read userResult and idNum when
 * clicked, so they use whatever the latest response stored. getUserInfo runs from onViewCreated
 * and again on each onResume.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.tencent.qcloud.tuicore.TUILogin

import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.ldj.activity.InviteActivity
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.ldj.fragment.HuodongFra
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import okhttp3.Request
import okhttp3.Response

/**
 * Views are not cached in fields; each access looks them up through requireView(), so lookups
 * always hit the current view hierarchy.
 */
class MineFragment2 : BaseLazyFragment() {
    /**
     * Result of the latest successful getUserInfo; null until the first response, and read by the
     * level, wallet, room and profile click handlers.
     */
    private var userResult: L_ResultBean.Result? = null
    /**
     * custNo from the latest response, kept for the copy button; empty string until a response
     * arrives.
     */
    private var idNum = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays 0 when the platform dimen is not found, which collapses the spacer to no height.
        var statusBarHeight = 0
        // getIdentifier returns 0 for a missing resource, hence the > 0 check below.
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        // The height is changed on the params object and then assigned back on the next line;
        // setLayoutParams is what requests a new layout pass.
        val layoutParams = requireView().findViewById<View>(R.id.vitool)?.layoutParams
        layoutParams?.height = statusBarHeight
        requireView().findViewById<View>(R.id.vitool).layoutParams = layoutParams
        // Together with the fetch in onResume, the first showing of the page issues this request
        // twice.
        getUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_layout2
    }

    override fun loadData() {
        requireView().findViewById<AppCompatImageView>(R.id.editBtn)
            ?.setOnClickListener {
                JumpUtils.startUpdateUserInfoActivity(context)
            }

        requireView().findViewById<AppCompatImageView>(R.id.settingBtn)
            ?.setOnClickListener {
                JumpUtils.startSettingActivity(context)
            }

        // Copies idNum as it is at click time, so a click before the first response copies an
        // empty string.
        requireView().findViewById<LinearLayoutCompat>(R.id.copyLayout)
            ?.setOnClickListener {
                AppUtil.copy(context, idNum)
            }

        requireView().findViewById<ConstraintLayout>(R.id.attentionLayout)
            ?.setOnClickListener {
                JumpUtils.startAttentionListActivity(context)
            }

        requireView().findViewById<ConstraintLayout>(R.id.fansLayout)
            ?.setOnClickListener {
                JumpUtils.startFansListActivity(context)
            }

        requireView().findViewById<ConstraintLayout>(R.id.visitorLayout)
            ?.setOnClickListener {
                JumpUtils.startVisitorListActivity(context)
            }

        requireView().findViewById<ConstraintLayout>(R.id.friendLayout)
            ?.setOnClickListener {
                JumpUtils.startMyFriendsActivity(context)
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.beibaoLayout)
            ?.setOnClickListener {
                JumpUtils.startBeibaoActivity(context)
            }

        // userResult is passed as is and may still be null if the response has not arrived.
        requireView().findViewById<LinearLayoutCompat>(R.id.vipLayout)
            ?.setOnClickListener {
                JumpUtils.startLevelActivity(context, userResult, 0)
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.dressLayout)
            ?.setOnClickListener {
                JumpUtils.startShopListActivity(context, "1")
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.qianBaoLayout)
            ?.setOnClickListener {
                JumpUtils.startWalletActivity(context, userResult)
            }

        // Receives the hosting activity rather than the context, unlike the neighbouring tiles.
        requireView().findViewById<FrameLayout>(R.id.gonghuiLayout)
            ?.setOnClickListener {
                JumpUtils.startGuildListActivity(activity)
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.roomLayout)
            .setOnClickListener {
                // Clicks before the first successful response do nothing here.
                if (userResult != null) {
                    //点击创建房间
                    val liveMixHelper = LiveMixHelper.getInstance()
                    // A non-null roomDetailsResponse on the shared LiveMixHelper is treated as the
                    // user still being in a room, so the user must confirm leaving it before a new
                    // room is created.
                    if (liveMixHelper?.roomDetailsResponse != null) {
                        //还有房间 提示如果创建房间
                        val commanConfimHolder = CommanConfimHolder(
                            context as MainActivity,
                            "温馨提示",
                            "创建房间需要先退出当前房间是否确认？"
                        )
                        // Only a confirmed choice leaves the room and opens room creation;
                        // cancelling leaves the current room untouched.
                        commanConfimHolder.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                            override fun onClickConfim(isConfim: Boolean) {
                                // realExit runs before startCreateRoomActivity, so the old room is
                                // left before the creation screen opens.
                                if (isConfim) {
                                    (context as MainActivity).realExit(false)
                                    JumpUtils.startCreateRoomActivity(context, "")
                                }
                            }
                        })
                        commanConfimHolder.show()
                    } else {
                        JumpUtils.startCreateRoomActivity(context, "")
                    }

                }
            }

        // Opens a one-to-one chat screen with a fixed chat id and chatType 1 passed as extras.
        requireView().findViewById<FrameLayout>(R.id.kefuLayout).setOnClickListener {
            val intent = Intent(activity, LiXinTUIC2CChatActivity::class.java)
            intent.putExtra("chatType", 1)
            intent.putExtra("chatId", "1c613b68d600458da64d3585d5761d71")
            startActivity(intent)
        }

        requireView().findViewById<FrameLayout>(R.id.huodongLayout)?.setOnClickListener {
            ActivitySwitcher.startFragment(activity, HuodongFra::class.java)
        }

        requireView().findViewById<FrameLayout>(R.id.yaoqingLayout)?.setOnClickListener {
            ActivitySwitcher.start(activity, InviteActivity::class.java)
        }

        // Avatar frame, avatar and name all open the profile screen; before a response the id
        // passed is an empty string.
        requireView().findViewById<ImageView>(R.id.userBigIcon)?.setOnClickListener {
            JumpUtils.startUserInfoActivity(context, userResult?.id ?: "")
        }
        requireView().findViewById<ImageView>(R.id.userHeadKIcon)?.setOnClickListener {
            JumpUtils.startUserInfoActivity(context, userResult?.id ?: "")
        }
        requireView().findViewById<TextView>(R.id.tvUserName)?.setOnClickListener {
            JumpUtils.startUserInfoActivity(context, userResult?.id ?: "")
        }

    }

    /**
     * Posts an empty map as the JSON body. Only onSuccess acts; the other callbacks are empty, so
     * a failed request leaves the page, userResult and idNum as they were.
     */
    private fun getUserInfo() {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        OkHttpHelper.getInstance().post_json(
            context,
            BaseUrl.BASE_ADDRESS + "/getUserInfo",
            map,
            object : BaseCallback<L_ResultBean?>() {
                override fun onBeforeRequest(request: Request?) {

                }

                override fun onFailure(request: Request?, e: java.lang.Exception?) {

                }

                override fun onSuccess(response: Response, l_resultBean: L_ResultBean?) {
                    // The response can arrive after the fragment is detached or its view
                    // destroyed; requireView() would throw then, so the update is dropped.
                    if (!isAdded || this@MineFragment2.view == null) return

                    // A missing caiLevel falls back to "1", so the wealth badge shows level 1; a
                    // caiLevel of "5" becomes setWealthLevel(5).
                    LevelHolder2(
                        context, requireView().findViewById(R.id.ivLevel1), requireView().findViewById(R.id.tvCaiFu)
                    ).setWealthLevel(
                        Integer.parseInt(
                            if (l_resultBean?.result?.caiLevel == null) "1" else l_resultBean?.result?.caiLevel
                        )
                    )
                    // Same fallback for meiLevel, feeding the popularity badge.
                    LevelHolder2(
                        context, requireView().findViewById(R.id.ivLevel2), requireView().findViewById(R.id.tvRenQi)
                    ).setPopularityLevel(
                        Integer.parseInt(
                            if (l_resultBean?.result?.meiLevel == null) "1" else l_resultBean?.result?.meiLevel
                        )
                    )

                    // The uid and the full result are published to shared preferences and
                    // UserInfoUtils before any view is filled.
                    SharePrefUtil.saveString(LiXinApp.getMContext(), "uid", l_resultBean?.result?.id)
                    UserInfoUtils.setCurrentUserInfo(l_resultBean?.result)

                    // Stored for the click handlers, which read it at click time.
                    userResult = l_resultBean?.result
                    // Draws the avatar as a circle with a white border 1dp wide; on a screen of
                    // density 3 that is about 3 pixels.
                    GlideLoaderHelper.loadCircleWithBorderUrl(
                        context, l_resultBean?.result?.headImg ?: "", requireView().findViewById(
                            R.id.userHeadKIcon
                        ), PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff")
                    )
                    // headKuang is loaded into userBigIcon, the frame drawn around the avatar.
                    Glide.with(context!!).load(l_resultBean!!.result.headKuang)
                        .into(requireView().findViewById(R.id.userBigIcon))
                    requireView().findViewById<TextView>(R.id.tvUserName)
                        ?.setText(l_resultBean.result.nickname ?: "")

                    // tvIdNum gets the "ID：" prefix while tvLhIdNum shows the bare number; which
                    // one is visible is decided from ifLianghao further down.
                    requireView().findViewById<TextView>(R.id.tvIdNum)
                        ?.setText("ID：" + (l_resultBean.result.custNo ?: ""))
                    requireView().findViewById<TextView>(R.id.tvLhIdNum)
                        ?.setText((l_resultBean.result.custNo ?: ""))
                    idNum = l_resultBean.result.custNo ?: ""
                    // Counters are shown as the server's strings; a missing value shows "0".
                    requireView().findViewById<TextView>(R.id.tvAttentionNum)
                        ?.setText(l_resultBean.result.gzNum ?: "0")
                    requireView().findViewById<TextView>(R.id.tvFansNum)
                        ?.setText(l_resultBean.result.fsNum ?: "0")
                    requireView().findViewById<TextView>(R.id.tvVisitorNum)
                        ?.setText(l_resultBean.result.fkNum ?: "0")
                    requireView().findViewById<TextView>(R.id.tvFriendNum)
                        ?.setText(l_resultBean.result.haoyouNum ?: "0")

                    // The VIP icon is hidden when its URL is null or empty; loadUrl still runs
                    // with "" in that case.
                    requireView().findViewById<ImageView>(R.id.ivKehuLevel0)?.setVisibility(
                        if (l_resultBean.result.vipInfo?.icon == null || l_resultBean.result.vipInfo?.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
                    )
                    GlideLoaderHelper.loadUrl(context,
                        l_resultBean.result.vipInfo?.icon ?: "",
                        requireView().findViewById(R.id.ivKehuLevel0))

                    GlideUtil.setImag(
                        context, l_resultBean.result.biaoqian ?: "",
                        requireView().findViewById(R.id.ivKehuLevel4)
                    )

                    // Each unread badge gets its text first, then its visibility: shown only when
                    // the value is non-empty and not "0". gzNum1 "3" shows a 3; "0", "" or null
                    // hide it.
                    requireView().findViewById<ShapeTextView>(R.id.tvAttentionReadNum)
                        ?.setText(l_resultBean.result.gzNum1 ?: "0")
                    if (!l_resultBean.result.gzNum1.isNullOrEmpty()) {
                        requireView().findViewById<ShapeTextView>(R.id.tvAttentionReadNum)
                            ?.setVisibility(if (l_resultBean.result.gzNum1 != "0") View.VISIBLE else View.GONE)
                    } else {
                        requireView().findViewById<ShapeTextView>(R.id.tvAttentionReadNum)
                            ?.setVisibility(View.GONE)
                    }

                    // Same badge rule for fsNum1.
                    requireView().findViewById<ShapeTextView>(R.id.tvFansReadNum)
                        ?.setText(l_resultBean.result.fsNum1 ?: "0")
                    if (!l_resultBean.result.fsNum1.isNullOrEmpty()) {
                        requireView().findViewById<ShapeTextView>(R.id.tvFansReadNum)
                            ?.setVisibility(if (l_resultBean.result.fsNum1 != "0") View.VISIBLE else View.GONE)
                    } else {
                        requireView().findViewById<ShapeTextView>(R.id.tvFansReadNum)
                            ?.setVisibility(View.GONE)
                    }

                    // Same badge rule for fkNum1.
                    requireView().findViewById<ShapeTextView>(R.id.tvRedNum)
                        ?.setText(l_resultBean.result.fkNum1 ?: "0")
                    if (!l_resultBean.result.fkNum1.isNullOrEmpty()) {
                        requireView().findViewById<ShapeTextView>(R.id.tvRedNum)
                            ?.setVisibility(if (l_resultBean.result.fkNum1 != "0") View.VISIBLE else View.GONE)
                    } else {
                        requireView().findViewById<ShapeTextView>(R.id.tvRedNum)
                            ?.setVisibility(View.GONE)
                    }

                    // Only the exact string "0" shows the plain ID; any other value, null
                    // included, shows the lllhbg block and hides tvIdNum.
                    if (l_resultBean.result?.ifLianghao == "0") {
                        requireView().findViewById<RelativeLayout>(R.id.lllhbg).setVisibility(View.GONE)
                        requireView().findViewById<TextView>(R.id.tvIdNum).setVisibility(View.VISIBLE)
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.lllhbg).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tvIdNum).setVisibility(View.GONE)
                    }

                    // IM login runs after each successful fetch, so each resume logs in again; it
                    // is skipped when no stored user id exists.
                    val userSign = MMKVUtils.getTxUserSign()
                    val userID = MMKVUtils.getRealUserId()
                    if (userID != null) {
                        // Logs in with the stored user id and sign; the profile push below happens
                        // only after login succeeds.
                        TUILogin.login(
                            LiXinApp.getMContext()!!,
                            1600084493,
                            userID,
                            userSign,
                            object : TUICallback() {

                                // Pushes the nickname and avatar URL from this response, using ""
                                // for missing values, so the IM profile follows the server record.
                                override fun onSuccess() {
                                    AppUtil.debug("IM LOGIN ", "---> success")

                                    val info = V2TIMUserFullInfo()
                                    info.setNickname(l_resultBean?.result?.nickname ?: "")
                                    info.setFaceUrl(l_resultBean?.result?.headImg ?: "")

                                    // The outcome of setSelfInfo is only logged; neither branch
                                    // changes the page.
                                    V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                                        override fun onError(code: Int, desc: String?) {
                                            AppUtil.debug("IM setSelfInfo ", "onError--> $code $desc")
                                        }

                                        override fun onSuccess() {
                                            AppUtil.debug("IM setSelfInfo ", "onSuccess-->")
                                        }

                                    })
                                }

                                // Login errors are logged only; the profile views were already
                                // filled before login started.
                                override fun onError(errorCode: Int, errorMessage: String?) {
                                    AppUtil.debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                                }
                            }
                        )
                    }



                }

                override fun onError(response: Response, code: Int, e: java.lang.Exception) {


                }

                override fun onResponse(response: Response?) {

                }
            }
        )
    }

    /**
     * Refetches on each resume so counters, badges and unread markers reflect changes made on
     * other screens.
     */
    override fun onResume() {
        super.onResume()

        getUserInfo()
    }

    /**
     * The getter builds a new MineFragment2 on each access instead of returning a shared one.
     */
    companion object {
        val instances: Fragment
            get() = MineFragment2()
    }
}
