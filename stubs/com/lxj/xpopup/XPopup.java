// Stand-in for XPopup (com.lxj.xpopup): the Builder that sets a popup's options and makes the
// custom, list and image-viewer popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.Lifecycle;
import com.lxj.xpopup.core.AttachListPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomListPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean v) { info.hasShadowBg = v; return this; }

        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }

        public Builder dismissOnBackPressed(boolean v) { info.dismissOnBackPressed = v; return this; }

        public Builder dismissOnTouchOutside(boolean v) { info.dismissOnTouchOutside = v; return this; }

        public Builder isDestroyOnDismiss(boolean v) { info.isDestroyOnDismiss = v; return this; }

        /**
         * enableDrag, isViewMode, moveUpToKeyboard, autoFocusEditText, the status and navigation
         * bar options and borderRadius are only stored, because neither BasePopupView nor
         * AttachListPopupView here reads them, while XPopup applies each one.
         */
        public Builder enableDrag(boolean v) { info.enableDrag = v; return this; }

        public Builder isViewMode(boolean v) { info.isViewMode = v; return this; }

        public Builder moveUpToKeyboard(boolean v) { info.moveUpToKeyboard = v; return this; }

        public Builder autoOpenSoftInput(boolean v) { info.autoOpenSoftInput = v; return this; }

        public Builder autoFocusEditText(boolean v) { info.autoFocusEditText = v; return this; }

        public Builder hasStatusBarShadow(boolean v) { info.hasStatusBarShadow = v; return this; }

        public Builder hasNavigationBar(boolean v) { info.hasNavigationBar = v; return this; }

        public Builder navigationBarColor(int color) { info.navigationBarColor = color; return this; }

        public Builder maxWidth(int px) { info.maxWidth = px; return this; }

        public Builder borderRadius(int px) { info.borderRadius = px; return this; }

        public Builder popupAnimation(PopupAnimation v) { info.popupAnimation = v; return this; }

        public Builder popupPosition(PopupPosition v) { info.popupPosition = v; return this; }

        public Builder atView(View v) { info.atView = v; return this; }

        public Builder customHostLifecycle(Lifecycle lifecycle) { info.hostLifecycle = lifecycle; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                                int bindLayoutId, int bindItemLayoutId) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, iconIds, listener, bindLayoutId, bindItemLayoutId));
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asAttachList(data, iconIds, listener, 0, 0);
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, listener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, loader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader loader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, urls, position,
                    0xFF000000, srcViewUpdateListener, loader, null));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls, boolean isInfinite,
                                                  boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader loader,
                                                  OnImageViewerLongPressListener longPressListener) {
            // isInfinite, the placeholder settings and isShowSaveBtn are dropped here, unlike
            // XPopup's image viewer, which uses them.
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, urls, position,
                    bgColor, srcViewUpdateListener, loader, longPressListener));
        }
    }
}
