/*
 * Shows the current user's skill certification details and lets them change the unit price or
 * restart certification. loadData requests the details by stored user id, and the LiveData
 * observer fills the price, intro, photo grid and game list and stores the bean in mBean. The edit
 * button opens a text-entry screen tagged "MineSkill", and the edited value comes back through the
 * event bus to getSingleEvent, which sends it to the view model with mBean's gameAuthId. The
 * activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.lanrenia.xiyuApp.mine.ui.game

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.event.BaseSingleTextEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySkillApproveInfoBinding
import com.lanrenia.xiyuApp.mine.adapter.SkillApproveGameAdapter
import com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 技能信息
 */
class MineSkillApproveActivity :
    BaseActivity<SkillApproveViewModel, ActivitySkillApproveInfoBinding>(
        R.layout.activity_skill_approve_info,
        141
    ) {

    /**
     * Null until the detail observer receives data; the edit button and the price event read it.
     */
    private var mBean: GameUserBean.GameUserListBean?=null
    //游戏
    private lateinit var gameAdapter: SkillApproveGameAdapter
    private var mPicAdapter: PicAdapter?=null
    /**
     * Certification state from the launching intent; it picks the bottom button's label and its
     * behaviour.
     */
    private var mType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GreenEventBus.register(this)
    }

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSingleEvent(event: BaseSingleTextEvent) {
        // Only events tagged "MineSkill", the tag passed by the edit button, are handled.
        if (event.type == "MineSkill") {
            // The value is parsed as a decimal and truncated, so "35.8" shows as "35", while the
            // raw string goes to gameAuthPrice.
            binding.tvPrice?.text = event.single.toDouble().toInt().toString()
            mViewModel.gameAuthPrice(mBean?.gameAuthId?:"",event.single)
        }
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes "", which gives an empty button label.
        mType = intent?.getStringExtra("type")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        gameAdapter = SkillApproveGameAdapter(mutableListOf()){}
        binding.rvGame.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGame.adapter = gameAdapter
        mPicAdapter = PicAdapter().apply {
            setEditable(false)
        }
        mPicAdapter?.setShowAdd(false)
        binding.rvPhoto?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this@MineSkillApproveActivity, 2)
            adapter=mPicAdapter
        }
        // Uses the type read in initData.
        binding.tvGo?.text=getTextContext(mType)
    }

    /**
     * Maps type codes "1"–"4" to button labels; any other code gives an empty label.
     */
    private fun getTextContext(s: String): CharSequence {
        return when(s){
            "1"->"审核中"
            "2"-> "重新认证"
            "3"-> "已驳回,重新认证"
            "4"-> "已取消,去认证"
            else->""
        }
    }

    override fun loadData() {
        super.loadData()
        // Falls back to an empty id when no user id is stored.
        mViewModel.skillDetailInfo(MMKVUtils.getUserId()?: "")
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.tvEdit.setOnClickListener(NoMultiClickListener {
            // The price is truncated before being prefilled, e.g. 120.5 becomes "120".
            val price = mBean?.price?.toDouble()?.toInt().toString()
            JumpUtils.startBaseSingleTextActivity(this, "MineSkill", "编辑单价", price, "200")
        })
        binding.tvGo?.setOnClickListener(NoMultiClickListener {
            // Type "1" only shows a toast; any other type opens the approval screen and closes
            // this one.
            if (mType=="1"){
                Toaster.show("审核中，请继续等待")
            }else{
                JumpUtils.startSkillGameApproveActivity(this)
                finish()
            }
        })
        mViewModel.skillDetailInfoLiveData.observe(this) {
            val bean = it.data
            if (bean != null) {
                mBean = bean
                val imgs = bean.imgs
                if (!imgs.isNullOrEmpty()) {
                    // imgs is a comma-separated list, and each piece is appended to the photo grid
                    // as one URL.
                    val list = imgs.split(",")
                    list.map {url->
                        mPicAdapter?.addData(url)
                    }
                }
                binding.tvSign?.text=bean.intro.toString()
                // The price is truncated and falls back to 0, so "88.0" shows as "88金币".
                binding.tvPrice?.text= "${bean.price?.toDouble()?.toInt()?:0}金币"
                // Editing is offered only when status is "2".
                binding.tvEdit?.visibility=if (bean.status=="2") View.VISIBLE else View.GONE
                // The game list is replaced as a whole; a null list keeps the games already shown.
                bean.games?.let {
                    gameAdapter.games.clear()
                    gameAdapter.games.addAll(it)
                    gameAdapter.notifyDataSetChanged()
                }
            }

        }

    }

    /**
     * Maps levels 0–5 to labels; null or any other value gives an empty label.
     */
    private fun getGameLevel(gameLevel: Int?): CharSequence {
        return when (gameLevel) {
            0 -> "新手"
            1 -> "入门"
            2 -> "资深"
            3 -> "高手"
            4 -> "大师"
            5 -> "大神"
            else -> ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus drops its reference to this activity.
        GreenEventBus.unregister(this)
    }
}
