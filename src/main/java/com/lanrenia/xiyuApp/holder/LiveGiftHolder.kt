/*
 * Shows a full-screen bottom dialog where the user picks a gift and the seat users who receive it
 * in a live room, then hands the choice to a BottomDialogClickCallBack. Gift pages are
 * LiveGiftFragment instances in a ViewPager whose tabs come from mTitleDataList, and
 * currentPosition indexes both lists, so the two must keep the same size and order. Receivers are
 * either one fixed receiveUser, or seats copied into mDataList whose isSelect flags change through
 * taps and the all-seat toggle. Both send buttons read the current fragment's gift data and the
 * selected seats, dismiss, and call back; the buy button also writes into static fields of
 * LiveRoomV2Activity.
 */
package com.lanrenia.xiyuApp.holder

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.LiveRoomV2Activity
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.adapter.LuckAdapter
import com.lanrenia.xiyuApp.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.fragment.LiveGiftFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 直播间礼物Dialog
 */
class LiveGiftHolder constructor(
    activity: AppCompatActivity? = null,
    var mUserResult: RoomDetailsResponse.UserInfoBean? = null,
    val liveRoomUserList: ArrayList<MaiWeiBean> = ArrayList(),
    val receiveUser: CommonResultBean.CommonResult? = null,
    var mlihestate: String = "",
    var isShowSong: Boolean = false
) : DialogFragment() {
    /**
     * Tracks whether every seat is selected; it sets the all-seat toggle's text and decides which
     * branch the buy button takes.
     */
    private var isAllMai = false
    private var ivIcon: AppCompatImageView? = null
    private var allPrice: TextView? = null
    private var contentLayout: View? = null
    private var mAdapter: SendGiftUserAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var tvSendCount: TextView? = null
    /**
     * Set by the host before the buttons are used; every call on it is null-safe, so without a
     * host callback the buttons only validate and dismiss.
     */
    var callBack: BottomDialogClickCallBack? = null
    private var sendAllLayout: View? = null
    private var rechareLayout: View? = null
    private var sendCount: View? = null
    private var giftRecy: RecyclerView? = null
    private var maxGIft: ImageView? = null
    private var giftRecy2: RecyclerView? = null
    private var libaoInfoLayout: View? = null
    private var luckInfoLayout: View? = null
    private var allMai: TextView? = null
    private var viewPager: LiXinViewPager? = null
    private var indicator: TabLayout? = null
    private var tvBalance: TextView? = null
    private var tvInfo: TextView? = null
    private var tvUserName: TextView? = null
    private var receiveUserIcon: ImageView? = null
    private var buyBtn: View? = null
    private var sendAllBtn: View? = null
    /**
     * Seats offered as receivers, filled in onViewCreated only when no receiveUser is given; it
     * holds the same MaiWeiBean objects as liveRoomUserList, so isSelect changes made here show
     * through the caller's list too.
     */
    private var mDataList: ArrayList<MaiWeiBean> = ArrayList()
    /**
     * Tab titles, where position i belongs to fragmentList[i]; titles are compared as literal
     * strings further down to switch on box, pack and limited-time behaviour, and an absent title
     * makes indexOf return -1 so those blocks are skipped.
     */
    private var mTitleDataList: ArrayList<String> =
        arrayListOf("热门")
    private var mLuckDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var mLuckDataList2: ArrayList<CommonDataListBean.CommonBean?> = ArrayList()
    private var luckAdapter: LuckAdapter? = null
    private var luckAdapter2: LuckAdapter? = null
    private var luckContent: String = ""
    private var luckData: CommonDataListBean.CommonBean? = null
    private var luckData2: CommonDataListBean.CommonBean? = null
    /**
     * Built at construction from the isShowSong value passed in, so later changes to the
     * isShowSong property do not reach this fragment.
     */
    val fragmentList = arrayListOf<Fragment>(
        LiveGiftFragment.getInstances(
            "1",
            "liveGift",
            isShowSong
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent frame style in onCreate because the style must be set before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
    }

    val selfDimAmount = 0.7f
    var selfGravity = Gravity.BOTTOM
    /**
     * Runs after the dialog window exists, so its attributes can be changed here: the window sits
     * at selfGravity with selfDimAmount behind it, fills the full width and height, and gets its
     * enter and exit animation.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val layoutparams = window.attributes
                layoutparams.gravity = selfGravity
                layoutparams.dimAmount = selfDimAmount
                layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置窗口的宽度
                layoutparams.height = ViewGroup.LayoutParams.MATCH_PARENT // 设置窗口高度
                window.attributes = layoutparams
                window.setWindowAnimations(R.style.main_menu_animstyle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the XML root's own size attributes are not applied as
        // layout params; the full-window size is set in onStart instead.
        val view = View.inflate(activity, R.layout.live_gift_layout, null)
        val cancelView = view.findViewById<View>(R.id.ivCancel)
        cancelView?.setOnClickListener {
            dialog?.dismiss()
        }
        return view
    }


    /**
     * Wires every view once the layout exists: the seat list, the tab pager, the box and pack
     * strips, both send buttons and the count picker, and it finally starts the balance request.
     * The fragment item callbacks and mDataList are set up here before any tap can reach the
     * buttons that read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivIcon = view.findViewById(R.id.ivIcon)
        contentLayout = view.findViewById(R.id.contentLayout)
        giftRecy2 = view.findViewById(R.id.giftRecy2)
        libaoInfoLayout = view.findViewById(R.id.libaoInfoLayout)
        maxGIft = view.findViewById(R.id.maxGIft)
        giftRecy = view.findViewById(R.id.giftRecy)
        receiveUserIcon = view.findViewById(R.id.receiveUserIcon)
        luckInfoLayout = view.findViewById(R.id.luckInfoLayout)
        allMai = view.findViewById(R.id.allMai)
        tvInfo = view.findViewById(R.id.tvInfo)
        tvUserName = view.findViewById(R.id.tvUserName)
        sendAllBtn = view.findViewById(R.id.sendAllBtn)
        allPrice = view.findViewById(R.id.allPrice)
        sendAllLayout = view.findViewById(R.id.sendAllLayout)
        rechareLayout = view.findViewById(R.id.rechareLayout)
        tvSendCount = view.findViewById(R.id.tvSendCount)
        sendCount = view.findViewById(R.id.sendCount)
        viewPager = view.findViewById(R.id.giftViewPager)
        indicator = view.findViewById(R.id.indicator)
        tvBalance = view.findViewById(R.id.tvBalance)
        buyBtn = view.findViewById(R.id.buyBtn)
        recyclerView = view.findViewById(R.id.userRecyclerView)
        mAdapter = SendGiftUserAdapter(R.layout.item_send_gift_user_layout)
        // A tap on contentLayout closes the dialog, just as the cancel icon does.
        contentLayout?.setOnClickListener {
            dismiss()
        }
        recyclerView?.apply {
            val linearLayout = WrapContentLinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL, false
            )
            layoutManager = linearLayout
            adapter = mAdapter
        }
        IndicatorHolder2(
            activity, mTitleDataList, indicator, viewPager, textColorNorml = "#FFFFFF"
        ).bindIndicator()
        // With a fixed receiveUser the all-seat toggle is hidden and the receiver's avatar, name
        // and info link are shown; without one it is the other way round.
        allMai?.visibility = if (receiveUser == null) View.VISIBLE else View.GONE
        tvInfo?.visibility = if (receiveUser == null) View.GONE else View.VISIBLE
        tvUserName?.visibility = if (receiveUser == null) View.GONE else View.VISIBLE
        receiveUserIcon?.visibility = if (receiveUser == null) View.GONE else View.VISIBLE
        tvInfo?.setOnClickListener {
            dismiss()
            callBack?.showInfo(receiveUser?.id ?: "")
        }
        // Each tap flips isAllMai and copies the new value to every seat. Example: 3 seats with 1
        // selected and isAllMai false; a tap makes isAllMai true, selects all 3 and changes the
        // label to 取消.
        allMai?.setOnClickListener {
            isAllMai = !isAllMai
            allMai?.text = if (isAllMai) "取消" else "全选"
            for (maiWeiBean in mDataList) {
                maiWeiBean.isSelect = isAllMai
            }
            mAdapter?.setList(mDataList)
        }

        tvBalance?.text = mUserResult?.miZuan ?: ""
        viewPager?.apply {
            // offscreenPageLimit equals the page count, so every LiveGiftFragment stays alive and
            // keeps its mDataList and sendGift while the user switches tabs; the send buttons read
            // them through fragmentList[currentPosition].
            adapter = FragmentAdapter(fragmentList, childFragmentManager)
            offscreenPageLimit = fragmentList.size
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps currentPosition in step with the pager, which every later lookup into
            // fragmentList and mTitleDataList depends on. It also resets tvBalance to
            // mUserResult.miZuan, which replaces any balance written by the request at the end of
            // onViewCreated.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                tvBalance?.text = mUserResult?.miZuan ?: ""
                if (receiveUser == null) {
                    allMai?.visibility =
                        if (mTitleDataList[position] == "限时礼物") View.GONE else View.VISIBLE
                }
                // The box and pack strips show only on their own tab, and only after an item of
                // that kind has been chosen.
                luckInfoLayout?.visibility =
                    if (mTitleDataList[position] == "礼盒" && luckData != null) View.VISIBLE else View.GONE
                libaoInfoLayout?.visibility =
                    if (mTitleDataList[position] == "礼包" && luckData2 != null) View.VISIBLE else View.GONE
                // The limited-time tab allows a single receiver, so entering it clears all seat
                // selections; the seat click handler then enforces the single choice.
                if (mTitleDataList[position] == "限时礼物") {
                    for (maiWeiBean in mDataList) {
                        maiWeiBean.isSelect = false
                    }
                    mAdapter?.setList(mDataList)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        luckAdapter = LuckAdapter(R.layout.item_kehu_luck_gift_layout)
        giftRecy?.apply {
            val linearLayout = WrapContentLinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )

            layoutManager = linearLayout

            adapter = luckAdapter
        }
        // A tap on a box item and a tap on the box info strip both open LiHeHolder with luckData,
        // the box item last chosen in the fragment, which is still null before any choice.
        luckAdapter?.setOnItemClickListener { _, _, _ ->
            LiHeHolder(activity, luckData).show()
        }
        luckInfoLayout?.setOnClickListener {
            LiHeHolder(activity, luckData).show()
        }
        luckAdapter2 = LuckAdapter(R.layout.item_kehu_luck_gift_layout)
        giftRecy2?.apply {
            val linearLayout = WrapContentLinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL, false
            )

            layoutManager = linearLayout

            adapter = luckAdapter2
        }
        // Runs only when a 礼盒 tab exists. Choosing a box there shows the box strip, stores the
        // item for LiHeHolder and fills the strip from its subList, and the first sub-item's image
        // goes into maxGIft; a null subList leaves the previous strip contents in place.
        var index = mTitleDataList.indexOf("礼盒")
        if (index != -1) {
            val liveLuckGiftFragment = fragmentList[index] as LiveGiftFragment
            liveLuckGiftFragment.setItemCallBack(object : LiveGiftFragment.ClickItemCallBack {
                override fun itemClick(item: CommonDataListBean.CommonBean) {
                    luckInfoLayout?.visibility = View.VISIBLE
                    luckData = item
                    item.subList?.let {
                        mLuckDataList.clear()
                        mLuckDataList.addAll(it)
                        luckAdapter?.setList(mLuckDataList)
                        if (mLuckDataList.isNotEmpty()) {
                            GlideLoaderHelper.loadUrl(
                                activity,
                                mLuckDataList[0].img ?: "",
                                maxGIft!!
                            )

                        }
                    }
                }
            })
        }
        // Same pattern for the 礼包 tab, feeding luckData2 and the second strip; no large image is
        // loaded for packs.
        index = mTitleDataList.indexOf("礼包")
        if (index != -1) {
            val liveLuckGiftFragment = fragmentList[index] as LiveGiftFragment
            liveLuckGiftFragment.setItemCallBack(object : LiveGiftFragment.ClickItemCallBack {
                override fun itemClick(item: CommonDataListBean.CommonBean) {
                    libaoInfoLayout?.visibility = View.VISIBLE
                    luckData2 = item
                    item.subList?.let {
                        mLuckDataList2.clear()
                        mLuckDataList2.addAll(it)
                        luckAdapter2?.setList(mLuckDataList2)
                    }
                }
            })
        }

        // With no fixed receiver the seat list is the room's seats; with one, mDataList stays
        // empty and only the receiver's avatar and name are filled, so the loop below and the seat
        // adapter get nothing.
        if (receiveUser == null) {
            mDataList.addAll(liveRoomUserList)
        } else {
            GlideLoaderHelper.loadCircleWithBorderUrl(
                activity, receiveUser?.uimg ?: "",
                receiveUserIcon!!, PixelUtils.dip2px(activity, 0.5f), Color.parseColor("#00000000")
            )
            tvUserName?.text = receiveUser?.uname ?: ""
        }
        // Clears any selection the seat beans carry in, then selects the seat whose userId matches
        // receiveUser and points clickPosition at it.
        mDataList.forEachIndexed { index, maiWeiBean ->
            maiWeiBean.isSelect = false
            if (maiWeiBean.userId == receiveUser?.id) {
                clickPosition = index
                maiWeiBean.isSelect = true
            }
        }
        mAdapter?.setList(mDataList)
        // Each seat tap records clickPosition, which later picks the single receiver used by
        // sendAll and by the buy button's sendUid and sendName.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            clickPosition = position
            // On the limited-time tab a tap selects only the tapped seat, or clears it if it was
            // already selected; on other tabs each tap toggles just that seat.
            if (mTitleDataList[currentPosition] == "限时礼物") {
                mDataList.forEachIndexed { index, maiWeiBean ->
                    if (index == position) {
                        maiWeiBean.isSelect = !maiWeiBean.isSelect
                    } else {
                        maiWeiBean.isSelect = false
                    }
                }
            } else {
                mDataList[position].isSelect = !mDataList[position].isSelect
                // Re-derives the all-seat state from the selected count. Example: 3 seats with 2
                // selected gives 2 vs 3, so isAllMai is false and the label reads 全选; selecting
                // the third gives 3 vs 3, isAllMai true and label 取消.
                if (getSendUserList().size == mDataList.size) {
                    isAllMai = true
                    allMai?.text = "取消"
                } else {
                    isAllMai = false
                    allMai?.text = "全选"
                }
            }

            mAdapter?.setList(mDataList)
        }
        // Hands the current fragment's whole mDataList of gifts to sendAll in one call, after
        // checking that list is not empty and, when there is no fixed receiver, that a seat is
        // selected.
        sendAllBtn?.setOnClickListener {
            val item = (fragmentList[currentPosition] as LiveGiftFragment)
            if (item.mDataList.isEmpty()) {
                ToastUtils.show("请选择要送的礼物")
                return@setOnClickListener
            }
            if (receiveUser == null) {
                if (getSendUserList().isEmpty()) {
                    ToastUtils.show("请选择赠送用户")
                    return@setOnClickListener
                }
                // Only one selected seat is passed (the last clicked one while still selected), not
                // every selected seat. The empty-selection check above guarantees one exists.
                callBack?.sendAll(
                    mDataList[selectedPosition()],
                    (fragmentList[currentPosition] as LiveGiftFragment).mDataList
                )
            } else {
                // For a fixed receiver a fresh MaiWeiBean carries only the receiver's id and name.
                var maiWeiBean = MaiWeiBean()
                maiWeiBean.userId = receiveUser?.id
                maiWeiBean.userName = receiveUser?.uname
                callBack?.sendAll(
                    maiWeiBean,
                    (fragmentList[currentPosition] as LiveGiftFragment).mDataList
                )
            }
            dialog?.dismiss()
        }
        // All validation and sending run inside one try; an exception from any step is logged
        // through AppUtil.debug and ends the handler.
        buyBtn?.setOnClickListener {
            try {
                val item = (fragmentList[currentPosition] as LiveGiftFragment)
                if (item.mDataList.isEmpty()) {
                    ToastUtils.show("请选择要送的礼物")
                    return@setOnClickListener
                }
                val tetel = (fragmentList[currentPosition] as LiveGiftFragment).sendGift?.televel
                // The chosen gift and the count are stored in static fields on LiveRoomV2Activity
                // before the receiver check, so they stay set even when that check returns early
                // with a toast.
                LiveRoomV2Activity.sendGif =
                    (fragmentList[currentPosition] as LiveGiftFragment).sendGift
                LiveRoomV2Activity.livesendCount = tvSendCount?.text?.toString() ?: "0"
                // isAllMai is true only after every seat was selected by taps or by the toggle;
                // this branch reports all selected seats through allMai instead of sendGift.
                if (isAllMai) {
                    if (getSendUserList().isEmpty() && receiveUser == null) {
                        ToastUtils.show("请选择赠送用户")
                        return@setOnClickListener
                    }
                    dialog?.dismiss()
                    // getSendUserBeanList returns the sendUserBeanList field itself, so
                    // libaoUserList keeps pointing at that list and sees it cleared and refilled
                    // by any later call.
                    LiveRoomV2Activity.libaoUserList = getSendUserBeanList()
                    callBack?.allMai(
                        (fragmentList[currentPosition] as LiveGiftFragment).sendGift,
                        (fragmentList[currentPosition] as LiveGiftFragment).mCateId,
                        tvSendCount?.text?.toString() ?: "0",
                        mDataList,
                        getSendUserList()
                    )
                } else {
                    if (getSendUserList().isEmpty() && receiveUser == null) {
                        ToastUtils.show("请选择赠送用户")
                        return@setOnClickListener
                    }
                    dialog?.dismiss()
                    (fragmentList[currentPosition] as LiveGiftFragment).sendGift?.apply {
                        // sendUid and sendName come from the fixed receiver when one was given,
                        // otherwise from the last clicked seat while it is still selected, else
                        // from the first selected seat.
                        this.sendUid =
                            if (receiveUser == null) mDataList[selectedPosition()].userId ?: "" else receiveUser.id ?: ""
                    }
                    (fragmentList[currentPosition] as LiveGiftFragment).sendGift?.apply {
                        this.sendName =
                            if (receiveUser == null) mDataList[selectedPosition()].userName ?: "" else receiveUser.uname ?: ""
                    }
                    (fragmentList[currentPosition] as LiveGiftFragment).sendGift?.apply {
                        // The send count is the count picker's text, falling back to "0" only when
                        // tvSendCount is null.
                        this.sendGiftNum = tvSendCount?.text?.toString() ?: "0"
                    }
                    // sendGift is called first with the updated gift, then exactly one of
                    // clickItem or sendSingUserGift, chosen by whether receiveUser is null.
                    callBack?.sendGift((fragmentList[currentPosition] as LiveGiftFragment).sendGift)
                    if (receiveUser == null) {
                        LiveRoomV2Activity.libaoUserList = getSendUserBeanList()
                        // This local list hides the sendUserList field, which is why the call
                        // below reaches the field through this@LiveGiftHolder; the local holds the
                        // selected seat beans, while the field holds their userIds.
                        val sendUserList = arrayListOf<MaiWeiBean>()
                        mDataList.forEach {
                            if (it.isSelect) {
                                sendUserList.add(it)
                            }
                        }
                        callBack?.clickItem(
                            clickPosition,
                            tvSendCount?.text?.toString() ?: "0",
                            (fragmentList[currentPosition] as LiveGiftFragment).giftId,
                            (fragmentList[currentPosition] as LiveGiftFragment).mCateId,
                            this@LiveGiftHolder.sendUserList,
                            (fragmentList[currentPosition] as LiveGiftFragment).sendGift,
                            sendUserList
                        )
                    } else {
                        // With a fixed receiver, libaoUserList is replaced by a one-element list
                        // holding a bean built from the receiver's id and name.
                        LiveRoomV2Activity.libaoUserList = arrayListOf()
                        val maiWeiBean = MaiWeiBean()
                        maiWeiBean.userId = receiveUser?.id
                        maiWeiBean.userName = receiveUser?.uname
                        LiveRoomV2Activity.libaoUserList?.add(maiWeiBean)
                        callBack?.sendSingUserGift(
                            receiveUser,
                            tvSendCount?.text?.toString() ?: "0",
                            (fragmentList[currentPosition] as LiveGiftFragment).giftId,
                            (fragmentList[currentPosition] as LiveGiftFragment).mCateId
                        )
                    }
                }

            } catch (e: Exception) {
                AppUtil.debug("点击赠送", "礼物异常:$e")
            }
        }
        // Tapping the balance opens the recharge screen and closes the dialog.
        tvBalance?.setOnClickListener {
            JumpUtils.startRechargeActivity(activity)
            dialog?.dismiss()
        }

        sendCount?.setOnClickListener {
            // The count picker is created on the first tap and reused after that; the text it
            // returns goes straight into tvSendCount, which both send paths read as the send
            // count.
            if (selectStatusHolder == null) {
                selectStatusHolder = LiveSendMoreGiftHolder(context, sendCount, 0f, 0, "2")
                selectStatusHolder?.setItemListener(object :
                    LiveSendMoreGiftHolder.OnItemClickListener {
                    override fun onItemClick(content: String) {
                        tvSendCount?.text = content
                    }

                })
            }
            selectStatusHolder?.show()
        }
        // Gives the limited-time fragment the allPrice label to write its total into; skipped when
        // that tab is absent.
        index = mTitleDataList.indexOf("限时礼物")
        if (index != -1) {
            val liveLuckGiftFragment = fragmentList[index] as LiveGiftFragment
            liveLuckGiftFragment.setAllPrice(allPrice)
        }

        val loadGoodDatas =
            OKGoHelper()
        val datas = mapOf("houseId" to "")

        // Fetches the current balance with this dialog as the request tag. On code 200 the body is
        // parsed again and its message becomes the balance text, or "0" if the message is null;
        // any other code shows the message as a toast, and a missing code does nothing.
        if (activity != null) {
            var request = OkGo.get<String>(Url.getMyMoney)
            request?.tag(this)

                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val json = response?.body()
                        val jsonBean = JsonUtils.getSuccessJsonBean(json)
                        jsonBean?.code?.let { status ->
                            if ("200" == status) {
                                JsonUtils.getSuccessJsonBean(json)?.let { myIncome ->
                                    tvBalance?.text = myIncome.message ?: "0"
                                }
                            } else {
                                ToastUtils.show(jsonBean.message)
                            }
                        }
                    }

                })
        }

    }

    /**
     * Created lazily by the count button and kept for the life of the dialog.
     */
    private var selectStatusHolder: LiveSendMoreGiftHolder? = null
    /**
     * Index into mDataList of the last tapped or preselected seat; starts at 0.
     */
    private var clickPosition = 0
    /**
     * Index of the visible pager page, used for both fragmentList and mTitleDataList.
     */
    private var currentPosition = 0

    /**
     * Host callbacks: showInfo comes from the info link and sendAll from the send-all button; the
     * buy button calls allMai when every seat is selected, otherwise sendGift followed by
     * clickItem or sendSingUserGift.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(
            position: Int, sendCount: String, sendGiftID: String?, cateId: String
            , sendUserList: ArrayList<String>, sendGift: CommonDataListBean.CommonBean?
            , userList: List<MaiWeiBean>
        )

        fun allMai(
            sendGift: CommonDataListBean.CommonBean?,
            cateId: String,
            sendCount: String, userList: List<MaiWeiBean>,
            sendUserList: ArrayList<String>
        )

        fun showInfo(toUid: String)
        /**
         * The second argument receives the current fragment's mDataList of gifts.
         */
        fun sendAll(
            maiWeiBean: MaiWeiBean,
            cateId: List<CommonDataListBean.CommonBean>
        )

        fun sendSingUserGift(
            receiveUser: CommonResultBean.CommonResult?,
            sendCount: String,
            sendGiftID: String?,
            cateId: String
        )

        fun sendGift(
            sendGift: CommonDataListBean.CommonBean?
        )
    }

    private var sendUserList: ArrayList<String> = ArrayList()

    /**
     * Rebuilds the sendUserList field from the selected seats in list order, using "" for a null
     * userId, and returns that same field, so every caller shares one list.
     */
    private fun getSendUserList(): ArrayList<String> {
        sendUserList.clear()
        mDataList.forEach {
            if (it.isSelect) {
                sendUserList.add(it.userId ?: "")
            }
        }
        return sendUserList
    }

    /**
     * Prefers the last tapped seat if it is still selected, otherwise the first selected seat,
     * otherwise -1. Example: seats 1 and 3 selected and clickPosition 2 no longer selected gives
     * 1. clickPosition must be a valid index into mDataList.
     */
    private fun selectedPosition(): Int =
        if (mDataList[clickPosition].isSelect) clickPosition else mDataList.indexOfFirst { it.isSelect }

    private var sendUserBeanList: ArrayList<MaiWeiBean> = ArrayList()

    /**
     * Works like getSendUserList but collects the selected beans themselves, and it also returns
     * the shared field.
     */
    private fun getSendUserBeanList(): ArrayList<MaiWeiBean> {
        sendUserBeanList.clear()
        mDataList.forEach {
            if (it.isSelect) {
                sendUserBeanList.add(it)
            }
        }
        return sendUserBeanList
    }
}
