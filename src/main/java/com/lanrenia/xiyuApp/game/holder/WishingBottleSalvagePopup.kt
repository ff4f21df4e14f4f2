/*
 * Shows a salvaged wish bottle in a full-width bottom popup. onCreate fills in the sender's
 * avatar, name, sex-coloured badge, age, text and voice row from mBean, and wires up the buttons.
 * Discarding calls the server, then reports updateInfo and closes on any response code; replying
 * reports toSendReply with the bottle id and uid, then closes. Voice playback shares mediaPlayer,
 * lastVoice and isPrepared across playVoice, initMediaPlayer, the completion listener and
 * onDismiss, which releases the player so audio stops with the popup.
 */
package com.lanrenia.xiyuApp.game.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.bean.WishBottleSalvageBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException

/**
 * @Dec 许愿瓶-打捞
 **/
@SuppressLint("ViewConstructor")
class WishingBottleSalvagePopup(
	context: Context,
	val mBean: WishBottleSalvageBean,
	private val onResult: (WishingBottleSalvageResult) -> Unit
) : BottomPopupView(context) {

	override fun getImplLayoutId(): Int {
		return R.layout.layout_wishing_bottle_salvage_popup
	}

	/**
	 * Fetched when the popup is constructed; only wishBottleListDiscard uses it.
	 */
	private var service = RetrofitManager.getService(ApiService::class.java)

	/**
	 * These lazy lookups search the inflated layout, so the first access must come from onCreate
	 * or later.
	 */
	private val ivBack by lazy {
		findViewById<AppCompatImageView>(R.id.ivBack)
	}

	private val ivReply by lazy {
		findViewById<AppCompatImageView>(R.id.ivReply)
	}

	private val ivHead by lazy {
		findViewById<RoundedImageView>(R.id.ivHead)
	}
	private val tvUserName by lazy {
		findViewById<TextView>(R.id.tvUserName)
	}
	private val layoutSex by lazy {
		findViewById<LinearLayout>(R.id.layoutSex)
	}
	private val imgSex by lazy {
		findViewById<ImageView>(R.id.imgSex)
	}
	private val tvAge by lazy {
		findViewById<TextView>(R.id.tvAge)
	}
	private val tvTitle by lazy {
		findViewById<TextView>(R.id.tvTitle)
	}
	private val layoutVoiceContent by lazy {
		findViewById<ConstraintLayout>(R.id.layoutVoiceContent)
	}
	private val imgUserPlay by lazy {
		findViewById<AppCompatImageView>(R.id.imgUserPlay)
	}
	private val tvUserVoiceTime by lazy {
		findViewById<TextView>(R.id.tvUserVoiceTime)
	}
	private val llUserVoiveLayout by lazy {
		findViewById<LinearLayoutCompat>(R.id.llUserVoiveLayout)
	}

	override fun onCreate() {
		super.onCreate()

		GlideUtils.loadUrl(ivHead.context, mBean.headImg ?: "", ivHead)
		tvUserName.text = mBean.nickname.toString()
		// A sex of "1" selects blue styling; any other value, null included, selects pink for the
		// badge, icon and age colour.
		layoutSex.setBackgroundResource(
			if (mBean.sex == "1") {
				R.drawable.bg_rect_3997ff_10_10dp
			} else {
				R.drawable.bg_rect_ff5180_10_10dp
			})
		imgSex.setImageResource(
			if (mBean.sex == "1") {
				R.mipmap.icon_man_select
			} else {
				R.mipmap.icon_woman_select
			}
		)
		tvAge.text = mBean.age.toString()
		tvAge.setTextColor(
			Color.parseColor(
				if (mBean.sex == "1") {
					"#3997FF"
				} else {
					"#FF5180"
				}
			)
		)
		// A null content would show as "null", but the next statement hides the view in that case.
		tvTitle.text = mBean.content.toString()
		tvTitle.visibility = if (mBean.content.isNullOrEmpty()) {
			View.GONE
		} else {
			View.VISIBLE
		}

		// The voice row is hidden when there is no voiceInfo; initMediaPlayer also skips an empty
		// source.
		layoutVoiceContent.visibility = if (mBean.voiceInfo.isNullOrEmpty()) {
			View.GONE
		} else {
			View.VISIBLE

		}
		// A voiceTime of 15 shows as 15’.
		tvUserVoiceTime.text = "${mBean.voiceTime}’"
		ivBack.setOnClickListener(NoMultiClickListener {
			wishBottleListDiscard()
		})

		ivReply.setOnClickListener(
			NoMultiClickListener {
				onResult.invoke(WishingBottleSalvageResult.toSendReply(mBean.wishBottleId, mBean.uid))
				dismiss()
			}
		)


		//点击播放语音
		llUserVoiveLayout.setOnClickListener {
			playVoice(mBean.voiceInfo)
		}

	}

	//上次播放的语音
	private var lastVoice: String? = ""
	private var mediaPlayer: MediaPlayer? = null
	// Until the async prepare is done, the player may not be started or stopped.
	private var isPrepared = false
	/**
	 * On the first tap it creates and plays. Tapping the same voice while it plays pauses it;
	 * tapping it while paused resumes it. Tapping a different voice releases the old player and
	 * starts the new one. The icon shows stop while playing and play when paused.
	 */
	private fun playVoice(voice: String?) {
		if (null == mediaPlayer) {
			lastVoice = voice
			imgUserPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
			initMediaPlayer(voice)
		} else {
			if (mediaPlayer?.isPlaying == true) {
				imgUserPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
				if (lastVoice == voice) {
					imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
					// Pausing keeps the player, so the next tap resumes from the same position.
					mediaPlayer?.pause()
				} else {
					mediaPlayer?.release()
					mediaPlayer = null
					lastVoice = voice
					initMediaPlayer(voice)
				}
			} else {
				imgUserPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
				if (lastVoice == voice) {
					// A tap that lands while the async prepare is still running does nothing; the
					// prepared listener starts playback itself.
					if (isPrepared) mediaPlayer?.start()
				} else {
					mediaPlayer?.release()
					mediaPlayer = null
					lastVoice = voice
					initMediaPlayer(voice)
				}
			}
		}
	}

	/**
	 * A player is only built when none exists and the voice is non-empty.
	 */
	private fun initMediaPlayer(voice: String?) {
		try {
			if (null == mediaPlayer) {
				if (!voice.isNullOrEmpty()) {
					mediaPlayer = MediaPlayer()
					isPrepared = false
					mediaPlayer?.let {
						it.setAudioStreamType(AudioManager.STREAM_MUSIC)
						it.setDataSource(voice)
						// prepareAsync() loads the source off the UI thread, so playback starts only
						// after the source has loaded.
						it.setOnPreparedListener { p ->
							isPrepared = true
							p.start()
						}
						// Playback begins in the prepared listener, not here.
						it.prepareAsync()
						// On completion the player is freed and nulled, so the next tap builds a
						// fresh one that plays from the start.
						it.setOnCompletionListener {
							imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
							if (isPrepared) it.stop()
							it.release()
							mediaPlayer = null
						}
					}
				}
			}
		} catch (e: IOException) {
			// A failed setDataSource or prepare resets the icon and frees the player, so the next
			// tap tries again from scratch.
			imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
			mediaPlayer?.let {
				it.release()
			}
			mediaPlayer = null
		} catch (e: Exception) {
			imgUserPlay.setImageResource(R.mipmap.icon_play_f48fd8)
			mediaPlayer?.let {
				it.release()
			}
			mediaPlayer = null
		}
	}

	/***
	 * 丢弃
	 */
	private fun wishBottleListDiscard() {
		service.wishBottleListDiscard(
			mapOf(
				"wishBottleId" to mBean.wishBottleId
			)
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				Consumer {
					LoadingDialog.dismiss()
					// A non-200 response still reports updateInfo and closes the popup, after
					// showing the server message. A thrown error is only printed, and the popup
					// stays open.
					if (it.code == 200) {
						onResult.invoke(WishingBottleSalvageResult.updateInfo)
						dismiss()
					} else {
						Toaster.show(it.message)
						onResult.invoke(WishingBottleSalvageResult.updateInfo)
						dismiss()
					}
				},
				Consumer<Throwable> { it.printStackTrace() })
	}

	override fun getMaxWidth(): Int {
		// The bottom popup spans the full app width.
		return XPopupUtils.getAppWidth(context)
	}

	override fun onDismiss() {
		super.onDismiss()
		// Stop is only called after prepare has finished, and release runs in either case.
		if (isPrepared) mediaPlayer?.stop()
		mediaPlayer?.release()
		mediaPlayer = null
	}
}
