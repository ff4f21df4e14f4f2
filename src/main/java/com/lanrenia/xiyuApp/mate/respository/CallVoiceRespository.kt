/*
 * Empty repository: adds no calls beyond what BaseRepository already provides.
 */
package com.lanrenia.xiyuApp.mate.respository

import com.lanrenia.baselib.base.BaseRepository

class CallVoiceRespository : BaseRepository() {
}
