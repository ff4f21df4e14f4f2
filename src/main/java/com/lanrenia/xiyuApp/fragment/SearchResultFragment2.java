/*
 * Hosts a two-tab search page, users and rooms, each tab a child fragment in a pager, while this
 * fragment owns only the keyword box. initView builds the tabs and pager, fills the box from the
 * "keyWord" argument and sets SearchViewModel's searchKey to that text. Each later confirmed
 * search, whether from the tvDo button or the keyboard's search action, appends the trimmed
 * keyword to the "history" preference and sets searchKey again. The initial argument is also kept
 * in the static keyWord, which getKey returns.
 */
package com.lanrenia.xiyuApp.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.FragmentAdapter;
import com.lanrenia.xiyuApp.holder.IndicatorHolder;
import com.lanrenia.xiyuApp.viewmodel.SearchViewModel;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

import java.util.ArrayList;

public class SearchResultFragment2 extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etKeyWord)
    EditText etKeyWord;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.tvDo)
    TextView tvDo;
    @BindView(R.id.searchindicator)
    TabLayout indicator;
    @BindView(R.id.searchviewPager)
    LiXinViewPager viewPager;

    private SearchViewModel searchViewModel;

    /**
     * Static fields are shared by every instance and keep the last value set in initView after
     * this fragment is gone.
     */
    public static String userId, keyWord ;
    protected static String getKey(){
        return keyWord;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_search_result2, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Scoped to this fragment; it is created before initView because initView writes
        // searchKey.
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        initView();
        return rootView;
    }

    private void initView() {


        // Tab titles; their order matches fragmentList below.
        ArrayList<String> list = new ArrayList<>();
        list.add("用户");
        list.add("房间");


        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SearchUserFragment.Companion.getInstances());
        fragmentList.add(SearchRoomFragment.Companion.getInstances());

        IndicatorHolder indicatorHolder = new IndicatorHolder(getActivity(), list, indicator, viewPager,
                "#333333", "#333333", indicator, "#FFFFFF");
        indicatorHolder.bindIndicator4();
        FragmentAdapter adapter = new FragmentAdapter(fragmentList, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both tab fragments stay created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0); //设置默认打开第几个fragment

        keyWord = getArguments().getString("keyWord");
        // The TextWatcher is attached further down, so this setText leaves tvDo and ivDelete
        // unchanged; ivDelete is shown by hand below.
        etKeyWord.setText(keyWord);
        // Posts the box's text rather than the raw argument, so the first search uses exactly what
        // the box shows.
        searchViewModel.getSearchKey().setValue(etKeyWord.getText().toString());
        if (StringUtil.isNoEmpty(keyWord)) {
            ivDelete.setVisibility(View.VISIBLE);
        }

        act.hindNaviBar();

        ivBack.setOnClickListener(this);
        tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;
                    case "搜索":
                        String history = SharePrefUtil.getString(mContext, "history", "");
                        // Appends "@" plus the trimmed keyword, so "@a" with input " b " becomes
                        // "@a@b"; repeats are stored again.
                        SharePrefUtil.saveString(mContext, "history", history + "@" + etKeyWord.getText().toString().trim());
                        searchViewModel.getSearchKey().setValue(etKeyWord.getText().toString());
                        break;
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etKeyWord.setText("");
            }
        });


        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Runs before the action check, so any editor action on an empty box shows the
                // hint as a toast and is consumed.
                if (TextUtils.isEmpty(etKeyWord.getText())) {
                    ToastUtil.show(etKeyWord.getHint().toString());
                    return true;
                }
                // Only the search action publishes a key; other actions return false so the
                // default handling proceeds.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String history = SharePrefUtil.getString(mContext, "history", "");
                    SharePrefUtil.saveString(mContext, "history", history + "@" + etKeyWord.getText().toString().trim());
                    searchViewModel.getSearchKey().setValue(etKeyWord.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text makes tvDo a search button and shows ivDelete; empty text makes
                // it a cancel button.
                if (!TextUtils.isEmpty(etKeyWord.getText())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvDo.setText("搜索");
                } else {
                    tvDo.setText("取消");
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        // In initView only ivBack is registered with this listener, and it closes the host.
        switch (view.getId()) {
            case R.id.ivBack:
                act.finishSelf();
                break;
            case R.id.tvDo:

                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;

                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind fails if it is called twice, so the field is set to null after the first call and
        // later calls skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public String getTitleName() {
        return "搜索";
    }

}
