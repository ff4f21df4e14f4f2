/*
 * Requests the anchor grade deploy list from the repository through the base class's launchApiCall
 * and publishes each response it passes back in anchorGradeDeployLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.AnchorGradeRespository
import kotlinx.coroutines.launch

class AnchorGradeViewModel(application: Application) : BaseAndroidViewModel<AnchorGradeRespository>(application) {

    /**
     * postValue can be called from any thread, and observers receive the value on the main thread.
     */
    val anchorGradeDeployLiveData = MutableLiveData<ApiResponse<List<AnchorGradeDeployBean>>>()

    fun anchorGradeDeployList(){
       launchApiCall({repository.anchorGradeDeployList()},{
           // The value is posted in a coroutine on viewModelScope, so nothing is posted once the
           // ViewModel has been cleared.
           viewModelScope.launch {
               anchorGradeDeployLiveData.postValue(it)
           }

       })
    }
}
