/*
 * Shows the current user's invite details from the "mUserResult" parcelable extra: shareNo as text
 * and a QR image built from shareCode, with the invite row opening the list of invited users.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils

class InviteCodeActivity :BaseSimpleActivity(){
    private var mUserResult: UserInfoBean.UserResult?=null

    override fun getLayoutId(): Int {
       return  R.layout.activity_invite_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves this null, so the text and the QR source fall back to empty
        // strings.
        mUserResult =intent?.getParcelableExtra("mUserResult")
        getToolbarTitle()?.text = "邀请用户"
        findViewById<LinearLayoutCompat>(R.id.myInviteLayout)?.setOnClickListener {
            JumpUtils.startInviteListActivity(this)
        }
        findViewById<TextView>(R.id.tvInviteCode)?.text = mUserResult?.shareNo ?: ""
        val shareCode = mUserResult?.shareCode ?: ""
        val createQRImage = AppUtil.createQRImage(shareCode)
        // The image is set only when createQRImage returns a bitmap.
        createQRImage?.let {
            findViewById<AppCompatImageView>(R.id.inviteCode)?.setImageBitmap(createQRImage)
        }
    }

}
