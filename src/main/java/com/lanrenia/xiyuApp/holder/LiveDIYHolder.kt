/*
 * Runs a bottom dialog where the user builds a gift box from bag gifts and sends it to a chosen
 * room user. show resets the box to six empty slots and builds the dialog once. It wires four
 * lists: recipients, box tiers, box slots and the bag grid. It then loads the box tiers and the
 * bag gifts over HTTP. Tapping a bag gift moves one unit into a slot and adds its price to one of
 * two running totals, and tapping a filled slot undoes that. After each move reflushGiftHe picks
 * the tier those totals reach and stores its id. The send button needs that id and a chosen
 * recipient before it calls callBack and closes the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DIYAdapter
import com.lanrenia.xiyuApp.adapter.GiftAdapter3
import com.lanrenia.xiyuApp.adapter.GiftDIYAdapter
import com.lanrenia.xiyuApp.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.DIYBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * Keeps view references and list state across repeated show calls. The dialog and its adapters are
 * built on the first show call whose activity is non-null and not finishing or destroyed. Later
 * calls reuse them.
 */
class LiveDIYHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView1: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var recyclerView3: RecyclerView? = null
    private var llEmptyLayout: View? = null
    private var ivCancel: View? = null
    private var tvSend: View? = null
    private var tvFirstRule: TextView? = null
    private var tvSecRule: TextView? = null
    private var tvThirdRule: TextView? = null
    private var tvTotalDiamond: TextView? = null
    private var firstDiyArrow: View? = null
    private var secDiyArrow: View? = null
    private var thirdDiyArrow: View? = null
    private var mAdapter: DIYAdapter? = null
    private var mAdapter1: GiftDIYAdapter? = null
    private var mAdapter2: GiftAdapter3? = null
    private var mAdapter3: SendGiftUserAdapter? = null
    /**
     * Box slots. show refills this with six empty DIYBean. A bag tap adds an extra slot when none
     * of the six is empty. Clearing removes slots past the sixth and only blanks the first six, so
     * there are at least six after show.
     */
    private var mDataList: ArrayList<DIYBean> = ArrayList()
    /**
     * pageNo and pageSize go to the bag request as strings. pageNo is not changed in this class.
     */
    private var pageNo = 1
    private var pageSize = "400"
    /**
     * Bag gifts, each with its count in num as a decimal string. Entries whose num becomes "0"
     * after a bag tap are removed.
     */
    private var mDataList2: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    /**
     * Box tiers, each with yuchi and shanhu thresholds. isSelect marks the tier reflushGiftHe
     * chose.
     */
    private var mDataList1: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var mDataList3: ArrayList<MaiWeiBean> = ArrayList()
    private var clickPosition = 0
    /**
     * Empty means no recipient is chosen, and send refuses to run.
     */
    private var receiveUserId: String = ""
    private var totalYuChi: String = "0.00"
    private var totalShanHu: String = "0.00"
    /**
     * Id of the box tier the totals currently reach. It is empty when no tier qualifies, and send
     * then shows a prompt instead.
     */
    private var id = ""
    var callBack: BottomDialogClickCallBack? = null

    /**
     * liveRoomUserList fills the recipient row. maiWeiList is used only to turn the chosen
     * recipient into an index for the callback.
     */
    fun show(liveRoomUserList: ArrayList<MaiWeiBean>, maiWeiList: ArrayList<MaiWeiBean>) {
        // The slots and totals are reset before the activity check, so a call with a null or
        // finishing activity still clears them.
        mDataList.clear()
        for (i in 0 until 6) {
            mDataList.add(DIYBean())
        }
        totalYuChi = "0.00"
        totalShanHu = "0.00"
        id = ""
        activity?.let {
            // A finishing or destroyed activity gets no dialog and no requests.
            if (it.isFinishing || it.isDestroyed) {
                return
            }
            // Build once. The listeners set here read the fields when clicked, so they see the
            // lists refilled by later show calls.
            if (dialog == null) {
                val dialogLayout = View.inflate(activity, R.layout.live_gift_diy_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, dialogLayout).apply {
                    ivCancel = dialogLayout.findViewById(R.id.ivCancel)
                    ivCancel?.setOnClickListener {
                        dismiss()
                    }
                    mAdapter3 = SendGiftUserAdapter(R.layout.item_send_gift_user_layout)
                    recyclerView3 = dialogLayout.findViewById(R.id.recyclerView3)
                    recyclerView3?.run {
                        layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        adapter = mAdapter3
                    }
                    mAdapter1 = GiftDIYAdapter(R.layout.live_gift_diy_layout)
                    recyclerView1 = dialogLayout.findViewById(R.id.recyclerView1)
                    recyclerView1?.run {
                        layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        adapter = mAdapter1
                    }
                    tvSend = dialogLayout.findViewById(R.id.tvSend)
                    tvFirstRule = dialogLayout.findViewById(R.id.tvFirstRule)
                    tvSecRule = dialogLayout.findViewById(R.id.tvSecRule)
                    tvThirdRule = dialogLayout.findViewById(R.id.tvThirdRule)
                    firstDiyArrow = dialogLayout.findViewById(R.id.firstDiyArrow)
                    secDiyArrow = dialogLayout.findViewById(R.id.secDiyArrow)
                    thirdDiyArrow = dialogLayout.findViewById(R.id.thirdDiyArrow)
                    tvTotalDiamond = dialogLayout.findViewById(R.id.tvTotalDiamond)
                    recyclerView = dialogLayout.findViewById(R.id.recyclerView)
                    mAdapter = DIYAdapter(R.layout.item_diy_layout)
                    recyclerView?.run {
                        layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        adapter = mAdapter
                    }
                    mAdapter?.setList(mDataList)
                    // Tapping a slot returns its gift to the bag and takes its price back off the
                    // total.
                    mAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        if (mDataList.isEmpty()) {
                            return@setOnItemClickListener
                        }
                        try {
                            // Empty slots, with a null or empty id, do nothing.
                            if (mDataList[position].id?.isNotEmpty() == true) {
                                if (mDataList[position].buytype == "1") {
                                    // The price is taken off the total that matches the slot's
                                    // buytype. A null price counts as "0.00".
                                    totalYuChi = BigDecimalUtils.subtract(totalYuChi, mDataList[position].price ?: "0.00", 2)
                                } else {
                                    totalShanHu = BigDecimalUtils.subtract(totalShanHu, mDataList[position].price ?: "0.00", 2)
                                }
                                reflushGiftHe()
                                // If the gift is already in the bag, its count goes up by one.
                                // Otherwise a new bag entry with num "1" is added.
                                var giftPosition = -1
                                for (i in mDataList2.indices) {
                                    if (mDataList2[i].id == mDataList[position].id) {
                                        giftPosition = i
                                        break
                                    }
                                }
                                AppUtil.debug("点击盒子","礼物在背包的位置$giftPosition")
                                if (giftPosition == -1) {
                                    mDataList2.add(CommonDataListBean.CommonBean().apply {
                                        img = mDataList[position].img
                                        name = mDataList[position].name
                                        id = mDataList[position].id
                                        price = mDataList[position].price
                                        buytype = mDataList[position].buytype
                                        num = "1"
                                    })
                                } else {
                                    mDataList2[giftPosition].num = ((mDataList2[giftPosition].num
                                            ?: "0").toInt() + 1).toString()
                                }
                                mAdapter2?.setList(mDataList2)
                                // Slots past the sixth are removed. The first six only have id and
                                // img blanked, and an empty id is what marks a slot as free.
                                if (mDataList.size > 6) {
                                    mDataList.removeAt(position)
                                } else {
                                    mDataList[position].id = ""
                                    mDataList[position].img = ""
                                }
                                mAdapter?.setList(mDataList)
                            }
                        } catch (e: Exception) {
                            AppUtil.debug("礼物DIY", "点击盒子异常$e")
                        }
                    }
                    llEmptyLayout = dialogLayout.findViewById(R.id.llEmptyLayout)
                    mAdapter2 = GiftAdapter3(R.layout.item_diy_gift_layout, "3")
                    recyclerView2 = dialogLayout.findViewById(R.id.recyclerView2)
                    recyclerView2?.run {
                        layoutManager = GridLayoutManager(context, 4)
                        adapter = mAdapter2
                        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.marginEnd = PixelUtils.dip2px(context, 3f)
                        layoutParams.marginStart = PixelUtils.dip2px(context, 3f)
                        this.layoutParams = layoutParams
                    }
                    // Tapping a bag gift moves one unit of it into the box.
                    mAdapter2?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        if (mDataList2.isEmpty()) {
                            return@setOnItemClickListener
                        }
                        try {
                            // The price is added to the total that matches the bag entry's
                            // buytype. A null price counts as "0.00".
                            if (mDataList2[position].buytype == "1") {
                                totalYuChi = BigDecimalUtils.add(totalYuChi, mDataList2[position].price
                                        ?: "0.00", 2)
                            } else {
                                totalShanHu = BigDecimalUtils.add(totalShanHu, mDataList2[position].price
                                        ?: "0.00", 2)
                            }
                            reflushGiftHe()
                            var giftPosition = -1
                            // The first slot with a null or empty id takes the gift. If no slot is
                            // free, a new slot is appended.
                            for (i in mDataList.indices) {
                                if (mDataList[i].id.isNullOrEmpty()) {
                                    giftPosition = i
                                    break
                                }
                            }
                            if (giftPosition == -1) {
                                mDataList.add(DIYBean().apply {
                                    img = mDataList2[position].img
                                    name = mDataList2[position].name
                                    id = mDataList2[position].id
                                    price = mDataList2[position].price
                                    buytype = mDataList2[position].buytype
                                })
                            } else {
                                mDataList[giftPosition].apply {
                                    img = mDataList2[position].img
                                    name = mDataList2[position].name
                                    id = mDataList2[position].id
                                    price = mDataList2[position].price
                                    buytype = mDataList2[position].buytype
                                }
                            }
                            mAdapter?.setList(mDataList)
                            // Example: num "2" becomes "1" and the entry stays; num "1" becomes
                            // "0" and the loop below removes it. A null num is read as "0" before
                            // subtracting. A num that is not an integer throws
                            // NumberFormatException, which the catch below logs.
                            mDataList2[position].num = ((mDataList2[position].num
                                    ?: "0").toInt() - 1).toString()
                            // Removing through the iterator avoids ConcurrentModificationException
                            // while the list is being walked.
                            val iterator = mDataList2.iterator()
                            while (iterator.hasNext()) {
                                val commonBean = iterator.next()
                                if (commonBean.num == "0") iterator.remove()
                            }
                            mAdapter2?.setList(mDataList2)
                        } catch (e: Exception) {
                            AppUtil.debug("礼物DIY", "点击背包异常$e")
                        }
                    }
                }
            }
            // Refreshes the slot adapter so a reused dialog shows the six blank slots reset above.
            dialog?.show()
            mAdapter?.setList(mDataList)

            // Set again on every show so the closure uses this call's maiWeiList.
            tvSend?.setOnClickListener {
                // Recipient is checked first, then the box tier. Either failure shows a toast and
                // keeps the dialog open.
                if (receiveUserId.isEmpty()) {
                    ToastUtils.show("请选择赠送用户")
                    return@setOnClickListener
                }
                if (id.isEmpty()) {
                    ToastUtils.show("请先合成礼盒")
                    return@setOnClickListener
                }
                //mDataList中的礼物用,隔开
                val stringBuilder = StringBuilder()
                for (i in mDataList.indices) {
                    if (mDataList[i].id?.isNotEmpty() == true) {
                        // Empty slots are skipped and commas only separate ids.
                        // Ids ["a", "", "b"] give "a,b".
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(",")
                        }
                        stringBuilder.append(mDataList[i].id ?: "")
                    }
                }
                var pos = ""
                // pos is the index of the last entry whose userId matches, as a string. For
                // example, a match at index 2 gives "2". If the recipient is not in maiWeiList,
                // pos stays empty.
                for (i in maiWeiList.indices) {
                    if (receiveUserId == maiWeiList[i].userId) {
                        pos = i.toString()
                    }
                }
                // Arguments passed are the comma-joined slot ids, the recipient, the seat index
                // string and the box tier id.
                callBack?.clickItem(stringBuilder.toString(), receiveUserId, pos, id)
                dialog?.dismiss()
            }

            // Replaces the previous users and clears the earlier selection.
            mDataList3.clear()
            mDataList3.addAll(liveRoomUserList)
            // Clears selection flags on the beans passed in, since they may still be marked from
            // an earlier use.
            mDataList3.forEach { it.isSelect = false }
            clickPosition = 0
            receiveUserId = ""
            mAdapter3?.setList(mDataList3)
            // Only the tapped recipient is marked selected. Its userId, or "" if null, becomes the
            // receiver.
            mAdapter3?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                if (mDataList3.isEmpty()) {
                    return@setOnItemClickListener
                }
                clickPosition = position
                mDataList3.forEachIndexed { index, maiWeiBean ->
                    maiWeiBean.isSelect = index == position
                }
                receiveUserId = mDataList3[position].userId ?: ""
                mAdapter3?.setList(mDataList3)
            }

            // Loads the box tiers with an empty JSON object as the body. The request is tagged
            // with the activity.
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/giftDiyList")
                    .tag(activity)
                    .upJson("{}")
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val json: String? = response?.body()
                            JsonUtils.getSuccessJsonBean(json)?.let {
                                when (it.code) {
                                    // A null code is ignored. A code other than "200" shows the
                                    // server's msg.
                                    null -> {}
                                    "200" -> {
                                        val commonDataListBean = JsonUtils.getCommonDataListBean(json)
                                        // The box list is replaced on each load, as is the bag
                                        // list.
                                        mDataList1.clear()
                                        commonDataListBean?.dataList?.let {
                                            mDataList1.addAll(it)
                                            mAdapter1?.setList(mDataList1)
                                        }
                                    }
                                    else -> {
                                        ToastUtils.show(it.msg)
                                    }
                                }
                            }
                        }
                    })

            // Requests bag gifts with page 1, page size 400 and type "3". The results fill the bag
            // grid.
            val liveGiftList = UploadParamsUtils.getLiveGiftList(pageNo.toString(), pageSize, "3")
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getGiftsList")
                    .tag(activity)
                    .upJson(liveGiftList)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val json: String? = response?.body()
                            JsonUtils.getSuccessJsonBean(json)?.let {
                                // Codes other than "200" are ignored silently here.
                                when (it.code) {
                                    "200" -> {
                                        JsonUtils.getCommonDataListBean(json)?.let { commonDataListBean: CommonDataListBean ->
                                            commonDataListBean.dataList?.let {
                                                mDataList2.clear()
                                                mDataList2.addAll(it)
                                                mAdapter2?.setList(mDataList2)
                                                // The empty-bag layout is shown only when the loaded
                                                // list has no entries.
                                                llEmptyLayout?.visibility = if (mDataList2.isEmpty()) View.VISIBLE else View.GONE
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Recomputes which box tier the current totals reach, then refreshes the tier list.
     */
    private fun reflushGiftHe() {
        try {
            // Every tier is unmarked first, so at most one stays selected after the loop.
            for (i in mDataList1.indices) {
                mDataList1[i].isSelect = false
            }
            AppUtil.debug("礼物diy", "--> $totalYuChi $totalShanHu")
            // Walks from the last box down, so the highest-index box whose yuchi and shanhu
            // thresholds are both covered wins. With totals 10.00 and 0.00 and boxes [5/0, 20/0],
            // index 0 is picked. If none qualifies, id is left empty.
            id = ""
            for (i in mDataList1.size - 1 downTo 0) {
                if (totalYuChi.toDouble() >= (mDataList1[i].yuchi
                                ?: "0").toDouble() && totalShanHu.toDouble() >= (mDataList1[i].shanhu
                                ?: "0").toDouble()) {
                    id = mDataList1[i].id ?: ""
                    mDataList1[i].isSelect = true
                    break
                }
            }
            mAdapter1?.setList(mDataList1)
        } catch (e: Exception) {
            AppUtil.debug("礼物DIY", "reflushGiftHe--> $e")
        }
    }

    /**
     * Receives the result of a send tap. giftId is the comma-joined slot ids. suid is the
     * recipient's userId. maino is the recipient's index in maiWeiList, or empty. id is the box
     * tier id.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(giftId: String, suid: String, maino: String, id: String)
    }
}
