/*
 * Declares a repository with no members beyond what BaseRepository supplies.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository

class CommunityRespository :BaseRepository()
