/*
 * Loads a three-level province, city and district list from the app's assets on a background
 * thread and shows it in a linked three-wheel picker. The constructor starts the load, and show
 * waits for it, builds the picker on first use and reports the chosen names through PreviewBack.
 * The load fills parallel lists that share one index scheme: the outer index is the province, the
 * next is a city in it and the last is a district in that city. One list holds the bean objects
 * and a twin holds only names for the wheels.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import android.content.res.AssetManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.lanrenia.baselib.R
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.bean.ProvinceAndCityBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

class SelectCityHolder(private val mActivity: Context) : LifecycleObserver {

    //获得省市区总数据集
    private var mArrayProvince: ArrayList<ProvinceAndCityBean.ProvinceBean> = ArrayList()
    /**
     * Parsed top-level list. It stays null when the JSON has no data, which leaves every derived
     * list empty.
     */
    private var mProvinceList: List<ProvinceAndCityBean.ProvinceBean>? = null
    private var mArrayProvinceStr: ArrayList<String> = ArrayList()
    /**
     * provinceCityString[i] holds the cities of province i, in the same order as the names in
     * provinceCityStr[i].
     */
    private var provinceCityString: MutableList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>> = ArrayList()
    /**
     * mAreaBigList[i][j] holds the districts of city j in province i, and mAreaBigListStr mirrors
     * it with names.
     */
    private var mAreaBigList: MutableList<MutableList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>>> = ArrayList()
    private var mAreaBigListStr: MutableList<MutableList<ArrayList<String>>> = ArrayList()
    private var provinceCityStr: MutableList<ArrayList<String>> = ArrayList()


    var dividerType: WheelView.DividerType = WheelView.DividerType.CIRCLE
    private var mPvProvinceAndCity: OptionsPickerView<Any>? = null
    /**
     * Kept as a field so onDestroy can close it if it is still open; getJson closes it and sets it
     * back to null in its finally block.
     */
    private var bf: BufferedReader? = null
    /**
     * Kept so that show can join it before reading the lists.
     */
    private var mLoadThread: Thread? = null

    var callBack: PreviewBack? = null
    /**
     * JvmName keeps this method from clashing on the JVM with the generated setter of the callBack
     * property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: PreviewBack?) { this.callBack = callBack }

    init {
        initProvinceAndCity()
    }

    interface PreviewBack {
        fun onPreviewBack(detailAddress: String, province: String, city: String, discrict: String)
    }

    //初始化省市区信息
    private fun initProvinceAndCity() {
        // Runs off the calling thread and fills the lists in place, so they must not be read
        // before this thread ends.
        mLoadThread = Thread {
            val jsonStr = getJson(mActivity)
            mProvinceList = Gson().fromJson(jsonStr, ProvinceAndCityBean::class.java).data
            mProvinceList?.also { list ->
                list.forEach { provinceData ->
                    //遍历省级数据
                    mArrayProvince.add(provinceData)
                    mArrayProvinceStr.add(provinceData.regionName)
                    val cityList: ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean> = ArrayList()
                    val cityListStr: ArrayList<String> = ArrayList()
                    /* 获取第二层级的数据*/
                    val bigAreaList: ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>> = ArrayList()
                    /* 获取第二层级的数据*/
                    val bigAreaListStr: ArrayList<ArrayList<String>> = ArrayList()
                    // A province with null children still gets empty city and district lists,
                    // which keeps every list the same length as mArrayProvince.
                    provinceData.children?.forEach { cityData ->

                        cityList.add(cityData)
                        cityListStr.add(cityData.regionName)
                        val cityAreaList: ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean> = ArrayList()
                        val cityAreaListStr: ArrayList<String> = ArrayList()
                        cityData.children?.forEach { areaData -> /* 获取第三层级的数据*/
                            cityAreaList.add(areaData)
                            cityAreaListStr.add(areaData.regionName)
                        }
                        /*添加城市数据*/
                        bigAreaList.add(cityAreaList)
                        /*添加城市数据*/
                        bigAreaListStr.add(cityAreaListStr)
                    }
                    /*  添加大区域数据*/
                    mAreaBigListStr.add(bigAreaListStr)
                    /*  添加大区域数据*/
                    mAreaBigList.add(bigAreaList)
                    provinceCityString.add(cityList)
                    provinceCityStr.add(cityListStr)
                }
            }
        }.also { it.start() }
    }

    /**
     * 显示选择地区数据
     */
    fun show() {
        // Blocks the caller until loading ends. The join also makes the lists written by the load
        // thread visible here.
        mLoadThread?.join()
        // The builder block runs only while no picker exists, so later calls reuse the same picker
        // and data.
        mPvProvinceAndCity ?: apply {
            mPvProvinceAndCity = OptionsPickerBuilder(mActivity, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                callBack?.also { back ->
                    val city = provinceCityString[options1].getOrNull(options2)?.regionName ?: ""
                    val area = mAreaBigList[options1].getOrNull(options2)?.getOrNull(options3)?.regionName ?: ""
                    // detailAddress is the three names joined with no separator.
                    val sd: String = (mArrayProvince.get(options1).regionName
                            + city
                            + area)
                    back.onPreviewBack(sd, mArrayProvince.get(options1).regionName, city, area)
                }

            }).setLayoutRes(R.layout.pickerview_custom_options, object : CustomListener {
                override fun customLayout(v: View?) {
                    val tvFinish: ShapeTextView = v!!.findViewById(R.id.tv_finish)
                    val ivCancel: ShapeTextView = v.findViewById(R.id.iv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData passes the current wheel positions to the select listener
                        // above before the dialog closes.
                        mPvProvinceAndCity?.returnData()
                        mPvProvinceAndCity?.dismiss()
                    }
                    ivCancel.setOnClickListener { mPvProvinceAndCity?.dismiss() }
                }
            })
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2.5f)
                .build()
            /*设置三级联动效果*/
            mPvProvinceAndCity?.setPicker(mArrayProvinceStr as List<Any>, provinceCityStr as List<MutableList<MutableList<MutableList<Any>>>>?, mAreaBigListStr as List<MutableList<MutableList<MutableList<Any>>>>?)
        }
        mPvProvinceAndCity?.show()

    }

    /**
     * 得到本地的城市JSON
     * @param context
     * @return
     */

    private fun getJson(context: Context?): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager: AssetManager? = context?.assets
            //通过管理器打开文件并读取
            bf = BufferedReader(InputStreamReader(assetManager!!.open("city_json.txt")))
            var line: String?
            do {
                // readLine drops line breaks, so the file's lines are joined into one string.
                line = bf?.readLine()
                line?.also {
                    stringBuilder.append(it)
                }
            } while (line != null)
        } catch (e: IOException) {
            // Only IOException is caught; on failure the text read so far is returned.
            e.printStackTrace()
        } finally {
            try {
                bf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            bf = null
        }
        return stringBuilder.toString()
    }


    /**
     * Runs only if this object has been added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        bf?.close()
        bf = null
        // Clearing the callback stops later picker selections from reaching the destroyed owner.
        callBack = null
    }
}
