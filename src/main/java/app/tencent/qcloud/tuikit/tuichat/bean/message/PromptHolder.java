/*
 * Binds a prompt message as a single full-width line of text. Unlike the card holder, layoutViews
 * runs the base binding first and then overrides it: it widens the containers, hides the audio,
 * translation, reply and multi-select views, and copies PromptBean.getMsg() into tvPrompt.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tencent.qcloud.tuicore.util.ScreenUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;

/**
 * 提示消息
 */

public class PromptHolder extends MessageBaseHolder {
    private View msg_content_ll;
    public TextView unreadAudioText;
    private FrameLayout translationContentFrameLayout;
    private View msg_reply_detail_fl;
    private final TextView tvPrompt;

    private ConstraintLayout llDongtai;
    public TextView tvTime;
    public SimpleDraweeView dynamicIcon;

    /**
     * The unqualified R here is timcommon's, so only the two chat-specific ids are written with
     * the tuichat package.
     */
    public PromptHolder(View itemView) {
        super(itemView);
        msg_content_ll = itemView.findViewById(R.id.msg_content_ll);

        llDongtai = itemView.findViewById(app.tencent.qcloud.tuikit.tuichat.R.id.llDongtai);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        translationContentFrameLayout =itemView.findViewById(R.id.translate_content_fl);
        msg_reply_detail_fl = itemView.findViewById(R.id.msg_reply_detail_fl);

        tvPrompt = itemView.findViewById(app.tencent.qcloud.tuikit.tuichat.R.id.tv_prompt);
    }

    @Override
    public int getVariableLayout() {
        // Returns the tuichat layout that contains tv_prompt and llDongtai.
        return app.tencent.qcloud.tuikit.tuichat.R.layout.chat_prompt;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        // Runs first so the visibility and width settings below take precedence over whatever the
        // base binding sets.
        super.layoutViews(msg, position);
        int screenWidth = ScreenUtil.getScreenWidth(unreadAudioText.getContext());

        ((MaxWidthFrameLayout)msgContentFrame).maxWidthPx = screenWidth;
        msgArea.maxWidthPx = screenWidth;

        unreadAudioText.setVisibility(View.GONE);
        translationContentFrameLayout.setVisibility(View.GONE);
        msg_reply_detail_fl.setVisibility(View.GONE);

        mMutiSelectCheckBox.setVisibility(View.GONE);

        // The cast requires a PromptBean and throws ClassCastException for any other message type.
        PromptBean promptBean = (PromptBean) msg;
        String str = promptBean.getMsg();

        // Because the view is reused, empty text clears the previous prompt.
        if (!TextUtils.isEmpty(str)){
            tvPrompt.setText(str);
        } else {
            tvPrompt.setText("");
        }

    }
}
