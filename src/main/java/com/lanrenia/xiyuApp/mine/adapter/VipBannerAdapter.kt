/*
 * Drives a banner of VipBean membership pages. onCreateHolder inflates one page, and
 * BannerViewHolder looks up its views once. onBindView then loads four images, colors the texts
 * with the item's themeColor, and fills the remaining-days, upgrade and progress texts. Grade 0
 * pages show an introductory set of views instead of the activation label. Taps on the recharge
 * image go to the callback passed to setOnChargeClickListener.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GradientProgressBarHelper
import com.lanrenia.xiyuApp.R

class VipBannerAdapter : BannerAdapter<VipBean, VipBannerAdapter.BannerViewHolder?>(null) {
    /**
     * Has no default, so a tap before setOnChargeClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (Int, VipBean) -> Unit
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent must be non-null, and the page is inflated without being attached so that the
        // banner can add it itself.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_banner_vip, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: VipBean?, position: Int, size: Int) {
        // The !! makes a null holder throw here, and holder is smart-cast to non-null for the rest
        // of the method. A null data falls back to empty URLs, white and zeros.
        GlideUtils.loadUrl(BaseLibSDK.context, data?.cardImg ?: "", holder?.imageView!!)
        GlideUtils.loadUrl(BaseLibSDK.context, data?.icon ?: "", holder?.ivMedal!!)
        GlideUtils.loadUrl(BaseLibSDK.context, data?.rechargeImg ?: "", holder?.ivGo!!)
        GlideUtils.loadUrl(BaseLibSDK.context, data?.gradeIcon ?: "", holder?.ivLevel!!)
        // Each bind sets a fresh listener, so a recycled page reports its current position and
        // item. data!! means a tap on a page bound with null data throws.
        holder.ivGo.setOnClickListener {
            onClick.invoke(position, data!!)
        }
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. An
        // entry without one shows white text, as the progress bar falls back to white.
        holder.tvVip0.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
        holder.tips.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
        holder.tvUpgrade.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
        holder.tvAmount.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
        holder.tvTime.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
        holder.tvTime.text = "本计算周期还有${data?.settleRemainDays}天"
        // A null data has no grade and takes the else branch. Both branches set all five views'
        // visibility, so a recycled page keeps nothing from its previous item.
        if (data?.grade == 0) {
            holder.tvOpen.visibility = View.GONE
            holder.tips.visibility = View.VISIBLE
            holder.tips2.visibility = View.VISIBLE
            holder.tvVip0.visibility = View.VISIBLE
            holder.ivVip0.visibility = View.VISIBLE
        } else {
            holder.tvOpen.visibility = if (data?.isActivation == "0") View.VISIBLE else View.GONE
            holder.tvOpen.setTextColor(Color.parseColor(data?.themeColor ?: "#FFFFFF"))
            holder.tips.visibility = View.GONE
            holder.tips2.visibility = View.GONE
            holder.tvVip0.visibility = View.GONE
            holder.ivVip0.visibility = View.GONE
        }
        holder.tvUpgrade.text = "还需要充值  ${data?.needRechargeAmount} 可升级"
        // max is set before progress because ProgressBar clamps progress to the current max. For
        // example, minAmount 300 and maxAmount 1000 give a 30% bar and the text "300/1000".
        holder.progress.max = data?.maxAmount ?: 0
        holder.progress.progress = data?.minAmount ?: 0
        GradientProgressBarHelper.setGradientThemeColor(holder.progress, data?.themeColor ?: "")
        holder.tvAmount.text = "${data?.minAmount ?: 0}/${data?.maxAmount ?: 0}"
    }

    /**
     * Each view is looked up once when the page is created, so binding makes no findViewById
     * calls. A missing id in layout_banner_vip makes creation throw.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
        var ivMedal: ImageView = view.findViewById(R.id.ivMedal)
        var ivLevel: ImageView = view.findViewById(R.id.ivLevel)
        var ivGo: ImageView = view.findViewById(R.id.ivGo)
        var ivVip0: ImageView = view.findViewById(R.id.ivVip0)
        var tvOpen: TextView = view.findViewById(R.id.tvOpen)
        var tvUpgrade: TextView = view.findViewById(R.id.tvUpgrade)
        var tips: TextView = view.findViewById(R.id.tvTips)
        var tips2: TextView = view.findViewById(R.id.tvTips2)
        var tvAmount: TextView = view.findViewById(R.id.tvAmount)
        var tvVip0: TextView = view.findViewById(R.id.tvVip0)
        var progress: ProgressBar = view.findViewById(R.id.progress)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
    }

    fun setOnChargeClickListener(onClick: (Int, VipBean) -> Unit) {
        this.onClick = onClick
    }
}
