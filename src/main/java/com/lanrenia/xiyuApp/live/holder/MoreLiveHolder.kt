/*
 * Shows a side popup that lists live rooms and lets the user switch to another room. show() builds
 * the binding and popup when they are missing, loads the current page through the view model, and
 * connects paging and item taps. A tapped room's status, and a password check when the room is
 * locked, come back through LiveData observers. On success the observers finish the current
 * activity and start the chosen room with a filtered list. The fields pageNo, binding, slideBarPop
 * and observersAdded persist across show() and dismissPopup() calls.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveBarPopLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MoreLiveHolder(private val context: Activity?,
                     private val view: View?,
                     private val lifecycleOwner: LifecycleOwner,
                     internal val viewModel: LiveRoomViewModel) {

    /**
     * Created lazily in show() and nulled by dismissPopup(), so the next show() builds a new popup
     * and re-attaches the three item click listeners.
     */
    private var slideBarPop: PopupWindow? = null
    private var binding: LiveBarPopLayoutBinding? = null
    /**
     * Page requested from viewModel.getList; refresh and a closed-room result reset it to 1, and
     * load-more increments it.
     */
    private var pageNo = 1
    /**
     * Keeps the LiveData observers from being registered again on later show() calls, which would
     * otherwise fire each callback several times.
     */
    private var observersAdded = false
    /**
     * Index of the room tapped most recently in the list.
     */
    var mCurPosition = 0
    var callBack: BottomDialogClickCallBack? = null
    /**
     * The callBack property already generates a JVM setter named setCallBack with this signature,
     * so this function needs a different JVM name.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    init {
        pageNo = 1
        binding = LiveBarPopLayoutBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mMoreLiveViewModel = viewModel
    }

    fun show() {
        if (context == null) return
        // dismissPopup() clears the binding, so reopening after a dismiss inflates and binds it
        // again here.
        if (binding == null) {
            binding = LiveBarPopLayoutBinding.inflate(LayoutInflater.from(context))
            binding?.lifecycleOwner = lifecycleOwner
            binding?.mMoreLiveViewModel = viewModel
        }
        if (slideBarPop == null) {
            // Focusable with outside touches enabled, so a tap outside closes the popup; it is
            // full height and is placed at Gravity.END below.
            slideBarPop = PopupWindow(binding?.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true)
            slideBarPop?.isTouchable = true
            slideBarPop?.isOutsideTouchable = true
            slideBarPop?.animationStyle = R.style.slide_bar_popup_animation
            // Each fixed item closes the popup first and then reports its index, 0, 1 or 2, to the
            // callback.
            binding?.itemLayout1?.setOnClickListener {
                dismissPopup()
                callBack?.clickItem(0)
            }
            binding?.itemLayout2?.setOnClickListener {
                dismissPopup()
                callBack?.clickItem(1)
            }
            binding?.itemLayout3?.setOnClickListener {
                dismissPopup()
                callBack?.clickItem(2)
            }
        }
        viewModel.getList(pageNo)
        slideBarPop?.isClippingEnabled = false
        view?.let {
            slideBarPop?.showAtLocation(it, Gravity.END, 0, 0)
        }
        // Dims the host window to half alpha while the popup is open, and the dismiss listener
        // restores it to 1.0.
        backgroundAlpha(context as Context, 0.5f)
        slideBarPop?.setOnDismissListener { backgroundAlpha(context as Context, 1.0f) }
        //====item点击事件====
        val adapter = viewModel.mMoreAdapter.get()
        // Stores the position and requests the room's status; the reply is handled by the
        // houseStatusLiveData observer below.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val dataListBean = adapter.data[position] as HomeDataListBean
            mCurPosition = position
            viewModel.getHouseStatus(dataListBean.id ?: "", dataListBean.typeId ?: "")
        }
        binding?.smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                viewModel.getList(pageNo)
                // Clears the no-more-data flag that the list-status observer may have set, so
                // load-more works again.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                viewModel.getList(pageNo)
            }
        })
        // The listeners above are replaced on every show(), but the observers below are registered
        // only once per holder.
        if (observersAdded) return
        observersAdded = true
        // Every reply stops both spinners, and a false value marks the list as having no more
        // pages.
        viewModel.popupListStatus.observe(lifecycleOwner, Observer {
            binding?.smartLayout?.finishRefresh()
            binding?.smartLayout?.finishLoadMore()
            if (!it) binding?.smartLayout?.setNoMoreData(true)
        })
        viewModel.housePassStatus.observe(lifecycleOwner, Observer { bean: PassStatusBean? ->
            if (bean!=null && bean.status == true) {
                AppActivityManager.INSTANCE.finishActivity(context)
                // Removes style-2 items and the target room. For example, rooms A, B (style 2) and
                // C with target C leave only [A], which is passed as JSON.
                val list = LiveMixHelper.getInstance().mItemData.filter {
                    it.style != 2
                }.filter {
                    it.item.houseId.toString() != bean.houseId
                }
                val json = GsonUtil.toJson(list)
                JumpUtils.startLiveRoomActivity(context, bean.houseId ?: "",bean.typeId?:"", beans = json)
                slideBarPop?.dismiss()
            }
        })
        viewModel.houseStatusLiveData.observe(lifecycleOwner, Observer { response: ApiResponse<HouseStatusBean> ->
            val bean: HouseStatusBean? = response.data
            if (bean != null) {
                if (bean.status == "1") {
                    // A locked room first asks for a password, and checkHousePass reports through
                    // the housePassStatus observer.
                    if (bean.isLock == "1") {//首先进行密码验证
                        val psHolder = LivePsHolder(context)
                        psHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                viewModel.checkHousePass(roomId, ps,typeId)
                            }
                        })
                        psHolder.show(bean.houseId ?: "", bean.typeId ?: "")
                    } else {//当前没有设置为房间密码
                        AppActivityManager.INSTANCE.finishActivity(context)
                        val list = LiveMixHelper.getInstance().mItemData.filter {
                            it.style != 2
                        }.filter {
                            it.item.houseId.toString() != bean.houseId
                        }
                        val json = GsonUtil.toJson(list)
                        JumpUtils.startLiveRoomActivity(context, bean.houseId ?: "",bean.typeId?:"", beans = json)
                        slideBarPop?.dismiss()
                    }
                } else {
                    // Any status other than "1" shows a room-closed toast and reloads the list
                    // from page 1.
                    Toaster.show("直播间已经关闭了")
                    pageNo = 1
                    viewModel.getList(pageNo)
                }
            }
        })

    }

    /**
     * Only an Activity has a window to dim; the attributes are assigned back to the window so the
     * new alpha takes effect.
     */
    private fun backgroundAlpha(context: Context, bgAlpha: Float) {
        if (context is Activity) {
            val window = context?.getWindow()
            val lp: WindowManager.LayoutParams? = window?.getAttributes()
            lp?.alpha = bgAlpha //0.0-1.0
            context.getWindow().attributes = lp
        }
    }

    /**
     * Dismissing triggers the alpha-restoring listener, and unbinding and clearing the binding
     * makes the next show() rebuild everything.
     */
    fun dismissPopup() {
        slideBarPop?.dismiss()
        slideBarPop = null
        binding?.unbind()
        binding = null
    }


    /**
     * Receives the index, 0 to 2, of the fixed item layout that was tapped.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

}
