/*
 * Keeps one shared in-memory copy of the current user's profile and answers VIP and nobility
 * checks from it. update stores a profile passed in by the caller, and fetchUserInfo requests one
 * through the API service and stores the response data. Until either runs, every getter sees null
 * and both grades read as 0.
 */
package com.lanrenia.baselib.utils

import com.lanrenia.baselib.base.GlobalApiCaller
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoHelper {
    companion object{
        /**
         * Single shared instance, created on first access; lazy's default mode synchronizes that
         * creation.
         */
        val INSTANCE by lazy { UserInfoHelper() }
    }

    private var mUserInfo:UserInfoBean?=null

    fun update(info: UserInfoBean?){
        this.mUserInfo = info
    }

    fun isNobility():Boolean{
        return getNobilityLevel()>0
    }
    fun getNobilityLevel():Int{
        return mUserInfo?.nobilityGrade ?: 0
    }
    fun isVip():Boolean{
        return getVipLevel()>0
    }
    fun getVipLevel():Int{
        return mUserInfo?.vipGrade ?: 0
    }

    fun getUserId() = mUserInfo?.uid
    fun getUserInfo() = mUserInfo


    fun refreshUserInfo(){
        fetchUserInfo { }
    }

    fun fetchUserInfo(onSuccess: ((ApiResponse<UserInfoBean>) -> Unit)?=null){
        LogUtil.i("fetchUserInfo: ")
        val instance = RetrofitManager.getService(ApiService::class.java)
        GlobalApiCaller.launchApiCall(  {
            instance.getUserInfo()
        },
            {
                // Store the fetched user info on the main thread before notifying the caller
                withContext(Dispatchers.Main){
                    LogUtil.i("fetchUserInfo.onSuccess :::: ${it.data}")
                    // Replaces the cached profile, overwriting whatever update stored earlier.
                    this@UserInfoHelper.mUserInfo = it.data
                }
                onSuccess?.invoke(it)
            })
    }
    /**
     * Runs job when the nobility grade is at least level, else isNotJob; with no profile the grade
     * is 0, so any level above 0 takes the else branch.
     */
    fun isNobilityLevel(level:Int,job: ()->Unit,isNotJob:(()-> Unit)?=null){
        if (getNobilityLevel()>=level){
            job.invoke()
        }else{
            isNotJob?.invoke()
        }
    }


}
