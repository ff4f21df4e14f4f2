/*
 * Renders a CustomGiftMessageBean in the standard content row as an image, a gift name and a
 * count. layoutVariableViews hides the multi-select box and fills the views only for a gift bean.
 * It also strips the bubble's background and padding. The content frame's click and long-click
 * listeners are replaced with ones that do nothing.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.R;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class CustomGiftMessageHolder extends MessageContentHolder {
    private ImageView giftIcon;
    private TextView tvName, tvNum;
    private LinearLayout llAll;

    public CustomGiftMessageHolder(View itemView) {
        super(itemView);
        giftIcon = itemView.findViewById(R.id.giftIcon);
        tvName = itemView.findViewById(R.id.tvName);
        tvNum = itemView.findViewById(R.id.tvNum);
        llAll = itemView.findViewById(R.id.llAll);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_fift_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        mMutiSelectCheckBox.setVisibility(View.GONE);
        if (msg instanceof CustomGiftMessageBean) {
            CustomGiftMessageBean giftMessageBean = (CustomGiftMessageBean) msg;
            Glide.with(giftIcon.getContext()).load(giftMessageBean.getUrl()).into(giftIcon);
            // Both texts are cleared explicitly in the else branches because the holder is reused,
            // so a previous row's name or count would otherwise stay on screen.
            if (!TextUtils.isEmpty(giftMessageBean.giftname)) {
                tvName.setText(giftMessageBean.giftname);
            } else {
                tvName.setText("");
            }

            if (!TextUtils.isEmpty(giftMessageBean.giftnum)) {
                // For example, a giftnum of "3" is shown as ×3.
                tvNum.setText("×" + giftMessageBean.giftnum);
            } else {
                tvNum.setText("");
            }


            msgContentFrame.setClickable(true);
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

            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

        }
    }

}
