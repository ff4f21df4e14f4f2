/*
 * Renders a user-card chat message from a CustomYonghuXinxiMessageBean. The constructor looks up
 * the card views and some base-frame views once. Each layoutViews call then rebinds all of them
 * for a possibly recycled row: it widens the containers to screen width, hides the base extras,
 * fills the avatar, name, ID, age, sign, tags, sex icon and two level badges, and wires a card
 * click to CommonBridge. Rows with no data are hidden or cleared so values from an earlier message
 * do not show through.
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
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;

/**
 * 用户信息
 */

public class CustomYonghuMessageHolder extends MessageBaseHolder {

    /**
     * Root of the card; it receives the click listener set in layoutViews.
     */
    private View yonghuxinxilay;

    /**
     * Replaced with a new adapter on every bind, so it only ever reflects the current message's
     * tags.
     */
    private TagAdapter tagAdapter;

    public ImageView imIcon;
    public ImageView imSex;
    public ImageView imCiafu;
    public ImageView imGuizu;

    public TextView tvName;
    public TextView tvId;
    public TextView imAge;
    public TextView tvCaifu;
    public TextView tvGuizu;
    public TextView tvRemark;
    public LinearLayout llRemark;

    /**
     * Tag list, laid out as a three-column grid during binding.
     */
    private  RecyclerView ryTag;

    public RelativeLayout rlCaifu;
    public RelativeLayout riGuizu;
    public LinearLayout llAll;

    /**
     * These four views belong to the shared message frame, so their ids come from the timcommon R
     * class. layoutViews hides all of them except msg_content_ll, whose side margins it sets.
     */
    private View msg_content_ll;
    public TextView unreadAudioText;
    private FrameLayout translationContentFrameLayout;
    private View msg_reply_detail_fl;

    /**
     * Resolves every view once per holder. findViewById returns null for an id missing from the
     * item view, and any such view would then fail when bound.
     */
    public CustomYonghuMessageHolder(View itemView) {
        super(itemView);
        yonghuxinxilay = itemView.findViewById(R.id.yonghuxinxilay);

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

        msg_content_ll = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_content_ll);
        unreadAudioText = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.audio_unread);
        translationContentFrameLayout =itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.translate_content_fl);
        msg_reply_detail_fl = itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_reply_detail_fl);

    }

    @Override
    public int getVariableLayout() {
        // Supplies the card layout that holds the tuichat ids looked up in the constructor.
        return R.layout.chat_mingpian_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        // Caps both containers at the full screen width. The cast assumes the base holder uses the
        // MaxWidth variant for msgContentFrame.
        int screenWidth = ScreenUtil.getScreenWidth(unreadAudioText.getContext());

        ((MaxWidthFrameLayout)msgContentFrame).maxWidthPx = screenWidth;
        // msgArea gets the same cap so that neither container narrows the card.
        msgArea.maxWidthPx = screenWidth;

        // Reset on every bind because a recycled holder may have shown these views for another
        // message.
        unreadAudioText.setVisibility(View.GONE);
        translationContentFrameLayout.setVisibility(View.GONE);
        msg_reply_detail_fl.setVisibility(View.GONE);
        mMutiSelectCheckBox.setVisibility(View.GONE);

        // The cast requires the parent to give msg_content_ll margin-capable params. Both side
        // margins become 5dp converted to pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) msg_content_ll.getLayoutParams();
        params.leftMargin = ScreenUtil.dip2px(5);
        params.rightMargin = ScreenUtil.dip2px(5);
        msg_content_ll.setLayoutParams(params);

        RequestManager glideRequest = Glide.with(itemView.getContext());

        // Throws ClassCastException if this holder is bound to any other bean type.
        final CustomYonghuXinxiMessageBean itemYonghu = (CustomYonghuXinxiMessageBean) msg;

        // Loads the avatar through Glide with a circular crop, tied to the item view's context.
        glideRequest.load(itemYonghu.icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imIcon);
        tvName.setText(itemYonghu.name);
        // Java concatenation turns a null custNo into the text "null" after the prefix.
        tvId.setText("ID："+itemYonghu.custNo);
        // Sets empty text rather than skipping the call, so a recycled view never keeps an older
        // age.
        if (!TextUtils.isEmpty(itemYonghu.age)){
            imAge.setText(itemYonghu.age);
        }else {
            imAge.setText("");
        }

        if (!TextUtils.isEmpty(itemYonghu.sign)){
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(itemYonghu.sign);
        }else {
            tvRemark.setVisibility(View.GONE);
        }

        // Hides the remark block only when sign is empty and tags is non-null and empty. For
        // example, sign "" with tags [] hides it, while sign "" with tags null keeps it visible.
        if (TextUtils.isEmpty(itemYonghu.sign) && itemYonghu.tags!=null && itemYonghu.tags.isEmpty()){
            llRemark.setVisibility(View.GONE);
        }else {
            llRemark.setVisibility(View.VISIBLE);
        }
        // Passes the bean's list straight through, which may be null after parsing.
        tagAdapter = new TagAdapter(itemView.getContext(), itemYonghu.tags);
        ryTag.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        ryTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new TagAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        // "1" selects ic_nan and any other non-empty value selects ic_nv. An empty sex clears the
        // icon.
        if (!TextUtils.isEmpty(itemYonghu.sex)){
            if (itemYonghu.sex.equals("1")){
                imSex.setImageResource(R.drawable.ic_nan);
            }else {
                imSex.setImageResource(R.drawable.ic_nv);
            }
        }else {
            imSex.setImageDrawable(null);
        }

        // The badge text shows the raw caifu value, and only "1" to "10" pick an icon. Any other
        // non-empty value, such as "11", shows its text and leaves the image view's previous
        // drawable in place.
        if (!TextUtils.isEmpty(itemYonghu.caifu)){
            rlCaifu.setVisibility(View.VISIBLE);
            tvCaifu.setText(itemYonghu.caifu);
            switch (itemYonghu.caifu){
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
            }
        }else {
            rlCaifu.setVisibility(View.GONE);
        }

        // Same pattern as caifu, mapping guizu "1" to "10" onto the ic_renqi drawables. Other
        // values leave the icon unchanged.
        if (!TextUtils.isEmpty(itemYonghu.guizu)){
            riGuizu.setVisibility(View.VISIBLE);
            tvGuizu.setText(itemYonghu.guizu);
            switch (itemYonghu.guizu){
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
            }
        }else {
            riGuizu.setVisibility(View.GONE);
        }


        yonghuxinxilay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bridge call receives no arguments, so nothing from this message is handed
                // over by this click.
                CommonBridge.getInstance().chakanyonghuxinxi();
            }
        });
    }

}
