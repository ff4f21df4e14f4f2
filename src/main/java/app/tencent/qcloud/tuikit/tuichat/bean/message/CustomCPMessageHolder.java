/*
 * Binds a CustomCPMessageBean to a chat row that shows two circular avatars, each starting an
 * activity for its user's id when tapped. The constructor looks up the row's views once. On each
 * bind, layoutViews lifts the width cap on the content frame and msgArea to the full screen width.
 * It then hides the shared row parts this message type does not use, sets fixed margins, loads
 * both images and installs the two click listeners.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.tencent.qcloud.tuicore.TUIConfig;
import app.tencent.qcloud.tuicore.util.ScreenUtil;
import app.tencent.qcloud.tuikit.tuichat.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;

public class CustomCPMessageHolder extends MessageBaseHolder {
    public ImageView riLeft;
    public ImageView riRight;
    private View msg_content_ll;
    private FrameLayout translationContentFrameLayout;
    private View msg_reply_detail_fl;
    public TextView unreadAudioText;


    /**
     * riLeft and riRight come from this module's resources and the rest from timcommon's ids;
     * layoutViews dereferences every one of these views, so each must exist in the inflated row.
     */
    public CustomCPMessageHolder(View itemView) {
        super(itemView);
        riLeft = itemView.findViewById(R.id.riLeft);
        riRight = itemView.findViewById(R.id.riRight);
        msg_content_ll = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_content_ll);
        unreadAudioText = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.audio_unread);
        translationContentFrameLayout = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.translate_content_fl);
        msg_reply_detail_fl = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_reply_detail_fl);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_pipei_layout;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        ((MaxWidthFrameLayout) msgContentFrame).maxWidthPx = ScreenUtil.getScreenWidth(unreadAudioText.getContext());
        // The cast above requires msgContentFrame to be a MaxWidthFrameLayout; both caps are set
        // to the full screen width so the two-avatar card can span the screen.
        msgArea.maxWidthPx = ScreenUtil.getScreenWidth(unreadAudioText.getContext());
        // These shared views are hidden on every bind rather than once in the constructor, because
        // a recycled holder may have shown them for an earlier message.
        unreadAudioText.setVisibility(View.GONE);
        mMutiSelectCheckBox.setVisibility(View.GONE);
        translationContentFrameLayout.setVisibility(View.GONE);
        msg_reply_detail_fl.setVisibility(View.GONE);

        // Margins are reset on each bind, to 10dp on the left and 15dp on the right, converted to
        // pixels by ScreenUtil.dip2px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) msg_content_ll.getLayoutParams();
        params.leftMargin = ScreenUtil.dip2px(10);
        params.rightMargin = ScreenUtil.dip2px(15);
        msg_content_ll.setLayoutParams(params);
        // Requires msg to be a CustomCPMessageBean, otherwise the cast throws ClassCastException;
        // both images get a circle crop.
        Glide.with(itemView.getContext()).load(((CustomCPMessageBean) msg).lefticon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(riLeft);
        Glide.with(itemView.getContext()).load(((CustomCPMessageBean) msg).righticon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(riRight);
        // The listener captures the final msg, so a tap reads leftid from the message bound when
        // the listener was installed; a later bind installs a new listener.
        riLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("com.lanrenia.xiyuApp.activity.UserInfoActivity");
                intent.putExtra("userId", ((CustomCPMessageBean) msg).leftid);
                // The activity is started from the application context rather than an Activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIConfig.getAppContext().startActivity(intent);
            }
        });

        // Mirrors the left avatar but sends rightid under the same "userId" extra.
        riRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("com.lanrenia.xiyuApp.activity.UserInfoActivity");
                intent.putExtra("userId", ((CustomCPMessageBean) msg).rightid);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIConfig.getAppContext().startActivity(intent);
            }
        });

    }


}
