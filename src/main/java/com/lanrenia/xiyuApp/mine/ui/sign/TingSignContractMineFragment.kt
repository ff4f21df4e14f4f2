/*
 * Shows the signed-in user's own contract in a list and lets them act on it. Loading asks the view
 * model for the contract, and the observer in initEvent refills a list that holds at most one
 * item. The adapter's two buttons either open the rescind-application screen or ask the view model
 * for a contract preview, whose answer opens a web page. A "guildBreak" bus event reloads the
 * data, so the list follows changes made elsewhere.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.SignGongHuiBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSignContractMineTingBinding
import com.lanrenia.xiyuApp.mine.adapter.TingSignContractMineAdapter
import com.lanrenia.xiyuApp.mine.model.TingSignContractMineViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

class TingSignContractMineFragment :
    BaseFragment<TingSignContractMineViewModel, FragmentSignContractMineTingBinding>(
        R.layout.fragment_sign_contract_mine_ting,
        154
    ) {

    private var mAdapter: TingSignContractMineAdapter? = null
    /**
     * The adapter's backing list, cleared and refilled in place on every answer, so it only ever
     * holds zero or one item.
     */
    private var mDataList = ArrayList<SignGongHuiBean>()

    override fun loadData() {
        super.loadData()
        mViewModel.signHouseMySign()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mAdapter = TingSignContractMineAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = this@TingSignContractMineFragment.mAdapter
        }
        // The adapter reports child clicks only for ids registered here, and the listener below
        // checks these same two ids.
        mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvTurn)
        mAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tvAgree) {
                JumpUtils.startApplyRescindContractActivity(context, "1")
            } else if (view.id == R.id.tvTurn) {
                // The preview address does not come back here; it arrives later through
                // guildContractViewLiveData, which is observed in initEvent.
                mViewModel.guildContractView("")
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        // Any post of "guildBreak" runs the whole load again.
        LiveEventBus.observe<String>("guildBreak", this) {
            loadData()
        }
        mViewModel.signHouseMySignLiveData.observe(this){ it ->
            // An answer without a contract empties the list, so a contract gone since shows no more.
            mDataList.clear()
            it.data?.let {dataBean->
                mDataList.add(dataBean)
            }
            mAdapter?.setList(mDataList)
            // The placeholder is set only when the answer had no data, so a null result shows the
            // empty layout instead of an empty list.
            if (mDataList.isEmpty()) mAdapter?.setEmptyView(R.layout.list_empty_layout)
        }
        // A null data does nothing; otherwise the returned string is opened as the page address.
        mViewModel.guildContractViewLiveData.observe(this){it->
                it.data?.let {data->
                    JumpUtils.startH5UrlActivity(context, data, "合同预览")
                }
        }
    }
}
