// Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview.view): the picker in a dialog at
// the bottom, with a cancel/title/submit bar above its wheels unless a custom layout is given.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected View root;
    private Dialog dialog;

    protected BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Builds the view: the custom layout's wheels (ids named in wheelIds), or a bar and count wheels. */
    protected void initViews(int count, String... wheelIds) {
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(options.layoutRes, null);
            for (String id : wheelIds) {
                View v = root.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName()));
                if (v instanceof WheelView) wheels.add((WheelView) v);
            }
            if (options.customListener != null) options.customListener.customLayout(root);
        } else {
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(text(options.cancelText, options.cancelColor, dp, v -> dismiss()));
            TextView title = text(options.titleText, Color.BLACK, dp, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(text(options.submitText, options.submitColor, dp, v -> {
                returnData();
                dismiss();
            }));
            box.addView(bar);
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < count; i++) {
                WheelView w = new WheelView(context);
                row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(w);
            }
            box.addView(row);
            root = box;
        }
        for (WheelView w : wheels) {
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setTextColorCenter(options.textColorCenter);
        }
    }

    private TextView text(String s, int color, float dp, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }

    /**
     * This stub always shows the picker in a plain Dialog with no animation. The library by
     * default adds the picker to the activity's decor view, slides it up from the bottom, and uses
     * a dialog only when asked to.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(null);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Reports the wheels' current values to the select listener. */
    public abstract void returnData();
}
