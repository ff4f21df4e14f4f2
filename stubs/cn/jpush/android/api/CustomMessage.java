// Stand-in for JiGuang JPush (not served): a custom (pass-through) message; extra holds its JSON.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId, title, message, contentType, extra;
    @Override public String toString() { return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}"; }
}
