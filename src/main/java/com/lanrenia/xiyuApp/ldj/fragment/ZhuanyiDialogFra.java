/*
 * Shows a full-width, centered dialog with a text field and two buttons. One button closes the
 * dialog. The other passes the typed text to the listener given through setData, but only when the
 * text is not empty. Views are bound in onCreateView, window size and look are set in onResume,
 * and the bindings are released in onDestroyView.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class ZhuanyiDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;

    @BindView(R.id.rootView)
    ShapeConstraintLayout rootView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edtNickName)
    EditText edtNickName;
    @BindView(R.id.tvNotAgree)
    ShapeTextView tvNotAgree;
    @BindView(R.id.tvAgree)
    ShapeTextView tvAgree;
    private Window window;
    private OnDismissClick onDismissClick;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the window width set in onResume decides the dialog's size.
        View view = inflater.inflate(R.layout.dialog_fra_zhuanyi, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvNotAgree.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNotAgree:
                dismiss();
                break;
            case R.id.tvAgree:
                // Only emptiness is checked; the text is passed on as typed, with no parsing or
                // trimming.
                if (StringUtil.isEmpty(edtNickName.getText().toString())) {
                    ToastUtil.show("请输入金额");
                    return;
                }
                // onDismissClick is called without a null check, so setData must have supplied a
                // listener before the user taps this button.
                onDismissClick.onDismissClick(edtNickName.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * Returns this so it can be chained before show.
     */
    public ZhuanyiDialogFra setData(OnDismissClick onDismissClick) {
        this.onDismissClick = onDismissClick;
        return this;
    }

    public interface OnDismissClick {
        void onDismissClick(String balance);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume reruns on each resume, so the transparent background, animation and full-screen
        // width are applied again every time.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView by setting their fields to null.
        unbinder.unbind();
    }
}
