package com.lanrenia.xiyuApp.main.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.xiyuApp.R

/**
 * Shows a list of strings as a text banner, with each page showing one string in its title view.
 */
class GiftWeekBannerAdapter(private val dataList: List<String>) :
    BannerAdapter<String, GiftWeekBannerAdapter.BannerViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent!!.context).inflate(
                R.layout.layout_banner_gift_week,
                parent,
                false
            )
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: String?,
        position: Int,
        size: Int

    ) {
        // A null item sets null text, which clears the title.
        holder?.tvTitle?.text = data
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
