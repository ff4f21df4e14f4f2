/*
 * A bottom popup that lets the user pick one of five rating icons and submit that rating, along
 * with the room id given at construction, to the server. Each icon's click handler sets the
 * selection state and redraws all five icons so only the chosen one shows its highlighted image.
 * The confirm button reads the stored rating, refuses to submit while none is chosen, and
 * otherwise starts the request. The popup dismisses itself only when the server answers with code
 * 200.
 */
package com.lanrenia.xiyuApp.home.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@SuppressLint("ViewConstructor")
class EvaluatePopup(context: Context, private val strRoomId: String) : BottomPopupView(context) {

    /**
     * Holds the chosen score as the text "1" to "5". It stays empty until an icon is clicked, and
     * the confirm handler checks for that empty state before submitting.
     */
    private var mRating = ""
    /**
     * After any icon click exactly one of these five flags is true, matching mRating. Before the
     * first click all five are false.
     */
    private var mDiscontent = false
    private var mNotFine = false
    private var mOrdinary = false
    private var mFine = false
    private var mGood = false

    /**
     * Lazy lookups run on first access, which happens in onCreate after the layout from
     * getImplLayoutId has been inflated.
     */
    val tvConfirm: ShapeTextView by lazy { findViewById(R.id.tvConfirm) }
    val imgDiscontent: AppCompatImageView by lazy { findViewById(R.id.imgDiscontent) }
    val imgNotFine: AppCompatImageView by lazy { findViewById(R.id.imgNotFine) }
    val imgOrdinary: AppCompatImageView by lazy { findViewById(R.id.imgOrdinary) }
    val imgFine: AppCompatImageView by lazy { findViewById(R.id.imgFine) }
    val imgGood: AppCompatImageView by lazy { findViewById(R.id.imgGood) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_evaluate_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Every icon handler follows the same pattern. For example, clicking imgOrdinary sets
        // mRating to "3" and gives imgOrdinary icon_evaluate_33, while the other four go back to
        // their single-digit images. This clears any earlier highlight, so picking a new icon
        // simply replaces the old choice.
        imgDiscontent.setOnClickListener {
            mDiscontent = true
            mNotFine = false
            mOrdinary = false
            mFine = false
            mGood = false
            mRating = "1"
            imgDiscontent.setImageResource(R.mipmap.icon_evaluate_11)
            imgNotFine.setImageResource(R.mipmap.icon_evaluate_2)
            imgOrdinary.setImageResource(R.mipmap.icon_evaluate_3)
            imgFine.setImageResource(R.mipmap.icon_evaluate_4)
            imgGood.setImageResource(R.mipmap.icon_evaluate_5)
        }
        imgNotFine.setOnClickListener {
            mDiscontent = false
            mNotFine = true
            mOrdinary = false
            mFine = false
            mGood = false
            mRating = "2"
            imgDiscontent.setImageResource(R.mipmap.icon_evaluate_1)
            imgNotFine.setImageResource(R.mipmap.icon_evaluate_22)
            imgOrdinary.setImageResource(R.mipmap.icon_evaluate_3)
            imgFine.setImageResource(R.mipmap.icon_evaluate_4)
            imgGood.setImageResource(R.mipmap.icon_evaluate_5)
        }
        imgOrdinary.setOnClickListener {
            mDiscontent = false
            mNotFine = false
            mOrdinary = true
            mFine = false
            mGood = false
            mRating = "3"
            imgDiscontent.setImageResource(R.mipmap.icon_evaluate_1)
            imgNotFine.setImageResource(R.mipmap.icon_evaluate_2)
            imgOrdinary.setImageResource(R.mipmap.icon_evaluate_33)
            imgFine.setImageResource(R.mipmap.icon_evaluate_4)
            imgGood.setImageResource(R.mipmap.icon_evaluate_5)
        }
        imgFine.setOnClickListener {
            mDiscontent = false
            mNotFine = false
            mOrdinary = false
            mFine = true
            mGood = false
            mRating = "4"
            imgDiscontent.setImageResource(R.mipmap.icon_evaluate_1)
            imgNotFine.setImageResource(R.mipmap.icon_evaluate_2)
            imgOrdinary.setImageResource(R.mipmap.icon_evaluate_3)
            imgFine.setImageResource(R.mipmap.icon_evaluate_44)
            imgGood.setImageResource(R.mipmap.icon_evaluate_5)
        }
        imgGood.setOnClickListener {
            mDiscontent = false
            mNotFine = false
            mOrdinary = false
            mFine = false
            mGood = true
            mRating = "5"
            imgDiscontent.setImageResource(R.mipmap.icon_evaluate_1)
            imgNotFine.setImageResource(R.mipmap.icon_evaluate_2)
            imgOrdinary.setImageResource(R.mipmap.icon_evaluate_3)
            imgFine.setImageResource(R.mipmap.icon_evaluate_4)
            imgGood.setImageResource(R.mipmap.icon_evaluate_55)
        }
        // Submits only when a rating has been chosen. Otherwise it shows a toast and returns
        // without any network call.
        tvConfirm.setOnClickListener(NoMultiClickListener {
            if (mRating.isEmpty()) {
                Toaster.show("请给主播进行打分")
                return@NoMultiClickListener
            }
            callRating()
        })
    }

    /**
     * Sends the rating and room id as a two-entry map. The request runs on the IO scheduler, and
     * its result is observed on the main thread so dismiss and Toaster can touch the UI.
     */
    private fun callRating() {
        val objectMap = mapOf(
            "rating" to mRating, "strRoomId" to strRoomId
        )
        RetrofitManager.getService(ApiService::class.java).callRating(objectMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response.code == 200) {
                    // Closes the popup only on code 200.
                    dismiss()
                } else {
                    // Any other code keeps the popup open and shows the server's message, so the
                    // user can retry.
                    Toaster.show(response.message)
                }
            }, {
                // Network or parsing failures are only printed. The popup stays open and the user
                // sees no toast.
                it.printStackTrace()
            })
    }

}
