package com.lanrenia.xiyuApp.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bytedance.ads.convert.event.ConvertReportHelper
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.EasyFloat
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.event.ChatReadEvent
import com.lanrenia.baselib.event.ConversationChangedEvent
import com.lanrenia.baselib.event.ConversationDeletedEvent
import com.lanrenia.baselib.event.NewConversationEvent
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TIMManagerHelper
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.baselib.widget.RoomRandPopup
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.ui.CommunityFragment
import com.lanrenia.xiyuApp.databinding.ActivityMainBinding
import com.lanrenia.xiyuApp.game.ui.RecreationFragment
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.main.holder.GiftWeekMorePopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekRecordPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekResult
import com.lanrenia.xiyuApp.main.holder.GiftWeekRulePopup
import com.lanrenia.xiyuApp.main.holder.H5CallJavaScriptPopup
import com.lanrenia.xiyuApp.main.holder.WeekCardPopup
import com.lanrenia.xiyuApp.main.holder.WeekCardResult
import com.lanrenia.xiyuApp.main.model.MainViewModel
import com.lanrenia.xiyuApp.main.task.PopupExecutor
import com.lanrenia.xiyuApp.main.task.PopupScheduler
import com.lanrenia.xiyuApp.main.task.PopupTask
import com.lanrenia.xiyuApp.mine.ui.MineV2Fragment
import com.lanrenia.xiyuApp.msg.ui.MsgFragment
import com.lanrenia.xiyuApp.service.DownloadDataHolder
import com.lanrenia.xiyuApp.service.DownloadGiftWorker
import com.lanrenia.xiyuApp.service.ForegroundKeepAliveService
import com.lanrenia.xiyuApp.utils.JumpUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import java.io.File

// Material 1.4.0, the newest whose resources link here, draws no active indicator: nothing to turn off.
private fun BottomNavigationView.setItemActiveIndicatorEnabled(enabled: Boolean) = Unit

// Material 1.4.0 caps a badge by its count of characters: a cap of 99 shows "99+".
private var BadgeDrawable.maxNumber: Int
    get() = maxCharacterCount
    set(value) {
        maxCharacterCount = value.toString().length + 1
    }

class MainActivity :
    BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main, 85), PopupExecutor  {
    private var currentFragment: Fragment? = null

    private val recreationFragment by lazy { RecreationFragment() }
    private lateinit var mBottomNavigation: BottomNavigationView
    private var totalUnread = 0//私信未读数
    var badgeDrawable: BadgeDrawable? = null
    private lateinit var flFragmentContainer: FrameLayout

    private var isImLogin = false
    private var isIMConnected = false // IM 连接状态
    private val communityFragment by lazy { CommunityFragment() }
    private val msgFragment by lazy { MsgFragment() }
    private val mineV2Fragment by lazy { MineV2Fragment() }
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
    private var windowManager: WindowManager? = null
    private var floatView: View? = null
    private lateinit var popupScheduler: PopupScheduler

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)

    }

    override fun showWeekCard(onDismiss: () -> Unit) {
        val time = TimeUtil.getCurrentTime("yyyy-MM-dd")
        MMKVUtils.saveSignPopDate(time ?: "")
        showWeekCardPopup(onDismiss)
    }

    override fun showRoomRand(data: RoomRandBean, onDismiss: () -> Unit) {
        lifecycleScope.launch {
            delay(3000)
        }
        val jumpType = data.jumpType
        if (jumpType == "1") {
            JumpUtils.startLiveRoomActivity(
                this@MainActivity,
                data.houseId,
                data.houseTypeId.toString()
            )
            onDismiss()
        } else if (jumpType == "2") {
            showRoomPupup(data, onDismiss)

        } else onDismiss()
    }

    override fun showVersionUpdate(data: VersionBean, onDismiss: () -> Unit) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        GreenEventBus.register(this)
        
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        popupScheduler = PopupScheduler(
            activity = this,
            executor = this
        )
        popupScheduler.initLauncher()

    }

    var isFirstInitIM = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ConvertReportHelper.onLoginEvent("phone", true)
        val loginUserId = JSONObject().apply {
            try {
                put("main", MMKVUtils.getUserId().toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        MobclickAgent.onProfileSignIn(MMKVUtils.getUserId() ?: "")
        switchFragment(recreationFragment)
        flFragmentContainer = binding.flFragmentContainer
        mBottomNavigation = binding.bottomNavigation
        mBottomNavigation.itemIconTintList = null
        // 禁用所有指示器（包括选中状态的背景）
        mBottomNavigation.setItemActiveIndicatorEnabled(false)
        mBottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    switchFragment(recreationFragment)
                }

                R.id.nav_commounity -> {
                    EasyFloat.dismiss(this, "TAG_FLOAT_TIMBER_VIEW")
                    switchFragment(communityFragment)
                }

                R.id.nav_msg -> {
                    EasyFloat.dismiss(this, "TAG_FLOAT_TIMBER_VIEW")
                    switchFragment(msgFragment)
                }

                R.id.nav_mine -> {
                    EasyFloat.dismiss(this, "TAG_FLOAT_TIMBER_VIEW")
                    switchFragment(mineV2Fragment)
                }


            }
            true
        }
        mBottomNavigation.selectedItemId = R.id.nav_home

        ViewCompat.setOnApplyWindowInsetsListener(mBottomNavigation) { v, insets ->
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 仅在存在底部系统手势区域时，才为导航栏留出底部内边距
            val gestures =
                insets.getInsets(WindowInsetsCompat.Type.systemGestures())
            val hasGestureInset = gestures.bottom > 0
            val bottomInset = if (hasGestureInset) navBars.bottom else 0
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)

            WindowInsetsCompat.CONSUMED
        }

        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        config.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String) {
                // 日志
                LogUtil.e("IM Log----->" + logLevel + "---->" + logContent)
            }
        }

        IMUtils.setConversationListener(conversationListener)

        if (MMKVUtils.getUserId() != null) {
            TIMManagerHelper.setOnIMKickedCallback {
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null)
                IMUtils.logoutIM()
            }

            TIMManagerHelper.setOnIMSigExpiredCallback {
                // sig 过期
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null)
                IMUtils.logoutIM()
            }

            IMUtils.txLogin(object : ResultCallback<String> {
                override fun onSuccess(result: String) {
                    // 登录成功后执行 IM 业务（依赖 SDK 初始化 + 登录）
                    LogUtil.e("IM LOGIN ", "---> success")
                    isImLogin = true

                    // 检查 IM 登录状态
                    val loginStatus = V2TIMManager.getInstance()
                        .loginStatus//0-LOGIN_STATUS_LOGOUT;1-LOGIN_STATUS_LOGINED;2-LOGIN_STATUS_LOGINING
                    LogUtil.e("IM LOGIN ", "---> $loginStatus")
                    if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        isIMConnected = true
                        doIMBusiness()
                    }
                }

                override fun onFail(
                    code: Int, desc: String
                ) {
                    LogUtil.e("IM LOGIN ", "---> error $code $desc ")
                    isImLogin = false
                    // 处理登录失败情况
                    if (code == 6206 || code == 70001) {
                        // IMSign过期或者失效时，清除第三方授权并退出IM
                        UMShareAPI.get(this@MainActivity)
                            .deleteOauth(this@MainActivity, SHARE_MEDIA.WEIXIN, null);
                        UMShareAPI.get(this@MainActivity)
                            .deleteOauth(this@MainActivity, SHARE_MEDIA.QQ, null);
                        IMUtils.logoutIM()
                    }
                }
            })

        }

    }

    private fun switchFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()

        // 隐藏当前 Fragment（如果存在）
        currentFragment?.let {
            if (it != targetFragment) {
                transaction.hide(it)
            }
        }

        // 若目标 Fragment 未添加，则添加；否则显示
        if (!targetFragment.isAdded) {
            transaction.add(R.id.fl_fragment_container, targetFragment)
        } else {
            transaction.show(targetFragment)
        }

        // 使用 commitNow() 同步提交，避免异步导致的生命周期竞话
        transaction.commitNow()

        currentFragment = targetFragment

        // 懒加载触发（在事务完成后执行）
        if (targetFragment is BaseFragment<*, *>) {
            targetFragment.triggerLazyLoad()
        }
    }

    /**
     * 新消息提醒冷却
     */
    private var lastRemindTime = 0L
    private val COOL_DOWN_TIME = 10 * 60 * 1000 // 设置为 10 分钟

    private val conversationListener =
        object : V2TIMConversationListener() {
            override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                LogUtil.e("IM---------------->onNewConversation")
                conversationList?.let {
                    GreenEventBus.post(NewConversationEvent(it.toMutableList()))
                }
            }

            override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                LogUtil.e("IM---------------->onConversationChanged")
                conversationList?.let {
                    GreenEventBus.post(ConversationChangedEvent(it.toMutableList()))
                    if (!isFirstInitIM) {
                        showInAppFloatMessage(everyDayMsgConversationBeanList = it)
                    } else {
                        isFirstInitIM = false
                    }
                }

            }

            override fun onConversationDeleted(conversationIDList: List<String>?) {
                super.onConversationDeleted(conversationIDList)
                LogUtil.e("IM---------------->onConversationDeleted")

                conversationIDList?.let {
                    GreenEventBus.post(ConversationDeletedEvent(it.toMutableList()))
                }
            }

            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                LogUtil.e("IM---------------->onTotalUnreadMessageCountChanged")
                getImUnRead()
            }
        }

    /**
     * 应用内新私信浮窗提醒
     */
    fun showInAppFloatMessage(everyDayMsgConversationBeanList: List<V2TIMConversation>) {
        runOnUiThread {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastRemindTime < COOL_DOWN_TIME) {
                return@runOnUiThread
            }
            for (bean in everyDayMsgConversationBeanList) {
                //只有单聊才显示气泡
                if (bean.type != 1) {
                    continue
                }
                if (bean.unreadCount <= 0 || bean.lastMessage == null) {
                    continue
                }
                lastRemindTime = currentTime
                val userName: String = if (bean.showName == null) "新私信" else bean.showName
                val content: String = bean.lastMessage.textElem?.text ?: "你收到一条新消息"
                val OtherUserId: String? = bean.userID
                val faceUrl: String? = bean.faceUrl
                try {
                    val inflater = LayoutInflater.from(applicationContext)
                    val popupView: View = inflater.inflate(R.layout.item_in_app_float_msg, null)
                    (popupView.findViewById(R.id.tv_title) as TextView).text = userName
                    (popupView.findViewById(R.id.tv_content) as TextView).text = content
                    val content2 = popupView.findViewById<RoundedImageView>(R.id.ivLogo)
                    GlideUtils.loadUrl(content2.context, faceUrl!!, content2)
                    popupView.setOnClickListener {
                        val intent: Intent = Intent(this@MainActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        intent.putExtra("targetUserID", OtherUserId)
                        startActivity(intent)
                    }
                    val toast = Toast(applicationContext)
                    toast.view = popupView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(
                        Gravity.TOP or Gravity.FILL_HORIZONTAL,
                        10,
                        5
                    ) // 可以根据实际需求调整 Toast 的位置
                    toast.show()
                    break
                } catch (e: java.lang.Exception) {
                    // 捕获可能的异常
                    e.printStackTrace()
                }
            }
        }

    }

    private fun doIMBusiness() {
        // 此时 IM 已登录完成
        IMUtils.getUserInfo(MMKVUtils.getUserId())
        getImUnRead()
        val pushManager = TIMPushManager.getInstance()
        pushManager.registerPush(this@MainActivity, Constant.TX_APP_ID, Constant.TX_APP_KEY, pushListener)
        pushManager.disablePostNotificationInForeground(true)
        //加入世界群聊
        joinWorldGroup()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getCheckVersion()
        mViewModel.weekcard()
        mViewModel.recommendRoomRand()
        mViewModel.getYoungMode()
        mViewModel.getUserInfo()
        mViewModel.getEffectInfo()
        mViewModel.available()
    }

    /**
     * TIMPush 注册回调，注册成功后获取 RegistrationID
     */
    private val pushListener = object : TIMPushCallback<Any?>() {
        override fun onSuccess(data: Any?) {
            super.onSuccess(data)
            TIMPushManager.getInstance().getRegistrationID(object : TIMPushCallback<String?>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                }

                override fun onError(errCode: Int, errMsg: String?, data: String?) {
                    super.onError(errCode, errMsg, data)
                }
            })
        }

        override fun onError(errCode: Int, errMsg: String?, data: Any?) {
            super.onError(errCode, errMsg, data)
        }
    }

    private fun joinWorldGroup() {
        val groupID = "G999999"
        V2TIMManager.getInstance().joinGroup(groupID, "", object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e("加入世界群成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.e("加入世界群失败：$code | $desc")
            }
        })

    }

    fun getImUnRead() {
        val conversationManager = V2TIMManager.getConversationManager()
        conversationManager?.getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(aLong: Long?) {
                totalUnread = aLong?.toInt() ?: 0
                LogUtil.e("未读数", "---> $totalUnread $aLong")
                getMessageNoReadNum(totalUnread)
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.e("IMSDK", "failure, code:$code, desc:$desc")
                getMessageNoReadNum(totalUnread)
            }
        })
    }

    private fun getMessageNoReadNum(totalUnread: Int) {
        mViewModel.unreadNum(totalUnread)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: ChatReadEvent) {
        if ((event.tip == "read_notice_msg_event"
                    || event.tip == "read_activity_msg_event"
                    || event.tip == "read_sys_msg_event") && isImLogin
        ) {
            getImUnRead()
        }
    }

    /**
     * 启动无感下载服务
     */
    private fun startDownloadService(context: Context, effectList: List<EffectInfo>) {
        // 将下载列表存入内存
        DownloadDataHolder.effectList = effectList
        val serviceIntent = Intent().setClassName(
            context,
            "com.lanrenia.xiyuApp.service.DownloadGiftService"
        )
        context.startService(serviceIntent)
        LogUtil.e("无感下载服务已启动，共 ${effectList.size} 个文件")
    }

    override fun initEvent() {
        super.initEvent()
        // 监听礼物资源数据，通过 WorkManager 提交下载任务
        mViewModel.effectInfoLiveData.observe(this) { result ->
            try {
                val effectList = result.data ?: return@observe
                
                // 跳过空数据
                if (effectList.isEmpty()) {
                    return@observe
                }
                
                // 将下载列表序列化到缓存文件
                val taskFile = File(cacheDir, "download_gift_task.json")
                taskFile.writeText(Gson().toJson(effectList))
                LogUtil.e("无感下载任务已写入缓存，共 ${effectList.size} 个文件，大小 ${taskFile.length()} bytes")
                
                // 构建 Work 请求，仅传递文件路径
                val input = workDataOf(
                    "task_file_path" to taskFile.absolutePath
                )
                
                val request = OneTimeWorkRequestBuilder<DownloadGiftWorker>()
                    .setInputData(input)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .addTag("download_gift_work")
                    .build()
                WorkManager.getInstance(this).enqueueUniqueWork(
                    "download_gift_work",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            } catch (e: Exception) {
                LogUtil.e("提交下载任务异常: ${e.message}")
            }
        }
        mViewModel.userLiveData.observe(this) {
            val data = it.data ?: return@observe
            UserInfoHelper.INSTANCE.update(data)
            
            // 计算获得的最高权限标记
            var maxPermission: String? = null
            val roleIds = data.userRole?.map { role -> role?.roleId }
            
            // 检查是否有（权限2）和（权限3）
            val hasPermission2 = roleIds?.contains("2") ?: false
            val hasPermission3 = roleIds?.contains("3") ?: false
            
            maxPermission = when {
                // 如果既有（权限2）和（权限3），标记为 "6"
                hasPermission2 && hasPermission3 -> "6"
                // 否则取最小的角色 ID（空值按 "5" 处理）
                else -> roleIds?.minOfOrNull { roleId -> roleId ?: "5" }
            }
            
            // 保存用户全局信息到 MMKV
            MMKVUtils.saveUserNobility(data.nobilityGrade)  // 贵族等级
            MMKVUtils.saveUserRole(maxPermission ?: "")     // 最高权限标记
        }

        mViewModel.unreadNumLiveData.observe(this) {
            val item = it.data ?: return@observe
            var total = totalUnread
            total += item.activityUnReadCount ?: 0
            total += item.noticeUnReadCount ?: 0
            total += item.messageUnReadCount ?: 0
            if (total == 0) {
                binding.bottomNavigation.removeBadge(R.id.nav_msg)
            } else {
                badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.nav_msg)
                badgeDrawable?.maxNumber = 99
                badgeDrawable?.backgroundColor = Color.parseColor("#FE5250")
                badgeDrawable?.number = total
                badgeDrawable?.isVisible = true
            }
        }
        mViewModel.weekCardLiveData.observe(this) {
            if (it.data == true) {
                popupScheduler.submit(PopupTask.WeekCard)
            }
        }
        mViewModel.roomRandLiveData.observe(this) {
            val item = it.data ?: return@observe
            popupScheduler.submit(PopupTask.RoomRand(item))

        }
        mViewModel.youngModeliveData.observe(this) {
            val item = it.data ?: return@observe
            MMKVUtils.saveTeenMode(item)
            if (item) {
                JumpUtils.startQsnOpenActivity(this)
            }
        }

        mViewModel.availableLiveData.observe(this) {
            val list = it.data ?: return@observe
            list.forEach { item ->
                if (item.contentType == 1) {
                    DialogHelper.showActivityDialog(
                        this,
                        item,
                        object : OnDialogActionListener {
                            override fun onConfirm() {
                                when (item.jumpType) {
                                    0 -> {}
                                    1 -> {
                                        JumpUtils.startH5CallJavaScriptActivity(
                                            this@MainActivity,
                                            item.jumpValue ?: ""
                                        )
                                    }

                                    2 -> {
                                        // 跳转到反馈页面
                                        if (item.jumpValue == "feedback") {
                                            JumpUtils.startFeedBackActivity(this@MainActivity)
                                        }
                                    }
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                }
            }
        }


        mViewModel.checkVersionLiveData.observe(this) {
            val item = it.data ?: return@observe
            try {
                val versionCode: Int = AppUtil.getVersionCode(this)
                if (versionCode < (item.number?.toInt() ?: 1)) {
                    // 新版本上传了APK
                    if (!item.url.isNullOrEmpty()) {
                        popupScheduler.submit(PopupTask.VersionUpdate(item))
                    }
                }
            } catch (ex: Exception) {

            }
        }

        mViewModel.customerLiveData.observe(this) {
            val item = it.data ?: return@observe
            if (item.isHave == "1") {

            }
        }

    }

    private fun showWeekCardPopup(onDismiss: () -> Unit) {
        XPopup.Builder(this)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WeekCardPopup(this, { data ->
                when (data) {
                    is WeekCardResult.goToWeekCard -> {
                        showGiftWeekCardPopup() //周卡
                    }
                }
            }, onDismiss))
            .show()
    }

    private fun showGiftWeekCardPopup() {
        XPopup.Builder(this)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(GiftWeekPopup(this) { data ->
                when (data) {
                    is GiftWeekResult.readMore -> {
                        showGiftMorePopup(data.beans)
                    }
                    is GiftWeekResult.rule -> {
                        showGiftWeekRulePopup()
                    }
                    is GiftWeekResult.recordBtn -> {
                        showGiftWeekRecordPopup()
                    }
                }
            })
            .show()
    }

    private fun showGiftWeekRulePopup() {
        XPopup.Builder(this)
            .shadowBgColor("#BF000000".toColorInt())
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekRulePopup(this))
            .show()
    }

    private fun showGiftMorePopup(bean: CardX) {
        XPopup.Builder(this)
            .shadowBgColor("#BF000000".toColorInt())
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekMorePopup(this, bean))
            .show()
    }

    private fun showGiftWeekRecordPopup() {
        XPopup.Builder(this)
            .shadowBgColor("#BF000000".toColorInt())
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekRecordPopup(this))
            .show()
    }

    private fun showH5CallJavaScriptPopup() {
        XPopup.Builder(this)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(H5CallJavaScriptPopup(this,HttpsConstant.BASE_URL_H5 + "h5/activity/giftWeeklyPass"))
            .show()
    }

    override fun onResume() {
        super.onResume()
        if (isImLogin) {
            getImUnRead()

        }
        (currentFragment as? BaseFragment<*, *>)?.triggerLazyLoad()

    }

    private fun startKeepAliveServiceSafely() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
                return
            }
        }

        // 没开通知就引导去设置
        if (!androidx.core.app.NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            val intent = android.content.Intent(
                android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            ).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
            return
        }

        // Android 12+ 缺少前台服务类型权限（麦克风/媒体）时不启动
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val micGranted = checkSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE_MICROPHONE) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
            val mediaGranted = checkSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
            if (!micGranted || !mediaGranted) {
                return
            }
        }

        ForegroundKeepAliveService.startSafely(this)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // 用户允许：通知开了，再启动服务
                val notifyEnabled = androidx.core.app.NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()
                if (notifyEnabled) {
                    ForegroundKeepAliveService.startSafely(this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)
        IMUtils.removeConversationListener(conversationListener) //移除监听
        TIMPushManager.getInstance().unRegisterPush(pushListener)
        // 清理悬浮球
        floatView?.let { windowManager?.removeView(it) }
        // 清理引用，防止内存泄漏
        currentFragment = null
        
        // 清理 TIMManagerHelper 回调，防止内存泄漏
        TIMManagerHelper.setOnIMReadyCallback(null)
        TIMManagerHelper.setOnIMKickedCallback(null)
        TIMManagerHelper.setOnIMSigExpiredCallback(null)
        
        // 清理 LiveData 观察者，防止内存泄漏
        mViewModel.userLiveData.removeObservers(this)
        mViewModel.unreadNumLiveData.removeObservers(this)

        mViewModel.youngModeliveData.removeObservers(this)
        mViewModel.availableLiveData.removeObservers(this)
        mViewModel.checkVersionLiveData.removeObservers(this)

    }

    private fun showRoomPupup(bean: RoomRandBean, onDismiss: () -> Unit) {
        if (bean.houseId == "") {
            return
        }
        //获取当前Activity的状态，如果已经销毁则不显示
        if (isFinishing || isDestroyed) {
            return
        }
        val roomRand = MMKVUtils.getRoomRand()
        if (roomRand != 0L && !TimeUtil.isMoreThanTwoHours(roomRand)) {
            return
        }
        MMKVUtils.saveRoomRand(System.currentTimeMillis())

        XPopup.Builder(this)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(RoomRandPopup(this, bean, revokeListener = { houseId, houseTypeId ->
                JumpUtils.startLiveRoomActivity(
                    this,
                    houseId,
                    houseTypeId
                )
            }, onDismiss))
            .show()


    }

}
