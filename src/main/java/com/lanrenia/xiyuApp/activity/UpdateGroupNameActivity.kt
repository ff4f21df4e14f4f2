/*
 * Lets the user rename a group. The group id and current name arrive as intent extras, and the
 * name prefills the edit field. Tapping the finish button sends the trimmed text through
 * OtherViewModel. The outcome comes back on the view model's error LiveData, and only an ErrorBean
 * of type "updateGroupNameSuc" returns the new name to the caller with result code 10 and closes
 * the screen.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class UpdateGroupNameActivity : BaseSimpleActivity() {
    private var viewModel:OtherViewModel?=null
    override fun getLayoutId(): Int = R.layout.activity_update_group_name

    private var groupName=""
    private var  groupId=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="修改群名称"
        groupId=intent?.getStringExtra("groupId")?:""
        groupName=intent?.getStringExtra("groupName")?:""
        viewModel=ViewModelProvider(this).get(OtherViewModel::class.java)
        // Every ErrorBean closes the loading dialog and shows its message, so on any other type
        // the screen stays open for another try.
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "updateGroupNameSuc") {
                   val intent =Intent()
                // The name sent back is whatever the field holds when success arrives, not a copy
                // taken when the button was tapped.
                val name=findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim()?.toString()?:""
                intent.putExtra("groupName",name)
                setResult(10,intent)
                finish()
            }
        })
        findViewById<EditText>(R.id.edtName)?.setText(groupName)
        findViewById<ShapeTextView>(R.id.finishBtn)?.setOnClickListener {
              // Empty or whitespace-only input is rejected here, before the loading dialog opens
              // or a request goes out.
              if(findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim()?.toString().isNullOrEmpty()){
                  ToastUtils.show("请输入群名称")
                  return@setOnClickListener
              }
            showLoading()
            viewModel?.upadteGroupName(groupId,findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim()?.toString()?:"")
        }
    }
}
