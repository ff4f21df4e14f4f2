// Stand-in for YYEVA (not served; decoding needs MediaCodec/GL): a view that accepts the file to play; nothing is drawn and nothing listens for its end.
package com.yy.yyeva.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.File;

public class EvaAnimViewV3 extends FrameLayout {
    private volatile File playing;

    public EvaAnimViewV3(Context context) { super(context); }
    public EvaAnimViewV3(Context context, AttributeSet attrs) { super(context, attrs); }
    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void startPlay(File file) { playing = file; }
}
