/*
 * Declares a repository with no members beyond those BaseRepository provides.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

class LiveMsgRespository : BaseRepository() {
}
