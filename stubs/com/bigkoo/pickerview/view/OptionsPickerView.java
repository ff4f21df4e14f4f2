// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three linked
// wheels (each later wheel lists the children of the earlier wheels' items).
package com.bigkoo.pickerview.view;

import android.content.Context;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        initViews(3, "options1", "options2", "options3");
        for (int i = 0; i < wheels.size(); i++) wheels.get(i).setCyclic(options.cyclic[Math.min(i, 2)]);
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        if (wheels.isEmpty()) return;
        wheels.get(0).setAdapter(new ArrayWheelAdapter<>(options1));
        wheels.get(0).setCurrentItem(0);
        wheels.get(0).setOnItemSelectedListener(i -> relink(1));
        if (wheels.size() > 1) wheels.get(1).setOnItemSelectedListener(i -> relink(2));
        relink(1);
    }

    private void relink(int from) {
        int i1 = wheels.get(0).getCurrentItem();
        if (from <= 1 && wheels.size() > 1) {
            WheelView w = wheels.get(1);
            w.setAdapter(new ArrayWheelAdapter<>(options2 != null && i1 < options2.size() ? options2.get(i1) : null));
            // Every change to the first wheel puts the second wheel back on its first item here.
            // By default the library keeps the second wheel's position, clamped to the last item
            // of the new list.
            w.setCurrentItem(0);
            w.setVisibility(options2 == null ? WheelView.GONE : WheelView.VISIBLE);
        }
        if (wheels.size() > 2) {
            int i2 = wheels.get(1).getCurrentItem();
            WheelView w = wheels.get(2);
            List<? extends T> items = options3 != null && i1 < options3.size() && i2 < options3.get(i1).size() ? options3.get(i1).get(i2) : null;
            w.setAdapter(new ArrayWheelAdapter<>(items));
            w.setCurrentItem(0);
            w.setVisibility(options3 == null ? WheelView.GONE : WheelView.VISIBLE);
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null || wheels.isEmpty()) return;
        options.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(),
                wheels.size() > 1 ? wheels.get(1).getCurrentItem() : 0,
                wheels.size() > 2 ? wheels.get(2).getCurrentItem() : 0, root);
    }
}
