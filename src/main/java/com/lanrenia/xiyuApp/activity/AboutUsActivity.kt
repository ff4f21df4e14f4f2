/*
 * Shows the installed version and two agreement links, and runs the check-for-update flow. Tapping
 * the update row shows loading and calls checkVersion on the view model. The observer registered
 * in onCreate compares the server's number with the local version code and opens an UpdateHoder
 * dialog. Confirming that dialog calls installApk. installApk checks the saved APK's package name
 * and signatures against the running app before it starts the system installer. onActivityResult
 * retries the install for request code 1.
 */
package com.lanrenia.xiyuApp.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.UpdateHoder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.UpateViewModel
import com.zhy.base.fileprovider.FileProvider7
import java.io.File

class AboutUsActivity : BaseSimpleActivity() {

    /** 更新版本dialog */
    private var updateHoder: UpdateHoder? = null

    /** 软件APk存放位置 */
    private var fileUri: Uri? = null

    private var viewModel: UpateViewModel? = null

    override fun getLayoutId(): Int= R.layout.activity_about_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "关于我们"
        //显示版本号
        findViewById<TextView>(R.id.versionName)?.text = "v${AppUtil.getVersion(this)}"

        findViewById<ConstraintLayout>(R.id.item12Layout)?.setOnClickListener {
            JumpUtils.startH5Activity(this, "${BaseUrl.BASE_ADDRESS}/display/appAgreement?id=1", "用户协议")
        }

        //隐私政策
        findViewById<ConstraintLayout>(R.id.item13Layout)?.setOnClickListener {
            JumpUtils.startH5Activity(this, "${BaseUrl.BASE_ADDRESS}/display/appAgreement?id=2", "隐私政策")
        }
        viewModel = ViewModelProvider(this).get(UpateViewModel::class.java)
        // The observer is registered once and handles every emission. It always dismisses the
        // loading indicator first, and it ignores an emission whose result is null.
        viewModel?.getLiveData()?.observe(this, Observer {
            dismissLoading()
            if(null != it.result){
                try {
                    val versionCode = AppUtil.getVersionCode(this)
                    // A null number is treated as "1". If the installed code is 5 and the server
                    // sends "6" with a non-empty url, the dialog opens. If it sends "5", the
                    // "already latest" toast shows. A non-numeric number makes parseInt throw, and
                    // the catch below only logs it, so the user sees nothing.
                    if(versionCode < Integer.parseInt(it.result?.number?: "1") && !it.result?.url.isNullOrEmpty()){
                        // The dialog is created lazily and reused on later checks. Its callback
                        // ignores the url argument, because installApk reads the file that the
                        // holder saved.
                        if(updateHoder == null){
                            updateHoder = UpdateHoder(this)
                            updateHoder?.setCallBack(object : UpdateHoder.OnConfimCallBack{
                                override fun onClickConfim(url: String) {
                                    installApk()
                                }
                            })
                        }
                        updateHoder?.show(it.result!!)
                    }else{
                        AppUtil.debug("VERSION", "已经是最新版本了")
                        ToastUtils.show("已经是最新版本了")
                    }
                }catch (e:Exception){
                    AppUtil.debug("版本解析异常", e.toString())
                }
            }
        })
        //检查更新
        findViewById<ConstraintLayout>(R.id.item10Layout)?.setOnClickListener {
            showLoading()
            viewModel?.checkVersion()
        }

    }

    /*安装apk*/
    fun installApk() {
        try {
            // The signature check runs before any intent is built. A null or missing file fails
            // it.
            if (!isApkFromSameSigner(updateHoder?.getSaveApkFile())) {
                ToastUtils.show("安装包校验失败")
                return
            }
            //安装页面
            val intent = Intent()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                fileUri = FileProvider7.getUriForFile(this, updateHoder?.getSaveApkFile())
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                fileUri = Uri.fromFile(updateHoder?.getSaveApkFile())
            }
            // NEW_TASK lets the installer run as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            startActivity(intent)
        } catch (e: Exception) {
            AppUtil.debug("安装apk异常", e.toString())
        }
    }

    /*校验安装包与当前应用包名及签名一致*/
    private fun isApkFromSameSigner(apk: File?): Boolean {
        // This rejects a missing file, an archive that the package manager cannot parse, and an
        // archive whose package name differs from this app's.
        if (apk == null || !apk.exists()) return false
        @Suppress("DEPRECATION")
        val archive = packageManager.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES)
            ?: return false
        if (archive.packageName != packageName) return false
        @Suppress("DEPRECATION")
        val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val archiveSigs = archive.signatures ?: return false
        @Suppress("DEPRECATION")
        val installedSigs = installed.signatures ?: return false
        // An archive with no signatures fails, even if the installed app also reports none.
        if (archiveSigs.isEmpty()) return false
        // The signatures are compared as sets of char strings, so order and duplicates do not
        // matter. Archive {A} against installed {A} passes. {A,B} against {A} fails.
        return archiveSigs.map { it.toCharsString() }.toSet() == installedSigs.map { it.toCharsString() }.toSet()
    }

    //未知来源安装授权结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == 1) installApk()
        }else{
            if (requestCode == 1 ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val haveInstallPermission = packageManager.canRequestPackageInstalls()
                    if (!haveInstallPermission) {
                        Toast.makeText(this, "没有赋予 未知来源安装权限", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

        }

    }
}
