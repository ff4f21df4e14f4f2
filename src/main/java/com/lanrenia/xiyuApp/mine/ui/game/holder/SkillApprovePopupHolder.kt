/*
 * Shows a bottom popup where the user picks one of six fixed skill levels in a three-column grid.
 * The level and name passed in are the starting choice. The adapter's callback overwrites them as
 * the user taps rows. Confirm hands the current id and name pair to onClick and then dismisses.
 * Clear dismisses without calling onClick.
 */
package com.lanrenia.xiyuApp.mine.ui.game.holder

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.bean.SkillLevelBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.adapter.SkillLevelAdapter

class SkillApprovePopupHolder(private val activity: Activity,
                              private val level: String,
                              private val levelName: String,
                              private val onClick: (String, String) -> Unit) :
    BottomPopupView(activity) {
    private var rvSkillLevel: RecyclerView? = null

    private var tvClear: TextView? = null
    private var tvConfirm: TextView? = null

    private var mSkillLevelAdapter: SkillLevelAdapter? = null
    private var mSkillLevelData: List<SkillLevelBean> = listOf(
        SkillLevelBean("0","新手"),
        SkillLevelBean("1","入门"),
        SkillLevelBean("2","资深"),
        SkillLevelBean("3","高手"),
        SkillLevelBean("4","大师"),
        SkillLevelBean("5","大神"),
    )

    /**
     * These hold the working copy of the choice. onCreate seeds them from the constructor, and
     * adapter taps replace them.
     */
    private var mGameLevel: String = ""
    private var mGameLevelName: String = ""


    override fun getImplLayoutId(): Int {
        return R.layout.item_skill_approve
    }

    override fun onCreate() {
        super.onCreate()
        this.mGameLevel = level
        this.mGameLevelName = levelName

        rvSkillLevel = findViewById(R.id.rvSkillLevel)

        tvClear = findViewById(R.id.tvClear)
        tvConfirm = findViewById(R.id.tvConfirm)

        tvClear?.setOnClickListener (NoMultiClickListener {
            dismiss()
        })
        //确定
        tvConfirm?.setOnClickListener (NoMultiClickListener {
            // This applies when the caller passed no level and nothing has been tapped: a toast
            // asks for a level and the popup stays open.
            if (mGameLevel.isNullOrEmpty()) {
                Toaster.show("请选择段位")

            } else {
                onClick.invoke(mGameLevel, mGameLevelName)
                dismiss()
            }
        })

        mSkillLevelAdapter = SkillLevelAdapter(
            { id, data ->
                mGameLevel = id
                // The id and the label are updated together, so onClick always receives a matching
                // pair.
                mGameLevelName = data
            }
        )
        rvSkillLevel?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mSkillLevelAdapter
        }

        // The data is loaded first, and then the caller's level is marked as the selected row.
        mSkillLevelAdapter?.setList(mSkillLevelData)
        mSkillLevelAdapter?.setSelectItem(level)
    }
}
