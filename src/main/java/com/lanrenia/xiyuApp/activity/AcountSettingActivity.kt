/*
 * Lists the user's accounts from OtherViewModel as one row per entry and lets the user switch the
 * logged-in account by tapping a row. onCreate first reads the current real user id, wires the
 * error observer, empties the row container, shows loading and requests the list. Each
 * AccountListBean that arrives adds rows to llAcountLyaout. Tapping a row that is not the current
 * account clears the stored ids and phone, saves the tapped entry's tokens and id, and then calls
 * AppUtil.imLogin.
 */
package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AccountListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class AcountSettingActivity : BaseSimpleActivity() {
    /**
     * Each entry's id is checked against this value, both to mark the current row and to ignore
     * taps on it. It is an empty string when MMKV holds no real user id.
     */
    private var curLoginId: String = ""
    private var viewModel: OtherViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_acount_set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "账号管理"

        curLoginId = MMKVUtils.getRealUserId() ?: ""
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // Any request error hides the loading indicator and shows the error bean's result text as
        // a toast.
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> { errorBean ->
            dismissLoading()
            ToastUtils.show(errorBean.result)
        })

        findViewById<LinearLayoutCompat>(R.id.llAcountLyaout)?.removeAllViews()
        findViewById<ShapeConstraintLayout>(R.id.addAcountLayout)?.setOnClickListener {
            JumpUtils.startRegisterActivity(this)
        }

        // Loading is shown before the request, and both the success observer and the error
        // observer dismiss it.
        showLoading()
        viewModel?.accountList()
        // Observing after accountList() is started still gets the result, because LiveData gives
        // its latest value to a new observer once the activity is active.
        viewModel?.accountLiveData?.observe(this, Observer<AccountListBean> { bean ->
            dismissLoading()
            // A null dataList adds no rows, so only the add-account entry stays visible.
            bean.dataList?.forEach {
                val itemView = View.inflate(
                    this@AcountSettingActivity,
                    R.layout.item_current_login_user_layout,
                    null
                )

                itemView.findViewById<SimpleDraweeView>(R.id.mImgHead)
                    ?.setImageURI(Uri.parse(it.headImg ?: ""))
                itemView.findViewById<TextView>(R.id.tvName)?.text = it.nickname ?: ""
                itemView.findViewById<TextView>(R.id.tvInviteCode)?.text = "ID：${it.custNo ?: ""}"
                // An isex of "1" shows the male icon, and every other value, null included, shows
                // the female icon.
                itemView.findViewById<AppCompatImageView>(R.id.mImgSex)
                    ?.setImageResource(if (it.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                // mBgGirl appears only when irole is exactly "1".
                itemView.findViewById<View>(R.id.mBgGirl)
                    ?.setVisibility(if (it.irole == "1") View.VISIBLE else View.GONE)
                itemView.findViewById<View>(R.id.onLineStatus)
                    ?.setVisibility(if (curLoginId == it.id) View.VISIBLE else View.GONE)// 显示当前在线的账号

                itemView.findViewById<View>(R.id.tvInviteTime)
                    ?.setVisibility(if (curLoginId == it.id) View.VISIBLE else View.GONE)
                // The row keeps its bean as its tag, so the click handler reads the tapped entry
                // back from the view.
                itemView.setTag(it)
                findViewById<LinearLayoutCompat>(R.id.llAcountLyaout)?.addView(itemView)
                itemView.setOnClickListener {
                    val tagAccountBean = itemView.tag as AccountListBean.AccountBean
                    // Tapping the account that is already logged in does nothing.
                    if (curLoginId == tagAccountBean.id) {
                        return@setOnClickListener
                    }

                    // Old identity data is cleared from memory and from MMKV before the new values
                    // are saved. A null apptoken is saved as "".
                    Constant.userId = null
                    Constant.userPhone = null

                    MMKVUtils.clearUserId()
                    MMKVUtils.clearRealUserId()
                    MMKVUtils.clearUserPhone()

                    MMKVUtils.saveUserId(tagAccountBean.apptoken ?: "")
                    // rytoken and id are saved only when non-empty. If the entry has no id, the
                    // real user id stays cleared. If it has no rytoken, the TxUserSign value
                    // stored earlier is kept.
                    if (!tagAccountBean.rytoken.isNullOrEmpty()) {
                        MMKVUtils.saveTxUserSign(tagAccountBean.rytoken ?: "")
                    }
                    if (!tagAccountBean.id.isNullOrEmpty()) {
                        MMKVUtils.saveRealUserId(tagAccountBean.id ?: "")
                    }

                    // The IM login runs only after the new token and ids are saved to MMKV.
                    AppUtil.imLogin(this)

                }
            }
        })

    }
}
