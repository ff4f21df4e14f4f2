/*
 * Lets the user report another user. Report categories from OtherViewModel become tappable labels,
 * and the picture picker reports its current selection into fileList. On submit, the code checks
 * that a category and a description are present. If pictures were picked, it uploads them in a
 * coroutine, joins the returned URLs with "|" into imgs, then calls report(); otherwise it calls
 * report() with imgs empty. The error LiveData handles both failure and success, and finishes the
 * screen on "reportSus".
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.MutliPicSelectHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ReportActivity : BaseSimpleActivity() {

    /**
     * type and userId come from intent extras and go unchanged to reportUser; title stays empty
     * until a category label is tapped, and an empty title blocks submit.
     */
    private var type = ""
    private var userId = ""
    private var title = ""
    var imgs = ""
    var uploadViewModel: UploadFileViewModel?=null

    private var viewModel: OtherViewModel? = null

    /**
     * Labels are added in the same order as their tag index, so updateItemView can style them by
     * list position.
     */
    private val mLableList = ArrayList<ShapeTextView>()

    private var mutliPicSelectHolder: MutliPicSelectHolder? = null

    val fileList = arrayListOf<File>()

    /**
     * Cancelled in onDestroy, so an upload still in progress never reaches report() after the
     * screen is gone.
     */
    private val uploadScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "举报"
        type = intent?.getStringExtra("type") ?: ""
        userId = intent?.getStringExtra("userId") ?: ""
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getReportType()

        // Loading is dismissed for every message here, including the success message that closes
        // the screen.
        viewModel?.getErrorLiveData()?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            ToastUtils.show(it.result)
            if(it.type == "reportSus"){
                finish()
            }
        })


        val flLableLayout =  findViewById<FlowLayout>(R.id.flLableLayout)
        flLableLayout?.removeAllViews()

        viewModel?.reportLiveData?.observe(this, androidx.lifecycle.Observer {
            val responses = it.dataList
            if(responses!=null){
                for ((i , item) in responses.withIndex()){
                    val itemView = View.inflate(
                        this, R.layout.item_report_lable_layout, null
                    )
                    val tvLabelName = itemView.findViewById<ShapeTextView>(R.id.tvLabelName)
                    // The tag holds the item's index in responses; the click handler reads it back
                    // for both the highlight and the title.
                    tvLabelName?.tag = i
                    tvLabelName?.text = item.name
                    tvLabelName?.setOnClickListener { v ->
                        updateItemView(v.tag as Int)

                        title = responses[v.tag as Int].name ?: ""
                    }
                    mLableList.add(tvLabelName)
                    findViewById<FlowLayout>(R.id.flLableLayout)?.addView(itemView)
                }
            }
        })

        mutliPicSelectHolder = MutliPicSelectHolder(this,findViewById<FlowLayout>(R.id.picOtherLayout),3)
        mutliPicSelectHolder?.setListener(object : MutliPicSelectHolder.SelectPicListener {
            // The whole list is replaced on every callback, so fileList always matches the
            // holder's latest selection; count and submitImageList are only logged.
            override fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>) {
                fileList.clear()
                fileList.addAll(selectFiles)
                findViewById<TextView>(R.id.tvPhotoTitle).text = "上传图片（"+fileList.size+"/3）"
                AppUtil.debug("选择本地", "照片的数量为:${fileList.size} $count ${submitImageList.size} }")
            }
        })


        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener {
            // The description is trimmed first, so input made only of whitespace counts as empty.
            if (title?.length == 0) {
                ToastUtils.show("请选择违规类型")
                return@setOnClickListener
            }
            val info = findViewById<EditText>(R.id.edtInfo)?.text?.trim()
            if (info.isNullOrEmpty()) {
                ToastUtils.show("请输入问题描述")
                return@setOnClickListener
            }
            // Loading is dismissed by the error observer or by the upload-failure branch below.
            showLoading()
            if(!fileList.isEmpty()){
                // The upload view model is created only the first time pictures are submitted.
                if(uploadViewModel == null) uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
                uploadScope.launch {
                    val reportUploadImg = uploadViewModel?.uploadListSyn(fileList)
                    // A null result or an empty URL list counts as failure; the upload's error
                    // text is shown and no report is sent.
                    if(reportUploadImg?.urlList == null || (reportUploadImg?.urlList?.isEmpty() ?: true)){
                        dismissLoading()
                        AppUtil.showToast(this@ReportActivity, reportUploadImg?.erroToaastInfo ?: "")
                        return@launch
                    }

                    // join the uploaded urls with "|"
                    var imgString = StringBuilder()
                    // For example, URLs a, b and c give "a|b|c", because the separator is skipped
                    // at the last index.
                    reportUploadImg?.urlList?.forEachIndexed { index, s ->
                        if(index != (reportUploadImg?.urlList?.size ?: 0) - 1){
                            imgString.append("$s" + "|")
                        }else{
                            imgString.append("$s" )
                        }
                    }
                    imgs = imgString.toString()
                    AppUtil.debug("长传结果-->",imgString.toString())
                    report()
                }
            }else{
                // With no pictures selected, the report is sent with imgs cleared.
                imgs = ""
                report()
            }
        }
    }

    /**
     * The description is read again from the field at call time, and imgs must already be set by
     * the submit path.
     */
    fun report(){
        viewModel?.reportUser(
            userId, title, findViewById<EditText>(R.id.edtInfo)?.text?.trim()?.toString() ?: "", imgs, type
        )
    }
    
    /**
     * The label at position gets a 0.5dp purple stroke, white fill and purple text; every other
     * label gets no stroke, grey fill and grey text.
     */
    private fun updateItemView(position: Int) {
        for (i in 0 until mLableList.size) {
            mLableList[i].getShapeBuilder()?.setShapeStrokeWidth(PixelUtils.dip2px(this@ReportActivity, if (i == position) 0.5f else 0f))
                ?.setShapeStrokeColor(Color.parseColor(if (i == position) "#956FFF" else "#F0F0F0"))
                ?.setShapeSolidColor(Color.parseColor(if (i == position) "#FFFFFF" else "#F0F0F0"))
                ?.into(mLableList[i])
            mLableList[i]
                .setTextColor(Color.parseColor(if (i == position) "#956FFF" else "#999999"))
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy so no upload coroutine outlives the
        // activity.
        uploadScope.cancel()
        super.onDestroy()
    }
}
