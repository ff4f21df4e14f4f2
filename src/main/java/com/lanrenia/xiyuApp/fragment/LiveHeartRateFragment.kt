/*
 * Shows a grid of twelve configured items around a blank centre and runs a highlight that circles
 * the grid before asking the view model for a result through zaJD. The grid is filled from
 * jdConfigListLiveData, which also supplies the names and prices of the three option cards. The
 * three image buttons store their choice in cichu and post downRunnable on a main-looper handler,
 * which steps the highlight every 100 ms and then calls zaJD with that choice. The three option
 * cards call zaJD directly without the animation. isAni and count are shared between the buttons,
 * the runnable and onDestroyView, which cancels a run in progress and resets both.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BaoXiangAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LiveHeartRateFragment : BaseLazyFragment() {

    companion object {
        /**
         * Packs the house id and user result into the arguments, which onCreate reads back under
         * the same keys.
         */
        fun getInstances(houseId: String, mUserResult: UserInfoBean.UserResult?): Fragment {
            val fragment = LiveHeartRateFragment()
            val bundle = Bundle()
            bundle.putString("houseId", houseId)
            bundle.putParcelable("mUserResult", mUserResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var houseId = ""
    private var viewModel: LiveViewModel? = null
    private var mAdapter: BaoXiangAdapter? = null
    /**
     * Holds either no items or the 16 grid cells built in the config observer, and the runnable
     * walks these by index.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Positions on the border of the 4x4 grid, visited clockwise from the top left.
     */
    private val indexList = arrayListOf(0, 1, 2, 3, 7, 11, 15, 14, 13, 12, 8, 4)
    /**
     * Choice made by the last image button pressed, passed to zaJD once the animation finishes.
     */
    private var cichu = "1"
    /**
     * Runs on the main looper, so each animation step updates the adapter on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {}
    private var count = 0
    private var isAni = false
    /**
     * Each run selects the cell at indexList[count] and reposts itself after 100 ms, so count 0 to
     * 11 gives twelve steps, about 1.2 s. On the thirteenth run, with count at 12, it clears every
     * selection, resets count and isAni, and only then sends the request. If mDataList is still
     * empty the steps change nothing but the request is still sent at the end.
     */
    private val downRunnable: Runnable = object : Runnable {
        override fun run() {
            isAni = true
            if (count <= 11) {
                for (index in mDataList.indices) {
                    val bean = mDataList[index]
                    bean.isSelect = index == indexList[count]
                }
                mAdapter?.setList(mDataList)
                count++
                AppUtil.debug("位置", "---> $count")
                handler.postDelayed(this, 100)
            } else {
                for (index in mDataList.indices) {
                    val bean = mDataList[index]
                    bean.isSelect = false
                }
                mAdapter?.setList(mDataList)
                count = 0
                isAni = false
                zaJD(cichu, "1")
            }
        }
    }

    private var mUserResult: UserInfoBean.UserResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        houseId = arguments?.getString("houseId") ?: ""
        mUserResult = arguments?.getParcelable<UserInfoBean.UserResult>("mUserResult")
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_rate_layout

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)

        viewModel?.errorLiveData?.observe(viewLifecycleOwner, { errorBean ->
            dismissLoading()
            ToastUtils.show(errorBean.result)
        })

        viewModel?.zaJDLiveData?.observe(viewLifecycleOwner, { bean ->
            dismissLoading()
            val newDataList = bean.dataList
        })
        mAdapter = BaoXiangAdapter(R.layout.item_baoxiang_layout)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(recyclerView?.context, 4)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)

        val itemLayout1 = requireView().findViewById<ConstraintLayout>(R.id.itemLayout1)
        itemLayout1?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("1", "1")
        }

        val itemLayout2 = requireView().findViewById<ConstraintLayout>(R.id.itemLayout2)
        itemLayout2?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("2", "1")
        }

        val itemLayout3 = requireView().findViewById<ConstraintLayout>(R.id.itemLayout3)
        itemLayout3?.setOnClickListener {
            if (AppUtil.isFastDoubleClick()) return@setOnClickListener
            zaJD("3", "1")
        }

        val ivBtn1 = requireView().findViewById<AppCompatImageView>(R.id.ivBtn1)
        ivBtn1?.setOnClickListener {
            // Ignores presses while a run is going, so two runs cannot share count and cichu.
            if (isAni) return@setOnClickListener
            cichu = "1"
            handler.post(downRunnable)
        }
        val ivBtn2 = requireView().findViewById<AppCompatImageView>(R.id.ivBtn2)
        ivBtn2?.setOnClickListener {
            if (isAni) return@setOnClickListener
            cichu = "2"
            handler.post(downRunnable)
        }
        val ivBtn3 = requireView().findViewById<AppCompatImageView>(R.id.ivBtn3)
        ivBtn3?.setOnClickListener {
            if (isAni) return@setOnClickListener
            cichu = "3"
            handler.post(downRunnable)
        }
        val rechareBtn = requireView().findViewById<ShapeTextView>(R.id.rechareBtn)
        rechareBtn?.setOnClickListener {
            JumpUtils.startRechargeActivity(activity)
        }

        val tvHint = requireView().findViewById<TextView>(R.id.tvHint)
        tvHint?.text = "新手20钻石/次"

        // Only the first option set is requested, and its reply fills both the grid and the card
        // texts.
        viewModel?.getJDConfigList("1")
        viewModel?.jdConfigListLiveData?.observe(viewLifecycleOwner, { bean ->
            val tvItemConins = requireView().findViewById<TextView>(R.id.tvItemConins)
            tvItemConins?.text = "消耗${bean.price1 ?: ""}钻石"

            val tvItemConins2 = requireView().findViewById<TextView>(R.id.tvItemConins2)
            tvItemConins2?.text = "消耗${bean.price2 ?: ""}钻石"

            val tvItemConins3 = requireView().findViewById<TextView>(R.id.tvItemConins3)
            tvItemConins3?.text = "消耗${bean.price3 ?: ""}钻石"

            val tvItemTitle = requireView().findViewById<TextView>(R.id.tvItemTitle)
            tvItemTitle?.text = bean.name1 ?: ""

            val tvItemTitle2 = requireView().findViewById<TextView>(R.id.tvItemTitle2)
            tvItemTitle2?.text = bean.name2 ?: ""

            val tvItemTitle3 = requireView().findViewById<TextView>(R.id.tvItemTitle3)
            tvItemTitle3?.text = bean.name3 ?: ""

            val dataList = bean.dataList
            // The grid is rebuilt only for exactly twelve items, and any other size leaves the
            // previous cells in place.
            if (dataList != null && dataList.size == 12) {
                mDataList.clear()
                mDataList.addAll(dataList)
                // Inserting blanks at 5, 6, 9 and 10 in that order shifts the later items so the
                // list reaches 16, with the blanks on the four centre cells of the 4x4 grid. The
                // twelve data items land on 0-3, 4, 7, 8, 11 and 12-15, which are exactly the
                // indices in indexList.
                mDataList.add(5, CommonDataListBean.CommonBean())
                mDataList.add(6, CommonDataListBean.CommonBean())
                mDataList.add(9, CommonDataListBean.CommonBean())
                mDataList.add(10, CommonDataListBean.CommonBean())
                mAdapter?.setList(mDataList)
            }
        })
        updateCoins(mUserResult)
    }

    override fun onDestroyView() {
        // Removes any pending step so the runnable cannot touch the adapter after the view is
        // gone, and clears the flag so a new view starts idle.
        handler.removeCallbacks(downRunnable)
        count = 0
        isAni = false
        super.onDestroyView()
    }

    private fun zaJD(cishu: String, type: String) {
        viewModel?.zaJD(cishu, type, houseId)
    }

    /**
     * Needs the view to exist, since requireView throws otherwise, and shows "0" when the user or
     * miZuan is null.
     */
    fun updateCoins(userResult: UserInfoBean.UserResult?) {
        val tvBalance = requireView().findViewById<TextView>(R.id.tvBalance)
        tvBalance?.text = ("${userResult?.miZuan ?: "0"}")
    }

}
