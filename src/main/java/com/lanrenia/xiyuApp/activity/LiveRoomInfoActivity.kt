/*
 * Shows a read-only room detail page built entirely from a LiveRoomInfoResult passed in the
 * launching Intent, without any network call. onCreate first reads the extras, then fills the
 * header, toggles each optional section by whether its data is non-empty, inflates one guild row
 * and one tag per admin, and finally feeds the gift list into a four-column grid through mDataList
 * and mAdapter.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GiftAdapter2
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 *
 *@description: 房间信息
 *
 */
class LiveRoomInfoActivity : BaseSimpleActivity() {

    /**
     * Null when the extra is missing, in which case the header keeps its layout defaults and the
     * guild section is hidden.
     */
    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?=null
    private var roomId:String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_live_room_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are read before any view is bound; a missing roomId becomes an empty string.
        liveInfoResult = intent?.getParcelableExtra("liveInfoResult")
        roomId = intent?.getStringExtra("roomId") ?: ""

        getToolbarTitle()?.text = "房间详情"


        // Inside apply, bare names such as img or title resolve to the result's fields, so
        // this@LiveRoomInfoActivity is needed wherever a Context is passed.
        liveInfoResult?.apply {
            // The avatar is drawn as a circle with a white border of 1dp converted to pixels (3px
            // on a density-3 screen); a null img is passed as an empty string.
            GlideLoaderHelper.loadCircleWithBorderUrl(
                this@LiveRoomInfoActivity,
                img?:"",
                findViewById(R.id.userBigIcon),
                PixelUtils.dip2px(this@LiveRoomInfoActivity,1F),
                Color.parseColor("#ffffff")
            )

            findViewById<TextView>(R.id.tvUserName)?.text = title?:""
            findViewById<TextView>(R.id.tyvContrtValue)?.text = "ID：${houseNo?:""}"

            //房间管理员
            findViewById<ShapeTextView>(R.id.tvRoomAdminName)?.text = hname?:""
            // The `?.isNotEmpty() == true` test is false for both a null and an empty list, so
            // either case hides the row; only a list with at least one entry shows it.
            findViewById<TextView>(R.id.tvRoomManger)?.visibility = if (this.adminList?.isNotEmpty() == true) View.VISIBLE else View.GONE
            //赠送礼物
            findViewById<ShapeConstraintLayout>(R.id.receiveGiftLayout)?.visibility = if (this.lwList?.isNotEmpty() == true )View.VISIBLE else View.GONE
            //所属品类
            findViewById<ShapeTextView>(R.id.tvCateName)?.visibility = if (this.typeName?.isNotEmpty() == true )View.VISIBLE else View.GONE
            findViewById<ShapeTextView>(R.id.tvCateName)?.text = typeName?:""
        }

        //我的公会
        findViewById<ShapeConstraintLayout>(R.id.mineGuildLayout)?.visibility = if (liveInfoResult?.gonghui?.ghId?.isNotEmpty() == true )View.VISIBLE else View.GONE
        //关联公会
        findViewById<LinearLayoutCompat>(R.id.llMyBuildList)?.removeAllViews()
        // The guild row is inflated whenever the gonghui object exists, while the visibility of
        // mineGuildLayout above depends only on ghId being non-empty.
        liveInfoResult?.gonghui?.apply {
            val inflate = View.inflate(this@LiveRoomInfoActivity, R.layout.item_my_guild_layout, null)

            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                this@LiveRoomInfoActivity,
                icon?:"",
                inflate.findViewById(R.id.guildIcon),
                PixelUtils.dip2px(this@LiveRoomInfoActivity, 10f))

            inflate.findViewById<TextView>(R.id.guildName)?.text = name?:""
            // INVISIBLE rather than GONE keeps the space these views take in the shared row
            // layout.
            inflate.findViewById<View>(R.id.ivPersonCount)?.visibility = View.INVISIBLE
            inflate.findViewById<TextView>(R.id.guildNo)?.text = "ID：${ghNo?:""}"
            inflate.findViewById<TextView>(R.id.tvGXValueTips)?.visibility = View.INVISIBLE

            findViewById<LinearLayoutCompat>(R.id.llMyBuildList)?.addView(inflate)

            // Tapping the row opens the guild card for ghId, or for an empty string when ghId is
            // null.
            inflate?.setOnClickListener {
                JumpUtils.startGuildCardInfoActivity(this@LiveRoomInfoActivity,ghId?:"")
            }


        }

        //房间管理员
        findViewById<FlowLayout>(R.id.flLableLayout)?.removeAllViews()
        // One tag per admin is added in list order, so the FlowLayout cleared just above ends up
        // holding only these tags; a null entry yields a tag with empty text.
        liveInfoResult?.adminList?.forEach{j->
           val inflate = View.inflate(this, R.layout.item_room_manager_layout, null)
          inflate.findViewById<TextView>(R.id.tvLableName)?.text = j?.glName?:""
           findViewById<FlowLayout>(R.id.flLableLayout)?.addView(inflate)
        }
        //赠送礼物
        mAdapter = GiftAdapter2(R.layout.item_gift_layout2)
        // Nested scrolling is turned off so the surrounding scroll container, rather than the
        // grid, handles scrolling.
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager =
                GridLayoutManager(context, 4)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Gifts are copied into mDataList and then handed to the adapter; a null lwList leaves the
        // grid empty.
        liveInfoResult?.lwList?.forEach{j->
            mDataList.add(j)
        }
        mAdapter?.setList(mDataList)

        mAdapter?.setOnItemClickListener { _, view, position ->
            if(mDataList.isNullOrEmpty()){
                return@setOnItemClickListener
            }
        }
    }

    /**
     * Although declared after onCreate, these properties are initialised at construction, so they
     * exist before onCreate runs.
     */
    private var mAdapter: GiftAdapter2? = null
    private val mDataList = ArrayList<LiveRoomInfoBean.LiveRoomInfoCommanBean>()
}
