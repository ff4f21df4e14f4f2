/*
 * Exposes the views of dialog_fra_birthday as typed fields: a LinearLayout root, a ShapeTextView,
 * an ImageView and three WheelView pickers. The inflate overloads funnel into bind, which checks
 * each child by id in field order. It constructs the binding only when all five exist and
 * otherwise throws with the missing view's resource name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class DialogFraBirthdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView createBtn;

    @NonNull
    public final ImageView imDissmis;

    /**
     * The binding only stores references to the three wheels; it sets no items on them and does
     * not link them to each other.
     */
    @NonNull
    public final WheelView wvDay;

    @NonNull
    public final WheelView wvMonth;

    @NonNull
    public final WheelView wvYear;

    private DialogFraBirthdayBinding(@NonNull LinearLayout rootView,
        @NonNull ShapeTextView createBtn, @NonNull ImageView imDissmis, @NonNull WheelView wvDay,
        @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
        this.rootView = rootView;
        this.createBtn = createBtn;
        this.imDissmis = imDissmis;
        this.wvDay = wvDay;
        this.wvMonth = wvMonth;
        this.wvYear = wvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFraBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the XML root's layout params are ignored until the caller attaches the
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFraBirthdayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets this layout's root; addView attaches it afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fra_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFraBirthdayBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view, for example if wvMonth is
        // missing id equals R.id.wvMonth and wvYear is never checked.
        missingId: {
            id = R.id.createBtn;
            ShapeTextView createBtn = ViewBindings.findChildViewById(rootView, id);
            if (createBtn == null) {
                break missingId;
            }

            id = R.id.imDissmis;
            ImageView imDissmis = ViewBindings.findChildViewById(rootView, id);
            if (imDissmis == null) {
                break missingId;
            }

            id = R.id.wvDay;
            WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
            if (wvDay == null) {
                break missingId;
            }

            id = R.id.wvMonth;
            WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
            if (wvMonth == null) {
                break missingId;
            }

            id = R.id.wvYear;
            WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
            if (wvYear == null) {
                break missingId;
            }

            // rootView must be the LinearLayout root of this layout, or the cast throws
            // ClassCastException.
            return new DialogFraBirthdayBinding((LinearLayout) rootView, createBtn, imDissmis, wvDay,
                wvMonth, wvYear);
        }
        // Turns the id into its resource name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
