/*
 * Uses the supplied layout for each CommonBean but binds nothing in convert, so every row looks
 * exactly as inflated.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class LiveWishAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
    }
}
