// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window layer added to the
// activity's decor view holding the popup's content; calls onCreate once, then onShow/onDismiss,
// and onDestroy when destroyed on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected View contentView;
    private boolean created;
    private OnBackPressedCallback backCallback;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /** The content view added to this layer; subclasses wrap their impl layout. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
    }

    /** Placement of the content, worked out again on every show. */
    protected void placeContent(FrameLayout.LayoutParams lp) {}

    protected PopupAnimation defaultAnimation() {
        return null;
    }

    /** A box around the impl layout that keeps it within a maximum size. */
    protected FrameLayout implBox(int gravity) {
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int w, int h) {
                int mw = getMaxWidth(), mh = getMaxHeight();
                if (mw > 0 && MeasureSpec.getSize(w) > mw) w = MeasureSpec.makeMeasureSpec(mw, MeasureSpec.getMode(w));
                if (mh > 0 && (MeasureSpec.getMode(h) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(h) > mh)) {
                    h = MeasureSpec.makeMeasureSpec(mh, MeasureSpec.AT_MOST);
                }
                super.onMeasure(w, h);
            }
        };
        box.setClickable(true);
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        box.setLayoutParams(new FrameLayout.LayoutParams(getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return box;
    }

    protected Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (popupStatus != PopupStatus.Dismiss || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            removeAllViews();
            contentView = createContent();
            addView(contentView);
            created = true;
            onCreate();
        }
        placeContent((FrameLayout.LayoutParams) contentView.getLayoutParams());
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupStatus = PopupStatus.Showing;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        if (lifecycle != null) lifecycle.addObserver(hostObserver);
        animate(true, () -> {
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.autoOpenSoftInput) {
                EditText edit = findEditText(this);
                if (edit != null) {
                    edit.requestFocus();
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (lifecycle != null) lifecycle.removeObserver(hostObserver);
        animate(false, () -> {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                onDestroy();
                removeAllViews();
                created = false;
            }
        });
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private void animate(boolean in, Runnable end) {
        PopupAnimation anim = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        View v = contentView;
        if (anim == null || v == null) {
            post(end);
            return;
        }
        float h = getResources().getDisplayMetrics().heightPixels;
        v.animate().cancel();
        if (in) {
            v.setAlpha(anim == PopupAnimation.ScaleAlphaFromCenter ? 0f : 1f);
            v.setScaleX(anim == PopupAnimation.ScaleAlphaFromCenter ? 0.85f : 1f);
            v.setScaleY(v.getScaleX());
            // Only ScaleAlphaFromCenter, TranslateFromTop and TranslateFromBottom move the content
            // here. Any other PopupAnimation leaves it still for the whole duration, while XPopup
            // animates every kind it offers.
            v.setTranslationY(anim == PopupAnimation.TranslateFromTop ? -h : anim == PopupAnimation.TranslateFromBottom ? h : 0);
            v.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0).setDuration(250).withEndAction(end).start();
        } else {
            v.animate().alpha(anim == PopupAnimation.ScaleAlphaFromCenter ? 0f : 1f)
                    .scaleX(anim == PopupAnimation.ScaleAlphaFromCenter ? 0.85f : 1f)
                    .scaleY(anim == PopupAnimation.ScaleAlphaFromCenter ? 0.85f : 1f)
                    .translationY(anim == PopupAnimation.TranslateFromTop ? -h : anim == PopupAnimation.TranslateFromBottom ? h : 0)
                    .setDuration(200).withEndAction(end).start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside && contentView != null) {
            float x = event.getX(), y = event.getY();
            if (x < contentView.getLeft() || x > contentView.getRight() || y < contentView.getTop() || y > contentView.getBottom()) dismiss();
        }
        return true;
    }

    /** Id of a resource in the app's package, 0 when it has none. */
    protected int resId(String name, String type) {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

}
