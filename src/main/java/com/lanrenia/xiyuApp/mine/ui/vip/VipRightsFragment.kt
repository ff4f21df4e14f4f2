/*
 * Shows a VIP level's privileges in a four-column grid, built from a VipBean passed in through the
 * fragment arguments. create stores the bean under "data" and initData reads it back into vipInfo,
 * so initData must run before initView, which reads that lateinit field. Tapping a privilege opens
 * a RightsPopup for it, and tapping the button image opens the VIP rules web page. The adapter is
 * an inner class so that each bound row can read vipInfo's themeColor.
 */
package com.lanrenia.xiyuApp.mine.ui.vip

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.utils.BundleUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentVipRightsBinding
import com.lanrenia.xiyuApp.utils.JumpUtils

class VipRightsFragment : BaseFragment<BaseEmptyViewModel, FragmentVipRightsBinding>(R.layout.fragment_vip_rights, 168) {
    companion object {
        fun create(arg: VipBean): VipRightsFragment {
            return VipRightsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("data", arg)
                arguments = bundle
            }
        }
    }

    private lateinit var mAdapter: VipRightsAdapter
    private lateinit var vipInfo: VipBean

    override fun initData() {
        super.initData()
        // The !! throws when the arguments hold no VipBean under "data", so the fragment has to be
        // built through create.
        vipInfo = BundleUtils.getParcelableCompat(requireArguments(),"data", VipBean::class.java)!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            mAdapter = VipRightsAdapter(requireContext())
            rvRights.layoutManager = GridLayoutManager(requireContext(), 4)
            rvRights.adapter = mAdapter
            // toList hands the adapter its own list rather than the bean's collection; a null
            // privilege list is passed on as null.
            mAdapter.setList(vipInfo.privilegeConfigList?.toList())
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as VipBean.PrivilegeConfig
                // This false switches off dismissal by back press and by outside touch, so the
                // popup stays up until it closes itself; only the builder's isDestroyOnDismiss is
                // set to true.
                val isDestroyOnDismiss = false
                val popupView = XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(isDestroyOnDismiss).dismissOnTouchOutside(isDestroyOnDismiss)
                    .enableDrag(false)
                    .isViewMode(true)
                    .asCustom(
                        RightsPopup(requireActivity(), bean, vipInfo.themeColor ?: "#FFFFFF")
                    )
                popupView.show()
            }
            // Missing image URLs are passed to Glide as empty strings, not null.
            GlideUtils.loadUrl(requireContext(), vipInfo.rightImg ?: "", ivTitle)
            GlideUtils.loadUrl(requireContext(), vipInfo.borderImg ?: "", ivBg)
            GlideUtils.loadUrl(requireContext(), vipInfo.btnImg ?: "", ivCheck)
            // themeColor must be a valid color string here. Color.parseColor throws on malformed
            // input; a missing one falls back to white, as in the banner.
            tvBtn.setTextColor(Color.parseColor(vipInfo.themeColor ?: "#FFFFFF"))
            ivCheck.setOnClickListener {
                JumpUtils.startH5CallJavaScriptActivity(
                    requireContext(),
                    "${HttpsConstant.BASE_URL_H5}h5/agreement/vipFAQ",
                    "VIP等级规则"
                )
            }
        }
    }

    /**
     * Inner so that convert can read the fragment's vipInfo.
     */
    inner class VipRightsAdapter(context: Context) :
        BaseQuickAdapter<VipBean.PrivilegeConfig, BaseViewHolder>(R.layout.item_vip_rights) {
        override fun convert(holder: BaseViewHolder, item: VipBean.PrivilegeConfig) {
            GlideUtils.loadUrl(
                context,
                if (item.lightOn == true) (item.icon ?: "") else ((item.grayIcon) ?: ""),
                holder.getView(R.id.iv_rights)
            )
            holder.setText(R.id.tv_name, item.name ?: "")
            var color = vipInfo.themeColor ?: "#FFFFFF"
            // Same white fallback as the button text.
            if (item.lightOn != true) {
                // Dimmed variant: prefix the color with a 0x33 alpha
                color = "#33" + color.substring(1)
            }
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor(color))
        }
    }
}
