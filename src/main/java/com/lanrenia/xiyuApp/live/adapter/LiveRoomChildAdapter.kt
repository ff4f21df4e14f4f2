/*
 * Renders a ranking list in which every row's look depends on its adapter position rather than on
 * the item's data. Each bind loads the same head image into four circular avatar views, each with
 * a white border. A position switch then shows exactly one of those avatars: separate views for
 * first, second and third place, and a shared one for every later row. It also fills the name, the
 * 1-based rank and a status line, which is a fixed label at the top and a gap value from showVal
 * below it.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class LiveRoomChildAdapter :
    BaseQuickAdapter<GlobalBean.GlobalListBean, BaseViewHolder>(R.layout.item_meili_rank_layout) {



    override fun convert(holder: BaseViewHolder, item: GlobalBean.GlobalListBean) {


        // Every bind loads the image into all four avatar views, each with a 1dp white border,
        // even though only one of them ends up visible. Which one shows is decided by the position
        // switch below.
        GlideUtils.loadCircleWithBorderUrl(
            this.context,
            item?.headImg ?: "",
            holder.getView<ImageView>(R.id.userBigIcon),
            AppUtil.dp2px(this.context, 1),
            Color.parseColor("#ffffff")
        )

        GlideUtils.loadCircleWithBorderUrl(
            this.context,
            item?.headImg ?: "",
            holder.getView<ImageView>(R.id.userFirBigIcon),
            AppUtil.dp2px(this.context, 1),
            Color.parseColor("#ffffff")
        )
        GlideUtils.loadCircleWithBorderUrl(
            this.context,
            item?.headImg ?: "",
            holder.getView<ImageView>(R.id.userSecBigIcon),
            AppUtil.dp2px(this.context, 1),
            Color.parseColor("#ffffff")
        )

        GlideUtils.loadCircleWithBorderUrl(
            this.context,
            item?.headImg ?: "",
            holder.getView<ImageView>(R.id.userThirBigIcon),
            AppUtil.dp2px(this.context, 1),
            Color.parseColor("#ffffff")
        )

        // The rank shown is the position plus one, so the row at position 0 displays "1" and the
        // row at position 4 displays "5".
        holder.setText(R.id.tvUserName, item?.nickName ?: "")
            .setText(R.id.tvRankNum, (holder.absoluteAdapterPosition + 1).toString())

        // Each branch sets the visibility of all four avatar views, not just the one it shows.
        // Holders are reused, so a holder that showed the first-place avatar may be rebound at
        // position 7; any view left unset would keep its stale visibility.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                // Only position 0 gets a fixed label here, because there is no row above it to
                // compare against.
                holder.setText(R.id.tvHotNum, "当前第一名")

                holder.setVisible(R.id.userFirBigIcon, true)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, false)

            }

            1 -> {
                // showVal is inserted as-is between the fixed words, and a null value shows "0".
                holder.setText(
                    R.id.tvHotNum, "和上一名相差${
                        item?.showVal ?: "0"
                    }金币"
                )

                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, true)
                holder.setVisible(R.id.userThirBigIcon, false)
            }

            2 -> {
                holder.setText(
                    R.id.tvHotNum, "和上一名相差${
                        item?.showVal ?: "0"
                    }金币"
                )

                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, true)

            }

            else -> {

                // Rows from position 3 onward share this gap text with positions 1 and 2 and
                // differ only in showing the generic userBigIcon avatar.
                holder.setText(
                    R.id.tvHotNum, "和上一名相差${
                        item?.showVal ?: "0"
                    }金币"
                )

                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, true)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, false)
            }
        }

    }
}
