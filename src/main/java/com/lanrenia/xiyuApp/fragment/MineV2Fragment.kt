/*
 * Personal-centre screen: it fetches the current user's profile and guild role over HTTP, fills
 * the header, counters and level badges, and wires each tile to a navigation call. onViewCreated
 * sizes the toolbar spacer and requests the profile, loadData (the base-class hook) attaches the
 * click handlers, and onResume fetches the profile and guild role again. The two responses are
 * cached in userResult and isJoinGonghuiBean, and the handlers read them only at tap time, so a
 * tap before a response arrives sees null and takes a default path. The room tile shows a loading
 * indicator and asks the server whether a room exists before choosing between creating one and
 * entering it.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.IsJoinGonghuiBean
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.widget.SelfAdaptionImageView

/**
 * desc   : 个人中心
 * */
class MineV2Fragment : BaseLazyFragment() {

    /**
     * Customer number shown in tvIdNum and copied by the copy tile; it stays at its initial value
     * until the first profile response arrives while the view exists.
     */
    private var idNum = ""
    /**
     * Latest profile result, null until getUserInfo succeeds; the room tile ignores taps while it
     * is null, and the other handlers pass null or an empty id through.
     */
    private var userResult: L_ResultBean.Result? = null
    /**
     * Guild membership data from isJoinGonghui, replaced on every resume; the contract tile reads
     * userRole, isGh and ghState from it.
     */
    private var isJoinGonghuiBean: IsJoinGonghuiBean.Result? = null

    companion object {
        /**
         * Takes no arguments and returns a new instance typed as a plain Fragment.
         */
        fun getInstances(): Fragment {
            return MineV2Fragment()
        }
    }

    /**
     * Runs before onResume, and onResume also calls getUserInfo, so the first display of the
     * screen issues the profile request twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vinTool: View? = view.findViewById(R.id.vitool)
        val layoutParams: ViewGroup.LayoutParams? = vinTool?.layoutParams
        // Fixes the spacer's height at 40dp, converted to pixels for the device density.
        layoutParams?.height = PixelUtils.dip2px(getContext(), 40f)
        view.findViewById<View>(R.id.vitool).layoutParams = layoutParams
        getUserInfo()
    }

    /**
     * Only registers listeners; every handler reads cached state when tapped, not when registered.
     */
    override fun loadData() {
        view!!.findViewById<LinearLayout>(R.id.layoutSetting)?.setOnClickListener {
            // Each tap on the settings row feeds the hidden five-tap gesture in fastClick.
            fastClick()
        }

        //个人信息编辑
        view!!.findViewById<AppCompatImageView>(R.id.editBtn)?.setOnClickListener {
            JumpUtils.startUpdateUserInfoActivity(context)
        }

        //设置
        view!!.findViewById<AppCompatImageView>(R.id.settingBtn)?.setOnClickListener {
            JumpUtils.startSettingActivity(context)
        }

        //编辑头像
        view!!.findViewById<RelativeLayout>(R.id.layoutHead)?.setOnClickListener {
            // Opens the user page with the cached id, or an empty id if the profile has not
            // loaded.
            JumpUtils.startUserInfoActivity(context, userResult?.id?:"")
        }

        // 点击名字 等同于点击头像
        view!!.findViewById<android.widget.TextView>(R.id.tvUserName)?.setOnClickListener {
            JumpUtils.startUserInfoActivity(context, userResult?.id ?: "")
        }

        //复制ID 号
        view!!.findViewById<LinearLayoutCompat>(R.id.copyLayout)?.setOnClickListener {
            AppUtil.copy(context, idNum)
        }

        //关注
        view!!.findViewById<ConstraintLayout>(R.id.attentionLayout)?.setOnClickListener {
            JumpUtils.startAttentionListActivity(context)
        }
        //粉丝
        view!!.findViewById<ConstraintLayout>(R.id.fansLayout)?.setOnClickListener {
            JumpUtils.startFansListActivity(context)
        }
        //访客
        view!!.findViewById<ConstraintLayout>(R.id.visitorLayout)?.setOnClickListener {
            JumpUtils.startVisitorListActivity(context)
        }

        //钱包
        view!!.findViewById<SelfAdaptionImageView>(R.id.imgPurse)?.setOnClickListener {
            JumpUtils.startRechargeActivity(context)
        }

        //收益
        view!!.findViewById<SelfAdaptionImageView>(R.id.imgEarnings)?.setOnClickListener {
            // Passes the whole cached profile object, which may still be null.
            JumpUtils.startEarningsActivity(context, userResult)
        }

        //礼物记录
        view!!.findViewById<SelfAdaptionImageView>(R.id.imgGift)?.setOnClickListener {
            JumpUtils.startGiftRecordActivity(context)
        }
        //财富等级/贵族等级
        view!!.findViewById<RelativeLayout>(R.id.layoutWealth)?.setOnClickListener {
            // The third argument selects the level page: 0 for this wealth/nobility tile, 1 for
            // the charm tile below.
            JumpUtils.startLevelActivity(context, userResult, 0)
        }
        //魅力等级
        view!!.findViewById<RelativeLayout>(R.id.layoutPopularity)?.setOnClickListener {
            JumpUtils.startLevelActivity(context, userResult, 1)
        }

        // Taps do nothing until the profile has loaded; the loading indicator shown here is
        // dismissed by every callback path in houseStartInformation.
        view!!.findViewById<LinearLayoutCompat>(R.id.roomLayout).setOnClickListener {
            if (userResult != null) {
                showLoading()
                houseStartInformation()
            }
        }

        view!!.findViewById<LinearLayoutCompat>(R.id.contractLayout)?.setOnClickListener {
            // Role mapping at tap time: "1" or "5" opens the guild centre, "2" the hall-manager
            // centre, and both pass the role; "3" opens the member page with isGh; any other value
            // opens the signing centre with ghState. The title is rewritten here as well as in
            // isJoinGonghui.
            if (isJoinGonghuiBean?.userRole != null) {
                when (isJoinGonghuiBean?.userRole) {
                    "1", "5" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "公会中心"
                        JumpUtils.startSignContractActivity(context, isJoinGonghuiBean?.userRole)
                    }
                    "2" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "厅管中心"
                        JumpUtils.startSignContractActivity(context, isJoinGonghuiBean?.userRole)
                    }
                    "3" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "我的中心"
                        JumpUtils.startMineContractActivity(context, isJoinGonghuiBean?.isGh)
                    }
                    else -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "签约中心"
                        JumpUtils.startSigningCenterActivity(context, isJoinGonghuiBean?.ghState)
                    }
                }
            } else {
                view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "签约中心"
                JumpUtils.startSigningCenterActivity(context, isJoinGonghuiBean?.ghState)
            }
        }

        //实名认证
        view!!.findViewById<LinearLayoutCompat>(R.id.realLayout)?.setOnClickListener {
            // Only "1" counts as verified: it opens step 3 with the stored real name and ID card,
            // passing "" and "1" as the fixed second and third arguments. Any other value,
            // including null, starts at step 1.
            if (userResult?.isReal == "1") {
                JumpUtils.startRealIdStep3Activity(context, "", "1", userResult?.realName?:"", userResult?.idcard?:"")
            } else {
                JumpUtils.startRealIdStep1Activity(context)
            }
        }
        view!!.findViewById<LinearLayoutCompat>(R.id.anchorLayout)?.setOnClickListener {
            JumpUtils.startAnchorAuthenticationActivity(context)
        }

        //在线客服
        view!!.findViewById<FrameLayout>(R.id.kefuLayout)?.setOnClickListener {
            // Opens the in-app chat activity for a fixed customer-service conversation; chatType 1
            // selects a private chat, as marked.
            val intent = Intent(activity, LiXinTUIC2CChatActivity::class.java)
            intent.putExtra("chatType", 1)//私聊
            intent.putExtra("chatId", "1c613b68d600458da64d3585d5761d71")
            startActivity(intent)
        }

        //青少年模式
        view!!.findViewById<FrameLayout>(R.id.teenagerLayout)?.setOnClickListener {
            JumpUtils.startQSNActivity(context)
        }

        //常见问题
        view!!.findViewById<FrameLayout>(R.id.assistLayout)?.setOnClickListener {
            JumpUtils.startCommanQuestionActivity(context)
        }

        //关于
        view!!.findViewById<FrameLayout>(R.id.aboutLayout)?.setOnClickListener {
            JumpUtils.startAboutUsActivity(context)
        }

    }

    /*
    * 开始开播
    * 弹出和设置直播间信息
    *
    * */
    private fun houseStartInformation(){
        // GET with no parameters, tagged with this fragment instance in OkGo.
        OkGo.get<String>(Url.houseStartInformation)?.run {
            tag(this@MineV2Fragment)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(data)
                    //成功返回200
                    if (successJsonBean != null && successJsonBean.code != null) {
                        if (successJsonBean.code == "200") {
                            dismissLoading()
                            val jsonBean = JsonUtils.getHouseStartInformation(data)
                            // With no room data, id is null, isNullOrEmpty is true, and the create
                            // page opens with null; a room whose status is "0" also goes to the
                            // create page, with its existing data.
                            if (jsonBean?.data?.id.isNullOrEmpty()) {
                                JumpUtils.startCreateRoomV2Activity(context,  jsonBean?.data ?: null)
                            }else if (jsonBean?.data?.status == "0") {
                                JumpUtils.startCreateRoomV2Activity(context,  jsonBean?.data ?: null)
                            } else {
                                // An existing room in any status other than "0" opens the live
                                // room by its id, with an empty second argument.
                                JumpUtils.startLiveRoomActivity(context, jsonBean?.data?.id ?: "", "")
                            }
                        } else {
                            dismissLoading()
                            ToastUtils.show(successJsonBean.msg)
                        }
                    } else {
                        dismissLoading()
                    }
                }

                // On network failure the indicator is dismissed and no message is shown.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }
            })
        }
    }

    // 3 秒内连续点击 5 次进入地址设置
    var mHits = LongArray(5)
    /**
     * Keeps the times of the last five taps. Each call shifts the array left, dropping the oldest,
     * and stores the current uptime at the end. If the oldest of the five is within 3000 ms of
     * now, it opens address settings. Example: taps at 0, 500, 1000, 1500 and 2000 ms give
     * mHits[0] = 0 ≥ 2000 − 3000, so the page opens. The array is not cleared after a match, so
     * further taps inside the window open it again.
     */
    private fun fastClick() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= SystemClock.uptimeMillis() - 3000) {
            JumpUtils.startRequestAddressSettingActivity(context)
        }
    }

    /**
     * Posts an empty JSON body; on success it stores the uid, sets the global current user, caches
     * the result and then fills the views.
     */
    private fun getUserInfo() {
            val map = HashMap<String, Any>()

            OkHttpHelper.getInstance().post_json(context, Url.getUserInfo, map, object : SpotsCallBack<L_ResultBean>(context) {
                override fun onSuccess(response: okhttp3.Response?, resultBean: L_ResultBean?) {
                    // The uid and global user info are saved before the view check, so they update
                    // even when the response arrives after the view is gone.
                    SharePrefUtil.saveString(LiXinApp.mContext, "uid", resultBean?.result?.id);
                    UserInfoUtils.setCurrentUserInfo(resultBean?.result);

                    userResult = resultBean?.result
                    // Returns when the view has been destroyed; userResult is already updated by
                    // then, but idNum is not.
                    if (view == null) return
                    GlideLoaderHelper.loadCircleWithBorderUrl(context, resultBean?.result?.headImg ?: "", view!!.findViewById(R.id.userHeadKIcon), PixelUtils.dip2px(context,2f), Color.parseColor("#ffffff"))
                    Glide.with(context!!).load(resultBean!!.result.headKuang).into(view!!.findViewById(R.id.userBigIcon))


                    view!!.findViewById<android.widget.TextView>(R.id.tvUserName)?.run {
                        text = resultBean.result.nickname ?: ""
                    }

                    view!!.findViewById<android.widget.TextView>(R.id.tvIdNum)?.run {
                        text = resultBean.result.custNo ?: ""
                    }

                    // idNum is assigned only here, so it changes only when the view exists.
                    idNum = resultBean.result.custNo ?: ""

                    //关注数量
                    view!!.findViewById<android.widget.TextView>(R.id.tvAttentionNum)?.run {
                        text = resultBean.result.gzNum ?: ""
                    }

                    //粉丝数量
                    view!!.findViewById<android.widget.TextView>(R.id.tvFansNum)?.run {
                        text = resultBean.result.fsNum ?: ""
                    }

                    //访客数量
                    view!!.findViewById<android.widget.TextView>(R.id.tvVisitorNum)?.run {
                        // The visitor count falls back to "0", while the follow and fan counts
                        // fall back to empty text.
                        text = resultBean.result.fkNum ?: "0"
                    }

                    //贵族等级
                    LevelHolder2(context, view!!.findViewById(R.id.ivNobility), view!!.findViewById(R.id.tvNobilityLevel)).run {
                        // A missing VIP level is treated as 1 for the badge.
                        setVipLevelMine("LV.", (resultBean.result?.vipInfo?.level ?: "1").toInt())
                    }
                    // Overwrites the badge label with the raw level, which falls back to "0"; a
                    // missing level therefore draws the level-1 badge but shows "LV.0".
                    view!!.findViewById<android.widget.TextView>(R.id.tvNobilityLevel).text =
                        "LV.${resultBean.result?.vipInfo?.level ?: "0"}"

                    //财富等级
                    LevelHolder2(context, view!!.findViewById(R.id.ivWealth), view!!.findViewById(R.id.tvWealthLevel)).run {
                        setWealthLevelMine("LV.", (resultBean.result?.caiLevel ?: "1").toInt())
                    }

                    //魅力等级
                    LevelHolder2(context, view!!.findViewById(R.id.ivPopularity), view!!.findViewById(R.id.tvPopularityLevel)).run {
                        setPopularityLevelMine("LV.", (resultBean.result?.meiLevel ?: "1").toInt())
                    }
                }

                // Errors are ignored; the views and cached fields keep their earlier values.
                override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {
                    // 出错
                }
            })
    }

    /**
     * Authenticated GET. It caches the membership data, saves the role through MMKV (an empty
     * string when absent) and sets the contract title. Role "5" reaches the else branch here, so
     * the title reads 签约中心 until the tile is tapped.
     */
    private fun isJoinGonghui() {
        OkHttpHelper.getInstance().get_token(Url.isJoinGonghui, object : SpotsCallBack<IsJoinGonghuiBean>(context){
            override fun onSuccess(response: okhttp3.Response?, resultBean: IsJoinGonghuiBean?){
                isJoinGonghuiBean = resultBean?.data
                MMKVUtils.saveUserRole(isJoinGonghuiBean?.userRole ?: "")

                when (isJoinGonghuiBean?.userRole) {
                    "1" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "公会中心"
                    }
                    "2" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "厅管中心"
                    }
                    "3" -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "我的中心"
                    }
                    else -> {
                        view!!.findViewById<android.widget.TextView>(R.id.tvSignTitle)?.text = "签约中心"
                    }
                }
            }

            // Failures are ignored, and the previously cached membership data stays in place.
            override fun onError(response: okhttp3.Response?, code: Int, e: Exception?){ }
        })
    }


    /**
     * Layout resource this fragment supplies to its base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_v2_layout
    }

    /**
     * Every return to the screen refreshes both the profile and the guild role; the two requests
     * are independent and can complete in either order.
     */
    override fun onResume() {
        super.onResume()

        getUserInfo()
        isJoinGonghui()
    }
}
