// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener): sets up a custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
