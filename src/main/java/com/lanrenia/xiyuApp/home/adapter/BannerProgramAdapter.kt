/*
 * Banner adapter for program pages, each showing a cover image, the program name, the house name
 * and a start–end time range. It passes null as its initial data list to BannerAdapter.
 * onCreateHolder inflates one page layout, and onBindView fills it from a ProgramLatelyBean that
 * may be null.
 */
package com.lanrenia.xiyuApp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R

class BannerProgramAdapter : BannerAdapter<ProgramLatelyBean, BannerProgramAdapter.BannerViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_banner_program, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ProgramLatelyBean?,
        position: Int,
        size: Int
    ) {
        // A null bean or image falls back to an empty URL instead of passing null into the load.
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            data?.img ?: "",
            holder.imageView,
            R.color.white
        )
        holder.tvTitle.text = data?.name
        holder.tvHouseTitle.text = data?.houseName
        // Both times are parsed as "yyyy-MM-dd HH:mm:ss", reduced to "HH:mm" and joined with " -
        // ". For example, times ending in 19:30:00 and 21:00:00 show as "19:30 - 21:00".
        holder.tvTime.text =
            TimeUtil.convertDate(
                data?.startTime,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
            ) + " - " +
                    TimeUtil.convertDate(
                        data?.endTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm"
                    )
    }

    /**
     * Looks up the four views once per inflated page, so binding does not search the view tree
     * again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvHouseTitle: MyTextView = view.findViewById(R.id.tvHouseTitle)
        var tvTime: MyTextView = view.findViewById(R.id.tvTime)
    }
}
