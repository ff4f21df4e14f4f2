/*
 * Shows a ranking list in which the first three entries fill a podium header and the rest go into
 * a paged RecyclerView. onCreate reads cateId, type and hid from the arguments that getInstances
 * stores. loadData then styles the header by whether cateId is "1", observes LiveViewModel's error
 * and rank-list LiveData, wires clicks and refresh/load-more, and sends the first request. pageNo
 * is sent with each request, advanced by the rank observer after a non-empty page, and reset to 1
 * by refresh. mDataList is shared by the observer, the adapter and the item click handler.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RanUserAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_inner_rank_layout.*

class RankInnerFragment : BaseLazyFragment() {
    private var viewModel: LiveViewModel? = null

    private var mCateId = ""//1 贡献榜   其他 魅力榜
    // Passed unchanged, together with mhid and mCateId, to every getHomeRankList call; only the
    // page number changes between calls.
    private var mType = ""
    private var mhid=""

    private var mAdapter: RanUserAdapter? = null

    // Holds rows from rank four onward on page 1, plus every row of later pages; the podium users
    // are kept apart in firstUser, secUser and thirdUser.
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    // Page number for the next request; it starts at 1 and moves only through the observer and
    // onRefresh.
    private var pageNo = 1
    // Sent as text to getHomeRankList; if page 1 returns ten rows, three fill the podium and seven
    // go to the list.
    private var pageSize = "10"

    // Set only when page 1 has enough rows; the podium click handlers read these and ignore taps
    // while they are null.
    private var firstUser: CommonDataListBean.CommonBean? = null
    private var secUser:CommonDataListBean.CommonBean? = null
    private var thirdUser:CommonDataListBean.CommonBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_inner_rank_layout
    }

    companion object {
        /**
         * Stores the values under the keys onCreate reads back; fragment arguments survive the
         * fragment being re-created.
         */
        fun getInstances(cateId: String, type:String,hid:String): Fragment {
            val fragment = RankInnerFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("mType", type)
            bundle.putString("hid", hid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty strings, so without a cateId of "1" the charm styling is
        // used.
        mCateId = arguments?.getString("cateId") ?: ""
        mType = arguments?.getString("mType")  ?: ""
        mhid=arguments?.getString("hid") ?: ""
    }

    override fun loadData() {
        //背景
        listBG.shapeBuilder ?.setShapeGradientStartColor(if(mCateId=="1") Color.parseColor("#D5FAFA") else Color.parseColor("#FFE6E6"))
            ?.setShapeGradientEndColor(Color.parseColor("#F6FDFD"))
            ?.into(listBG)

        // Every header color, badge image and title below is chosen only by whether mCateId is
        // "1".
        tvFirstUserName.setTextColor(Color.parseColor(if(mCateId=="1") "#437C84" else "#84437C"))
        thirdNumBg.setImageResource(if(mCateId=="1") R.mipmap.ic_third_num_bg else R.mipmap.ic_third_num_bg2)
        secNumBg.setImageResource(if(mCateId=="1") R.mipmap.ic_sec_num_bg else R.mipmap.ic_sec_num_bg2)
        firstNumBg.setImageResource(if(mCateId=="1") R.mipmap.ic_first_num_bg else R.mipmap.ic_first_num_bg2)
        rankPosbg.setImageResource(if(mCateId=="1") R.mipmap.ic_rank_pos_bg1 else R.mipmap.ic_rank_pos_bg2)
        firstRankNum.text = if(mCateId=="1") "贡献榜冠军" else "魅力榜冠军"

        // Scoped to this fragment, so each instance keeps its own LiveViewModel and LiveData.
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.apply {
            // On error, both refresh animations are stopped so the user can pull again; the list
            // and pageNo are left unchanged.
            errorLiveData?.observe(this@RankInnerFragment) {
                dismissLoading()
                smartLayout?.finishRefresh()
                smartLayout?.finishLoadMore()
                ToastUtils.show(it.result)
            }

            homeRnakListLiveData?.observe(this@RankInnerFragment) {
                dismissLoading()
                smartLayout?.finishRefresh()
                smartLayout?.finishLoadMore()

                // A null dataList leaves the list, page number and load-more state as they were.
                var recordList = it.dataList
                if (recordList != null) {
                    // Only the first page feeds the podium; later pages are appended straight to
                    // the list.
                    if (pageNo == 1) {
                        // 顶部数据处理
                        firstUser = null
                        secUser = null
                        thirdUser = null
                        firstNumBg.visibility = View.INVISIBLE
                        firstRankBg.visibility = View.INVISIBLE
                        firSexLayout.visibility = View.INVISIBLE
                        tvHuiZhang.visibility = View.INVISIBLE
                        tvFirstUserName.text = ""
                        firstUserIcon.setImageDrawable(null)
                        secNumBg.visibility = View.INVISIBLE
                        secRankBg.visibility = View.INVISIBLE
                        secSexLayout.visibility = View.INVISIBLE
                        tvHuiZhang2.visibility = View.INVISIBLE
                        tvRankNum.text = ""
                        tvSecUserName.text = ""
                        secUserIcon.setImageDrawable(null)
                        thirdNumBg.visibility = View.INVISIBLE
                        thirdRankBg.visibility = View.INVISIBLE
                        tvHuiZhang3.visibility = View.INVISIBLE
                        tvRankNum2.text = ""
                        tvThirdUserName.text = ""
                        thirdUserIcon.setImageDrawable(null)
                        // Each slot is filled by size alone: two rows fill first and second while
                        // third stays hidden.
                        if (recordList.size >= 1) {
                            firstUser = recordList[0]
                            firstNumBg.visibility = View.VISIBLE
                            firstRankBg.visibility = View.VISIBLE
                            val ulo=recordList[0]?.headImg ?: ""
                            GlideLoaderHelper.loadCircleWithBorderUrl(context, ulo, firstUserIcon, PixelUtils.dip2px(context,2.5f), Color.parseColor("#FCD012"))
                            tvFirstUserName.text = recordList[0]?.nickname ?: ""
                            firSexLayout.visibility = if(recordList[0]?.jueName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            tvHuiZhang.text = recordList[0]?.jueName ?: ""
                            tvHuiZhang.visibility = if(recordList[0]?.jueName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            ivSex.setImageResource(if(recordList[0]?.isex=="1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                        }
                        if (recordList.size >= 2) {
                            secUser= recordList[1]
                            secNumBg.visibility = View.VISIBLE
                            // juNum is formatted by LiveHotUtils.formatLiveHot behind a fixed
                            // label; a missing value is passed as an empty string.
                            tvRankNum.text = "距上名：${LiveHotUtils.formatLiveHot( secUser?.juNum ?: "")}"
                            secRankBg.visibility = View.VISIBLE
                            val ulo=secUser?.headImg ?: ""
                            GlideLoaderHelper.loadCircleWithBorderUrl(context, ulo, secUserIcon, PixelUtils.dip2px(context,2.5f), Color.parseColor("#C5D3E3"))
                            tvSecUserName.text = secUser?.nickname ?: ""
                            secSexLayout.visibility = if(secUser?.jueName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            tvHuiZhang2.text = secUser?.jueName ?: ""
                            tvHuiZhang2.visibility = if(secUser?.jueName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            ivSecSex.setImageResource(if(secUser?.isex=="1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                        }
                        if (recordList.size >= 3) {
                            thirdUser= recordList[2]

                            tvRankNum2.text = "距上名：${LiveHotUtils.formatLiveHot( thirdUser?.juNum ?: "")}"
                            thirdRankBg.visibility = View.VISIBLE
                            thirdNumBg.visibility = View.VISIBLE
                            val ulo=thirdUser?.headImg ?: ""
                            GlideLoaderHelper.loadCircleWithBorderUrl(context, ulo, thirdUserIcon, PixelUtils.dip2px(context,2.5f), Color.parseColor("#F9A771"))
                            tvThirdUserName.text = thirdUser?.nickname ?: ""
                            tvHuiZhang3.text = thirdUser?.jueName ?: ""
                            tvHuiZhang3.visibility = if(thirdUser?.jueName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            ivThirdSex.setImageResource(if(thirdUser?.isex=="1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
                        }

                        //  列表数据处理
                        if (recordList.size > 3) {
                            // Rows from index 3 onward become list entries; ten rows give ranks
                            // four to ten as seven entries.
                            for (i in 3 until recordList.size) {
                                mDataList.add(recordList[i])
                            }
                        }

                    } else {
                        // Later pages append every row, since the podium is filled only from page
                        // 1.
                        mDataList.addAll(recordList!!)
                    }
                    mAdapter?.setList(mDataList!!)


                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again. With totalPage 3, loading page 3 raises pageNo to 4, and
                    // load-more is then turned off.
                    if (recordList!!.isNotEmpty()) {
                        pageNo++
                    }
                    // The empty view appears only when no list rows exist; for example, page 1
                    // with three or fewer rows shows it below the podium.
                    if (mDataList.isEmpty()) {
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    }

                    // Load-more turns off after the last page and on again while pages remain.
                    smartLayout?.setEnableLoadMore(pageNo <= it.totalPage)
                }
            }
        }

        // Each podium target looks up its user when clicked, so it follows whatever page 1 last
        // set.
        firstUserIcon.setOnClickListener {
            firstUser?.let { jumpUserInfo(it.id ?: "") }
        }
        tvFirstUserName.setOnClickListener {
            firstUser?.let { jumpUserInfo(it.id ?: "") }
        }
        firSexLayout.setOnClickListener {
            firstUser?.let { jumpUserInfo(it.id ?: "") }
        }
        secUserIcon.setOnClickListener {
            secUser?.let { jumpUserInfo(it.id ?: "") }
        }
        tvSecUserName.setOnClickListener {
            secUser?.let { jumpUserInfo(it.id ?: "") }
        }
        secSexLayout.setOnClickListener {
            secUser?.let { jumpUserInfo(it.id ?: "") }
        }
        thirdUserIcon.setOnClickListener {
            thirdUser?.let { jumpUserInfo(it.id ?: "") }
        }
        tvThirdUserName.setOnClickListener {
            thirdUser?.let { jumpUserInfo(it.id ?: "") }
        }
        secThirdLayout.setOnClickListener {
            thirdUser?.let { jumpUserInfo(it.id ?: "") }
        }


        // Created after the observers are registered; the observer reaches it only through a
        // null-safe call.
        mAdapter = RanUserAdapter(R.layout.item_rank_layout)
        recyclerView?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }

        // position indexes mDataList, which lines up with the adapter rows because setList is
        // given mDataList after every change.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startUserInfoActivity(context, mDataList[position].id ?: "")
        }

        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // pageNo is reset and the list cleared before the request, so the response takes the
            // page-1 path and rebuilds the podium.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            // Sends the current pageNo, which the last non-empty response has already advanced.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })

        // The first request goes out with pageNo 1; either observer hides the loading indicator
        // when a response or error arrives.
        showLoading()
        request()
    }

    private fun jumpUserInfo(uid: String) {
        JumpUtils.startUserInfoActivity(context, uid)
    }

    // The call goes through viewModel and returns no value; results arrive only through the
    // LiveData observed in loadData.
    private fun request() {
        viewModel?.getHomeRankList(pageNo.toString(), pageSize, mCateId, mType,mhid)
    }

}
