/*
 * Offers an app update, downloads the APK and installs it. Version data comes either as a JSON
 * "data" extra parsed into VersionBean, or, when that is missing, from the view model, whose
 * LiveData is observed in initEvent. Both paths lead to the update dialog: cancelling closes the
 * screen, and confirming starts a download shown in a non-cancelable progress dialog, then
 * installs. On Android 8.0+ without unknown-sources permission, the user is sent to settings with
 * request code 10086. onActivityResult then retries the install from the fixed "ScApp.apk" path.
 */
package com.lanrenia.xiyuApp.main.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.impl.OnDownLoadListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUpdateVersionBinding
import com.lanrenia.xiyuApp.main.model.UpdateVersionViewModel

class UpdateVersionActivity : BaseActivity<UpdateVersionViewModel, ActivityUpdateVersionBinding>(
    R.layout.activity_update_version, 163
) {
    /**
     * Set by initData or the observer, and read later by the dialog's confirm callback.
     */
    var versionBean: VersionBean? = null
    /**
     * Kept so startDownLoadApp can dismiss the update dialog before the progress dialog appears.
     */
    var mCheckVersionDialog: AlertDialog? = null

    override fun initData() {
        super.initData()
        val data = intent.getStringExtra("data")
        // An empty string is treated the same as a missing extra.
        if (data.isNullOrEmpty()) {
            mViewModel.getCheckVersion()
        } else {
            versionBean = GsonUtil.toObject(data, VersionBean::class.java)
            showVersionDialog()
        }
    }

    private fun showVersionDialog() {
        mCheckVersionDialog = DialogHelper.showUpdateVersion(this, versionBean, object : OnDialogActionListener {
            override fun onConfirm() {
                startDownLoadApp(versionBean)
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Opened without version data: the checked version is offered when it is newer and has a
        // download url, as the screens that open this one require; otherwise the screen closes.
        mViewModel.checkVersionLiveData.observe(this) {
            versionBean = it.data
            // A null or non-numeric number falls back to 1. For example, installed 5 against "abc"
            // gives 5 < 1, which is false, so the screen closes. Installed 5 against "6" counts as
            // newer.
            val newer = AppUtil.getVersionCode(this) < (versionBean?.number?.toIntOrNull() ?: 1)
            if (newer && !versionBean?.url.isNullOrEmpty()) {
                showVersionDialog()
            } else {
                finish()
            }
        }
    }


    private fun startDownLoadApp(versionBean: VersionBean?) {
        mCheckVersionDialog?.dismiss()
        val dialogVersionBuilder = AlertDialog.Builder(this)
        // The dialog is created before the download starts so the callbacks can refer to it. It is
        // only shown at the end, which is why the callbacks check isShowing.
        val downAPPDialog = dialogVersionBuilder.create()
        downAPPDialog.setCanceledOnTouchOutside(false)
        downAPPDialog.setCancelable(false)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_down_load_progress_layout, null, false)
        val bottomProgress = view.findViewById<ProgressBar>(R.id.bottom_progress)
        // The file name must match the path rebuilt in onActivityResult. A missing url is passed
        // on as an empty string.
        FileUtils.downLoadApk(this, versionBean?.url ?: "", "ScApp.apk", "apk", object : OnDownLoadListener {
            override fun onSuccess(downPath: String) {
                if (!this@UpdateVersionActivity.isFinishing && downAPPDialog.isShowing) {
                    downAPPDialog.dismiss()
                }
                installApk(this@UpdateVersionActivity, downPath ?: "")
            }

            // On failure the message is shown and the screen stays open.
            override fun onError(msg: String) {
                Toaster.show(msg)
                if (!this@UpdateVersionActivity.isFinishing && downAPPDialog.isShowing) {
                    downAPPDialog.dismiss()
                }
            }

            override fun onProgress(value: Int) {
                bottomProgress?.progress = value
            }
        })
        downAPPDialog.setView(view)
        downAPPDialog.show()
        DialogHelper.setBg(this, downAPPDialog, 0.7)
    }

    private fun installApk(mContext: Context, downloadApkPath: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判读版本否8.0
            //先获取是否有安装未知来源应用的权限
            val hasInstallPermission = packageManager.canRequestPackageInstalls()
            // Without permission, the prompt is shown and the method returns early. The screen
            // stays open until the settings result arrives.
            if (!hasInstallPermission) {
                DialogHelper.showConfirmDialog(
                    mContext, "安装应用需要打开安装未知来源应用权限，请去设置中开启权限？",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            val packageUri = Uri.parse("package:$packageName")
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                            // The same request code is matched in onActivityResult.
                            startActivityForResult(intent, 10086)
                        }
                    })
                return
            }
            LogUtil.d("测试", "8.0手机已经拥有安装未知来源应用的权限，直接安装！$downloadApkPath")
            AppUtil.installApk(mContext, downloadApkPath)
            // The screen is closed only on this 8.0+ path. The pre-8.0 branch below leaves it
            // open.
            finish()
        } else {
            AppUtil.installApk(mContext, downloadApkPath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10086) {
            LogUtil.d("测试", "设置了安装未知应用后的回调。。。")
            // The install is retried whatever resultCode is. If the permission is still off,
            // installApk shows the prompt again.
            installApk(this@UpdateVersionActivity, "${FileUtils.getApkPath(this@UpdateVersionActivity)}ScApp.apk")
            // The screen closes only when the install could proceed: either the device is below
            // 8.0 or the permission is now granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) {
                finish()
            }
        }
    }
}
