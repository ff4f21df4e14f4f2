/*
 * Runs a contract-signing screen in one of three modes chosen by the "tag" intent extra. Mode "1"
 * looks up a room by ID and posts an apply request. Modes "2" and "3" look up a user by ID. Mode
 * "2" also needs a contract length picked from a list and posts an invite, while mode "3" posts a
 * confirmation. The last search result, kept in findHouseByRoomBean or findShareUserBean, is the
 * state the submit button checks before it calls the matching POST. Success opens a result screen
 * with the same tag and closes this one.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ApplySignAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.FindHouseByRoomBean
import com.lanrenia.xiyuApp.bean.FindShareUserBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.android.synthetic.main.activity_apply_sign.*
import okhttp3.Response

class ApplySignActivity : BaseSimpleActivity() {
    private var mAdapter: ApplySignAdapter? = null
    /**
     * Contract lengths offered in the picker list, in years; tapping "3" sets mTime to "3", shows
     * "3年" and later sends contractYear "3".
     */
    private val mDataList= arrayListOf("1","2","3","5")
    /**
     * Stays empty until a list item is tapped; only the mode "2" submit path checks it, so mode
     * "3" submits without a length.
     */
    private var mTime = ""
    /**
     * Any value other than "1" gets the invite titles, and a value outside "1", "2" and "3" makes
     * both search and submit do nothing.
     */
    var mTag: String? = ""
    /**
     * Filled only by the room search; it is null before a search or after one that finds nothing,
     * which blocks mode "1" submit.
     */
    var findHouseByRoomBean:FindHouseByRoomBean.FindHouseByRoom? = null
    /**
     * Filled by the user search that modes "2" and "3" share; null blocks their submit.
     */
    var findShareUserBean:FindShareUserBean.FindShareUser? = null

    override fun getLayoutId(): Int {
       return  R.layout.activity_apply_sign
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_color))
        mTag = intent.getStringExtra("tag")
        getToolbarTitle()?.text=if (mTag == "1")"申请签约" else "邀请签约"
        payBtn?.text=if (mTag == "1") "申请签约" else "确认邀请签约"
        // Starts disabled; only the agreement checkbox listener turns it on.
        payBtn?.isEnabled=false
        // Tapping the length row opens the years list or closes it if already shown.
        layoutSignTime?.setOnClickListener {
            if (mRv?.visibility==View.VISIBLE){
                mRv?.visibility=View.GONE
            }else{
                mRv?.visibility=View.VISIBLE
            }
        }
        // Reads the input box at click time; each search replaces the stored result for its mode.
        tvSearch?.setOnClickListener {
            when(mTag){
                "1"->findHouseByRoomId()
                "2"->{
                    findShareUser()
                }
                "3" -> {
                    findShareUser()
                }
            }
        }
        // The gradient's start and end colours are set in two separate builder calls, each applied
        // to the button: checked gives an enabled purple button and unchecked a disabled grey one.
        rechargeProco.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener{ compoundButton, b ->
            if (b){
                payBtn?.isEnabled =true
                payBtn?.shapeBuilder
                    ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                    ?.into(payBtn)

                payBtn?.shapeBuilder
                    ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                    ?.into(payBtn)
            }else{
                payBtn?.isEnabled =false
                payBtn?.shapeBuilder
                    ?.setShapeGradientStartColor(Color.parseColor("#9A9A9A"))
                    ?.into(payBtn)

                payBtn?.shapeBuilder
                    ?.setShapeGradientEndColor(Color.parseColor("#B4B4B4"))
                    ?.into(payBtn)
            }
        })
        payBtn?.setOnClickListener {
           // Rechecks the agreement box before any request, so the agreement rule holds here as
           // well as in the checkbox listener.
           if (rechargeProco?.isChecked == false){
                ToastUtils.show("请阅读并同意 《Sc语音平台直播服务协议》和《管理合作协议》")
                return@setOnClickListener
            }
            // Each mode needs its own search result first; the toast names the missing step and
            // returns without calling the server.
            when(mTag){
                "1"-> {
                    if (findHouseByRoomBean ==null){
                        ToastUtils.show("请先搜索用户的ID")
                        return@setOnClickListener
                    }
                    applyHouse()
                }
                "2"-> {
                    if (findShareUserBean ==null){
                        ToastUtils.show("请先搜索用户的ID")
                        return@setOnClickListener
                    }
                    if (mTime.isEmpty()){
                        ToastUtils.show("请选择签约时长")
                        return@setOnClickListener
                    }
                    inviteHall()
                }
                "3"-> {
                    if (findShareUserBean ==null){
                        ToastUtils.show("请先搜索用户的ID")
                        return@setOnClickListener
                    }
                    confirmInvite()
                }
            }
        }
        mAdapter = ApplySignAdapter(R.layout.item_apply_sign)
        // Tapping a length stores it, shows it with the year suffix and closes the list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mTime = adapter.data[position].toString()
            tvTime?.text = "$mTime" + "年"
            mRv?.visibility = View.GONE
        }
        mAdapter?.setList(mDataList)
        mRv?.run {
            // Animations are turned off for the list.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(mRv.context)
            adapter = mAdapter
        }
        // Runs after the list setup, so the agreement label is built once per screen creation.
        setAgrement()
    }

    /**
     * Builds the agreement label from four pieces, two of which carry click spans over their whole
     * length. LinkMovementMethod is what lets those spans receive taps, and the transparent
     * highlight hides the tint a tapped span would otherwise show.
     */
    private fun setAgrement() {
        val temp = "确认同意"
        val mConfirmAgreeStr1 = SpannableString(temp)

        val mAgreementStr = "《Sc语音平台直播服务协议》"
        val mConfirmAgreeStr2 = SpannableString(mAgreementStr)
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span, while
        // text added at its end does not.
        mConfirmAgreeStr2.setSpan(ScProtocolClickSpan(), 0, mConfirmAgreeStr2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val mAndStr = "及"
        val mConfirmAgreeStr4 = SpannableString(mAndStr)

        val mAgreementStr1 = "《管理合作协议》"
        val mConfirmAgreeStr3 = SpannableString(mAgreementStr1)
        mConfirmAgreeStr3.setSpan(ManageProtocolClickSpan(), 0, mConfirmAgreeStr3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        var builder = SpannableStringBuilder()
        builder.append(mConfirmAgreeStr1)
        builder.append(mConfirmAgreeStr2)
        builder.append(mConfirmAgreeStr4)
        builder.append(mConfirmAgreeStr3)

        tvSpan?.highlightColor = ContextCompat.getColor(this, com.lanrenia.baselibrary.R.color.colorTransparent)
        tvSpan?.movementMethod = LinkMovementMethod.getInstance()
        tvSpan?.text = builder
    }
    /**
     * 确认邀请签约
     * */
    private fun confirmInvite(){
        // Sends only the searched user's custNo as ucode, falling back to an empty string if it is
        // null.
        val params = HashMap<String, Any>()
        params["ucode"]=findShareUserBean?.custNo?:""
        OkHttpHelper.getInstance().post_json(this,
            Url.confirmInvite,
            params,
            object : SpotsCallBack<BaseBean>(this@ApplySignActivity) {
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

                // All three submit calls end the same way: open the result screen with the current
                // tag, then close this activity.
                override fun onSuccess(response: Response?, t: BaseBean?) {
                    JumpUtils.startSubmitSuccessActivity(this@ApplySignActivity,mTag)
                    finish()
                }
            }
        )
    }
    /**
     * 申请房间签约
     * */
    private fun applyHouse(){
        val params = HashMap<String, Any>()
        // Sends the houseNo from the room search result.
        params["houseNo"]=findHouseByRoomBean?.houseNo?:""
        OkHttpHelper.getInstance().post_json(this,
            Url.applyHouse,
            params,
            object : SpotsCallBack<BaseBean>(this@ApplySignActivity) {
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

                override fun onSuccess(response: Response?, t: BaseBean?) {
                    JumpUtils.startSubmitSuccessActivity(this@ApplySignActivity,mTag)
                    finish()
                }
            }
        )
    }

    /**邀请签约*/
    private fun inviteHall(){
        val params = HashMap<String, Any>()
        // contractYear is the tapped list value as a string, not a number.
        params["contractYear"]=mTime
        params["ucode"]=findShareUserBean?.custNo?:""
        OkHttpHelper.getInstance().post_json(this,
            Url.inviteHall,
            params,
            object : SpotsCallBack<BaseBean>(this@ApplySignActivity) {
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

                override fun onSuccess(response: Response?, t: BaseBean?) {
                    JumpUtils.startSubmitSuccessActivity(this@ApplySignActivity,mTag)
                    finish()
                }
            }
        )

    }
    /**
     * 申请签约：按房间ID搜索房间
     * */
    private fun findHouseByRoomId(){
        val headers = HashMap<String, String>()
        // The room ID goes in a request header named roomId rather than in the URL.
        headers["roomId"]=editInput?.text.toString()
        OkHttpHelper.getInstance().get_token(
            Url.findHouseByRoomId, headers,
            object : SpotsCallBack<FindHouseByRoomBean>(this@ApplySignActivity) {
                override fun onSuccess(response: Response?, resultBean: FindHouseByRoomBean?) {
                    // The stored result is replaced whether or not the lookup found a room, so an
                    // empty reply also clears an earlier match.
                    findHouseByRoomBean =resultBean?.data
                    if (findHouseByRoomBean!=null){
                        layoutUserData?.visibility = View.VISIBLE
                        llNoData?.visibility = View.GONE
                        // An empty URL is passed to the image loader when the room has no image.
                        val headUrl = findHouseByRoomBean?.houseImg ?: ""
                        GlideLoaderHelper.loadUrl(this@ApplySignActivity,headUrl,imgUserHead)
                        tvUserName.text = findHouseByRoomBean?.title?:""
                        tvUserId?.text="ID:"+(findHouseByRoomBean?.custNo?:"")
                        // Room results hide the sex row; the user search does not change that
                        // row's visibility.
                        layoutSex?.visibility=View.GONE
                    }else{
                        ToastUtils.show(resultBean?.message)
                        layoutUserData?.visibility = View.GONE
                        llNoData?.visibility = View.VISIBLE
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            }
        )
    }


    /**
     * 邀请签约：按用户ID搜索用户
     * */
    private fun findShareUser(){
        val headers = HashMap<String, String>()
        // The typed ID is sent in a header named ucode.
        headers["ucode"]= editInput?.text.toString()
        OkHttpHelper.getInstance().get_token(
            Url.findShareUser, headers,
            object : SpotsCallBack<FindShareUserBean>(this@ApplySignActivity) {
                override fun onSuccess(response: Response?, resultBean: FindShareUserBean?) {
                    // As with rooms, an empty reply clears any earlier user, and the server
                    // message is shown as a toast.
                    findShareUserBean =resultBean?.data
                    if (findShareUserBean!=null){
                        layoutUserData?.visibility = View.VISIBLE
                        llNoData?.visibility = View.GONE
                        GlideLoaderHelper.loadUrl(this@ApplySignActivity,findShareUserBean?.headImg ?: "",imgUserHead)
                        tvUserName.text = findShareUserBean?.nickname?:""
                        tvUserId?.text="ID:"+(findShareUserBean?.custNo?:"")
                    }else{
                        ToastUtils.show(resultBean?.message)
                        layoutUserData?.visibility = View.GONE
                        llNoData?.visibility = View.VISIBLE
                    }

                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            }
        )
    }

    /**
     * Both base activity hooks answer true for this screen.
     */
    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return true
    }
}
