/*
 * Shows the "about me" part of a user's profile: a signature line and a flow of skill tags.
 * getInstance stores the user id in the arguments bundle. initView reads the id back and posts it
 * to the user-detail endpoint. The success callback fills the signature text and hands the skills
 * list to setTag, which builds a TagAdapter and installs it on the TagFlowLayout.
 */
package com.lanrenia.xiyuApp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.bean.SkillsListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

//关于我 fragment
public class UserAboutUsFra extends CachableFrg implements View.OnClickListener {

    @BindView(R.id.tvSign)
    TextView tvSign;
    //流式标签布局
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;

    private String uid;

    /**
     * Passes the id through setArguments under the key userId, and initView must read it back with
     * that same key. Arguments survive fragment recreation, so the id is still there after the
     * framework rebuilds the fragment.
     */
    public static Fragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", id);
        UserAboutUsFra fra = new UserAboutUsFra();
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected int rootLayout() {
        return R.layout.fragment_about_us_user;
    }

    @Override
    protected void initView() {
        // getArguments returns null when the fragment was not created through getInstance or other
        // setArguments code, and this line would then throw.
        uid = getArguments().getString("userId");
        getUserDetailById();
    }

    private void getUserDetailById() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", uid);

        mOkHttpHelper.post_json(mContext, Url.getUserDetailById, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Only a non-null result updates the screen; failures, errors and an empty result
                // leave the signature and tags as the layout shows them.
                if (resultBean.result != null) {
                    setTag(resultBean.result.skillsList);
                    tvSign.setText(resultBean.result.signInfo);
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void setTag(List<SkillsListBean> list) {
        // Each tag is a TextView inflated from the item layout without a parent and labelled with
        // the skill name; the selection hooks only defer to the base class.
        TagAdapter adapter = new TagAdapter<SkillsListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SkillsListBean bean) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_user_about_us, null, false);
                textView.setText(bean.name);
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

            }
        };
        flowLayout.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }
}
