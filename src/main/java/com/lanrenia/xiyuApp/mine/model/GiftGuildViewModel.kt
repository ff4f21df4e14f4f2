/*
 * Declares a view model tied to GiftGuildRespository that adds no members to its base class.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.mine.respository.GiftGuildRespository

class GiftGuildViewModel(application: Application) : BaseAndroidViewModel<GiftGuildRespository>(application) {

}
