/*
 * Lists a group's members in a five-column grid, loaded once from OtherViewModel with the groupId
 * extra. When the member list arrives, an "add" tile is appended, plus a "remove" tile when sf is
 * "1" or "2". Clicks on those tiles open the friend picker in the matching mode, while other tiles
 * open the member's profile. Pull-to-refresh and load-more are switched off, so the list is only
 * fetched at startup.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GroupMemberAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel

class MoreGroupMemberActivity : BaseSimpleActivity() {
    private var mAdapter: GroupMemberAdapter? = null
    private var viewModel: OtherViewModel? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    private var groupId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        groupId = intent?.getStringExtra("groupId") ?: ""

        // mDataList is still empty here, so the title reads 0 until a response replaces it.
        getToolbarTitle()?.text = "聊天成员（${mDataList.size}）"

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        viewModel?.groupMemberLiveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            // A null dataList leaves the grid and the title unchanged.
            it.dataList?.let { list ->
                mDataList.clear()
                mDataList.addAll(list)

                // Synthetic tile with no uid; imageType marks it so the click handler can tell it
                // apart from a member.
                val add = CommonDataListBean.CommonBean().apply {
                    imageType = "add"
                    uname = ""
                }
                mDataList.add(add)

                // Any other sf value, including null, shows only the add tile.
                if (it.sf == "1" || it.sf == "2") {
                    val reduce = CommonDataListBean.CommonBean().apply {
                        imageType = "remove"
                        uname = ""
                    }
                    mDataList.add(reduce)
                }

                mAdapter?.setList(mDataList)
                // Counts list, not mDataList, so control tiles are excluded: 8 members plus add
                // and remove tiles give a title of 8 over 10 tiles.
                getToolbarTitle()?.text = "聊天成员（${list.size}）"
            }
        })

        viewModel?.getGroupMember(groupId, "")

        //更多聊天成员
        mAdapter = GroupMemberAdapter(R.layout.item_group_member_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(this@MoreGroupMemberActivity, 5)
            adapter = mAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // Dispatches on imageType; anything other than the two control tags is treated as a
            // member.
            when (mDataList[position].imageType) {
                "add" -> {
                    JumpUtils.startMyFriendActivity(
                        this,
                        "add",
                        groupId
                    )
                }

                "remove" -> {
                    JumpUtils.startMyFriendActivity(
                        this,
                        "remove",
                        groupId
                    )
                }
                else -> {
                    val uid = mDataList[position].uid
                    // A missing uid is passed on as an empty string.
                    JumpUtils.startUserInfoActivity(this, uid ?: "")
                }
            }
        }

        // Binds the still-empty list; the observer fills it when the response arrives.
        mAdapter?.setList(mDataList)

        // Both gestures are off, so the request above is the only load.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
    }

}
