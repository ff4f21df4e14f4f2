/*
 * Shows purchasable cards with one selected position. The selected card is drawn 150dp wide and
 * fully opaque; the others are 120dp and half transparent. Prices depend on isFirstOrder and each
 * card's isRenewal. First-order users see the first-purchase price. Renewing users see the renewal
 * price with a discount label. Everyone else sees the plain price with the struck-through original
 * hidden. A tap only reports the position and card through onItemClick and does not move the
 * highlight. The caller moves it with updateSelected, and notifyInitSelected reports the starting
 * selection.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.Card
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.databinding.ItemGameFreelyCardBinding

class GameFreelyCardAdapter(
    private val list: List<Card>,
    private val isFirstOrder: Int,//0非首单用户 1是首单用户
    private val onItemClick:(select:Int, card:Card)->Unit,
) : RecyclerView.Adapter<GameFreelyCardAdapter.VH>() {

    /**
     * Index in list of the highlighted card. It starts at 0, so the first card is highlighted
     * until updateSelected changes it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemGameFreelyCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val card = list[position]

        val binding = holder.binding

        // Holders are reused, so every bind first resets the original price to visible and struck
        // through. Only the plain-price branch below hides it.
        binding.tvOriginalPrice.visibility = View.VISIBLE
        binding.tvOriginalPrice.text = "${card.price.toInt()}金币"
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.tvName.text = card.cardName
        //首单用户
        if (isFirstOrder == 1) {
            binding.tvPrice.text = card.firstPurchasePrice.toInt().toString()
            binding.tvReckpt.text = "首购优惠"
            binding.imgReckpt.visibility = View.VISIBLE
        } else {
            //非首单用户
            if (card.isRenewal == 1) {
                binding.tvPrice.text = card.renewalPrice.toInt().toString()
                binding.tvReckpt.text = "续费${card.renewalDiscount}折"
                binding.imgReckpt.visibility = View.GONE
                binding.layoutDiscount.visibility = View.VISIBLE
                binding.tvOriginalPrice.visibility = View.VISIBLE
            } else {
                binding.layoutDiscount.visibility = View.GONE
                binding.tvOriginalPrice.visibility = View.GONE
                binding.tvPrice.text = card.price.toInt().toString()
            }
        }

        // Each bind first resets width and alpha to the unselected look. Without this, a recycled
        // holder that had been selected would keep 150dp and full opacity.
        binding.rootLayout.layoutParams.width = AppUtil.dp2px(BaseLibSDK.getContext(), 120)
        binding.rootLayout.alpha = 0.5f


        if (position == selectedPosition) {
            binding.rootLayout.layoutParams.width = AppUtil.dp2px(BaseLibSDK.getContext(), 150)
            binding.rootLayout.alpha = 1f
        }

        if (card.cardType == 1) {
            binding.tvPriceTips.visibility = View.GONE
        } else {
            binding.tvPriceTips.visibility = View.VISIBLE
        }

        if (isFirstOrder == 1) {
            // The per-day price is the applicable price divided by validDays, cut to an Int. For
            // example, a renewalPrice of 300 over 7 days shows 42.
            binding.tvPriceTips.text = "低至${(card.firstPurchasePrice / card.validDays).toInt()}金币/天"
        } else {
            if (card.isRenewal == 0) {
                binding.tvPriceTips.text = "低至${(card.price / card.validDays).toInt()}金币/天"
            } else {
                binding.tvPriceTips.text = "低至${(card.renewalPrice / card.validDays).toInt()}金币/天"
            }
        }
    }

    override fun getItemCount() = list.size

    fun getSelectedPosition()=selectedPosition

    fun updateSelected(pos: Int) {

        // Picking the same position again changes nothing. Otherwise every row is rebound, since
        // both the old and the new highlight change width and alpha.
        if (pos == selectedPosition) return
        selectedPosition = pos

        notifyDataSetChanged()
    }

    /**
     * 初始化默认选中
     */
    fun notifyInitSelected() {
        // The empty check guards the list lookup. With items present, the current selection goes
        // to onItemClick, so the caller can set up the default card without a tap.
        if (list.isEmpty()) return

        onItemClick(selectedPosition, list[selectedPosition])
    }

    inner class VH(val binding: ItemGameFreelyCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {

                // The position is NO_POSITION while the holder is not bound to a valid item.
                // Clicks at that time are dropped.
                val pos = adapterPosition

                if (pos != RecyclerView.NO_POSITION) {
                    var card = list[pos]
                    onItemClick(pos, card)
                }
            }
        }
    }
}
