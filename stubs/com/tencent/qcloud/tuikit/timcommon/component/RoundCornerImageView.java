// Stand-in for Tencent TUIKit TIMCommon (not served): image view used in layouts (corners not rounded here).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {
    public RoundCornerImageView(Context context) { super(context); }
    public RoundCornerImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
