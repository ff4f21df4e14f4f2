/*
 * Records a short voice clip, lets the user replay it, uploads it, and then saves the resulting
 * url and the clip length in seconds. The recordStatus string drives a state machine behind the
 * single iv_start_voice button, and each transition also switches which tips and delete/confirm
 * buttons are visible. A main-thread handler ticks once per second to show elapsed time and
 * force-stops recording at 60 ticks. The confirm button uploads the file to set url. tvRight then
 * submits url and duration, posts a VoiceTimeEvent and closes the screen.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import app.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import app.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.VoiceTimeEvent;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SoundsignActivity extends BaseFragAct implements View.OnClickListener {
    @BindView(R.id.im_finish)
    ImageView imFinish;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvStartVoiceTips)
    TextView tvStartVoiceTips;
    @BindView(R.id.tvStartVoiceTips2)
    TextView tvStartVoiceTips2;
    @BindView(R.id.tvStartVoiceTips3)
    TextView tvStartVoiceTips3;
    @BindView(R.id.tvStartVoiceTips4)
    TextView tvStartVoiceTips4;
    @BindView(R.id.tvStartVoiceTips5)
    TextView tvStartVoiceTips5;
    @BindView(R.id.tvStartVoiceTips6)
    TextView tvStartVoiceTips6;
    @BindView(R.id.iv_start_voice)
    AppCompatImageView ivStartVoice;
    @BindView(R.id.delete_voice)
    AppCompatImageView deleteVoice;
    @BindView(R.id.tv_delete_voice_tips)
    TextView tvDeleteVoiceTips;
    @BindView(R.id.confim_voice)
    AppCompatImageView confimVoice;
    @BindView(R.id.tv_confim_voice_tips)
    TextView tvConfimVoiceTips;
    @BindView(R.id.voice_layout)
    ConstraintLayout voiceLayout;
    @BindView(R.id.viTool)
    View viTool;
    /**
     * Holds one of the five literal states matched in onGranted. Any other value matches no case,
     * so the button would do nothing.
     */
    private String recordStatus = "未录制";
    /**
     * Read from AudioRecorder when a recording completes. It is divided by 1000 before sending, so
     * 12500 is sent as 12. It stays 0 until a successful, non-empty recording.
     */
    private int duration = 0;
    private File voiceFile = null;
    /**
     * Counts handler ticks, one per second, while recording. It is reset to 0 by listeningTest and
     * resetVoice.
     */
    private int time = 0;
    private String voicePath = "";
    /**
     * Filled only by a successful upload. An empty value means tvRight will refuse to submit.
     */
    private String url = "";
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message advances the count and, below 60, queues the next message one second
            // later. Keeping one message in flight gives one tick per second.
            time++;
            // Pads single digits to two places: 7 shows "00:07" and 42 shows "00:42".
            if (time < 10) {
                tvStartVoiceTips4.setText("00:" + "0" + time);
            } else {
                tvStartVoiceTips4.setText("00:" + time);
            }
            // On the 60th tick, the recorder is stopped and no further message is queued, which
            // ends the chain.
            if (time >= 60) {
                AudioRecorder.getInstance().stopRecord();
                recordStatus = "录制结束";
                handler.removeMessages(0);
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soundsign);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        ll.height = statusBarHeight;
        viTool.setLayoutParams(ll);
        imFinish.setOnClickListener(this);
        ivStartVoice.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        deleteVoice.setOnClickListener(this);
        confimVoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // resetVoice also clears url and duration, so a new recording and a new upload are
            // needed before submitting.
            case R.id.delete_voice: {
                resetVoice();
                voiceFile = null;
                break;
            }
            case R.id.confim_voice: {
                // duration is set only by the recorder's completion callback. Confirming before
                // that callback has reported a nonzero length is refused.
                if (duration <= 0) {
                    ToastUtil.show("请录制声音记号");
                    return;
                }
                // The upload completes asynchronously. url stays empty until its onSuccess runs.
                uploadFile(voiceFile);
                break;
            }
            case R.id.tvRight: {
                // Both a recording and the url from its successful upload are required here.
                if (duration <= 0 || url.isEmpty()) {
                    ToastUtil.show("请上传声音记号");
                    return;
                }
                updateShengxian();
                break;
            }
            case R.id.iv_start_voice:
                // Each press first asks for permission with request code 1. On grant, the action
                // depends on the current recordStatus. On denial, the state is left unchanged.
                PermissionHelper.requestPermission(1,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                switch (recordStatus) {
                                    case "未录制":

                                        beginVoice();
                                        break;
                                    case "开始录制":
                                        endVoice();
                                        break;
                                    case "录制结束":
                                        listeningTest();
                                        break;
                                    case "开始试听":
                                        endlisteningTest();
                                        break;
                                    // After playback has ended or been stopped, pressing again
                                    // replays the clip from the start.
                                    case "结束试听":
                                        listeningTest();
                                        break;
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                break;
            case R.id.im_finish:
                finish();
                break;
        }
    }
    /**
     * Submits the uploaded url with the length in whole seconds. Integer division truncates, so
     * 5900 is sent as 5.
     */
    private void updateShengxian() {

        Map<String,Object> map=new HashMap<>();
        map.put("url",url);
        map.put("time",(duration/1000));

        mOkHttpHelper.post_json(this, L_Url.updateShengxian, map, new SpotsCallBack<L_ResultBean>(this) {


            @Override
            public void onSuccess(Response response, L_ResultBean result) {

                // Same truncated value as the one sent, posted as a string to EventBus subscribers
                // before the screen closes.
                int timer=(duration/1000);

                EventBus.getDefault().post(new VoiceTimeEvent("" + timer));
                ToastUtil.show(result.msg);
                finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
    /**
     * Wraps the single file in a list under the "files" key and posts it to the uploadFiles path
     * on BaseUrl.BASE_ADDRESS.
     */
    private void uploadFile(File mCurrentPhotoFile) {
        List<File> photos = new ArrayList<>();
        photos.add(mCurrentPhotoFile);

        Map<String, List<File>> paramsMap = new HashMap<>();
        paramsMap.put("files", photos);

        mOkHttpHelper.uploadFile(this, BaseUrl.BASE_ADDRESS + "/app/uploadFiles", paramsMap, new SpotsCallBack<L_ResultBean>(this) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                // Only the first returned url is kept. An empty list leaves url unchanged.
                if (bean.urlList.size() != 0) {
                    url = bean.urlList.get(0);

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void lisetener() {

        // Plays the file at voicePath. When playback finishes, the callback applies the same
        // layout as endlisteningTest, so a natural end and a manual stop look identical.
        AudioPlayer.getInstance().startPlay(voicePath, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                recordStatus = "结束试听";
                ivStartVoice.setImageResource(R.mipmap.ic_recod_finish);
                tvStartVoiceTips.setVisibility(View.GONE);
                tvStartVoiceTips2.setVisibility(View.GONE);
                tvStartVoiceTips3.setVisibility(View.GONE);
                tvStartVoiceTips4.setVisibility(View.VISIBLE);
                tvStartVoiceTips5.setVisibility(View.VISIBLE);
                tvStartVoiceTips6.setVisibility(View.GONE);
                deleteVoice.setVisibility(View.VISIBLE);
                tvDeleteVoiceTips.setVisibility(View.VISIBLE);
                confimVoice.setVisibility(View.VISIBLE);
                tvConfimVoiceTips.setVisibility(View.VISIBLE);
            }
        });
    }


    private void startRecord() {
        // The player and recorder are shared singletons, so any playback is stopped before
        // recording starts.
        AudioPlayer.getInstance().stopPlay();
        // Starts the tick chain that the handler keeps going. The first tick comes one second
        // after recording starts.
        handler.sendEmptyMessageDelayed(0, 1000);
        //开始录音
        AudioRecorder.getInstance().startRecord1(new AudioRecorder.Callback() {

            @Override
            public void onVoiceDb(double db) {
            }

            @Override
            public void onCompletion(Boolean success) {
                // Reads duration before checking success, so a failed recording leaves whatever
                // length the recorder reports until resetVoice sets it back to 0.
                duration = AudioRecorder.getInstance().getDuration();
                // A zero-length result counts as a failure and drops back to "未录制" via resetVoice.
                if (success && duration != 0) {
                    voicePath = AudioRecorder.getInstance().getPath();
                    voiceFile = new File(voicePath);
                    recordStatus = "录制结束";

                } else {
                    ToastUtils.show("录制失败，请重试");
                    resetVoice();
                }
            }
        });
    }

    /**
     * 重新录制
     */
    private void resetVoice() {
        // Puts the button, labels, counters, file and url back into the initial "未录制" layout.
        recordStatus = "未录制";
        voiceFile = null;
        url = "";
        duration = 0;
        time = 0;
        ivStartVoice.setImageResource(R.mipmap.ic_start_voice);
        tvStartVoiceTips.setVisibility(View.VISIBLE);
        tvStartVoiceTips2.setVisibility(View.VISIBLE);
        tvStartVoiceTips3.setVisibility(View.GONE);
        tvStartVoiceTips4.setVisibility(View.GONE);
        tvStartVoiceTips4.setText("00:00");
        tvStartVoiceTips5.setVisibility(View.GONE);
        tvStartVoiceTips6.setVisibility(View.GONE);
        deleteVoice.setVisibility(View.GONE);
        tvDeleteVoiceTips.setVisibility(View.GONE);
        confimVoice.setVisibility(View.GONE);
        tvConfimVoiceTips.setVisibility(View.GONE);
    }

    /**
     * 录制声音
     */
    private void beginVoice() {
        // The status is set before startRecord so the next press routes to endVoice.
        recordStatus = "开始录制";
        ivStartVoice.setImageResource(R.mipmap.ic_recoding);
        tvStartVoiceTips.setVisibility(View.GONE);
        tvStartVoiceTips2.setVisibility(View.GONE);
        tvStartVoiceTips3.setVisibility(View.VISIBLE);
        tvStartVoiceTips4.setVisibility(View.VISIBLE);
        tvStartVoiceTips4.setText("00:00");
        tvStartVoiceTips5.setVisibility(View.GONE);
        tvStartVoiceTips6.setVisibility(View.GONE);
        deleteVoice.setVisibility(View.GONE);
        tvDeleteVoiceTips.setVisibility(View.GONE);
        confimVoice.setVisibility(View.GONE);
        tvConfimVoiceTips.setVisibility(View.GONE);
        startRecord();
    }

    /**
     * 结束声音
     */
    private void endVoice() {
        // Stops both the recorder and the pending tick, so the counter freezes at the elapsed
        // seconds.
        AudioRecorder.getInstance().stopRecord();
        handler.removeMessages(0);
        // Fewer than 5 ticks is rejected. For example, stopping at 4 seconds discards the clip and
        // resets the screen.
        if (time < 5) {
            ToastUtils.show("录制时间太短");
            time = 0;
            resetVoice();
            return;
        }
        recordStatus = "录制结束";
        ivStartVoice.setImageResource(R.mipmap.ic_recod_finish);
        tvStartVoiceTips.setVisibility(View.GONE);
        tvStartVoiceTips2.setVisibility(View.GONE);
        tvStartVoiceTips3.setVisibility(View.GONE);
        tvStartVoiceTips4.setVisibility(View.VISIBLE);
        tvStartVoiceTips5.setVisibility(View.VISIBLE);
        tvStartVoiceTips6.setVisibility(View.GONE);
        deleteVoice.setVisibility(View.VISIBLE);
        tvDeleteVoiceTips.setVisibility(View.VISIBLE);
        confimVoice.setVisibility(View.VISIBLE);
        tvConfimVoiceTips.setVisibility(View.VISIBLE);
    }

    /**
     * 试听
     */
    private void listeningTest() {
        // Cancels any leftover tick and zeroes the counter. The time label is hidden while
        // playback runs.
        recordStatus = "开始试听";
        handler.removeMessages(0);
        time = 0;
        ivStartVoice.setImageResource(R.mipmap.ic_recoding);
        tvStartVoiceTips.setVisibility(View.GONE);
        tvStartVoiceTips2.setVisibility(View.GONE);
        tvStartVoiceTips3.setVisibility(View.GONE);
        tvStartVoiceTips4.setVisibility(View.GONE);
        tvStartVoiceTips5.setVisibility(View.GONE);
        tvStartVoiceTips6.setVisibility(View.VISIBLE);
        deleteVoice.setVisibility(View.GONE);
        tvDeleteVoiceTips.setVisibility(View.GONE);
        confimVoice.setVisibility(View.GONE);
        tvConfimVoiceTips.setVisibility(View.GONE);
        lisetener();
    }

    /**
     * 结束试听
     */
    private void endlisteningTest() {
        recordStatus = "结束试听";
        // Stops the shared player and restores the post-recording layout, so delete and confirm
        // reappear.
        AudioPlayer.getInstance().stopPlay();
        ivStartVoice.setImageResource(R.mipmap.ic_recod_finish);
        tvStartVoiceTips.setVisibility(View.GONE);
        tvStartVoiceTips2.setVisibility(View.GONE);
        tvStartVoiceTips3.setVisibility(View.GONE);
        tvStartVoiceTips4.setVisibility(View.VISIBLE);
        tvStartVoiceTips5.setVisibility(View.VISIBLE);
        tvStartVoiceTips6.setVisibility(View.GONE);
        deleteVoice.setVisibility(View.VISIBLE);
        tvDeleteVoiceTips.setVisibility(View.VISIBLE);
        confimVoice.setVisibility(View.VISIBLE);
        tvConfimVoiceTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and recorder are shared singletons, so playback, recording and ticks are
        // stopped explicitly when the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        // The recorder is stopped only when recordStatus says a recording is still in progress.
        if ("开始录制".equals(recordStatus)) {
            AudioRecorder.getInstance().stopRecord();
        }
        AudioPlayer.getInstance().stopPlay();
    }
}
