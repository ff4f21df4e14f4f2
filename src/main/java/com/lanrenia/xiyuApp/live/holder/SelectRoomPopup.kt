/*
 * Lets a host pick another room for a cross-room PK, send the invitation, and wait for or withdraw
 * it. A target can come from the horizontal list of open rooms (tracked in mBean) or from a
 * house-number search (tracked in mSearchBean); each path checks its bean and asks for
 * confirmation before battleApply. A successful apply stores the returned room code in the
 * LiveMixHelper singleton, closes the popup and opens a waiting dialog. From that dialog the user
 * can withdraw through showCancelBattle and battleCancel, which reopen the waiting dialog if the
 * cancel does not succeed. Outcomes go back to the caller through onResult.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.bean.SearchPKRoomBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.live.adapter.SelectRoomAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * selectedTime is the PK length in minutes, as shown in the labels. houseId identifies the
 * caller's own room and is never accepted as a target.
 */
class SelectRoomPopup(
    context: Context,
    private val selectedTime:String,
    private val houseId:String,
    val houseImg:String,
    val houseName:String,
    private val onResult: (PopupResult) -> Unit
) : BottomPopupView(context) {

    /**
     * Result of the last successful search; only the Invite button reads it.
     */
    var mSearchBean: SearchPKRoomBean? = null;
    /**
     * Last bean reported by the list adapter's callback; only the Confirm button reads it.
     */
    var mBean: SearchPKRoomBean? = null;

    /**
     * Target image and name of the pending invitation, set when Invite or Confirm passes its
     * checks. The waiting dialog is rebuilt from these when it is reopened after a cancel prompt.
     */
    var toHouseImg="";
    var toHouseName="";

    private lateinit var backIcon: AppCompatImageView
    private lateinit var tvActionbarRight: MyTextView
    private lateinit var editSearch: EditText
    private lateinit var layoutSearch: ShapeConstraintLayout
    private lateinit var tvSearch: TextView
    private lateinit var tvSearchTips: TextView
    private lateinit var ivHallHead: RoundedImageView
    private lateinit var tvHallName: TextView
    private lateinit var tvInvite: ShapeTextView
    private lateinit var tvConfirm: ShapeTextView
    private lateinit var rv: RecyclerView;
    private val service: ApiService = RetrofitManager.getService(ApiService::class.java)
    private lateinit var mAdapter: SelectRoomAdapter;

    override fun getImplLayoutId() = com.lanrenia.xiyuApp.R.layout.popup_select_house

    override fun onCreate() {
        super.onCreate()
        backIcon = findViewById(com.lanrenia.xiyuApp.R.id.backIcon)
        tvActionbarRight = findViewById(com.lanrenia.xiyuApp.R.id.tv_actionbar_right)
        editSearch = findViewById(com.lanrenia.xiyuApp.R.id.editSearch)
        layoutSearch = findViewById(com.lanrenia.xiyuApp.R.id.layoutSearch)
        tvSearch = findViewById(com.lanrenia.xiyuApp.R.id.tvSearch)
        tvSearchTips = findViewById(com.lanrenia.xiyuApp.R.id.tvSearchTips)
        ivHallHead = findViewById(com.lanrenia.xiyuApp.R.id.ivHallHead)
        tvHallName = findViewById(com.lanrenia.xiyuApp.R.id.tvHallName)
        tvInvite = findViewById(com.lanrenia.xiyuApp.R.id.tvInvite)
        tvConfirm = findViewById(com.lanrenia.xiyuApp.R.id.tvConfirm)
        rv = findViewById(com.lanrenia.xiyuApp.R.id.rv)

        // The list starts empty and is filled by houseRoomList at the end of onCreate.
        mAdapter = SelectRoomAdapter(mutableListOf(),{bean->
            mBean = bean
        })
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false);
        rv.adapter = mAdapter;

        // With selectedTime "10", this reads "PK时长:10分钟".
        tvActionbarRight.setText("PK时长:$selectedTime"+"分钟");

        // Goes back to the time-choosing step, reported as BackToTime after the popup closes.
        backIcon.setOnClickListener {
            dismiss()
            onResult(PopupResult.BackToTime)
        }
        // A blank query is ignored, so no request is sent.
        tvSearch.setOnClickListener {
            if (editSearch.text.isNullOrBlank()){
                return@setOnClickListener
            }
            searchRoom(editSearch.text.toString())
            // The search request runs asynchronously. The keyboard is hidden 200 ms later rather
            // than after the result arrives.
            tvSearch.postDelayed({
                KeyboardUtils.hideKeyboard(tvSearch)
            }, 200)
        }

        tvInvite.setOnClickListener {
            if (mSearchBean == null) {
                Toaster.show("请选择想要跨房PK的房间");
                return@setOnClickListener;
            }
            // The search can return the caller's own room, so it is refused here by id.
            if (mSearchBean?.id == houseId) {
                Toaster.show("不能邀请本房间进行跨厅PK");
                return@setOnClickListener;
            }

            toHouseImg = mSearchBean?.houseImg ?: ""
            toHouseName = mSearchBean?.title ?: ""


            // Nothing is sent until the user taps 发起邀请 in this dialog. battleApply reads
            // mSearchBean again at that moment, not at the time of the tap on Invite.
            DialogHelper.showConfirmDialog(
                context,
                "是否发起PK邀请",
                "PK时长:$selectedTime" + "分钟",
                "发起邀请",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        battleApply(houseImg, houseName, mSearchBean?.houseImg ?: "", mSearchBean?.title ?: "", mSearchBean?.id ?: "")
                    }
                })
        }

        tvConfirm.setOnClickListener {
            if (mBean == null) {
                Toaster.show("请选择想要跨房PK的房间");
                return@setOnClickListener;
            }
            // A non-null mBean is not enough: only a bean whose isSelected is true counts as a
            // choice.
            if (!mBean!!.isSelected) {
                Toaster.show("请选择想要跨房PK的房间");
                return@setOnClickListener;
            }
            if (mBean?.id == houseId) {
                Toaster.show("不能邀请本房间进行跨厅PK");
                return@setOnClickListener;
            }

            toHouseImg = mBean?.houseImg ?: ""
            toHouseName = mBean?.title ?: ""

            DialogHelper.showConfirmDialog(
                context,
                "是否发起PK邀请",
                "PK时长:$selectedTime" + "分钟",
                "发起邀请",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        battleApply(houseImg, houseName, mBean?.houseImg ?: "", mBean?.title ?: "", mBean?.id ?: "")
                    }
                })
        }

        houseRoomList();
    }
    /**
     * Sends the invitation for the selected duration. houseImg and houseName here are parameters,
     * and only the image and name pairs are passed on to the waiting dialog. A non-200 code or an
     * error only prints or does nothing, so the popup stays open.
     */
    fun battleApply(
        houseImg: String,
        houseName: String,
        toHouseImg: String,
        toHouseName: String,
        toHouseId: String,
    ) {
        val params = mapOf(
            "pkTime" to selectedTime,
            "toHouseId" to toHouseId,
            "houseId" to houseId,
        )
        service.battleApply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // The room code is kept in the shared singleton because battleCancel needs it
                    // later, after this popup has been dismissed.
                    LiveMixHelper.getInstance().mRoomCodeId = response.data?.roomCode ?: ""
                    dismiss()
                    // The waiting dialog is shown after dismiss, so it outlives the popup.
                    // RoomApply is reported last.
                    showBattleTime(houseImg, houseName, toHouseImg, toHouseName)
                    onResult(PopupResult.RoomApply)
                }
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * Withdraws the pending invitation identified by the stored room code.
     */
    private fun battleCancel() {
        val params = mapOf(
            "roomCode" to LiveMixHelper.getInstance().mRoomCodeId,
            )
        service.battleCancel(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // On success, the PK timer is stopped, the stored code is cleared and
                    // BattleClear is reported.
                    PkManager.cancelTimer();
                    LiveMixHelper.getInstance().mRoomCodeId = ""
                    onResult(PopupResult.BattleClear)
                } else {
                    // Any other code, or an error below, puts the user back in the waiting dialog,
                    // so the invitation still appears pending.
                    showBattleTime(houseImg, houseName, toHouseImg, toHouseName)
                }
            }, { error ->
                error.printStackTrace()
                showBattleTime(houseImg, houseName, toHouseImg, toHouseName)
            })
    }

    /**
     * Shows the waiting dialog that pairs the two rooms.
     */
    private fun showBattleTime(
        houseImg: String,
        houseName: String,
        toHouseImg: String,
        toHouseName: String,
    ) {
        DialogHelper.showBattleTimeDialog(context,
            "等待对方接受PK",
            "PK时长:$selectedTime" + "分钟",
            houseImg,
            houseName,
            toHouseImg,
            toHouseName,
            selectedTime,
            listener = object : OnDialogActionListener {
                // Confirming the waiting dialog does not cancel directly. It first asks again in
                // showCancelBattle.
                override fun onConfirm() {
                    showCancelBattle();
                }

                // Dismissing the waiting dialog reports the target and duration as RoomSelected.
                override fun onCancel() {
                    onResult(PopupResult.RoomSelected(toHouseImg,toHouseName,selectedTime))
                }
            },
        );
    }

    /**
     * Second-step prompt for withdrawing. Backing out reopens the waiting dialog using the stored
     * target fields.
     */
    private fun showCancelBattle() {
        DialogHelper.showConfirmDialog(
            context,
            "取消PK邀请",
            "是否取消跨厅PK",
            "确定",
            "取消",
            object : OnDialogActionListener {
                override fun onConfirm() {
                    battleCancel()
                }

                override fun onCancel() {
                    showBattleTime(houseImg, houseName, toHouseImg, toHouseName);
                }
            });
    }

    /**
     * Loads one page of up to 1000 open rooms for this house.
     */
    private fun houseRoomList() {
        val params = mapOf(
            "pageNo" to "1",
            "pageSize" to "1000",
            "houseId" to houseId,
        )
        service.getOpenRoomList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200 && response.data != null) {
                    // The adapter's list is replaced, not appended. A null list leaves the current
                    // rows unchanged.
                    response.data?.list?.let { mList ->
                        mAdapter.rooms.clear()
                        mAdapter.rooms.addAll(mList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * The argument is the typed text, sent as houseNo. It is not the caller's own houseId.
     */
    private fun searchRoom(houseId: String) {
        val params = mapOf(
            "houseNo" to houseId,
        )
        service.searchById(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // A 200 response counts as a hit only if it has a non-empty id. Otherwise the
                    // result views are hidden.
                    if (response.data != null && response.data?.id?.isNotEmpty() == true) {
                        mSearchBean = response.data;
                        tvSearchTips.visibility = View.VISIBLE
                        ivHallHead.visibility = View.VISIBLE
                        tvHallName.visibility = View.VISIBLE
                        tvInvite.visibility = View.VISIBLE

                        GlideUtils.loadUrl(ivHallHead.context, response.data?.houseImg ?: "", ivHallHead)
                        tvHallName.text = response.data?.title
                        // Only status "1" is treated as live. Any other status shows 未开播 and turns
                        // off clicks on the button.
                        tvInvite.setText(if (response.data?.status == "1") "邀请" else "未开播")
                        tvInvite.setClickable(response.data?.status == "1")
                    } else {
                        tvSearchTips.visibility = View.GONE
                        ivHallHead.visibility = View.GONE
                        tvHallName.visibility = View.GONE
                        tvInvite.visibility = View.GONE
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * Caps the popup at 60% of the screen height; for example, a 2400 px screen gives a 1440 px
     * cap.
     */
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 0.6).toInt()
}
