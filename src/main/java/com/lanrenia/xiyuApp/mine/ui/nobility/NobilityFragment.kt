/*
 * Shows one nobility level passed in through fragment arguments. initData reads the parcelable
 * bean under key "data". initView relies on that bean already being read: it fills a three-column
 * grid with the bean's privilege configs, loads the medal icon and writes the exclusive-over-total
 * privilege count. Instances are meant to come from getInstance, which stores the bean under the
 * same key.
 */
package com.lanrenia.xiyuApp.mine.ui.nobility

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentNobilityBinding
import com.lanrenia.xiyuApp.mine.adapter.NobilityAdapter
import com.lanrenia.xiyuApp.mine.model.NobilityFragViewModel

class NobilityFragment : BaseFragment<NobilityFragViewModel, FragmentNobilityBinding>(R.layout.fragment_nobility, 102) {

    private var mAdapter: NobilityAdapter? = null
    private var mBean: NobilityBean? = null
    private val mDataList = mutableListOf<NobilityBean.PrivilegeConfig>()

    override fun initData() {
        super.initData()
        // From API 33 the typed lookup is used; older releases use the untyped call with a safe
        // cast, so a missing or mismatched argument leaves mBean null.
        mBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("data", NobilityBean::class.java)
        } else {
            arguments?.getParcelable<NobilityBean>("data") as? NobilityBean
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no bean or a null privilege list, the grid stays empty. The pager attaches the
        // same fragment again after each reload, so the list is refilled rather than added to.
        mDataList.clear()
        mBean?.run {
            this.privilegeConfigList?.run {
                mDataList.addAll(this)
            }
        }
        mAdapter = NobilityAdapter()
        binding.recyclerView?.run {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        mAdapter?.run {
            this.setList(mDataList)
        }
        // A null icon becomes an empty string handed to the image loader.
        GlideUtils.loadUrl(BaseLibSDK.getContext(), mBean?.icon ?: "", binding.ivMedal)
        binding.tvNumber?.run {
            val exclusivePrivileges = mBean?.exclusivePrivileges
            val allPrivilege = mBean?.privilegeTotal
            // For example, 5 exclusive privileges out of 12 renders as 专属权益5/12.
            this.text = "专属权益${exclusivePrivileges}/${allPrivilege}"
        }

    }
    
    companion object{
        /**
         * The key here must match the one initData reads, or the fragment shows an empty grid.
         */
        fun getInstance(bean:NobilityBean): NobilityFragment {
            val bundle = Bundle()
            bundle.putParcelable("data",bean)
            val fragment = NobilityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
