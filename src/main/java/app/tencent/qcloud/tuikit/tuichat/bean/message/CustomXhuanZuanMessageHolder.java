/*
 * Draws a diamond send or transfer message with no bubble. layoutVariableViews acts only on a
 * CustomZhuanZuanMessageBean. It builds a two-line caption from the bean's type, its diamond count
 * and which side sent it. It then picks a sender-side icon, removes the bubble background and
 * padding, and sets click and long-click handlers on the content frame.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.R;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class CustomXhuanZuanMessageHolder extends MessageContentHolder {
    private TextView tvZuan;
    private ImageView giftIcon;

    public CustomXhuanZuanMessageHolder(View itemView) {
        super(itemView);
        giftIcon = itemView.findViewById(R.id.giftIcon);
        tvZuan = itemView.findViewById(R.id.tvZuan);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_zhuanzuan_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // 隐藏多选框
        mMutiSelectCheckBox.setVisibility(View.GONE);
        
        // For any other message type, the caption, icon and handlers are left as they were.
        if (msg instanceof CustomZhuanZuanMessageBean) {
            CustomZhuanZuanMessageBean customZuanBean = (CustomZhuanZuanMessageBean) msg;
            if (!TextUtils.isEmpty(customZuanBean.getZuanshi())) {
                // Type "1" reads as a transfer, and any other type, null included, reads as a
                // plain send. isSelf sets the direction: 50 diamonds of type "1" sent by this user
                // show "向对方转赠" above "50钻石".
                if ("1".equals(customZuanBean.getType())) {
                    // 这是转赠消息
                    if (msg.isSelf()) {
                        tvZuan.setText("向对方转赠\n" + customZuanBean.getZuanshi() + "钻石");
                    } else {
                        tvZuan.setText("对方向您转赠\n" + customZuanBean.getZuanshi() + "钻石");
                    }
                } else {
                    // 这是发送消息
                    if (msg.isSelf()) {
                        tvZuan.setText("向对方发送\n" + customZuanBean.getZuanshi() + "钻石");
                    } else {
                        tvZuan.setText("对方向您发送\n" + customZuanBean.getZuanshi() + "钻石");
                    }
                }
            } else {
                // An empty diamond count clears the caption, so a recycled view shows no stale
                // text.
                tvZuan.setText("");
            }

            // The icon depends only on which side sent the message, not on its type.
            if (msg.isSelf()) {
                giftIcon.setImageResource(R.drawable.ic_self_zhuan);
            } else {
                giftIcon.setImageResource(R.drawable.ic_other_zhuan);
            }

            // 设置消息内容点击事件
            msgContentFrame.setClickable(true);
            // The handler body is empty, so a tap on the frame does nothing.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            
            // 移除气泡背景和内边距
            if (msgArea != null) {
                msgArea.setBackground(null);
                msgArea.setPadding(0, 0, 0, 0);
            }

            // 设置长按事件
            msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so it can pass on to other
                    // handlers.
                    return false;
                }
            });
        }
    }
}
