/*
 * Holds lazily created LiveData for user info and errors but issues no requests itself; onCleared
 * still cancels any OkGo request tagged with this instance and drops both fields.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.UserInfoBean

class UserAboutUsViewModel : ViewModel() {

    private var _liveData: MutableLiveData<UserInfoBean>? = null
    val liveData: MutableLiveData<UserInfoBean>
        get() {
            if (_liveData == null) {
                _liveData = MutableLiveData<UserInfoBean>()
            }
            return _liveData!!
        }
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData = MutableLiveData<ErrorBean>()
            }
            return _errorLiveData!!
        }


    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        // After this, reading a getter creates a new, unobserved LiveData rather than failing.
        _liveData = null
        _errorLiveData = null
    }
}
