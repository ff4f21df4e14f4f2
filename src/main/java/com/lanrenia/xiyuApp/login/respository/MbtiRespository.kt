/*
 * Inherits BaseRepository and adds no methods or state of its own.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository

class MbtiRespository : BaseRepository() {

}
