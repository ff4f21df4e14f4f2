/*
 * Reads a province, city and district hierarchy from a JSON asset on a background thread started
 * at construction, and flattens it into parallel nested lists of beans and of display names.
 * show() waits for that thread, builds a three-column options picker the first time, and reuses it
 * afterwards. On confirm, the picked indices are mapped back to names and passed to PreviewBack as
 * one joined address plus its three parts. As a LifecycleObserver it closes any open reader and
 * drops the callback on ON_DESTROY.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.lanrenia.xiyuApp.bean.ProvinceAndCityBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class SelectCityHolder(private val mActivity: Context) : LifecycleObserver{
    private var reader: BufferedReader? = null
    private var mParseThread: Thread? = null
    /**
     * The picker is created once in show() and then reused, so its columns reflect the lists as
     * they were at that first call.
     */
    private var mPvProvinceAndCity: OptionsPickerView<Any>? = null//选择地区
//     省级列表
    private val mArrayProvince: ArrayList<ProvinceAndCityBean.ProvinceBean>  =  ArrayList()
    private var mProvinceList: MutableList<ProvinceAndCityBean.ProvinceBean>? = null

//     市级列表
     private val provinceCityString = ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>>()
     private val provinceCityStr = ArrayList<ArrayList<String>>()
//     县级列表

     private val mAreaBigList = ArrayList<ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>>>()

    //字符串
     private val mArrayProvinceStr = ArrayList<String>()
     /**
      * mAreaBigListStr[p][c] holds the district names under city c of province p and feeds the
      * picker's third column.
      */
     private val mAreaBigListStr = ArrayList<ArrayList<ArrayList<String>>>()

    var callBack:PreviewBack? = null
    /**
     * The JVM name is changed because the property's own generated setter already has the
     * signature setCallBack.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: PreviewBack?) { this.callBack = callBack }


    init {
        initProvinceAndCity()
    }

    private fun initProvinceAndCity() {
        // The lists are filled on this thread; show() reads them only after joining it.
        Thread(Runnable {
            val json = getJson(mActivity)
            mProvinceList = Gson().fromJson(
                json,
                ProvinceAndCityBean::class.java
            ).data
            // If the JSON has no data, every list stays empty.
            mProvinceList?.let {
                for (bean in it) {
                    mArrayProvince.add(bean)//省
                    mArrayProvinceStr.add(bean.regionName)
                    val proviceCity =
                        ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>()//城市
                    val provinceCityStr = ArrayList<String>()//城市
                    val areaBigList =
                        ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>>()///区
                    val areaBigListStr = ArrayList<ArrayList<String>>()///区
                    // A province with null children still gets an empty city list and an empty
                    // area list, so indices stay aligned: provinces [A without cities, B] give
                    // provinceCityStr [[], [B's cities]].
                    bean.children?.let { it1 ->
                        for (cityBean in it1) {
                            proviceCity.add(cityBean)
                            provinceCityStr.add(cityBean.regionName)
                            val areaList =
                                ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>()
                            val areaListStr = ArrayList<String>()
                            // A city with null children likewise gets an empty district list.
                            cityBean.children?.forEach {
                                areaList.add(it)
                                areaListStr.add(it.regionName)
                            }
                            areaBigList.add(areaList)
                            areaBigListStr.add(areaListStr)
                        }
                    }
                    mAreaBigListStr.add(areaBigListStr)
                    mAreaBigList.add(areaBigList)
                    provinceCityString.add(proviceCity)
                    this.provinceCityStr.add(provinceCityStr)
                }
            }
        }).also { mParseThread = it }.start()
    }

    fun show(){
        if (mPvProvinceAndCity ==null){
            // Blocks the calling thread until parsing ends; a thread that has already finished
            // returns at once.
            mParseThread?.join()
            mPvProvinceAndCity = OptionsPickerBuilder(
                mActivity
            ) { options1, options2, options3, v ->
                val city = provinceCityString[options1].getOrNull(options2)?.regionName ?: ""
                val area = mAreaBigList[options1].getOrNull(options2)?.getOrNull(options3)?.regionName ?: ""
                callBack?.onPreviewBack(
                    "${mArrayProvince[options1].regionName}$city$area",
                    mArrayProvince[options1].regionName,
                    city,
                    area
                )
            }.setTitleText("选择经营所在地")
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.5f)
                .setCancelText("取消")
                .setSubmitText("确定").build()
            mPvProvinceAndCity?.setPicker(mArrayProvinceStr, provinceCityStr, mAreaBigListStr)
        }
        mPvProvinceAndCity?.show()
    }

    /**
     * Concatenates the asset's lines without newlines, which JSON does not need; on an IOException
     * it returns whatever was read so far, possibly "".
     */
    private fun getJson(context: Context?): String {
        var buffer: StringBuilder? = null
        buffer =
            StringBuilder()
        try {
            reader =
                BufferedReader(
                    InputStreamReader(
                        context?.getAssets()?.open("city_json.txt")
                    )
                )
            var line: String ?=null
            // also assigns each line before the null check, so the loop stops at end of stream.
            while(reader?.readLine().also { line = it } !=null){
                buffer.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            reader = null
        }
        return buffer.toString()
    }

    /**
     * Closes a reader left open by an unfinished parse and clears the callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Throws(IOException::class)
    private fun onDestroy() {
        if (reader != null) {
            reader?.close()
        }
        reader = null
        callBack = null
    }

    //选择地址的回调
    interface PreviewBack{
        fun onPreviewBack(detailAddress:String,province:String,city:String,discrict:String)
    }
}
