/*
 * Models a response with a count and a list of per-gift rows, all nullable strings. Nothing here
 * is Parcelable.
 */
package com.lanrenia.xiyuApp.bean

class GiftListByUserResponse : BaseResponse(){
    var data: GiftListByUserBean?=null
        /**
         * Only this class can assign data; other code can only read it.
         */
        private set


    class GiftListByUserBean{
        val count:String?=null
        val list:List<GiftListByUserListBean>?=null

        class GiftListByUserListBean{
            val allMoney:String?=null
            val createDate:String?=null
            val custNo:String?=null
            val dzMoney:String?=null
            val giftImg:String?=null
            val headImg:String?=null
            val nickname:String?=null
            val num:String?=null
            val uid:String?=null
        }
    }
}
