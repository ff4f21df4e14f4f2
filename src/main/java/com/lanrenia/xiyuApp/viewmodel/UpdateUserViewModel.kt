/*
 * Holds lazily created LiveData for user info and for errors. When cleared, it cancels OkGo
 * requests tagged with this instance and drops both holders.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.UserInfoBean

/**
 * 说明：更新用户信息
 */
class UpdateUserViewModel : ViewModel() {
    private var liveData: MutableLiveData<UserInfoBean>? = null
    private var errorLiveData: MutableLiveData<ErrorBean>? = null

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        // Because the holders are nulled, a getter called afterwards builds a new MutableLiveData
        // that earlier observers are not attached to.
        liveData = null
        errorLiveData = null
    }

    fun getLiveData(): MutableLiveData<UserInfoBean> {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        return liveData!!
    }

    fun getErrorLiveData(): MutableLiveData<ErrorBean> {
        if (errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        return errorLiveData!!
    }


}
