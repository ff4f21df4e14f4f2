/*
 * Binds each day of a weekly gift card to a row that shows a day label plus one or two reward
 * items. convert sets a base state with the second gift hidden, then fills in one or two gifts
 * depending on how many rewards the day has. setGiftPrice builds the price text for each shown
 * gift from a type code. The code reads only the first two rewards, and the day must have at least
 * one.
 */
package com.lanrenia.xiyuApp.main.adpater

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R

class GiftWeekMoreAdapter :
    BaseQuickAdapter<Day, BaseViewHolder>(R.layout.item_gift_week_more) {
    override fun convert(holder: BaseViewHolder, item: Day) {

        // The day number counts from 1, so adapter position 0 gives 1, which
        // StringUtils.numberToCN turns into the text placed between "第" and "天".
        val mPosition = holder.absoluteAdapterPosition + 1

        // The second gift is hidden on every bind, so a recycled view never keeps a second gift
        // from an earlier item.
        holder.setGone(R.id.layoutGift2, true)
            .setGone(R.id.tvGiftPrice2, true)
            .setGone(R.id.tvGiftName2, true)
            .setText(
                R.id.tvDay,
                "第" + StringUtils.run { mPosition.numberToCN() } + "天"
            )
        // With two or more rewards, only the first two are shown, and any beyond index 1 are
        // ignored.
        if (item.requiredRewards.size > 1) {
            holder.setGone(R.id.layoutGift2, false)
                .setGone(R.id.tvGiftPrice2, false)
                .setGone(R.id.tvGiftName2, false)
            GlideUtils.loadUrl(
                BaseLibSDK.context,
                item.requiredRewards[0].itemImg,
                holder.getView<ImageView>(R.id.imgGift1)
            )
            GlideUtils.loadUrl(
                BaseLibSDK.context,
                item.requiredRewards[1].itemImg,
                holder.getView<ImageView>(R.id.imgGift2)
            )

            // "1" 第1个礼物价格, "3" 第2个礼物价格
            holder.setText(
                R.id.tvGiftPrice1,
                setGiftPrice("1", item)
            )
            holder.setText(
                R.id.tvGiftPrice2,
                setGiftPrice("3", item)
            )
            // A count above 1 is added after the name, so itemName "Rose" with rewardNum 3 shows
            // "Rosex3", while a count of 1 or less shows the name alone.
            holder.setText(
                R.id.tvGiftName1,
                if (item.requiredRewards[0].rewardNum > 1)
                    "${item.requiredRewards[0].itemName}x${item.requiredRewards[0].rewardNum}"
                else
                    "${item.requiredRewards[0].itemName}"
            )
            holder.setText(
                R.id.tvGiftName2,
                if (item.requiredRewards[1].rewardNum > 1)
                    "${item.requiredRewards[1].itemName}x${item.requiredRewards[1].rewardNum}"
                else
                    "${item.requiredRewards[1].itemName}"
            )

        } else {

            // With one reward, index 0 must exist, so an empty requiredRewards list throws
            // IndexOutOfBoundsException here.
            holder.setGone(R.id.layoutGift2, true)
                .setGone(R.id.tvGiftPrice2, true)
                .setGone(R.id.tvGiftName2, true)

            GlideUtils.loadUrl(
                BaseLibSDK.context,
                item.requiredRewards[0].itemImg,
                holder.getView<ImageView>(R.id.imgGift1)
            )

            // "2" 单独礼物价格
            holder.setText(
                R.id.tvGiftPrice1,
                setGiftPrice("2", item)
            )
            holder.setText(
                R.id.tvGiftName1,
                if (item.requiredRewards[0].rewardNum > 1)
                    "${item.requiredRewards[0].itemName}x${item.requiredRewards[0].rewardNum}"
                else
                    "${item.requiredRewards[0].itemName}"
            )
        }
    }

    /**
     * @param type 1 获取第1个礼物的价格
     *             2 获取单独礼物的价格
     *             3 获取第2个礼物的价格
     */
    private fun setGiftPrice(type: String, bean: Day): String {
        // Types "1" and "3" show reward 0 or reward 1 as rewardValue plus "金币" when rewardCode is
        // 1, and as validDay plus "天" otherwise.
        when (type) {
            "1" -> {
                return if (bean.requiredRewards[0].rewardCode == 1)
                    "${bean.requiredRewards[0].rewardValue}金币"
                else
                    "${bean.requiredRewards[0].validDay}天"
            }

            "2" -> {
                // The single-gift case always shows the coin value, whatever its rewardCode.
                return "${bean.requiredRewards[0].rewardValue}金币"
            }

            "3" -> {
                return if (bean.requiredRewards[1].rewardCode == 1)
                    "${bean.requiredRewards[1].rewardValue}金币"
                else
                    "${bean.requiredRewards[1].validDay}天"
            }

            else -> {
                // Any other type code gives an empty price.
                return ""
            }
        }
    }
}
