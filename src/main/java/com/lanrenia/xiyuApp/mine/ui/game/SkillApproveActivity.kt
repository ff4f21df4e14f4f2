/*
 * Runs a skill-application form: selected games in a horizontal list, up to six screenshots in a
 * grid, a description and a price, then submits it. Photos come in through a permission request
 * and an image picker whose results are inserted ahead of a trailing add-photo cell. On submit the
 * fields are checked, the photos are compressed off the main thread with Luban and uploaded
 * through the view model, and the returned URLs are joined and sent with skillApply. A
 * skillApplyLiveData emission shows a toast and closes the screen, and a skillPriceLiveData
 * emission with data opens the price popup.
 */
package com.lanrenia.xiyuApp.mine.ui.game

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GameSelectionManager
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySkillApproveBinding
import com.lanrenia.xiyuApp.mine.adapter.SkillApproveGameAdapter
import com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel
import com.lanrenia.xiyuApp.mine.ui.game.holder.SkillApprovePricePopupHolder
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class SkillApproveActivity: BaseActivity<SkillApproveViewModel, ActivitySkillApproveBinding>(
    R.layout.activity_skill_approve,
    141) {

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        // Set in initBefore so the flag is in place before the base class's later setup steps run.
        mImmersive = true
    }
    override fun initData() {
        super.initData()
        this.setStatusBarBlack()

    }

    private lateinit var gameAdapter: SkillApproveGameAdapter
    private var imagePickerHolder: ImagePickerHolder? = null
    var mPicAdapter: PicAdapter? = null


    private var mGameType = ""
    private var mGameLevel = ""
    var mPrice = ""
    private var mVoiceInfo = ""
    private var mImgs = ""
    private var isCompressing = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The click lambda is empty, so tapping a game in this list does nothing here.
        gameAdapter = SkillApproveGameAdapter(selectedGames) {
        }
        binding.rvGame.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvGame.adapter = gameAdapter
        mPicAdapter = PicAdapter()
        mPicAdapter?.setHolderRes(R.mipmap.icon_update_photo)
        binding.rvPhoto?.let { mRecyclerView ->
            mRecyclerView.itemAnimator = null
            mRecyclerView.layoutManager = GridLayoutManager(this, 3)
            mRecyclerView.adapter = mPicAdapter
        }
        // Adds the single starting item, which the click handler below treats as the add-photo
        // cell because it sits at the last position.
        mPicAdapter?.addData("")
        mPicAdapter?.setOnItemClickListener { adapter, view, position ->
            // The last item is the "add photo" placeholder
            if (position == (mPicAdapter?.data?.size ?: 0) - 1) {
                XXPermissions.with(this@SkillApproveActivity)
                    .permission(READ_MEDIA_IMAGES)
                    .description(PermissionDescription())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // The remaining allowance is passed to the picker, so with 2 photos
                            // already chosen the picker allows 4 more; at 6 the toast is shown
                            // instead.
                            maxSize = 6 - (mPicAdapter?.realData?.size ?: 0)
                            if ((mPicAdapter?.realData?.size ?: 0) >= 6) {
                                Toaster.show("图片最多上传6张")
                            } else {
                                openGallery(maxSize)
                            }
                        }
                    })
            }
        }
    }

    //图片选择
    protected var maxSize = 6
    private fun openGallery(maxSize: Int) {
        // The holder and its callback are created only on the first call; later calls reuse them
        // and pass only the new limit.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this@SkillApproveActivity)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val path: MutableList<String> = java.util.ArrayList()
                    // Each pick is inserted at index 0, so the add-photo cell stays last: picking
                    // A then B gives B, A, cell. path is filled in the same order as result, so
                    // path[index] is the path just added.
                    result.forEachIndexed { index, localMedia ->
                        path.add(if (result[index]!!.isCut) result[index]!!.cutPath else result[index]!!.realPath)
                        mPicAdapter?.data?.add(0, path[index])
                        mPicAdapter?.notifyItemInserted(0)
                    }
                }

                override fun onCancel() {}
            })
        }
        imagePickerHolder?.show(isNumber = maxSize)
    }

    override fun initEvent() {
        super.initEvent()
        getMViewModel().skillApplyLiveData.observe(this){
            Toaster.show("提交大神认证成功")
            finish()
        }
        getMViewModel().skillPriceLiveData.observe(this){
            if (it.data != null){
                // The popup starts from the current mPrice, and its callback stores the chosen
                // price and shows it in tvPrice.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .enableDrag(false)
                    .asCustom(
                        SkillApprovePricePopupHolder(
                            this,
                            mPrice,
                            it.data!!
                        ) { price ->
                            mPrice = price
                            binding.tvPrice?.text = "$mPrice" + "金币/局"
                        }
                    )
                    .show()
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.tvGo.setOnClickListener {
            // Checks run in order: description, then screenshots, then price; the first failure
            // shows its toast and stops the submit.
            if (binding.etSkillDesc.text.toString().isEmpty()){
                Toaster.show("请输入你的技能介绍")
                return@setOnClickListener
            }
            if (mPicAdapter?.realData.isNullOrEmpty()){
                Toaster.show("请上传你的游戏截图")
                return@setOnClickListener
            }
            if (binding.editPrice.text.toString().trim().isEmpty()) {
                Toaster.show("请输入你的服务价格")
                return@setOnClickListener
            }
            mPicAdapter?.realData?.let { it1 -> uploadFiles(it1) }
        }
    }


    private fun uploadFiles(path: List<String>) {
        // A second tap is ignored while the photos are compressed; the upload and the application
        // that follow show the loading dialog, which takes the taps.
        if (isCompressing) return
        val files: MutableList<String> = java.util.ArrayList()
        val compressFiles = ArrayList<File>()
        files.addAll(path)
        isCompressing = true
        lifecycleScope.launch {
            try {
                // Luban's get() compresses synchronously, so it runs off the main thread and every
                // file is compressed before the upload starts.
                val compresss = withContext(Dispatchers.IO) {
                    Luban.with(this@SkillApproveActivity)
                        .load(files)
                        .get()
                }
                compressFiles.addAll(compresss)
            } catch (e: IOException) {
                e.printStackTrace()
                Toaster.show("图片处理失败，请重试")
            }
            // Cleared on both paths, so a later tap can start a new attempt.
            isCompressing = false
            if(compressFiles.isEmpty()) return@launch
            val uploadResult = getMViewModel().uploadList(compressFiles)
            val sb = StringBuilder()
            // URLs are joined with commas, for example u1 and u2 become "u1,u2," and the trailing
            // comma is then removed to give "u1,u2".
            uploadResult.data?.urlList?.forEach {
                sb.append(it).append(",")
            }
            // With no URLs returned, no application is sent.
            if (sb.isEmpty()) return@launch
            mImgs = sb.deleteCharAt(sb.length - 1).toString()
            // The price sent is the trimmed editPrice text, not mPrice from the popup, and the
            // game ids come from GameSelectionManager.
            getMViewModel().skillApply(
                binding.etSkillDesc.text.toString(),
                mImgs,
                binding.editPrice.text.toString().trim(),
                GameSelectionManager.getSelectedIds().toList()
            )
        }
    }
    override fun onDestroy() {
        super.onDestroy()

    }
    /**
     * Its initializer runs when the activity object is constructed, ahead of lifecycle callbacks
     * such as onCreate, so the list is set by the time initView reads it even though it is
     * declared last.
     */
    private val selectedGames: MutableList<GameCategoryBean> = GameSelectionManager.getSelectedGames()
}
