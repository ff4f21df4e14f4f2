/*
 * Process-wide holder of one Int LiveData: updateData sets it on the main thread, while
 * updateDataFromBackground posts it from any thread.
 */
package com.lanrenia.baselib.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object GlobalDataManager {
    private val _sharedData = MutableLiveData<Int>()
    val sharedData: LiveData<Int> = _sharedData

    fun updateData(newData: Int) {
        _sharedData.value = newData
    }
    fun updateDataFromBackground(newData: Int) {
        _sharedData.postValue(newData)
    }
}
