/*
 * Shows one user's gift wall: a row of certification images and a grid of gifts that can be
 * switched between gifts given and gifts received, and between value and count ordering.
 * getInstances stores the uid in the arguments, initData reads it back, and loadData sends both
 * requests to the view model. The observers registered in initEvent rebuild the views whenever the
 * LiveData emits. The tab and sort handlers first change mType or mOrderType and then call
 * loadData, so each refetch and each redraw uses the current filter.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentGiftLayoutBinding
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.mine.model.UserGiftViewModel

class UserGiftFragment : BaseFragment<UserGiftViewModel, FragmentGiftLayoutBinding>(
    R.layout.fragment_gift_layout, 166
) {
    private var pageNo = 1
    /**
     * Sent together with pageNo 1 as a single request for up to 9999 items; pageNo is never
     * advanced in this fragment.
     */
    private var pageSize = "9999"
    private var mUserId = ""
    private var mHeadImg = ""
    private var mNickname = ""
    /**
     * "1" means gifts given (set by tvSong) and "2" means gifts received (set by tvShou). The gift
     * observer also reads it to pick which lit count to show.
     */
    private var mType = "1"
    /**
     * "1" orders by value and "2" orders by count; it is set from the sort dialog.
     */
    internal var mOrderType = "1"

    companion object {
        /**
         * The "uid" key must match the one initData reads, or mUserId falls back to an empty
         * string.
         */
        fun getInstances(uid: String): Fragment {
            val fragment = UserGiftFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setData(headImg: String, nickname: String) {
        this.mHeadImg = headImg
        this.mNickname = nickname
    }


    override fun initData() {
        super.initData()
        mUserId = arguments?.getString("uid") ?: ""
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * Both the certification images and the gift list are refetched on every call, including after
     * each tab or sort change.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getApprove(mUserId)
        mViewModel.getGiftGuildList(pageNo, pageSize, mType, mUserId, mOrderType)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        super.initEvent()
        //认证头像
        mViewModel.mApproveLiveData.observe(viewLifecycleOwner) { response ->
            binding.flApprove.removeAllViews()
            // The container is cleared before this check so repeated emissions don't stack images.
            // A null or empty list hides both the label and the container.
            if (!response.data.isNullOrEmpty()) {
                binding.tvApprove.visibility = View.VISIBLE
                binding.flApprove.visibility = View.VISIBLE
                for (i in response.data.orEmpty()) {
                    val itemView = View.inflate(context, R.layout.item_approver, null)
                    val image = itemView.findViewById<AppCompatImageView>(R.id.image)
                    GlideUtils.loadUrl(BaseLibSDK.context, i, image)
                    binding.flApprove.addView(itemView)
                }
            } else {
                binding.tvApprove.visibility = View.GONE
                binding.flApprove.visibility = View.GONE
            }
        }
        //礼物墙
        mViewModel.giftGuildLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null && response.data != null) {
                // With mType "2" this shows receiverLight, otherwise giveLight. Either falls back
                // to "0" when null.
                binding.tvCurrentCount.text = if (mType == "2") {
                    (response.data!!.receiverLight?:"0").toString()
                } else {
                    (response.data!!.giveLight?:"0").toString()
                }
                binding.tvTotalCount.text = "/${response.data!!.giftTotal ?: 0} 款"
                val width = AppUtil.getScreenWidth(context)
                // Lays out three columns after reserving 60dp. For example, if dip2px gives 180px
                // on a 1080px-wide screen, each item is (1080-180)/3 = 300px.
                val itemWidth = (width - AppUtil.dip2px(context, 60f))/3
                // Clears the previous grid so a new emission replaces the items instead of
                // appending to them.
                binding.flLayout.removeAllViews()
                response.data!!.page?.list?.forEach {
                    val itemView = View.inflate(context, R.layout.item_user_gift_layout, null)
                    val itemLayout = itemView.findViewById<View>(R.id.itemLayout)
                    val layoutParams = itemLayout?.layoutParams
                    layoutParams?.width = itemWidth
                    itemLayout?.layoutParams = layoutParams
                    val giftView = itemView.findViewById<ImageView>(R.id.giftView)
                    val avatarView = itemView.findViewById<RoundedImageView>(R.id.avatarView)
                    GlideUtils.loadUrl(BaseLibSDK.context, (it?.namedAvatar?:""),avatarView)
                    // The load is still called with "" when namedAvatar is null, but the view is
                    // hidden unless the avatar string is non-empty.
                    avatarView.visibility = if(it?.namedAvatar?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    GlideUtils.loadUrl(context, (it?.img?:""),giftView)
                    val giftName = itemView.findViewById<TextView>(R.id.giftName)
                    val giftCount = itemView.findViewById<TextView>(R.id.giftCount)
                    giftName?.text = it?.name?:""
                    giftCount?.text = "x"+(it?.num?:"0")
                    // Here it is the gift item and it1 is the clicked view. mType is read when the
                    // click happens, so the dialog gets the tab that is selected at that moment.
                    itemLayout?.setOnClickListener { it1 ->
                        DialogHelper.showGiftDialog(requireActivity(),it,mType)
                    }
                    binding.flLayout.addView(itemView)
                }
            }
        }
        mViewModel.liveData.observe(viewLifecycleOwner) { }
        //规则说明
        binding.ivExplain.setOnClickListener {
            DialogHelper.showConfirmDialog(requireActivity(),"规则说明","送出的礼物单价>=10000金币且为该款礼物送出的数量最多时，即可在收礼人礼物墙上展示冠名信息。",
                "我知道啦", object : OnConfirmListener{
                    override fun onConfirm() {

                    }
                })
        }
        //收礼选中
        binding.tvShou.setOnClickListener {
            // The tapped tab gets the gradient and the other tab turns flat grey. If shapeBuilder
            // is null the background is left alone, but the text colours, mType and the reload
            // still change.
            binding.tvShou.shapeBuilder
                ?.setShapeGradientStartColor(ContextCompat.getColor(requireContext(), R.color.color_7654D5))
                ?.setShapeGradientEndColor(ContextCompat.getColor(requireContext(), R.color.color_F48FD8))
                ?.into(binding.tvShou)
            binding.tvSong.shapeBuilder
                ?.setShapeGradientStartColor("#E9E9E9".toColorInt())
                ?.setShapeGradientEndColor("#E9E9E9".toColorInt())
                ?.into(binding.tvSong)
            binding.tvShou.setTextColor("#FFFFFF".toColorInt())
            binding.tvSong.setTextColor("#333333".toColorInt())
            // mType must be set before loadData so that the request and the counter in the
            // observer both use the received direction.
            mType = "2"
            loadData()
        }
        //送礼选中
        binding.tvSong.setOnClickListener {
            binding.tvSong.shapeBuilder
                ?.setShapeGradientStartColor(ContextCompat.getColor(requireContext(), R.color.color_7654D5))
                ?.setShapeGradientEndColor(ContextCompat.getColor(requireContext(), R.color.color_F48FD8))
                ?.into(binding.tvSong)
            binding.tvShou.shapeBuilder
                ?.setShapeGradientStartColor("#E9E9E9".toColorInt())
                ?.setShapeGradientEndColor("#E9E9E9".toColorInt())
                ?.into(binding.tvShou)
            binding.tvShou.setTextColor("#333333".toColorInt())
            binding.tvSong.setTextColor("#FFFFFF".toColorInt())
            // Switches back to gifts given, mirroring the received handler.
            mType = "1"
            loadData()
        }

        binding.tvSort.setOnClickListener(NoMultiClickListener {
            val holder=  DynamicMoreDialogHolder(requireActivity())
            holder.setCallBack(object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                @SuppressLint("SetTextI18n")
                override fun clickItem(index: Int) {
                    // Index 0 selects value order and index 1 selects count order. Any other index
                    // leaves mOrderType and the label as they were but still reloads.
                    when (index) {
                        0 -> {
                            mOrderType = "1"
                            binding.tvSort.text = "价值排序"
                        }

                        1 -> {
                            mOrderType = "2"
                            binding.tvSort.text = "个数排序"

                        }
                    }
                    loadData()
                }
            })
            // The label order here must match the indices handled in clickItem.
            holder.show( "价值排序", "个数排序", null, true, true);
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the inflated items and click listeners, and removes the observers on
        // giftGuildLiveData and liveData for this view's lifecycle owner.
        binding.flApprove.removeAllViews()
        binding.flLayout.removeAllViews()
        binding.ivExplain.setOnClickListener(null)
        binding.tvShou.setOnClickListener(null)
        binding.tvSong.setOnClickListener(null)
        binding.tvSort.setOnClickListener(null)
        mViewModel.giftGuildLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.liveData.removeObservers(viewLifecycleOwner)
        // Resets the stored profile fields and uid when the view is torn down.
        mHeadImg = ""
        mNickname = ""
        mUserId = ""
    }
}
