/*
 * Builds a wealth-level screen from a user record passed in the arguments and a level
 * configuration fetched through OtherViewModel. getInstances stores the record, onCreate reads it
 * back, and loadData sets up the observers, starts the request and builds both lists. When the
 * configuration arrives, it fills the header texts, the icon and the progress bar. It then hands
 * the level list to the second adapter, tagging each item with the current level kept in mUlevel.
 * The first list holds one fixed card built locally.
 */
package com.lanrenia.xiyuApp.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.WealthUpdateAdapter
import com.lanrenia.xiyuApp.adapter.WealthUpdateAdapter2
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.WealthConfigListBean
import com.lanrenia.xiyuApp.bean.WealthUpdateBean
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class WealthFragment : BaseLazyFragment() {

    private var viewModel: OtherViewModel? = null
    private var mUserResult: L_ResultBean.Result? = null
    private var mDataList = ArrayList<WealthUpdateBean>()
    private var mDataList2 = ArrayList<WealthConfigListBean.WealthListResult>()
    private var mAdapter: WealthUpdateAdapter? = null
    private var mAdapter2: WealthUpdateAdapter2? = null
    /**
     * Current level as text, "0" until the configuration arrives; it is copied into each kept
     * level-list item.
     */
    private var mUlevel = "0"


    companion object {
        /**
         * The record is stored under the key "mUserResult", the same key onCreate reads back.
         */
        fun getInstances(mUserResult: L_ResultBean.Result): Fragment {
            val fragment = WealthFragment()
            val bundle = Bundle()
            bundle.putSerializable("mUserResult", mUserResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves mUserResult null, and the header block in loadData is
        // then skipped.
        mUserResult = arguments?.getSerializable("mUserResult") as L_ResultBean.Result?
    }

    override fun getLayoutId(): Int {
        return R.layout.fragmnet_wealth_level_layout
    }

    override fun loadData() {

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Any error from the view model hides the loading indicator and shows the error text, so
        // the spinner started below does not stay up.
        viewModel?.getErrorLiveData()?.observe(this
        ) { bean: ErrorBean ->
            dismissLoading()
            ToastUtils.show(bean.result)
        }
        showLoading()
        // The request starts before wealthLiveData is observed; LiveData hands its latest value to
        // an observer once it becomes active, so a result that lands first is still delivered.
        viewModel?.wealthConfig()
        viewModel?.wealthLiveData?.observe(this
        ) { result: WealthConfigListBean ->
            dismissLoading()

            result.result?.let {
                requireView().findViewById<TextView>(R.id.tvCurrentLevel)?.text = "Lv.${it.ulevel ?: "0"}"
                // mUlevel is set here, before the dataList loop below, so every kept item gets the
                // level from this same response.
                mUlevel = it.ulevel ?: "0"
                requireView().findViewById<TextView>(R.id.tvNextLevel)?.text = "Lv.${it.elevel ?: "0"}"
                requireView().findViewById<TextView>(R.id.tvNextLevelTips)?.text = "距离下一级还需要消费${it.jumizuan ?: "0"}钻石"
                val holder = LevelHolder2(context,requireView().findViewById<AppCompatImageView>(R.id.wealthIcon))
                // A null level falls back to 1 for the icon, while the text above shows Lv.0 in
                // that case.
                holder.setWealthLevelMine(it.ulevel?.toInt()?:1)
                // Progress is set only when both values are non-null and non-empty; it is current
                // over target times 100, truncated, so umizuan "250" and emizuan "1000" give 25.
                if (it.umizuan?.isNotEmpty() == true && it.emizuan?.isNotEmpty() == true) {
                    requireView().findViewById<ProgressBar>(R.id.progress)?.progress =
                        (((it.umizuan?: "0.00").toFloat() / (it.emizuan?: "0.00").toFloat()) * 100).toInt()
                }
            }

            result.dataList?.let{
                for (li in it){
                    // Items with a null or empty name are dropped and never reach the adapter.
                    if (li.name.isNullOrEmpty()){
                        continue
                    }
                    li.mUlevel = mUlevel
                    // Kept items are appended to mDataList2, which is then passed whole to
                    // mAdapter2.
                    mDataList2.add(li)
                }
            }

            mAdapter2?.setList(mDataList2)

        }

        // The header uses the record from the arguments; a null headImg becomes an empty string
        // for Uri.parse and a null nickname an empty label.
        mUserResult?.let {
            requireView().findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(Uri.parse(it.headImg?:""))
            requireView().findViewById<TextView>(R.id.tvUserName)?.text = it.nickname?:""
        }

        // The first list has a single locally built card with a fixed icon, title and description,
        // laid out in a two-column grid.
        var bean: WealthUpdateBean = WealthUpdateBean()
        bean.setResId(R.mipmap.ic_update_icon1)
        bean.setUpdateTitle("赠送礼物")
        bean.setUpdateDesc("正常增加礼物钻石价值")
        mDataList.add(bean)

        mAdapter = WealthUpdateAdapter(R.layout.item_wealth_update_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            val layoutManager = GridLayoutManager(it.context, 2)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
            it.setHasFixedSize(true)
            // Both lists turn off nested scrolling, so they don't join nested scrolling with a
            // parent view.
            it.isNestedScrollingEnabled = false
        }
        mAdapter?.setList(mDataList)

        // mAdapter2 starts empty and is filled only when the configuration result reaches the
        // observer above.
        mAdapter2 = WealthUpdateAdapter2(R.layout.item_wealth_update_layout2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2)?.let {
            val layoutManager = WrapContentLinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.adapter = mAdapter2
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }
    }


}
