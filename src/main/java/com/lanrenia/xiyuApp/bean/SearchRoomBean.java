/*
 * Search reply in the BaseBean style: dataList is a public list of rooms. Each room exposes id as
 * a public field while its other fields sit behind getters, and imgList holds entries with a
 * headimg string.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.util.List;

/**
 * 搜索房间结果
 */
public class SearchRoomBean extends BaseBean {
    /**
     * Public and null until parsed, so callers read it directly and must check it for null.
     */
    public List<DataList> dataList;

    public static class DataList {
        public String id;
        private String houseImg;
        private String typeIcon;
        private String title;
        private String typeName;
        private String houseNo;
        private List<ImgList> imgList;
        private String isSuo;

        public String getHouseImg() { return houseImg; }
        public String getTypeIcon() { return typeIcon; }
        public String getTitle() { return title; }
        public String getTypeName() { return typeName; }
        public String getHouseNo() { return houseNo; }
        public List<ImgList> getImgList() { return imgList; }
        public String getIsSuo() { return isSuo; }

        public static class ImgList {
            private String headimg;

            public String getHeadimg() { return headimg; }
        }
    }
}
