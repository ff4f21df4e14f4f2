/*
 * Holds one gift message: the sender's uid, name and image, a type, and the gifts sent.
 */
package com.lanrenia.baselib.bean

import com.lanrenia.xiyuApp.bean.SendGiftBean

/**
 * Unlike the list in HouseUserAnchorInfoListBean, gifts is a read-only List.
 */
data class IMLiveGiftMessage(val uid: String,
                             val uname: String,
                             val uimg: String,
                             val type: String,
                             val gifts: List<SendGiftBean>)
