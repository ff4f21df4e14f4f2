/*
 * Shows each privilege as a medal card whose look follows lightOn. True picks the coloured icon,
 * the lit background and brighter text colours. False or null picks the grey icon, the off
 * background and dimmer colours.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class NobilityAdapter : BaseQuickAdapter<NobilityBean.PrivilegeConfig, BaseViewHolder>(R.layout.item_nobility) {

    override fun convert(holder: BaseViewHolder, item: NobilityBean.PrivilegeConfig) {

        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        // The icon loads through the SDK-wide context, while the colours below come from the
        // adapter's context.
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            if (item.lightOn == true) item.icon ?: "" else item.grayIcon ?: "",
            holder.getView<ImageView>(R.id.ivMedal)
        )

        holder.setBackgroundResource(
            R.id.layoutBg, if (item.lightOn == true) R.mipmap.icon_medel_bg else R.mipmap.icon_medel_bg_off
        ).setText(R.id.tvTitle, item.name ?: "").setText(R.id.tvDesc, item.remark ?: "")
        // Both text colours are set on every bind, so a recycled card does not keep the previous
        // item's colours.
        if (item.lightOn == true) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_CBC5E3))
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_33CBC5E3))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_66CBC5E3))
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_14CBC5E3))
        }
    }
}
