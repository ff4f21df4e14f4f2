/*
 * Shares the current search keyword with observers through a ViewModel-scoped MutableLiveData.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {

    val searchKey: MutableLiveData<String> = MutableLiveData()

}
