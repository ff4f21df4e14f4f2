/*
 * An empty repository that adds no members beyond what BaseRepository provides.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

class LiveRoomContributionRespository: BaseRepository() {

}
