/*
 * Binds a CustomDynamicMessageBean to a horizontally centred card that shows a post image and a
 * time, and hands the post id to CommonBridge.showDongti when tapped. The constructor looks up the
 * views. layoutViews hides the shared row parts this type does not use and computes the left
 * margin from the screen width. It fills the card only when the message is a
 * CustomDynamicMessageBean.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tencent.qcloud.tuicore.util.ScreenUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class CustomDynamicMessageHolder extends MessageBaseHolder {
    public SimpleDraweeView dynamicIcon;
    public TextView tvTime;
    private ConstraintLayout llDongtai;
    private View msg_content_ll;
    private FrameLayout translationContentFrameLayout;
    private View msg_reply_detail_fl;
    public TextView unreadAudioText;


    public CustomDynamicMessageHolder(View itemView) {
        super(itemView);
        msg_content_ll = itemView.findViewById(R.id.msg_content_ll);
        dynamicIcon = itemView.findViewById(app.tencent.qcloud.tuikit.tuichat.R.id.dynamicIcon);
        tvTime = itemView.findViewById(app.tencent.qcloud.tuikit.tuichat.R.id.tvTime);
        llDongtai = itemView.findViewById(app.tencent.qcloud.tuikit.tuichat.R.id.llDongtai);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        translationContentFrameLayout = itemView.findViewById(R.id.translate_content_fl);
        msg_reply_detail_fl = itemView.findViewById(R.id.msg_reply_detail_fl);
    }

    @Override
    public int getVariableLayout() {
        return app.tencent.qcloud.tuikit.tuichat.R.layout.chat_dynamic_layout;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        unreadAudioText.setVisibility(View.GONE);
        translationContentFrameLayout.setVisibility(View.GONE);
        msg_reply_detail_fl.setVisibility(View.GONE);
        mMutiSelectCheckBox.setVisibility(View.GONE);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) msg_content_ll.getLayoutParams();
        // Centres a 260dp-wide card by taking half the spare width, then subtracts 16dp. For
        // example, on a 1080px screen where dip2px gives 3px per dp: (1080 - 780) / 2 - 48 = 150 -
        // 48 = 102px.
        params.leftMargin = (ScreenUtil.getScreenWidth(unreadAudioText.getContext()) -ScreenUtil.dip2px(260))/2 - ScreenUtil.dip2px(16);
        msg_content_ll.setLayoutParams(params);

        // For any other bean type the card views keep whatever an earlier bind put in them.
        if (msg instanceof CustomDynamicMessageBean) {
            CustomDynamicMessageBean data = (CustomDynamicMessageBean) msg;
            // Visibility is set in both branches because the holder is reused; an empty or null
            // url hides the image instead of parsing it into a URI.
            if (TextUtils.isEmpty(data.getUrl())) {
                dynamicIcon.setVisibility(View.GONE);
            } else {
                dynamicIcon.setVisibility(View.VISIBLE);
                dynamicIcon.setImageURI(Uri.parse(data.getUrl()));
            }
            // A null time shows as empty text, since TextView treats null as an empty string.
            tvTime.setText(data.getTime());
            llDongtai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read when the tap happens, from the final msg captured at bind
                    // time.
                    CommonBridge.getInstance().showDongti(((CustomDynamicMessageBean) msg).getDynamicId());
                }
            });
        }


    }


}
