package com.lanrenia.baselib.utils

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK

object ImageBindingAdapters {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: AppCompatImageView, imageUrl: String?) {
        // A null URL is passed on as an empty string, together with R.mipmap.ic_head.
        GlideUtils.loadCircleUrl(BaseLibSDK.context, imageUrl ?: "", view, R.mipmap.ic_head)
    }

    @JvmStatic
    @BindingAdapter("bgUrl")
    fun loadBgImage(view: AppCompatImageView, imageUrl: String?) {
        GlideUtils.loadUrl(BaseLibSDK.context, imageUrl ?: "", view, R.mipmap.ic_room_bg)
    }

    @JvmStatic
    @BindingAdapter("hcustNo")
    fun setHouseId(textView: TextView, hcustNo: String?) {
        // A null value shows "ID:" with nothing after it.
        textView.text = "ID:${hcustNo ?: ""}"
    }

    @JvmStatic
    @BindingAdapter("hotNum")
    fun setHotNum(textView: TextView, hotNum: String?) {
        // A null value is formatted as "0".
        textView.text = "热度:${LiveHotUtils.formatLiveHotText(hotNum ?: "0")}"
    }

    @JvmStatic
    @BindingAdapter("onlineNum")
    fun setLineNum(textView: TextView, hotNum: Int?) {
        val num = hotNum ?: 0
        // For zero, null or negative counts the title is shown without a count.
        if (num > 0) {
            textView.text = "在线列表(${num})"
        } else {
            textView.text = "在线列表"
        }
    }

    /**
     * 动态添加子 View 到父布局（单个参数适配 DataBinding 规范）
     * 父布局为 FrameLayout，只添加第一条数据对应的子 View
     *
     * @param parentView 父布局 FrameLayout（DataBinding 自动转换 View 类型）
     * @param dataList 数据列表（如子 View 对应的数据，根据实际需求调整类型）
     */
    @JvmStatic
    @BindingAdapter(value = ["addView"])
    fun setAddView(parentView: FrameLayout,dataList: List<String>?,) {
        // 先清空父布局原有子 View（避免重复添加）
        parentView.removeAllViews()
        AppUtil.dp2px(BaseLibSDK.context, 1)
        // 遍历数据列表，只为第一条数据创建并添加子 View
        dataList?.forEachIndexed { index, url ->
          if (index == 0) {
              // Only the first URL gets a view, so the parent holds at most one child after each
              // bind.
              val itemView = View.inflate(BaseLibSDK.context,R.layout.item_online_user_layout,null);
              val userIcon = itemView.findViewById<RoundedImageView>(R.id.userIcon)
              GlideUtils.loadUrl(BaseLibSDK.context,url?:"",userIcon)
              // 适配 FrameLayout：设置 margin（支持负数实现偏移叠加）
              val params = LinearLayout.LayoutParams(
                     -1,
                    -1
              )
              // 第一个子 View 不设置偏移，其他子 View 按 10dp * index 偏移（依次偏移，视觉错开）
              if (index != 0) {
                  params.setMargins(
                      AppUtil.dp2px(BaseLibSDK.context, 10 * index),  // left：依次偏移
                      0,
                      0,
                      0
                  )
              }
              parentView?.addView(itemView, params)
          }
        }
    }


    /**
     * 动态添加子 View 到父布局（单个参数适配 DataBinding 规范）
     * 父布局为 FrameLayout，子 View 堆叠显示，第一个显示其他叠加显示
     *
     * @param parentView 父布局 FrameLayout（DataBinding 自动转换 View 类型）
     * @param dataList 数据列表（如子 View 对应的数据，根据实际需求调整类型）
     */
    @JvmStatic
    @BindingAdapter(value = ["addRankView"])
    fun setAddRankView(parentView: FrameLayout,dataList: List<String>?,) {
        // 先清空父布局原有子 View（避免重复添加）
        parentView.removeAllViews()
        // 遍历数据列表，动态创建并添加子 View
        dataList?.forEachIndexed { index, url ->
            val itemView = View.inflate(BaseLibSDK.context,R.layout.item_online_user_layout,null);
            val userIcon = itemView.findViewById<RoundedImageView>(R.id.userIcon)
            // A null URL is passed on as an empty string.
            GlideUtils.loadUrl(BaseLibSDK.context,url?:"",userIcon)
            // 适配 FrameLayout：设置 margin（支持负数实现偏移叠加）
            val params = LinearLayout.LayoutParams(
                -1,
                -1
            )
            // 第一个子 View 不设置偏移，其他子 View 按 10dp * index 偏移（依次偏移，视觉错开）
            if (index != 0) {
                // e.g. index 2 gives a left margin of dp2px(20), and index 3 gives dp2px(30).
                params.setMargins(
                    AppUtil.dp2px(BaseLibSDK.context, 10 * index),  // left：依次偏移
                    0,
                    0,
                    0
                )
            }
            // Children are added in list order, so later entries draw on top of earlier ones.
            parentView?.addView(itemView, params)
        }
    }
}
