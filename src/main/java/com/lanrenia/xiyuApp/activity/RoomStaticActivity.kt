/*
 * Shows statistics for one room. It reads a room bean passed in the launching intent and fills the
 * header with the room's image, title, number and type. It then posts the room's id to
 * "/v4/house_tongji". When a NoResultBean comes back, it is stored in mBean and the first period
 * tab is selected. Four tabs call updateTxt with "1" to "4", which highlights the chosen tab and
 * copies the matching group of six values from mBean into the same six text views.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.lihang.ShadowLayout
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RoomStaticAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

import java.util.ArrayList

import org.json.JSONObject

class RoomStaticActivity : BaseSimpleActivity() {

    private var pageNo = 1
    private var pageSize = "10"

    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var mAdapter: RoomStaticAdapter? = null


    /**
     * Room bean read from the "roomId" extra. It is null when the extra is missing, and then the
     * header is left unfilled and the request sends an empty houseId.
     */
    private var roomId: LiveRoomInfoBean.LiveRoomInfoResult? = null
    /**
     * Last stored statistics response, and the only source updateTxt reads. Until it is set, a tab
     * click fills all six value views with empty text.
     */
    private var mBean : NoResultBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "房间统计"

        // The extra's expected type is inferred from roomId's declared type, LiveRoomInfoResult.
        roomId = intent?.getParcelableExtra("roomId")

        findViewById<TextView>(R.id.tvdata)?.setOnClickListener {
            JumpUtils.startH5Activity(this@RoomStaticActivity,BaseUrl.BASE_ADDRESS+"/display/appAgreement?id=21","数据说明")
        }

        findViewById<ShadowLayout>(R.id.dataLayout)?.setOnClickListener {

            // The current visibility decides which way the toggle goes. VISIBLE becomes GONE with
            // the down arrow, and any other state (GONE or INVISIBLE) becomes VISIBLE with the up
            // arrow.
            if (findViewById<LinearLayoutCompat>(R.id.contentLayout)?.visibility == View.VISIBLE) {
                findViewById<LinearLayoutCompat>(R.id.contentLayout)?.visibility = View.GONE

                findViewById<AppCompatImageView>(R.id.ivArrow)?.setImageResource(R.mipmap.ic_down_arrow3)
            } else {
                findViewById<LinearLayoutCompat>(R.id.contentLayout)?.visibility = View.VISIBLE

                findViewById<AppCompatImageView>(R.id.ivArrow)?.setImageResource(R.mipmap.ic_up_arrow3)
            }


        }

        roomId?.let {
            // The corner radius is 10dp converted to pixels for this screen. A null image URL is
            // passed as an empty string, as are the null text fields below.
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(this@RoomStaticActivity,
                it.img?:"",findViewById(R.id.ivHouseImg),PixelUtils.dip2px(this@RoomStaticActivity,10f))

            findViewById<TextView>(R.id.tvTitle1)?.text = it.title?:""

            findViewById<TextView>(R.id.tvId)?.text = "ID ${it.houseNo?:""}"

            findViewById<TextView>(R.id.tvTypeName)?.text = it.typeName?:""

            GlideLoaderHelper.loadUrl(this@RoomStaticActivity,
                it.typeIcon?:"",findViewById(R.id.ivTypeIcon),0,false)
        }



        // Tabs can be tapped before the request returns. In that case mBean is still null, so the
        // tab is highlighted while its values read as empty text.
        findViewById<TextView>(R.id.tvTime2)?.setOnClickListener {
            updateTxt("1")
        }

        findViewById<TextView>(R.id.tvTime3)?.setOnClickListener {
            updateTxt("2")
        }

        findViewById<TextView>(R.id.tvTime5)?.setOnClickListener {
            updateTxt("3")
        }

        findViewById<TextView>(R.id.tvTime6)?.setOnClickListener {
            updateTxt("4")
        }

        // The body is a one-key JSON object holding the room id under "houseId", or an empty
        // string when roomId or its id is null.
        OKGoHelper().post(this@RoomStaticActivity, "/v4/house_tongji",
            JSONObject(mapOf("houseId" to (roomId?.id?:""))).toString(),
            NoResultBean(), false, false, false, null,
            object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {

                    // Only a NoResultBean response is kept. Any other BaseResponse type is
                    // ignored, and the views stay as they were.
                    if (bean is NoResultBean) {
                        mBean = bean

                        // Selecting the first tab here shows data without a tap. It also overrides
                        // any tab the user picked while the request was pending.
                        updateTxt("1")
                    }

                }

                // On failure, mBean and every view keep their previous state.
                override fun onFail(bean: BaseResponse) {

                }

            })
    }

    /**
     * The type values "1", "2", "3" and "4" pair with tvTime2, tvTime3, tvTime5 and tvTime6. Any
     * other value dims all four tabs and leaves the six values unchanged.
     */
    private fun updateTxt(type : String) {
        // All four tabs are first reset to "#47000000" (black with alpha 0x47). The matching
        // branch then sets one of them to solid black, so exactly one tab stands out after a valid
        // call.
        findViewById<TextView>(R.id.tvTime2)?.setTextColor(Color.parseColor("#47000000"))
        findViewById<TextView>(R.id.tvTime3)?.setTextColor(Color.parseColor("#47000000"))
        findViewById<TextView>(R.id.tvTime5)?.setTextColor(Color.parseColor("#47000000"))
        findViewById<TextView>(R.id.tvTime6)?.setTextColor(Color.parseColor("#47000000"))

        when(type) {
            "1" -> {
                findViewById<TextView>(R.id.tvTime2)?.setTextColor(Color.parseColor("#000000"))

                // Each branch writes the same six views in the same order; only the field-name
                // suffix changes (_today, _benzhou, _benyue, _shangzhou). A null field shows as
                // empty text.
                findViewById<TextView>(R.id.tvTingZong)?.text = mBean?.liushui_today?:""
                findViewById<TextView>(R.id.tvXianShi)?.text = mBean?.liushui_today_bb_zb?:""
                findViewById<TextView>(R.id.tvXiaoFei)?.text = mBean?.xiaofeirenshu_today?:""
                findViewById<TextView>(R.id.tvShouLi)?.text = mBean?.shoulirenshu_today?:""
                findViewById<TextView>(R.id.tvZhuChi)?.text = mBean?.zhuchirenshu_today?:""
                findViewById<TextView>(R.id.tvShuaMai)?.text = mBean?.shuaquanmairenshu_today?:""
            }
            "2" -> {
                findViewById<TextView>(R.id.tvTime3)?.setTextColor(Color.parseColor("#000000"))

                findViewById<TextView>(R.id.tvTingZong)?.text = mBean?.liushui_benzhou?:""
                findViewById<TextView>(R.id.tvXianShi)?.text = mBean?.liushui_benzhou_bb_zb?:""
                findViewById<TextView>(R.id.tvXiaoFei)?.text = mBean?.xiaofeirenshu_benzhou?:""
                findViewById<TextView>(R.id.tvShouLi)?.text = mBean?.shoulirenshu_benzhou?:""
                findViewById<TextView>(R.id.tvZhuChi)?.text = mBean?.zhuchirenshu_benzhou?:""
                findViewById<TextView>(R.id.tvShuaMai)?.text = mBean?.shuaquanmairenshu_benzhou?:""
            }
            "3" -> {
                findViewById<TextView>(R.id.tvTime5)?.setTextColor(Color.parseColor("#000000"))

                findViewById<TextView>(R.id.tvTingZong)?.text = mBean?.liushui_benyue?:""
                findViewById<TextView>(R.id.tvXianShi)?.text =  mBean?.liushui_benyue_bb_zb?:""
                findViewById<TextView>(R.id.tvXiaoFei)?.text = mBean?.xiaofeirenshu_benyue?:""
                findViewById<TextView>(R.id.tvShouLi)?.text = mBean?.shoulirenshu_benyue?:""
                findViewById<TextView>(R.id.tvZhuChi)?.text = mBean?.zhuchirenshu_benyue?:""
                findViewById<TextView>(R.id.tvShuaMai)?.text = mBean?.shuaquanmairenshu_benyue?:""
            }
            "4" -> {
                findViewById<TextView>(R.id.tvTime6)?.setTextColor(Color.parseColor("#000000"))

                findViewById<TextView>(R.id.tvTingZong)?.text = mBean?.liushui_shangzhou?:""
                findViewById<TextView>(R.id.tvXianShi)?.text = mBean?.liushui_shangzhou_bb_zb?:""
                findViewById<TextView>(R.id.tvXiaoFei)?.text = mBean?.xiaofeirenshu_shangzhou?:""
                findViewById<TextView>(R.id.tvShouLi)?.text = mBean?.shoulirenshu_shangzhou?:""
                findViewById<TextView>(R.id.tvZhuChi)?.text = mBean?.zhuchirenshu_shangzhou?:""
                findViewById<TextView>(R.id.tvShuaMai)?.text = mBean?.shuaquanmairenshu_shangzhou?:""
            }
        }

    }

    /**
     * Supplies the layout resource to BaseSimpleActivity. It must contain the ids looked up above,
     * or the matching ?. calls silently do nothing.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_room_static
    }

}
