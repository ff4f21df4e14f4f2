/*
 * Shows one guild's card screen. It reads the guild id from the launching intent, asks
 * OtherViewModel for the guild detail and for the first page of its rooms and members, then
 * redraws the screen from the LiveData each request feeds. The detail observer fills the header,
 * uses the status string to choose which entries are visible, and opens a countdown dialog when zt
 * is "3". The error LiveData also carries success signals keyed by type, which send joining,
 * contributing and locked-room entry back into this screen. Click handlers start the join flow,
 * room entry, member profiles, the guild sub-screens and a contribution dialog that is built once
 * and reused.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.adapter.GuildMemberAdapter2
import com.lanrenia.xiyuApp.adapter.GuildRoomAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.bean.JoinGhEvent
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.ReflushGHRoomEvent
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.holder.ExitGhDownTimeHolder
import com.lanrenia.xiyuApp.holder.KeHuJoinGhXieYiHolder
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 公会名片
 */
class GuildCardInfoActivity : BaseSimpleActivity() {

    /**
     * Room grid adapter; created in onCreate and given the whole mDataList after every room page.
     */
    private var mAdapter: GuildRoomAdapter? = null
    /**
     * Member list adapter; always given the whole accumulated mDataList2 rather than only the
     * newest page.
     */
    private var mAdapter2: GuildMemberAdapter2? = null
    var viewModel: OtherViewModel? = null
    /**
     * Last guild detail received. It is null until the first detail arrives and is passed as it
     * stands to the sub-screens, so a click before then sends null.
     */
    var mGhResult: GHDetailBean.GHDetailResultBean? = null
    /**
     * All room pages appended so far; item clicks index it by adapter position, and the
     * password-check signal indexes it by clickPos.
     */
    var mDataList: ArrayList<GHRoomListBean.GHRoomResult> = ArrayList()
    private val mDataList2: ArrayList<AttentionFansListBean.AttentionFansBean> = ArrayList()
    /**
     * Guild id from the intent extra "guidId", empty when the extra is missing; every request in
     * this screen sends it.
     */
    var guidId = ""
    /**
     * Position of the locked room whose password is being checked. It is kept because the
     * "roomPsCheckSuc" signal arrives later through the error LiveData and must open that same
     * room.
     */
    var clickPos = 0
    /**
     * A single page counter advanced by both the room observer and the member observer whenever
     * either gets a non-empty page; the first two requests both send 1.
     */
    private var pageNo = 1
    /**
     * Page size is sent as a string, so each list asks for at most four items per page.
     */
    private var pageSize = "4"
    /**
     * Room count passed to the manager screen: the room total when it is non-empty and not "0",
     * otherwise empty. A ReflushGHRoomEvent sets it to "1".
     */
    private var ghCount = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_guild_card_info
    }

    /**
     * The error observer and guidId are set up before the first room and member requests, and
     * EventBus registration comes last; the detail itself is requested only from onResume, which
     * runs after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.setText("公会名片")
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // The error LiveData also serves as a success channel. Every item dismisses the loading
        // view and toasts its text, then the type picks a follow-up: "conGHSuc" reloads the detail
        // after a contribution, "joinGHSuc" posts JoinGhEvent and closes, and "roomPsCheckSuc"
        // opens the room at clickPos. Any other type ends after the toast.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if ("conGHSuc" == it.type) {
                viewModel?.ghDetail(guidId)
            } else if ("joinGHSuc" == it.type) {
                EventBus.getDefault()?.post(JoinGhEvent())
                finish()
            } else if ("roomPsCheckSuc" == it.type) {
                JumpUtils.startLiveRoomActivity(this@GuildCardInfoActivity, mDataList[clickPos].id ?: "", "")
            }
        }
        // Read before any request is made, since the list requests below and the detail request in
        // onResume all send it.
        guidId = intent?.getStringExtra("guidId") ?: ""
        viewModel?.ghDetailLiveData?.observe(this) {
            dismissLoading()
            // A detail with no result is ignored, and the previous screen content and mGhResult
            // stay in place.
            val mResult = it.result ?: return@observe
            this.mGhResult = mResult

            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                this,
                mResult.icon ?: "",
                this.findViewById<ImageView>(R.id.userBigIcon),
                PixelUtils.dip2px(this, 10f)
            )
            findViewById<TextView>(R.id.tvUserName)?.text = mResult.name ?: ""
            findViewById<TextView>(R.id.tvDesc)?.text = mResult.content ?: ""
            findViewById<TextView>(R.id.tvIdNum)?.text =
                "ID：${mResult.ghNo ?: ""}"

            //显示公会成员数量
            findViewById<TextView>(R.id.tvPersonCount)?.text =
                "${mResult.peopNum ?: ""}人"

            // For zt "3" a countdown dialog opens, showing the time left until tuichuEnddate.
            if ("3" == mResult.zt) {
                val timeStr2 = mResult.tuichuEnddate ?: "0"
                // Remaining milliseconds: an end time ten minutes ahead gives 600000. A missing
                // date falls back to "0", and a past end time is clamped to 0 below, so the
                // countdown never starts negative.
                var millis = TimeUtils.dateToStamp(timeStr2) - System.currentTimeMillis()
                if (millis < 0) {
                    millis = 0
                }
                // The dialog opens each time a detail arrives, and the detail is reloaded on every
                // onResume, so returning to this screen while zt is still "3" shows it again.
                val holder = ExitGhDownTimeHolder(this, millis)
                holder.setCallBack(object : ExitGhDownTimeHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            // On confirm this posts the request with an empty houseId; onFail does
                            // nothing.
                            OKGoHelper().post(
                                this@GuildCardInfoActivity,
                                "/v4/tuichugonghui_chexiao",
                                JSONObject(mapOf("houseId" to "")).toString(),
                                NoResultBean(),
                                callBack = object : OKGoHelper.RequestCallBack {
                                    override fun onSuccess(bean: BaseResponse) {
                                        // On success, every activity in AppUtil.activityList
                                        // except MainActivity is finished.
                                        for (activity in AppUtil.activityList) {
                                            if (activity !is MainActivity) {
                                                activity.finish()
                                            }
                                        }
                                    }

                                    override fun onFail(bean: BaseResponse) {
                                    }
                                })
                        }
                    }
                })
                holder.show()
            }

            //按公会状态切换各入口的显示
            when (mResult.status ?: "") {
                "0" -> {
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.GONE
                    getRightImg()?.visibility = View.GONE
                }
                "1" -> {
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.VISIBLE
                    getRightImg()?.visibility = View.GONE
                }
                "2" -> {
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.GONE
                    // The menu icon is set before it is made visible; its click opens the exit
                    // menu registered near the end of onCreate.
                    getRightImg()?.setImageResource(R.mipmap.ic_more_black)
                    getRightImg()?.visibility = View.VISIBLE
                }
                "3" -> {
                    //管理入口
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.GONE
                    getRightImg()?.setImageResource(R.mipmap.ic_more_black)
                    getRightImg()?.visibility = View.VISIBLE
                }
                "4" -> {
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility =
                        View.VISIBLE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.GONE
                    getRightImg()?.visibility = View.GONE
                }
                "5" -> {
                    this.findViewById<ShapeTextView>(R.id.tvManager)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.guildContruitLayout)?.visibility =
                        View.GONE
                    this.findViewById<TextView>(R.id.tvLookRoom)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.memberLayout)?.visibility = View.GONE
                    this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.visibility = View.GONE
                    this.findViewById<ShapeTextView>(R.id.tvJoin)?.visibility = View.VISIBLE
                    this.findViewById<ShapeTextView>(R.id.tvJoined)?.visibility = View.GONE
                    getRightImg()?.visibility = View.GONE
                }
            }

            // A new holder wraps the level image each time a detail arrives; a missing or
            // non-numeric level shows level 1.
            val levelHolder = LevelHolder2(
                this,
                findViewById<AppCompatImageView>(R.id.ivGuildLevel)
            )
            levelHolder.setGHLevel(mResult.level?.toIntOrNull() ?: 1)

            // Progress is levelNum divided by endNum as a percentage, truncated: "30" and "120"
            // give 25. It is set only when both strings are non-empty; otherwise the bar keeps its
            // last value.
            if (!mResult.levelNum.isNullOrEmpty() && !mResult.endNum.isNullOrEmpty()) {
                this.findViewById<ProgressBar>(R.id.progress)?.progress =
                    (((mResult.levelNum ?: "0.00").toFloat() / (mResult.endNum ?: "0.00").toFloat())
                            * 100).toInt()
            }
            this.findViewById<TextView>(R.id.tvGuildContent)?.text = mResult.notice ?: ""
            findViewById<TextView>(R.id.tvContritionCount)?.text =
                "今日贡献(${mResult.daygxValue ?: "0"})"

            // Draws the avatar as a circle with a 1dp white border.
            GlideLoaderHelper.loadCircleWithBorderUrl(
                this,
                mResult.uimg ?: "",
                this.findViewById<ImageView>(R.id.userFirstBigIcon),
                PixelUtils.dip2px(this, 1f),
                Color.parseColor("#ffffff")
            )
        }

        // Requests the first page of rooms and members once here; both send pageNo 1 because
        // neither observer has run yet.
        viewModel?.ghRoomList(pageNo.toString(), pageSize, guidId)
        viewModel?.ghUserList(pageNo.toString(), pageSize, guidId)

        // Member pages arrive through blackLiveData. Each non-empty page is appended and the whole
        // list is set again, and the header shows the total count, or "0" when it is absent. This
        // observer does not dismiss the loading view.
        viewModel?.blackLiveData?.observe(this) {

            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo += 1
                }
                mDataList2.addAll(list)
                mAdapter2?.setList(mDataList2)
            }

            this.findViewById<TextView>(R.id.tvMenberCount)?.text =
                "公会成员（${it.totalCount ?: "0"}）"
        }
        // For each room page, any refresh or load-more in progress is ended, the page is appended
        // and the full list is set again.
        viewModel?.ghRoomLiveData?.observe(this) {
            dismissLoading()
            this.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            this.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo += 1
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)

                // Load-more is turned off once the items held reach the reported total, for
                // example 4 held of total "4". A missing or non-numeric total counts as 0, so
                // load-more turns off at once.
                if (mDataList.size >= (it.totalCount?.toIntOrNull() ?: 0)) {
                    this.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(
                        false
                    )
                }
            }

            this.findViewById<TextView>(R.id.tvRoomCount)?.text =
                "公会房间（${it.totalCount ?: "0"}）"

            // ghCount keeps the total only when the server reports at least one room; "0" or an
            // empty total both store an empty string.
            if (!it.totalCount.isNullOrEmpty() && "0" != it.totalCount) {
                ghCount = it.totalCount ?: ""
            } else {
                ghCount = ""
            }
        }

        // Joining takes two confirmations: the agreement dialog first, then a confirm dialog
        // naming the guild. Only the second dialog's callback sends joinGh, whose "joinGHSuc"
        // signal closes this screen.
        this.findViewById<ShapeTextView>(R.id.tvJoin)?.setOnClickListener {
            val xieYiHolder = KeHuJoinGhXieYiHolder(this)
            xieYiHolder.setCallBack(object : KeHuJoinGhXieYiHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    val dialog = CommanConfimHolder(
                        this@GuildCardInfoActivity,
                        "提示",
                        "加入公会后,若退会需缴纳一定比例的退会费或需与公会长协商一致方可退会。确认加入${mGhResult?.name ?: ""}吗?",
                        "确定",
                        "取消"
                    )
                    dialog.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                        override fun onClickConfim(isConfim: Boolean) {
                            showLoading()
                            viewModel?.joinGh(guidId)
                        }
                    })
                    dialog.show()
                }
            })
            xieYiHolder.show()
        }

        // Rooms are shown in a two-column grid with nested scrolling turned off.
        mAdapter = GuildRoomAdapter(R.layout.item_guild_room_layout)
        this.findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)
        this.findViewById<RecyclerView>(R.id.recyclerView)?.setNestedScrollingEnabled(false)
        this.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            GridLayoutManager(this, 2)
        this.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // A room tap first asks getHouseStatus about the tapped room; with an empty list the tap
        // is ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            showLoading()

            // tag(this) ties the request to this activity, so OkGo can cancel it by tag.
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseStatus")
                .tag(this)
                .upJson(UploadParamsUtils.getRoomBasicInfo(mDataList[position].id ?: ""))
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        dismissLoading()
                        val result = response?.body()
                        // A body that fails to parse or has no code returns without any message,
                        // after the loading view has already been dismissed.
                        val bean = JsonUtils.getSuccessJsonBean(result) ?: return
                        val code = bean.code ?: return
                        if ("200" == code) {
                            val resultBean = JsonUtils.getNoResultBean(result)
                            // When isSuo is "1", the tapped position is saved in clickPos and a
                            // password dialog opens. A successful roomPSCheck then opens the room
                            // through the error observer, so this path returns without jumping.
                            if ("1" == resultBean?.isSuo) {
                                //输入房间口令
                                clickPos = position
                                val livePsHolder = LivePsHolder(this@GuildCardInfoActivity)
                                livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                                    override fun onClickConfim(roomId: String, ps: String) {
                                        showLoading()
                                        viewModel?.roomPSCheck(roomId, ps)
                                    }
                                })
                                livePsHolder.show(mDataList[position].id ?: "")
                                return
                            }
                            // Otherwise the room opens directly, with an empty second argument.
                            JumpUtils.startLiveRoomActivity(this@GuildCardInfoActivity, mDataList[position].id ?: "", "")
                        } else {
                            // Any code other than "200" shows the server message.
                            ToastUtils.show(bean.msg ?: "")
                        }
                    }

                    // Network errors only clear the loading view.
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        dismissLoading()
                    }
                })
        }

        // Members are shown in a vertical list; a tap opens that member's profile.
        mAdapter2 = GuildMemberAdapter2(R.layout.item_guild_member_layout)
        this.findViewById<RecyclerView>(R.id.recyclerView2)?.setHasFixedSize(true)
        this.findViewById<RecyclerView>(R.id.recyclerView2)?.setNestedScrollingEnabled(false)
        this.findViewById<RecyclerView>(R.id.recyclerView2)?.layoutManager =
            WrapContentLinearLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.recyclerView2)?.adapter = mAdapter2
        mAdapter2?.setOnItemClickListener { _, _, position ->
            if (mDataList2.isEmpty()) return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(
                this@GuildCardInfoActivity,
                mDataList2[position].id ?: ""
            )
        }

        // The manager screen gets the cached detail and the room count held in ghCount.
        this.findViewById<ShapeTextView>(R.id.tvManager)?.setOnClickListener {
            JumpUtils.startGuildManagerActivity(
                this@GuildCardInfoActivity,
                guidId,
                mGhResult,
                ghCount = ghCount
            )
        }
        this.findViewById<ShapeTextView>(R.id.contruBtn)?.setOnClickListener {
            showConDialog()
        }
        this.findViewById<TextView>(R.id.tvLookRoom)?.setOnClickListener {
            JumpUtils.startMoreGuildRoomActivity(
                this@GuildCardInfoActivity,
                guidId,
                this.mGhResult
            )
        }
        this.findViewById<ConstraintLayout>(R.id.moreMemberLayout)?.setOnClickListener {
            JumpUtils.startGuildMemberListActivity(
                this@GuildCardInfoActivity, guidId, this.mGhResult
            )
        }
        this.findViewById<ConstraintLayout>(R.id.opentinLayout)?.setOnClickListener {
            JumpUtils.startOperationManualActivity(
                this@GuildCardInfoActivity,
                guidId
            )
        }
        this.findViewById<ConstraintLayout>(R.id.guildContentLayout)?.setOnClickListener {
            JumpUtils.startGuildNoticeActivity(this@GuildCardInfoActivity, guidId)
        }
        this.findViewById<ConstraintLayout>(R.id.guildLevelLayout)?.setOnClickListener {
            JumpUtils.startGuildLevelActivity(this@GuildCardInfoActivity, guidId)
        }

        // The more menu shows a single item, "退出公会"; position 0 opens the exit screen, and other
        // positions do nothing.
        getRightImg()?.setOnClickListener {
            val holder = DynamicMoreDialogHolder(this)
            holder.setCallBack(object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                override fun clickItem(position: Int) {
                    if (position == 0) {
                        JumpUtils.startExitGhActivity(this@GuildCardInfoActivity)
                    }
                }
            })
            holder.show("退出公会", showFirst = true, showSec = false)
        }

        // Registered last and unregistered in onDestroy, so ReflushGHRoomEvent reaches
        // onMsgReceive only while this activity exists.
        EventBus.getDefault()?.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the detail again on every resume, including the first one after onCreate, so
        // changes made in screens started from here show on return.
        viewModel?.ghDetail(guidId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushGHRoomEvent) {
        // Any room refresh event marks the guild as having rooms, without reading the room list
        // again.
        ghCount = "1"
    }

    /**
     * Contribution dialog and its input field, built on first use and kept for reuse.
     */
    private var dialog: AlertDialog? = null
    private var edtNickName: EditText? = null

    /**
     * The dialog is built once; later calls show it again, with the last entered text still in the
     * field.
     */
    private fun showConDialog() {
        // Returns early so no dialog is shown on an activity that is finishing or destroyed.
        if (this.isFinishing || this.isDestroyed) return
        if (dialog == null) {
            val mContentView = View.inflate(this, R.layout.con_gh_dialog_layout, null)
            val rootView = mContentView.findViewById<View>(R.id.rootView)
            if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams)
                layoutParams.marginStart = PixelUtils.dip2px(this, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(this, 39f)
                // Width is the screen width minus 39dp on each side: on a 1080px screen at 3x
                // density, 39dp is 117px, giving 846px.
                layoutParams.width =
                    PixelUtils.getScreenWidth(this) - PixelUtils.dip2px(this, 39f) * 2
                rootView.layoutParams = layoutParams
            }
            mContentView.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                // Blank input asks for an amount. Text that is not a positive integer, such as
                // "0", "-5" or "1.5", is rejected. "50" passes, closes the dialog and sends the
                // trimmed text.
                if (edtNickName?.text?.trim().isNullOrEmpty()) {
                    ToastUtils.show("请输入捐献钻石数量")
                    return@setOnClickListener
                } else {
                    if ((edtNickName?.text?.toString()?.trim()?.toIntOrNull() ?: 0) <= 0) {
                        ToastUtils.show("请输入正确的捐献钻石数量")
                        return@setOnClickListener
                    }
                    dialog?.dismiss()
                    showLoading()
                    // Success comes back as "conGHSuc" on the error LiveData, which reloads the
                    // detail.
                    viewModel?.conGh(guidId, edtNickName?.text?.trim().toString())
                }
            }
            mContentView.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                dialog?.dismiss()
            }
            // Assigned after the click listeners are set; they read it only when clicked, by which
            // time it holds the field.
            edtNickName = mContentView.findViewById(R.id.edtNickName)
            // LiXInCenterDialog creates and shows the dialog at once; the result is kept so later
            // calls only show it again.
            dialog = LiXInCenterDialog(this, mContentView, true).createAndShowDialog()
        } else {
            dialog?.show()
        }
    }
}
