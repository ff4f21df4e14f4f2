/*
 * Collects feedback text and up to three pictures, then submits them through FeedBackViewModel.
 * The picture grid starts with one empty entry that serves as the add tile. Tapping that last
 * entry asks for image read permission and opens a picker limited to the free slots; picked paths
 * are inserted ahead of the tile. On submit, pictures are compressed on the IO dispatcher,
 * uploaded, and the returned URLs are saved with the text, while text alone is saved at once. The
 * save result observed in initEvent shows a thank-you toast and finishes the activity.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityFeedBackBinding
import com.lanrenia.xiyuApp.mine.model.FeedBackViewModel
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedBackBinding>
    (R.layout.activity_feed_back, 37) {

    private var imagePickerHolder: ImagePickerHolder? = null
    var mPicAdapter: PicAdapter? = null
    /**
     * Recomputed from the current picture count each time permission is granted, just before the
     * picker opens.
     */
    protected var maxSize = 3
    private var mImgs = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    @SuppressLint("WrongViewCast")
    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPicAdapter = PicAdapter().apply {
            setHolderRes(R.mipmap.icon_update_photo)
        }
        binding.rvPhoto?.let {
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mPicAdapter
        }
        // This empty string is the add-photo entry, and it stays last because picked paths are
        // always inserted at index 0.
        mPicAdapter?.addData("")
        val activity = this
        mPicAdapter?.setOnItemClickListener { adapter, view, i ->
            // the last item is the "add photo" placeholder
            if (i == (mPicAdapter?.data?.size ?: 0) - 1) {
                XXPermissions.with(activity)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .description(PermissionDescription())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // Remaining slots: with one picture already chosen, maxSize is 3 - 1 =
                            // 2, so the picker allows two more; at three pictures a toast is shown
                            // instead.
                            maxSize = 3 - (mPicAdapter?.realData?.size ?: 0)
                            if ((mPicAdapter?.realData?.size ?: 0) >= 3) {
                                Toaster.show("图片最多上传3张")
                            } else {
                                openGallery(maxSize)
                            }
                        }
                    })
            }
        }
    }


    fun openGallery(maxSize: Int) {
        // The holder and its callback are created on the first call only. Later calls reuse them
        // and only pass the new limit to show.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        val realPaths = ArrayList<String>()
                        result.forEachIndexed { index, localMedia ->
                            realPaths.add(
                                if (result[index].isCut) {
                                    result[index].cutPath

                                } else {
                                    result[index].realPath
                                })
                            // Each path goes to the front, one at a time. Picking A then B on an
                            // empty grid gives B, A, followed by the add entry.
                            mPicAdapter?.data?.add(0, realPaths[index])
                            mPicAdapter?.notifyItemInserted(0)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }
        imagePickerHolder?.show(false, false, maxSize, true)
    }

    @SuppressLint("CheckResult")
    override fun initEvent() {
        super.initEvent()
        mViewModel.feedbackSvaeLiveData.observe(this) {
            Toaster.show("您的反馈已收到，再次感谢！")
            finish()
        }
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })

        binding.payBtn?.setOnClickListener(NoMultiClickListener {
            // Trimming makes input made only of spaces or line breaks count as empty.
            val inputSize = binding.editInput.text.trim().length
            if (inputSize == 0) {
                Toaster.show("请输入反馈内容")
                return@NoMultiClickListener
            }
            // With pictures the feedback is saved after uploadFiles; text alone is saved at once.
            if (!mPicAdapter?.realData.isNullOrEmpty()) {
                uploadFiles(mPicAdapter?.realData!!)
            } else {
                mViewModel.feedbackSvae(binding.editInput.text.toString().trim(), emptyList())
            }
        })
    }

        fun uploadFiles(path: List<String>) {
            val paths = ArrayList<String>()
            val files = ArrayList<File>()
            paths.addAll(path)
            // lifecycleScope ties this work to the activity, so leaving the screen cancels the
            // compression and upload.
            lifecycleScope.launch {
                try {
                    // Luban's get() compresses synchronously, so it runs on Dispatchers.IO to keep
                    // the main thread free. It returns one file per input path.
                    val newList: List<File> = withContext(Dispatchers.IO) {
                        Luban.with(this@FeedBackActivity)
                            .load(paths)
                            .get()
                    }
                    files.addAll(newList)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // An empty file list skips both the upload and the save.
                if (files.isNotEmpty()) {
                    mViewModel.uploadList(files).apply {
                        // The feedback is saved with the URLs returned by the upload. The observer
                        // in initEvent then closes the screen; a reply without URLs saves nothing.
                        this.data?.urlList?.let {
                            mViewModel.feedbackSvae(binding.editInput.text.toString().trim(), it)
                        }
                    }
                }
            }
        }
}
