/*
 * Shows a 4×4 prize grid for a live-room draw game, with twelve configured prizes around the edge
 * and four blank cells in the middle. LiveViewModel's config fills the grid and the labels. The
 * three image buttons first run a highlight lap around the border on a main-thread handler and
 * then request a draw, while the three item layouts request a draw at once. Every request goes
 * through zaJD, and the zaJDLiveData observer shows the result in a LiverJDResultHolder, then
 * posts ReflushUserInfoEvent1 on EventBus. The click listeners and downRunnable share count, isAni
 * and cichu, and onDestroyView resets the animation state.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.LiveRoomV2Activity
import com.lanrenia.xiyuApp.adapter.BaoXiangAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent1
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.LiverJDResultHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

/**
 * 九宫格
 */
class LiveHeartLuckyFragment : BaseLazyFragment() {
    private var viewModel: LiveViewModel? = null
    private var holder: LiverJDResultHolder? = null
    private var houseId: String = ""
    private var mUserResult: UserInfoBean.UserResult? = null
    /**
     * The draw tier is sent with every config and draw request, and it is "1" when no argument
     * supplies it. It also picks the prefix of the tvHint label.
     */
    private var type: String = "1"
    private var mAdapter: BaoXiangAdapter? = null
    /**
     * Holds sixteen cells once a 12-item config arrives. Before that it is empty, and the
     * animation still runs its 12 steps with nothing highlighted.
     */
    private val mDataList = ArrayList<CommonBean>()

    //正确位置 左上角→右上角→右下角→左下角
    private val indexList = arrayListOf(0, 1, 2, 3, 7, 11, 15, 14, 13, 12, 8, 4)
    /**
     * Holds the draw count chosen by the last image button. downRunnable reads it when the lap
     * ends.
     */
    private var cichu: String = "1"

    //动画当前走到 indexList 中的第几格，走完一圈（12格）后抽奖
    private var count: Int = 0
    /**
     * Set from the first animation tick until the lap ends. Only the image buttons check it; the
     * item layouts ignore it.
     */
    private var isAni: Boolean = false
    /**
     * Bound to the main looper, so downRunnable runs on the UI thread and can change the adapter
     * directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {

    }
    private val downRunnable = object : Runnable {
        override fun run() {
            /**每100ms执行一次 */
            isAni = true
            // Ticks with count 0..11 each highlight one border cell. For example, at count 4
            // indexList gives 7, the right-hand cell of the second row. Twelve ticks at 100 ms
            // make a lap of about 1.2 s.
            if (count <= 11) {
                for (index in 0 until mDataList.size) {
                    val bean = mDataList.get(index)
                    bean.isSelect = index == indexList.get(count)
                }
                mAdapter?.setList(mDataList);
                count++;
                AppUtil.debug("位置", "---> " + count)
                handler.postDelayed(this, 100)
            } else {
                // On the thirteenth tick, all highlights are cleared and count goes back to 0, so
                // the next lap starts top-left. Then the draw is requested with the stored count.
                for (index in 0 until mDataList.size) {
                    val bean = mDataList.get(index)
                    bean.isSelect = false
                }
                mAdapter?.setList(mDataList);
                count = 0;
                isAni = false;
                zaJD(cichu, type);

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_rate_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones getInstances writes. A missing houseId becomes an empty
        // string and a missing type becomes "1".
        arguments?.let {
            houseId = it.getString("houseId") ?: ""
            mUserResult = it.getParcelable("mUserResult")
            type = it.getString("type") ?: "1"
        }
    }

    companion object {
        fun getInstances(
            houseId: String,
            mUserResult: UserInfoBean.UserResult?,
            type: String
        ): Fragment {
            val diceFragment = LiveHeartLuckyFragment()
            val bundle = Bundle()
            bundle.putString("houseId", houseId)
            bundle.putParcelable("mUserResult", mUserResult)
            bundle.putString("type", type)
            diceFragment.setArguments(bundle)
            return diceFragment
        }
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        // A failed request closes the loading state and shows the server's message as a toast.
        viewModel?.errorLiveData?.observe(viewLifecycleOwner) {
            dismissLoading()
            ToastUtils.show(it.result);

        }
        viewModel?.zaJDLiveData?.observe(viewLifecycleOwner) {
            dismissLoading()
            val dataList = it.dataList
            if (dataList != null) {
                // A holder is built only when none exists. zaJD clears it before each request, so
                // each new result gets a fresh holder. The cast requires the host activity to be
                // LiveRoomV2Activity, or it throws ClassCastException.
                if (null == holder) {
                    holder =
                        LiverJDResultHolder(context as LiveRoomV2Activity)
                    holder?.show(dataList)
                }
                // Posted only when the result carries a list, so other parts of the app can reload
                // the user's balance after a draw.
                EventBus.getDefault()?.post(ReflushUserInfoEvent1())
            }
        }
        mAdapter = BaoXiangAdapter(R.layout.item_baoxiang_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        mAdapter?.setList(mDataList)

        // The three item layouts request a draw with a fixed count and skip the highlight lap. The
        // only guard is the double-click check.
        requireView().findViewById<ConstraintLayout>(R.id.itemLayout1)?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("1", type)
        }
        requireView().findViewById<ConstraintLayout>(R.id.itemLayout2)?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("2", type)
        }
        requireView().findViewById<ConstraintLayout>(R.id.itemLayout3)?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("3", type)
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivBtn1)
            ?.setOnClickListener {
                if (isAni) return@setOnClickListener;
                cichu = "1"
                handler.post(downRunnable)
            }
        requireView().findViewById<AppCompatImageView>(R.id.ivBtn2)
            ?.setOnClickListener {
                if (isAni) return@setOnClickListener;
                cichu = "2"
                handler.post(downRunnable)
            }
        requireView().findViewById<AppCompatImageView>(R.id.ivBtn3)
            ?.setOnClickListener {
                if (isAni) return@setOnClickListener;
                cichu = "3"
                handler.post(downRunnable)
            }
        requireView().findViewById<ShapeTextView>(R.id.rechareBtn)
            ?.setOnClickListener {
                JumpUtils.startRechargeActivity(
                    activity
                )
            }
        viewModel?.apply {
            // Sends the config request for this tier. The observer below fills the labels and the
            // grid whenever the config arrives.
            getJDConfigList(this@LiveHeartLuckyFragment.type)
            jdConfigListLiveData?.observe(viewLifecycleOwner) {
                requireView().findViewById<TextView>(R.id.tvItemConins)
                    ?.apply {
                        text =
                            "消耗" + (if (TextUtils.isEmpty(it.price1)) "" else it.price1) + "钻石"
                    }
                requireView().findViewById<TextView>(R.id.tvItemConins2)
                    ?.apply {
                        text =
                            "消耗" + (if (TextUtils.isEmpty(it.price2)) "" else it.price2) + "钻石"
                    }
                requireView().findViewById<TextView>(R.id.tvItemConins3)
                    ?.apply {
                        text =
                            "消耗" + (if (TextUtils.isEmpty(it.price3)) "" else it.price3) + "钻石"
                    }
                // A type outside "1"–"3" leaves tvHint unchanged.
                when (this@LiveHeartLuckyFragment.type) {
                    "1" -> requireView().findViewById<TextView>(R.id.tvHint)
                        ?.apply {
                            text =
                                "新手" + (if (TextUtils.isEmpty(it.price1)) "" else it.price1) + "钻石/次"
                        }
                    "2" -> requireView().findViewById<TextView>(R.id.tvHint)
                        ?.apply {
                            text =
                                "普通" + (if (TextUtils.isEmpty(it.price1)) "" else it.price1) + "钻石/次"
                        }
                    "3" -> requireView().findViewById<TextView>(R.id.tvHint)
                        ?.apply {
                            text =
                                "疯狂" + (if (TextUtils.isEmpty(it.price1)) "" else it.price1) + "钻石/次"
                        }
                }
                requireView().findViewById<TextView>(R.id.tvItemTitle)
                    ?.apply {
                        text = if (TextUtils.isEmpty(it.name1)) "" else it.name1
                    }
                requireView().findViewById<TextView>(R.id.tvItemTitle2)
                    ?.apply {
                        text = if (TextUtils.isEmpty(it.name2)) "" else it.name2
                    }
                requireView().findViewById<TextView>(R.id.tvItemTitle3)
                    ?.apply {
                        text = if (TextUtils.isEmpty(it.name3)) "" else it.name3
                    }
                // The twelve prizes are placed in a 4-column grid, with blanks inserted at 5, 6, 9
                // and 10. Prizes 0–4 fill positions 0–4, prizes 5–6 go to 7–8, prize 7 goes to 11
                // and prizes 8–11 go to 12–15. This leaves a 2×2 hole in the middle and puts the
                // prizes on exactly the cells that indexList walks. A config of any other size
                // leaves the grid as it was.
                if (it.dataList!= null && it.dataList!!.size==12){
                    mDataList.clear()
                    mDataList.addAll(it.dataList!!)
                    mDataList.add(5,CommonBean())
                    mDataList.add(6,CommonBean())
                    mDataList.add(9,CommonBean())
                    mDataList.add(10,CommonBean())
                    mAdapter?.setList(mDataList)
                }
            }
        }
        updateCoins(mUserResult)
    }


    override fun onDestroyView() {
        // Removes any pending tick so the runnable stops updating an adapter whose view is gone.
        // Resetting count and isAni lets a recreated view start a fresh lap.
        handler.removeCallbacks(downRunnable)
        count = 0
        isAni = false
        super.onDestroyView()
    }

    private fun zaJD(cishu: String, type: String) {
        // Clearing the holder lets the next result observer build and show a new one.
        holder = null
        viewModel?.zaJD(cishu, type, houseId)
    }

    fun updateCoins(userResult: UserInfoBean.UserResult?) {
        // Calls requireView, so this needs the view to exist, or it throws IllegalStateException.
        // A null user or balance shows "0".
        requireView().findViewById<TextView>(R.id.tvBalance)?.text = userResult?.miZuan ?: "0"
    }
}
