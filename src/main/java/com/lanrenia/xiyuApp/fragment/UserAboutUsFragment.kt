/*
 * Fills a user's profile sections from data pushed in through setData: labels as chips, a
 * gift-image wall and two gift counters. It also sends taps on "more gift images" to the gift
 * page. setData reads the fragment's views through requireView, so it must be called after the
 * view exists. loadData wires only the view model's error and result observers, which close the
 * loading state, plus the click handlers. The user id and ownership flag that those handlers use
 * come from the latest setData call.
 */
package com.lanrenia.xiyuApp.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.OtherUserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.UserAboutUsViewModel
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.activity.startGiftGuildActivity

class UserAboutUsFragment : BaseLazyFragment() {
    private var viewModel: UserAboutUsViewModel?=null

    private var mUserId:String?=null
    private var mIsMy:String?=null
    //礼物图集
    private val giftAllList = arrayListOf("音乐会","郁金香","棉花糖","风铃","嘉年华")

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us_layout
    }

    companion object {
        var showHeight =0
        fun getInstances(): Fragment {
            return UserAboutUsFragment()
        }
    }
    /**
     * A null result only updates the stored id and flag. Each container is emptied before it is
     * refilled, so repeated calls do not duplicate chips or tiles.
     */
    fun setData(mUserResult: OtherUserInfoBean.OtherUserResult?,userId:String?,isMy:String){
        mUserId = userId
        mIsMy = isMy
        mUserResult?.let {
            requireView().findViewById<ShapeConstraintLayout>(R.id.cardLayout)?.apply {
                // The label card is hidden when the label list is null or empty.
                visibility = if (mUserResult.userlabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            requireView().findViewById<FlowLayout>(R.id.flCardLayout)?.removeAllViews()
            mUserResult.userlabel?.forEach {
                val view: View = View.inflate(context, R.layout.item_card_friend_layout, null)
                view.findViewById<TextView>(R.id.tvCardName)?.text = it
                requireView().findViewById<FlowLayout>(R.id.flCardLayout)?.addView(view)
            }

            //礼物图片数量
            requireView().findViewById<TextView>(R.id.tvCurrent)?.text =  it.dlgiftNum?:"0"
            // The counters render as, for example, "3" and "/5）". A missing value shows as 0.
            requireView().findViewById<TextView>(R.id.tvTotal)?.text = "/"+(it.allgiftNum?:"0")+"）"
            //礼物图片
            requireView().findViewById<FlowLayout>(R.id.flGiftPicLayout)?.removeAllViews()
            it.dlgiftList?.forEach{item->
                val view: View = View.inflate(context, R.layout.item_gift_pic_layout, null)
                view.findViewById<View>(R.id.itemLayout555)?.apply {
                    val params = layoutParams
                    // Each tile is a quarter of the screen width after 95dp is taken off. On a
                    // 1080px screen at density 3, that is (1080 - 285) / 4 = 198px.
                    params?.width = (PixelUtils.getScreenWidth(context)-
                            PixelUtils.dip2px(context,95F)) / 4
                    layoutParams = params
                }
                GlideLoaderHelper.loadUrl(context,item.icon?:"",view.findViewById<ImageView>(R.id.giftView))
                view.findViewById<TextView>(R.id.giftName)?.text = item.name?:""
                view.findViewById<TextView>(R.id.giftCount)?.text = "x"+(item.num?:"")
                requireView().findViewById<FlowLayout>(R.id.flGiftPicLayout)?.addView(view)
            }
            //礼物
            requireView().findViewById<TextView>(R.id.tvCurrentGiftAll)?.text =  it.dlgiftTzNum?:"0"
            // The second counter pair uses the same "current" and "/total）" format, with each
            // missing count shown as 0.
            requireView().findViewById<TextView>(R.id.tvTotalGiftAll)?.text = "/"+(it.allgiftTzNum?:"0")+"）"

        }
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this)[UserAboutUsViewModel::class.java]
        // An error closes the loading state and shows the error's result text as a toast.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.liveData?.observe(this) {
            dismissLoading()
        }

        //礼物图片更多
        requireView().findViewById<LinearLayoutCompat>(R.id.moreGiftPic)?.setOnClickListener {
            // When mIsMy is "1", an empty id is passed. Otherwise the viewed user's id is passed,
            // or an empty string if it has not been set.
            JumpUtils.startGiftGuildActivity(context,if(mIsMy == "1")"" else mUserId?:"")
        }
        //礼物更多
        requireView().findViewById<LinearLayoutCompat>(R.id.moreGiftAll)?.setOnClickListener {
        }
    }


}
