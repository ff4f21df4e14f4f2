// Stand-in for Tencent TUIKit TIMCommon (not served): text selection on a message; here it makes the text selectable.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.widget.TextView;

public class SelectTextHelper {
    private final TextView textView;
    private SelectTextHelper(Builder b) { textView = b.textView; textView.setTextIsSelectable(true); }

    public void destroy() { textView.setTextIsSelectable(false); }

    public static class Builder {
        private final TextView textView;
        private boolean isEmoji;
        public Builder(TextView textView) { this.textView = textView; }
        public Builder setIsEmoji(boolean isEmoji) { this.isEmoji = isEmoji; return this; }
        public SelectTextHelper build() { return new SelectTextHelper(this); }
    }
}
