// Stand-in for PickerView's options (com.bigkoo.pickerview): what the builders set.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String cancelText = "取消", submitText = "确定", titleText = "";
    public int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6f;
    public boolean[] cyclic = new boolean[3];
    public boolean outSideCancelable = true;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate, date;
}
