/*
 * Three-level region tree read from JSON: provinces hold cities in children, cities hold areas in
 * children, and each level has a regionName. The fields have getters only, so callers can't
 * reassign them.
 */
package com.lanrenia.xiyuApp.bean;

import java.util.ArrayList;

/**
 * 省市区数据（assets 里的 json）
 */
public class ProvinceAndCityBean {
    /**
     * Stays null until parsed, and getData returns this same list. Any children list may also be
     * null if the JSON lacks it.
     */
    private ArrayList<ProvinceBean> data;

    public ArrayList<ProvinceBean> getData() {
        return data;
    }

    public static class ProvinceBean {
        private String regionName;
        private ArrayList<CityBean> children;

        public String getRegionName() {
            return regionName;
        }

        public ArrayList<CityBean> getChildren() {
            return children;
        }

        public static class CityBean {
            private String regionName;
            private ArrayList<AreaBean> children;

            public String getRegionName() {
                return regionName;
            }

            public ArrayList<AreaBean> getChildren() {
                return children;
            }

            public static class AreaBean {
                private String regionName;

                public String getRegionName() {
                    return regionName;
                }
            }
        }
    }
}
