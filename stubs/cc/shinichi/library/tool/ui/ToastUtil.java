// Stand-in for BigImageViewPager's ToastUtil (cc.shinichi.library.tool.ui): a short Toast.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
