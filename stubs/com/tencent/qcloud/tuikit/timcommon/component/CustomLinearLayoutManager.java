// Stand-in for Tencent TUIKit TIMCommon (not served): LinearLayoutManager used by the chat lists.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) { super(context); }
}
