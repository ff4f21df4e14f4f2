// Stand-in for Tencent TUIKit TIMCommon (not served): hands clicks inside chat messages to the listeners the chat screen set.
package com.tencent.qcloud.tuikit.timcommon.bridge;

import java.util.List;

public class CommonBridge {
    private static final CommonBridge INSTANCE = new CommonBridge();
    public static CommonBridge getInstance() { return INSTANCE; }

    public interface ChatMoreListener { void showMore(String chatUserid); }
    public interface ClickChatGiftListener { void clickChatGift(); }
    public interface ShowUserListener { void showUser(); }
    public interface ShowGameListener { void showGame(); }
    public interface ShowRoomListener { void showRoom(String roomId, String roomtype); }
    public interface ShowDongtaiListener { void showDongtai(String dongTaiId); }
    public interface JoinLiveRoomListener { void joinLiveRoom(); }
    public interface ChakangerenxinListener { void goUserInfo(); }
    public interface ShowHongBaoListener { void showHongBao(); }

    private ChatMoreListener chatMoreListener;
    private ClickChatGiftListener chatGiftListener;
    private ShowUserListener userListener;
    private ShowGameListener gameListener;
    private ShowRoomListener roomListener;
    private ShowDongtaiListener dongtaiListener;
    private JoinLiveRoomListener joinLiveRoomListener;
    private ChakangerenxinListener chakangerenxinListener;
    private ShowHongBaoListener showHongBaoListener;
    /** Last data the chat screen handed to the message list (dynamic card, photo wall, gift). */
    public String dynamicCover, dynamicDate, dynamicId, giftImg, giftEffect, giftName, giftCount;
    public List<String> picList, picList1;

    public void setChatMoreListener(ChatMoreListener l) { chatMoreListener = l; }
    public void setChatGiftListener(ClickChatGiftListener l) { chatGiftListener = l; }
    public void setUserListener(ShowUserListener l) { userListener = l; }
    public void setGameListener(ShowGameListener l) { gameListener = l; }
    public void setRoomListener(ShowRoomListener l) { roomListener = l; }
    public void setDongtaiListener(ShowDongtaiListener l) { dongtaiListener = l; }
    public void setJoinLiveRoomListener(JoinLiveRoomListener l) { joinLiveRoomListener = l; }
    public void setChakangerenxinListener(ChakangerenxinListener l) { chakangerenxinListener = l; }
    public void setShowHongBaoListener(ShowHongBaoListener l) { showHongBaoListener = l; }

    public void showUser() { if (userListener != null) userListener.showUser(); }
    public void showRoom(String roomId, String roomtype) { if (roomListener != null) roomListener.showRoom(roomId, roomtype); }
    public void showDongti(String dongTaiId) { if (dongtaiListener != null) dongtaiListener.showDongtai(dongTaiId); }
    public void chakanyonghuxinxi() { if (chakangerenxinListener != null) chakangerenxinListener.goUserInfo(); }
    public void showDynamic(String cover, String date, String id) { dynamicCover = cover; dynamicDate = date; dynamicId = id; }
    public void setPicData(List<String> picList, List<String> picList1) { this.picList = picList; this.picList1 = picList1; }
    public void sendGift(String img, String effect, String name, String count) { giftImg = img; giftEffect = effect; giftName = name; giftCount = count; }
}
