/*
 * Shows the voice room screen on the activity_video_live layout. It keeps the screen awake, turns
 * on an immersive status bar, and loads a room background image into the layout's roomBg view once
 * events are set up. The other lifecycle overrides only call up to the base class.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Bundle
import android.view.WindowManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityVideoLiveBinding
import com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel

class VoiceRoomActivity : BaseActivity<VoiceRoomViewModel, ActivityVideoLiveBinding>(
  R.layout.activity_video_live,
  170
) {
  override fun initBefore(savedInstanceState: Bundle?) {
    window?.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON , WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    super.initBefore(savedInstanceState)
    setImmersiveStatusBar(true, false)
  }

  override fun initData() {
    super.initData()
  }


  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)

  }

  override fun initEvent() {
    super.initEvent()
    // The image is loaded with the library's application context rather than the activity itself.
    GlideUtils.loadRes(BaseLibSDK.getContext(), R.mipmap.ic_room_bg, binding.roomBg)
  }

  override fun onDestroy() {
    super.onDestroy()

  }
}
