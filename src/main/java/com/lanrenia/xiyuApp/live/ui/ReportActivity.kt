/*
 * Lets the user report another user, using the report type and user id from the launching intent.
 * Report categories come from the view model and are shown as tappable labels, and pictures are
 * picked through a holder built with a limit argument of 3. On submit, a category must be chosen.
 * Any picked files are uploaded first inside lifecycleScope, and then the report is sent with the
 * returned URLs. The screen closes when the view model's status LiveData emits true.
 */
package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.holder.MutliPicSelectHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityReportBinding
import com.lanrenia.xiyuApp.live.model.ReportViewModel
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReportActivity :
    BaseActivity<ReportViewModel, ActivityReportBinding>(R.layout.activity_report, 130) {

    /**
     * Created in initView and null before then.
     */
    private var mutliPicSelectHolder: MutliPicSelectHolder? = null
    private var userId = ""
    private var type = ""
    /**
     * Id of the chosen category. While it is empty, submitting only shows a toast and sends
     * nothing.
     */
    private var typeId = ""
    /**
     * Holds the files from the latest picker callback, replaced as a whole each time rather than
     * accumulated.
     */
    private val fileList = ArrayList<File>()
    /**
     * Labels are added in the same order as the category list, so a label's index matches both its
     * tag and its list position.
     */
    private var mLableList = ArrayList<ShapeTextView>()
    /**
     * URLs returned by the upload. The list is cleared at the start of every submit so a repeated
     * tap does not send earlier images twice.
     */
    private var imgs: MutableList<String> = ArrayList()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings and are passed on to reportUser unchanged.
        type = intent?.getStringExtra("type") ?: ""
        userId = intent?.getStringExtra("userId") ?: ""

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mutliPicSelectHolder =
            MutliPicSelectHolder(this, binding.picOtherLayout, 3)
        mutliPicSelectHolder?.apply {
            setListener(object : MutliPicSelectHolder.SelectPicListener {
                override fun onResult(
                    selectFiles: List<File>,
                    count: Int,
                    submitImageList: List<String>
                ) {
                    // Clearing before adding makes fileList mirror the current selection. For
                    // example, picking two files and then removing one leaves size 1 and a title
                    // count of 1/3.
                    fileList.clear()
                    fileList.addAll(selectFiles)
                    binding.tvPhotoTitle.text = "上传图片(${fileList.size}/3)"
                }

            })
        }
    }

    override fun loadData() {
        super.loadData()
        // The result arrives through mReportTypeLiveData, which is observed in initEvent.
        mViewModel.getReportType();

    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.mReportTypeLiveData.observe(this) {
            it?.apply {
                forEachIndexed { index, reportTypeBean ->
                    val labelView = View.inflate(
                        this@ReportActivity,
                        R.layout.item_report_lable_layout,
                        null
                    )
                    val tvLabel = labelView.findViewById<ShapeTextView>(R.id.tvLabelName)
                    tvLabel?.apply {
                        // The index stored as the tag is read back on click to highlight this
                        // label and to look up its category in the emitted list.
                        tag = index
                        text = reportTypeBean?.name ?: ""
                        setOnClickListener(NoMultiClickListener { view ->
                            updateItemView(tag as Int)
                            // A null category or null id leaves typeId empty, so submitting is
                            // still refused.
                            typeId = it[tag as Int]?.id ?: ""
                        })
                    }
                    mLableList.add(tvLabel)
                    binding.flLableLayout?.addView(labelView)

                }
            }
        }
        mViewModel.mReportTypeStatus.observe(this) {
            // Only a true value closes the screen. A false emission leaves it open for another
            // try.
            if (it) {
                Toaster.show("举报信息提交成功")
                finish()
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding?.createBtn?.setOnClickListener(NoMultiClickListener {
            if (typeId.isEmpty()) {
                Toaster.show("请选择违规类型")
                return@NoMultiClickListener
            }
            imgs.clear()
            // With pictures, the report waits for the upload. If the response data or urlList is
            // null, the report is still sent with no images.
            if (fileList.isNotEmpty()) {
                lifecycleScope.launch {
                    val response = mViewModel.uploadList(fileList)
                    response.data?.urlList?.apply {
                        imgs.addAll(this)
                    }
                    report()
                }
            } else {
                report()
            }
        })

    }

    private fun report() {
        // The text is trimmed, and it falls back to an empty string when there is none.
        val content = binding.edtInfo.text?.trim()?.toString() ?: ""
        mViewModel?.reportUser(userId, typeId, content, imgs, type)
    }

    /**
     * Restyles every label, not just the tapped one. For position 2 of four labels, index 2 gets a
     * 1dp color_F48FD8 stroke, a white fill and color_F48FD8 text. Indexes 0, 1 and 3 get no
     * stroke, an F0F0F0 fill and color_999 text.
     */
    private fun updateItemView(position: Int) {
        for (index in 0 until mLableList.size) {
            mLableList[index].shapeBuilder?.setShapeStrokeWidth(AppUtil.dp2px(this, if (position == index) 1 else 0))
                ?.setShapeStrokeColor(if (position == index) ContextCompat.getColor(this, R.color.color_F48FD8) else ContextCompat.getColor(this, R.color.color_999))
                ?.setShapeSolidColor(Color.parseColor(if (position == index) "#FFFFFF" else "#F0F0F0"))
                ?.into(mLableList[index])
            mLableList[index].setTextColor(
                if (position == index) ContextCompat.getColor(
                    this,
                    R.color.color_F48FD8
                ) else ContextCompat.getColor(this, R.color.color_999)
            )
        }
    }
}
