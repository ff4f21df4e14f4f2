/*
 * Binds a business-card chat message to a card that may span the full screen width. The
 * constructor looks up each view once. layoutViews runs on every bind: it casts the message to
 * CustomMPMessageBean and sets each card view from that bean's fields, so a recycled holder does
 * not show the previous card's values. It also hides the audio, translation, reply and
 * multi-select parts of the base row. It fills the avatar, name, ID, age, sign and a three-column
 * tag grid, picks the sex icon and two level badges from string codes, and sends avatar taps to
 * CommonBridge.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tencent.qcloud.tuicore.util.ScreenUtil;
import app.tencent.qcloud.tuikit.tuichat.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;

/**
 * 名片
 */
public class CustomMPMessageHolder extends MessageBaseHolder {
    public ImageView imIcon, imSex, imCiafu, imGuizu;
    public TextView tvName, tvId, imAge, tvCaifu, tvGuizu, tvRemark;
    public LinearLayout llRemark;
    private RecyclerView ryTag;
    public RelativeLayout rlCaifu,riGuizu;
    public LinearLayout llAll;
    /**
     * Replaced by a new adapter on every bind, so it only holds the tags of the message bound
     * last.
     */
    private TagAdapter tagAdapter;
    /**
     * These last four views belong to the common base row; layoutViews hides the last three and
     * resets the side margins of this one.
     */
    private View msg_content_ll;
    public TextView unreadAudioText;
    private FrameLayout translationContentFrameLayout;
    private View msg_reply_detail_fl;

    public CustomMPMessageHolder(View itemView) {
        super(itemView);
        imIcon = itemView.findViewById(R.id.imIcon);
        imSex = itemView.findViewById(R.id.imSex);
        imCiafu = itemView.findViewById(R.id.imCiafu);
        imGuizu = itemView.findViewById(R.id.imGuizu);
        tvName = itemView.findViewById(R.id.tvName);
        tvId = itemView.findViewById(R.id.tvId);
        imAge = itemView.findViewById(R.id.imAge);
        tvCaifu = itemView.findViewById(R.id.tvCaifu);
        tvGuizu = itemView.findViewById(R.id.tvGuizu);
        tvRemark = itemView.findViewById(R.id.tvRemark);
        llRemark = itemView.findViewById(R.id.llRemark);
        ryTag = itemView.findViewById(R.id.ryTag);
        rlCaifu = itemView.findViewById(R.id.rlCaifu);
        riGuizu = itemView.findViewById(R.id.riGuizu);
        llAll = itemView.findViewById(R.id.llAll);
        // These ids come from the common module's base row layout, not this card layout, so they
        // are resolved through that module's R class.
        msg_content_ll = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_content_ll);
        unreadAudioText = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.audio_unread);
        translationContentFrameLayout = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.translate_content_fl);
        msg_reply_detail_fl = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_reply_detail_fl);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_mingpian_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // msgContentFrame must be the MaxWidth layout for this cast to hold. It and msgArea
        // are capped at the full screen width so the card may span the whole screen.
        MaxWidthFrameLayout maxWidthFrameLayout = (MaxWidthFrameLayout) msgContentFrame;
        // The screen width is read through the context of a view in this row and applied to both
        // the content frame and the outer area.
        maxWidthFrameLayout.maxWidthPx = ScreenUtil.getScreenWidth(unreadAudioText.getContext());
        msgArea.maxWidthPx = ScreenUtil.getScreenWidth(unreadAudioText.getContext());

        // Base-row extras that a card never uses are hidden on each bind, because a recycled row
        // may have shown them for another message.
        unreadAudioText.setVisibility(View.GONE);
        translationContentFrameLayout.setVisibility(View.GONE);
        msg_reply_detail_fl.setVisibility(View.GONE);

        // The multi-select checkbox is hidden on each bind as well.
        mMutiSelectCheckBox.setVisibility(View.GONE);

        // This cast needs msg_content_ll to have margin layout params. Both side margins become
        // 5dp, and setLayoutParams is called so the change takes effect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) msg_content_ll.getLayoutParams();
        marginLayoutParams.leftMargin = ScreenUtil.dip2px(5.0F);
        marginLayoutParams.rightMargin = ScreenUtil.dip2px(5.0F);
        msg_content_ll.setLayoutParams(marginLayoutParams);

        // Glide loads the avatar URL with a circular crop, and the load is tied to the item view's
        // context.
        Glide.with(itemView.getContext()).load(((CustomMPMessageBean) msg).icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imIcon);
        tvName.setText(((CustomMPMessageBean) msg).name);
        // The customer number follows a full-width colon: custNo "1024" gives "ID：1024", and a
        // null custNo shows as "ID：null".
        tvId.setText("ID：" + ((CustomMPMessageBean) msg).custNo);
        // Age is cleared when empty so a recycled view does not keep the previous card's age.
        if (!TextUtils.isEmpty(((CustomMPMessageBean) msg).age)) {
            imAge.setText(((CustomMPMessageBean) msg).age);
        } else {
            imAge.setText("");
        }
        if (!TextUtils.isEmpty(((CustomMPMessageBean) msg).sign)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(((CustomMPMessageBean) msg).sign);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        // The remark block is hidden only when sign is empty and tags is a non-null empty list. A
        // null tags list, or at least one tag, keeps it visible.
        if (TextUtils.isEmpty(((CustomMPMessageBean) msg).sign) && ((CustomMPMessageBean) msg).tags != null && ((CustomMPMessageBean) msg).tags.isEmpty()) {
            llRemark.setVisibility(View.GONE);
        }else{
            llRemark.setVisibility(View.VISIBLE);
        }

        // A fresh adapter is built from the current tags and laid out three per row; for example,
        // five tags fill one row and two cells of a second.
        tagAdapter = new TagAdapter(itemView.getContext(), ((CustomMPMessageBean) msg).tags);
        ryTag.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        ryTag.setAdapter(tagAdapter);
        // The tag click callback has an empty body, so tapping a tag does nothing here.
        tagAdapter.setOnItemClickListener(new TagAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        // Sex code "1" selects ic_nan and any other non-empty value selects ic_nv. An empty or
        // null code clears the image.
        if(!TextUtils.isEmpty(((CustomMPMessageBean) msg).sex)){
            if(((CustomMPMessageBean) msg).sex.equals("1")){
                imSex.setImageResource(R.drawable.ic_nan);
            }else {
                imSex.setImageResource(R.drawable.ic_nv);
            }
        } else {
            imSex.setImageDrawable(null);
        }
        // The wealth row shows only for a non-empty code, and the raw code is its text. Codes "1"
        // to "10" each pick the matching drawable, so "7" gives ic_caifu_7. Any other value keeps
        // the row visible but with no icon.
        if(!TextUtils.isEmpty(((CustomMPMessageBean) msg).caifu)){
            rlCaifu.setVisibility(View.VISIBLE);
            tvCaifu.setText(((CustomMPMessageBean) msg).caifu);
            switch (((CustomMPMessageBean) msg).caifu) {
                case "1":
                    imCiafu.setImageResource(R.drawable.ic_caifu_1);
                    break;
                    case "2":
                        imCiafu.setImageResource(R.drawable.ic_caifu_2);
                        break;
                        case "3":
                            imCiafu.setImageResource(R.drawable.ic_caifu_3);
                            break;
                    case "4":
                        imCiafu.setImageResource(R.drawable.ic_caifu_4);
                        break;
                        case "5":
                            imCiafu.setImageResource(R.drawable.ic_caifu_5);
                            break;
                            case "6":
                                imCiafu.setImageResource(R.drawable.ic_caifu_6);
                                break;
                                case "7":
                                    imCiafu.setImageResource(R.drawable.ic_caifu_7);
                                    break;
                                    case "8":
                                        imCiafu.setImageResource(R.drawable.ic_caifu_8);
                                        break;
                                        case "9":
                                            imCiafu.setImageResource(R.drawable.ic_caifu_9);
                                            break;
                                            case "10":
                                                imCiafu.setImageResource(R.drawable.ic_caifu_10);
                                                break;
                default:
                    imCiafu.setImageDrawable(null);
                    break;

            }
        }else{
            rlCaifu.setVisibility(View.GONE);
        }
        // The guizu code follows the same scheme, mapped to the drawables ic_renqi_1 to
        // ic_renqi_10.
        if(!TextUtils.isEmpty(((CustomMPMessageBean) msg).guizu)){
            riGuizu.setVisibility(View.VISIBLE);
            tvGuizu.setText(((CustomMPMessageBean) msg).guizu);
            switch (((CustomMPMessageBean) msg).guizu) {
                case "1":
                    imGuizu.setImageResource(R.drawable.ic_renqi_1);
                    break;
                case "2":
                    imGuizu.setImageResource(R.drawable.ic_renqi_2);
                    break;
                case "3":
                    imGuizu.setImageResource(R.drawable.ic_renqi_3);
                    break;
                case "4":
                    imGuizu.setImageResource(R.drawable.ic_renqi_4);
                    break;
                case "5":
                    imGuizu.setImageResource(R.drawable.ic_renqi_5);
                    break;
                case "6":
                    imGuizu.setImageResource(R.drawable.ic_renqi_6);
                    break;
                case "7":
                    imGuizu.setImageResource(R.drawable.ic_renqi_7);
                    break;
                case "8":
                    imGuizu.setImageResource(R.drawable.ic_renqi_8);
                    break;
                case "9":
                    imGuizu.setImageResource(R.drawable.ic_renqi_9);
                    break;
                case "10":
                    imGuizu.setImageResource(R.drawable.ic_renqi_10);
                    break;
                default:
                    imGuizu.setImageDrawable(null);
                    break;

            }
        }else{
            riGuizu.setVisibility(View.GONE);
        }
        // Avatar taps call CommonBridge showUser with no arguments, so nothing from this card is
        // passed on. The listener is replaced on every bind.
        imIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonBridge.getInstance().showUser();
            }
        });
    }
}
