/*
 * Shows a centered dialog whose pager holds three LiveHeartLuckyFragment pages, built with type
 * "1", "2" and "3". It also has three tab images, a balance label, and buttons for recharge, info
 * pages, history and closing. onViewCreated builds the pages from the constructor's room id and
 * user. It then wires the pager's page-change listener to swap the tab images and hooks each
 * button to the current pager position. The host keeps the balance current through updateCoins,
 * which writes the label and passes the user to each page, so it relies on onViewCreated having
 * filled fragmentList first.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.fragment.LiveHeartLuckyFragment
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/**
 * mUserResult and liveInfoResult may be null: a missing room id becomes an empty string for the
 * pages, and a missing balance shows as "0".
 */
class LiveBaoXiangHolder(activity: AppCompatActivity? = null, val mUserResult: UserInfoBean.UserResult? = null, val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null) : DialogFragment() {

    private var ivCloseBtn: AppCompatImageView? = null
    private var baoXiangBg: AppCompatImageView? = null
    private var ivInfoBtn: AppCompatImageView? = null
    private var ivHearRate: AppCompatImageView? = null
    private var puBtn: AppCompatImageView? = null
    private var ivHearLucky: AppCompatImageView? = null
    private var viewPager: LiXinViewPager? = null
    /**
     * Pages in pager order: index 0, 1 and 2 hold types "1", "2" and "3", which is the order the
     * tab clicks, the info button, the history mapping and updateCoins all assume.
     */
    val fragmentList = ArrayList<Fragment>()
    private var bottomLayout: ShapeConstraintLayout? = null
    private var tvBalance: TextView? = null
    private var rechareBtn: TextView? = null
    private var tvHistory: AppCompatImageView? = null
    /**
     * Runs once the dialog exists, so its window can be sized: full screen width, content height,
     * centered, with the background dimmed to 0.7. Returns early when no dialog window is
     * attached.
     */
    override fun onStart() {
        super.onStart()
        val window: Window = dialog?.window ?: return
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        params.dimAmount = 0.7f
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no parent, so the root's XML layout params are not applied,
        // and onStart sizes the window instead.
        return View.inflate(activity, R.layout.live_baoxiang_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivCloseBtn = view.findViewById(R.id.ivCloseBtn)
        baoXiangBg = view.findViewById(R.id.baoXiangBg)
        ivInfoBtn = view.findViewById(R.id.ivInfoBtn)
        ivHearRate = view.findViewById(R.id.ivHearRate)
        puBtn = view.findViewById(R.id.puBtn)
        ivHearLucky = view.findViewById(R.id.ivHearLucky)
        tvHistory = view.findViewById(R.id.tvHistory)
        viewPager = view.findViewById(R.id.giftViewPager)
        bottomLayout = view.findViewById(R.id.bottomLayout)
        tvBalance = view.findViewById(R.id.tvBalance)
        rechareBtn = view.findViewById(R.id.rechareBtn)
        // The three pages differ only in the type string, and each gets the same room id and user.
        fragmentList.add(LiveHeartLuckyFragment.getInstances(liveInfoResult?.id ?: "", mUserResult, "1"))
        fragmentList.add(LiveHeartLuckyFragment.getInstances(liveInfoResult?.id ?: "", mUserResult, "2"))
        fragmentList.add(LiveHeartLuckyFragment.getInstances(liveInfoResult?.id ?: "", mUserResult, "3"))
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Exactly one tab shows its "1"-suffixed image for each position. For example,
            // position 1 sets ic_putong1 on puBtn and the plain images on the other two.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        ivHearRate?.setImageResource(R.mipmap.ic_xinshou1)
                        puBtn?.setImageResource(R.mipmap.ic_putong)
                        ivHearLucky?.setImageResource(R.mipmap.ic_fengkuang)
                    }
                    1 -> {
                        ivHearRate?.setImageResource(R.mipmap.ic_xinshou)
                        puBtn?.setImageResource(R.mipmap.ic_putong1)
                        ivHearLucky?.setImageResource(R.mipmap.ic_fengkuang)
                    }
                    2 -> {
                        ivHearRate?.setImageResource(R.mipmap.ic_xinshou)
                        puBtn?.setImageResource(R.mipmap.ic_putong)
                        ivHearLucky?.setImageResource(R.mipmap.ic_fengkuang1)
                    }
                }
            }
        })
        viewPager?.apply {
            adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // With the limit equal to the page count (3), the pager keeps every page's view alive
            // when switching tabs.
            offscreenPageLimit = fragmentList.size
        }
        tvBalance?.text = " 我的余额：${mUserResult?.miZuan ?: "0"}"
        // Starts the recharge screen and then dismisses this dialog.
        rechareBtn?.setOnClickListener {
            JumpUtils.startRechargeActivity(activity)
            dialog?.dismiss()
        }
        ivHearRate?.setOnClickListener {
            viewPager?.currentItem = 0
        }
        puBtn?.setOnClickListener {
            viewPager?.currentItem = 1
        }
        ivHearLucky?.setOnClickListener {
            viewPager?.currentItem = 2
        }
        ivCloseBtn?.setOnClickListener { dismiss() }
        // Picks the info page from the current pager position. Any value other than 0 or 1,
        // including a null pager, falls to the last branch.
        ivInfoBtn?.setOnClickListener {
            val integer = viewPager?.currentItem
            if (integer == 0) {
                JumpUtils.startH5Activity(activity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=13", "新手模式说明")
            } else if (integer == 1) {
                JumpUtils.startH5Activity(activity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=14", "普通模式说明")
            } else {
                JumpUtils.startH5Activity(activity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=14", "疯狂模式说明")
            }
        }
        tvHistory?.setOnClickListener {
            // Ignores taps that isFastDoubleClick flags, so a quick double tap opens only one
            // history dialog.
            if (AppUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val holder = LiverJDHistoryHolder(activity)
            // Maps the pager position to the type string that page was built with, e.g. position 2
            // gives "3".
            val type = when (viewPager?.currentItem) {
                0 -> "1"
                1 -> "2"
                else -> "3"
            }
            holder.show(type)
        }

    }

    /**
     * Call only after onViewCreated, because the casts index fragmentList directly and an empty
     * list would throw. A null user shows "0".
     */
    fun updateCoins(userResult: UserInfoBean.UserResult?) {
        tvBalance?.text = " 我的余额：${userResult?.miZuan ?: "0"}"
        (fragmentList[0] as LiveHeartLuckyFragment).updateCoins(userResult)
        (fragmentList[1] as LiveHeartLuckyFragment).updateCoins(userResult)
        (fragmentList[2] as LiveHeartLuckyFragment).updateCoins(userResult)
    }

}
