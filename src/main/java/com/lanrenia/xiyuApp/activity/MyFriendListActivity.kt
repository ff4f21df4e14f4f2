/*
 * Shows either the current user's friends, fetched page by page, or the members of group qunId,
 * and lets the user tick entries before acting on them. The intent extra fromPage picks the mode:
 * "remove" for members, "add" for friends to add to the group, and empty for creating a new group.
 * request() asks OtherViewModel for data, and LiveData observers copy the results into mDataList,
 * which the adapter displays. Taps toggle isSelect on entries in that list. The finish button then
 * gathers the selected ids into CreateGroupBean JSON and sends the call that matches the mode.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MyFriendAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CreateGroupBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GroupMemberBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * @Desciption：我的好友列表页面
 */
class MyFriendListActivity : BaseSimpleActivity() {
    private var viewModel: OtherViewModel? = null
    private var mAdapter: MyFriendAdapter?=null
    /**
     * Starts at 1. It goes back to 1 on refresh and goes up only when a friend page comes back
     * non-empty.
     */
    private var pageNo = 1
    private var pageSize = "40"
    /**
     * The one list the adapter shows. The observers, the item click handler and the finish button
     * all read or change it.
     */
    private val mDataList: MutableList<CommonDataListBean.CommonBean> = ArrayList()

    //传入值，来自哪个页面 (值为：添加成员，移除成员，空)
    private var fromPage = ""
    /**
     * Group id from the intent, or empty if absent. It is sent with both list requests and in the
     * CreateGroupBean.
     */
    private var qunId = ""
    /**
     * Rebuilt from scratch on each finish tap.
     */
    private val memberList: MutableList<GroupMemberBean> = ArrayList()
    private val gson=Gson()

    /**
     * These getters call findViewById on every access; they do not cache the view.
     */
    private val smartLayout: SmartRefreshLayout?
        get() = findViewById(R.id.smartLayout)
    private val recyclerView: RecyclerView?
        get() = findViewById(R.id.recyclerView)
    private val finishBtn: ShapeTextView?
        get() = findViewById(R.id.finishBtn)

    override fun getLayoutId(): Int {
        return R.layout.activity_my_friend_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so an empty fromPage means new-group mode.
        qunId = intent?.getStringExtra("qunId")?:""
        fromPage = intent?.getStringExtra("fromPage")?:""
        getToolbarTitle()?.text=if(fromPage=="remove"){"移除成员"}else{"选择好友"}
        // Refresh clears the list and starts again at page 1. Load more keeps the list and asks
        // for the current pageNo, which is appended.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // This stream also carries success messages. After a successful add or remove, it closes
        // this screen and any open GroupInfoActivity or MoreGroupMemberActivity found in AppUtil's
        // activity list.
        viewModel?.getErrorLiveData()?.observe(this,{ errorBean: ErrorBean ->
            dismissLoading()
            ToastUtils.show(errorBean.result)
            if(errorBean.type.equals("addGroupMemberSuc")||errorBean.type.equals("removeGroupMemberSuc")){
                for (act in AppUtil.getActivityList()) {
                    if (act is MyFriendListActivity || act is GroupInfoActivity || act is MoreGroupMemberActivity) {
                        act.finish()
                    }
                }
            }
        })

        // After a group is created, opens the group chat with chatType 2 and the returned id and
        // name, then closes this screen.
        viewModel?.createGroupLiveData?.observe(this,{ bean: NoResultBean ->
            dismissLoading()
            //打开群聊天
            val intent = Intent(this, TUIGroupChatActivity::class.java)
            intent.putExtra("chatType", 2)
            intent.putExtra("chatId", bean.id?:"")
            intent.putExtra("groupName", bean.name?:"")
            startActivity(intent)
            finish()
        })

        //群成员移除列表
        viewModel?.groupMemberLiveData?.observe(this,{ bean: CommonDataListBean ->
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            // The member list replaces the contents instead of appending. request() turns off
            // paging in remove mode, so the whole list arrives in one response.
            mDataList.clear()
            bean.dataList?.let {list->
                for (member in list) {
                    //移除的列表，不需要自己当前用户
                    if (member.uid!=UserInfoUtils.getCurrentUserInfo()?.id) {
                        mDataList.add(member)
                    }
                    // setList runs once per member inside the loop, each time with the list built
                    // so far.
                    mAdapter?.setList(mDataList)
                }
            }
        })

        //我的好友列表
        viewModel?.friendLiveData?.observe(this,{ bean: CommonDataListBean ->
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            bean.dataList?.let {list->
                if(list.isNotEmpty()){
                    // The page counter moves on only for a non-empty page, so an empty response
                    // does not skip a page.
                    pageNo++
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)

                if(mDataList.isEmpty()) mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A missing totalCount counts as 0. Load more stays enabled while fewer items are
                // held than the total. For example, with a total of 95 and 40 per page, 80 items
                // keep it on and 95 turn it off.
                val totalPage=(bean.totalCount?:"0").toInt()
                smartLayout?.setEnableLoadMore(mDataList.size < totalPage)
            }
        })


        // The adapter gets fromPage so it can draw rows for the current mode.
        mAdapter = MyFriendAdapter(R.layout.item_friends_layout,fromPage)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mDataList.isEmpty()) return@setOnItemClickListener
            if(fromPage=="remove"){
                //移除成员
                mDataList[position].isSelect=!mDataList[position].isSelect
                mAdapter?.setData(position,mDataList[position])
            }else{
                //显示开通权限的好友列表
                if(mDataList[position].qp=="0"){
                    mDataList[position].isSelect=!mDataList[position].isSelect
                    mAdapter?.setData(position,mDataList[position])
                }
            }
        }

        showLoading()
        request()

        finishBtn?.setOnClickListener {
            memberList.clear()
            mDataList.forEach { bean ->
                if(bean.isSelect){
                    val memberBean=GroupMemberBean()
                    // Removal sends the member's uid, while add and create send the friend's id.
                    memberBean.uid=if(fromPage=="remove") bean.uid else bean.id
                    memberList.add(memberBean)
                }
            }

            if(memberList.isEmpty()){
                ToastUtils.show(if(fromPage=="remove") "请选择要移除的成员" else "请选择好友")
                return@setOnClickListener
            }

            //新建群的时候，要把自己加进去（移除群成员的时候不需要加自己）
            if(fromPage.isEmpty()){
                val memberBean=GroupMemberBean()
                memberBean.uid=UserInfoUtils.getCurrentUserInfo()?.id?:""
                memberList.add(memberBean)
            }

            val createBean=CreateGroupBean()
            createBean.infos=memberList
            createBean.qunId=qunId
            AppUtil.debug("选择好友","--> ${gson.toJson(createBean)}")

            showLoading()
            // "remove" and "add" call their own endpoints; any other fromPage value creates a
            // group.
            if(fromPage=="remove"){
                //群成员移除
                viewModel?.removeGroupMember(gson.toJson(createBean))
            }else if(fromPage=="add"){
                //添加群成员
                viewModel?.addGroupMember(gson.toJson(createBean))
            }else{
                //新建群
                viewModel?.createGroup(gson.toJson(createBean))
            }
        }
    }

    /**
     * In remove mode this fetches all members, passing an empty second argument, and turns off
     * refresh and load more. Otherwise it fetches the friend page pageNo with pageSize for qunId.
     */
    private fun request() {
        if (fromPage=="remove"){
            viewModel?.getGroupMember(qunId, "")
            smartLayout?.setEnableLoadMore(false)
            smartLayout?.setEnableRefresh(false)
        }else{
            viewModel?.getFriendsList(pageNo.toString(), pageSize,qunId)
        }

    }
}

/** Launcher used by the group screens of this generation ("add" / "remove" members of group qunId). */
fun JumpUtils.startMyFriendActivity(context: Context?, fromPage: String, qunId: String) {
    // With a null context this does nothing, because of the safe call. Both values are passed as
    // extras, which onCreate reads.
    context?.startActivity(Intent(context, MyFriendListActivity::class.java).putExtra("fromPage", fromPage).putExtra("qunId", qunId))
}
