/*
 * Shows the app's privacy settings as four rows, each reporting whether a runtime permission is
 * granted and each opening the system app-details screen where the user can change it. Status
 * labels are refreshed in onResume, so after returning from the settings screen the rows reflect
 * any change made there.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.AppUtil

/**
 * @ClassName PrivacyActivity
 * @Description 隐私设置
 */
class PrivacyActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "隐私设置"
        findViewById<ConstraintLayout>(R.id.item1Layout)?.setOnClickListener {
            startSysPage()
        }
        findViewById<ConstraintLayout>(R.id.item2Layout)?.setOnClickListener {
            startSysPage()
        }
        findViewById<ConstraintLayout>(R.id.item3Layout)?.setOnClickListener {
            startSysPage()
        }
        findViewById<ConstraintLayout>(R.id.item4Layout)?.setOnClickListener {
            startSysPage()
        }
    }

    override fun onResume() {
        super.onResume()
        val camera = XXPermissions.isGranted(this, Permission.CAMERA)
        // Rows map as tvStatus1 phone state, tvStatus2 external storage read, tvStatus3 audio
        // recording and tvStatus4 camera. A granted permission shows 已开启, otherwise 去设置.
        findViewById<TextView>(R.id.tvStatus4)?.text = if (camera) "已开启" else "去设置"
        val p1 = XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)
        findViewById<TextView>(R.id.tvStatus1)?.text = if (p1) "已开启" else "去设置"
        val read = XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE)
        findViewById<TextView>(R.id.tvStatus2)?.text = if (read) "已开启" else "去设置"
        val record = XXPermissions.isGranted(this, Permission.RECORD_AUDIO)
        findViewById<TextView>(R.id.tvStatus3)?.text = if (record) "已开启" else "去设置"
        AppUtil.debug("权限", "-->$camera $p1 $read $record")
    }

    private fun startSysPage() {
        // The package name is written literally, so the settings screen opened is always the one
        // for that package id.
        val uri: Uri = Uri.parse("package:com.lanrenia.xiyuApp")
        //这里用ACTION_APPLICATION_DETAILS_SETTINGS，进入的是应用信息界面
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        startActivity(intent)
    }

}
