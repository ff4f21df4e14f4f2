/*
 * Shows the signed-in user's card: avatar, name, a summary line, two tag grids and an optional
 * voice clip with play and stop controls. onCreate binds the views, sizes the status bar spacer
 * and wires the adapters and click handlers. onResume then posts to the getUserInfo endpoint each
 * time the screen comes back to the front, and the success callback fills every view. The two tag
 * lists and voiceInfo are fields shared between that callback and onClick, so the tag editor and
 * the playback toggle use whatever the latest successful response left there. Playback goes
 * through the shared AudioPlayer instance and is stopped in onDestroy.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.CardMineTagAdapter;
import com.lanrenia.xiyuApp.ldj.adapter.CardTagAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.ldj.fragment.TagFra;
import com.lanrenia.xiyuApp.utils.BirthdayToAgeUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class EditCardActivity extends BaseFragAct implements View.OnClickListener {
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.imFinish)
    ImageView imFinish;
    @BindView(R.id.riIcon)
    RoundedImageView riIcon;
    @BindView(R.id.viState)
    View viState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.llState)
    LinearLayout llState;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.ryTag)
    RecyclerView ryTag;
    @BindView(R.id.tvVoiceDruation)
    TextView tvVoiceDruation;
    @BindView(R.id.llVoice)
    LinearLayout llVoice;
    @BindView(R.id.tvEditTag)
    TextView tvEditTag;
    @BindView(R.id.ryMineTag)
    RecyclerView ryMineTag;

    @BindView(R.id.tvEditVoice)
    TextView tvEditVoice;
    /**
     * Each adapter keeps a reference to one of these list objects, and the user-info callback
     * fills the lists in place before calling notifyDataSetChanged. Assigning new list objects
     * here would leave the adapters showing the old ones.
     */
    private CardTagAdapter cardTagAdapter;
    private CardMineTagAdapter cardMineTagAdapter;
    private List<String> listBeans = new ArrayList<>();
    private List<String> minelistBeans = new ArrayList<>();
    @BindView(R.id.tvVoiceMarkLength)
    TextView tvVoiceMarkLength;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvTranscribe)
    TextView tvTranscribe;
    @BindView(R.id.llVoiceMark)
    LinearLayout llVoiceMark;
    @BindView(R.id.llStart)
    LinearLayout llStart;

    @BindView(R.id.imStart)
    ImageView imStart;
    @BindView(R.id.imVoiceStart)
    ImageView imVoiceStart;
    /**
     * Passed to AudioPlayer.startPlay; it stays empty until a response carries a non-empty
     * voiceInfo, and the play handler will not start while it is empty.
     */
    private String voiceInfo = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_card);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();

        // getIdentifier returns 0 when the platform has no status_bar_height dimen, so the height
        // stays 0 and the spacer collapses.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }

        //获取toolbar的布局参数
        LinearLayout.LayoutParams paramsView = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        // The cast only works while viTool's parent is a LinearLayout; the spacer takes the height
        // of the now transparent status bar.
        paramsView.height = statusBarHeight;
        //设置toolbar的布局参数
        viTool.setLayoutParams(paramsView);
        cardTagAdapter = new CardTagAdapter(this, listBeans);
        // Each tag grid shows three tags per row.
        ryTag.setLayoutManager(new GridLayoutManager(this, 3));
        ryTag.setAdapter(cardTagAdapter);
        cardTagAdapter.setOnItemClickListener(new CardTagAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });

        cardMineTagAdapter = new CardMineTagAdapter(this, minelistBeans);
        ryMineTag.setLayoutManager(new GridLayoutManager(this, 3));
        ryMineTag.setAdapter(cardMineTagAdapter);
        cardMineTagAdapter.setOnItemClickListener(new CardMineTagAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });
        imFinish.setOnClickListener(this);
        tvEditTag.setOnClickListener(this);
        tvEditVoice.setOnClickListener(this);
        llStart.setOnClickListener(this);
        tvTranscribe.setOnClickListener(this);
        llVoice.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A new Bundle is made on every click, but only the tag branch puts anything in it, so
        // SoundsignActivity is started with an empty one.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imFinish:
                finish();
                break;
            case R.id.tvEditTag:
                // Hands listBeans itself, which is an ArrayList, to TagFra under the key list.
                bundle.putSerializable("list", (Serializable) listBeans);
                ActivitySwitcher.startFragment(EditCardActivity.this, TagFra.class, bundle);
                break;

            case R.id.tvTranscribe:
            case R.id.tvEditVoice:
                ActivitySwitcher.start(EditCardActivity.this, SoundsignActivity.class, bundle);
                break;
            // The small and large voice controls both run the same play/stop toggle.
            case R.id.llStart:
            case R.id.llVoice:
                // Nothing can play until a fetch has stored a voice; until then a toast reports
                // the voice mark as invalid.
                if (StringUtil.isEmpty(voiceInfo)) {
                    ToastUtil.show("声音记号无效");
                    return;
                }
                // The check asks the shared player, so if a clip is already playing this tap stops
                // it instead of starting. Before playback starts, both icons switch to their
                // playing images, and the completion callback switches them back.
                if (!AudioPlayer.getInstance().isPlaying()) {
                    imStart.setImageResource(R.mipmap.ic_kapian_start);
                    imVoiceStart.setImageResource(R.mipmap.ic_voice_stop);
                    AudioPlayer.getInstance().startPlay(voiceInfo, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            imStart.setImageResource(R.mipmap.ic_voicestat_icon);
                            imVoiceStart.setImageResource(R.mipmap.ic_voice_start);
                        }
                    });
                } else {
                    // Stop branch: puts both icons back to their idle images, then stops the
                    // player.
                    imStart.setImageResource(R.mipmap.ic_voicestat_icon);
                    imVoiceStart.setImageResource(R.mipmap.ic_voice_start);
                    AudioPlayer.getInstance().stopPlay();
                }
                break;


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, and not only in onCreate, reloads the card each time the user comes back,
        // for example from TagFra or SoundsignActivity.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any clip still playing so the sound does not go on after this screen is destroyed.
        AudioPlayer.getInstance().stopPlay();
    }

    private void getUserInfo() {
        // The request sends an empty parameter map, so the endpoint path alone selects what comes
        // back.
        Map<String, Object> params = new HashMap<String, Object>();

        OkHttpHelper.getInstance().post_json(EditCardActivity.this, BaseUrl.BASE_ADDRESS + "/getUserInfo", params, new BaseCallback<L_ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, L_ResultBean userInfoBean) {
                // The logo image is shown while loading and if the load fails.
                Glide.with(EditCardActivity.this)
                        .load(userInfoBean.result.headImg)
                        .apply(new RequestOptions()
                                .dontAnimate().error(R.mipmap.ic_logo1).placeholder(R.mipmap.ic_logo1))
                        .into(riIcon);
                tvName.setText(userInfoBean.result.nickname);
                List<String> strings = new ArrayList<>();
                // An isex of 1 gives 男 and any other value gives 女; isex must not be null here.
                strings.add(userInfoBean.result.isex.equals("1") ? "男" : "女");
                strings.add(BirthdayToAgeUtil.BirthdayToAge(userInfoBean.result.birthDay));
                strings.add(userInfoBean.result.xingz);
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the non-empty parts, putting " | " only between items: with 男, an age
                // string of 25 and an empty xingz, the text is 男 | 25.
                for (int i = 0; i < strings.size(); i++) {
                    if (StringUtil.isNoEmpty(strings.get(i))) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" | ");
                        }
                        stringBuilder.append(strings.get(i));
                    }
                }
                tvInfo.setText(stringBuilder.toString());
                // Both lists are cleared and refilled from the same userLabel entries, so after a
                // successful fetch the two grids hold identical tags.
                listBeans.clear();
                minelistBeans.clear();

                listBeans.addAll(userInfoBean.result.userLabel);
                minelistBeans.addAll(userInfoBean.result.userLabel);
                cardTagAdapter.notifyDataSetChanged();
                cardMineTagAdapter.notifyDataSetChanged();

                // With no voiceInfo, both voice rows are hidden.
                if (StringUtil.isEmpty(userInfoBean.result.voiceInfo)) {
                    llVoice.setVisibility(View.GONE);
                    llVoiceMark.setVisibility(View.GONE);
                } else {
                    voiceInfo = userInfoBean.result.voiceInfo;
                    // A non-empty voices must be a decimal integer string, because parseInt
                    // throws NumberFormatException otherwise.
                    long time = StringUtil.isNoEmpty(userInfoBean.result.voices) ? Integer.parseInt(userInfoBean.result.voices) : 0;
                    SimpleDateFormat formatter2 = new SimpleDateFormat("ss", Locale.CHINA);
                    // 统一转为零时区，毫秒数（时间戳）
                    formatter2.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    String date = formatter2.format(new Date(time));
                    // The raw seconds value is shown with a ″ mark, so 15 becomes 15″.
                    tvVoiceDruation.setText(userInfoBean.result.voices + "″");

                    if(StringUtil.isNoEmpty(userInfoBean.result.voices)) {
                        // Seconds are turned into milliseconds and formatted as minutes:seconds in
                        // the zero zone: 75 gives 75000 ms, which shows as 01:15.
                        long time2 = Integer.parseInt(userInfoBean.result.voices) * 1000;
                        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.CHINA);
                        // 统一转为零时区，毫秒数（时间戳）
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        String date2 = formatter.format(new Date(time2));
                        tvVoiceMarkLength.setText(date2);
                    }
                    llVoice.setVisibility(View.VISIBLE);
                    llVoiceMark.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }
}
