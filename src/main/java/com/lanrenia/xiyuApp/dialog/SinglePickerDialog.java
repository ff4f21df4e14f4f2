/*
 * Builds a PickerView for any list of PickerItem values, using 16dp text and a library text color;
 * despite its name, this class creates no dialog.
 */
package com.lanrenia.xiyuApp.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanrenia.baselibrary.R;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselib.widget.picker.PickerView;

import java.util.List;

public class SinglePickerDialog {


    /**
     * Returns null for a null or empty list, so callers must check the result. The adapter reads
     * the caller's list on every call, so later changes to that list show up in the picker.
     */
    public static <T extends PickerView.PickerItem> PickerView getSinglePicker(Context context, final List<T> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        PickerView mPickerView = null;
        mPickerView = new PickerView(context);
        // dip2px turns 16dp into pixels for the current screen density.
        mPickerView.setTextSize(AppUtil.dip2px(context, 16));
        mPickerView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        mPickerView.setAdapter(new PickerView.Adapter<PickerView.PickerItem>() {

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public PickerView.PickerItem getItem(int pos) {
                return list.get(pos);
            }

        });
        return mPickerView;
    }

}
