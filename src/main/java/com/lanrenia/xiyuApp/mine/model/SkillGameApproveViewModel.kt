/*
 * Fetches skill categories and a category's game list through the repository, each via the
 * inherited launchApiCall, and posts each response into its own LiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CategorySkillBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SkillGameApproveRespository

import kotlinx.coroutines.launch

class SkillGameApproveViewModel(application: Application):
    BaseAndroidViewModel<SkillGameApproveRespository>(application) {

    /**
     * Replaced on each gameCategory call; observers get the latest response.
     */
    val gameCategoryLiveData = MutableLiveData<ApiResponse<List<CategorySkillBean>>>()
    val gameGetListLiveData = MutableLiveData<ApiResponse<List<GameCategoryBean>>>()

    /**
     * 陪玩技能标签
     */
    fun gameCategory(){
        launchApiCall({
            repository.gameCategory()
        },{
            // postValue delivers on the main thread, whatever thread the callback runs on.
            viewModelScope.launch { gameCategoryLiveData.postValue(it) }
        })
    }

    /**
     * 获取游戏陪玩的list
     */
    fun gameGetList(categoryId: String){
        launchApiCall({
            repository.gameGetList(categoryId)
        },{
            // A later call for another categoryId overwrites the earlier list.
            viewModelScope.launch { gameGetListLiveData.postValue(it) }
        })
    }
}
