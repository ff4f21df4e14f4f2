/*
 * Shows a bottom dialog with one user's profile in a house. On creation it sizes the window, sets
 * up a horizontal anchor list, asks the activity-scoped LiveRoomViewModel for the user's info and
 * observes the result to fill the views. Most action buttons close the dialog and then pass a
 * numbered choice to callBack, so the caller carries out the action. Tapping the avatar or an
 * anchor opens that user's page, and the more button opens a second dialog that offers a report.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.bean.HouseUserAnchorInfoBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LayoutShowHouseInfoBinding
import com.lanrenia.xiyuApp.live.adapter.ShowHouseInfoAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

class ShowHouseInfoHolder(internal val activity: FragmentActivity, private val houseId: String,
                          internal val userId: String, themeResId: Int = R.style.BaseBottomDialog2) : Dialog(activity, themeResId) {

    private lateinit var binding: LayoutShowHouseInfoBinding
    /**
     * Taken from the activity's ViewModelProvider, so the dialog shares one instance with
     * everything else in that activity.
     */
    private lateinit var mViewModel: LiveRoomViewModel

    /**
     * Backs the adapter, so click positions index into it. It is cleared and refilled on every
     * emission of the user-info LiveData.
     */
    private val mAncherList = arrayListOf<HouseUserAnchorInfoBean>()
    var callBack: BottomDialogClickCallBack? = null

    private var moreHolder: DynamicMoreDialogHolder? = null
    private var mAdapter: ShowHouseInfoAdapter? = null
    private var mLiveUserInfo:HouseUserInfoBean?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(activity).get(LiveRoomViewModel::class.java)
        binding = LayoutShowHouseInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setDialogParams()

        initView()
        // The request goes out before the observer is attached. LiveData hands its latest value to
        // a newly active observer, so a result that arrives first is still shown.
        loadData()
        initEvent()
    }

    private fun setDialogParams() {
        window?.let { dialogWindow ->
            val lp = dialogWindow.attributes
            // 灰度
            lp.dimAmount = 0f
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 清除背景颜色
            // The dialog takes 45% of the screen height. For example, a 2400 px screen gives 1080
            // px.
            val height = (context.resources.displayMetrics.heightPixels * 0.45).toInt()
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = height
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            dialogWindow.attributes = lp
        }
    }

    private fun initView() {

        binding.tvAit?.text = "@TA"
        mAdapter = ShowHouseInfoAdapter()
        binding.rvAnchor?.apply {
            itemAnimator = null
            val layout = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            layoutManager = layout
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mAncherList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(activity,mAncherList[position].uid)
        }
    }

    private fun loadData() {
        mViewModel.getHouseUserInfo(houseId, userId)
    }

    private fun initEvent() {
        // The observer uses the activity as its lifecycle owner, not the dialog.
        mViewModel.mHouseUserInfoLiveData.observe(activity) {
            mLiveUserInfo = it.data
            it.data?.let { bean ->
                binding.tvBanned?.text = if (bean.isJinyan=="1") "取消禁言" else "禁言"
                binding.tvBanned?.setTextColor( if (bean.isJinyan=="1") ContextCompat.getColor(activity,R.color.color_999) else ContextCompat.getColor(activity,R.color.color_FE5250))
                GlideUtils.loadUrl(activity, bean.headImg ?: "", binding.rivImg)
                binding.tvTitle?.text = bean.nickname ?: ""
                binding.tvHouseId?.text = "ID:" + (bean.custNo ?: "")
                binding.tvSignInfo?.text = bean.signInfo ?: ""
                binding.tvAttention?.text = if (bean.isFollow=="1") "取消关注" else "关注"
                mAncherList.clear()
                bean.anchorVoList?.let { mAncherList.addAll(it) }
                mAdapter?.setList(mAncherList)
            }
        }

        binding.rivImg.setOnClickListener(NoMultiClickListener {
            // If no info has loaded yet, this passes an empty uid.
            val uid= mLiveUserInfo?.uid ?: ""
            JumpUtils.startUserInfoActivity(activity,uid)
        })

        binding.ivAnchorMore.setOnClickListener(NoMultiClickListener {
            JumpUtils.startHouseAncherActivity(activity,houseId)
        })

        binding.ivMore.setOnClickListener(NoMultiClickListener {
            // The more dialog is built once, on the first click, and reused afterwards. This
            // dialog is closed before it shows.
            dismiss()
            if (null == moreHolder) {
                moreHolder = DynamicMoreDialogHolder(activity)
                moreHolder?.callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        // Only item 0 is handled. It reports userId with type "3".
                        if (position == 0) {
                            JumpUtils.startReportActivity(activity, userId, "3")
                        }
                    }
                }
            }
            moreHolder?.show("举报", null, null, true, false, false)
        })

        binding.tvAttention?.setOnClickListener {
            dismiss()
            // The codes follow the interface doc: 3 is follow, 0 is home page and 1 is private
            // chat.
            callBack?.clickItem(3,userId,null)
        }

        binding.tvInfo?.setOnClickListener {
            dismiss()
            callBack?.clickItem(0,userId,null)
        }

        binding.tvMsg?.setOnClickListener {
            dismiss()
            callBack?.clickItem(1,userId,null)
        }

        binding.tvAit?.setOnClickListener {
            dismiss()
            // @TA sends empty content plus the loaded info, which is still null if no data has
            // arrived.
            callBack?.clickItem(2,"",mLiveUserInfo)
        }
    }

    /**
     * Implemented by the caller. The buttons above only dismiss and report which item was chosen.
     */
    interface BottomDialogClickCallBack {
        /**
         * 0：主页、1：私聊、2：@ta、3：关注
         */
        fun clickItem(position: Int, content: String = "", liveUserInfo: HouseUserInfoBean? = null)
    }
}
