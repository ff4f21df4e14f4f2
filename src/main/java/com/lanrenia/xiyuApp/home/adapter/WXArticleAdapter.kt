/*
 * Shows a list of WXArticleBean items in a RecyclerView, with an order and a name on each row. The
 * adapter owns mDatas: setData refills it in place, and getItemCount and onBindViewHolder read
 * that same list by position.
 */
package com.lanrenia.xiyuApp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.baselib.bean.WXArticleBean
import com.lanrenia.xiyuApp.R

/**
 * 类说明: 微信公众号文章
 */

class WXArticleAdapter(val mDatas: MutableList<WXArticleBean> = mutableListOf()) : RecyclerView.Adapter<WXArticleAdapter.WXArticleViewHodler>() {
    /**
     * Looks up the two text views once per inflated row, so binding does not repeat findViewById.
     */
    class WXArticleViewHodler(itemView: View):RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvOrder: TextView = itemView.findViewById(R.id.tvOrder)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WXArticleViewHodler {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wxarticle, parent, false)
        return WXArticleViewHodler(view)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: WXArticleViewHodler, position: Int) {
        val bean = mDatas[position]
        // A null order shows as blank text, while order 3 shows as "3".
        holder.tvOrder.text = (bean.order ?: "").toString()
        holder.tvName.text = bean.name
    }

    fun setData(datas: MutableList<WXArticleBean>?) {
        // Null or empty input is ignored and the old rows stay shown, so this method cannot clear
        // the list.
        if (datas.isNullOrEmpty()) return
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }
}
