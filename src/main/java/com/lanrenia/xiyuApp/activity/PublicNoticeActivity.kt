/*
 * Lets the user write and publish a guild notice for the guild id passed in as guidId. The publish
 * button checks the trimmed text, shows a loading state and calls publicGhNotice. The outcome
 * arrives through the view model's error LiveData, which shows a toast and finishes the screen
 * only when its type is publicNoticeSuc. A text watcher keeps a character counter out of 150 up to
 * date.
 */
package com.lanrenia.xiyuApp.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * @ClassName PublicNoticeActivity
 * @Description 发布公告
 */
class PublicNoticeActivity : BaseSimpleActivity() {
    private var guidId = ""
    private lateinit var viewModel: OtherViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_public_notice
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guidId = intent?.getStringExtra("guidId") ?: ""
        getToolbarTitle()?.text = "发布公告"
        // This listener reads viewModel only when clicked, and by then the assignment below has
        // run.
        findViewById<ShapeTextView>(R.id.publicBtn)?.setOnClickListener {
            if (findViewById<EditText>(R.id.edtSign)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入公告内容")
                return@setOnClickListener
            }
            showLoading()
            viewModel?.publicGhNotice(guidId, findViewById<EditText>(R.id.edtSign)?.text?.trim()?.toString() ?: "")
        }
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
            // Success is also reported on the error channel, so the type tag is the only thing
            // that tells it apart from a failure.
            if (it.type == "publicNoticeSuc"){
                finish()
            }
        })
        findViewById<EditText>(R.id.edtSign)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: "  hi "
                // shows 2/150.
                findViewById<TextView>(R.id.tvCount)?.text =
                    "${findViewById<EditText>(R.id.edtSign)?.text?.trim()?.toString()?.length ?: 0}/150"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
