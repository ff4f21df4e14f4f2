/*
 * Lets the user pick one of two game types by tapping an image, then asks the view model to create
 * a room of that type. The choice lives in mGameType, "2" for the ivSnooker image and "1" for the
 * ivGobang image, and each tap swaps both icons so only the tapped one looks selected. Create is
 * refused with a toast while nothing is picked. When room data comes back, a false game format is
 * saved, the quick-start screen opens with that room's ids and title, and this screen finishes.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCreateGameRoomBinding
import com.lanrenia.xiyuApp.game.model.CreateGameRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 创建游戏房间
 */
class CreateGameRoomActivity : BaseActivity<CreateGameRoomViewModel, ActivityCreateGameRoomBinding>(
    R.layout.activity_create_game_room, 21
) {
    /**
     * Empty until an image is tapped; the create button checks this before sending.
     */
    var mGameType = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.gameRoomCreateLiveData.observe(this) {
            it.data?.let {
                // Saved before navigating, so the quick-start screen starts with the stored format
                // set to false.
                MMKVUtils.saveGameFormat(false)
                JumpUtils.startQuickStartActivity(
                    this, it.gameId ?: "", it.roomId ?: "",
                    it.roomTitle ?: "", false, 1, it.gameType ?: ""
                )
                // Finishes only when data is present; a reply with null data leaves the screen
                // open.
                finish()
            }
        }

        binding.let {
            it.actionBar.backIcon?.let { it1 ->
                it1.setOnClickListener(NoMultiClickListener {
                    finish()
                })
            }

            it.ivSnooker?.let { iv ->
                iv.setOnClickListener(NoMultiClickListener { _ ->
                    it.ivSnooker.setImageResource(R.mipmap.icon_create_snooker_select)
                    it.ivGobang.setImageResource(R.mipmap.icon_create_gobang)
                    mGameType = "2"
                })
            }
            it.ivGobang?.let { iv ->
                iv.setOnClickListener(NoMultiClickListener { _ ->
                    it.ivSnooker.setImageResource(R.mipmap.icon_create_snooker)
                    it.ivGobang.setImageResource(R.mipmap.icon_create_gobang_select)
                    mGameType = "1"
                })
            }

            it.tvCreate?.let { tv ->
                tv.setOnClickListener(NoMultiClickListener { _ ->
                    if (mGameType.isEmpty()) {
                        Toaster.show("请选择要创建的游戏房间类型")
                    } else {
                        mViewModel.gameRoomCreate(mGameType)
                    }
                })
            }
        }
    }
}
