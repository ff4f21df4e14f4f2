/*
 * Holds UI state without issuing requests: a user stream and a lazily created error stream.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.UserInfoBean

class BaseLiveViewModel : ViewModel() {
    /**
     * Created eagerly and declared var, so callers may replace the instance; observers of the old
     * one then see nothing new.
     */
    var userLiveData = MutableLiveData<UserInfoBean>()
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData = MutableLiveData()
            }
            return _errorLiveData!!
        }
}
