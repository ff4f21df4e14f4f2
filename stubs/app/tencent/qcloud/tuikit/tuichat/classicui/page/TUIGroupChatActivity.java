// Stand-in for the TUIChat module (not in the tree): group chat screen; shows the group named by the "chatId"/"groupName" extras.
package app.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TUIGroupChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        String name = getIntent().getStringExtra("groupName");
        title.setText(name != null ? name : getIntent().getStringExtra("chatId"));
        setContentView(title);
    }
}
