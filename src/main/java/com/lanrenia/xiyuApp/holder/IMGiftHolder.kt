/*
 * Shows a bottom dialog with two swipeable gift pages and tabs, and turns button taps into calls
 * on the caller's BottomDialogClickCallBack. onViewCreated looks up the views, binds the tabs to
 * the pager and wires every listener. The page listener keeps currentPosition up to date. The
 * send, send-all and count actions then read the LiveGiftFragment at that index. Each send path
 * dismisses the dialog before calling back, except when the level check stops it. callBack has to
 * be set before a tap for anything to reach the caller.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveGiftFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager

/**
 * The activity constructor argument is not used in this class; mUserResult supplies the balance
 * and the VIP level for the send check.
 */
class IMGiftHolder(activity: AppCompatActivity? = null,
                   val mUserResult: UserInfoBean.UserResult? = null) : BaseDiaogFragment() {

    private var tvBalance: TextView? = null
    private var viewPager: LiXinViewPager? = null
    private var indicator: TabLayout? = null

    private var buyBtn: View? = null
    private var rechareBtn: View? = null
    
    /**
     * Holds the tab titles in the same order as fragmentList, so tab i labels page i.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf()
    /**
     * Passed as the position argument of clickItem; nothing here changes it, so it stays 0.
     */
    private var clickPosition = 0
    /**
     * Index of the visible page in fragmentList, set by onPageSelected and read by every button
     * handler.
     */
    private var currentPosition = 0
    /**
     * Created on the first tap of sendCount and reused after that.
     */
    private var selectStatusHolder: LiveSendMoreGiftHolder? = null
    var tvSendCount: TextView? = null
    private var sendCount: View? = null

    private var allBtn: View? = null

    /**
     * Both pages are LiveGiftFragment instances, which the casts in the click handlers depend on.
     */
    val fragmentList: ArrayList<Fragment> = arrayListOf(LiveGiftFragment.getInstances("1"),
                                                        LiveGiftFragment.getInstances("3"))

    init {
       
       mTitleDataList = arrayListOf("礼物"
                                    ,"背包")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the host activity as context and no parent, and hooks up the close icon
        // before returning.
        val inflate: View = View.inflate(activity, R.layout.im_gift_layout,null)

        inflate.findViewById<View>(R.id.ivCancel)?.setOnClickListener { dialog?.dismiss() }

        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvSendCount = view.findViewById(R.id.tvSendCount)
        sendCount = view.findViewById(R.id.sendCount)

        viewPager = view.findViewById(R.id.giftViewPager)
        indicator = view.findViewById(R.id.indicator)
        tvBalance = view.findViewById(R.id.tvBalance)

        buyBtn = view.findViewById(R.id.buyBtn)
        rechareBtn = view.findViewById(R.id.rechareBtn)
        allBtn = view.findViewById(R.id.allBtn)

        // Links the TabLayout to the ViewPager using the titles from mTitleDataList.
        IndicatorHolder(activity, mTitleDataList, indicator, viewPager, inditorColor = "#333333").bindIndicator6()

        // Shows the user's miZuan value, or an empty string when there is no user or no value.
        tvBalance?.text = mUserResult?.miZuan?:""

        viewPager?.let { viewPager ->

            viewPager.adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // With the limit equal to the page count (2), both pages stay created when off screen,
            // so switching tabs keeps their state.
            viewPager.offscreenPageLimit = fragmentList.size
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {


                currentPosition = position
                // The second page shows the send-all button in place of recharge; any other page
                // shows recharge and hides send-all.
                if (currentPosition == 1){
                    rechareBtn?.visibility = View.GONE
                    allBtn?.visibility = View.VISIBLE
                }else{
                    rechareBtn?.visibility = View.VISIBLE
                    allBtn?.visibility = View.GONE
                }
            }
        })

        allBtn?.setOnClickListener {

            dialog?.dismiss()

            // Sends the whole data list of the visible page, after the dialog has been dismissed.
            callBack?.sendAllGift((fragmentList[currentPosition] as LiveGiftFragment).mDataList)
        }
        
        buyBtn?.setOnClickListener {
            try {
                
                // The selected gift's televel, or 0 when nothing is selected, so a missing
                // selection always passes the level check.
                val giftBeanTy:Int = (fragmentList[currentPosition] as LiveGiftFragment).getSendGift()?.televel ?:0
                
                AppUtil.debug("赠送","--> IM礼物等级:${giftBeanTy} 用户vip等级:${mUserResult?.vipInfo?.level}")
                
                val level = mUserResult?.vipInfo?.level?:"0"
                
                // 贵族等级低于礼物等级时不允许赠送
                if (level.toInt()<giftBeanTy){
                    ToastUtils.show("请先升级您的贵族等级")
                    return@setOnClickListener
                }
                
                dialog?.dismiss()
                
                // clickItem gets the chosen count text, or "0" if there is no text, along with the
                // page's gift id and mCateId. sendGift then follows with the selected gift object.
                callBack?.clickItem(clickPosition,
                    tvSendCount?.text?.toString() ?: "0",
                    (fragmentList[currentPosition] as LiveGiftFragment).getGiftId(),
                    (fragmentList[currentPosition] as LiveGiftFragment).mCateId
                   )
                
                callBack?.sendGift((fragmentList[currentPosition] as LiveGiftFragment).getSendGift())
                
            } catch (e: Exception) {
                AppUtil.debug("点击IM","赠送礼物异常:$e")
            }
        }


        rechareBtn?.setOnClickListener {

            JumpUtils.startRechargeActivity(activity)

            dialog?.dismiss()

         }

        sendCount?.setOnClickListener {

            if (selectStatusHolder == null){
                // The popup is anchored to the sendCount view, and the item the user picks
                // replaces the count text that buyBtn sends.
                selectStatusHolder = LiveSendMoreGiftHolder(context, sendCount)
                selectStatusHolder?.setItemListener(object : LiveSendMoreGiftHolder.OnItemClickListener{
                    override fun onItemClick(content: String) {
                        tvSendCount?.text = content
                    }
                })
            }
            selectStatusHolder?.show()
        }

    }

    interface BottomDialogClickCallBack{

        fun clickItem(position:Int, count:String, giftId:String?, type:String?)
        fun sendGift(sendGift: CommonDataListBean.CommonBean?)
        fun sendAllGift(dataList: List<CommonDataListBean.CommonBean?>?)

    }

    var callBack:BottomDialogClickCallBack? = null
}
