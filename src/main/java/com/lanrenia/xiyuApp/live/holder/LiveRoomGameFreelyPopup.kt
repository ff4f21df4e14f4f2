/*
 * A bottom popup for live-room interactive games that shows a horizontal game list, a horizontal
 * list of seated users to invite, and a game-card status line. onCreate sets up both adapters and
 * their click handlers, then requests the game list and the card info, and fills the user list
 * from the constructor data. When the game adapter reports a selected item, doGiftLogic resets the
 * user picks and sets the list visibility, the selection mode and the button label from the game's
 * seatStyle and itemType and the caller's owner, admin and joined-family flags. The action buttons
 * report a PopupGameResult through onResult and then dismiss the popup.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.IntoRoomUser
import com.lanrenia.baselib.bean.UserStatus
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.live.adapter.LiveGameAdapter
import com.lanrenia.xiyuApp.live.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

//游戏互动面板

class LiveRoomGameFreelyPopup(
    context: Context,
    private var mUserResult: IntoRoomUser?,
    private var mUserStatus: UserStatus?,
    private var isJoinHouse : String?,
    private val liveRoomUserList: ArrayList<MaiWeiBean>,
    private val onResult: (PopupGameResult) -> Unit
) : BottomPopupView(context) {

    private lateinit var mAdapter: SendGiftUserAdapter
    /**
     * Set only by a successful getGameCardInfo response and passed unchanged to goToBuy, so a tap
     * on imgBuy before that response arrives sends null.
     */
    private var mCardInfoBean: GameCardInfoBean? = null

    private lateinit var mGameAdapter: LiveGameAdapter

    /**
     * A copy of liveRoomUserList made once in onCreate; the user click handler ignores taps while
     * it is empty.
     */
    private var mDataList = arrayListOf <MaiWeiBean>();

    /**
     * Cleared and refilled on each successful getInteractList response, so the adapter never shows
     * stale games next to new ones.
     */
    private var mGameList = arrayListOf <InteractItemBean>();


    // 多选 选择用户列表
    private val layoutUser: ShapeConstraintLayout by lazy {
        findViewById<ShapeConstraintLayout>(R.id.layoutUser)
    }

    // 头像列表
    private val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    // 游戏列表
    private val rvGame: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rvGame)
    }

    private val tvIntroduce: MyTextView by lazy {
        findViewById<MyTextView>(R.id.tvIntroduce)
    }

    private val buyBtn: ShapeTextView by lazy {
        findViewById<ShapeTextView>(R.id.buyBtn)
    }

    private val tvDesc: ShapeTextView by lazy {
        findViewById<ShapeTextView>(R.id.tvDesc)
    }

    private val imgAnaphora: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgAnaphora)
    }

    private val imgBuy: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgBuy)
    }

    private val tvText: TextView by lazy {
        findViewById<TextView>(R.id.tvText)
    }

    private var service: ApiService = RetrofitManager.getService(ApiService::class.java)


    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_room_game_freely
    }

    override fun onCreate() {
        super.onCreate()
        // 初始化适配器
        mAdapter = SendGiftUserAdapter().apply {
            setMultiSelectMode(true) // 启用多选模式
        }

        // 设置水平布局
        recyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // 设置适配器
        recyclerView.adapter = mAdapter
        // 设置点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            mAdapter.toggleSelection(position)
        }



        mGameAdapter = LiveGameAdapter()
        // 设置线性布局
        rvGame.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvGame.adapter = mGameAdapter

        // 设置点击事件
        mGameAdapter.setOnItemClickListener { _, _, position ->
            mGameAdapter.updateSelectedPosition(position)
        }

        // Every game selection goes through doGiftLogic, which resets the chosen users and adjusts
        // the user section for that game.
        mGameAdapter.setOnItemSelectedListener { _, item ->
             doGiftLogic(item)
        }

        // NoMultiClickListener wraps the handler so that rapid repeated taps do not send goToBuy
        // more than once.
        imgBuy.setOnClickListener(NoMultiClickListener {
            onResult(PopupGameResult.goToBuy(mCardInfoBean))
            this@LiveRoomGameFreelyPopup.dismiss()
        })

        // Both requests run at the same time and their responses can arrive in either order; only
        // the card request shows the loading dialog.
        getInteractList()
        getGameCardInfo()

        // Filled synchronously, so users are listed before either network response comes back on
        // the main thread.
        mDataList.addAll(liveRoomUserList);
        mAdapter.setList(mDataList)


        tvIntroduce.setOnClickListener {
            JumpUtils.startH5CallJavaScriptActivity(activity, HttpsConstant.BASE_URL_H5 + "h5/rule/interact", "互动玩法")
        }

        buyBtn.setOnClickListener(NoMultiClickListener {
            // Nothing happens until a game is selected.
            val item: InteractItemBean = mGameAdapter.getSelectedItem() ?: return@NoMultiClickListener
            // The owner skips invite validation, and so does an admin whose isJoinHouse is "1";
            // for example, an admin with isJoinHouse "0" is still validated.
            if (mUserStatus?.isOwner() != "1" ){
                if (mUserStatus?.isAdmin() != "1" || isJoinHouse != "1"){ // 不是管理员或者未加入家族的
                    // 判断游戏类型
                    when(item.seatStyle){
                        1 -> {
                            if (mAdapter.getSelectedItems()?.firstOrNull() == null) {
                                Toaster.show("请选择你想邀请的主播")
                                return@NoMultiClickListener
                            }

                        }
                        2 ->{
                            if (mAdapter.getSelectedItems()?.isEmpty() == true){
                                Toaster.show("请选择你想邀请的主播")
                                return@NoMultiClickListener
                            }
                        }
                    }

                }
            }
            // For privileged callers the selected-user list may be empty, because validation was
            // skipped.
            onResult(PopupGameResult.showInfo(item, mAdapter.getSelectedItems()))

            this@LiveRoomGameFreelyPopup.dismiss()
        })


    }



    /**
     * 查询会员的信息以及是否有开通游戏体验
     *
     */
    fun getGameCardInfo() {
        // Dismissed again on both the success and the error path, so the dialog does not stay on
        // screen after the request.
        LoadingDialog.show(context)
        service.getGameCardInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result ->
                LoadingDialog.dismiss()
                if (result.code == 200){
                    val item = result.data
                    mCardInfoBean = result.data
                    // An activated card shows its expiry time. Otherwise, remaining time is shown
                    // and isFirstOrder decides the label; for example, isActivation 0 with
                    // isFirstOrder 1 shows imgAnaphora and "立即开通".
                    if (item?.isActivation != 1){
                        tvDesc.text = "您今日剩余游戏时长：${item?.remainDuration}"
                        if (item?.isFirstOrder == 1){ // 首单
                            imgAnaphora.visibility = View.VISIBLE
                            tvText.text = "立即开通"
                        }else{
                            imgAnaphora.visibility = View.GONE
                            tvText.text = "立即续费"
                        }
                    }else{
                        imgAnaphora.visibility = View.GONE
                        tvText.text = "立即续费"
                        tvDesc.text = "${item?.expireTimeStr} 过期"
                    }
                }else{
                    // Non-200 codes show the server message, while transport errors are only
                    // printed.
                    Toaster.show(result.message);
                }
            }, {
                LoadingDialog.dismiss()
                it.printStackTrace()
            })

    }

    /**
     *  获取游戏列表
     *
     */
    fun getInteractList(){
        service.getInteractList2().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result ->
                if (result.code == 200){
                    result.data?.let {
                        mGameList.clear()
                        mGameList.addAll(it)
                        mGameAdapter.setList(mGameList);
                        // After the list is replaced, the first game is selected by default.
                        mGameAdapter.updateSelectedPosition(0);
                    }
                }else{
                    Toaster.show(result.message);
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun doGiftLogic(bean: InteractItemBean) {
        // Selections are cleared because each game may allow single or multiple picks.
        mAdapter.clearAllSelection()
        // 房主或已加入家族的管理员选择开启类游戏时不显示用户列表
        layoutUser.visibility = if (bean.seatStyle == 0 || (mUserStatus?.isOwner() =="1" || (mUserStatus?.isAdmin() =="1" && isJoinHouse =="1" )) && bean.itemType ==1 ) View.GONE else View.VISIBLE

        // seatStyle 1 allows picking a single user; every other value allows several.
        mAdapter.setMultiSelectMode(bean.seatStyle != 1)
        // Items with an itemType other than 1 are labelled "赠送". For itemType 1, a non-privileged
        // caller sees "申请" and the owner or an admin who has joined the family sees "开启".
        buyBtn.text = if (bean.itemType != 1) "赠送" else {
            if ((mUserStatus?.isOwner() !="1" &&  (mUserStatus?.isAdmin() !="1" || isJoinHouse !="1" ))) "申请" else "开启"
        }


    }


}
