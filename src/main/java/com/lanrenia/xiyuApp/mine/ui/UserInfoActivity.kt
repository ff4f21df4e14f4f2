/*
 * Shows a user's profile page: a collapsing header with avatar, banner, badges, labels, voice
 * intro and online state, above a three-tab pager of dynamic, gift and relation fragments for the
 * uid passed in the intent. Each onResume asks UserInfoViewModel for the user detail. The
 * userLiveData observer then fills the header, stores the result in mUserResult and hands data to
 * the first two fragments. Other observers react to follow, blacklist, live-room status, room
 * password and chat-permission results, and click handlers read whatever detail arrived last.
 * Voice playback shares one MediaPlayer and the isPreparing flag across playVoice, initMediaPlayer
 * and releaseMediaPlayer, and pausing, going back or destroying the screen releases that player.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.Toaster
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BannerUserImgBean
import com.lanrenia.baselib.bean.UserDetailBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.GradientLinePagerIndicator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUserInfoBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.adapter.BannerUserImgAdapter
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.mine.model.UserInfoViewModel
import com.lanrenia.xiyuApp.mine.ui.relation.RelationFragment
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserInfoActivity: BaseActivity<UserInfoViewModel, ActivityUserInfoBinding>(
    R.layout.activity_user_info, 167) {

    /**
     * Pager pages in tab order. Index 0 must be a UserDynamicFragment and index 1 a
     * UserGiftFragment, because the user observer casts them by position. Filled in initView and
     * cleared in onDestroy.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    /**
     * Id of the profile owner, from the intent extra "uid", or empty when the extra is absent.
     * Every fragment, request, report and chat opened from this screen uses it.
     */
    var mUId: String = ""
    /**
     * Tab to open first, from the intent extra "index" (0 when missing). It is applied to both the
     * pager and the indicator.
     */
    private var mIndex: Int = 0
    /**
     * Latest detail from userLiveData, null until the first response arrives. Click handlers read
     * it, and the follow and blacklist observers change its fields in place.
     */
    var mUserResult :UserDetailBean ?= null
    private var commonNavigator: CommonNavigator ?= null
    /**
     * Kept in a field so onDestroy can remove the same listener instance that initView added.
     */
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener
    var mBannerAdapter: BannerUserImgAdapter? =  null
    /**
     * Banner data. Each detail response rebuilds it with exactly one entry, the background image.
     */
    private val imageUrls = ArrayList<BannerUserImgBean>()
    private val userLabels = ArrayList<String>()
    /**
     * Report and blacklist menu, built on the first tap of ivRight and reused after that.
     */
    private var moreHolder: DynamicMoreDialogHolder ?= null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set when initMediaPlayer starts a player. Cleared by the prepared or error callback, by a
     * failed setup, or by a release. playVoice ignores taps while it is set, so a second player is
     * never created or started in the middle of prepare.
     */
    private var isPreparing: Boolean = false

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    /**
     * Tab titles, in the same order as fragmentList. The navigator's getCount comes from this
     * list, so it must stay the same length as the page list.
     */
    private val mTitleDataList =
        arrayListOf(
            "动态",
            "荣誉",
            "关系",
        )

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)
        mUId = intent.getStringExtra("uid")
            ?: ""
        mIndex = intent.getIntExtra("index", 0)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBannerAdapter = BannerUserImgAdapter()
        // A non-null bundle means the FragmentManager may already hold the pager's pages from
        // before, so they are looked up instead of always being recreated.
        if (savedInstanceState != null) {
            // 从FragmentManager中恢复Fragment的引用
            val viewPagerId = binding.viewPager?.id ?: View.NO_ID
            
            // Looks up page 0 by the "android:switcher:<pagerId>:<position>" tag that
            // FragmentPagerAdapter-style adapters give their pages. The as? cast yields null when
            // the tag is missing or holds another type, and then a new instance is made for mUId.
            val userDynamicFragment = if (viewPagerId != View.NO_ID) {
                supportFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:0") as? UserDynamicFragment
            } else null
            val dynamicFragment = userDynamicFragment ?: UserDynamicFragment.getInstances(mUId)
            
            val userGiftFragment = if (viewPagerId != View.NO_ID) {
                supportFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:1") as? UserGiftFragment
            } else null
            val giftFragment = userGiftFragment ?: UserGiftFragment.getInstances(mUId)
            
            val relationFragment = if (viewPagerId != View.NO_ID) {
                supportFragmentManager.findFragmentByTag("android:switcher:$viewPagerId:2") as? RelationFragment
            } else null
            // Pages 1 and 2 follow the same lookup-or-create rule, so the list keeps tab order
            // whichever fragments were found.
            fragmentList = arrayListOf(
                dynamicFragment,
                giftFragment,
                relationFragment ?: RelationFragment.getInstances(mUId)
            )
            // 刷新适配器
            binding.viewPager.adapter?.notifyDataSetChanged()
            // 设置当前位置
            binding.viewPager.setCurrentItem(mIndex, false)
        } else {
            // 首次创建时初始化
            fragmentList = arrayListOf(
                UserDynamicFragment.getInstances(mUId),
                UserGiftFragment.getInstances(mUId),
                RelationFragment.getInstances(mUId)
            )
        }
            // Both branches reach this point with a filled list, so the adapter is always built
            // over three pages.
            binding.viewPager.adapter = FragmentTabAdapter(fragmentList!!, supportFragmentManager)
            // A limit equal to the page count keeps all three pages attached beside the current
            // one. The objects in fragmentList therefore stay the pages the user actually sees.
            binding.viewPager.offscreenPageLimit = fragmentList!!.size
            // 设置当前位置
            binding.viewPager.setCurrentItem(mIndex, false)
            binding.indicator.setBackgroundResource(R.drawable.shape_white_round_25)
            // Builds the tab strip. Each title is a CommonPagerTitleView wrapping
            // simple_pager_title_layout, white when selected and gray otherwise.
            commonNavigator = CommonNavigator(this)
            commonNavigator?.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = mTitleDataList.size

                // Called once per index. The listener closes over this view's own tvSelectName, so
                // color changes only affect that title.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView =
                        CommonPagerTitleView(context)

                    val layout = LayoutInflater.from(context)
                        .inflate(R.layout.simple_pager_title_layout, null)
                    val tvSelectName = layout.findViewById<TextView>(R.id.tvSelectName)
                    tvSelectName.text = mTitleDataList[index]

                    simplePagerTitleView.setContentView(layout)

                    simplePagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            tvSelectName.setTextColor(Color.WHITE)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvSelectName.setTextColor(Color.parseColor("#999999"))
                        }

                    })

                    // Tapping a title only moves the pager. The page-change listener below then
                    // moves the indicator.
                    simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                    return simplePagerTitleView
                }

                // Draws a rounded pill inside the strip, with a height of dp34 minus 1dp above and
                // below. For example, if dp34 resolves to 102 px and 1dp to 3 px, the line is 96
                // px tall, with radius 48, yOffset 3 and a width of 60dp, or 180 px.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val resources = context.resources
                    val height = resources?.getDimension(R.dimen.dp34)
                    val margin = AppUtil.dp2px(context, 1)
                    val lineHeightValue = height?.minus(margin * 2)
                    return GradientLinePagerIndicator(context).apply {
                        mode = 2
                        lineWidth = AppUtil.dp2px(context, 60).toFloat()
                        lineHeight = lineHeightValue!!
                        roundRadius = lineHeightValue / 2f
                        yOffset = margin.toFloat()
                        colors = intArrayOf(0xFFCDBEF0.toInt(), 0xFF7D59E0.toInt())
                    }
                }

            }
            // 绑定指示器和ViewPager
            binding.indicator.navigator = commonNavigator
            // The page-change listener is attached further down, so the starting tab is pushed to
            // the indicator by hand here.
            commonNavigator?.onPageSelected(mIndex)

        // Forwards every pager event to binding.indicator so the pill follows swipes. Selecting
        // page 2, the relation tab, also shows the ivTips help button.
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.ivTips.visibility = if (position==2) View.VISIBLE else View.GONE
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // onPageSelected only fires when the page changes, so the tip's visibility for the
        // starting tab is set here. For example, an intent index of 2 shows the tip at once.
        binding.ivTips.visibility = if (binding.viewPager.currentItem == 2) View.VISIBLE else View.GONE
        binding.toolbar.tvTitle?.text = "个人主页"
        val activity = this@UserInfoActivity
        // Fades toolbar parts as the header collapses, using progress = |verticalOffset| /
        // totalScrollRange clamped to 0..1. With a range of 300, an offset of -150 gives 0.5. At
        // -300 the title is fully opaque and rightBack and bgBack are fully transparent.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // A zero range means there is nothing to collapse and would divide by zero, so the
            // event is ignored.
            if (totalScrollRange == 0) return@OnOffsetChangedListener

            val progress = min(1.0f, max(0.0f, abs(verticalOffset).toFloat() / totalScrollRange))

            val tvTitle: TextView? = activity.binding.toolbar.tvTitle
            val rightBack: View? = activity.binding.toolbar.rightBack
            val bgBack: View? = activity.binding.toolbar.bgBack

            // Each alpha change is posted to the next animation frame. It is skipped when the view
            // already holds that value within 1e-6, which avoids redundant invalidations during a
            // scroll.
            tvTitle?.postOnAnimation {
                if (abs(tvTitle.alpha - progress) > 1e-6) {
                    tvTitle.alpha = progress
                }
            }

            rightBack?.postOnAnimation {
                if (abs(rightBack.alpha - (1f - progress)) > 1e-6) {
                    rightBack.alpha = 1f - progress
                }
            }
            bgBack?.postOnAnimation {
                if (abs(bgBack.alpha - (1f - progress)) > 1e-6) {
                    bgBack.alpha = 1f - progress
                }
            }

        })
        // The banner shows one image without looping. Tapping it opens the background image in a
        // viewer, but only when mUserResult has a non-empty backgroundImg.
        binding.banner?.let {
            it.isAutoLoop(false)
            it.setAdapter(mBannerAdapter,false)
            it.addBannerLifecycleObserver(this)
            it.setOnBannerListener { data, position ->
                if (!activity.mUserResult?.backgroundImg.isNullOrEmpty()){
                    ImageViewerDialog.newInstance(activity.mUserResult?.backgroundImg?:"")
                        .show(
                        supportFragmentManager,
                        "banner"
                    )
                }
            }
            it.start()
        }
        // Tapping the avatar frame opens the head image. Before any detail arrives, the viewer
        // gets an empty URL.
        binding.userInfoWebp?.setOnClickListener(NoMultiClickListener {
            ImageViewerDialog.newInstance(mUserResult?.headImg?:"")
                .show(
                supportFragmentManager,
                "userHead"
            )
        })
        // ivTips, shown only on the relation tab, opens the relation guide page in the H5
        // activity.
        binding.ivTips?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5CallJavaScriptActivity(
                this@UserInfoActivity,
                HttpsConstant.BASE_URL_H5+"h5/agreement/relationplay",
                "关系玩法指南  "
            )
        })
    }


    /**
     * The detail is requested on every resume, not just once, so edits made on the update-info or
     * voice pages appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserDetail(mUId)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()
        // When blackLiveData emits, the user is marked blacklisted locally, so the menu refuses to
        // send a second blacklist request.
        mViewModel.blackLiveData.observe(this){
            mUserResult?.isBlack = "1"
        }
        val activity = this
        // Main render step. Every view below is driven by one detail response, and this runs again
        // on each resume.
        mViewModel.userLiveData.observe(this){
            it.data?.let {user->
                activity.mUserResult = user
                // When isBlack is "1", a toast is shown and the screen is left through
                // onBackPressed, which also releases the player. Nothing else is rendered.
                if (user.isBlack == "1") {
                    Toaster.show("您在对方的黑名单中，暂不能查看")
                    activity.onBackPressed()
                } else {
                    binding.tvCannle?.visibility =
                        if (user.channel.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvCannle?.text = user.channel.toString()
                    // The badge color comes from channelColor when it is present. Otherwise the
                    // shape keeps the color it already had.
                    if (!user.channelColor.isNullOrEmpty()) {
                        binding.tvCannle?.shapeBuilder?.setShapeSolidColor(
                            Color.parseColor(user.channelColor ?: "#66BB6A")
                        )?.into(binding.tvCannle)
                    }

                    binding.tvUserName?.text = user.nickname ?: ""
                    binding.tvIdNum?.text = "ID:${user.custNo ?: ""}"
                    binding.tvVoiceTime?.text = "${user.voiceTime ?: 0}s"
                    binding.tvUserVoiceTime?.text = "${user.voiceTime ?: 0}s"
                    binding.tvIp?.text = "地区:${user.address ?: "未知"}"
                    binding.tvSign?.text = "${user.signInfo ?: "Ta还没有留下签名哦～"}"
                    GlideUtils.loadUrl(
                        binding.ivNobility.context,
                        user.nobilityGradeIcon ?: "",
                        binding.ivNobility
                    )
                    GlideUtils.loadUrl(binding.ivVip.context, user.vipIcon ?: "", binding.ivVip)
                    // The VIP and nobility badges are only made visible when their icon URL is
                    // non-null.
                    if(user.vipIcon != null) {
                        binding.ivVip.visibility = View.VISIBLE
                    }
                    if(user.nobilityGradeIcon != null) {
                        binding.ivNobility.visibility = View.VISIBLE
                    }
                    // The animated frame is loaded only when StringUtils reports the border URL's
                    // format as webp. Any other format leaves userInfoWebp untouched.
                    if (StringUtils.getFileFormatFromUrl(user.border ?: "") == "webp") {
                        GlideUtils.loadWebPUrl(
                            binding.userInfoWebp.context,
                            user.border ?: "",
                            binding.userInfoWebp
                        )
                    }
                    GlideUtils.loadUrl(
                        BaseLibSDK.context,
                        user.headImg ?: "",
                        binding.userInfoHead
                    )

                    // 根据是否是自己显示不同的UI
                    if (user.uid == MMKVUtils.getUserId()) {
                        // 自己：显示可编辑的UI
                        binding.llVoiveLayout?.visibility =
                            if (user.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.llRecordLayout?.visibility =
                            if (user.voiceInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.llUserVoiveLayout?.visibility = View.GONE
                    } else {
                        // 别人：显示只读UI
                        binding.llVoiveLayout?.visibility = View.GONE
                        binding.llRecordLayout?.visibility = View.GONE
                        binding.llUserVoiveLayout?.visibility =
                            if (user.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    GlideUtils.loadUrl(
                        BaseLibSDK.context, user.wealthIconFull ?: "",
                        binding.ivCai
                    )
                    binding.ivCai?.visibility =
                        if (user.wealthIconFull.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // A sex of "1" gets a blue gradient, and any other value, including null, gets
                    // a pink one. The same rule picks the sex icon below.
                    binding.jueSBtn?.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor(if (user.sex == "1") "#5DBCFF" else "#FFAFC4"))
                        ?.setShapeGradientEndColor(Color.parseColor(if (user.sex == "1") "#0498FF" else "#F52960"))?.into(
                            binding.jueSBtn
                        )
                    binding.tvFollowNum?.text = "${user.followNum ?: ""}"
                    binding.tvFansNum.text = "${user.fansNum ?: ""}"
                    binding.tvDay.text = "${user.registryDays ?: ""}"
                    binding.tvAge?.text = "${user.age ?: ""}"
                    binding.ivOtherSex?.setImageResource(
                        if (user.sex == "1") {
                            R.mipmap.icon_man_sex_user
                        } else {
                            R.mipmap.icon_woman_sex_user
                        }
                    )
                    // 安全地设置可见性，只在视图存在时设置
                    binding.otherLayout?.visibility = if (user.uid == MMKVUtils.getUserId()) View.GONE else View.VISIBLE
                    binding.oneselfLayout?.visibility = if (user.uid == MMKVUtils.getUserId()) View.VISIBLE else View.GONE

                    binding.tvState?.visibility = if (user.uid == MMKVUtils.getUserId()) View.GONE else View.VISIBLE
                    
                    // 安全地设置toolbar中的可见性
                    if (user.uid == MMKVUtils.getUserId()) {
                        binding.toolbar.ivRight?.visibility = View.GONE
                        binding.toolbar.rightBack?.visibility = View.GONE
                    } else {
                        binding.toolbar.ivRight?.visibility = View.VISIBLE
                        binding.toolbar.rightBack?.visibility = View.VISIBLE
                    }
                    // An online value of "0" shows offlineTime, or the fallback text, in gray. Any
                    // other value, including the "2" used below for live, shows the green online
                    // state.
                    if (user.online == "0") {
                        if (!user.offlineTime.isNullOrEmpty()) {
                            binding.tvState.text = user.offlineTime.toString()
                        } else {
                            binding.tvState.text = "离线"
                        }
                        binding.tvState.setTextColor(Color.parseColor("#999999"))
                        binding.tvState.setBackgroundResource(R.drawable.shape_999_10_10dp)
                    } else {
                        binding.tvState.text = "在线"
                        binding.tvState.setTextColor(Color.parseColor("#2DD88A"))
                        binding.tvState.setBackgroundResource(R.drawable.shape_2dd88a_10_10dp)
                    }
                    activity.updateAttentionStatus()
                    // The list is cleared first so repeated responses do not stack images. It
                    // always ends with one entry, which may be an empty URL.
                    activity.imageUrls.clear()
                    imageUrls.add(BannerUserImgBean(user.backgroundImg ?: ""))
                    mBannerAdapter?.setDatas(imageUrls)
                    activity.userLabels.clear()
                    if (!user.userLabel.isNullOrEmpty()) {
                        // Labels are split on commas, trimmed, stripped of blanks and cut to the
                        // first four. For example, "a, b,,c,d,e" gives [a, b, c, d]. If only
                        // blanks remain, llInfo is still shown and setTag returns early, leaving
                        // the flow layout as it was.
                        val labels =
                            user.userLabel?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
                                ?.take(4) ?: emptyList()
                        binding.llInfo.visibility = View.VISIBLE
                        activity.setTag(labels)
                    } else {
                        binding.llInfo.visibility = View.INVISIBLE
                    }
                    // The house block appears only when houseId is set. Its caption reads live
                    // when online is "2" and shows the house name otherwise.
                    binding.layoutHouse?.visibility =
                        if (user.houseId.isNullOrEmpty()) View.GONE else View.VISIBLE
                    GlideUtils.loadUrl(
                        BaseLibSDK.context,
                        user.houseImg ?: "",
                        binding.imgHead, 0, true
                    )
                    binding.tvHouseName?.text =
                        if (user.online == "2") "直播中" else "正在玩:${user.houseName}"
                    // 使用保存的Fragment引用
                    (activity.fragmentList!![0] as UserDynamicFragment).setUserId(activity.mUId)
                    (activity.fragmentList!![1] as UserGiftFragment).setData(
                        user.headImg ?: "",
                        user.nickname ?: ""
                    )
                }
            }
        }
        // Flips isMyFollow locally on each emission instead of reading server state. "1" becomes
        // "0", and anything else, including null, becomes "1".
        mViewModel.followLiveData.observe(this){
            mUserResult?.isMyFollow = if (mUserResult?.isMyFollow == "1") "0" else "1"
            updateAttentionStatus()
        }
        // Handles the result of getHouseStatus, sent from followLayout. Status "1" enters the
        // room. A locked room (isLock "1") first asks for a password through LivePsHolder, whose
        // callback sends checkHousePass; that answer arrives in homeRPassStatus below. Any other
        // status shows a toast.
        mViewModel.homeRStatusLiveData.observe(this){ response ->
            response.data?.let {data->
                if (data.status == "1") {
                    if (data.isLock == "1") {
                        val ps = LivePsHolder(activity)
                        ps.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                mViewModel.checkHousePass(roomId, ps, typeId)
                            }
                        })
                        ps.show(data.houseId?:"",data.typeId?:"")
                    } else {
                        JumpUtils.startLiveRoomActivity(this,data.houseId?:"","",followUserId = mUserResult?.custNo ?: "",followUserName = mUserResult?.nickname ?: "")
                    }
                }else{
                    Toaster.show("直播间已经关闭了")
                }

            }

        }

        // Enters the room only when the password check returns status true. False or null does
        // nothing here.
        mViewModel.homeRPassStatus.observe(this) {
            if (it != null) {
                if (it.status == true) {
                    JumpUtils.startLiveRoomActivity(this,it.houseId?:"","",followUserId = mUserResult?.custNo ?: "",followUserName = mUserResult?.nickname ?: "")
                }
            }
        }

        // 监听聊天权限检查结果
        mViewModel.canSendImMessageLiveData.observe(this) { response ->
            if (response.data == true) {
                // Only data == true opens the conversation with mUId. False or null falls through
                // to the toast.
                IMUtils.getConversation(this, mUId)
            } else {
                Toaster.show("已经达到私聊上限")
            }
        }

        binding.toolbar.ivBack?.setOnClickListener(NoMultiClickListener{this.onBackPressed()})
        binding.followLayout?.setOnClickListener(NoMultiClickListener {
            mViewModel.getHouseStatus(mUserResult?.houseId?:"","")
        })
        // The menu holder is created on the first tap only. Item 0 files a report for mUId. Item 1
        // requests a blacklist unless mUserResult already has isBlack set to "1".
        binding.toolbar.ivRight?.setOnClickListener(NoMultiClickListener {
            if(moreHolder == null){
                moreHolder = DynamicMoreDialogHolder(this)
                moreHolder?.setCallBack(object :DynamicMoreDialogHolder.BottomDialogClickCallBack{
                    override fun clickItem(position: Int) {
                        when(position){
                            0->{
                                JumpUtils.startReportActivity(this@UserInfoActivity,mUId,"2")
                            }
                            1->{
                                if(mUserResult?.isBlack == "1"){
                                    Toaster.show("该用户已被加入黑名单")
                                    return
                                }
                                mViewModel.addCustBlack(mUId,"1")
                            }
                        }
                    }

                })
            }
            moreHolder?.show("举报","加入黑名单",null,true,true,false)
        } )
        binding.editBtn?.setOnClickListener {
            JumpUtils.startUpdateUserInfoActivity(this)
        }
        binding.tvCopy?.setOnClickListener {
            AppUtil.copy(this,mUserResult?.custNo?:"")
        }
        binding.llRecordLayout?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startSoundsignActivity(this@UserInfoActivity,"2")
        })
        // Unfollowing asks for confirmation in a dialog first, while following calls followUser at
        // once with a loading indicator. Both paths make the same followUser(mUId) call, and
        // followLiveData flips the local flag.
        binding.attentionBtn?.setOnClickListener {
            if(mUserResult?.isMyFollow == "1") {
                DialogHelper.showConfirmDialog(this,"取消关注",
                    "取消后将无法看到对方的动态更新","取消关注","算了",object :
                    OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.followUser(mUId)
                    }

                })
            } else {
                showLoading()
                mViewModel.followUser(mUId)
            }
        }
        binding.chatBtn?.setOnClickListener(NoMultiClickListener {
            mViewModel.getCanSendImMessage()
        })
        binding.imgPlay?.setOnClickListener (NoMultiClickListener {
            playVoice()
        })
        
        binding.imgUserPlay?.setOnClickListener(NoMultiClickListener {
            playVoice()
        })
        
        // 编辑语音按钮
        binding.tvEditVoice?.setOnClickListener {
            JumpUtils.startSoundsignActivity(this,"2")
        }
    }

    /**
     * Tap handler for both play buttons. With no voice, the icons are reset. With no player and no
     * prepare in progress, a player is created and starts itself once prepared. While preparing,
     * the tap is ignored. A playing clip is paused, and a paused one resumes from the same
     * position.
     */
    private fun playVoice() {
        val voicePath = mUserResult?.voiceInfo
        if (voicePath == null) {
            binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            return
        }

        // After a clip completes, or after onPause, the player is released and set to null. The
        // next tap then builds a new player and plays from the start.
        if (mediaPlayer == null && !isPreparing) {
            initMediaPlayer(voicePath)
            return
        }
        if (isPreparing) return

        when {
            mediaPlayer?.isPlaying == true -> {
                mediaPlayer?.pause()
                binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            }

            mediaPlayer?.isPlaying == false -> {
                // start() can throw when the player is in a bad state. The player is then torn
                // down so the next tap recreates it.
                try {
                    mediaPlayer?.start()
                    binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                    binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                } catch (e: Exception) {
                    isPreparing = false
                    mediaPlayer?.let {
                        if (it.isPlaying) {
                            it.stop()
                        }
                        it.release()
                    }
                    mediaPlayer = null
                    binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                }
            }
        }
    }

    /**
     * Absolute paths, with a leading "/", must name an existing regular file. http and https URLs
     * are accepted by prefix alone, and reachability is left to MediaPlayer. Anything else, such
     * as "voice/a.mp3", is rejected.
     */
    private fun isVoicePathValid(path: String): Boolean {
        // 空路径直接返回false
        if (path.isEmpty()) return false

        // 区分本地路径和URL（HTTP/HTTPS）
        return when {
            // 本地路径：判断文件是否存在且为文件
            path.startsWith("/") -> {
                val file = File(path)
                file.exists() && file.isFile
            }
            // 网络URL：只判断格式
            path.startsWith("http://") || path.startsWith("https://") -> {
                true
            }
            // 其他格式（如相对路径）视为无效
            else -> false
        }
    }

    // 释放MediaPlayer
    private fun releaseMediaPlayer() {
        // Listeners are cleared first so that no callback of this player runs after it has been
        // dropped.
        mediaPlayer?.let {
            try {
                it.setOnPreparedListener(null)
                it.setOnCompletionListener(null)
                it.setOnErrorListener(null)
                if (it.isPlaying) {
                    it.stop() // 先停止当前播放
                }
                it.reset() // 重置MediaPlayer
                it.release()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                // 捕获未知异常
                e.printStackTrace()
            } finally {
                // This finally block runs even if stop or release throws. Whenever a player
                // existed, the field is therefore nulled, the flag is cleared and both icons
                // return to the play state.
                mediaPlayer = null
                isPreparing = false
                binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            }

        }
    }

    // 初始化MediaPlayer
    private fun initMediaPlayer(voicePath: String) {
        // 1. 路径有效性校验
        if (!isVoicePathValid(voicePath)) {
            binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            return
        }

        // 2. 标记为准备态，避免重复创建
        isPreparing = true

        // 3. 先释放旧实例
        releaseMediaPlayer()

        // isPreparing is set before any other setup step, so a tap during setup is ignored by
        // playVoice.
        try {
            // 4. 配置AudioAttributes
            val audioAttributes = AudioAttributes.Builder()
                .setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            // 5. 创建新实例并配置
            mediaPlayer = MediaPlayer()
            // prepareAsync returns at once. Playback starts in the prepared listener, which clears
            // isPreparing and switches both icons to pause.
            mediaPlayer?.apply {
                // 设置音频属性
                setAudioAttributes(audioAttributes)
                setDataSource(voicePath)
                // 6. 异步准备
                prepareAsync()

                // 7. 准备完成回调
                setOnPreparedListener { player ->
                    isPreparing = false
                    player.start() // 准备好后再启动播放
                    binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                    binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                }

                // 8. 播放完成回调（释放资源）
                setOnCompletionListener {
                    binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    // The player is released after each full play, so a replay goes through
                    // initMediaPlayer again.
                    releaseMediaPlayer() // 播放完成后释放
                }

                // 9. 错误回调
                setOnErrorListener { _, what, extra ->
                    isPreparing = false
                    releaseMediaPlayer()
                    binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    // Because the error is reported as handled, MediaPlayer does not also call the
                    // completion listener.
                    true // 返回true表示已处理错误
                }
            }
        } catch (e: Exception) {
            // 10. 捕获初始化过程中的异常
            LogUtil.e("初始化MediaPlayer失败："+e.message)
            // setDataSource or prepareAsync can throw here. Any half-built player is released and
            // both icons are reset.
            isPreparing = false
            releaseMediaPlayer()
            binding.imgPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            binding.imgUserPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
        }
    }

    /**
     * Builds a TagAdapter over the given labels, inflating one item_tag_userpage TextView for
     * each. An empty list returns without touching the current adapter.
     */
    private fun setTag(tags: List<String>) {
        if(tags.isEmpty()){
            return
        }
        val tagAdapter: TagAdapter<String> = object : TagAdapter<String>(tags) {
            override fun getView(parent: FlowLayout, position: Int, s: String?): View? {
                val tv = LayoutInflater.from(this@UserInfoActivity)
                    .inflate(R.layout.item_tag_userpage, null, false) as TextView
                tv?.text = s
                return tv
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
            }
        }
        binding.flowLayout.adapter = tagAdapter
    }

    private fun updateAttentionStatus() {
        binding.tvAtttntion?.text = if(mUserResult?.isMyFollow == "1") "已关注" else "关注"
    }


    /**
     * Leaving the screen stops and frees the voice player, so tapping play after returning starts
     * the clip over.
     */
    override fun onPause() {
        super.onPause()
        releaseMediaPlayer()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        releaseMediaPlayer()
    }

    /**
     * Drops the fragment references, the pager adapter and listener, pending Glide loads on the
     * two avatar views, the player and the menu holder.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清空Fragment引用
        fragmentList?.clear()
        fragmentList = null
        // 清理ViewPager的适配器
        binding.viewPager?.adapter = null
        // 移除ViewPager的监听器
        binding.viewPager?.removeOnPageChangeListener(pageChangeListener)
        // 清理Glide加载的图片资源
        Glide.with(BaseLibSDK.context).clear(binding.userInfoWebp)
        Glide.with(BaseLibSDK.context).clear(binding.userInfoHead)
        releaseMediaPlayer()
        isPreparing = false
        moreHolder = null
    }

}
