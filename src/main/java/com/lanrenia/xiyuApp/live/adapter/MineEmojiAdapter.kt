/*
 * Shows emoji images in a grid, optionally using the first cell as an add tile drawn from
 * holderRes. Items load through Glide as bitmaps. realData returns only the items that carry an
 * image, and the two addData overloads call the registered listener after each insertion.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.text.TextUtils

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.widget.SquareRoundImageView
import com.lanrenia.xiyuApp.R

class MineEmojiAdapter : BaseQuickAdapter<EmojiItemBean, BaseViewHolder>(R.layout.item_emoji_gift) {

    /**
     * Placeholder drawable for the first cell in editable mode; a change shows only on the next
     * bind.
     */
    private var holderRes = R.mipmap.icon_add_photo_3

    private var editable = true

    private var mOnDataChangedListener: OnDataChangedListener? = null

    fun setHolderRes(@DrawableRes holderRes: Int) {
        this.holderRes = holderRes
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    fun setEditable(editable: Boolean): MineEmojiAdapter {
        this.editable = editable
        return this
    }

     override fun convert(holder: BaseViewHolder, item: EmojiItemBean) {
        val iv = holder.getView<SquareRoundImageView>(com.lanrenia.baselib.R.id.iv)
        if (editable) {
            // In editable mode, position 0 is the add tile whatever its item holds. Clearing first
            // stops an earlier Glide request on this recycled view from replacing the placeholder.
            if (holder.layoutPosition == 0) {
                Glide.with(context).clear(iv)
                iv.setImageResource(holderRes)
            } else {
                // Both raw and transformed images are cached on disk, decoded at 200x200 and
                // fitted inside the view.
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200).fitCenter()
                Glide.with(context)
                    .asBitmap()
                    .load(item.img ?: "")
                    .apply(options)
                    .into(iv)
            }
        } else {
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(200, 200).fitCenter()
            Glide.with(context)
                .asBitmap()
                .load(item.img ?: "")
                .apply(options)
                .into(iv)

        }
    }


    /**
     * Builds a new list on each access, skipping items whose img is null or empty.
     */
    val realData: List<EmojiItemBean> get() {
        val emojiItemBeen = ArrayList<EmojiItemBean>()
        for (emojiItemBean in data) {
            if (!TextUtils.isEmpty(emojiItemBean.img)) {
                emojiItemBeen.add(emojiItemBean)
            }
        }
        return emojiItemBeen
    }

    override fun addData(data: EmojiItemBean) {
        super.addData(data)
        // Only these two add overloads notify the listener; other list changes do not call it.
        mOnDataChangedListener?.apply { onDataChanged() }
    }

    override fun addData(position: Int, data: EmojiItemBean) {
        super.addData(position, data)
        mOnDataChangedListener?.apply { onDataChanged() }
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener?) {
        mOnDataChangedListener = listener

    }

    interface OnDataChangedListener {
        fun onDataChanged()
    }
}
