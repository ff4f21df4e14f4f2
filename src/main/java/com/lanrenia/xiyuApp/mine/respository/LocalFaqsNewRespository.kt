/*
 * Declares a repository with no requests of its own, only what BaseRepository supplies.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class LocalFaqsNewRespository:BaseRepository() {
}
