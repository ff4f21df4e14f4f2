/*
 * Orders seat entries by ascending seat number; for example, seat 2 against seat 5 gives -3, so
 * seat 2 sorts first.
 */
package com.lanrenia.xiyuApp.utils;

import com.lanrenia.xiyuApp.bean.RoomDetailsResponse;

import java.util.Comparator;

public class MaiComparator implements Comparator<RoomDetailsResponse.MaiInfoBean> {
    @Override
    public int compare(RoomDetailsResponse.MaiInfoBean o1, RoomDetailsResponse.MaiInfoBean o2) {
        return o1.getMaiNo()-o2.getMaiNo();
    }
}
