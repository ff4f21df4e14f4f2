// Stand-in for Tencent TUIKit TIMCommon (not served): click on a pop-up menu entry.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
