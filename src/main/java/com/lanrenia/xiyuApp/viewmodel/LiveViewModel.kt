package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GlobalResponse
import com.lanrenia.xiyuApp.bean.HouseTypeResponse
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.StringDataResponse
import com.lanrenia.xiyuApp.bean.UserInfoBean

// LiveData holders for room, gift, seat, PK, and world-message state.
class LiveViewModel : ViewModel() {

    /**
     * Every holder here keeps its latest value and hands it to any observer that subscribes later,
     * so a stale error is delivered again on resubscription.
     */
    var errorLiveData = MutableLiveData<ErrorBean>()

    /**
     * The var holders start with a null value and, if reassigned, leave existing observers on the
     * old instance, which then miss every later post.
     */
    var roomCateLiveData = MutableLiveData<CommonDataListBean>()

    var userLiveData = MutableLiveData<UserInfoBean>()

    var intoRoomLiveData = MutableLiveData<RoomDetailsResponse>()

    var roomInfoLiveData = MutableLiveData<CommonResultBean>()

    /**
     * Holds only the nested CommonResult, not the whole CommonResultBean.
     */
    var mLiveUserInfoData = MutableLiveData<CommonResultBean.CommonResult>()

    var downLiveData = MutableLiveData<BaseResponse>()

    var roomBgLiveData = MutableLiveData<CommonDataListBean>()

    var createRoomLiveData = MutableLiveData<NoResultBean>()
    var createRoomV2LiveData = MutableLiveData<CommonResultBean>()
    var liveRoomInfoLiveData = MutableLiveData<LiveRoomInfoBean>()

    var giftListLiveData = MutableLiveData<CommonDataListBean>()

    var xwyLiveData = MutableLiveData<CommonResultBean>()
    var fhdLiveData = MutableLiveData<CommonResultBean>()

    var topThreeLiveData = MutableLiveData<CommonDataListBean>()
    var rankListLiveData = MutableLiveData<CommonDataListBean>()

    var globalLiveData = MutableLiveData<GlobalResponse>()



    var homeRnakListLiveData = MutableLiveData<CommonDataListBean>()
    var maiWeiListLiveData = MutableLiveData<CommonDataListBean>()

    var getFishLiveData = MutableLiveData<CommonDataListBean>()
    var sendGiftLiveData = MutableLiveData<BaseResponse>()
    var sendAllGiftLiveData = MutableLiveData<BaseResponse>()

    var liveStatusLiveData = MutableLiveData<NoResultBean>()

    var priceConfigLiveData = MutableLiveData<NoResultBean>()

    var applyMaiLiveData = MutableLiveData<CommonDataListBean>()

    var songApplyLiveData = MutableLiveData<CommonDataListBean>()

    var applyMLiveData = MutableLiveData<NoResultBean>()
    var agreeMLiveData = MutableLiveData<NoResultBean>()

    var blackLiveData = MutableLiveData<CommonDataListBean>()

    var startPKLiveData = MutableLiveData<NoResultBean>()

    var sendDiyLiveData = MutableLiveData<BaseResponse>()

    var worldConfigLiveData = MutableLiveData<NoResultBean>()

    var worldMsgLiveData = MutableLiveData<CommonDataListBean>()

    var redBgLiveData = MutableLiveData<NoResultBean>()

    var addWishLiveData = MutableLiveData<NoResultBean>()

    /**
     * Separate from maiWeiListLiveData, so two observers of the same list type can be fed
     * independently.
     */
    var maiWeiListLiveData2 = MutableLiveData<CommonDataListBean>()

    var endLiveData = MutableLiveData<CommonResultBean>()

    var checkImLiveData = MutableLiveData<BaseResponse>()
    var rooBillLiveData = MutableLiveData<NoResultBean>()

    var zaJDLiveData = MutableLiveData<CommonDataListBean>()
    var jdConfigListLiveData = MutableLiveData<CommonDataListBean>()
    /**
     * Declared val with an initial false, so observers read false before anything is posted and
     * this holder can never be swapped out.
     */
    val isFollowHomeowner = MutableLiveData<Boolean>(false)


    var roomPKDetailLiveData = MutableLiveData<MaiWeiBean>()


    /**
     * Kept apart from sendGiftLiveData and sendAllGiftLiveData, so a post here never reaches their
     * observers.
     */
    var sendAllGiftLiveData100 = MutableLiveData<BaseResponse>()
    var sendGiftLiveData100 = MutableLiveData<BaseResponse>()

    var roomGlobalLiveData = MutableLiveData<StringDataResponse>()

    var houseTypeListLiveData = MutableLiveData<HouseTypeResponse>()
}
