/*
 * Shows a TitleFragment screen titled 编辑资料, inflating fra_editinfo into the inherited rootView and
 * binding it with ButterKnife.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.xiyuApp.R;

/**
 * 编辑资料
 */
public class EditInfoFra extends TitleFragment implements View.OnClickListener {


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_editinfo, container, false);
        // Binding comes before initView so that any bound fields are set when initView runs;
        // unbinder keeps the handle needed to release them.
        unbinder= ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "编辑资料";
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            default:
                break;
        }
    }


    private void initView(){

    }

}
