/*
 * Shows a group chat's info screen: a five-column grid of member avatars, the group name and,
 * depending on the caller's role, a manager entry. onCreate registers the view-model observers,
 * requests members for the groupId taken from the intent, then sets up the grid and the click
 * handlers. The member response fills mDataList, which both the adapter and the item click handler
 * read by position. mRole is set from each response and decides whether the manager layout is
 * shown and whether tapping the name opens the rename screen. A new name comes back through
 * onActivityResult.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GroupMemberAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.holder.SingBtnHintHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel

/**
 * 聊天信息界面
 */
class GroupInfoActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    /**
     * Backing list for the grid: member rows, then a synthetic "add" tile and, when sf is "1" or
     * "2", a "remove" tile. Click positions index straight into it.
     */
    private val mDataList = ArrayList<CommonBean>()
    private var mAdapter: GroupMemberAdapter? = null
    private var groupId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_group_info
    }

    /**
     * Starts as "3", and a null sf also falls back to "3", so the rename tap shows the hint dialog
     * until a response with sf "1" arrives.
     */
    private var mRole = "3"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent?.getStringExtra("groupId") ?: ""
        getToolbarTitle()?.text = "聊天信息（0）"
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // A request error only hides the loading indicator and toasts the message; the grid and
        // title stay as they were.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.groupMemberLiveData?.observe(this) {
            dismissLoading()
            mRole = it.sf ?: "3"
            val l = it.dataList
            if (l != null) {
                // Caps the members shown so that, with the extra tiles, the grid holds 20 cells,
                // four full rows of five. For example, 25 members with sf "2" gives 18 members +
                // add + remove = 20; with sf "3" it gives 19 + add = 20.
                val maxSize = if (it.sf == "1" || it.sf == "2") {
                    18
                } else {
                    19
                }
                val size = if (l.size < maxSize) {
                    l.size
                } else {
                    maxSize
                }
                AppUtil.debug("最大显示", "成员数量--> $size")
                for (i in 0 until size) {
                    mDataList.add(l[i])
                }
                val addBean = CommonBean()
                addBean.imageType = "add"
                addBean.uname = ""
                mDataList.add(addBean)
                if (it.sf == "1" || it.sf == "2") {
                    val removeBean = CommonBean()
                    removeBean.imageType = "remove"
                    removeBean.uname = ""
                    mDataList.add(removeBean)
                }
                mAdapter?.setList(mDataList)
                // The title counts every member in dataList, not only the capped number shown, so
                // 25 members still reads （25）.
                getToolbarTitle()?.text = "聊天信息（${l.size}）"
            }
            // Runs even when dataList is null: only mRole "1" makes the manager entry visible.
            val setManagerLayout = findViewById<FrameLayout>(R.id.setManagerLayout)
            setManagerLayout?.visibility = if (mRole == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.name?.let { n ->
                val tvGroupName = findViewById<TextView>(R.id.tvGroupName)
                tvGroupName?.text = n
            }
        }
        viewModel?.getGroupMember(groupId, "")
        mAdapter = GroupMemberAdapter(R.layout.item_group_member_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = GridLayoutManager(this, 5)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = mAdapter
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.setHasFixedSize(true)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Tiles are routed by imageType. The two synthetic tiles open the friend screen in
            // "add" or "remove" mode for this group. Any other tile is a member, and its uid (or
            // "" when null) opens that user's profile.
            when (mDataList[position].imageType) {
                "add" -> {
                    //跳转到添加成员界面
                    JumpUtils.startMyFriendActivity(this, "add", groupId)
                }

                "remove" -> {
                    //跳转到踢人界面
                    JumpUtils.startMyFriendActivity(this, "remove", groupId)
                }

                else -> {
                    //跳转到用户信息界面
                    val uid = mDataList[position].uid
                    JumpUtils.startUserInfoActivity(this, uid ?: "")
                }
            }
        }
        mAdapter?.setList(mDataList)
        val updateGroupNameLayout = findViewById<FrameLayout>(R.id.updateGroupNameLayout)
        updateGroupNameLayout?.setOnClickListener {
            // Only role "1" may open the rename screen, which receives the name currently on
            // screen plus the groupId. Every other role gets an informational dialog instead.
            if (mRole == "1") {
                //跳转到修改群名称界面
                val intent = Intent(this, UpdateGroupNameActivity::class.java)
                val tvGroupName = findViewById<TextView>(R.id.tvGroupName)
                val name = tvGroupName?.text?.toString() ?: ""
                intent.putExtra("groupName", name)
                intent.putExtra("groupId", groupId)
                startActivityForResult(intent, 0)
            } else {
                SingBtnHintHolder(
                    this,
                    "温馨提示",
                    "您不是群主，无法更改群名称",
                    "我知道了"
                ).show()
            }
        }
        val moreGroupMember = findViewById<TextView>(R.id.moreGroupMember)
        moreGroupMember?.setOnClickListener {
            JumpUtils.startMoreGroupMemberActivity(this, groupId)
        }
        val setManagerLayout = findViewById<FrameLayout>(R.id.setManagerLayout)
        setManagerLayout?.setOnClickListener {
            JumpUtils.startManagerListActivity(this, groupId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10 with non-null data updates the name; a missing groupName extra
        // leaves the TextView blank.
        if (resultCode == 10 && data != null) {
            val groupName = data.getStringExtra("groupName")
            val tvGroupName = findViewById<TextView>(R.id.tvGroupName)
            tvGroupName?.text = groupName
        }
    }
}
