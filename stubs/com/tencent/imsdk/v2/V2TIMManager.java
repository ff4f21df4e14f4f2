// Stand-in for the Tencent IM SDK (not served; native): sign-in, groups and profiles kept in memory in this process; callbacks on the main thread.
// Each instance is one device: getInstance() is this phone's; the static maps are what the IM server holds, so a user signing in
// on another device (another instance) kicks the device that user was signed in on.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1, V2TIM_STATUS_LOGINING = 2, V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, V2TIMManager> signedIn = new HashMap<>(); // the device each user is signed in on
    private static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Map<String, String[]> imported = new java.util.concurrent.ConcurrentHashMap<>(); // the app's server's accounts: nickname, avatar

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    protected V2TIMManager() {}

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }
    public static V2TIMConversationManager getConversationManager() { return V2TIMConversationManager.INSTANCE; }

    static void post(Runnable r) { MAIN.post(r); }
    static boolean fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) post(() -> ((V2TIMCallback) callback).onError(code, desc));
        else if (callback instanceof V2TIMValueCallback) post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        return false;
    }
    static void ok(V2TIMCallback callback) { if (callback != null) post(callback::onSuccess); }
    static <T> void ok(V2TIMValueCallback<T> callback, T value) { if (callback != null) post(() -> callback.onSuccess(value)); }
    boolean loggedIn(Object callback) { return loginStatus == V2TIM_STATUS_LOGINED || fail(callback, ERR_SDK_NOT_LOGGED_IN, "sdk not logged in"); }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (config != null && config.getLogListener() != null) config.getLogListener().onLog(V2TIMSDKConfig.V2TIM_LOG_INFO, "initSDK " + sdkAppID);
        // Reports connecting and then connected at once, whatever the sdkAppID, while the SDK
        // connects to the server in the background and can fail.
        post(() -> { for (V2TIMSDKListener l : sdkListeners) { l.onConnecting(); l.onConnectSuccess(); } });
        return true;
    }
    public void addIMSDKListener(V2TIMSDKListener listener) { if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener); }
    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty userSig is accepted here; the SDK has the server check it and fails the
        // login on a bad or expired one.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) { fail(callback, 6017, "invalid userID or userSig"); return; }
        if (loginUser != null) signedIn.remove(loginUser, this);
        V2TIMManager before = signedIn.put(userID, this);
        if (before != null && before != this) before.kicked();
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        user(userID);
        ok(callback);
    }
    private void kicked() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        post(() -> { for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline(); });
    }
    public void logout(V2TIMCallback callback) {
        if (loginUser != null) signedIn.remove(loginUser, this);
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        ok(callback);
    }
    public int getLoginStatus() { return loginStatus; }
    public String getLoginUser() { return loginUser; }
    /** Whether [userID] is the user signed in on this phone. */
    static boolean signedInHere(String userID) { return userID != null && userID.equals(getInstance().loginUser); }

    V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo u = users.get(userID);
        if (u == null) users.put(userID, u = new V2TIMUserFullInfo(userID));
        String[] account = u.nickName == null ? imported.get(userID) : null; // no profile set here: the one the app's server imported
        if (account != null && account[0] != null && !account[0].isEmpty()) { u.nickName = account[0]; u.faceURL = account[1]; }
        return u;
    }
    V2TIMUserFullInfo selfInfo() { return loginUser == null ? null : user(loginUser); }
    V2TIMGroupMemberInfo member(String userID) {
        V2TIMUserFullInfo u = user(userID);
        return new V2TIMGroupMemberInfo(userID, u.nickName, u.faceURL);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!loggedIn(callback)) return;
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) if (id != null) list.add(user(id));
        ok(callback, list);
    }
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        V2TIMUserFullInfo self = selfInfo();
        if (info.nickName != null) self.nickName = info.nickName;
        if (info.faceURL != null) self.faceURL = info.faceURL;
        if (info.selfSignature != null) self.selfSignature = info.selfSignature;
        self.customInfo.putAll(info.customInfo);
        // No onSelfInfoUpdated goes to the SDK listeners here, unlike the SDK after the signed-in
        // user's profile changes.
        ok(callback);
    }
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        if (!loggedIn(callback)) return;
        List<V2TIMUserStatus> list = new ArrayList<>();
        for (String id : userIDList)
            list.add(new V2TIMUserStatus(id, signedIn.containsKey(id) ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE));
        ok(callback, list);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) { if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener); }
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { simpleMsgListeners.remove(listener); }
    public void addGroupListener(V2TIMGroupListener listener) { if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener); }
    public void removeGroupListener(V2TIMGroupListener listener) { groupListeners.remove(listener); }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        if (groupID == null || groupID.isEmpty()) { fail(callback, 6017, "invalid groupID"); return; }
        Set<String> members = groupMembers.get(groupID);
        // A group comes into being on its first join here; the SDK fails a join to an unknown
        // group ID instead of creating the group.
        if (members == null) groupMembers.put(groupID, members = new HashSet<>());
        if (!members.add(loginUser)) { fail(callback, 10013, "already group member"); return; }
        ok(callback);
        List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
        entered.add(member(loginUser));
        post(() -> { for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, entered); });
    }
    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        Set<String> members = groupMembers.get(groupID);
        if (members == null || !members.remove(loginUser)) { fail(callback, 10007, "not a group member"); return; }
        ok(callback);
        V2TIMGroupMemberInfo left = member(loginUser);
        post(() -> { for (V2TIMGroupListener l : groupListeners) l.onMemberLeave(groupID, left); });
    }

    /**
     * The priority argument is ignored here, while the SDK sends it to the server along with the
     * message.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!loggedIn(callback)) return null;
        V2TIMMessage msg = getMessageManager().createTextMessage(text);
        msg.sender = loginUser; // sent from this device, by the user signed in on it
        getMessageManager().deliver(msg, null, groupID, callback);
        return msg.msgID;
    }

    /** The IM server's REST API as the app's server calls it: account [userID] imported with its nickname and avatar, the profile others see until the user sets one. */
    public static void importAccount(String userID, String nickName, String faceUrl) { imported.put(userID, new String[] { nickName, faceUrl }); }
    /** The IM server's REST API as the app's server calls it: [text] sent to group [groupID] from the administrator account. */
    public static void sendGroupMessageAsAdmin(String groupID, String text) {
        V2TIMMessage msg = getMessageManager().createTextMessage(text);
        msg.sender = "administrator";
        msg.nickName = null;
        msg.faceUrl = null;
        getMessageManager().deliver(msg, null, groupID, null);
    }
    /** The IM server's REST API as the app's server calls it: a custom message ([description], [extension]) sent from [fromUserID] to [toUserID]. */
    public static void sendC2CCustomMessageAsUser(String fromUserID, String toUserID, String description, String extension) {
        V2TIMMessage msg = getMessageManager().createCustomMessage(extension.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        msg.customElem.setDescription(description);
        msg.customElem.setExtension(extension.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        V2TIMUserFullInfo from = getInstance().user(fromUserID);
        msg.sender = fromUserID;
        msg.nickName = from.nickName;
        msg.faceUrl = from.faceURL;
        getMessageManager().deliver(msg, toUserID, null, null);
    }
}
