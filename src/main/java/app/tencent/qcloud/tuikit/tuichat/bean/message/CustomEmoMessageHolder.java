/*
 * Renders a CustomEmoMessageBean inside the standard content row by loading its url as an animated
 * GIF into giftIcon, then removing the bubble's background and padding so the image stands on its
 * own.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.view.View;
import android.widget.ImageView;

import app.tencent.qcloud.tuikit.tuichat.R;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class CustomEmoMessageHolder extends MessageContentHolder {
    private ImageView giftIcon;


    public CustomEmoMessageHolder(View itemView) {
        super(itemView);
        giftIcon = itemView.findViewById(R.id.giftIcon);
    }

    @Override
    public int getVariableLayout() {
        // This is the same layout that CustomGiftMessageHolder uses, but only giftIcon is bound
        // here.
        return R.layout.chat_fift_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        if (msg instanceof CustomEmoMessageBean) {
            CustomEmoMessageBean giftMessageBean = (CustomEmoMessageBean) msg;
            Glide.with(giftIcon.getContext()).asGif().load(giftMessageBean.getUrl()).into(giftIcon);
            msgContentFrame.setClickable(true);
            // Replaces any click listener already on the content frame with one that does nothing.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // msgArea is checked for null before its background and padding are cleared.
            if (msgArea != null) {
                msgArea.setBackground(null);
                msgArea.setPadding(0, 0, 0, 0);
            }
        }
    }

}
