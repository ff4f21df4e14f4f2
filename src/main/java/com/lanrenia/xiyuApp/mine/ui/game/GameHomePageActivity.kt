/*
 * Shows a player's profile page for one of two games chosen by the "type" extra: "1" selects the
 * gobang title and artwork, and any other value selects billiards. The lifecycle hooks first read
 * the extras, then build a fixed five-tile action grid and a paged companion list. After that,
 * loadData asks the view model for the profile and for one page of users. Observers registered in
 * initEvent fill the header, append pages into mDataList, close the refresh footer, and open the
 * quick-start screen when a match or ranked room comes back. pageNo and loadedPage together keep
 * load-more from skipping a page that never arrived.
 */
package com.lanrenia.xiyuApp.mine.ui.game

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.GameUserInfoBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGameHomePageBinding
import com.lanrenia.xiyuApp.game.adapter.CompanionAdapter
import com.lanrenia.xiyuApp.game.holder.CompanionPopupHolder
import com.lanrenia.xiyuApp.mine.adapter.GameHomePageAdapter
import com.lanrenia.xiyuApp.mine.model.GameHomePageViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 游戏个人主页
 */
class GameHomePageActivity : BaseActivity<GameHomePageViewModel, ActivityGameHomePageBinding>(R.layout.activity_game_home_page, 39) {

    private var mAdapter: GameHomePageAdapter? = null
    private var mGameAdapter: CompanionAdapter? = null
    private var mUserBean: GameUserInfoBean? = null
    private var mType = ""
    private var mUserId = ""

    private var pageNo = 1
    /**
     * Last page number whose list actually arrived; only the gameUserLiveData observer updates it.
     */
    private var loadedPage = 1
    /**
     * Sent as text in the request and also parsed with toInt to detect the last page, so it must
     * stay a numeric string.
     */
    private var pageSize = "10"
    private var mSex = ""
    //数据
    private var mDataList = ArrayList<GameUserBean.GameUserListBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes an empty string, and an empty type falls into the billiards
        // branch wherever mType is compared with "1".
        mType = intent.getStringExtra("type") ?: ""
        mUserId = intent.getStringExtra("userId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.actionBar.setTitle(if (mType == "1") "五子棋" else "桌球")
        binding.ivBg.setImageResource(if (mType == "1") R.mipmap.icon_game_info_gobang_bg else R.mipmap.icon_game_info_billiards_bg)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Takes the smaller of the requested and loaded page before adding one, so a page
                // that never arrived is asked for again instead of skipped. For example, with
                // pageNo 3 and loadedPage still 2, the next request is page 3, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                // loadData also requests the profile header again on every load-more, not just the
                // next list page.
                loadData()
            }
        })

        mAdapter = GameHomePageAdapter()
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this@GameHomePageActivity, 3)
            adapter = mAdapter
        }
        mAdapter?.setList(toolsItems)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val toolsItem = adapter.data[position] as CardItem
            when(toolsItem.id){
                "1" -> {
                    JumpUtils.startCompanionLivingActivity(this)
                }
                "2" -> {
                    JumpUtils.startGamePlaymateRecordActivity(this,mType)
                }
                "3" -> {
                    JumpUtils.startH5UrlActivity(this,if (mType == "1") HttpsConstant.BASE_URL_H5 + "h5/rule/fives" else HttpsConstant.BASE_URL_H5 + "h5/rule/billiards","玩法秘籍")
                }
                "4" -> {//匹配赛
                    // The result arrives through gameRoomCreateLiveData, which opens quick start
                    // with the ranked flag false.
                    mViewModel.gameRoomCreate(mType)
                }
                "5" -> {//排位赛
                    // The result arrives through preRoomLiveData, which opens quick start with the
                    // ranked flag true.
                    mViewModel.preRoom(mType)
                }
                else -> {

                }
            }
        }

        mGameAdapter = CompanionAdapter()
        binding.rv.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@GameHomePageActivity)
            adapter = mGameAdapter
        }
        mGameAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).isViewMode(true).isDestroyOnDismiss(true).enableDrag(false)
                .asCustom(CompanionPopupHolder(this,mDataList[position].uid ?: ""){ images, pos ->
                    // copy the images into a fresh list for the viewer
                    val imageList = ArrayList<String>()
                    images?.forEach { imageList.add(it) }
                    ImageViewerDialog.newInstance(imageList, pos).show(supportFragmentManager, "userHead")
                }).show()
        }

    }

    override fun loadData() {
        super.loadData()
        mViewModel.gameUserInfo(mType,mUserId)
        // pageNo goes out as text, and mSex stays empty because nothing here assigns it.
        mViewModel.gameUserList(pageNo.toString(), pageSize,mType,mSex)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.gameUserInfoLiveData.observe(this){
            val data = it.data
            if (data != null){
                mUserBean = data
                GlideUtils.loadUrl(BaseLibSDK.getContext(), data.headImg?:"", binding.userIcon, R.mipmap.ic_head)
                binding.tvSessionNum.text = data.roundCount ?: "0"
                binding.tvWinNum.text = data.winCount ?: "0"
                binding.tvRateNum.text = data.winRate ?: "0%"
                binding.tvGradNum.text = data.gameLevelName ?: "新手"
                // A missing level defaults to 0, which shows icon_game_level_0.
                setGameLevel(data.gameLevel ?: 0 )
            }
        }

        mViewModel.gameUserRefresh.observe(this){
            binding.refreshLayout.finishRefresh()
            // Both finish calls run because this one flag serves both refresh and load-more.
            binding.refreshLayout.finishLoadMore()
            // false means there are no more pages; true leaves load-more available.
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }

        mViewModel.gameUserLiveData.observe(this){
            val list = it.data?.list
            if (list != null) {
                // Records the arrived page so the next load-more starts from it.
                loadedPage = pageNo
                // Page 1 replaces the list, and later pages append to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mGameAdapter?.setList(mDataList)
                mGameAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A short page marks the end. With pageSize "10", a page of 7 items posts false,
                // which makes the footer stop offering load-more.
                if (list.size < pageSize.toInt()) mViewModel.gameUserRefresh.postValue(false)
            }
        }

        mViewModel.gameRoomCreateLiveData.observe(this){
            val data = it.data
            if (data != null){
                // Stores whether gameFormat is "2" before starting quick start.
                MMKVUtils.saveGameFormat(data.gameFormat == "2")
                JumpUtils.startQuickStartActivity(this,data.gameId ?: "",data.roomId ?: "",data.roomTitle ?: "",false,1,data.gameType ?: "")
            }
        }

        mViewModel.preRoomLiveData.observe(this) {
            // A null result leaves the page without navigating anywhere.
            val data = it.data ?: return@observe
            MMKVUtils.saveGameFormat(data.gameFormat == "2")
            JumpUtils.startQuickStartActivity(
                    this,
                    data.gameId ?: "",
                    data.roomId ?: "",
                    data.roomTitle ?: "",
                    true,
                    1,
                    data.gameType ?: ""
            )
        }

        binding.actionBar.backIcon?.setOnClickListener { finish() }
    }


    /**
     * Maps levels 0 to 5 to display names; any other value gives an empty string.
     */
    private fun getLevel(gameLevel: Int) = when(gameLevel){
        0 -> "新手"
        1 -> "入门"
        2 -> "资深"
        3 -> "高手"
        4 -> "大师"
        5 -> "大神"
        else -> ""
    }

    fun setGameLevel(level: Int) {
        // Builds the resource name from the level, so level 3 looks up mipmap icon_game_level_3.
        // getIdentifier returns 0 when no such resource exists.
        val resId = resources?.getIdentifier("icon_game_level_$level", "mipmap", packageName)
        // Falls back to 0 when resources is null, just as when the lookup finds nothing.
        binding.ivLevel.setImageResource(resId ?: 0)
    }

    override fun onPause() {
        super.onPause()
    }


    //数据
    private val toolsItems = listOf(
            CardItem("1", "排行榜", R.mipmap.icon_game_info_rank),
            CardItem("2", "玩伴记录", R.mipmap.icon_game_info_record),
            CardItem("3", "玩法秘籍", R.mipmap.icon_game_info_playing),
            CardItem("4", "匹配赛", R.mipmap.icon_game_info_mate),
            CardItem("5", "排位赛", R.mipmap.icon_game_info_reid)
    )

    /**
     * One grid tile: id selects the action in the click handler, and url holds a drawable resource
     * id, not a link.
     */
    data class CardItem(
            var id: String,
            var title: String,
            var url: Int
    )
}
