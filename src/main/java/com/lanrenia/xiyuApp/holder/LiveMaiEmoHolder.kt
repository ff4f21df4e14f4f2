/*
 * Shows a dialog fragment of paged emoticon items, with a row of dots marking the current page.
 * onViewCreated posts a request for the list. On a "200" reply, the items are cut into pages of
 * ten, each page gets a LiveEmoFragment, and each page gets one dot. Swiping recolors the dots
 * through updatePointView. Any other code shows the reply's message as a toast.
 */
package com.lanrenia.xiyuApp.holder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveEmoFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LiveMaiEmoHolder(activity: AppCompatActivity? = null):BaseDiaogFragment(){
    /**
     * Holds every item from the last successful reply; it is cleared on each new reply.
     */
    private var findList = ArrayList<CommonDataListBean.CommonBean>()
    private var llPointLayout:LinearLayoutCompat? = null
    private var viewPager:LiXinViewPager? = null
    private var fragmentList = ArrayList<Fragment>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(
            activity,
            R.layout.select_live_emo_dialog_layout, null
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llPointLayout = view.findViewById(R.id.llPointLayout)
        viewPager = view.findViewById(R.id.viewPager)
        val post: PostRequest<String> =
            OkGo.post(BaseUrl.BASE_ADDRESS + "/v2/biaoqingbaoPage")
        // Tagging with this fragment lets OkGo find or cancel the request by that tag.
        post.tag(this)
        post.upJson(UploadParamsUtils.getList("1", "10000"))
        post.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val bodyData = response?.body()
                val successJsonBean = JsonUtils.getSuccessJsonBean(bodyData)
                // A missing code, or a missing dataList on a "200" reply, leaves the dialog empty
                // with no message.
                successJsonBean?.code?.let { code ->
                    when (code) {
                        "200" -> {
                            val dataBean = JsonUtils.getCommonDataListBean(bodyData)
                            dataBean?.dataList?.let {
                                // Clearing the items, pages and dots first keeps a repeated reply
                                // from stacking old pages on top of new ones.
                                findList.clear()
                                fragmentList.clear()
                                llPointLayout?.removeAllViews()
                                findList.addAll(it)
                                val splitList = splitList(findList, 10)
                                AppUtil.debug("分成几页","count:: "+splitList.size)
                                splitList.forEachIndexed { index, list ->
                                    fragmentList.add(LiveEmoFragment.getInstances(ArrayList<CommonBean>().apply {
                                       list.forEach {
                                           add(it)
                                       }
                                    },callBack))
                                    val pointView = View.inflate(context,R.layout.item_point_layout,null)
                                    val tvPoint = pointView.findViewById<ShapeTextView>(R.id.tvPoint)
                                    tvPoint.shapeBuilder?.setShapeSolidColor(Color.parseColor(if (index == 0) "#FF3F64" else "#DDDDDD"))?.into(tvPoint)
                                    llPointLayout?.addView(pointView)
                                }
                                // Recolors every dot right after they are added, marking the first
                                // page as current.
                                updatePointView(0)
                                viewPager?.adapter = FragmentAdapter(fragmentList, childFragmentManager)
                                // A limit equal to the page count keeps every page fragment alive
                                // instead of rebuilding it while swiping.
                                viewPager?.offscreenPageLimit = fragmentList.size
                                viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                                    override fun onPageScrollStateChanged(state: Int) {
                                    }

                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                    }

                                    override fun onPageSelected(position: Int) {
                                        updatePointView(position)
                                    }
                                })
                            }
                        }
                        else -> ToastUtils.show(successJsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Gives the dot at pos solid white and every other dot translucent white (alpha 0x33). A pos
     * outside the range of dots leaves every dot translucent.
     */
    fun updatePointView(pos:Int){
        val childCount = llPointLayout?.childCount?:0
        for (index in 0 until childCount){
            val pointView = llPointLayout?.getChildAt(index)
            val tvPoint = pointView?.findViewById<ShapeTextView>(R.id.tvPoint)
            tvPoint?.shapeBuilder?.setShapeSolidColor(Color.parseColor(if (index == pos) "#FFFFFF" else "#33FFFFFF"))?.into(tvPoint)
        }
    }
    private fun splitList(list: List<CommonBean>, pageSize: Int): MutableList<List<CommonBean>> {
        // This is ceiling division: 23 items with pageSize 10 give (23 + 9) / 10 = 3 pages holding
        // 10, 10 and 3. An empty list gives 0 pages, so no page or dot is made.
        val totalPage = (list.size + pageSize - 1) / pageSize
        val pageLists: MutableList<List<CommonBean>> = ArrayList(totalPage)
        for (i in 0 until totalPage) {
            val start = i * pageSize
            val end = minOf(start + pageSize, list.size)
            // subList returns a view, not a copy, so each page reads straight from list.
            pageLists.add(list.subList(start, end))
        }
        return pageLists
    }
    /**
     * Handed to each page fragment when the pages are built; this class does not read it again.
     */
    var callBack: BottomDialogClickCallBack?= null
    interface BottomDialogClickCallBack{
        fun liveType(data: CommonBean)
    }
}
