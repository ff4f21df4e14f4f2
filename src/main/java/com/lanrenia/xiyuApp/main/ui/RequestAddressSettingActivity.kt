/*
 * Lets a tester pick or type a server base address and save it. Four preset addresses appear as
 * tags in a flow layout, and tapping one copies it into the edit field. Save first shows a
 * confirmation dialog. Only onConfirm calls changeAddress, which stores the custom-address flag
 * and the address through MMKVUtils. It then shows a toast saying the app will restart and exits
 * the app two seconds later.
 */
package com.lanrenia.xiyuApp.main.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRequestAddressSettingBinding
import com.lanrenia.xiyuApp.main.model.RequestAddressViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.ArrayList

class RequestAddressSettingActivity :
    BaseActivity<RequestAddressViewModel, ActivityRequestAddressSettingBinding>(R.layout.activity_request_address_setting, 131) {

    /**
     * Preset addresses behind the tag adapter. The tag click position indexes directly into this
     * list.
     */
    private var mList: ArrayList<String> = ArrayList()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        binding.actionBar.setTitle("设置地址")
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        mList.add("http://192.168.0.222:8083/")
        mList.add("http://192.168.0.104:8082/")
        mList.add("https://admin.sample-host.example/prod-api/")
        mList.add("https://test.sample-host.example/test-api/")

        // Each tag inflates item_tag_text as a TextView and shows the address string.
        binding.tfl.adapter = object : TagAdapter<String>(mList) {
            override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                val mTextView = LayoutInflater.from(applicationContext)
                    .inflate(
                        R.layout.item_tag_text,
                        parent,
                        false
                    ) as TextView
                mTextView.text = data
                return mTextView
            }
        }
        // Limits the flow layout to one selected tag at a time.
        binding.tfl.maxSelectCount = 1
        binding.tfl.setOnTagClickListener { view, position, parent ->
            val s = mList[position]
            // A tap only fills the field, and the text stays editable. Nothing is stored until the
            // user saves and confirms.
            binding.etIp.setText(s)
            return@setOnTagClickListener false
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.btSave.setOnClickListener(NoMultiClickListener {
            // changeAddress runs only from onConfirm, so closing the dialog any other way leaves
            // the stored address unchanged.
            DialogHelper.showConfirmDialog(
                this@RequestAddressSettingActivity,
                "该功能为内测功能,请勿擅自使用",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        changeAddress()
                    }
                })
        })
    }

    fun changeAddress() {
        val address = binding.etIp.text.toString()
        // An empty field does nothing: no flag, no toast and no exit.
        if (!TextUtils.isEmpty(address)) {
            // Both the flag and the address are written before exitApp is scheduled.
            MMKVUtils.setUseCustomAddress(true)
            MMKVUtils.setCustomAddress(address)
            Toaster.show("app将重启以生效配置")
            // The 2000 ms delay posted on etIp leaves the toast on screen before exitApp runs.
            binding.etIp.postDelayed({
                AppActivityManager.INSTANCE.exitApp()
            }, 2000L)
        }
    }
}
