/*
 * Runs the second step of account cancellation. It fetches the user's info and turns it into three
 * checklist rows (diamond balance, wallet balance, backpack items) plus a guild status line.
 * Tapping an uncleared row, after a confirm dialog, calls zhuxiaofangqi with a type code; the
 * quit-guild button calls userOffGongh. Each of these re-runs getUserInfo on success, which
 * rebuilds mDataList and mUserResult; nothing else writes that shared state. The Next button reads
 * both to decide whether the user may move on to the next screen.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DestoryAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.QuestionListBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import okhttp3.Request
import okhttp3.Response

class DestyoryAcount2Activity : BaseSimpleActivity() {
    /**
     * Created in onCreate before the list and click handlers use it; getUserInfo feeds it
     * mDataList through setList.
     */
    private var mAdapter:DestoryAdapter?=null
    /**
     * Latest getUserInfo result, null until the first success or when the response carries no
     * result; it is handed as is to the next cancellation screen.
     */
    private var mUserResult:L_ResultBean.Result?=null
    /**
     * Rows always come in the fixed order diamond, wallet, backpack, so the click handler can map
     * list positions 0, 1 and 2 straight to request types.
     */
    private var mDataList= arrayListOf<QuestionListBean.QuestionBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="注销账号"
        mAdapter= DestoryAdapter(R.layout.item_destory_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager= WrapContentLinearLayoutManager(this@DestyoryAcount2Activity)
            adapter=mAdapter
        }
        findViewById<ShapeTextView>(R.id.nextBtn)?.run {
            setOnClickListener {
                //全部结清且未加入公会时跳转下一页，否则提示无法注销
                var noClear=false
                // return@forEach only skips to the next row rather than ending the loop, but the
                // flag only ever changes from false to true, so the result is the same as stopping
                // at the first uncleared row.
                mDataList.forEach {
                    if(!it.isClear){
                        noClear=true
                        return@forEach
                    }
                }
                // Moving on needs the rows loaded, every row cleared and the user not in a guild
                // (isGh "1" means joined).
                if(mDataList.isEmpty()||noClear||mUserResult?.isGh=="1"){
                    ToastUtils.show("数据未清空，暂时无法注销账号")
                }else{
                    // mUserResult may still be null here only if the list is empty, which the
                    // check above already rejects.
                    JumpUtils.startDestyoryAcount3Activity(this@DestyoryAcount2Activity,mUserResult)
                }
            }
        }
        mAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                if(!mDataList[position].isClear){
                    // Positions follow the row order built in getUserInfo: 0 sends type "1"
                    // (diamonds), 1 sends "2" (wallet), 2 sends "3" (backpack).
                    when(position){
                        0->{
                            CommanConfimHolder(this@DestyoryAcount2Activity,"温馨提示","确定放弃钻石余额吗").run {
                                callBack=object :CommanConfimHolder.OnConfimCallBack{
                                    override fun onClickConfim(isConfim: Boolean) {
                                        if(isConfim){
                                            zhuxiaofangqi("1")
                                        }
                                    }
                                }
                                show()
                            }
                        }
                        1 ->{
                            CommanConfimHolder(this@DestyoryAcount2Activity,"温馨提示","确定放弃钱包余额吗").run {
                                callBack=object :CommanConfimHolder.OnConfimCallBack{
                                    override fun onClickConfim(isConfim: Boolean) {
                                        if(isConfim){
                                            zhuxiaofangqi("2")
                                        }
                                    }
                                }
                                show()
                            }
                        }
                        2 ->{
                            CommanConfimHolder(this@DestyoryAcount2Activity,"温馨提示","确定清空背包物品吗").run {
                                callBack=object :CommanConfimHolder.OnConfimCallBack{
                                    override fun onClickConfim(isConfim: Boolean) {
                                        if(isConfim){
                                            zhuxiaofangqi("3")
                                        }
                                    }
                                }
                                show()
                            }
                        }
                        else->{

                        }
                    }
                }
            }
        }
        // getUserInfo shows this button only while isGh is "1", so the user sees it only when they
        // are in a guild.
        findViewById<ShapeTextView>(R.id.tvTuichu).setOnClickListener {
            CommanConfimHolder(this@DestyoryAcount2Activity,"温馨提示","确定退出公会吗").run {
                callBack=object :CommanConfimHolder.OnConfimCallBack{
                    override fun onClickConfim(isConfim: Boolean) {
                        if(isConfim){
                            userOffGongh()
                        }
                    }
                }
                show()
            }
        }
        // Until this first load succeeds, mDataList is empty and Next only shows the toast.
        getUserInfo()
    }

    /**
     * 注销放弃
     */
    fun zhuxiaofangqi(type:String=""){
        // The type value comes from the row position. On success the screen reloads the user info
        // so the tapped row can switch to cleared. Errors are ignored, and the rows stay as they
        // were.
        val map=HashMap<String, Any>().apply {
            put("type",type)
        }
        OkHttpHelper.getInstance().post_json(this,L_Url.zhuxiaofangqi,map,object :SpotsCallBack<L_ResultBean>(this){
            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                getUserInfo()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }
    fun userOffGongh(){
        // Sends the fixed type "1" and the uid stored in shared preferences, then refreshes on
        // success so the guild views hide. Errors are silently dropped.
        val map=HashMap<String, Any>().apply {
            put("type","1")
            put("uid",SharePrefUtil.getString(this@DestyoryAcount2Activity,"uid",null))
        }
        OkHttpHelper.getInstance().post_json(this,L_Url.userOffGongh,map,object :SpotsCallBack<L_ResultBean>(this){
            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                getUserInfo()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }
    fun getUserInfo(){
        val map=HashMap<String, Any>().apply {
        }
        // Posts an empty body. All failure callbacks are empty, so a failed refresh leaves the
        // current rows and mUserResult untouched.
        OkHttpHelper.getInstance().post_json(this,"${BaseUrl.BASE_ADDRESS}/getUserInfo",map,object :BaseCallback<L_ResultBean>(){
            override fun onBeforeRequest(request: Request?) {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onError(response: Response, code: Int, e: Exception) {
            }

            override fun onResponse(response: Response?) {
            }

            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                // Replaced on every success, even with null, and the rows below then fall back to
                // their defaults.
                mUserResult=resultBean?.result
                var droplist= arrayListOf<QuestionListBean.QuestionBean>()
                QuestionListBean.QuestionBean().apply {
                    // A missing value counts as "0.00". Example: miZuan "12.50" gives 12.5 > 0, so
                    // the title says not settled and isClear is false. "0.00" or any negative
                    // amount counts as cleared because the check is <= 0. A non-numeric string
                    // makes toFloat throw.
                    title=if((mUserResult?.miZuan?:"0.00").toFloat()>0) "钻石余额未结清"else "钻石余额已结清"
                    isClear=(mUserResult?.miZuan?:"0.00").toFloat()<=0
                    content="钻石余额${mUserResult?.miZuan?:"0.00"}钻石"
                    droplist.add(this)
                }
                QuestionListBean.QuestionBean().apply {
                    title=if((mUserResult?.miBalance?:"0.00").toFloat()>0) "钱包余额未结清"else "钱包余额已结清"
                    isClear=(mUserResult?.miBalance?:"0.00").toFloat()<=0
                    content="钱包余额${mUserResult?.miBalance?:"0.00"}彩钻"
                    droplist.add(this)
                }
                QuestionListBean.QuestionBean().apply {
                    // The count is compared as a float with a "0.00" default but shown with a "0"
                    // default. For example, bbNum "3" becomes 3.0, which leaves the row uncleared.
                    title=if((mUserResult?.bbNum?:"0.00").toFloat()>0) "背包物品未清空"else "背包物品已清空"
                    isClear=(mUserResult?.bbNum?:"0.00").toFloat()<=0
                    content="背包中还有${mUserResult?.bbNum?:"0"}件物品"
                    droplist.add(this)
                }

                // All three guild views key on isGh being exactly "1". Any other value, including
                // null, is treated as not in a guild.
                findViewById<TextView>(R.id.tvNameTips)?.run {
                    text=if(mUserResult?.isGh=="1") "已加入公会" else "未加入公会"
                }
                findViewById<AppCompatImageView>(R.id.icJoinGh)?.run {
                    setImageResource( if(mUserResult?.isGh=="1")R.mipmap.ic_gantanhao else R.mipmap.ic_yijieqing)
                }
                findViewById<ShapeTextView>(R.id.tvTuichu)?.run {
                    visibility=if(mUserResult?.isGh=="1")View.VISIBLE else View.GONE
                }
                // The rows are built in full before mDataList is touched, so if a toFloat above
                // throws, the previous rows stay in place instead of an empty list.
                mDataList.clear()
                mDataList.addAll(droplist)
                mAdapter?.run {
                    setList(mDataList)
                }
            }
        })
    }
    /**
     * Supplies the layout for this screen; it must contain recyclerView, nextBtn, tvTuichu,
     * tvNameTips and icJoinGh for the lookups above.
     */
    override fun getLayoutId(): Int =
        R.layout.activity_destory_acount2
}
