/*
 * Shows one gift card from a DataListBean: the image, a name line, and the price with a currency
 * label.
 */
package com.lanrenia.xiyuApp.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserLwtzChildFra extends CachableFrg {
    @BindView(R.id.ivImg)
    RoundedImageView ivImg;
    @BindView(R.id.ivHeadImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    public DataListBean bean;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    public UserLwtzChildFra() {
    }

    /**
     * The bean is kept in a field, not in the arguments. An instance built with the no-argument
     * constructor therefore has a null bean, and initView leaves the views empty.
     */
    public UserLwtzChildFra(DataListBean bean) {
        this.bean = bean;
    }

    @Override
    protected int rootLayout() {
        return R.layout.fragemnt_lwtz_user_child;
    }

    @Override
    protected void initView() {
        if (bean != null) {
            GlideUtil.setImag(mContext, bean.img, ivImg);
            // When isDl is "1", the nickname and avatar are shown; otherwise the name is shown and
            // no avatar is loaded.
            if ("1".equals(bean.isDl)) {
                tvNickname.setText(bean.nickname);
                GlideUtil.setImag(mContext, bean.headimg, ivHeadImg);
            } else {
                tvNickname.setText(bean.name);
            }
            // A buytype of "1" appends the diamond label to the price; any other value, including
            // null, appends the gold-coin label.
            if("1".equals(bean.buytype)){
                tvPrice.setText(bean.price+"钻石");
            }else{
                tvPrice.setText(bean.price+"金币");
            }
        }
    }
}
