/*
 * Fills one row of a list of CommonBean records, choosing the row's title, background, wording and
 * visible optional views from the string in item.type. convert first hides every optional view and
 * then writes the date and the first user's name and avatar, which all rows share. One when branch
 * per known type then fills and re-shows only the views that type uses. Images are loaded through
 * GlideUtil.setImag with the adapter's context, and text and visibility are set through the
 * BaseViewHolder helpers.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean

class RonorItemAdapter (layoutResId: Int) : BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {

    /**
     * This runs for each bound position, and RecyclerView reuses row views, so anything one type
     * turned on must be turned off again here before the type is looked at.
     */
    override fun convert(helper: BaseViewHolder, item: CommonBean) {

        // setGone(id, true) hides a view and frees its space. These five resets undo what the
        // previous item showed in this reused row, so a gift count left by a type "2" row does not
        // remain on a type "6" row.
        helper.setGone(R.id.llUser2, true)
        helper.setGone(R.id.ivGift, true)
        helper.setGone(R.id.tvNum, true)
        helper.setGone(R.id.tvHint2, true)
        helper.setGone(R.id.tvWg, true)

        // These three fields are written for every item, including types that no branch below
        // matches.
        helper.setText(R.id.tvDate, item.createDate)
        helper.setText(R.id.tvNickName1, item.mnickname)
        GlideUtil.setImag(
            this.context, item.mheadimg, helper.getView<ImageView>(R.id.ivHead1)
        )

        // item.type is compared as a string. A value not listed, such as "10" or null, matches no
        // branch, so tvType, ivBg and tvHint1 are not written for that row.
        when (item.type) {
            "1" -> {
                // Type 1 shows a single user and puts the guizuicon image in the gift slot with no
                // count, so tvNum stays hidden.
                helper.setText(R.id.tvType, "爵位升级")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_jwsj)
                helper.setText(R.id.tvHint1, "升级成为了 " + item.guizuname)

                GlideUtil.setImag(
                    this.context, item.guizuicon, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
            }

            "2" -> {
                // Type 2 reveals llUser2 with the other user's name and avatar, and shows the gift
                // image next to a count prefixed with x; for example, giftnum 5 renders "x5".
                helper.setText(R.id.tvType, "礼物打赏")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_lwds)
                helper.setText(R.id.tvHint1, "打赏")
                helper.setGone(R.id.llUser2, false)
                helper.setText(R.id.tvNickName2, item.onickname)

                GlideUtil.setImag(
                    this.context, item.oheadimg, helper.getView<ImageView>(R.id.ivHead2)
                )
                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "3" -> {
                // Type 3 matches type 2 view for view, except that it also reveals tvWg, which no
                // other branch does.
                helper.setGone(R.id.tvWg, false)
                helper.setText(R.id.tvType, "炸档")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_zd)
                helper.setText(R.id.tvHint1, "炸档")
                helper.setGone(R.id.llUser2, false)
                helper.setText(R.id.tvNickName2, item.onickname)

                GlideUtil.setImag(
                    this.context, item.oheadimg, helper.getView<ImageView>(R.id.ivHead2)
                )
                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "4" -> {
                // Types 4, 5, 7, 8, 9, 14, 15 and 16 share one single-user pattern: a label, the
                // ic_bg_ry_xydj background (except type 4's own), a hint, and the gift image with
                // its count. Only the three texts differ, so any change to this pattern has to be
                // repeated in each of these branches.
                helper.setText(R.id.tvType, "幸运大奖")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在宝盒中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "5" -> {
                helper.setText(R.id.tvType, "抽奖")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在抽奖中抽出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "6" -> {
                // Type 6 is the only branch that uses tvHint2, which it fills with two lines split
                // by the embedded newline: the relationship name, then the closeness value. It
                // leaves ivGift and tvNum hidden.
                helper.setText(R.id.tvType, "亲密关系")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_qm)
                helper.setText(R.id.tvHint1, "与")
                helper.setGone(R.id.llUser2, false)
                helper.setText(R.id.tvNickName2, item.onickname)

                GlideUtil.setImag(
                    this.context, item.oheadimg, helper.getView<ImageView>(R.id.ivHead2)
                )
                helper.setText(
                    R.id.tvHint2,
                    "成为" + item.guanxiname + "\n亲密度：" + item.guanxiqinmidu
                )
                helper.setGone(R.id.tvHint2, false)
            }

            "7" -> {
                helper.setText(R.id.tvType, "跳跳屋")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在跳跳屋中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "8" -> {
                helper.setText(R.id.tvType, "小喵钓鱼")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在小喵钓鱼中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "9" -> {
                helper.setText(R.id.tvType, "幸运大转盘")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在幸运大转盘中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "14" -> {
                helper.setText(R.id.tvType, "激情绿茵")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在激情绿茵中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "15" -> {
                helper.setText(R.id.tvType, "惩戒射击")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在惩戒射击中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }

            "16" -> {
                helper.setText(R.id.tvType, "火车头")
                helper.setImageResource(R.id.ivBg, R.mipmap.ic_bg_ry_xydj)
                helper.setText(R.id.tvHint1, "在火车头中开出")

                GlideUtil.setImag(
                    this.context, item.giftimg, helper.getView<ImageView>(R.id.ivGift)
                )
                helper.setGone(R.id.ivGift, false)
                helper.setText(R.id.tvNum, "x" + item.giftnum)
                helper.setGone(R.id.tvNum, false)
            }
        }
    }
}
