/*
 * Reads a province and city JSON asset on a background thread when constructed, flattens it into
 * parallel lists indexed by province position, and shows a two-column options picker over them.
 * show() does nothing until loading has set mLoaded and the name lists are non-empty; it then
 * builds the picker once and reuses it. The finish button makes the picker report the selected
 * indices, which are mapped back to region names and passed to callBack. onDestroy closes the
 * reader and empties every list, after which show() does nothing.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.lanrenia.baselib.R
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.bean.ProvinceAndCityBean

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SelectCityTwoHolder(private val mActivity:Context) : LifecycleObserver {

    private var mProvinceList: ArrayList<ProvinceAndCityBean.ProvinceBean>? = null
    /**
     * Kept in the same order as mArrayProvinceStr, so a first-column index picks the same province
     * in both lists.
     */
    private val mArrayProvince = ArrayList<ProvinceAndCityBean.ProvinceBean>()
    //获取各级省的名字集合
    private val mArrayProvinceStr = ArrayList<String>()
    //获取城市的集合
    private val provinceCityString = ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>>()

    /**
     * One list of city names per province, aligned with provinceCityString; these feed the
     * picker's second column.
     */
    private val provinceCityStr = ArrayList<ArrayList<String>>()

    private var mPvProvinceAndCity: OptionsPickerView<Any>? = null

    var dividerType = WheelView.DividerType.CIRCLE

    private var bf: BufferedReader? = null

    /**
     * Written only after all lists are filled, so a true value read in show() comes after the
     * loader's additions.
     */
    @Volatile
    private var mLoaded = false

    /**
     * 0：详细的地址：北京市北京市市辖区
     * 1：省
     * 2：市
     */
    var callBack:PreviewBack? = null
    /**
     * A distinct JVM name is needed because the callBack property already generates a setter with
     * this signature.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: PreviewBack?) { this.callBack = callBack }

    fun show(){
        // Nothing is shown until the loading thread has finished adding the provinces and their
        // city lists.
        if(mLoaded && mArrayProvinceStr.isNotEmpty() && provinceCityStr.isNotEmpty()){
            if (mPvProvinceAndCity == null) {
                // Runs when returnData is called: options1 indexes the province and option2 that
                // province's city list, so 1 and 0 pick the second province's first city. The two
                // names are joined without a separator, and a null name becomes an empty string.
                mPvProvinceAndCity = OptionsPickerBuilder(mActivity) { options1: Int, option2: Int, options3: Int, v: View? ->
                    val province = mArrayProvince[options1].regionName?:""
                    val city = provinceCityString[options1][option2].regionName?:""
                    val address = province+city
                    callBack?.onPreviewBack(address,province,city)
                }.setLayoutRes(
                    R.layout.pickerview_custom_options_select_two,
                    object : CustomListener {
                        override fun customLayout(v: View) {
                            val tvFinish = v.findViewById<ShapeTextView>(R.id.tv_finish)
                            val ivCancel = v.findViewById<ShapeTextView>(R.id.iv_cancel)
                            tvFinish.setOnClickListener {
                                // returnData sends the current wheel positions to the select
                                // lambda before the picker closes; the cancel button only
                                // dismisses, so no callback fires.
                                mPvProvinceAndCity?.returnData()
                                mPvProvinceAndCity?.dismiss()
                            }
                            ivCancel.setOnClickListener { mPvProvinceAndCity?.dismiss() }
                        }
                    }
                ).setCyclic(false, false, false)
                    .setOutSideCancelable(true)
                    .setLineSpacingMultiplier(2.5f)
                    .build()
                // Two lists give two linked columns, with the second following the selected
                // province.
                mPvProvinceAndCity?.setPicker(mArrayProvinceStr,provinceCityStr)
            }
            mPvProvinceAndCity?.show()
        }
    }

    init {
        initProvinceAndCity()
    }

    private fun initProvinceAndCity(){
        Thread{
            val provinceSrt = getJson(mActivity)
            mProvinceList = Gson().fromJson(provinceSrt, ProvinceAndCityBean::class.java).data
            mProvinceList?.let {
                for (provinceItem in it) {
                    mArrayProvince.add(provinceItem)

                    val provinceStr = provinceItem.regionName?:""
                    mArrayProvinceStr.add(provinceStr)

                    // Every province gets a city list, empty when it has no children, so indices
                    // stay aligned across all four lists.
                    val arrCity = ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>()
                    val arrCityStr = ArrayList<String>()
                    provinceItem.children?.let {
                        for (childProvince in it) {
                            arrCity.add(childProvince)
                            val cityStr = childProvince.regionName?:""
                            arrCityStr.add(cityStr)
                        }
                    }
                    provinceCityString.add(arrCity)
                    provinceCityStr.add(arrCityStr)
                }
            }
            mLoaded = true
        }.start()
    }

    /**
     * Joins the asset's lines with no line breaks. Returns an empty string when context is null,
     * and after an IOException returns whatever was read before it.
     */
    private fun getJson(context: Context?): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context?.assets ?: return ""
            //通过管理器打开文件并读取
            bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("city_json.txt")
                )
            )
            var line = ""
            while (bf?.readLine().also { line = it.toString() } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Called on ON_DESTROY of a lifecycle this observer is added to; mLoaded stays true, but the
     * emptied lists make show() skip.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        try {
            bf?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        bf = null
        callBack = null
        mPvProvinceAndCity = null
        mProvinceList?.clear()
        mArrayProvince.clear()
        mArrayProvinceStr.clear()
        provinceCityString.clear()
        provinceCityStr.clear()
    }

    interface PreviewBack{
        fun onPreviewBack(detailAddress:String,province:String,city:String)
    }

}
