/*
 * Shows a dialog of up to six gift slots, each filled with an image and a price text taken from a
 * list of beans by index. The first call inflates the layout, caches every child view in fields
 * and builds the dialog through LiXInCenterDialog. Later calls reuse that dialog and those views
 * and only show it again. After showing, each slot is filled or hidden to match the list size, so
 * a shorter list hides slots left visible by an earlier call.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 * The activity may be null; show does nothing when it is null, finishing or destroyed.
 */
class MoreJPHolder(private val activity: Activity?) {
    /**
     * Created once on the first show; a non-null value also means every view field below has been
     * looked up.
     */
    private var dialog: AlertDialog? = null
    private var ivFirGift: ImageView? = null//礼物
    private var ivSecGift: ImageView? = null
    private var ivThreeGift: ImageView? = null
    private var ivFouthGift: ImageView? = null
    private var ivFiveGift: ImageView? = null
    private var ivSixGift: ImageView? = null
    private var tvBalance1: TextView? = null//余额
    private var tvBalance2: TextView? = null
    private var tvBalance3: TextView? = null
    private var tvBalance4: TextView? = null
    private var tvBalance5: TextView? = null
    private var tvBalance6: TextView? = null

    private var layout1: View? = null//礼物布局
    private var layout2: View? = null
    private var layout3: View? = null
    private var layout4: View? = null
    private var layout5: View? = null
    private var layout6: View? = null
    /**
     * These views toggle visibility together with the matching layoutN: ivFirst goes with layout1,
     * and so on up to ivSix with layout6.
     */
    private var ivSix: AppCompatImageView? = null
    private var ivFive: AppCompatImageView? = null
    private var ivFouth: AppCompatImageView? = null
    private var ivThree: AppCompatImageView? = null
    private var ivSec: AppCompatImageView? = null
    private var ivFirst: AppCompatImageView? = null
    fun show(bean: List<CommonDataListBean.CommonBean>?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.morejp_dialog_layout, null)
            // Dismiss keeps the dialog instance, so the next show takes the else branch and reuses
            // it.
            view.findViewById<View>(R.id.ivCloseMoreJpBg)?.setOnClickListener { dialog?.dismiss() }
            ivFirGift = view.findViewById(R.id.ivFirGift)
            ivSecGift = view.findViewById(R.id.ivSecGift)
            ivThreeGift = view.findViewById(R.id.ivThreeGift)
            ivFouthGift = view.findViewById(R.id.ivFouthGift)
            ivFiveGift = view.findViewById(R.id.ivFiveGift)
            ivSixGift = view.findViewById(R.id.ivSixGift)
            tvBalance1 = view.findViewById(R.id.tvBalance1)
            tvBalance2 = view.findViewById(R.id.tvBalance2)
            tvBalance3 = view.findViewById(R.id.tvBalance3)
            tvBalance4 = view.findViewById(R.id.tvBalance4)
            tvBalance5 = view.findViewById(R.id.tvBalance5)
            tvBalance6 = view.findViewById(R.id.tvBalance6)
            layout6 = view.findViewById(R.id.layout6)
            layout5 = view.findViewById(R.id.layout5)
            layout4 = view.findViewById(R.id.layout4)
            layout3 = view.findViewById(R.id.layout3)
            layout2 = view.findViewById(R.id.layout2)
            layout1 = view.findViewById(R.id.layout1)
            ivSix = view.findViewById(R.id.ivSix)
            ivFive = view.findViewById(R.id.ivFive)
            ivFouth = view.findViewById(R.id.ivFouth)
            ivThree = view.findViewById(R.id.ivThree)
            ivSec = view.findViewById(R.id.ivSec)
            ivFirst = view.findViewById(R.id.ivFirst)
            // This local shadows the field, which is why the result is stored through this.dialog.
            val dialog = LiXInCenterDialog(
                activity,
                view
            )
            // The field holds the AlertDialog returned by createAndShowDialog, not the
            // LiXInCenterDialog wrapper.
            this.dialog = dialog.createAndShowDialog()
        } else {
            dialog?.show()
        }


        // With a null or empty list the dialog is still shown, and the slots keep whatever state
        // the last call or the layout gave them.
        if (bean.isNullOrEmpty()) return
        // The !! throws if the layout lacks this id; a null image becomes an empty URL and a null
        // price shows "0".
        GlideLoaderHelper.loadUrl(activity, bean[0].img ?: "", ivFirGift!!)
        tvBalance1?.text = bean[0].price ?: "0"
        // Slot 1 is only ever made visible here; this method never hides it.
        ivFirst?.visibility = View.VISIBLE
        layout1?.visibility = View.VISIBLE
        // Example: a list of 3 shows slots 1 to 3 and sets 4 to 6 GONE; a later call with 6 items
        // makes all six visible again.
        if (bean.size > 1) {
            GlideLoaderHelper.loadUrl(activity, bean[1].img ?: "", ivSecGift!!)
            tvBalance2?.text = bean[1].price ?: "0"
            ivSec?.visibility = View.VISIBLE
            layout2?.visibility = View.VISIBLE
        } else {
            ivSec?.visibility = View.GONE
            layout2?.visibility = View.GONE
        }
        if (bean.size > 2) {
            GlideLoaderHelper.loadUrl(activity, bean[2].img ?: "", ivThreeGift!!)
            tvBalance3?.text = bean[2].price ?: "0"
            ivThree?.visibility = View.VISIBLE
            layout3?.visibility = View.VISIBLE
        } else {
            ivThree?.visibility = View.GONE
            layout3?.visibility = View.GONE
        }
        if (bean.size > 3) {
            GlideLoaderHelper.loadUrl(activity, bean[3].img ?: "", ivFouthGift!!)
            tvBalance4?.text = bean[3].price ?: "0"
            ivFouth?.visibility = View.VISIBLE
            layout4?.visibility = View.VISIBLE
        } else {
            ivFouth?.visibility = View.GONE
            layout4?.visibility = View.GONE
        }
        if (bean.size > 4) {
            GlideLoaderHelper.loadUrl(activity, bean[4].img ?: "", ivFiveGift!!)
            tvBalance5?.text = bean[4].price ?: "0"
            ivFive?.visibility = View.VISIBLE
            layout5?.visibility = View.VISIBLE
        } else {
            ivFive?.visibility = View.GONE
            layout5?.visibility = View.GONE
        }
        if (bean.size > 5) {
            GlideLoaderHelper.loadUrl(activity, bean[5].img ?: "", ivSixGift!!)
            tvBalance6?.text = bean[5].price ?: "0"
            ivSix?.visibility = View.VISIBLE
            layout6?.visibility = View.VISIBLE
        } else {
            ivSix?.visibility = View.GONE
            layout6?.visibility = View.GONE
        }
    }
}
