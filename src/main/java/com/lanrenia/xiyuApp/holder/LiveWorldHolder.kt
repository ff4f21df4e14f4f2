/*
 * Presents a dialog fragment with two tabs, each a LiveWorldFragment created for type "1" or "2"
 * with the same user info, plus confirm and cancel controls. onCreateView inflates the layout and
 * wires the close icon. onViewCreated binds the tab indicator and pager and tracks the selected
 * page in currentPosition. On confirm, the text from the fragment on the current page is checked
 * and, if it is non-empty, passed with its type to callBack before the dialog closes.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveWorldFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LiveWorldHolder(activity: AppCompatActivity? = null, val mUserResult: UserInfoBean.UserResult = UserInfoBean.UserResult()) : BaseDiaogFragment() {
    private var viewPager: LiXinViewPager? = null
    private var indicator: TabLayout? = null
    private var tvAgree: View? = null
    private var tvNotAgree: View? = null
    /**
     * Index of the visible page, updated by onPageSelected; it starts at 0, so the first tab is
     * used until the user switches.
     */
    private var currentPosition: Int = 0
    /**
     * Tab titles, in the same order as fragmentList.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("世界消息", "世界头条")
    /**
     * Built at construction: index 0 is type "1" and index 1 is type "2", matching the type later
     * sent to clickItem.
     */
    val fragmentList: ArrayList<Fragment> = arrayListOf(LiveWorldFragment.getInstances("1", mUserResult), LiveWorldFragment.getInstances("2", mUserResult))
    private var callBack: BottomDialogClickCallBack? = null
    fun getCallBack(): BottomDialogClickCallBack? {
        return callBack
    }

    fun setCallBack(callBack: BottomDialogClickCallBack?) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = View.inflate(activity, R.layout.live_world_layout, null)
        val ivCancel = view.findViewById<View>(R.id.ivCancel)
        ivCancel?.setOnClickListener { dialog?.dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.vpTransaction)
        indicator = view.findViewById<TabLayout>(R.id.indicator)
        tvNotAgree = view.findViewById<View>(R.id.tvNotAgree)
        tvAgree = view.findViewById<View>(R.id.tvAgree)
        tvNotAgree?.setOnClickListener { dismiss() }
        tvAgree?.setOnClickListener {
            // The cast relies on every entry of fragmentList being a LiveWorldFragment.
            val fragment = fragmentList[currentPosition] as LiveWorldFragment
            // Empty content shows a toast and keeps the dialog open.
            if (fragment.getWorldContent().isEmpty()) {
                ToastUtils.show("请输入内容")
                return@setOnClickListener
            }
            // Position 0 maps to type "1" and any other position maps to "2".
            callBack?.clickItem(if (currentPosition == 0) "1" else "2", (fragmentList[currentPosition] as LiveWorldFragment).getWorldContent())
            dismiss()
        }
        val indicatorHolder = IndicatorHolder2(context, mTitleDataList, indicator, viewPager, "#FF3F64", "#333333", null)
        indicatorHolder.bindIndicator()
        if (viewPager != null) {
            val fragmentAdapter = FragmentAdapter(fragmentList, childFragmentManager)
            viewPager?.adapter = fragmentAdapter
            //防止fragment被销毁,强制保存
            viewPager?.offscreenPageLimit = fragmentList.size
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps currentPosition in step with the pager so confirm reads from the visible
                // tab.
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Receives the page type and the entered text when confirm succeeds.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(type: String, content: String)
    }
}
