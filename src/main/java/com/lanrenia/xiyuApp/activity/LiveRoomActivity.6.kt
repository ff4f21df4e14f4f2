package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.ReflushLiveListEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import org.greenrobot.eventbus.EventBus

class LiveRoomActivity : BaseSimpleActivity() {

	companion object {

		var PLAY_FISH_ANI = false
		/**
		 * This companion value outlives any single activity instance.
		 */
		var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

	}

	var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
	var mAdapter: MaiWeiAdapter? = null
	var mCloud: TRTCCloud? = null
	var mUserResult: UserInfoBean.UserResult? = null
	var roomId = ""
	var mDataList = ArrayList<MaiWeiBean>()
	private var isLoginRoom = false
	/**
	 * The host starts out muted, so they are shown as silent until unmuted.
	 */
	private var isMute = true
	/**
	 * This is the speaking threshold, and any volume above it counts.
	 */
	private var volumeValue = 0
	private val gson = Gson()

	// speaking state updates posted from the TRTC volume callback
	private val handler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (msg.what == 2) {  // obj holds the mic seat position
				// The volume callback only queues messages, so the seat row is redrawn here on the
				// main looper.
				mAdapter?.notifyItemChanged(msg.obj as Int)
			}
		}
	}

	private fun trtcListener() { // rtc listener
		mCloud = TRTCCloud.sharedInstance(LiXinApp.mContext)
		mCloud?.setListener(object : TRTCCloudListener() {

			override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
				super.onError(errCode, errMsg, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onError $errCode $errMsg")
			}

			override fun onEnterRoom(result: Long) {
				super.onEnterRoom(result)
				AppUtil.debug("LIVE TRTC", "-->onEnterRoom $result ")
			}

			override fun onExitRoom(reason: Int) {
				super.onExitRoom(reason)
				AppUtil.debug("LIVE TRTC", "-->onExitRoom $reason ")
			}

			override fun onSwitchRole(errCode: Int, errMsg: String?) {
				super.onSwitchRole(errCode, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onSwitchRole $errCode $errMsg ")
			}

			override fun onUserAudioAvailable(userId: String?, available: Boolean) {
				super.onUserAudioAvailable(userId, available)
				AppUtil.debug("LIVE TRTC", "-->onUserAudioAvailable $userId $available ")
			}

			override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
				super.onUserSubStreamAvailable(userId, available)
				AppUtil.debug("LIVE TRTC", "-->onUserSubStreamAvailable $userId $available ")
			}

			override fun onUserVoiceVolume(
				userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
				totalVolume: Int
			) {
				super.onUserVoiceVolume(userVolumes, totalVolume)
				userVolumes?.forEachIndexed { index, trtcVolumeInfo ->
					if (trtcVolumeInfo.userId == liveInfoResult?.huid) {  //房主自己
						if (liveInfoResult?.huid == mUserResult?.id) {
							// When the viewer is the host, their own muted mic never counts as
							// speaking, whatever volume the engine reports.
							if (!isMute && trtcVolumeInfo.volume > volumeValue) {
								handler.sendEmptyMessage(0)
							} else {
								handler.sendEmptyMessage(1)
							}
						} else {
							if (trtcVolumeInfo.volume > volumeValue) {
								handler.sendEmptyMessage(0)
							} else {
								handler.sendEmptyMessage(1)
							}
						}
					} else {   //麦上开麦用户
						// Seats are matched by userId. The first match ends work on this entry,
						// and return@forEachIndexed moves on to the next volume entry.
						for (i in mDataList.indices) {
							if (trtcVolumeInfo.userId == mDataList[i].userId) {  //这个用户自己
								// Seats with isb "1" or a muted seat keep their previous speaking
								// flag.
								if (mDataList[i].isb != "1" && !mDataList[i].isMute) {
									// With volumeValue 0, a reported volume of 3 marks the seat as
									// speaking and 0 clears it.
									mDataList[i].speaking = trtcVolumeInfo.volume > volumeValue
									val msgText = Message()
									msgText.what = 2
									// The seat index in mDataList is sent, so mDataList order must
									// match the adapter positions.
									msgText.obj = i
									handler.sendMessage(msgText)
								}
								return@forEachIndexed
							}
						}
					}

				}

			}

			override fun onRemoteAudioStatusUpdated(
				userId: String?,
				status: Int,
				reason: Int,
				extraInfo: Bundle?
			) {
				super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
				AppUtil.debug(
					"LIVE TRTC", "-->onRemoteAudioStatusUpdated $userId $status $reason "
				)
			}

			override fun onRemoteUserEnterRoom(userId: String?) {
				super.onRemoteUserEnterRoom(userId)
				AppUtil.debug("LIVE TRTC", "-->onRemoteUserEnterRoom $userId ")
			}

			override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
				super.onRemoteUserLeaveRoom(userId, reason)
				AppUtil.debug("LIVE TRTC", "-->onRemoteUserLeaveRoom $userId $reason")
				// mDataList and the adapter are touched, so this work moves to the UI thread.
				this@LiveRoomActivity.runOnUiThread {
					// For reason 1, a type "400" message carrying the uid is broadcast and that
					// user's remote audio is muted locally.
					if (reason == 1) {
						val bean = MaiWeiBean()
						bean.type = "400"
						bean.uid = userId?:""
						val json = gson.toJson(bean)
						sendMsg(json)
						mCloud?.muteRemoteAudio(userId, true)
					}

					// Every seat held by the leaving user is emptied, then the whole list is
					// pushed to the adapter.
					for (i in mDataList.indices) {
						if (userId == mDataList[i].userId) {
							AppUtil.debug("LIVE TRTC", "-->onRemoteUserLeaveRoom 在麦上 $userId $reason")
							mDataList[i].userId = ""
							mDataList[i].userAvatarIcon = ""
							mDataList[i].userName = ""
							mDataList[i].isb = "0"
						}
					}
					mAdapter?.setList(mDataList)
				}

			}

			override fun onStartPublishing(err: Int, errMsg: String?) {
				super.onStartPublishing(err, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onStartPublishing $err $errMsg  ")
			}

			override fun onStopPublishing(err: Int, errMsg: String?) {
				super.onStopPublishing(err, errMsg)
				AppUtil.debug("LIVE TRTC", "-->onStopPublishing $err $errMsg  ")
			}

			override fun onStartPublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onStartPublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onStartPublishMediaStream $code $message $extraInfo ")
			}

			override fun onUpdatePublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onUpdatePublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onUpdatePublishMediaStream $code $message $extraInfo ")
			}

			override fun onStopPublishMediaStream(
				taskId: String?,
				code: Int,
				message: String?,
				extraInfo: Bundle?
			) {
				super.onStopPublishMediaStream(taskId, code, message, extraInfo)
				AppUtil.debug("LIVE TRTC", "-->onStopPublishMediaStream $code $message $extraInfo ")
			}
		})
		// LiveMixHelper is handed the same shared TRTCCloud instance.
		LiveMixHelper.getInstance()?.setmCloud(mCloud)
	}

	private fun joinIm() { // JoinGroup
		V2TIMManager.getInstance()
			?.joinGroup(roomId, mUserResult?.nickname?:"", object : V2TIMCallback {
				override fun onSuccess() {
					AppUtil.debug("IM LIVE LOGIN", "---> SUCCESS")
					// isLoginRoom stops a repeated join success from adding the message listener
					// or sending the join message again.
					if (!isLoginRoom) {
						addImMsgListener()
					}
					this@LiveRoomActivity.runOnUiThread {
						if (!isLoginRoom) {
							sendJoinRoom() //消息--模拟登陆房间
						}
					}
				}

				override fun onError(errCode: Int, errMsg: String?) {
					AppUtil.debug("IM LIVE LOGIN", "---> onError: $errCode $errMsg")
					// the group can no longer be joined: close the live room
					if (errCode == 10010 || errCode == 10015) {
						this@LiveRoomActivity.runOnUiThread {
							// If the roomIcon view is missing, nothing is posted and the room
							// stays open.
							findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
								// The mix is closed and the cached details cleared before the list
								// refresh is posted and the activity finishes.
								LiveMixHelper.getInstance()?.liveClose()
								LiveMixHelper.getInstance()?.roomDetailsResponse = null
								EventBus.getDefault()?.post(ReflushLiveListEvent())
								ToastUtils.show("直播已关闭")
								finish()
							}, 500)
						}
					}
				}
			})
	}



}
