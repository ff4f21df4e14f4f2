/*
 * Builds a grid of the gifts a user has received, followed by a tile that opens the full gift
 * collection screen. loadData gets the view model, observes its error and data LiveData, shows
 * loading, then requests the gift list. Each data result refills the FlowLayout: the header
 * counters, one fixed-width tile per gift, and the collection tile last. setUserId has to run
 * before loadData, because the id goes into the request and into the tile's click.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.UserLwtjAct
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.UserGiftViewModel
import com.lanrenia.xiyuApp.widget.FlowLayout

//个人页 -受赠礼物

class UserGiftFragment : BaseLazyFragment() {

    /**
     * Stays empty until setUserId is called; it is sent with the request and passed on as the
     * "uid" extra.
     */
    private var mUserId: String = ""

    fun setUserId(userId: String) {
        this.mUserId = userId
    }

    /**
     * Never changes here, so only page one is ever requested.
     */
    private var pageNo: Int = 1

    private var pageSize: String = "15"

    private var viewModel: UserGiftViewModel? = null

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(UserGiftViewModel::class.java)
        // On failure the loading dialog is hidden and the result text is shown as a toast.
        viewModel?.getErrorLiveData()?.observe(this, { t ->
            dismissLoading()
            ToastUtils.show(t.result)
        })
        viewModel?.getLiveData()?.observe(this, { giftTuJianBean ->
            dismissLoading()

            giftTuJianBean.result?.apply {
                // Lit count over total count; either shows as empty text when null.
                requireView().findViewById<TextView>(R.id.tvCurrentCount)?.text = this.dlgiftNum ?: ""
                requireView().findViewById<TextView>(R.id.tvTotalCount)?.text = "/${this.allgiftNum ?: ""}"
            }

            // Four tiles per row: with a 1080 px screen at density 3, 63 dp is 189 px, so (1080 -
            // 189) / 4 = 222 px after integer division.
            val itemWidth = (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 50f + 13f)) / 4


            // Clearing first means a repeated emission replaces the tiles instead of adding to
            // them.
            requireView().findViewById<FlowLayout>(R.id.flLayout)?.removeAllViews()

            giftTuJianBean.dataList?.forEach {
                val rootView = View.inflate(context, R.layout.item_user_gift_layout, null)
                val layout = rootView?.findViewById<View>(R.id.itemLayout)
                val layoutParams: ViewGroup.LayoutParams? = layout?.layoutParams
                layoutParams?.width = itemWidth
                layout?.layoutParams = layoutParams
                val giftView = rootView.findViewById<ImageView>(R.id.giftView)
                //是否点亮，1 已点亮
                val imgUrl = if (it.isDl == "1") it.img ?: "" else it.img1 ?: ""
                GlideLoaderHelper.loadUrl(context, imgUrl, giftView)
                val giftName = rootView.findViewById<TextView>(R.id.giftName)
                val giftCount = rootView.findViewById<TextView>(R.id.giftCount)
                giftName?.text = it.name ?: ""
                // A missing count shows as "x0".
                giftCount?.text = "x${it.num ?: "0"}"

                requireView().findViewById<FlowLayout>(R.id.flLayout)?.addView(rootView)

            }

            //礼物收集


            val rootView = View.inflate(context, R.layout.item_user_gift_layout_more, null)
            // This tile uses the same width, so it lines up as the final cell of the grid.
            val layout: View = rootView.findViewById<View>(R.id.itemLayout)
            layout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("uid", mUserId)
                ActivitySwitcher.start(activity, UserLwtjAct::class.java, bundle)
            }
            val layoutParams: ViewGroup.LayoutParams? = layout.layoutParams
            layoutParams?.width = itemWidth
            layout.layoutParams = layoutParams

            rootView.findViewById<TextView>(R.id.tvNum)?.let {
                it.text = "收礼已点亮\n(${giftTuJianBean.result?.dlgiftNum ?: ""}/${giftTuJianBean.result?.allgiftNum ?: ""})"
            }
            requireView().findViewById<FlowLayout>(R.id.flLayout)?.addView(rootView)

        })

        // Both observers hide this loading dialog, so it closes on either outcome.
        showLoading()
        viewModel?.giftList("$pageNo", pageSize, mUserId, "3")

    }

    companion object {
        /**
         * Each access makes a new fragment, so the caller must set the user id on the instance it
         * keeps.
         */
        val instances: Fragment
            get() = UserGiftFragment()

        var showHeight = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_layout
    }

}
