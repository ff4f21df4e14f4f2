/*
 * Shows one user's relation page: a main pair card for the user and their bound partner, plus a
 * flow of friend relation cards, all built from data the view model fetches for the user id passed
 * in the arguments. The id travels from getInstances through the "uid" argument to initData, and
 * loadData asks the view model for that user's relations. The observer set up in initEvent
 * rebuilds the views on each result and keeps the latest bean in mBean. The click listeners read
 * mBean to choose between searching for a partner, confirming a relation, or opening details.
 * Comparing mUserId with the stored logged-in id decides whether the page is the viewer's own.
 */
package com.lanrenia.xiyuApp.mine.ui.relation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.Friend
import com.lanrenia.baselib.bean.RelationUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentRelationBinding
import com.lanrenia.xiyuApp.mine.holder.AffirmRelationHolder
import com.lanrenia.xiyuApp.mine.holder.SearchRelationHolder
import com.lanrenia.xiyuApp.mine.model.RelationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import android.widget.TextView

class RelationFragment : BaseFragment<RelationViewModel, FragmentRelationBinding>(R.layout.fragment_relation, 129) {

    /**
     * Id of the user whose page this is; loadData and every click handler read it, and it stays
     * empty when no "uid" argument was given.
     */
    private var mUserId: String = ""

    /**
     * Null until the first response with data arrives, so the main card's click does nothing
     * before then because relationParty cannot equal 1.
     */
    private var mBean: RelationUserBean? = null

    companion object {
        fun getInstances(uid: String): Fragment {
            val instances = RelationFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            instances.arguments = bundle
            return instances
        }
    }

    override fun initData() {
        super.initData()
        // The default and the elvis both give an empty id when the argument or the bundle is
        // missing.
        mUserId = arguments?.getString("uid","") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
        mViewModel.relationUser(mUserId)
    }

    override fun initEvent() {
        super.initEvent()
        // A result whose data is null is ignored, so the views keep whatever the previous result
        // drew.
        mViewModel.relationUserLiveData.observe(viewLifecycleOwner) { result ->
            result.data?.let {
                mBean = it

                GlideUtils.loadUrl(BaseLibSDK.getContext(), it.cp.headImg, binding.userBigIconLeft)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), it.cp.relationIcon, binding.ivLabel)
                // The left border is loaded only when its URL reports the webp format; otherwise
                // userWebpLeft is left unchanged.
                if (StringUtils.getFileFormatFromUrl(it.cp.border) == "webp") {
                    GlideUtils.loadWebPUrl(BaseLibSDK.getContext(), it.cp.border, binding.userWebpLeft)
                }
                binding.tvNameLeft?.text = it.cp.nickname.toString()

                // An empty or null partner avatar means no partner yet, so a placeholder image and
                // invite label are shown, and the bind-day text is not touched.
                if (it.cp.toHeadImg.isNullOrEmpty()) {
                    binding.userBigIconRight?.setImageResource(R.mipmap.icon_relation_add_photo)
                    binding.tvNameRight?.text = "邀请CP"
                } else {
                    GlideUtils.loadUrl(BaseLibSDK.getContext(), it.cp.toHeadImg, binding.userBigIconRight)
                    binding.tvNameRight?.text = it.cp.toNickname.toString()
                    binding.tvBindDay?.text = it.cp.bindDay.toString() + "天"
                }

                // Every emission rebuilds the cards, so clearing first keeps repeated results from
                // stacking duplicate views.
                binding.flLayout?.removeAllViews() //先移除所有子View

                // Fits three cards per row after 60dp of margins; on a 1080px-wide screen where
                // 60dp is 180px, each card is (1080 - 180) / 3 = 300px.
                val width = (AppUtil.getScreenWidth(context) - AppUtil.dip2px(context, 60f)) / 3

                // Appends a sentinel friend, meant to carry toUid -1, as the "add" slot. The list
                // is changed in place, so the check stops a second sentinel when the same bean
                // comes back. An empty list also gets one, because lastOrNull gives null, which is
                // not -1.
                if (it.friends.lastOrNull()?.toUid != -1L) {
                    it.friends.add(Friend(0, "", "", "", "", "", "", "", -1, 0, 1, ""))
                }

                for ((index, item) in it.friends.withIndex()) {

                    val childView: View = View.inflate(context, R.layout.item_relation_layout, null)

                    val itemLayout = childView.findViewById<View>(R.id.itemLayout)
                    val ivBg = childView.findViewById<AppCompatImageView>(R.id.ivBg)
                    val layoutContent = childView.findViewById<ConstraintLayout>(R.id.layoutContent)
                    val tvStatus = childView.findViewById<ShapeTextView>(R.id.tvStatus)
                    val userIcon = childView.findViewById<RoundedImageView>(R.id.userIcon)
                    val userWebp = childView.findViewById<AppCompatImageView>(R.id.userWebp)
                    val ivLabel = childView.findViewById<AppCompatImageView>(R.id.ivLabel)
                    val tvName = childView.findViewById<TextView>(R.id.tvName)
                    val tvDay = childView.findViewById<TextView>(R.id.tvDay)

                    // The sentinel slot hides the profile content and shows only the fixed
                    // background image.
                    if (item.toUid == -1L) {
                        layoutContent?.visibility = View.GONE
                        ivBg?.setImageResource(R.mipmap.iocn_friend_bg)
                    } else {
                        layoutContent?.visibility = View.VISIBLE
                        ivBg?.let { GlideUtils.loadUrl(BaseLibSDK.getContext(),item.bgImg,it) }
                        userIcon?.let { GlideUtils.loadUrl(BaseLibSDK.getContext(),item.toHeadImg,it) }
                        userWebp?.let { GlideUtils.loadWebPUrl(BaseLibSDK.getContext(),item.toBorder,it) }
                        tvName?.text = item.toNickname.toString()
                        ivLabel?.let { GlideUtils.loadUrl(BaseLibSDK.getContext(),item.relationIcon,it) }
                        // The status tag shows only when the friend's visibility string is exactly
                        // "0".
                        tvStatus?.visibility = if (item.visibility == "0") View.VISIBLE else View.GONE
                        tvDay?.text = item.bindDay.toString()
                        // fontColor must be a string Color.parseColor accepts, such as "#RRGGBB";
                        // any other value throws here.
                        tvDay?.setTextColor(Color.parseColor(item.fontColor))
                    }
                    
                    // On the sentinel slot, the owner gets the partner search and anyone else gets
                    // the confirmation dialog for this page's user. A real card opens details only
                    // when relationParty is 1.
                    itemLayout?.setOnClickListener (NoMultiClickListener { 
                        if (item.toUid == -1L) {
                            if (mUserId == MMKVUtils.getUserId()) {
                                SearchRelationHolder(requireActivity()).show()
                            } else {
                                AffirmRelationHolder(requireActivity(),mBean?.cp?.headImg.orEmpty(), mUserId, "", "").show()
                            }
                        } else {
                            if (item.relationParty == 1) {
                                JumpUtils.startRelationDetailsActivity(requireActivity(),item.userRelationId.toString())
                            }
                        }
                    })

                    // Forces the card to the computed width so three fit per row in the flow
                    // layout.
                    val lp = itemLayout?.layoutParams
                    lp?.width = width
                    itemLayout?.layoutParams = lp
                    binding.flLayout?.addView(childView)
                }
            }
        }

        binding.ivExplain.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRelationRankActivity(requireActivity())
        })

        // The main card reacts only when relationParty is 1: toUid 0 means no partner, which opens
        // the search, and otherwise it opens the relation details.
        binding.ivCardBg.setOnClickListener(NoMultiClickListener {
            if (mBean?.cp?.relationParty == 1) {
                if (mBean?.cp?.toUid == 0L) {
                    SearchRelationHolder(requireActivity()).show()
                } else {
                    JumpUtils.startRelationDetailsActivity(requireActivity(),(mBean?.cp?.userRelationId).toString())
                }
            }
        })

        // On the owner's page this behaves like the main card. On someone else's page it only
        // offers the confirmation dialog, and only while that user has no partner.
        binding.userBigIconRight.setOnClickListener (NoMultiClickListener {
            if (mUserId == MMKVUtils.getUserId()) {
                if (mBean?.cp?.toUid == 0L) {
                    SearchRelationHolder(requireActivity()).show()
                } else {
                    JumpUtils.startRelationDetailsActivity(requireActivity(),(mBean?.cp?.userRelationId).toString())
                }
            } else {
                if (mBean?.cp?.toUid == 0L) {
                    AffirmRelationHolder(requireActivity(),mBean?.cp?.headImg.orEmpty(), mUserId, "", "").show()
                }
            }
        })
    }
    
}
