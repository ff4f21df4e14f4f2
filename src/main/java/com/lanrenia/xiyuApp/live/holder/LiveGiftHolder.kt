/*
 * Drives a bottom-sheet gift picker for a live room: one binding, inflated up front and bound to
 * the room view model, is wrapped in a dialog on the first show() call. That call also wires the
 * click handlers, builds the recipient row (anchor first unless isPerson, then seated mic users)
 * and registers observers for balance, gift categories and wealth level. Each gift category
 * becomes a ViewPager2 page of LiveGiftFragment linked to a tab, and only the visible page
 * (currentPosition) may write the current* fields. The send button checks those fields, the count
 * text and the isSelect flags in mDataList, then dismisses and hands the send to callBack, which
 * must be set before the user taps.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.IntoRoomUser
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GradientProgressBarHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.LiveGiftLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.live.ui.LiveGiftFragment
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * A non-null receiveUser switches to single-receiver mode: the all-select button and the recipient
 * list are hidden, and the info link and name are shown. isPerson skips the anchor row, and
 * liveRoomUserList is read only during the first show().
 */
class LiveGiftHolder(
    private val activity: AppCompatActivity,
    private var mUserResult: IntoRoomUser?,
    private val liveRoomUserList: ArrayList<MaiWeiBean>,
    val receiveUser: HouseUserInfoBean? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel,
    var isShowSong: Boolean = false,
    private var isPerson: Boolean = false
) {

    /**
     * Created in init and reached only through safe calls; the !! uses further down throw if it is
     * ever set to null.
     */
    var binding: LiveGiftLayoutBinding? = null
    private var dialog: Dialog? = null
    /**
     * Index into mDataList of the last tapped row, or of the row matching receiveUser at setup;
     * selectedPosition() and clickItem both use it.
     */
    private var clickPosition = 0
    /**
     * Flipped by the all-select button and recomputed on every row tap, where it becomes true only
     * when every row is selected.
     */
    private var isAllMai = false
    /**
     * Rows shown in the recipient list. It is filled once, on the first show(); index 0 is the
     * anchor unless isPerson.
     */
    private val mDataList = ArrayList<MaiWeiBean>()
    private var mAdapter: SendGiftUserAdapter? = null
    /**
     * Buffer refilled by getSendUserList(); the same instance goes to the callbacks, so a later
     * refill changes the list they were given.
     */
    private val sendUserList = ArrayList<String>()
    var mGiftsTypesBean: List<GiftsTypesBean>? = null

    // 当前选中的页面索引
    private var currentPosition: Int = 0

    /**
     * The current* fields are written only by the visible page's onSendGiftChanged and are cleared
     * when the page changes. A currentDataListSize of 0 makes the send button refuse.
     */
    var currentCateId: String = ""
    var currentGiftId: String = ""
    var currentIsBlindBox: String = ""
    var currentIsBad: String = ""
    var currentDataListSize: Int = 0
    var currentSelectedGift: GiftsListByTypeBean? = null
    /**
     * Count picker, created the first time the count is tapped and reused after that.
     */
    private var selectStatusHolder: LiveSendMoreGiftHolder? = null
    /**
     * True on blind-box or bag pages, where the count picker does not open.
     */
    private var isShowMultiple = false
    private var isShowH5 = false
    /**
     * True on a bag page; it skips the empty-balance redirect to recharge and shows tvBad in place
     * of the balance.
     */
    private var isBad = false


    init {
        binding = LiveGiftLayoutBinding.inflate(LayoutInflater.from(activity))
        // The lifecycle owner lets data-binding expressions in the layout observe the view model's
        // LiveData.
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mGiftViewModel = viewModel
    }


    fun show() {
        // A dialog cannot be attached to a finishing or destroyed activity, so nothing is built or
        // shown.
        if(activity.isFinishing||activity.isDestroyed){
            return
        }
        // The first call builds the dialog, listeners and data list, and registers the observers
        // below. Later calls only reshow it.
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding?.root!!)
            // ViewPager2 does not save or restore its page state; the adapter is rebuilt from
            // fresh categories instead.
            binding?.giftViewPager?.isSaveEnabled = false
            mAdapter = SendGiftUserAdapter()
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = null // 关闭条目动画
                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    this.context,
                    R.anim.layout_anim_horizontal
                )
                scheduleLayoutAnimation() // 启动动画
                adapter = mAdapter
            }
            // These requests feed the LiveData observed after dialog.show() below; LiveData hands
            // its latest value to a new observer, so early replies still arrive.
            viewModel.getGiftsTypes()
            viewModel.getMyMoney()
            viewModel.walletUserWealth()
            // Group mode shows all-select and the list; single-receiver mode shows the info link,
            // name and avatar.
            binding?.allMai?.visibility = if (receiveUser == null) View.VISIBLE else View.GONE
            binding?.tvInfo?.visibility = if (receiveUser != null) View.VISIBLE else View.GONE
            binding?.tvUserName?.visibility = if (receiveUser != null) View.VISIBLE else View.GONE
            binding?.receiveUserIcon?.visibility =
                if (receiveUser != null) View.VISIBLE else View.GONE
            binding?.recyclerView?.visibility = if (receiveUser == null) View.VISIBLE else View.GONE
            // Starting value only; the mMoneyLiveData observer replaces it.
            binding?.tvBalance?.text = "  "+mUserResult?.diamond+"  充值"
            binding?.tvInfo?.setOnClickListener {
                dialog?.dismiss()
                callBack?.showInfo(receiveUser?.uid.toString())
            }
            binding?.tvCaiDetails?.setOnClickListener {
                JumpUtils.startH5CallJavaScriptActivity(
                    activity,
                    HttpsConstant.BASE_URL_H5 + "h5/grade/wealth",
                    "财富等级"
                )
            }
            // All-select sets every row to the same state, so a partial selection becomes
            // all-selected on the first tap.
            binding?.allMai?.setOnClickListener {
                if(mDataList.isEmpty()){
                    Toaster.show("暂无主播在麦位，无法送礼物")
                    return@setOnClickListener
                }
                isAllMai = !isAllMai
                binding?.allMai?.text = if (!isAllMai) "全选" else "取消"
                for (bean in mDataList) {
                    bean.isSelect = isAllMai
                }
                mAdapter?.setList(mDataList)
            }
            binding?.ivNobility?.setOnClickListener {
                callBack?.showNobility()
            }
            // Checks run in this order: gift chosen and page non-empty, then lock, then balance,
            // then receiver. Each failure shows a toast or opens recharge, and the dialog stays
            // open unless it goes to recharge.
            binding?.buyBtn?.setOnClickListener {
                currentSelectedGift?.let {
                    if (currentDataListSize == 0) {
                        Toaster.show("请选择要送的礼物")
                        return@setOnClickListener
                    }

                    // The gift and count are stored in LiveMixHelper before the lock check, so
                    // they are kept even when a later check refuses the send.
                    LiveMixHelper.sendGif = it
                    LiveMixHelper.livesendCount = binding?.tvSendCount?.text?.toString() ?: "0"
                    if (it.isLock == "1") {
                        Toaster.show("你暂无送出权限")
                        return@setOnClickListener
                    }
                    // An empty or "0.00" diamond balance opens recharge; bag pages skip this
                    // check.
                    if (!isBad && (TextUtils.equals(mUserResult?.diamond,"0.00") ||  mUserResult?.diamond.isNullOrEmpty())) {
                        JumpUtils.startRechargeActivity(activity)
                        dialog?.dismiss()
                        return@setOnClickListener
                    }
                    // In all-select mode only allMai fires, with the full row list and the
                    // selected ids.
                    if (isAllMai) {
                        if (getSendUserList().isEmpty() && receiveUser == null) {
                            Toaster.show("请选择赠送用户")
                            return@setOnClickListener
                        }
                        dialog?.dismiss()
                        callBack?.allMai(it, currentCateId,binding?.tvSendCount?.text?.toString()?:"0",mDataList,getSendUserList(),currentIsBlindBox,currentIsBad)
                    } else {
                        // This check guarantees at least one selected row in group mode, so
                        // selectedPosition() below never returns -1.
                        if (getSendUserList().isEmpty() && receiveUser == null) {
                            Toaster.show("请选择赠送用户")
                            return@setOnClickListener
                        }

                        dialog?.dismiss()
                        // The receiver is the last tapped row while it is still selected, else the
                        // first selected row; when the anchor is prepended it is index 0 and mic
                        // users start at index 1.
                        val userId = if (receiveUser == null) mDataList[selectedPosition()].userId ?: "" else receiveUser.uid.toString()
                        // The gift bean itself carries the receiver and count. It is the same
                        // object stored in LiveMixHelper.sendGif. Example: with rows [anchor, A
                        // selected, B selected] and clickPosition 2, B receives it; if B was
                        // deselected last, the first selected row, index 1, is A.
                        it.sendUid = userId
                        it.sendName = if (receiveUser == null) mDataList[selectedPosition()].userName ?: "" else receiveUser.nickname ?: ""
                        it.sendGiftNum = binding?.tvSendCount?.text?.toString() ?: "0"
                        callBack?.sendGift(it)
                        // In group mode both sendGift and clickItem fire, the second with only the
                        // selected rows.
                        if (receiveUser == null) {
                            // 创建一个新集合以存储 isSelect 为 true 的项
                            val filteredList = ArrayList<MaiWeiBean>()
                            for (bean in mDataList) {
                                if (bean.isSelect) {
                                    filteredList.add(bean)
                                }
                            }
                            callBack?.clickItem(clickPosition, binding?.tvSendCount?.text?.toString() ?: "0",currentGiftId,currentCateId,sendUserList,it,filteredList,currentIsBlindBox,currentIsBad)
                        }else{
                            callBack?.sendSingUserGift(receiveUser,binding?.tvSendCount?.text?.toString() ?: "0",currentGiftId,currentCateId,currentIsBlindBox,currentIsBad)
                        }


                    }
                } ?: Toaster.show("请选择要送的礼物")

            }
            binding?.tvBalance?.setOnClickListener {
                JumpUtils.startRechargeActivity(activity)
                dialog?.dismiss()
            }
            // NoMultiClickListener ignores repeated taps on the close image.
            binding?.frameImg?.setOnClickListener(NoMultiClickListener { dialog?.dismiss() })
            // The picker's choice is written straight into tvSendCount, which the send button
            // reads as the count string.
            binding?.sendCount?.setOnClickListener {
                if (!isShowMultiple) {
                    if (selectStatusHolder == null) {
                        selectStatusHolder = LiveSendMoreGiftHolder(activity, binding?.sendCount, type = "2")
                        selectStatusHolder?.setItemListener(object :
                            LiveSendMoreGiftHolder.OnItemClickListener {
                            override fun onItemClick(content: String) {
                                binding?.tvSendCount?.text = content
                            }
                        })
                    }
                    selectStatusHolder?.show()
                }
            }

            // 获取主播信息放入集合中第一个
            if (!isPerson) {
                // mai and showMai of -1 mark the anchor row as not being a mic seat; its fields
                // fall back to "" while roomLiveModel holds no RoomDetailsBean.
                val anchorInfo = MaiWeiBean()
                anchorInfo.mai = -1
                anchorInfo.userId = (viewModel.roomLiveModel.value as RoomDetailsBean?)?.uid ?: ""
                anchorInfo.userAvatarIcon =
                    (viewModel.roomLiveModel.value as RoomDetailsBean?)?.himg ?: ""
                anchorInfo.userName =
                    (viewModel.roomLiveModel.value as RoomDetailsBean?)?.hname ?: ""
                anchorInfo.showMai = -1
                mDataList.add(0, anchorInfo)
            }

            if (receiveUser == null) {
                // A seated anchor is already first in the row and is not listed again.
                mDataList.addAll(liveRoomUserList.filter { user -> mDataList.none { it.userId == user.userId } })
                // When the anchor is prepended the list cannot be empty here, so the empty text
                // shows only when isPerson is true.
                if (mDataList.isNotEmpty()) {
                    binding?.tvUserName?.visibility = View.GONE
                } else {
                    binding?.tvUserName?.visibility = View.VISIBLE
                    binding?.tvUserName?.text = "暂无主播在麦位，无法送礼物。"
                }

            } else {
                // Single-receiver mode shows the receiver's avatar inside a transparent 1dp
                // border.
                GlideUtils.loadCircleWithBorderUrl(
                    activity,
                    receiveUser?.headImg ?: "",
                    binding?.receiveUserIcon!!, AppUtil.dp2px(activity, 1),
                    Color.parseColor("#00000000")
                )
                binding?.tvUserName?.text = receiveUser?.nickname ?: ""
            }
            // Clears every selection, then selects the row whose userId equals the receiver's uid.
            // With no receiver the comparison is against the string "null", so normally nothing is
            // preselected and clickPosition stays 0.
            var position = 0
            mDataList.forEach { dataBean ->
                dataBean.isSelect = false
                if (dataBean.userId == receiveUser?.uid.toString()) {
                    clickPosition = position
                    dataBean.isSelect = true
                }
                position++
            }
            mAdapter?.setList(mDataList)
            // A tap toggles one row. Example: with 3 rows, selecting the third while the other two
            // are selected makes isAllMai true and the button reads 取消.
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                clickPosition = position
                mDataList[position].isSelect = !mDataList[position].isSelect
                if (getSendUserList().size == mDataList.size) {
                    isAllMai = true
                    binding?.allMai?.text = "取消"
                } else {
                    isAllMai = false
                    binding?.allMai?.text = "全选"
                }
                mAdapter?.setList(mDataList)
            }
        } else {
            // Later calls return here, so the observers below are registered only on the first
            // show().
            dialog?.show()
            return
        }
        dialog?.show()
        // The new balance is copied to the label, to the room's intoRoomUser and to mUserResult,
        // so the send button's balance check sees it.
        viewModel.mMoneyLiveData.observe(lifecycleOwner) {
            binding?.tvBalance?.text = "  "+(it ?: "0") +"  充值"
            (viewModel.roomLiveModel.value as RoomDetailsBean?)?.intoRoomUser?.diamond = it ?: "0"
            mUserResult?.diamond = it ?: "0"
        }
        viewModel.mGiftTypeLiveData.observe(lifecycleOwner) {
            // A list equal to the current one is ignored, so the pager and tabs are not rebuilt
            // and the chosen gift is kept.
            if (it == mGiftsTypesBean) return@observe
            mGiftsTypesBean = it
            initViewPager()
            initTabLayout()
        }
        // Observed with the activity as owner, unlike the two observers above.
        viewModel.walletUserWealthLiveData.observe(activity) {
            val bean = it.data
            bean?.let {
                binding?.ivCai?.let {
                    GlideUtils.loadUrl(BaseLibSDK.context,bean.imgLevel ?:"",it);
                }
                // The progress bar moves only when both distanceNextLevel and levelDifference are
                // non-empty; its gradient is tinted either way.
                if(bean.distanceNextLevel!=null && (bean.distanceNextLevel?.length ?: 0)>0 &&!bean.levelDifference.isNullOrEmpty()){
                    binding?.progress?.progress = bean.progress?.toInt() ?: 0;
                }
                GradientProgressBarHelper.setGradientThemeColorAlpha(
                    binding?.progress!!,
                    getColorResByValue(bean.wealthLevel ?: "0"),
                    0f, 0.6, ContextCompat.getColor(activity, R.color.white_10)
                )
                // Example: nextLevel 12 and distanceNextLevel "300" give "距离升级Lv.12 还需 300".
                // "Lv.12" covers 4 to 9, and the span 13 to 16 covers "300", both in the level
                // colour.
                val spannable = SpannableString("距离升级Lv.${bean.nextLevel} 还需 ${bean.distanceNextLevel}")
                // 等级部分的着色范围，从第 4 个字符开始
                val start1 = 4
                val end1 = start1 + "Lv.${bean.nextLevel}".length
                spannable.setSpan(ForegroundColorSpan(Color.parseColor(getColorResByValue(bean.wealthLevel ?: "0"))), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 所需差值部分的着色范围
                val start2 = end1 + 4 // 加上 " 还需 " 的长度
                val end2 = start2 + bean.distanceNextLevel.toString().length
                spannable.setSpan(ForegroundColorSpan(Color.parseColor(getColorResByValue(bean.wealthLevel ?: "0"))), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.tvUpgrade?.text = spannable
            }


        }
    }

    /**
     * Builds a new adapter from the current categories; page index equals category index.
     */
    private fun initViewPager() {
        mGiftsTypesBean?.let {
            binding?.giftViewPager?.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int {
                    return it.size
                }

                override fun createFragment(position: Int): Fragment {
                    val typeBean = mGiftsTypesBean!![position]
                    val itemId = typeBean?.typeId ?: ""
                    val isBlindBoxStr = typeBean?.isBlindBox ?: "0"
                    val isBagStr = typeBean?.isBag ?: "0"
                    val fragment = LiveGiftFragment.getInstances(itemId, "liveGift",isBlindBoxStr,isBagStr,isShowSong,receiveUser==null)
                    // A neighbouring page kept alive off screen can also report a selection, and
                    // the position check drops it.
                    fragment.onSendGiftChanged = { sendGift, cateId, giftId,isBlind,bad,size ->
                        if(position==currentPosition){
                            currentSelectedGift = sendGift
                            currentCateId = cateId
                            currentGiftId = giftId
                            currentIsBlindBox = isBlind
                            currentIsBad = bad
                            currentDataListSize = size
                            updateShowImage(sendGift?.showImg,sendGift)
                        }
                    }
                    fragment.setItemCallBack(object : LiveGiftFragment.ClickItemCallBack {
                        override fun itemClick(item: GiftsListByTypeBean, showImg: String) {
                            if(currentPosition==position){
                                updateShowImage(showImg,item)
                            }
                        }
                    })
                    return fragment
                }
            }
            // Keeps one page on each side of the visible one created.
            binding?.giftViewPager?.offscreenPageLimit = 1
            // 当用户滑动页面时更新 currentPosition
            binding?.giftViewPager?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // ViewPager2 also reports the page already shown whenever it lays its pages out
                    // anew; a gift chosen on that page stays chosen.
                    if (position != currentPosition || currentSelectedGift == null) {
                        // Moving to another page resets the count to 1 and clears the chosen gift
                        // and its preview image.
                        binding?.tvSendCount?.text = "1"
                        currentSelectedGift = null
                        currentDataListSize = 0
                        updateShowImage(null,null)
                    }
                    // 滑动 ViewPager2 后，更新 currentPosition
                    currentPosition = position
                    val bean = it.getOrNull(position)
                    // Blind-box and bag pages hide the count arrow and disable the count picker.
                    isShowMultiple = bean?.isBlindBox=="1"||bean?.isBag=="1"
                    isBad = bean?.isBag=="1"
                    if(isShowMultiple){
                        isShowH5 = true
                        binding?.tvSendCount?.setDrawableRight(R.mipmap.icon_null)
                    }else{
                        isShowH5 = false
                        binding?.tvSendCount?.setDrawableRight(R.mipmap.icon_up_triangle)
                    }
                    // Bag pages show tvBad in place of the recharge balance.
                    if(isBad){
                        binding?.tvBad?.visibility = View.VISIBLE
                        binding?.tvBalance?.visibility = View.GONE
                    }else{
                        binding?.tvBad?.visibility = View.GONE
                        binding?.tvBalance?.visibility = View.VISIBLE
                    }
                }
            })
        }

    }

    /**
     * Tab titles come from typeName at the same index as the pager page; each call creates and
     * attaches a new mediator.
     */
    private fun initTabLayout() {
        // 使用 TabLayoutMediator 将 TabLayout 与 ViewPager2 关联
        TabLayoutMediator(binding!!.indicator, binding!!.giftViewPager) { tab, position ->
            // 设置每个 Tab 的标题
            tab.text = mGiftsTypesBean?.get(position)?.typeName
        }.attach()
    }

    /**
     * Shows the selected gift's preview image; a tap opens the gift's jumpUrl in the H5 screen,
     * titled with the gift name. A null or empty url hides the image and makes it unclickable.
     */
    fun updateShowImage(url: String?,gift: GiftsListByTypeBean?) {
        // 更新 ImageView 的显示逻辑
        binding?.ivImage?.apply {
            // 如果 URL 不为空，显示 ImageView 并加载图片
            if (!url.isNullOrEmpty()) {
                visibility = View.VISIBLE
                // 使用 GlideUtils.loadUrl 加载图片
                GlideUtils.loadUrl(BaseLibSDK.context, url, this)
                // 设置为可点击
                isClickable = true
                isFocusable = true
                // 设置点击监听器
                setOnClickListener(NoMultiClickListener {
                    // 处理点击事件
                   JumpUtils.startH5CallJavaScriptActivity(activity,gift?.jumpUrl?:"",gift?.name?:"")
                })
            } else {
                // 如果 URL 为空，隐藏 ImageView
                visibility = View.GONE
                // 禁用点击事件
                isClickable = false
                isFocusable = false
            }
        }

    }

    /**
     * Needs a non-empty mDataList. It returns -1 when no row is selected, which the send button
     * rules out beforehand.
     */
    private fun selectedPosition(): Int =
        if (mDataList[clickPosition].isSelect) clickPosition else mDataList.indexOfFirst { it.isSelect }

    /**
     * Rebuilds the shared buffer from the selected rows, with a null userId added as "".
     */
    private fun getSendUserList(): ArrayList<String> {
        sendUserList.clear()
        for (bean in mDataList) {
            if (bean.isSelect) sendUserList.add(bean.userId ?: "")
        }
        return sendUserList
    }

    /**
     * 返回财富等级对应的颜色值
     */
    fun getColorResByValue(caiLevel: String): String {
        // 定义 caiLevel 对应的颜色映射
        val colorMap = mapOf(
            0 to "#FFFFFF",
            1 to "#3DFFB1",
            2 to "#28A3FF",
            3 to "#A23FFF",
            4 to "#FC3089",
            5 to "#FF9733",
            6 to "#AF74FD"
        )

        // 根据 caiLevel 的范围，计算颜色分类
        val colorCategory = when (caiLevel.toIntOrNull() ?: 0) {
            0 -> 0                // caiLevel = 0，返回 0
            in 1..10 -> 1         // caiLevel 在 1-10 范围内，返回 1
            in 11..20 -> 2        // caiLevel 在 11-20 范围内，返回 2
            in 21..30 -> 3        // caiLevel 在 21-30 范围内，返回 3
            in 31..40 -> 4        // caiLevel 在 31-40 范围内，返回 4
            in 41..50 -> 5        // caiLevel 在 41-50 范围内，返回 5
            else -> 6              // 其他情况返回 6（默认或超出范围）
        }

        // 返回与颜色分类对应的颜色值，如果没有则默认返回白色
        return colorMap[colorCategory] ?: "#FFFFFF"
    }


    /**
     * Group sends fire sendGift then clickItem, all-select fires allMai, and single-receiver sends
     * fire sendGift then sendSingUserGift; showInfo and showNobility come from the info link and
     * nobility icon.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int,count: String,giftId: String,type : String,sendUserList:ArrayList<String>,sendGift: GiftsListByTypeBean?,userList: List<MaiWeiBean>,isBlindBox: String, isBad: String)
        fun showInfo(userId: String)
        fun showNobility()
        fun sendGift(sendGift: GiftsListByTypeBean?)
        fun sendSingUserGift(receiveUser: HouseUserInfoBean?, count: String, giftId: String, type : String,isBlindBox: String, isBad: String)
        fun allMai(sendGift: GiftsListByTypeBean?,type : String,count: String,userList: List<MaiWeiBean>,sendUserList:ArrayList<String>,isBlindBox: String, isBad: String)
    }

    var callBack: BottomDialogClickCallBack? = null
    /**
     * The JVM name keeps this method from clashing with the setter Kotlin generates for the
     * callBack property, which has the same signature.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }
}
