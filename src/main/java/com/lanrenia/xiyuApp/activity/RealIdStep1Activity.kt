/*
 * First step of real ID verification: the user types a name and an ID number, and startBtn hands
 * both to JumpUtils.startRealIdStep2Activity. The screen also observes OtherViewModel's error
 * LiveData. Each event hides the loading indicator and shows its message. The screen closes only
 * when the event type is "realSus".
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class RealIdStep1Activity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_realid_step1
    }
    override fun showOrHideTitleLayout(): Boolean {
        return true
    }
    override fun transparentStatus(): Boolean {
        return true
    }

    private var viewModel: OtherViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        getToolbarTitle()?.text = "实名认证"

        if (viewModel == null) {
            // A ViewModelProvider scoped to this activity returns the same OtherViewModel instance
            // across configuration changes.
            viewModel = ViewModelProvider(this).get(
                OtherViewModel::class.java)
        }
        // Using this activity as the lifecycle owner stops delivery once it is destroyed.
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            ToastUtils.show(it.result)
            // Any other type only shows the toast and leaves the user on this screen.
            if(it.type == "realSus")
                finish()
        })

        //下一步
        findViewById<ShapeTextView>(R.id.startBtn)?.setOnClickListener {
            // Text is trimmed before toString, and a missing field gives an empty string. Nothing
            // here stops empty values from reaching step 2.
            val name = findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString() ?: ""
            val idNum = findViewById<EditText>(R.id.edtIdNum)?.text?.trim()?.toString() ?: ""
            JumpUtils.startRealIdStep2Activity(this,name,idNum)
        }

    }
}
