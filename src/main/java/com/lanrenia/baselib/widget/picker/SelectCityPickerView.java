/*
 * Backs a three-level province, city and area picker. The full constructor starts a worker thread
 * that reads a JSON asset, parses it with Gson and fills parallel nested lists of beans and names.
 * Meanwhile it creates three PickerView children and hands each to settlePickerView. The
 * constructor returns before loading finishes, so the lists can be empty or partly filled right
 * after construction.
 */
package com.lanrenia.baselib.widget.picker;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.lanrenia.xiyuApp.bean.ProvinceAndCityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择器
 */
public class SelectCityPickerView extends PickerViewGroup {
    /**
     * Top-level province list taken from the parsed bean's getData; the loader iterates it to fill
     * every list below.
     */
    private List<ProvinceAndCityBean.ProvinceBean> mProvinceList;

    /**
     * All six lists share indices: for province i, city j and area k,
     * provinceCityStr.get(i).get(j) names the city and mAreaBigListStr.get(i).get(j).get(k) names
     * the area, with the bean lists matching at the same positions.
     */
    private ArrayList<ProvinceAndCityBean.ProvinceBean> mArrayProvince=new ArrayList<>();  //省份列表
    private ArrayList<String> mArrayProvinceStr=new ArrayList<>();   //省份列表字符串
    private PickerView mProvincePickerView;

    private ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean>> provinceCityString=new ArrayList<>();  //附属城市
    private ArrayList<ArrayList<String>> provinceCityStr=new ArrayList<>();  //附属城市
    private PickerView mCityPickerView;

    private ArrayList<ArrayList<ArrayList<String>>> mAreaBigListStr=new ArrayList<>();  //3级地区
    private ArrayList<ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>>> mAreaBigList=new ArrayList<>();  //3级地区
    private PickerView mAreaPickerView;

    /**
     * Reader kept as a field so getJson's finally block can close whatever it opened.
     */
    private BufferedReader bf;

    /**
     * Calls the superclass directly, so views made this way load no data and get no picker
     * children.
     */
    public SelectCityPickerView(Context context) {
        super(context, null);
    }

    public SelectCityPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor loads the data and builds the pickers; the two-argument constructor
     * delegates here, the one-argument one calls the superclass directly.
     */
    public SelectCityPickerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initProvinceAndCity(context);
        buildViews(context);
    }

    private void initProvinceAndCity(final Context context) {

        // Parsing runs off the calling thread; the lists are appended to from this thread only.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //子线程读取数据
                String json = getJson(context);
                //解析数据
                Gson gson = new Gson();
                ProvinceAndCityBean provinceAndCityBean = gson.fromJson(json, ProvinceAndCityBean.class);

                mProvinceList = provinceAndCityBean.getData();
                // Each province appends exactly one entry to each outer list, which keeps the
                // province index aligned across all six lists.
                for (ProvinceAndCityBean.ProvinceBean beanProvince : mProvinceList) {
                    //省份
                    mArrayProvince.add(beanProvince);
                    mArrayProvinceStr.add(beanProvince.getRegionName());
                    //附属城市
                   ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean> cityList=new ArrayList<>();
                    ArrayList<String> cityListStr=new ArrayList<>();

                    //附属区
                    ArrayList<ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean>> areaBigList=new ArrayList<>();
                    ArrayList<ArrayList<String>> areaBigListStr=new ArrayList<>();
                    // City and area lists are appended in the same loop order, so city j in
                    // cityList matches areaBigList entry j.
                    for (ProvinceAndCityBean.ProvinceBean.CityBean beanCity : beanProvince.getChildren()) {
                        cityList.add(beanCity);
                        cityListStr.add(beanCity.getRegionName());
                        //区域具体
                        ArrayList<ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean> areaArrayList=new ArrayList<>();
                        ArrayList<String> areaArrayListStr=new ArrayList<>();
                        for(ProvinceAndCityBean.ProvinceBean.CityBean.AreaBean areaBeanSmall:beanCity.getChildren()){
                            areaArrayList.add(areaBeanSmall);
                            areaArrayListStr.add(areaBeanSmall.getRegionName());
                        }
                        areaBigList.add(areaArrayList);
                        areaBigListStr.add(areaArrayListStr);
                    }
                    // The area lists for a province are added only after all its cities are
                    // processed, as one entry per province.
                    mAreaBigListStr.add(areaBigListStr);
                    mAreaBigList.add(areaBigList);

                    provinceCityString.add(cityList);
                    provinceCityStr.add(cityListStr);
                }
            }
        }).start();
    }

    /**
     * Joins the asset's lines with no separator between them. Returns an empty string if the
     * context or AssetManager is null. If an IOException occurs, it returns only the text read
     * before it.
     */
    private String getJson(Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            /**
             * 获取 assets 目录下的 json文件数据
             */

            AssetManager assetManager = null;
            if (context != null) {
                assetManager = context.getAssets();
            }
            if (assetManager != null) {
                // Without an explicit charset, InputStreamReader decodes the asset using the
                // platform default charset.
                bf = new BufferedReader(new InputStreamReader(
                        assetManager.open("city_json.txt")));
                String line;

                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close failures are only printed, so the text already read is still returned.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    private void buildViews(Context context) {
        // Clears any existing child views before the three new pickers are created.
        removeAllViews();

        mProvincePickerView = new PickerView(context);
        mCityPickerView = new PickerView(context);
        mAreaPickerView = new PickerView(context);

        configurePickerViews();

    }

    private void configurePickerViews() {
        // Configured in province, city, area order, matching the nesting of the data lists.
        settlePickerView(mProvincePickerView);
        settlePickerView(mCityPickerView);
        settlePickerView(mAreaPickerView);

    }

}
