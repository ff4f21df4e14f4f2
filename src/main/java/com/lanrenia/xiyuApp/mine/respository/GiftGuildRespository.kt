/*
 * An empty BaseRepository subclass that adds no requests of its own.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class GiftGuildRespository : BaseRepository() {


}
