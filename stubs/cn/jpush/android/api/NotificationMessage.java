// Stand-in for JiGuang JPush (not served): a notification as the push receiver gets it.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId, notificationTitle, notificationContent, notificationExtras;
    @Override public String toString() { return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + notificationExtras + "}"; }
}
