/*
 * Shows a centered popup that lists the per-day entries of the CardX passed in at construction.
 * The views are looked up lazily, so each one resolves on first use in onCreate, after the layout
 * from getImplLayoutId is in place. onCreate makes the close button dismiss the popup, sets the
 * title, attaches a vertical list adapter and fills it with mBean.days.
 */
package com.lanrenia.xiyuApp.main.holder

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.main.adpater.GiftWeekMoreAdapter

class GiftWeekMorePopup (context: Context, val mBean: CardX) : CenterPopupView(context){

    private val imgClose : AppCompatImageView by lazy {
        findViewById(R.id.imgClose)
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tvTitle)
    }

    private val rv: RecyclerView by lazy {
        findViewById(R.id.rv)
    }

    private var mAdapter: GiftWeekMoreAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_week_more_popup
    }

    override fun onCreate() {
        super.onCreate()
        imgClose.setOnClickListener(NoMultiClickListener {
            dismiss()
        })
        // The title is priceDiamond, then a fixed label, then cardName, with no spaces between
        // them.
        tvTitle.text = "${mBean.priceDiamond}金币${mBean.cardName}"
        mAdapter = GiftWeekMoreAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        mAdapter?.setList(mBean.days)
    }
}
