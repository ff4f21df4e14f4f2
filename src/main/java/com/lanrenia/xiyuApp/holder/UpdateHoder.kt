/*
 * Shows an update prompt for a new app version and, once the user agrees, downloads the APK with
 * OkGo while a progress dialog tracks it. Flow: show() builds the prompt, the agree button asks
 * for storage permission, and startDownLoadApp() then starts a tagged download. Download events go
 * through a main-looper Handler, which moves the progress bar and, on completion, checks install
 * permission before calling callBack. When the version type is "1", neither dialog can be
 * dismissed by the user, and a failed download brings the prompt back.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.VersionBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import java.io.File

class UpdateHoder(private val activity: Activity?){

    private var dialog: AlertDialog? = null

    private var downLoadDialog: AlertDialog? = null

    private var bottomProgress: ProgressBar? = null

    /**
     * Total size from the latest progress event; the handler divides by it to turn received bytes
     * into a percentage.
     */
    private var fileLength:Long = 0

    var callBack:OnConfimCallBack? = null
    /**
     * The JvmName rename keeps this explicit setter from clashing with the property's generated
     * setter of the same JVM signature, so Java callers see setCallBackFun.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }

    /**
     * Reassigned on every download start, so after completion it names the file of the most recent
     * download.
     */
    var saveApkFile:File? = null
    @JvmName("getSaveApkFileFun") fun getSaveApkFile(): File? = saveApkFile

    fun show(version: VersionBean.Version){
        if (activity == null || activity.isFinishing || activity.isDestroyed){
            return
        }
        // The prompt is inflated only once per holder, and later calls just show it again. Its
        // agree listener therefore keeps the version passed on the first call.
        if (dialog == null){
            val inflate = View.inflate(activity, R.layout.update_dialog_layout, null)
            val rootView = inflate.findViewById<View>(R.id.rootView)
            val tvAgree = inflate.findViewById<View>(R.id.tvAgree)
            tvAgree?.setOnClickListener {
                dialog?.dismiss()
                // The prompt is dismissed before the permission request, and the download starts
                // only from the request's callback.
                XXPermissions.with(activity!!).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request { _, _ ->
                        startDownLoadApp(version)
                    }

            }
            val tvNotAgree = inflate.findViewById<View>(R.id.tvNotAgree)
            tvNotAgree?.setOnClickListener {
                dialog?.dismiss()
            }
            val tvUpdateContent = inflate.findViewById<TextView>(R.id.tvUpdateContent)
            tvUpdateContent?.text = version.content
            dialog = LiXInCenterDialog(activity, inflate).createAndShowDialog()
            // Type "1" hides the decline button and blocks back press and outside touch, so
            // agreeing is the only way out.
            if (version.type == "1"){
                tvNotAgree?.visibility = View.GONE
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            }else{
                tvNotAgree?.visibility = View.VISIBLE
                dialog?.setCanceledOnTouchOutside(true)
                dialog?.setCancelable(true)
            }
        }else{
            dialog?.show()
        }
    }

    private fun startDownLoadApp(version: VersionBean.Version){
        if (activity == null || activity.isFinishing || activity.isDestroyed){
            return
        }
        // As with the prompt, the progress dialog and its cancel button are built once and reused.
        if (downLoadDialog == null){
            val inflate = View.inflate(activity, R.layout.dialog_down_load_progress_layout, null)
            bottomProgress = inflate.findViewById(R.id.bottom_progress)
            inflate.findViewById<View>(R.id.rl_cancle_down_load_layout)?.setOnClickListener {
                // Cancels the request through the same tag set on the download below, then closes
                // the dialog.
                OkGo.getInstance().cancelTag("startDownLoadApp")
                downLoadDialog?.dismiss()
            }
            downLoadDialog = LiXInCenterDialog(activity, inflate).createAndShowDialog()
            if (version.type == "1"){
                downLoadDialog?.setCanceledOnTouchOutside(false)
                downLoadDialog?.setCancelable(false)
                inflate.findViewById<View>(R.id.rl_cancle_down_load_layout)?.visibility = View.GONE
            }else{
                downLoadDialog?.setCanceledOnTouchOutside(true)
                downLoadDialog?.setCancelable(true)
                inflate.findViewById<View>(R.id.rl_cancle_down_load_layout)?.visibility = View.VISIBLE
            }
        }else{
            downLoadDialog?.show()
        }
        // The file name includes the version, so each version saves to its own APK name.
        saveApkFile = File("sdcard/download/pandaapp" + version.version + ".apk")
        OkGo.get<File>(version.url).tag("startDownLoadApp")
            .execute(object : FileCallback(saveApkFile?.name) {
                override fun onSuccess(response: Response<File>?) {
                    downLoadApkHandler.sendMessage(downLoadApkHandler.obtainMessage(1))
                }

                // The progress dialog is closed first. The toast is skipped if the activity has
                // gone away by now.
                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    downLoadDialog?.dismiss()
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
                    // For type "1" the prompt is shown again, because the user has no other way to
                    // retry.
                    if (version.type == "1") {
                        dialog?.show()
                    }
                }

                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    fileLength = progress.totalSize
                   // Progress is sent to the handler as a message whose obj is the byte count as a
                   // Long.
                   downLoadApkHandler.sendMessage(downLoadApkHandler.obtainMessage(0, progress.currentSize))
                    AppUtil.debug("文件下载进度", "${progress.currentSize} ${progress.totalSize}")
                }
            })
    }
    interface OnConfimCallBack{
        fun onClickConfim(url:String)
    }

    /**
     * Bound to the main looper, so dialog and progress bar changes always run on the UI thread.
     */
    private val downLoadApkHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val bytes = msg.obj as Long
                    // Multiplying before dividing keeps the precision, e.g. 512 bytes of 2048
                    // gives 512*100/2048 = 25.
                    val progress = (bytes * 100 / fileLength).toInt()
                    bottomProgress?.setProgress(progress)
                }
                // Message 1 means success. The callback receives an empty string, so it has to
                // find the file through getSaveApkFile().
                1 -> {
                    //要在下载完成之后再取消进度提示
                    downLoadDialog?.dismiss()
                    AppUtil.debug("下载完成","文件路径：${saveApkFile?.path}" + " " + "${saveApkFile?.length()}")
                    if (Build.VERSION.SDK_INT >= 26) {
                        // From API 26 the app needs the user's permission to install packages, and
                        // a null activity counts as not allowed.
                        val canRequestInstalls = activity?.packageManager?.canRequestPackageInstalls()?:false
                        if(canRequestInstalls){
                            callBack?.onClickConfim("")
                        }else{
                            Toast.makeText(activity, "请允许安装应用", Toast.LENGTH_SHORT).show()
                            startInstallPermissionSettingActivity()
                        }
                    } else {
                       callBack?.onClickConfim("")
                    }
                }
                else -> { }
            }
        }

        private fun startInstallPermissionSettingActivity() {
            // Opens this app's "install unknown apps" settings page with request code 1, so the
            // activity can react in onActivityResult.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity?.packageName))
            activity?.startActivityForResult(intent, 1)
        }
    }

}
