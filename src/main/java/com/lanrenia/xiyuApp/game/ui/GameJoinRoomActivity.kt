/*
 * Lets the user type a room id and join a game room as a guest. The join button sends the trimmed
 * input to gameRoomJoin; when gameRoomJoinLiveData delivers data, the activity stores a false
 * game-format flag, opens the quick start screen with the returned game id, room id, title and
 * type, and then closes itself.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGameJoinRoomBinding
import com.lanrenia.xiyuApp.game.model.GameJoinRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class GameJoinRoomActivity :
    BaseActivity<GameJoinRoomViewModel, ActivityGameJoinRoomBinding>(
        R.layout.activity_game_join_room,
        40
    ) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.gameRoomJoinLiveData.observe(this) {
            // Joining as a guest, so sponsor is false and gameCount is -1.
            it.data?.let { m ->
                MMKVUtils.saveGameFormat(false)
                JumpUtils.startQuickStartActivity(
                    this,
                    m.gameId ?: "",
                    m.roomId ?: "",
                    m.roomTitle ?: "",
                    sponsor = false,
                    gameCount = -1,
                    gameType = m.gameType ?: ""
                )
                // Closing here means pressing back from the game does not return to the join form.
                finish()
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.tvJoin?.setOnClickListener(NoMultiClickListener {
            // Surrounding whitespace is trimmed before the id is sent to the view model.
            val content = binding.etRoomId?.text?.trim()
            mViewModel.gameRoomJoin(content.toString())
        })
    }
}
