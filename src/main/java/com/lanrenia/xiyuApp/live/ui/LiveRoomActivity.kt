/*
 * Hosts a pager of voice rooms that the user swipes between, starting from one room and followed
 * by recommended rooms. initData reads the starting room id and a JSON list of recommended rooms
 * from the Intent, and initView builds the room id list from them, so initData has to have run
 * first. initView then sets up the shared TRTC instance and the guide controller, and builds the
 * pager last. Every page is a VoiceRoomFragment that is handed the same LivePageStateManager. Each
 * page selection is reported to both that manager and the guide controller, and resume, pause and
 * the eligibility callback also feed the guide controller.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.tencent.trtc.TRTCCloud
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.extension.BroadcastManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.LiveGuideCallback
import com.lanrenia.baselib.impl.ViewPagerSwipeController
import com.lanrenia.baselib.widget.LiveGuideStore
import com.lanrenia.baselib.widget.MusicPlayer
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLiveRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveGuideController
import com.lanrenia.xiyuApp.live.holder.LivePageStateManager
import com.lanrenia.xiyuApp.live.holder.LiveRoomGuidePopup
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

import me.jessyan.autosize.internal.CustomAdapt

class LiveRoomActivity :
    BaseActivity<LiveRoomViewModel, ActivityLiveRoomBinding>(
        R.layout.activity_live_room,
        77
    ), CustomAdapt, ViewPagerSwipeController , LiveGuideCallback {
    var mSourceComponent = ""//来源组件
    var mHouseId = ""
    var mFollowUserName = ""
    var mFollowUserId = ""
    /**
     * Raw JSON text of the recommended room list; it is parsed into mItemBeans and stays "" when
     * the extra is absent.
     */
    var mBeans = ""
    var mItemBeans: ArrayList<VoiceRecommendPartyItemBean> = ArrayList()
    /**
     * Kept as a string flag with default "0" and passed unchanged to every page.
     */
    private var isAuthor = "0"
    private lateinit var stateManager: LivePageStateManager
    /**
     * Data source for the pager: index 0 is always mHouseId, followed by each recommended houseId
     * in list order. For example, start room A with beans B and C gives [A, B, C]. Duplicates are
     * kept, so A listed again among the beans appears twice.
     */
    private var roomIds = mutableListOf<String>()
    internal var trtcCloud : TRTCCloud? = null

    companion object {
        /** The room's shared player, released when the room is left (utils.LiveMixHelper). */
        var mediaPlayer: android.media.MediaPlayer? = null
    }
    private lateinit var guideController: LiveGuideController

    /**
     * The keep-screen-on flag is set before the base setup runs, so it applies for the whole life
     * of the window.
     */
    override fun initBefore(savedInstanceState: Bundle?) {
        // 设置屏幕常亮
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.initBefore(savedInstanceState)
        setImmersiveStatusBar(fitNavigationBar = true,isLightStatusBar = false)
    }

    override fun initData() {
        super.initData()
        BroadcastManager.registerActivity(this)
        // 请求焦点
        MusicPlayer(this).requestFocus()
        mBeans = intent.getStringExtra("beans") ?: ""
        mSourceComponent = intent.getStringExtra("source_component") ?: ""
        mHouseId = intent.getStringExtra("houseId") ?: ""
        mFollowUserId = intent.getStringExtra("followUserId") ?: ""
        mFollowUserName = intent.getStringExtra("followUserName") ?: ""
        isAuthor = intent?.getStringExtra("isAuthor") ?: "0"

        val followType = object : TypeToken<List<VoiceRecommendPartyItemBean>>() {}.type
        // Gson returns null for an empty string, so a missing extra falls back to an empty list.
        // Malformed JSON throws and is not caught here.
        mItemBeans = Gson().fromJson(mBeans, followType) ?: ArrayList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        roomIds = mItemBeans.mapNotNull {
            it.item.houseId.toString()
        }.toMutableList()
        // Putting the starting room first makes it the page that createFragment marks isFirst, and
        // the page whose id is sent to the state manager when the pager is set up.
        roomIds.add(0,mHouseId)
        trtcCloud = TRTCCloud.sharedInstance(this)
        TRTCCloud.setLogLevel(0)
        TRTCCloud.setConsoleEnabled(true);
        // The same TRTC instance is stored in LiveMixHelper so other code reaches this room's
        // cloud object.
        LiveMixHelper.getInstance().mCloud = trtcCloud

        val store = LiveGuideStore()
        // The controller calls this lambda when it decides the guide overlay should appear.
        guideController = LiveGuideController(store) {
            showGuideOverlay()
        }

        // 设置初始房间
        guideController.setCurrentRoom(mHouseId)

        // 绑定生命周期
        lifecycle.addObserver(guideController)

        // This must be created before setupViewPager, because both the adapter and the initial
        // page notification read it.
        stateManager = LivePageStateManager()
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        guideController.onEnterLiveRoom()
    }

    override fun onPause() {
        super.onPause()
        guideController.onLeaveLiveRoom()
    }

    fun getTRTCCloud() : TRTCCloud? {
        return trtcCloud
    }

    private fun setupViewPager() {

        // getItemCount reads roomIds on each call, so the page count follows the list as it stands
        // at that moment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = roomIds.size

            override fun createFragment(position: Int): Fragment {
                val isFirst = position == 0
                return VoiceRoomFragment.newInstance(
                    roomId = roomIds[position],
                    mFollowUserId,
                    mFollowUserName,
                    isAuthor,
                    isFirst
                ).apply {
                    // 注入唯一的状态管理器
                    this.stateManager = this@LiveRoomActivity.stateManager
                }
            }
        }

        // Keeps one page on each side created and attached, so neighbouring rooms are already
        // built before a swipe lands on them.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // -1 means no page has been selected yet, so the first selection is not counted as a
            // swipe. Example: selection 0 and then 1 calls onSwipe once.
            private var lastPage = -1
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val newRoomId = roomIds[position]

                // 通知引导浮层控制器房间切换
                guideController.setCurrentRoom(newRoomId)

                // 页面切换时通知引导控制器发生了滑动
                if (lastPage != -1 && position != lastPage) {
                    guideController.onSwipe()
                }
                lastPage = position
                stateManager.onPageSelected(newRoomId)
            }
        })
        // 初始化第一个页面
        stateManager.onPageSelected(roomIds[0])
    }


    override fun onBackPressed() {
        // The state manager is told before the default back handling runs; this is the only call
        // to onActivityDestroyed in this class.
        stateManager.onActivityDestroyed()
        super.onBackPressed()

    }

    override fun enableSwipe(enabled: Boolean) {
        // Only blocks dragging by the user; page changes made in code still work.
        binding.viewPager.isUserInputEnabled = enabled
    }

    private fun showGuideOverlay() {
        // The overlay can't be dragged or closed with Back, and it is destroyed when dismissed.
        XPopup.Builder(this)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .asCustom(LiveRoomGuidePopup(this))
            .show()
    }

    override fun onLiveSwipeOccurred() {

    }

    override fun onGuideEligibilityChecked(isEligible: Boolean) {
        guideController.setEligibility(isEligible)
    }

    /**
     * Together with isBaseOnWidth returning false, AutoSize scales the layout against a design
     * height of 812dp.
     */
    override fun getSizeInDp(): Float {
        return 812F
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

}
