// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.core): a list of texts shown beside
// the builder's atView; a tap reports the choice and closes the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener,
                               int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.listener = listener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected View createContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root;
        ViewGroup list;
        if (bindLayoutId != 0) {
            root = inflater.inflate(bindLayoutId, this, false);
            View rv = root.findViewById(resId("recyclerView", "id"));
            ViewGroup parent = rv != null ? (ViewGroup) rv.getParent() : (ViewGroup) root;
            list = new LinearLayout(getContext());
            ((LinearLayout) list).setOrientation(LinearLayout.VERTICAL);
            if (rv != null) {
                int index = parent.indexOfChild(rv);
                parent.removeView(rv);
                parent.addView(list, index, rv.getLayoutParams());
            } else {
                parent.addView(list);
            }
        } else {
            LinearLayout ll = new LinearLayout(getContext());
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(Color.WHITE);
            root = list = ll;
        }
        for (int i = 0; i < data.length; i++) {
            View item;
            TextView text;
            if (bindItemLayoutId != 0) {
                item = inflater.inflate(bindItemLayoutId, list, false);
                text = item.findViewById(resId("tv_text", "id"));
                ImageView icon = item.findViewById(resId("iv_image", "id"));
                if (icon != null) {
                    if (iconIds != null && i < iconIds.length) icon.setImageResource(iconIds[i]);
                    else icon.setVisibility(GONE);
                }
                View check = item.findViewById(resId("check_view", "id"));
                if (check != null) check.setVisibility(GONE);
            } else {
                text = new TextView(getContext());
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                text.setPadding(pad * 2, pad, pad * 2, pad);
                item = text;
            }
            if (text != null) text.setText(data[i]);
            final int position = i;
            item.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item);
        }
        root.setClickable(true);
        return root;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = at[0];
        // The list opens above the anchor only when PopupPosition.Top is set, whereas XPopup also
        // moves it above on its own when there is too little room below.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = getResources().getDisplayMetrics().heightPixels - at[1];
        } else {
            lp.topMargin = at[1] + anchor.getHeight();
        }
        if (popupInfo.maxWidth > 0 && lp.width > popupInfo.maxWidth) lp.width = popupInfo.maxWidth;
    }
}
