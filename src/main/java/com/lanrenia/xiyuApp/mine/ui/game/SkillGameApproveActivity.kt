/*
 * Lets the user pick game skills from two lists. loadData requests the categories, and the
 * category observer fills the left list and then requests the games for the first category.
 * Tapping any category also requests that category's games. The game observer replaces the grid
 * contents with each response. selectedGameIds is handed to GameAdapter and read by the confirm
 * button, which passes the set to the next screen and closes this one.
 */
package com.lanrenia.xiyuApp.mine.ui.game

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.CategorySkillBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySkillApproveGameBinding
import com.lanrenia.xiyuApp.mine.adapter.CategoryAdapter
import com.lanrenia.xiyuApp.mine.adapter.GameAdapter
import com.lanrenia.xiyuApp.mine.model.SkillGameApproveViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

//游戏技能认证
class SkillGameApproveActivity : BaseActivity<SkillGameApproveViewModel, ActivitySkillApproveGameBinding>(R.layout.activity_skill_approve_game, 142) {

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var gameAdapter: GameAdapter
    /**
     * Holds whole GameCategoryBean items, not plain ids. Nothing here clears it, so picks made
     * under one category stay in the set after switching to another.
     */
    private val selectedGameIds = mutableSetOf<GameCategoryBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupRecyclerViews()

    }

    /**
     * Both adapters are lateinit, so this must run before either observer delivers data, or
     * updating them would throw.
     */
    private fun setupRecyclerViews() {
        categoryAdapter = CategoryAdapter(mutableListOf()) { category ->
            // 点击分类后获取对应游戏列表
            fetchGamesByCategory(category.id)
        }

        // The adapter receives the same set instance that the confirm button later reads.
        gameAdapter = GameAdapter(mutableListOf(), selectedGameIds) { game, isSelected ->

        }

        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(this@SkillGameApproveActivity)
            adapter = categoryAdapter
        }

        binding.rvGame.apply {
            // Shows the games in a two-column grid.
            layoutManager = GridLayoutManager(this@SkillGameApproveActivity, 2)
            adapter = gameAdapter
        }
    }

    private fun fetchGamesByCategory(id: String?) {
        // A category with a null id is requested as "0".
        mViewModel.gameGetList(id ?: "0")
    }

    override fun loadData() {
        super.loadData()
        mViewModel.gameCategory()
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })
        // 观察游戏分类数据
        mViewModel.gameCategoryLiveData.observe(this, Observer<ApiResponse<List<CategorySkillBean>>> { response ->
            response.data?.let { categories ->
                categoryAdapter.updateData(categories)
                // 默认加载第一个分类的游戏
                if (categories.isNotEmpty()) {
                    // Games are requested only when the category list is non-empty; an empty
                    // response leaves the game grid unchanged.
                    fetchGamesByCategory(categories[0].id)
                }
            }
        })
        // 观察游戏列表数据
        mViewModel.gameGetListLiveData.observe(this, Observer<ApiResponse<List<GameCategoryBean>>> { response ->
            response.data?.let { games ->
                gameAdapter.games.clear()
                // The old list is cleared and fully refilled, then the whole grid is redrawn,
                // because each category brings a different game list.
                gameAdapter.games.addAll(games)
                gameAdapter.notifyDataSetChanged()
            }
        })
        binding.btnOk.setOnClickListener(NoMultiClickListener{
            // If nothing is picked, a toast asks for a selection and the screen stays open.
            if (selectedGameIds.isEmpty()) {
                Toaster.show("请选择游戏技能")

            } else {
                JumpUtils.startSkillApproveActivity(this@SkillGameApproveActivity,selectedGameIds)
                finish()
            }
        })
    }



}
