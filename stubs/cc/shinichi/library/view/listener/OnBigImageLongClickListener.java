// Stand-in for BigImageViewPager's OnBigImageLongClickListener (cc.shinichi.library.view.listener).
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(Activity activity, View view, int position);
}
