/*
 * Runs a search screen: the user enters a keyword and submits it from the keyboard or the action
 * button. The keyword goes in a Bundle under "keyWord" to SearchResultFragment2 and is also
 * appended to a history string kept in shared preferences under "history". On each resume that
 * string is parsed into the history list, deduplicated, reversed and shown as up to ten tags, and
 * tapping a tag opens the same result screen. The text of tvDo also serves as state: the text
 * watcher switches it between cancel and search, and its click handler reads it to choose whether
 * to close or search.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.activity.LinghaoActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchFragment extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.etKeyWord)
    EditText etKeyWord;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.llLh)
    LinearLayout llLh;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.tvDo)
    TextView tvDo;
    @BindView(R.id.flowLayout)//标签
    TagFlowLayout flowLayout;
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    //历史搜索
    List<String> history = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_search, container, false);
        // Binding must come first because initView and every listener read the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up a term that was saved just before the result screen opened, once
        // the user comes back.
        getHistoryKey();
    }

    /**
     * 历史搜索记录
     */
    private void getHistoryKey() {
        history.clear();
        //获取历史记录
        String searchStr = SharePrefUtil.getString(mContext, "history", "");
        if (StringUtil.isEmpty(searchStr)) {
            setTag(history);
            llHistory.setVisibility(View.GONE);
        } else {
            // Every save adds "@" before the term, so the stored string starts with "@" and the
            // first element is empty, which is why the loop starts at 1. For example, "@a@b@a"
            // splits into "", "a", "b", "a" and gives history [a, b]. A term that contains "@"
            // comes back as separate entries.
            List<String> search = Arrays.asList(searchStr.split("@"));
            for (int i = 1; i < search.size(); i++) {
                // contains keeps only the first occurrence of a repeated term. Blank entries, such
                // as a whitespace-only search trimmed to "", are dropped.
                if (!history.contains(search.get(i))) {
                    if (StringUtil.isNoEmpty(search.get(i))) {
                        history.add(search.get(i));
                    }
                }
            }
            if (ListUtil.isEmpty(history)) {
                llHistory.setVisibility(View.GONE);
            } else {
                llHistory.setVisibility(View.VISIBLE);
                // [a, b] is shown as b then a.
                Collections.reverse(history);
                if (history.size() > 10) {
                    // subList starts at index 0, so a tag's position still points at the same
                    // index in history.
                    setTag(history.subList(0, 10));
                } else {
                    setTag(history);
                }
            }
        }
    }

    private void setTag(List<String> recommend) {
        TagAdapter mlAdapter = new TagAdapter<String>(recommend) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_search, null, false);
                tv.setText(o);
                return tv;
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
        flowLayout.setAdapter(mlAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle = new Bundle();
                // This reads from history rather than the adapter's list; the two agree because
                // the adapter holds history or a prefix of it.
                bundle.putString("keyWord", history.get(position));
                ActivitySwitcher.startFragment(act, SearchResultFragment2.class, bundle);

                return true;
            }
        });
    }

    private void initView() {
        act.hindNaviBar();
        tvClear.setOnClickListener(this);
        tvDo.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        llLh.setOnClickListener(this);

        // A view holds only one click listener, so this replaces the one set on tvDo above. The
        // label set by the text watcher decides the action.
        tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;
                    case "搜索":
                        Bundle bundle = new Bundle();
                        // The untrimmed text goes to the result screen, while the trimmed text is
                        // what gets stored.
                        bundle.putString("keyWord", etKeyWord.getText().toString());
                        ActivitySwitcher.startFragment(act, SearchResultFragment2.class, bundle);
                        //加入历史记录
                        String searchStr = SharePrefUtil.getString(mContext, "history", "");
                        SharePrefUtil.saveString(mContext, "history", searchStr + "@" + etKeyWord.getText().toString().trim());
                        break;
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etKeyWord.setText("");
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input shows the field's hint as a toast and consumes the action, so
                // nothing is searched or saved.
                if(TextUtils.isEmpty(etKeyWord.getText())) {
                    ToastUtil.show(etKeyWord.getHint().toString());
                    return true;
                }
                // Other editor actions on non-empty text return false and are left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWord", etKeyWord.getText().toString());
                    ActivitySwitcher.startFragment(act, SearchResultFragment2.class, bundle);
                    //加入历史记录
                    String searchStr = SharePrefUtil.getString(mContext, "history", "");
                    SharePrefUtil.saveString(mContext, "history", searchStr + "@" + etKeyWord.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the clear icon and turns the button into search. Emptying
                // the field, including through ivDelete, turns it back to cancel.
                if(!TextUtils.isEmpty(etKeyWord.getText())) {
                    //显示清除按钮
                    ivDelete.setVisibility(View.VISIBLE);
                    //按钮为搜索
                    tvDo.setText("搜索");
                }else{
                    //按钮为取消
                    tvDo.setText("取消");
                    //隐藏清除按钮
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClear:
                // Storing "" makes the next getHistoryKey take its empty branch.
                SharePrefUtil.saveString(mContext, "history", "");
                history.clear();
                setTag(history);
                llHistory.setVisibility(View.GONE);
                break;
            case R.id.tvDo:
                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;
                }
                break;
            case R.id.iv_back:
                act.finishSelf();
                break;

        }
        // This is checked outside the switch, so a tap on llLh opens LinghaoActivity.
        if (v.getId() == R.id.llLh) {
            ActivitySwitcher.start(act, LinghaoActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "搜索";
    }

}
