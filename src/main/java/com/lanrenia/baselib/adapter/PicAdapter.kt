/*
 * Displays picture URLs with the item_pic layout in one of two modes. In editable mode the last
 * row is an add-photo placeholder and every other row has a remove button. In read-only mode,
 * tapping a picture opens a big-image viewer. The chainable setters take effect on the next bind,
 * because convert reads the flags each time. Adds through addData and removals through the remove
 * button notify an optional listener.
 */
package com.lanrenia.baselib.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.SquareRoundImageView

import kotlin.math.min

class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic) {
    /**
     * When true, getItemCount caps the visible rows at four.
     */
    private var showSize = false
    private var editable = true
    private var showAdd = true
    private var holderRes:Int = R.mipmap.icon_add_photo
    private var mOnDataChangedListener: OnDataChangedListener? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<SquareRoundImageView>(R.id.iv)
        val ibRemove = holder.getView<ImageView>(R.id.ib_remove)
        if (editable) {
            // The last item acts as the "add photo" placeholder
            if (holder.layoutPosition == data.size - 1 && showAdd) {
                ibRemove.visibility = View.GONE
                iv.setImageResource(holderRes)
            } else {
                ibRemove.visibility = View.VISIBLE
                GlideUtils.loadUrl(BaseLibSDK.context, item, iv)
            }
            ibRemove.setOnClickListener(NoMultiClickListener {
                // layoutPosition is read at click time, so the row removed is the current one even
                // after earlier rows have shifted.
                remove(holder.layoutPosition)
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener!!.onDataChanged()
                }
            })
        } else {
            ibRemove.visibility = View.GONE
            GlideUtils.loadUrl(BaseLibSDK.context, item, iv)
            // Opens the big-image viewer over the non-empty URLs, starting at this row's position.
            iv.setOnClickListener(NoMultiClickListener(onNoMultiClick =
                { BigImageUtil.toBigImages(
                    context,
                    iv,
                    realData,
                    holder.layoutPosition
                ) }
            ))
        }
    }

    fun setShowSize(showSize: Boolean): PicAdapter {
        this.showSize = showSize
        return this
    }
    fun setEditable(editable: Boolean):PicAdapter {
        this.editable=editable
        return this
    }

    fun setShowAdd(showAdd:Boolean):PicAdapter{
        this.showAdd=showAdd
        return this
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    fun setHolderRes(holderRes:Int){
        this.holderRes=holderRes
    }

    fun setOnDataChangedListener(onDataChangedListener: OnDataChangedListener?) {
        mOnDataChangedListener = onDataChangedListener
    }

    /**
     * A new filtered copy of data is built on every read. For example, three entries with one
     * empty string give a list of two.
     */
    val realData: List<String>
        get() {
            val mutableList = mutableListOf<String>()
            for (datum in data) {
                if (TextUtils.isEmpty(datum)) {
                    continue
                }
                mutableList.add(datum)
            }
            return mutableList
        }

    override fun addData(position: Int, data: String) {
        super.addData(position, data)
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener!!.onDataChanged()
        }
    }

    override fun addData(data: String) {
        super.addData(data)
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener!!.onDataChanged()
        }
    }

    override fun getItemCount(): Int {
        if (showSize) {
            // For example, six items report a count of four, so only the first four rows are
            // shown.
            return min(data.size, 4)
        }
        return super.getItemCount()
    }


    interface OnDataChangedListener {
        fun onDataChanged()
    }
}
