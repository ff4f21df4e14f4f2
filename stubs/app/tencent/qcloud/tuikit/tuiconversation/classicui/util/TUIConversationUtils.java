// Stand-in for the TUIConversation module (not in the tree): opens the chat screen of a conversation (the app's TUIKit C2C screen, or the group screen).
package app.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Intent;
import app.tencent.qcloud.tuicore.TUIConfig;
import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    /**
     * The one-to-one branch starts a fixed activity of the app by class name, rather than TUIKit's
     * own one-to-one chat screen.
     */
    public static void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        chatInfo.setType(conversationInfo.isGroup() ? ChatInfo.TYPE_GROUP : ChatInfo.TYPE_C2C);
        Intent intent = conversationInfo.isGroup()
                ? new Intent(TUIConfig.getAppContext(), TUIGroupChatActivity.class)
                : new Intent().setClassName(TUIConfig.getAppContext(), "com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity");
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("chatType", chatInfo.getType());
        intent.putExtra("chatId", chatInfo.getId());
        intent.putExtra("groupName", chatInfo.getChatName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIConfig.getAppContext().startActivity(intent);
    }
}
