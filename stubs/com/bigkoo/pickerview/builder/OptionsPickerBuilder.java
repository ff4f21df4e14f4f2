// Stand-in for PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) {
        options.cyclic = new boolean[]{c1, c2, c3};
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean v) { options.outSideCancelable = v; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float v) { options.lineSpacingMultiplier = v; return this; }

    public OptionsPickerBuilder setCancelText(String v) { options.cancelText = v; return this; }

    public OptionsPickerBuilder setSubmitText(String v) { options.submitText = v; return this; }

    public OptionsPickerBuilder setTitleText(String v) { options.titleText = v; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, options);
    }
}
