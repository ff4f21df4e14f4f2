/*
 * Lets a user compose and publish a community post made of text, up to six images and an optional
 * topic, which appears as a colored "#name" prefix in the text box. A starting topic comes from
 * the intent. Hot topics load through the view model into a tag flow. Picking a tag or receiving a
 * topic_result event rewrites the prefix through updateHashtagSpans, which keeps mTopicId and
 * mTopicName in step, and deleting the "#name" from the text clears the topic. Without images the
 * post goes straight to addForum; with images they are compressed and uploaded first, and the
 * addForum result closes the screen.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.baselib.event.TopicEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.model.PublicDyanimicViewModel
import com.lanrenia.xiyuApp.databinding.ActivityPublicDynamicBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import unnamed.LiveEventBus

class PublicDyanimicActivity: BaseActivity<PublicDyanimicViewModel, ActivityPublicDynamicBinding>(
    R.layout.activity_public_dynamic, 115) {

    /**
     * The grid always ends with a "" placeholder added in initView; tapping that last cell opens
     * the picker, and chosen images are inserted before it.
     */
    var mAdapter: PicAdapter? = null
    /**
     * Recomputed before each picker launch as 6 minus the realData count, so with 2 images already
     * picked the picker allows 4.
     */
    protected var maxSize = 6

    //Images Path
    private var mImgs = ""

    //话题选中
    private var mTopicId =""
    /**
     * Must match the "#name" prefix in the text box: the text watcher drops the topic as soon as
     * "#" plus this name no longer appears in the text.
     */
    private var mTopicName =""

    //热门话题列表
    private val hotTopicData = ArrayList<HotTopicBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become "", which everywhere below means no topic.
        mTopicId = intent?.getStringExtra("topicId") ?: ""
        mTopicName = intent?.getStringExtra("topicName") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mAdapter = PicAdapter()
        binding.rvPhoto?.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mAdapter
        }
        mAdapter?.addData("")
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.let {
                // Only the last cell, the placeholder, opens the picker; taps on image cells are
                // ignored here.
                if (position == it.data.size - 1){
                    XXPermissions.with(this@PublicDyanimicActivity)
                        // 申请单个权限
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                maxSize = 6 - (mAdapter?.realData?.size ?: 0)
                                // At six images a toast is shown instead of opening the gallery,
                                // since maxSize would be 0.
                                if ((mAdapter?.realData?.size ?: 0) >= 6) {
                                    Toaster.show("图片最多上传6张")
                                } else {
                                    openGallery(maxSize)
                                }
                            }
                        })
                }
            }
        }

        //输入框 输入内容字数
        binding.edtContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvContentNum?.let {
                    // Counts trimmed characters against 200; for example, 15 characters shows
                    // "185字".
                    it.text = "${200 - binding.edtContent.text!!.trim().toString().length}字"
                }

                // Fires when the user edits away the "#name" prefix. setTag runs while mTopicId is
                // still set, then updateHashtagSpans("","") clears both fields and rebuilds the
                // tags with nothing selected. Its setText re-enters this watcher, but mTopicName
                // is already empty by then, so it does not loop.
                if (mTopicName.isNotEmpty() && !s.contains("#${mTopicName}")) {
                    setTag(hotTopicData)
                    updateHashtagSpans("","")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //默认选中的话题
        if (mTopicId.isNotEmpty()) {
            // Runs before hot topics arrive, so the tag highlight for this id appears only when
            // the hotTopicLiveData observer calls setTag.
            updateHashtagSpans(mTopicId,mTopicName)
        }
    }

    override fun loadData() {
        super.loadData()

        //获取热门话题
        mViewModel.hotTopic()
    }

    private var imagePickerHolder: ImagePickerHolder? = null
    //打开相册
    fun openGallery(maxSize:Int){
        // The holder and its callback are made once and reused; later calls only show it again
        // with the new limit.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {

                        val mImageList = ArrayList<String>()
                        for (i in result.indices) {
                            // Uses the cropped file when the media was cut, otherwise its real
                            // path.
                            mImageList.add(if (result[i].isCut) result[i].cutPath else result[i].realPath)
                            mAdapter?.let {
                                // Each path goes to index 0 so the placeholder stays last; picking
                                // A then B leaves the list as B, A, placeholder.
                                it.data.add(0,mImageList[i])
                                it.notifyItemInserted(0)
                            }
                        }
                    }
                }
                override fun onCancel() {}
            })
        }
        imagePickerHolder?.show(false,false,maxSize,true)
    }

    //获取当前选中的话题位置
    private fun getTagPosition(tags: List<HotTopicBean>):Int{
        // If no tag matches mTopicId, this returns -1; setTag then selects none.
        var postion = -1
        for (i in tags.indices) {
            // If several tags share the id, the last match wins.
            if (tags[i].id == mTopicId){
                postion = i
            }
        }
        return postion
    }

    //设置选中话题
    private fun setTag(tags: List<HotTopicBean>){
        // A new adapter is built on every call and replaces the old one, so the selection shown is
        // only what the block below sets.
        val tagAdapter = object : TagAdapter<HotTopicBean>(tags) {
            override fun getView(parent: FlowLayout?, position: Int, data: HotTopicBean?): View {
                val tv = LayoutInflater.from(applicationContext).inflate(
                    R.layout.item_tag_text,
                    parent,
                    false
                ) as TextView
                tv.text = "#${data?.title ?: ""}"
                return tv
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
            }
        }
        val tagPosition = getTagPosition(tags)
        // A tag is preselected only when a topic is set and its id is present in the list.
        if (mTopicId.isNotEmpty() && tagPosition >= 0){
            tagAdapter.setSelectedList(tagPosition)
        }
        binding.flowTable.adapter = tagAdapter
    }

    override fun initEvent() {
        super.initEvent()

        //话题回调
        LiveEventBus.observe("topic_result", this) { value: TopicEvent?->
            value?.let {
                // The new topic is set first, so the rebuilt tags highlight it.
                updateHashtagSpans(it.topicId,it.topicName)
                setTag(hotTopicData)
            }
        }

        //热门话题
        mViewModel.hotTopicLiveData.observe(this){ result->
            result.data?.let {
                // The list is replaced, not appended, so repeated loads leave no duplicate tags;
                // flow tag clicks index into this same list.
                hotTopicData.clear()
                hotTopicData.addAll(it)
                setTag(hotTopicData)
            }
        }

        //发布结果回调
        mViewModel.addForumLiveData.observe(this){ result->
            GreenEventBus.post(ReflushDynamicEvent(""))
            // The result value is not inspected: any emission posts ReflushDynamicEvent and closes
            // the screen.
            finish()
        }

        //返回
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            // Asks for confirmation only when there is trimmed text or at least one image;
            // otherwise the screen closes at once.
            if (binding.edtContent?.text?.trim().toString().isNotEmpty()||!mAdapter?.realData.isNullOrEmpty()) {
                DialogHelper.showConfirmDialog(
                    this,
                    "",
                    "确定放弃编辑的内容吗?",
                    "确定",
                    "取消",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }
                    })
            } else {
                finish()
            }
        })

        //完成,发布动态
        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener(3000) {

            val content = binding.edtContent?.text?.trim()
            // A post needs text or at least one image; either one alone is enough.
            if (content.toString().isEmpty()&&mAdapter?.realData.isNullOrEmpty()){
                Toaster.show("请完善动态内容")
            }else{
                if (mAdapter?.realData.isNullOrEmpty()) {
                    // The hashtag text is removed from the body because the topic is sent as its
                    // own name and id. With no topic there is nothing to remove.
                    mViewModel.addForum(mTopicName,mTopicId,  withoutTopic(content.toString()),"")
                } else {
                    // Posting then waits for compression and upload; addForum is called from
                    // uploadFiles.
                    uploadFiles(mAdapter?.realData!!)
                }
            }
        })

        binding.tvTopic.setOnClickListener(NoMultiClickListener {
            JumpUtils.startTopicTypeActivity(this,"2")
        })

        //选中话题
        binding.flowTable.setOnTagClickListener { view, position, parent ->
            updateHashtagSpans(hotTopicData[position].id ?: "", hotTopicData[position].title ?:"")
            // Returning true marks the tag click as handled.
            true
        }
    }

    /**
     * Never set to true in this class, so the system back press is ignored and the screen is left
     * through the action-bar back icon or after a post.
     */
    private var isBack = false
    override fun onBackPressed() {

        if (isBack) {
            super.onBackPressed()
        }
    }

    //上传图片
    private fun uploadFiles(path: List<String>) {
        val photos: ArrayList<String> = ArrayList()
        val files: ArrayList<File> = ArrayList()
        photos.addAll(path)

        lifecycleScope.launch {
            try {
                // Compression runs on an IO thread. If it throws an IOException, files stays empty,
                // a message is shown and nothing is uploaded or posted.
                files.addAll(withContext(Dispatchers.IO) { Luban.with(this@PublicDyanimicActivity).load(photos).get() })
            } catch (e: IOException) {
                e.printStackTrace()
                Toaster.show("图片处理失败")
            }
            if (files.isNotEmpty()) {
                val result = mViewModel.uploadList(files).data
                val sb = StringBuilder()
                result?.urlList?.forEach {
                    sb.append(it).append(",")
                }
                // A failed upload (no URLs) posts nothing; launchApiCall has already shown why.
                if (sb.isEmpty()) return@launch
                // Drops the trailing comma: URLs a and b build "a,b," and become "a,b".
                mImgs = sb.deleteCharAt(sb.length-1).toString()
                // The text is read again here, after the upload, so edits made meanwhile are
                // included in the post.
                mViewModel.addForum(mTopicName,mTopicId,  withoutTopic(binding.edtContent?.text?.trim().toString()),mImgs)
            }
        }
    }

    /**
     * Drops the chosen topic's "#name" from text before posting. With no topic the text is kept
     * as it is, so its own # signs survive.
     */
    private fun withoutTopic(text: String): String =
        if (mTopicName.isEmpty()) text else text.replace("#${mTopicName}","")

    private fun updateHashtagSpans(topicId:String,topicName:String) {

        //默认输入框的内容 去掉原来的hashtag
        var content = binding.edtContent?.text?.trim().toString()
        if (mTopicName.isNotEmpty()){
            // Removes every occurrence of the old "#name", not only the prefix.
            content = content.replace("#${mTopicName}","")
        }

        // 修改成新的topicName
        mTopicName = topicName
        // Both fields are set before setText below; otherwise the watcher would see the old name
        // missing and clear the topic again.
        mTopicId = topicId
        // SpannableStringBuilder 拼接teopicName和输入框的文本
        val hashtagPrefix =  if (topicName.isEmpty()) SpannableString("") else SpannableString("#${mTopicName}")
        val mSpan = SpannableString(content)

        // The color covers only the prefix; SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed right
        // after it uncolored.
        hashtagPrefix.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_F48FD8)), 0, hashtagPrefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val builder = SpannableStringBuilder()
        builder.append(hashtagPrefix)
        builder.append(mSpan)

        binding.edtContent?.highlightColor = ContextCompat.getColor(this,R.color.colorTransparent)
        binding.edtContent?.movementMethod = LinkMovementMethod.getInstance()

        binding.edtContent?.setText(builder)
        // The cursor move is posted to the view's queue so it lands at the end of the new text
        // once setText has been handled.
        binding.edtContent?.post {
            binding.edtContent?.setSelection(binding.edtContent?.text?.length ?: 0)
        }

        // With the topic cleared, the tags are rebuilt so none stays highlighted.
        if (mTopicName.isEmpty()){
            setTag(hotTopicData)
        }
    }
}
