/*
 * Shows an application form: on creation it requests two option lists from the server, and then
 * checks and submits the user's entries. Entry-type labels allow only one selection, through
 * mLableList, lableName and updateItemView. Category labels toggle isSelect on the beans shared in
 * mDataList. Each picture selection starts one Luban compression per file, and the callbacks fill
 * fileList. compressGeneration and pendingCompress decide which callbacks count and when submit
 * may go ahead. The submit button checks the fields in a fixed order, then upload sends the files
 * through the view model, joins the returned URLs and posts the form as JSON.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.holder.MutliPicSelectHolder
import com.lanrenia.xiyuApp.holder.SelectCityHolder
import com.lanrenia.xiyuApp.holder.SelectTypeHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.io.File

import kotlinx.android.synthetic.main.activity_join_gh2.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class JoinGhActivity2 : BaseSimpleActivity() {
    private var cityHolder: SelectCityHolder? = null
    private var mutliPicSelectHolder: MutliPicSelectHolder? = null
    private var selectStatusHolder : SelectTypeHolder? = null
    private var uploadViewModel: UploadFileViewModel? = null
    /**
     * One label view per entry type, in server order. Each view's tag is its index here, which
     * setTypeData's click handler and updateItemView both rely on.
     */
    private val mLableList = ArrayList<ShapeTextView>()
    /**
     * Text of the tapped entry-type label. It stays empty until a label is tapped, and submit
     * refuses while it is empty.
     */
    private var lableName = ""
    /**
     * Holds the files finished so far for the current picture selection, compressed or, after an
     * error, original. The submit checks and upload read it.
     */
    val fileList = ArrayList<File>()
    private val statusList = arrayListOf("线上","线下")
    /**
     * Rebuilt in upload from the returned URL list, joined with "|".
     */
    private var imgs = "" //上传结果集合
    /**
     * Changed only by the mode picker, so the form sends "1" when the user never opens it.
     */
    var yunyingmoshi = "1" //1:线上,2,线下

    /**
     * Category beans from the second list. Taps flip isSelect on these same objects, and the
     * submit handler reads those flags to build the category string.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Main-thread scope for the upload coroutine. It is cancelled in onDestroy.
     */
    private val uiScope = MainScope()
    /**
     * Number of compressions in the current selection that have not yet reported success or error.
     * Submit waits while it is above zero.
     */
    private var pendingCompress = 0
    /**
     * Raised on each new selection. Callbacks from an older selection see a different value and
     * return at once, so they neither change the count nor add files.
     */
    private var compressGeneration = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_join_gh2
    }

    override fun onDestroy() {
        // Cancelling before super stops an upload coroutine that is still running once the
        // activity is being destroyed.
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle?.text = "入驻申请"

        // The two requests run independently, and each reply fills only its own layout, so the
        // order of the replies does not matter.
        getType()

        getType2()

        edtJingYan?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Counts the trimmed text, so "  abc " shows 3/300. This listener only shows the count
            // and does not limit input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvMaxCount?.let {
                    val length = edtJingYan?.text?.toString()?.trim()?.length ?: 0
                    it.text = "$length/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mutliPicSelectHolder = MutliPicSelectHolder(
            this,
            picOtherLayout,
            9
        )

        mutliPicSelectHolder?.setListener(object :  MutliPicSelectHolder.SelectPicListener{
            override fun onResult(
                selectFiles: List<File>,
                count: Int,
                submitImageList: List<String>
            ) {


                // The list is rebuilt on every selection. Each compressed file is added later from
                // its own onSuccess callback, so fileList holds only the compressions that have
                // finished. A failed compression adds the original file; a null result adds nothing.
                fileList.clear()
                // Example: pick 3 images (generation 1), then pick 2 more before those finish. The
                // old callbacks see generation 2 and are ignored, and pendingCompress counts only
                // the new 2.
                val generation = ++compressGeneration
                pendingCompress = selectFiles.size

                // Each file gets its own Luban job, so fileList fills in the order the callbacks
                // arrive.
                for (file in selectFiles){
                    // 压缩后的图片加入待上传列表
                    Luban.with(this@JoinGhActivity2)
                        .load(file)
                        .setCompressListener(object : OnCompressListener{
                            override fun onStart() {

                            }

                            override fun onSuccess(index: Int, compressFile: File?) {

                                if (generation != compressGeneration) return
                                // The count drops before the null check, so a null result still
                                // counts as finished and does not leave submit blocked.
                                pendingCompress--
                                compressFile ?: return

                                fileList.add(compressFile)
                            }

                            override fun onError(index: Int, e: Throwable?) {
                                // On error the uncompressed original is queued instead, so the
                                // image is still uploaded.
                                if (generation != compressGeneration) return
                                pendingCompress--
                                fileList.add(file)
                            }

                        }).launch()
                }


            }

        })


        // The picker is built on the first tap and reused after that.
        moshiLayout?.setOnClickListener {
            if (selectStatusHolder == null){
                selectStatusHolder = SelectTypeHolder(this,moshiLayout, gravity = Gravity.END)
                selectStatusHolder?.setCateList(statusList)
                selectStatusHolder?.setItemListener(object : SelectTypeHolder.OnItemClickListener{
                    override fun onItemClick(content: String) {
                        tvMoshi?.text = content
                        // Any choice other than "线上" maps to "2".
                        yunyingmoshi = if (content == "线上") "1" else "2"
                    }
                })
            }

            selectStatusHolder?.show()
        }

        cityHolder = SelectCityHolder(this)

        cityHolder?.setCallBack(object : SelectCityHolder.PreviewBack {
            override fun onPreviewBack(
                detailAddress: String,
                province: String,
                city: String,
                discrict: String
            ) {

                // Only the city is kept. The detailed address, province and district are dropped.
                tvCity?.text = city
            }
        })

        cityLayout?.setOnClickListener {

            cityHolder?.show()
        }

        // Checks run top to bottom, and the first empty field shows its toast and stops. The
        // monthly-revenue and referrer fields are not checked, and upload sends them even when
        // empty.
        createBtn?.setOnClickListener {
            val gudieName = edtPs?.text?.toString()?.trim()

            if (gudieName.isNullOrEmpty()){
                ToastUtils.show("请输入公会名称")
                return@setOnClickListener
            }
            if (lableName.isEmpty()){
                ToastUtils.show("请选择入驻类型")
                return@setOnClickListener
            }
            val builder =  StringBuilder()

            // Each selected category is followed by "|". For example, A and B give "A|B|", and the
            // substring below cuts this to "A|B".
            for (item in mDataList){
                if (item.isSelect){
                    builder.append(item.name).append("|")
                }
            }

            if (builder.isEmpty()){
                ToastUtils.show("请选择过往经营品类")
                return@setOnClickListener
            }

            val jingYan = edtJingYan?.text?.toString()?.trim()
            if (jingYan.isNullOrEmpty()){
                ToastUtils.show("请输入过往运营经验")
                return@setOnClickListener
            }

            // Comes before the empty check, so while a selection is still compressing the user is
            // asked to wait instead of being asked to add pictures.
            if (pendingCompress > 0){
                ToastUtils.show("图片处理中，请稍候")
                return@setOnClickListener
            }
            if (fileList.isEmpty()){
                ToastUtils.show("请上传公会流水凭证")
                return@setOnClickListener
            }
            val ywww = edtZhanWai?.text?.toString()?.trim()
            if (ywww.isNullOrEmpty()){
                ToastUtils.show("请输入外站运营平台")
                return@setOnClickListener
            }

            val renShu = edtRenShu?.text?.toString()?.trim()
            if (renShu.isNullOrEmpty()){
                ToastUtils.show("请输入主播人数")
                return@setOnClickListener
            }

            val companys = edtCompany?.text?.toString()?.trim()
            if (companys.isNullOrEmpty()){
                ToastUtils.show("请输入公司名称")
                return@setOnClickListener
            }

            val phone = edtPhone?.text?.toString()?.trim()
            if (phone.isNullOrEmpty()){
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }

            val wx = edtWx?.text?.toString()?.trim()
            if (wx.isNullOrEmpty()){
                ToastUtils.show("请输入微信号")
                return@setOnClickListener
            }

            val city = tvCity?.text?.toString()?.trim()
            if (city.isNullOrEmpty()){
                ToastUtils.show("请选择经营所在地")
                return@setOnClickListener
            }

            showLoading()

            // The builder is known to be non-empty here, so cutting the last character only
            // removes the trailing "|".
            upload(builder.substring(0,builder.length - 1))

        }
    }

    private fun upload(str : String){
        // The provider is scoped to this activity, so repeated submits reuse one view model.
        if (uploadViewModel == null){
            uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
        }

        uiScope.launch {

            // Submit has already checked fileList; this only stops the upload if the list has been
            // emptied since.
            if (fileList.isEmpty()){
                AppUtil.debug("长传结果-->",imgs)
                return@launch
            }
            // Passes a copy, so a new selection that clears fileList during the upload does not
            // change the list being sent.
            val urlBean = uploadViewModel?.uploadListSyn(ArrayList(fileList))

            // A null result or an empty URL list counts as failure. Loading is dismissed and the
            // error text is shown, or an empty string if there is none.
            if (urlBean?.urlList.isNullOrEmpty()){
                dismissLoading()
                AppUtil.showToast(this@JoinGhActivity2,urlBean?.erroToaastInfo ?: "")
                return@launch
            }

            // 图片地址以“|”分隔拼接
            val builder = StringBuilder()
            // The separator goes between items only, so [u1, u2, u3] gives "u1|u2|u3".
            urlBean?.urlList?.forEachIndexed { index, s ->
                if (index != (urlBean.urlList?.size ?: 0) - 1){
                    builder.append(s).append("|")
                }else{
                    builder.append(s)
                }
            }
            imgs = builder.toString()

            val bean = NoResultBean()

            val helper = OKGoHelper()

            // Fields are read again from the views at send time, not taken from the checked
            // values. "company" comes from edtPs and goes under "name", while "companys" comes
            // from edtCompany.
            val company = edtPs?.text?.toString()?.trim() ?: ""

            val jingyan = edtJingYan?.text?.toString()?.trim() ?: ""

            val ywww = edtZhanWai?.text?.toString()?.trim() ?: ""

            val liushui = edtZhanWaiLiuShui?.text?.toString()?.trim() ?: ""

            val renShu = edtRenShu?.text?.toString()?.trim() ?: ""

            val companys = edtCompany?.text?.toString()?.trim() ?: ""

            val phone = edtPhone?.text?.toString()?.trim() ?: ""

            val wx = edtWx?.text?.toString()?.trim() ?: ""

            val tuijian = edtTuiJian?.text?.toString()?.trim() ?: ""

            val city = tvCity?.text?.toString()?.trim() ?: ""

            // Every value is a String, so JSONObject writes each field as a JSON string.
            val map = mapOf(
                "name" to company,
                "leixing" to lableName,
                "jingyingpinlei" to str,
                "yunyingjingyan" to jingyan,
                "liushuipingzheng" to imgs,
                "yunyingpingtai" to ywww,
                "yueliushui" to liushui,
                "zhubo" to renShu,
                "gongsiname" to companys,
                "phone" to phone,
                "wx" to wx,
                "tuijianren" to tuijian,
                "yunyingmoshi" to yunyingmoshi,
                "city" to city
            )

            val json = JSONObject(map).toString()

            helper.post(this@JoinGhActivity2,
                "/v4/gonghuiruzhuSave",
                json,
                bean, callBack = object :OKGoHelper.RequestCallBack{
                    override fun onSuccess(bean: BaseResponse) {
                        // The response body is not read. Success closes every open JoinGhActivity
                        // and JoinGhActivity2 in AppUtil.activityList.
                        AppUtil.activityList.forEach {
                            if (it is JoinGhActivity || it is JoinGhActivity2){
                                it.finish()
                            }
                        }

                    }

                    override fun onFail(bean: BaseResponse) {

                    }

                })

            // Runs once post has returned; the result is handled in the callbacks above.
            AppUtil.debug("长传结果-->",imgs)
        }


    }

    private fun getType(){
        val bean = CommonDataListBean()
        val helper = OKGoHelper()
        val map = mapOf("houseId" to "")

        val json = JSONObject(map).toString()

        helper.post(this@JoinGhActivity2,
            "/v4/gonghuiRuzhuLeixingList",
            json,
            bean, callBack = object :OKGoHelper.RequestCallBack{
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean){
                        // Clearing the views and mLableList before the rebuild keeps each tag
                        // equal to its list index.
                        typeLayout?.removeAllViews()
                        mLableList.clear()
                        bean.dataList?.let {
                            setTypeData(it)
                        }
                    }

                }

                override fun onFail(bean: BaseResponse) {

                }

            })
    }

    private fun getType2(){
        val bean = CommonDataListBean()
        val helper = OKGoHelper()
        val map = mapOf("houseId" to "")

        val json = JSONObject(map).toString()

        helper.post(this@JoinGhActivity2,
            "/v4/gonghuiRuzhuJingyingpinleiList",
            json,
            bean, callBack = object :OKGoHelper.RequestCallBack{
                override fun onSuccess(bean: BaseResponse) {
                    if (bean is CommonDataListBean){
                        // mDataList is not cleared here; setTypeData2 clears it before adding the
                        // new beans.
                        typeLayout2?.removeAllViews()
                        bean.dataList?.let {
                            setTypeData2(it)
                        }
                    }

                }

                override fun onFail(bean: BaseResponse) {

                }

            })
    }

    private fun setTypeData(dataList: List<CommonDataListBean.CommonBean>){

        dataList.forEachIndexed { index, commonBean ->
            val view = View.inflate(this@JoinGhActivity2,R.layout.item_room_lable_layout,null)
            val tvFilterLable = view.findViewById<ShapeTextView>(R.id.tvLabelName)
            tvFilterLable?.let {
                it.tag = index

                it.text = commonBean.name ?: ""

                it.setOnClickListener {

                    // Looks the label up by its tag, then restyles all of them so only this one
                    // shows as selected.
                    lableName = mLableList[tvFilterLable.tag as Int].text.toString()

                    updateItemView(tvFilterLable.tag as Int)
                }
            }

            mLableList.add(tvFilterLable)

            typeLayout.addView(view)
        }

    }

    private fun setTypeData2(dataList: List<CommonDataListBean.CommonBean>){

        mDataList.clear()

        dataList.forEachIndexed { index, commonBean ->

            mDataList.add(commonBean)

            val view = View.inflate(this@JoinGhActivity2,R.layout.item_room_lable_layout,null)
            val tvFilterLable = view.findViewById<ShapeTextView>(R.id.tvLabelName)
            tvFilterLable?.let {
                it.tag = index

                it.text = commonBean.name ?: ""

                it.setOnClickListener {

                    // The bean is found by the tag index, which matches because mDataList and the
                    // views are filled in the same loop.
                    val item = mDataList[tvFilterLable.tag as Int]

                    item.isSelect = !item.isSelect

                    // A selected label gets a 1dp stroke and the accent fill; an unselected one
                    // gets no stroke and the plain fill.
                    tvFilterLable.shapeBuilder
                        ?.setShapeStrokeWidth(PixelUtils.dip2px(this@JoinGhActivity2,if (item.isSelect) 1f else 0f))
                        ?.setShapeStrokeColor(Color.parseColor("#7768E5"))
                        ?.setShapeSolidColor(Color.parseColor(if (item.isSelect)  "#337768E5" else "#F0F0F0"))
                        ?.into(tvFilterLable)

                    tvFilterLable.setTextColor(Color.parseColor(if (!item.isSelect) "#333333" else "#7768E5"))

                }

            }

            typeLayout2.addView(view)
        }

    }

    /**
     * Single selection: every label is restyled on each tap. For example, tapping index 2 of four
     * labels gives index 2 the selected style and indexes 0, 1 and 3 the plain style.
     */
    private fun updateItemView(pos: Int) {
        mLableList.indices.forEach { index ->
            val item = mLableList[index]
            item.shapeBuilder?.setShapeStrokeWidth(PixelUtils.dip2px(this@JoinGhActivity2,if (index == pos) 1f else 0f))?.setShapeStrokeColor(Color.parseColor("#7768E5"))?.setShapeSolidColor(Color.parseColor(if (index == pos) "#337768E5" else "#F0F0F0"))?.into(mLableList[index])
            mLableList[index].setTextColor(Color.parseColor(if (index != pos) "#333333" else "#7768E5"))
        }
    }
}
