// Stand-in for Tencent TUIKit TIMCommon (not served): row of the chat list; inflates the subclass's layout into a plain message frame.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected FrameLayout msgContentFrame;
    protected MaxWidthLinearLayout msgArea;
    protected CheckBox mMutiSelectCheckBox;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        msgContentFrame = find(itemView, "msg_content_fl");
        msgArea = find(itemView, "msg_area");
        mMutiSelectCheckBox = find(itemView, "select_checkbox");
        if (msgArea == null) msgArea = new MaxWidthLinearLayout(itemView.getContext());
        if (msgContentFrame == null) {
            msgContentFrame = new MaxWidthFrameLayout(itemView.getContext());
            if (itemView instanceof ViewGroup) ((ViewGroup) itemView).addView(msgContentFrame);
        }
        if (mMutiSelectCheckBox == null) mMutiSelectCheckBox = new CheckBox(itemView.getContext());
        int layout = getVariableLayout();
        if (layout != 0 && msgContentFrame.getChildCount() == 0)
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        try { return (T) v; } catch (ClassCastException e) { return null; }
    }

    public abstract int getVariableLayout();

    /**
     * This stub leaves it empty, so the shared parts of the row are never bound. TUIKit fills
     * those parts here, such as the time and the selection box.
     */
    public void layoutViews(TUIMessageBean msg, int position) {}
}
