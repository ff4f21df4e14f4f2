/*
 * Shows a paged list of users that can be paid for to start a chat, filtered by the sex value from
 * ReflushSetSexEvent and by the optional "id" argument. loadData wires pull-to-refresh and
 * load-more, sets up the adapter and RecyclerView, then starts three independent requests: the
 * page list, the current user's profile and the find-cp info holding the miZuan balance, labels
 * and sign. Tapping a row compares its price with miZuan and then either offers a recharge or runs
 * a chain of requests and IM sends that ends in a chat. The paging fields drive getList, while
 * userBean, findBean and userlabel feed the card message. The fragment is registered on EventBus
 * from onCreate until onDestroy.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomCPMessageBean
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomMPMessageBean
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.lanrenia.baselibrary.AppConsts
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselibrary.utils.ToastUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LookForCpTabsAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.FindCpBean
import com.lanrenia.xiyuApp.bean.ObjectBean
import com.lanrenia.xiyuApp.bean.ReflushSetSexEvent
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LookForCpTabsFragment : BaseLazyFragment() {
    /**
     * Created in loadData and null before it, which is why every use goes through ?.
     */
    private var mAdapter: LookForCpTabsAdapter? = null
    /**
     * Rows are appended page after page and cleared only when a page-1 response arrives; clickItem
     * indexes this list by the adapter position.
     */
    private var mDataList = ArrayList<DataListBean>()
    /**
     * The 1-based pageNo sent by getList; onLoadMore raises it before the request and getList's
     * error handlers lower it again.
     */
    private var page = 1
    /**
     * Replaced only when a response carries a non-empty totalPage; because it starts at 1,
     * load-more does nothing until a response reports more pages.
     */
    private var totalPage = 1
    /**
     * Sent as "isex" in getList and replaced by each ReflushSetSexEvent.
     */
    private var type = 1
    /**
     * Sent as "sk_id" unless it equals "-200".
     */
    private var id  = ""
    /**
     * Filled by getUserInfo; it supplies the name, icon, sex, levels and custNo of the card
     * message.
     */
    var userBean: ObjectBean? = null
    /**
     * Refilled by findCpInformation and sent as the card's tags.
     */
    var userlabel = ArrayList<String>()
    /**
     * Holds the miZuan balance that clickItem needs; while it is null, taps on rows do nothing.
     */
    var findBean: FindCpBean.ObjectBean? = null

    companion object {
        /**
         * Builds the fragment with no arguments, so id becomes "" and getList sends an empty
         * sk_id.
         */
        fun getInstances(): Fragment {
            return LookForCpTabsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before a view exists, so events can arrive early; onUpdateSex only
        // reloads when isStateShow() is true.
        val bus = EventBus.getDefault()
        bus?.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSex(event: ReflushSetSexEvent) {
        // The type is stored even when no reload happens, so the next getList still uses it.
        type = event.type
        if (isStateShow()) {
            page = 1
            getList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent "id" argument yields an empty string rather than null.
        id  = arguments?.getString("id")?:""
    }

    override fun loadData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Setting page to 1 makes the getList response clear the list. The balance is fetched
            // again, and setNoMoreData(false) turns load-more back on after an earlier end.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                findCpInformation()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3, load-more fetches pages 2 and 3; the next attempt at page 3
                // only marks the end.
                if (page >= totalPage) {
                    // 完全加载完毕
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                getList()
                findCpInformation()
            }
        })
        mAdapter = LookForCpTabsAdapter(R.layout.item_look_for_cp_tabs)
        mAdapter?.onItemClickListener = object : LookForCpTabsAdapter.OnItemClickListener {
            override fun clickItem(position: Int) {
                // The only guard on the index; a tap on an empty list is ignored.
                if (mDataList.isEmpty()){
                    return
                }
                var item = mDataList[position]
                val price = item.price
                // Both price and miZuan are strings parsed as floats, so price "10" with miZuan
                // "8" gives 8 < 10 and the recharge dialog.
                val p = price.toFloat()
                val miZuan = findBean?.miZuan?.toFloat() ?: return
                if (miZuan < p) {
                    DialogHelper.showConfirmDialog(
                        context, "温馨提示", "您的钻石余额不足，请充值", "充值", "取消",
                    ) { JumpUtils.startRechargeActivity(context) }
                } else {
                    // The message reads "您确认要花费" + price + "钻石" + "和" + nickname + "聊聊吗？". Only
                    // the price part and the nickname are coloured #FE5250.
                    var startDialogSpan = SpannableString("您确认要花费")
                    var endDialogSpan = SpannableString(mDataList[position].price + "钻石")
                    var name = SpannableString("和")
                    var content = SpannableString(mDataList[position].nickname)
                    var sendDialogSpan = SpannableString("聊聊吗？")
                    //需要更改的内容设置不同的颜色
                    endDialogSpan.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FE5250")),
                        0,
                        endDialogSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    content.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FE5250")),
                        0,
                        content.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Appending the SpannableStrings to the builder keeps their spans, so the
                    // colours survive in the combined text.
                    var sendDialogStrShowSpan = SpannableStringBuilder()
                    sendDialogStrShowSpan.append(startDialogSpan)
                    sendDialogStrShowSpan.append(endDialogSpan)
                    sendDialogStrShowSpan.append(name)
                    sendDialogStrShowSpan.append(content)
                    sendDialogStrShowSpan.append(sendDialogSpan)
                    DialogHelper.showConfirmSpanDialog(
                        context,
                        "温馨提示",
                        sendDialogStrShowSpan,
                        "确认",
                        "取消"
                    ) {
                        // Each step starts only from the previous step's onSuccess: cpsupeiXuanta,
                        // then faxiaoxi, then sendPcMessage, then sendMpMessage, then goChat.
                        // A failure ends the chain; a failed IM send shows a toast.
                        cpsupeiXuanta(
                            mDataList[position].id,
                            item.headImg
                        )
                    }
                }

            }
        }
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        // With the animator removed, setList replacing the data shows no item change animations.
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        // The three requests run concurrently with no ordering. A tap before findCpInformation
        // returns is ignored, and the card uses whatever userBean holds at send time.
        page = 1
        getList()
        getUserInfo()
        findCpInformation()
    }


    private fun findCpInformation() {
        // Tagged with this fragment. findBean is updated only on code "200"; another code shows
        // its message, and a null bean or null code changes nothing.
        OkGo.get<String>(Url.findCpInformation)
            .tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    var jsonStr = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(jsonStr)
                    if (successJsonBean != null) {
                        val successBean = successJsonBean
                        val code = successBean.code
                        if (code != null) {
                            if (code == "200") {
                                val xiTinfoBean: FindCpBean? =
                                    JsonUtils.findCpInformation(jsonStr)
                                // data may be null, which clears findBean and disables clicks
                                // until the next successful fetch.
                                findBean = xiTinfoBean?.data
                                // The label string is split on "|", so "a|b" adds "a" and "b".
                                // userlabel is cleared and refilled with these items.
                                userlabel.clear()
                                val userlabeSplit = findBean?.userlabel?.split("|")
                                if (userlabeSplit != null) {
                                    for (item in userlabeSplit) {
                                        userlabel.add(item)
                                    }
                                }

                            } else {
                                ToastUtil.show(successJsonBean?.message)
                            }
                        }
                    }

                }
            })
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        // The current user's UID is read from shared preferences with a null default.
        val string: String = SharePrefUtil.getString(context, AppConsts.UID, null)
        map?.put("id", string)
        OkHttpHelper.getInstance().post_json(
            context,
            Url.getUserInfo,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: okhttp3.Response, resultBean: ResultBean?) {
                    // Also sets the global AppConsts icon and name; sendPcMessage later reads
                    // AppConsts.userIcon as righticon. onError is empty, so a failure leaves these
                    // values unchanged.
                    userBean = resultBean?.result
                    AppConsts.userIcon = resultBean?.result?.headImg
                    AppConsts.userName = resultBean?.result?.nickname
                }

                override fun onError(response: okhttp3.Response, code: Int, e: java.lang.Exception) {
                }
            })
    }


    // 开始匹配
    private fun cpsupeiXuanta(id: String, headImg: String) {
        // Posts the chosen user's id. Any success continues to faxiaoxi whatever the ResultBean
        // holds; onError is empty, so the chain stops silently.
        val map = HashMap<String, Any>()
        map?.put("id", id)
        OkHttpHelper.getInstance().post_json(
            context,
            Url.cpsupeiXuanta,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: okhttp3.Response?, t: ResultBean?) {
                    faxiaoxi(id, headImg)
                }

                override fun onError(response: okhttp3.Response?, code: Int, e: java.lang.Exception?) {
                }
            })
    }

    // 发数据
    private fun faxiaoxi(oid: String, headImg: String) {
        val map = HashMap<String, Any>()
        // The same user id is sent here under the key "oid".
        map?.put("oid", oid)
        OkHttpHelper.getInstance().post_json(
            context,
            Url.faxiaoxi,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: okhttp3.Response?, resultBean: ResultBean?) {
                    // Only isfa "0" stops the chain: the C2C conversation is marked read and the
                    // same toast appears whether that call succeeds or fails. Any other value,
                    // including a null bean, continues to sendPcMessage.
                    if (resultBean?.isfa?.equals("0") == true) {
                        V2TIMManager.getMessageManager()
                            .markC2CMessageAsRead(oid, object : V2TIMCallback {
                                override fun onSuccess() {
                                    ToastUtil.showToastCenter("该用户已开启免打扰模式")
                                }

                                override fun onError(code: Int, desc: String) {
                                    ToastUtil.showToastCenter("该用户已开启免打扰模式")
                                }
                            })
                    } else {
                        sendPcMessage(oid, headImg)
                    }

                }

                override fun onError(response: okhttp3.Response?, code: Int, e: java.lang.Exception?) {
                }
            })
    }


    /**
     * Builds a "custom_message_pipei" payload with the current user on the right (icon from
     * AppConsts, id from the stored UID) and the chosen user on the left. It is sent as Gson JSON
     * in UTF-8 bytes as a one-to-one message to id, with no group, online-only off and no offline
     * push info.
     */
    internal fun sendPcMessage(id: String?, headImg: String?) {
        val gson = Gson()
        val cpMessageBean = CustomCPMessageBean()
        cpMessageBean.businessID = "custom_message_pipei"
        cpMessageBean.righticon = AppConsts.userIcon
        val uid = SharePrefUtil.getString(context, AppConsts.UID, null)
        cpMessageBean.rightid = uid
        cpMessageBean.lefticon = headImg
        cpMessageBean.leftid = id
        val json = gson.toJson(cpMessageBean)
        V2TIMManager.getMessageManager().sendMessage(
            V2TIMManager.getMessageManager().createCustomMessage(json.toByteArray(Charsets.UTF_8)),
            id,
            null,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    // The card is sent only after this message is accepted, so the match message
                    // always comes first.
                    sendMpMessage(id, headImg)
                }
                override fun onError(code: Int, desc: String) {
                    ToastUtil.showToastCenter("消息发送失败，请重试")
                }

                override fun onProgress(progress: Int) {}
            })
    }

    // 自定义名片
    private fun sendMpMessage(id: String?, headImg: String?) {
        val gson = Gson()
        val v2TIMMapMessageBean = CustomMPMessageBean()
        v2TIMMapMessageBean.businessID = "custom_message_mingpian"
        // Every field except sign comes from userBean; if getUserInfo has not returned yet, these
        // fields are null.
        v2TIMMapMessageBean.name = userBean?.nickname
        v2TIMMapMessageBean.icon = userBean?.headImg
        // When userBean or its isex is null, the sex falls back to "1".
        v2TIMMapMessageBean.sex = userBean?.isex ?: "1"
        v2TIMMapMessageBean.caifu = userBean?.caiLevel
        v2TIMMapMessageBean.guizu = userBean?.meiLevel
        // The list is serialized as it stands at send time, that is, the labels from the latest
        // findCpInformation.
        v2TIMMapMessageBean.tags = userlabel
        v2TIMMapMessageBean.sign = findBean?.signInfo
        v2TIMMapMessageBean.custNo = userBean?.custNo
        val data = gson.toJson(v2TIMMapMessageBean)
        V2TIMManager.getMessageManager()
            .sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray(Charsets.UTF_8)),
                id, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage) {
                        // The chat with the chosen user opens only after both custom messages are
                        // sent.
                        AppUtil.goChat(context,id)
                    }

                    override fun onError(code: Int, desc: String) {
                        ToastUtil.showToastCenter("消息发送失败，请重试")
                    }

                    override fun onProgress(progress: Int) {}
                })
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        // The page size is fixed at 20, so totalPage counts pages of 20 rows.
        map?.put("pageSize", "20")
        map?.put("pageNo", page.toString())
        map?.put("isex", type)
        // "-200" is the one id value that leaves sk_id out of the request.
        if ("-200" != id){
            map?.put("sk_id", id)
        }

        OkHttpHelper.getInstance().post_json(
            context,
            Url.cpsupeiPage,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: okhttp3.Response?, resultBean: ResultBean?) {
                    // If totalPage is empty, the previous value is kept.
                    if (StringUtils.isNotEmpty(resultBean!!.totalPage)) {
                        totalPage = resultBean.totalPage.toInt()
                    }
                    // Without a view, only totalPage is updated and the rows are dropped.
                    if (view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    // A page-1 response replaces the list, while later pages append to it.
                    if (page == 1) {
                        mDataList.clear()
                    }
                    if (resultBean.dataList != null) {
                        for (item: DataListBean in resultBean.dataList) {
                            // Every row gets the price from the response itself, so all rows of a
                            // page share one price, and clickItem reads it.
                            item?.price = resultBean?.price
                        }
                        // A non-null list shows the RecyclerView and hides the no-data layout; a
                        // null list does the reverse.
                        requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                        mDataList.addAll(resultBean.dataList)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                    }
                    // The adapter always receives the whole accumulated list, and the empty layout
                    // is set when that list has no rows.
                    mAdapter?.setList(mDataList)
                    if (mDataList.isEmpty()) {
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    }
                }

                override fun onFailure(request: okhttp3.Request, e: Exception) {
                    super.onFailure(request, e)
                    // Lowering page after a failed load-more lets the next load-more request the
                    // same page again; page 1 is never lowered.
                    if (page > 1) page--
                }

                override fun onError(response: okhttp3.Response?, code: Int, e: java.lang.Exception?) {
                    // Same page rollback as onFailure, and this handler also ends the refresh and
                    // load-more animations if the view still exists.
                    if (page > 1) page--
                    if (view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        val bus = EventBus.getDefault()
        // Paired with the registration in onCreate, so events stop once the fragment is destroyed.
        bus?.unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_look_for_cp_tabs
    }
}
