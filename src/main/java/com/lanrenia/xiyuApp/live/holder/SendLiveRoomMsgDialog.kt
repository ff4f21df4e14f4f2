/*
 * Bottom-anchored chat input dialog for a live room. The user can type text, pick a quick message,
 * a server emoji, a shared picture emoji or a locally stored picture emoji. Each choice is
 * reported through InputLisetener, and the dialog then closes. onCreate wires the views and
 * adapters, loads the stored picture emojis from MMKV into mMineAdapter behind a blank add entry,
 * and fetches three server lists with RxJava. Adding a picture goes openGallery, then
 * ImagePickerHolder, then uploadFiles, which compresses, uploads and saves the list back to MMKV;
 * deleting from the long-press popup saves it too. emSwitch swaps the soft keyboard and the emoji
 * panel using timed handler posts, and dismiss clears those posts, the scope and the layout
 * listener.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.EmojiAdapter
import com.lanrenia.xiyuApp.live.adapter.MineEmojiAdapter
import com.lanrenia.xiyuApp.live.adapter.QuickAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban

/**
 * 消息弹窗
 */
class SendLiveRoomMsgDialog(val mContext: Activity, private val msg: String = "", private val isAdmin:Boolean = false,private val isOwner:Boolean = false,private var isGson:Boolean = false) :
    Dialog(mContext){
    /**
     * Receives every result of the dialog; dismiss sets it to null, so any callback attempted
     * after dismissal reaches nobody.
     */
    var lisetener: InputLisetener? = null
    /**
     * JvmName gives this setter a distinct JVM name, so it does not clash with the setLisetener
     * accessor generated for the public lisetener property.
     */
    @JvmName("setLisetenerFun") fun setLisetener(lisetener: InputLisetener?) { this.lisetener = lisetener }
    private var mAdapter: EmojiAdapter? = null

    private var mQuickAdapter: QuickAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var emojiRecyclerView: RecyclerView? = null
    private var mComAdapter: MineEmojiAdapter? = null
    private var mineEmoji:RecyclerView? = null
    private var tvPic:AppCompatImageView? = null
    /**
     * Picture emojis kept on this device; position 0 holds the blank add entry inserted in
     * onCreate, which the click and long-click handlers treat specially.
     */
    internal var mMineAdapter: MineEmojiAdapter? = null
    private var edtComment: EditText? = null
    private var emLayout: ConstraintLayout? = null  // 新增表情键盘容器
    private var quickRv: RecyclerView? = null  // 快捷消息
    private var emSwitch:ImageView? = null
    /**
     * True while the emoji panel is shown instead of the soft keyboard; it decides which branch
     * the emSwitch click takes.
     */
    private var mIsEmoji = false
    private var rootView: View? = null
    /**
     * Kept so dismiss can unregister the same instance from the activity decor view's tree
     * observer.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Main-looper handler for the delayed keyboard and panel steps; dismiss clears every pending
     * post with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Main-dispatcher scope used to load stored emojis; dismiss cancels it, so a load still
     * running at close never reaches the adapter.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Upper bound on images chosen at once, passed to the picker through openGallery.
     */
    protected var maxSize = 9
    /**
     * Shared 200 ms transition for showing or hiding emLayout; the 200 ms keyboard delays in the
     * click handlers match this duration.
     */
    private val autoTransition by lazy {
        androidx.transition.AutoTransition().apply {
            duration = 200
            interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Runs on the IO dispatcher; an empty string, a null parse result or any exception all yield
     * an empty list, so callers never receive null.
     */
    private  suspend fun parseEmojiItemList(jsonStr: String): ArrayList<EmojiItemBean> {
        return withContext(Dispatchers.IO) {
            if (jsonStr.isEmpty()) return@withContext arrayListOf()

            try {
                val type = object : TypeToken<ArrayList<EmojiItemBean>>() {}.type
                GsonUtil.getGson().fromJson<ArrayList<EmojiItemBean>>(jsonStr, type)
                    ?: arrayListOf()
            } catch (e: Exception) {
                e.printStackTrace()
                arrayListOf()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加Activity状态检查
        if (mContext.isFinishing || mContext.isDestroyed) {
            dismiss()
            return
        }
        setContentView(R.layout.send_live_msg_dialog_layout)
        val apiService = RetrofitManager.getService(
            ApiService::class.java
        )
        edtComment = findViewById(R.id.edtComment)
        emSwitch = findViewById(R.id.emSwitch)
        recyclerView = findViewById(R.id.recyclerView)
        emojiRecyclerView = findViewById(R.id.emojiRecyclerView)
        quickRv = findViewById(R.id.quickRv)
        mineEmoji = findViewById(R.id.mineEmoji)
        tvPic = findViewById(R.id.tvPic)
        emLayout = findViewById(R.id.emLayout)
        // The picture button shows only for admins or owners; the same pair of flags gates adding
        // and sending stored picture emojis further down.
        tvPic?.visibility = if (isAdmin || isOwner) View.VISIBLE else View.GONE
        mAdapter = EmojiAdapter()
        recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
            adapter = mAdapter
        }
        // When isGson is true, the server emoji row and the panel switch are both hidden, so the
        // emoji panel cannot be opened from emSwitch.
        recyclerView?.visibility = if (isGson) View.GONE else View.VISIBLE
        emSwitch?.visibility = if (isGson) View.GONE else View.VISIBLE

        mQuickAdapter = QuickAdapter()
        quickRv?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false)
            adapter = mQuickAdapter
        }
        // A quick message is delivered through inputResult, the same path as typed text; null
        // content is sent as an empty string.
        mQuickAdapter?.setOnItemClickListener { adapter, view, i ->
            val chatBean = adapter.data[i] as QuickChatBean
            lisetener?.inputResult(chatBean.content?:"")
            dismiss()
        }
        // Shared emojis use a non-editable MineEmojiAdapter in a 4-column grid; their long-press
        // popup hides the delete button.
        mComAdapter = MineEmojiAdapter().apply { setEditable(false) }
        emojiRecyclerView?.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mComAdapter
        }
        mMineAdapter = MineEmojiAdapter()
        mineEmoji?.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mMineAdapter
        }

        // Reads the stored JSON on IO, parses it on IO, then resumes on main to fill the adapter.
        // Example: a stored list of 3 emojis becomes 4 items, with the blank entry at index 0.
        coroutineScope.launch {
            val emojiList: ArrayList<EmojiItemBean>
            val jsonStr = withContext(Dispatchers.IO) {
                MMKVUtils.getUserGift() ?: ""
            }
            if (jsonStr.isEmpty()) {
                emojiList = arrayListOf()
            } else {
                emojiList = parseEmojiItemList(jsonStr)
            }
            // The blank entry is inserted even when nothing is stored, so the grid always shows at
            // least the add button.
            emojiList.add(0,EmojiItemBean("","","",""))

            mMineAdapter?.setList(emojiList)

        }

        mAdapter?.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as EmojiItemBean
            lisetener?.sendEmoji(item)
            dismiss()
        }
        // A click on index 0 asks for image permission and opens the picker; any other index sends
        // that emoji. Both paths require admin or owner, otherwise a toast explains the refusal.
        mMineAdapter?.setOnItemClickListener { adapter, _, i ->
            if (mContext.isFinishing || mContext.isDestroyed) {
                return@setOnItemClickListener
            }

            if (i == 0){
                if (isAdmin || isOwner)
                {
                    // The gallery opens only when every requested permission is granted (all is
                    // true); a partial grant shows a toast instead.
                    XXPermissions.with(mContext).permission(
                        Permission.READ_MEDIA_IMAGES
                    ).request { permissions: List<String?>?, all: Boolean ->
                        if (all) {
                            openGallery(maxSize)
                        } else {
                            Toaster.show("请授予存储权限")
                        }
                    }
                }else{
                    Toaster.show("您不是房间管理，无权限添加表情")
                }

            }else{
                if (isAdmin || isOwner) {
                    val item = adapter.data[i] as EmojiItemBean
                    lisetener?.sendPicEmoji(item)
                    dismiss()
                }else{
                    Toaster.show("您不是房间管理，无权限发送表情")
                }

            }

        }
        // Returning false for index 0 leaves the add entry without a popup; other items open the
        // popup with delete shown.
        mMineAdapter?.setOnItemLongClickListener { adapter, view, i ->
            val item = adapter.data[i] as EmojiItemBean
            if (i == 0) {
                return@setOnItemLongClickListener false
            }
            showEmojiDialog(view,i,item,true)
            true
        }
        mComAdapter?.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as EmojiItemBean
            lisetener?.sendPicEmoji(item)
            dismiss()
        }
        mComAdapter?.setOnItemLongClickListener { adapter, view, i ->
            val item = adapter.data[i] as EmojiItemBean
            showEmojiDialog(view,i,item,false)
            true
        }
        // emSwitch stays unclickable until the delayed step of either branch re-enables it, so
        // rapid taps cannot start overlapping transitions.
        emSwitch?.setOnClickListener {
            // 添加Activity状态检查
            if (mContext.isFinishing || mContext.isDestroyed){
                return@setOnClickListener
            }
            
            // 清除可能存在的动画
            emLayout?.clearAnimation()
            // 禁用点击防止快速切换
            emSwitch?.isClickable = false

            if (mIsEmoji) {
                // 关闭表情面板
                mIsEmoji = false
                // Closing branch: the panel hides with the transition, and the keyboard is
                // requested only after the 200 ms transition time has passed.
                emSwitch?.setImageResource(R.drawable.action_emoji_selector)

                // 先处理动画
                val parent = emLayout?.parent as? ConstraintLayout
                parent?.let {
                    TransitionManager.beginDelayedTransition(it, autoTransition)
                    emLayout?.visibility = View.GONE
                }

                // 延迟显示键盘，等待动画开始
                handler.postDelayed({
                    showSoft()
                    emSwitch?.isClickable = true
                }, 200) // 动画时长
            } else {
                // 打开表情面板
                mIsEmoji = true
                // Opening branch: the keyboard is hidden first, and the panel is made visible 150
                // ms later inside a new transition.
                emSwitch?.setImageResource(R.drawable.action_keyboard_selector)

                // 先隐藏键盘
                edtComment?.let { KeyboardUtils.hideKeyboard(it) }

                // 延迟显示表情面板
                handler.postDelayed({
                    // The parent is looked up when the delayed step runs. If emLayout's parent is
                    // not a ConstraintLayout, visibility stays unchanged but the switch is still
                    // re-enabled.
                    val parent = emLayout?.parent as? ConstraintLayout
                    parent?.let {
                        TransitionManager.beginDelayedTransition(it, autoTransition)
                        emLayout?.visibility = View.VISIBLE
                    }
                    emSwitch?.isClickable = true
                }, 150)
            }
        }
        // The gallery request goes to the listener rather than to the in-dialog picker, and the
        // dialog closes right after.
        tvPic?.setOnClickListener {
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                lisetener?.openGallery()
                dismiss()
            }
        }
        edtComment?.let { edit ->
            edit.setText(msg)
            // Focus and caret are set in a post so they run after the view is attached. Example:
            // msg "hi" puts the cursor at index 2.
            edit.post {
                edit.requestFocus()
                edit.setSelection(edit.text?.length ?: 0)
            }
        }

        findViewById<View>(R.id.tvSend)?.setOnClickListener {
            // Whitespace-only input counts as empty. The sent text is trimmed, so "  hi " is
            // delivered as "hi".
            if (edtComment?.text?.trim().isNullOrEmpty()) { // 使用安全调用
                Toaster.show("请输入消息～")
                return@setOnClickListener
            }
            lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "")
            edtComment?.setText("")
            dismiss()
        }

        // Tapping the field always returns to keyboard mode, even if the panel was already closed,
        // and re-enables emSwitch after the delay.
        edtComment?.setOnClickListener {
            mIsEmoji = false
            emSwitch?.setImageResource(R.drawable.action_emoji_selector)

            val parent = emLayout?.parent as? ConstraintLayout
            parent?.let {
                TransitionManager.beginDelayedTransition(it, autoTransition)
                emLayout?.visibility = View.GONE
            }

            // 延迟显示键盘
            handler.postDelayed({
                showSoft()
                emSwitch?.isClickable = true
            }, 200)
        }

        // The cast requires the host activity to be an AppCompatActivity; any other Activity type
        // throws ClassCastException here.
        val window: Window? = (mContext as AppCompatActivity).window
        rootView = window?.decorView
        val rect = Rect()
        var lastVisibleHeight = 0

        // Tracks the visible height of the activity window. A change of more than 200 px either
        // way updates the stored height, and smaller changes are ignored. Example: 2000 then 1200
        // gives diff 800, so the stored height becomes 1200.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight
            } else {
                val diff = lastVisibleHeight - visibleHeight
                if (diff > 200) {
                    // 键盘弹出
                    lastVisibleHeight = visibleHeight
                } else if (diff < -200) {
                    lastVisibleHeight = visibleHeight
                }
            }
        }
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)


        // Only code 200 fills the server emoji row; other codes and errors leave it as it was,
        // with errors printed.
        apiService.getEmojiList()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code == 200) {
                        mAdapter?.setList(it.data)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
        apiService.getUserEmojiList()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code == 200) {
                        mComAdapter?.setList(it.data)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
        // The quick-message row is shown only on code 200 and hidden both on other codes and on
        // request failure.
        apiService.quickChat2("1")
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code == 200) {
                        quickRv?.visibility = View.VISIBLE
                        mQuickAdapter?.setList(it.data)
                    }else{
                        quickRv?.visibility = View.GONE
                    }
                },
                {
                    quickRv?.visibility = View.GONE
                    it.printStackTrace()
                }
            )
    }

    /**
     * Focus is forced first, then the keyboard opens 100 ms later. It returns early if the field
     * is already null or the activity is finishing.
     */
    fun showSoft() {
        val edit = edtComment ?: return

        // 添加Activity状态检查
        if (mContext.isFinishing || mContext.isDestroyed){
            return
        }

        // 先设置焦点
        edit.isFocusableInTouchMode = true
        edit.isFocusable = true
        if (!edit.isFocused) {
            edit.requestFocus()
        }

        // 延迟显示键盘，确保焦点设置完成
        handler.postDelayed({
            KeyboardUtils.openSoftKeyboard(edit)
        }, 100)
    }


    /**
     * Teardown order is scope, layout listener, handler posts, keyboard hide while focus still
     * exists, then references nulled before super.dismiss. Removing the posts stops delayed
     * showSoft or openSoftKeyboard steps from running after close.
     */
    override fun dismiss() {
        // 取消协程，防止内存泄漏
        coroutineScope.cancel()

        // 移除布局监听器
        rootView?.viewTreeObserver?.let { observer ->
            layoutListener?.let { listener ->
                observer.removeOnGlobalLayoutListener(listener)
            }
        }
        handler.removeCallbacksAndMessages(null)
        // 关键：手动关闭键盘
        currentFocus?.let {
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // 清理监听器
        layoutListener = null

        // 清理引用 - 先置空，避免内存泄漏
        tvPic = null
        emSwitch = null
        edtComment = null
        recyclerView = null
        rootView = null
        mAdapter = null
        lisetener = null

        super.dismiss()
    }

    /**
     * The picker holder is created once and reused. Its callback takes the cropped path when isCut
     * is set, otherwise the real path, and passes all of them to uploadFiles.
     */
    private fun openGallery(maxSize:Int) {
        if (!mContext.isFinishing && !mContext.isDestroyed) {
            if (imagePickerHolder == null) {
                imagePickerHolder = ImagePickerHolder(mContext)
                imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            val imgUrls: MutableList<String> = ArrayList()
                            for (item in result) {
                                val path =
                                    if (item.isCut) item.cutPath else item.realPath
                                imgUrls.add(path)
                            }
                            uploadFiles(imgUrls)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
            imagePickerHolder?.show(false, false, maxSize,true)
        }
    }

    /**
     * Work runs in a fresh MainScope rather than coroutineScope, so dismissing the dialog does not
     * cancel compression or upload.
     */
    private fun uploadFiles(path: List<String>) {
        // 添加Activity状态检查
        if (mContext.isFinishing || mContext.isDestroyed){
            return
        }

        if (path.isEmpty()) {
            Toaster.show("请选择要上传的图片")
            return
        }
        LoadingDialog.show(mContext)
        val apiService = RetrofitManager.getService(
            ApiService::class.java
        )
        val paths = ArrayList<String>()
        val allCompressedFiles = arrayListOf<File>()
        paths.addAll(path)
        MainScope().launch {
        try {
            // Luban compresses all paths on IO; an IOException hides the loading dialog, shows a
            // toast and ends the coroutine.
            val compressedFiles = withContext(Dispatchers.IO) {
                Luban.with(mContext)
                    .load(paths)
                    .get()
            }
            allCompressedFiles.addAll(compressedFiles)
        } catch (e: IOException) {
            e.printStackTrace()
            LoadingDialog.dismiss()
            Toaster.show("图片压缩失败")
            return@launch
        }
        if (allCompressedFiles.isNotEmpty()) {
            MainScope().launch {
                // 转换为MultipartBody.Part列表
                val parts = allCompressedFiles.map { file ->
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // Every file goes under the same form field name "files", so the server
                    // receives them as one multipart list.
                    MultipartBody.Part.createFormData("files", file.name, requestBody)
                }
                apiService.uploadFileList2(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            LoadingDialog.dismiss()
                            if (it.code == 200){
                                // Each returned URL becomes a new item, using the URL for both URL
                                // fields and a type from isAnimatedByUrlSuffix. The adapter's
                                // realData is serialized and saved to MMKV after each append.
                                it.data?.urlList?.forEach { s ->
                                    mMineAdapter?.addData(EmojiItemBean("",s, s,isAnimatedByUrlSuffix(s)))
                                    val jsonStr = GsonUtil.toJson(mMineAdapter?.realData!!)
                                    MMKVUtils.saveUserGift(jsonStr)
                                }
                            }else{
                                Toaster.show("图片上传失败，请重试")
                            }
                        },
                        {
                            LoadingDialog.dismiss()
                            it.printStackTrace()
                        }
                    )
            }

        }
        }
    }

    /**
     * Matching uses the lowercased suffix. ".GIF" gives "2", and ".png" or ".webp" gives "1".
     * Null, empty or other suffixes give "". Example: "a.JPEG" lowercases to "a.jpeg" and returns
     * "1".
     */
    fun isAnimatedByUrlSuffix(url: String?): String {
        // URL为空则不是动效格式
        if (url.isNullOrEmpty()) return ""
        // 转换为小写，避免大小写匹配问题（比如.GIF/.Webp）
        val lowerUrl = url.lowercase()
        return when {
            // 动态GIF：后缀为.gif，返回2
            lowerUrl.endsWith(".gif") -> "2"
            // 静态图：常见静态图后缀（webp静态图/jpg/png等），返回1
            // 注：部分动画Webp也是.webp，但无法通过后缀区分动静，这里归为静态
            lowerUrl.endsWith(".webp") ||
                    lowerUrl.endsWith(".jpg") ||
                    lowerUrl.endsWith(".jpeg") ||
                    lowerUrl.endsWith(".png") ||
                    lowerUrl.endsWith(".bmp") -> "1"
            // 其他后缀：返回空
            else -> ""
        }
    }


    /**
     * Sets full width, wrap height, bottom gravity, no dim and a transparent background. The
     * keyboard is requested visible with the window resized for it, and then showSoft focuses the
     * field.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dimAmount = 0f
                gravity = Gravity.BOTTOM
                softInputMode =
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
            window.attributes = params
            window.setWindowAnimations(R.style.main_menu_animstyle2)
        }
        showSoft()
    }


    /**
     * Results reach the host only through this interface, and each in-dialog call to it is
     * followed by dismiss.
     */
    interface InputLisetener {
        fun inputResult(content: String)
        fun sendEmoji(emoji:EmojiItemBean)
        fun sendPicEmoji(avatarWidget: EmojiItemBean)
        fun openGallery()
    }

    private var imagePickerHolder: ImagePickerHolder? = null


    /**
     * Shows a 100x120 dp popup centered above the pressed item, using its global visible rect.
     * Example: left 300, width 200 and popup width 300 give x = 300 + (200 - 300) / 2 = 250; top
     * 800 and height 360 give y = 440.
     */
    private fun showEmojiDialog(targetView: View, position: Int, emojiBean: EmojiItemBean, isShow: Boolean) {
        // 1. 加载你的弹窗布局，确保路径正确
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_emoji_popup, null)

        // 2. 手动设置 contentView 的布局参数，使其成为我们期望的尺寸
        val dialogWidth = dp2px(mContext, 100) // 弹窗宽度 100dp
        val dialogHeight = dp2px(mContext, 120) // 弹窗高度 120dp
        contentView.layoutParams = ViewGroup.LayoutParams(dialogWidth, dialogHeight)

        // 3. 测量弹窗尺寸，用于计算显示位置
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dialogHeight, View.MeasureSpec.EXACTLY)
        )
        val measuredWidth = contentView.measuredWidth
        val measuredHeight = contentView.measuredHeight

        // 4. 创建一个 PopupWindow。它的宽高此时就有了明确的定义
        val popupWindow = PopupWindow(contentView, dialogWidth, dialogHeight)

        // 5. 设置弹窗的窗口类型
        popupWindow.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL

        // 6. 设置弹窗的点击和焦点行为
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true // 设置为可获取焦点，确保能接收点击事件
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 背景透明

        // 7. 计算弹窗位置：水平居中，位于长按项的上方中间
        val loc = Rect()
        targetView.getGlobalVisibleRect(loc) // 获取被长按项在屏幕上的位置
        val centerX = loc.left + (loc.width() - measuredWidth) / 2  // 水平居中
        val yOff = loc.top - measuredHeight  // 在被长按项顶部上方

        // 8. 显示弹窗
        popupWindow.showAtLocation(targetView.rootView, Gravity.NO_GRAVITY, centerX, yOff)

        // 9. 加载图片并绑定删除按钮事件
        GlideUtils.loadWorkGif(
            BaseLibSDK.getContext(),
            emojiBean.fileUrl ?: "",
            contentView.findViewById<ImageView>(R.id.ivEmoji)
        )

        val deleteView = contentView.findViewById<TextView>(R.id.tvDelete)
        // isShow is true only from the stored-emoji grid, so shared emojis never offer deletion.
        if (isShow) {
            deleteView.visibility = View.VISIBLE
        } else {
            deleteView.visibility = View.GONE
        }

        // Deletion removes by the position captured at long-press, saves the serialized list to
        // MMKV and closes the popup.
        deleteView.setOnClickListener {
            mMineAdapter?.remove(position)
            val jsonStr = GsonUtil.toJson(mMineAdapter?.realData!!)
            MMKVUtils.saveUserGift(jsonStr)
            popupWindow.dismiss()
        }
    }

    // 工具方法：dp转px
    private fun dp2px(context: Context, dp: Int): Int {
        // Rounds to the nearest pixel. Example: 100 dp at density 3.0 gives 300.5, which truncates
        // to 300.
        return (dp* context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
