/*
 * A dialog fragment that loads the user's skill list, shows it as a three-column grid and lets the
 * user confirm a selection. The caller passes a callback and a comma-separated string of
 * preselected ids through setData before the dialog is shown. onCreateView binds the views, and
 * initView attaches the adapter and starts the request. When the response arrives, skillList
 * rebuilds the listBeans list that the adapter reads and marks each entry whose id is in the
 * preselected string. Save hands the adapter's selected ids and names to the callback and closes
 * the dialog, and onResume widens the window to the screen width.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.SkillAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SkillDialogFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.ryTag)
    RecyclerView ryTag;
    Unbinder unbinder;
    @BindView(R.id.tvSave)
    ShapeTextView tvSave;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;


    /**
     * The adapter reads this same list instance, so it is cleared and refilled in place and the
     * adapter is then notified; it is never replaced.
     */
    private List<L_DataListBean> listBeans = new ArrayList<>();
    private Window window;
    private SkillAdapter skillAdapter;
    /**
     * Comma-separated ids to preselect, set through setData; null means nothing starts selected.
     */
    private String mSelectId;

    @BindView(R.id.imDissmiss)
    ImageView imDissmiss;
    /**
     * Receives the chosen ids and names on save; if it is null, save only closes the dialog.
     */
    private OnDismissClick onDismissClick;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this runs here and not in onResume.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent, the root's XML layout params are not applied, and onResume sets the
        // window width instead.
        View view = inflater.inflate(R.layout.dialog_fra_skill_dialog, null);
        // Fills the @BindView fields; initView uses them right away, so binding has to come first.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        skillAdapter = new SkillAdapter(getContext(), listBeans);
        ryTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ryTag.setAdapter(skillAdapter);
        imDissmiss.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // The request starts only after the adapter is attached, so the callback can notify it.
        skillList();

    }




    private void skillList() {
        Map<String, Object> hashMap = new HashMap<>();

        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserSkills, hashMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {

                // Clearing first keeps a repeated load from duplicating entries.
                listBeans.clear();
                listBeans.addAll(bean.dataList);


                // Example: "3,7" splits into {"3","7"}, so entries with id 3 or 7 become selected
                // and every other entry is reset to false; a null mSelectId gives an empty array
                // and nothing is selected.
                String[] ss = mSelectId == null ? new String[0] : mSelectId.split(",");
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isSelect = false;
                    for (int j = 0; j < ss.length; j++) {
                        if (TextUtils.equals(listBeans.get(i).id, ss[j])) {
                            listBeans.get(i).isSelect = true;
                        }
                    }
                }

                // Only the empty-state layout is toggled; the grid keeps its visibility.
                if (listBeans.size() != 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                skillAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDissmiss:
                dismiss();
                break;
            case R.id.tvSave:
                // Save needs at least one selected skill; otherwise a toast prompts for a choice
                // and the dialog stays open.
                if (skillAdapter.getSelectItem().isEmpty()) {
                    ToastUtil.show("请选择个人技能");
                    return;
                }

                if (onDismissClick != null) {
                    // The ids and names come from the adapter's current selection, not from
                    // mSelectId.
                    onDismissClick.onDismissClick(skillAdapter.getSelectItemId(),skillAdapter.getSelectItemName());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained. mSelectId is read when the skill response arrives,
     * so it must be set before that.
     */
    public SkillDialogFra setData(OnDismissClick onDismissClick, String mSelectId) {
        this.onDismissClick = onDismissClick;
        this.mSelectId=mSelectId;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        //得到Dialog的Window
        window = getDialog().getWindow();
        //设置背景为透明色
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置从底部弹起的动画效果
        window.setWindowAnimations(R.style.ani_bottom);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is centred even though the animation style slides it in from the bottom; its
        // width is whatever AppUtil.getScreenWidth returns.
        attributes.gravity = Gravity.CENTER;
        attributes.width = AppUtil.getScreenWidth(getContext());

        // The edited attributes take effect only once they are written back to the window.
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, which sets the view fields to
        // null.
        unbinder.unbind();
    }

    /**
     * Callback for a confirmed selection; the id and name strings are given in the form the
     * adapter builds them.
     */
    public interface OnDismissClick {
        void onDismissClick(String id,String name);
    }
}
