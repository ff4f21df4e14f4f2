package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

//声音房间
class VoiceRoomRespository :
    BaseRepository()
