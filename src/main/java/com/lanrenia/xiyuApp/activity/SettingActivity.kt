/*
 * Runs the settings screen: a list of rows that open other screens or agreement web pages, plus
 * WeChat binding, a personalisation switch, a cache label and logout. onCreate attaches observers
 * to OtherViewModel's LiveData and click listeners to the rows. onResume requests the user info
 * over HTTP and the setting data through the view model, so the observers fill realBena and
 * userBean again each time the screen returns to the front. onClick picks its action by view id.
 * The WeChat and real-name rows read realBena and userBean, which stay null until those responses
 * arrive. Logout goes through a confirm dialog and the IM logout before local identity is cleared.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.RealDataResponse
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.ldj.fragment.NobilityFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import okhttp3.Request
import okhttp3.Response

class SettingActivity : BaseSimpleActivity(), View.OnClickListener {


    private var viewModel: OtherViewModel? = null;
    /**
     * Latest setting data from realLiveData. The WeChat row reads its isBandWx to choose between
     * unbinding and binding; while it is null, a tap takes the binding branch.
     */
    private var realBena: RealDataResponse.RealDataBean? = null
    /**
     * Set only by a successful getUserInfo response. The real-name row treats null, before the
     * first response, the same as not verified.
     */
    private var userBean: L_ResultBean? = null

    private var openid: String = "";
    /**
     * Written into the wxNum label when the view model reports a "bindSus" result.
     */
    private var wxName: String = "";
    private var wxAvatar: String = "";
    /**
     * Handler on the main looper, so handleMessage can show the loading view; any message it
     * receives sends the current openid and wxName to bindWX.
     */
    private val wxLoginHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            showLoading();
            viewModel?.bindWX(openid, wxName);
        }
    };
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "设置";
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java);
        // The version string gets a "v" prefix, so a version of 1.2.0 shows as "v1.2.0".
        findViewById<TextView>(R.id.versionName)?.text = "v" + AppUtil.getVersion(this);
        // This LiveData carries success messages as well as errors. Every emission dismisses the
        // loading view and toasts result. The type field tells a finished bind from a finished
        // unbind, and only those two cases change the WeChat label.
        viewModel?.getErrorLiveData()?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result);
            if (it.type == "bindSus") {
                findViewById<TextView>(R.id.wxNum)?.text = wxName;
            } else if (it.type == "unBindSus") {
                findViewById<TextView>(R.id.wxNum)?.text = "未绑定";
            }
        })
        viewModel?.realLiveData?.observe(this, {
            if (it != null) {
                realBena = it.data;
                // A null or empty nickname shows "未绑定" (not bound); otherwise the nickname is
                // shown.
                findViewById<TextView>(R.id.wxNum)?.text = if(it.data?.wxNick.isNullOrEmpty()) "未绑定" else it.data?.wxNick;
                // The switch is checked only when isGxh is exactly "1"; null or any other value
                // leaves it unchecked.
                findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked = it?.data?.isGxh == "1";
            }
        });
        //青少年模式
        findViewById<ConstraintLayout>(R.id.item22Layout)?.setOnClickListener {
            JumpUtils.startQSNActivity(this);
        }
        //账号设置
        findViewById<ConstraintLayout>(R.id.item1Layout).setOnClickListener(this);
        //账号安全
        findViewById<ConstraintLayout>(R.id.item20Layout).setOnClickListener(this);
        //绑定微信
        findViewById<ConstraintLayout>(R.id.item2Layout).setOnClickListener(this);
        //隐私设置
        findViewById<ConstraintLayout>(R.id.item3Layout).setOnClickListener(this);
        //实名认证
        findViewById<ConstraintLayout>(R.id.item4Layout).setOnClickListener(this);
        //常见问题
        findViewById<ConstraintLayout>(R.id.item5Layout).setOnClickListener(this);
        //黑名单
        findViewById<ConstraintLayout>(R.id.item6Layout).setOnClickListener(this);
        //清除缓存
        findViewById<ConstraintLayout>(R.id.item8Layout).setOnClickListener(this);
        //账号注销
        findViewById<ConstraintLayout>(R.id.item9Layout).setOnClickListener(this);
        //版本更新
        findViewById<ConstraintLayout>(R.id.item10Layout).setOnClickListener(this);
        //主播入驻协议
        findViewById<ConstraintLayout>(R.id.item11Layout).setOnClickListener(this);
        //用户协议
        findViewById<ConstraintLayout>(R.id.item12Layout).setOnClickListener(this);
        //隐私政策
        findViewById<ConstraintLayout>(R.id.item13Layout).setOnClickListener(this);
        //关于我们
        findViewById<ConstraintLayout>(R.id.item14Layout).setOnClickListener(this);
        //加入公会
        findViewById<ConstraintLayout>(R.id.item15Layout).setOnClickListener(this);
        //贵族中心
        findViewById<ConstraintLayout>(R.id.item16Layout).setOnClickListener(this);
        //退出登录
        findViewById<ShapeTextView>(R.id.createBtn).setOnClickListener(this);
        // A click listener, not a checked-change listener, so setting isChecked from the observer
        // does not call satrtGXH; only a user tap does.
        findViewById<SwitchCompat>(R.id.lockSwitch).setOnClickListener(this);




    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            //账号设置
            R.id.item1Layout -> {
                JumpUtils.startAcountSettingActivity(this);
            }
            //账号安全
            R.id.item20Layout -> {
                JumpUtils.startAcountSafeActivity(this);
            }
            //绑定微信
            R.id.item2Layout -> {
                // When the flag is "1" the binding is removed; the outcome comes back through the
                // error LiveData with type "unBindSus", which resets the label.
                if (realBena?.isBandWx == "1") {
                    showLoading();
                    viewModel?.unBindWX();
                } else {
                    getWxInfo();
                }
            }
            //隐私设置
            R.id.item3Layout -> {
                JumpUtils.startPrivacyActivity(this);
            }
            //实名认证
            R.id.item4Layout -> {
                // Before getUserInfo has returned, userBean is null, so the tap opens the first
                // verification step.
                if (userBean?.result?.isReal == "1") {
                    ToastUtils.show("已实名认证");
                } else {
                    JumpUtils.startRealIdStep1Activity(this);

                }
            }
            //常见问题
            R.id.item5Layout -> {
                JumpUtils.startCommanQuestionActivity(this);
            }
            //黑名单
            R.id.item6Layout -> {
                JumpUtils.startBlackListActivity(this);
            }
            //清除缓存
            R.id.item8Layout -> {
                // Only the label changes here: the loading view stays for 1500 ms, then it is
                // dismissed and cacheNum shows "0M".
                showLoading();
                // postDelayed on the row view runs the Runnable on the main thread, so it can
                // touch views directly.
                findViewById<ConstraintLayout>(R.id.item8Layout)?.postDelayed(Runnable {
                    dismissLoading();
                    findViewById<TextView>(R.id.cacheNum)?.text = "0M";
                }, 1500);
            }
            //账号注销
            R.id.item9Layout -> {
                JumpUtils.startDestyoryAcountActivity(this);
            }
            //版本更新
            R.id.item10Layout -> {
                // Shows the "already latest" toast; no request is made.
                ToastUtils.show("已经是最新版本");
            }
            //主播入驻协议
            R.id.item11Layout -> {
                // The three agreement pages share one path and differ only in the id query value:
                // 3 here, 1 for the user agreement, 2 for the privacy policy.
                JumpUtils.startH5Activity(
                    this,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=3",
                    "主播入驻协议"
                );

            }
            //用户协议
            R.id.item12Layout -> {
                JumpUtils.startH5Activity(
                    this,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1",
                    "用户协议"
                );
            }
            //隐私政策
            R.id.item13Layout -> {
                JumpUtils.startH5Activity(
                    this,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2",
                    "隐私政策"
                );

            }
            //关于我们
            R.id.item14Layout -> {
                JumpUtils.startAboutUsActivity(this);

            }
            //加入公会
            R.id.item15Layout -> {
                JumpUtils.startJoinGhActivity(this);
            }
            //贵族中心
            R.id.item16Layout -> {
                //跳转贵族中心
                ActivitySwitcher.startFragment(this, NobilityFra::class.java);

            }
            //退出登录
            R.id.createBtn -> {

                // The callback gets isConfim; only a confirmed dialog starts the logout.
                var holder =
                    CommanConfimHolder(this, "退出登录", "确定退出登录吗？");
                holder.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            // onError and onSuccess run the same local cleanup, so the user is
                            // logged out of the app even when the IM logout fails.
                            V2TIMManager.getInstance().logout(object : V2TIMCallback{
                                override fun onError(code: Int, desc: String) {
                                    exitLive();
                                    // Clears the in-memory ids and the stored MMKV values, so a
                                    // later launch finds no logged-in user.
                                    Constant.userId = null;
                                    Constant.userPhone = null;
                                    MMKVUtils.clearUserId();
                                    MMKVUtils.clearRealUserId();
                                    MMKVUtils.clearUserPhone();
                                    // Opens the login screen first, then finishes every tracked
                                    // activity that is not a LoginCodeActivity, which includes
                                    // this one when it is in AppUtil.activityList.
                                    JumpUtils.startLoginCodeActivity(this@SettingActivity);
                                    for (it in AppUtil.activityList) {
                                        if (it !is LoginCodeActivity) {
                                            it.finish();
                                        }
                                    }
                                }

                                override fun onSuccess() {
                                    exitLive();
                                    Constant.userId = null;
                                    Constant.userPhone = null;
                                    MMKVUtils.clearUserId();
                                    MMKVUtils.clearRealUserId();
                                    MMKVUtils.clearUserPhone();
                                    JumpUtils.startLoginCodeActivity(this@SettingActivity);
                                    for (it in AppUtil.activityList) {
                                        if (it !is LoginCodeActivity) {
                                            it.finish();
                                        }
                                    }
                                }

                            });

                        }

                    }

                });
                holder.show();


            }

            R.id.lockSwitch -> {
                // The switch has already flipped on screen when this runs; the view model sends
                // the change.
                viewModel?.satrtGXH();
            }
        }
    }

    private fun getSettingInformation() {
        // The result comes back through realLiveData, which updates realBena, the WeChat label and
        // the switch.
        viewModel?.getSettingInformation();
    }

    //获取用户信息
    private fun getUserInfo() {
        // The request is posted with an empty parameter map.
        var params = HashMap<String, Any?>();
        OkHttpHelper.getInstance().post_json(this, BaseUrl.BASE_ADDRESS + "/getUserInfo", params,
            object : BaseCallback<L_ResultBean>() {
                override fun onBeforeRequest(request: Request?) {
                }

                // Failures are ignored, so userBean keeps its previous value.
                override fun onFailure(request: Request?, e: java.lang.Exception?) {
                }

                // Stores the result for the real-name row, then loads headImg into userIcon with
                // animation off and ic_logo1 as the placeholder and error image.
                override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                    userBean = resultBean;
                    Glide.with(this@SettingActivity)
                        .load(resultBean!!.result.headImg)
                        .apply(
                            RequestOptions()
                                .dontAnimate()
                                .error(R.mipmap.ic_logo1)
                                .placeholder(R.mipmap.ic_logo1)
                        )
                        .into(findViewById<RoundedImageView>(R.id.userIcon));
                }

                override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                }

                override fun onResponse(response: Response?) {
                }

            });
    }
    private fun getWxInfo() {
    }

    /**
     * Both requests run on every resume, so changes made on screens opened from here show after
     * returning.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo();
        getSettingInformation();
    }

}
