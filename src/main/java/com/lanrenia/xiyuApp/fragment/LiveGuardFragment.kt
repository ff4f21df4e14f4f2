/*
 * Shows one guard tier for a live room and lets the user buy it. onCreate reads the tier id and
 * room info from the arguments, and loadData then fills the avatar, title, colour and room number.
 * loadData also requests the price config and wires the buy button. View model results arrive
 * through two LiveData observers. A "buyMaiSuc" result posts a BuyGuardEvent carrying the tier id.
 */
package com.lanrenia.xiyuApp.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.BuyGuardEvent
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class LiveGuardFragment : BaseLazyFragment() {

    private var viewModel: LiveViewModel? = null

    /**
     * 1 黄金守护  其他 白银守护
     */
    private var cateId = ""

    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    companion object {
        fun getInstances(
            cateId: String,
            liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?
        ): Fragment {
            val fragment = LiveGuardFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            // The bundle is the same object already set as arguments, so adding this entry
            // afterwards still reaches onCreate.
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes "", which every check below treats as the silver tier.
        cateId = arguments?.getString("cateId") ?: ""
        liveInfoResult = arguments?.getParcelable("liveInfoResult")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_guard_layout
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)

        // This stream carries both failures and the "buyMaiSuc" success result, so each one hides
        // the loading state and shows its text.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "buyMaiSuc") {
                EventBus.getDefault()?.post(BuyGuardEvent(cateId))
            }
        }

        // The request is sent before its observer is attached, and LiveData delivers the latest
        // value when observed, so an early reply still reaches the button.
        viewModel?.priceConfig()

        viewModel?.priceConfigLiveData?.observe(this){
            dismissLoading()
            // For example, cateId "1" with price2 100 and day2 30 gives "立即开通（100钻石/30天）".
            requireView().findViewById<ShapeTextView>(R.id.tvSend)?.text =
                "立即开通（${if (cateId == "1") it.price2 else it.price1}钻石/${if (cateId == "1") it.day2 else it.day1}天）"
        }

        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            liveInfoResult?.himg ?: "",
            requireView().findViewById(R.id.ivUserAvatar),
            PixelUtils.dip2px(context, 1f),
            Color.parseColor("#FF3F64")
        )

        requireView().findViewById<TextView>(R.id.tvGuardDesc)?.setTextColor(if (cateId == "1")Color.parseColor("#FED824")else Color.parseColor("#83E2FD"))

        requireView().findViewById<TextView>(R.id.tvGuardDesc)?.text =
            "${liveInfoResult?.hname}的${if (cateId == "1") "黄金守护" else "白银守护"}"

        requireView().findViewById<TextView>(R.id.tvRoomId)?.text =
            "房间的ID：${liveInfoResult?.houseNo}"

        requireView().findViewById<ShapeTextView>(R.id.tvSend)?.setOnClickListener {
            // The purchase type is "2" for cateId "1" and "1" otherwise. Missing room info sends
            // an empty id.
            viewModel?.buyMai(liveInfoResult?.id ?: "", if (cateId == "1") "2" else "1")
        }
    }
}
