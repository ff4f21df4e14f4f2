// Stand-in for Tencent TUIKit TIMCommon (not served): text view of an unread-count badge.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) { super(context); }
    public UnreadCountTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
