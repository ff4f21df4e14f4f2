/*
 * Declares an empty repository that only inherits what BaseRepository provides.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository

class RequestAddressRespository : BaseRepository()
