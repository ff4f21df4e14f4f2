/*
 * Draws a shared live-room message from a CustomROOMMessageBean. The bubble gets a transparent
 * background drawable, the room icon is loaded as a circle, and showId is shown as the room text.
 * A tap anywhere on the card asks CommonBridge to open the room using the message's roomId and
 * isSuo.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tencent.qcloud.tuikit.tuichat.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public class CustomROOMMessageHolder extends MessageContentHolder {
    private static final String TAG = CustomROOMMessageHolder.class.getSimpleName();
    public RoundCornerImageView imIcon;
    public TextView tvFangjian, tvMiaoshu;
    public LinearLayout llAll;

    public CustomROOMMessageHolder(View itemView) {
        super(itemView);
        imIcon = itemView.findViewById(R.id.imIcon);
        llAll = itemView.findViewById(R.id.llAll);
        tvFangjian = itemView.findViewById(R.id.tvFangjian);
        tvMiaoshu = itemView.findViewById(R.id.tvMiaoshu);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_room_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setBackgroundResource(R.drawable.bg_touming);
        // Glide crops the icon to a circle before it reaches the rounded-corner view.
        Glide.with(itemView.getContext()).load(((CustomROOMMessageBean) msg).icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imIcon);
        // tvMiaoshu is looked up but never set here, so it keeps its layout text.
        tvFangjian.setText(((CustomROOMMessageBean) msg).showId);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures msg and is replaced on each bind, so a tap uses the
                // message currently bound.
                CommonBridge.getInstance().showRoom(((CustomROOMMessageBean) msg).roomId, ((CustomROOMMessageBean) msg).isSuo);
            }
        });
    }
}
