/*
 * Shows a paged list of voice rooms for the category id passed in the arguments, plus an
 * auto-looping banner, and opens a room when its item is tapped. Pull-to-refresh, load-more and
 * two bus events each set the page counter and call the view model's getList. The houseMusicStatus
 * result ends the refresh and load-more animations and, when it is false, turns off further
 * loading. Tapping a room asks the view model for the room's status: an open locked room first
 * shows a password dialog whose confirm calls checkHousePass, while an open unlocked room, or a
 * passed password check, starts the live room with the other rooms serialized to JSON.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.event.HomeMusicRefreshEvent
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.event.RefreshFinishEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeMusicBinding
import com.lanrenia.xiyuApp.home.adapter.BannerRecommendAdapter
import com.lanrenia.xiyuApp.home.model.HomeMusicViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMusicFragment : BaseFragment<HomeMusicViewModel, FragmentHomeMusicBinding>(R.layout.fragment_home_music, 55) {
    companion object {
        /**
         * 创建语音直播fragment
         */
        fun creatHomeMusicFragment(bundle: Bundle = Bundle()): HomeMusicFragment {
            val fragment = HomeMusicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Page last requested; every refresh path resets it to 1 and load-more advances it.
     */
    private var page = 1 //当前页码

    /**
     * Read from the "id" argument in initData; every request sends "" when it is absent.
     */
    private var mId: String? = null //语音分类id

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the two subscribers only run while
        // the fragment is started.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    override fun initData() {
        super.initData()

        mId = arguments?.getString("id")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMusicRefresh(event: HomeMusicRefreshEvent) {

        // Restarts from the first page and re-enables load-more, which an earlier false status may
        // have turned off.
        page = 1
        mViewModel.getList(page, typeId = mId ?: "")
        binding!!.refreshLayout.setNoMoreData(false)
    }

    // 上下播房间刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushLiveList(event: ReflushLiveList) {
        page = 1
        mViewModel.getList(page, typeId = mId ?: "")
        binding!!.refreshLayout.setNoMoreData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 下拉刷新监听
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Clamping to loadedPage keeps load-more from skipping ahead: if page is 3 but
                // loadedPage is still 2, the next request is page 3 again rather than 4.
                page = minOf(page, mViewModel.loadedPage) + 1
                mViewModel.getList(page, typeId = mId ?: "")
            }

            override fun onRefresh(refresh: RefreshLayout) {
                page = 1
                mViewModel.getList(page, typeId = mId ?: "")
                refresh.setNoMoreData(false)
            }
        })
    }

    var mBannerAdapter: BannerRecommendAdapter? = null

    override fun loadData() {
        super.loadData()

        // A new adapter is made on each load and released in onDestroyView, so banner data only
        // lands after this has run.
        mBannerAdapter = BannerRecommendAdapter()
        // 轮播图banner初始化
        binding?.banner?.apply {
            isAutoLoop(true)
            setLoopTime(3000)

            setAdapter(mBannerAdapter!!, true)
            addBannerLifecycleObserver(this@HomeMusicFragment)

            setOnBannerListener { data, _ ->
                val bannerBean = data as BannerListBean
                // The cast relies on the adapter holding the BannerListBean items set from
                // bannerLiveData.
                JumpUtils.startH5UrlActivity(requireActivity(), bannerBean.url, "")
            }
            start()
        }

        // 初始请求接口数据
        page = 1
        mViewModel.getBannerList()
        mViewModel.getList(page, typeId = mId ?: "")
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.houseMusicStatus.observe(this) {
            // Both finish calls run on every result, because one status LiveData answers both
            // refresh and load-more requests.
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()

            LogUtil.e("$it")

            // Once set, no-more-data stays on until a refresh path or bus event sets it back to
            // false.
            if (!it) {
                // 没有更多数据
                binding!!.refreshLayout.setNoMoreData(true)
            }
            // 通知列表刷新完成
            GreenEventBus.post(RefreshFinishEvent())
        }

        // 轮播图请求接口结果监听
        mViewModel.bannerLiveData.observe(this) {
            // A null or empty list hides the banner entirely instead of showing an empty carousel.
            if (it.data.isNullOrEmpty()) {
                binding?.banner?.visibility = View.GONE
            } else {
                binding?.banner?.visibility = View.VISIBLE
                mBannerAdapter?.setDatas(it.data)
            }
        }

        // 是否点击房间成功
        mViewModel.houseStatusLiveData.observe(this) { response ->
            response.data?.let { bean ->
                if (bean.status == "1") {
                    // Only reached for an open room (status "1"); a lock flag of "1" sends the
                    // user through the password dialog instead.
                    if (bean.isLock == "1") {
                        val livePsHolder = LivePsHolder(activity)
                        livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                mViewModel.checkHousePass(roomId, ps, typeId)
                            }

                        })
                        // Confirm hands the room id, typed password and type id to checkHousePass,
                        // whose result arrives in housePassStatus.
                        livePsHolder.show(bean.houseId ?: "", bean.typeId ?: "")
                    } else {
                        // 房间列表（去掉非房间项和当前房间）传给直播间
                        val roomList = LiveMixHelper.getInstance().mItemData
                            .filter { it.style != 2 }
                            .filter { it.item.houseId.toString() != bean.houseId }
                        // Items with style 2 and the tapped room are dropped first; the list comes
                        // from the LiveMixHelper singleton, not from mDataList.
                        val listJson = GsonUtil.toJson(roomList)
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(), bean.houseId ?: "", bean.typeId ?: "",
                            beans = listJson
                        )
                    }
                } else {
                    Toaster.show("直播间已经关闭了")

                    // A closed room triggers a reload of the first page.
                    page = 1

                    mViewModel.getList(page, typeId = mId ?: "")
                }
            }
        }

        // 当前房间点击
        mViewModel.mHomeMusicDataAdapter.get()?.setOnItemClickListener { _, _, position ->
            if (mViewModel.mDataList.isEmpty()) {
                return@setOnItemClickListener
            }

            val currItemBean = mViewModel.mDataList[position]
            // Only style 1 items act on a tap; any other style is ignored.
            when (currItemBean.style) {
                1 -> { // 房间item type类型
                    mCurPosition = position
                    mViewModel.getHouseStatus(currItemBean.item.houseId.toString(), currItemBean.item.houseTypeId.toString())
                }
            }
        }

        // 房间密码校验结果
        mViewModel.housePassStatus.observe(this) { bean ->
            if (bean?.status == true) {
                // 房间列表（去掉非房间项和当前房间）传给直播间
                val roomList = LiveMixHelper.getInstance().mItemData
                    .filter { it.style != 2 }
                    .filter { it.item.houseId.toString() != bean.houseId }
                // Same filtering as the unlocked path; this only runs when the password check
                // reports true.
                val listJson = GsonUtil.toJson(roomList)
                JumpUtils.startLiveRoomActivity(
                    requireActivity(), bean.houseId ?: "", bean.typeId ?: "",
                    beans = listJson
                )
            }
        }
    }

    var mCurPosition = 0

    override fun onDestroyView() {
        super.onDestroyView()

        // The view is gone but the fragment may live on, so the banner is stopped, its data
        // cleared and the refresh listener detached.
        binding?.banner?.stop()
        mBannerAdapter?.setDatas(emptyList())
        mBannerAdapter = null
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the paging and selection state kept across the fragment's lifetime.
        page = 0
        mCurPosition = 0
        mId = null
    }
}
