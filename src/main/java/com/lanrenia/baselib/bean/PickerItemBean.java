package com.lanrenia.baselib.bean;

import com.lanrenia.baselib.widget.picker.PickerView;

/**
 * 选择器的一项: 显示文字 title 和取值 value.
 */
public class PickerItemBean implements PickerView.PickerItem {
    private String title;
    private String value;

    public PickerItemBean() {
    }

    public PickerItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getText() {
        return title;
    }

    /** The title when no separate value was given (the pickers fill only the title). */
    @Override
    public String getValue() {
        return value != null ? value : title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
