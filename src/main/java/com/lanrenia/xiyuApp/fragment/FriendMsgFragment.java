package com.lanrenia.xiyuApp.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.tencent.qcloud.tuicore.TUICore;
import app.tencent.qcloud.tuicore.TUILogin;
import app.tencent.qcloud.tuicore.util.SPUtils;
import app.tencent.qcloud.tuicore.util.ScreenUtil;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import app.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.lanrenia.baselibrary.http.BaseUrl;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.base.BaseLazyFragment;
import com.lanrenia.xiyuApp.bean.BaseResponse;
import com.lanrenia.xiyuApp.bean.CommonDataListBean;
import com.lanrenia.xiyuApp.bean.MessageRefreshEvent;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.lanrenia.xiyuApp.utils.AppUtil;
import com.lanrenia.xiyuApp.utils.JsonUtils;
import com.lanrenia.xiyuApp.utils.UploadParamsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendMsgFragment extends BaseLazyFragment {

    private RecyclerView mConversationList;
    private ConversationListAdapter adapter;
    private String popWindowConversationId;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;

    private List<String> friendIdList = new ArrayList<>();

    private V2TIMConversationListener conversationListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConversationList = view.findViewById(R.id.conversation_list);
        adapter = new ConversationListAdapter();
        adapter.setShowFoldedStyle(false);
        mConversationList.setItemViewCacheSize(0);
        mConversationList.setHasFixedSize(true);
        mConversationList.setFocusableInTouchMode(false);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mConversationList.setLayoutManager(layoutManager);
        mConversationList.setAdapter(adapter);
        getFridList();
        adapter.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                String json = UploadParamsUtils.Companion.imCheck(messageInfo.getId());
                OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/v2/faxiaoxi")
                        .tag(this)
                        .upJson(json)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissLoading();
                                String body = response.body();
                                BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);
                                if (successJsonBean != null && !TextUtils.isEmpty(successJsonBean.getCode())) {
                                    if (successJsonBean.getCode().equals("200") && successJsonBean.getIsfa().equals("1")) {
                                        TUIConversationUtils.startChatActivity(messageInfo);
                                    } else if (successJsonBean.getCode().equals("200")) {
                                        V2TIMManager.getMessageManager().markC2CMessageAsRead(messageInfo.getId(), new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                ToastUtils.show("该用户已开启免打扰模式");
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                ToastUtils.show("该用户已开启免打扰模式");
                                            }
                                        });
                                    } else {
                                        ToastUtils.show(successJsonBean.getMessage() != null ? successJsonBean.getMessage() : successJsonBean.getMsg());
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfoList) {

            }
        });

        //添加会话事件监听
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                getFridList();
                EventBus.getDefault().post(new MessageRefreshEvent());
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                if (conversationList != null) AppUtil.Companion.debug("onConversationChanged", "--->" + conversationList.size());
                ArrayList<ConversationInfo> changedInfoList = new ArrayList<>();
                for (V2TIMConversation conversation : conversationList) {
                    ConversationInfo conversationInfo = new ConversationInfo();
                    conversationInfo.setConversationId(conversation.getConversationID());
                    conversationInfo.setConversation(conversation);
                    conversationInfo.setLastMessage(conversation.getLastMessage());
                    conversationInfo.setOrderKey(conversation.getOrderKey());
                    if (conversation.getLastMessage() != null) {
                        long timestamp = conversation.getLastMessage().getTimestamp();
                        conversationInfo.setLastMessageTime(timestamp);
                    }
                    conversationInfo.setIconPath(conversation.getFaceUrl());
                    conversationInfo.setTitle(conversation.getShowName());
                    conversationInfo.setUnRead(conversation.getUnreadCount());
                    if (conversation.getMarkList() != null) {
                        if (conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD)) {
                            conversationInfo.setMarkFold(true);
                        } else {
                            conversationInfo.setMarkFold(false);
                        }
                        if (conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD)) {
                            conversationInfo.setMarkUnread(true);
                        } else {
                            conversationInfo.setMarkUnread(false);
                        }
                    }
                    conversationInfo.setId(conversation.getUserID());
                    conversationInfo.setGroup(false);
                    conversationInfo.setTop(conversation.isPinned());
                    List<Object> iconUrlList = new ArrayList<>();
                    iconUrlList.add(conversation.getFaceUrl());
                    conversationInfo.setIconUrlList(iconUrlList);
                    changedInfoList.add(conversationInfo);
                }
                if (changedInfoList.size() == 0) {
                    return;
                }
                adapter.onConversationChanged(changedInfoList);
                refreshChangedInfo(adapter.mDataSource, changedInfoList);
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.friend_chat_fragment;
    }

    @Override
    public void loadData() {
    }


    private void getFridList() {
        String json = UploadParamsUtils.Companion.getList("1", "10000");
        OkGo.<String>post(BaseUrl.BASE_ADDRESS + "/getHaoyouList")
                .tag(this)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            BaseResponse successJsonBean = JsonUtils.Companion.getSuccessJsonBean(body);
                            if (successJsonBean == null || !successJsonBean.getCode().equals("200")) {
                                return;
                            }
                            CommonDataListBean bean = JsonUtils.Companion.getCommonDataListBean(body);
                            if (bean == null || bean.getDataList() == null) {
                                return;
                            }
                            friendIdList.clear();
                            for (int i = 0; i < bean.getDataList().size(); i++) {
                                friendIdList.add(bean.getDataList().get(i).getId());
                            }
                            getData();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void getData() {
        //只拉取单聊会话
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);

        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<ConversationInfo> list = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                AppUtil.Companion.debug("getConversationList","onSuccess ----> "+list.size());
                Iterator<ConversationInfo> iterator = list.listIterator();
                while (iterator.hasNext()) {
                    ConversationInfo info = iterator.next();
                    AppUtil.Companion.debug("getConversationList","好友数 ----> "+info.isMarkHidden());
                    if (!friendIdList.contains(info.getId()) || info.isMarkHidden()) {
                        iterator.remove();
                        continue;
                    }
                }
                AppUtil.Companion.debug("getConversationList","好友数 ----> "+list.size());
                adapter.onDataSourceChanged(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int coude, String desc) {
                AppUtil.Companion.debug("getConversationList","onError ----> "+coude+"  "+desc);
            }
        });

    }

    /**
     * 刷新被改变的“会话”
     *
     * @param changedInfoList 本次被刷新的数据
     * @param oldDataSource   当前会话列表的数据
     */
    private void refreshChangedInfo(List<ConversationInfo> oldDataSource, ArrayList<ConversationInfo> changedInfoList) {
        Collections.sort(changedInfoList);
        Map<ConversationInfo, Integer> conversationIndexMap = new HashMap<>();
        for (int i = 0; i < changedInfoList.size(); i++) {
            ConversationInfo changeInfo = changedInfoList.get(i);
            for (int j = 0; j < oldDataSource.size(); j++) {
                ConversationInfo oldInfo = oldDataSource.get(j);
                if (oldInfo.getConversationId().equals(changeInfo.getConversationId())) {
                    if (changeInfo.getStatusType() == 0) {
                        changeInfo.setStatusType(oldInfo.getStatusType());
                    }
                    oldDataSource.set(j,changeInfo);  //更新原有数据源
                    conversationIndexMap.put(changeInfo,j);
                    break;
                }
            }
        }
        if(adapter != null) {
            Collections.sort(oldDataSource);
            adapter.onDataSourceChanged(oldDataSource);
            int minIndex = Integer.MAX_VALUE;
            int maxIndex = Integer.MIN_VALUE;
            for (ConversationInfo info : changedInfoList) {
                Integer oldIndex = conversationIndexMap.get(info);
                if (oldIndex == null) {
                    continue;
                }
                int newIndex = oldDataSource.indexOf(info);
                if(newIndex == -1) {
                    continue;
                }
                minIndex = Math.min(minIndex, Math.min(oldIndex, newIndex));
                maxIndex = Math.max(maxIndex, Math.max(oldIndex, newIndex));
            }
            int length = (minIndex == maxIndex) ? 1 : maxIndex - minIndex + 1;
            if(length > 0 && (maxIndex >= minIndex)) {
                adapter.onItemRangeChanged(minIndex, length);
            }
        }
    }

    private void showItemPopMenu(View view, ConversationInfo conversationInfo) {
        if (!conversationInfo.isMarkFold()) {
            mConversationPopActions.clear();
            addDeletePopMenuAction();
            mConversationPopActions.addAll(addMoreConversationAction(conversationInfo));
            Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
                @Override
                public int compare(PopMenuAction o1, PopMenuAction o2) {
                    return o2.getWeight() - o1.getWeight();
                }
            });
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View itemPopView = inflater.inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = itemPopView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.cancel_top_pop_action));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.cancel_top_pop_action))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = new PopupWindow(itemPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        int x = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(x);
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });
        int xOffSet = view.getWidth() / 2;
        int yOffSet = -view.getHeight() / 3;
        int popHeight = 3 * ScreenUtil.dip2px(45);
        if (view.getY() + view.getHeight() + yOffSet + popHeight > mConversationList.getBottom()) {
            yOffSet = yOffSet - popHeight;
        }
        mConversationPopWindow.showAsDropDown(view, xOffSet, yOffSet, Gravity.START | Gravity.TOP);
    }


    private void initPopMenuAction() {
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_not_show));
        action.setWeight(800);
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo info = (ConversationInfo) data;
                AppUtil.Companion.debug("-->", info.isMarkFold() + " ");
                if (info.isMarkFold()) {
                    hideFoldItem(true, info);
                } else {
                    markConversationHidden((ConversationInfo) data);
                }
            }
        });
        List<PopMenuAction> mInitActions = new ArrayList<>();
        mInitActions.add(action);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(mInitActions);
    }


    private void addMarkUnreadPopMenuAction(final boolean markUnread) {
        PopMenuAction action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                markConversationUnread((ConversationInfo) data, markUnread);
            }
        });
        if (markUnread) {
            action.setActionName(getResources().getString(R.string.get_read));
        } else {
            action.setActionName(getResources().getString(R.string.unread));
        }
        action.setWeight(900);
        mConversationPopActions.add(0, action);
    }


    private void addDeletePopMenuAction() {
        PopMenuAction action = new PopMenuAction();

        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                TUIKitDialog dialog = new TUIKitDialog(getContext());
                dialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(getContext().getString(R.string.sure_to_delete))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteConversation((ConversationInfo) data);
                            }
                        })
                        .setNegativeButton(getContext().getString(R.string.cancel),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                        .show();
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        action.setWeight(700);
        mConversationPopActions.add(action);
    }

    protected List<PopMenuAction> addMoreConversationAction(final ConversationInfo conversationInfo) {
        List<PopMenuAction> results = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", conversationInfo);
        List<TUIExtensionInfo> listExtension = TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param);
        for (TUIExtensionInfo extensionInfo : listExtension) {
            String name = extensionInfo.getText();
            if (!TextUtils.isEmpty(name)) {
                PopMenuAction action = new PopMenuAction();
                action.setActionClickListener(new PopActionClickListener() {
                    @Override
                    public void onActionClick(int position, Object data) {
                        TUIExtensionEventListener listener = extensionInfo.getExtensionListener();
                        if (listener != null) {
                            listener.onClicked(null);
                        }
                    }
                });
                action.setWeight(extensionInfo.getWeight());
                action.setActionName(name);
                results.add(action);
            }
        }
        return results;
    }

    public void restoreConversationItemBackground() {
        if (adapter != null && adapter.isClick()) {
            adapter.setClick(false);
            adapter.notifyItemChanged(adapter.getCurrentPosition());
        }
    }

    public void markConversationHidden(final ConversationInfo conversationInfo) {
        List<String> conversationList = new ArrayList<>();
        if (!TextUtils.isEmpty(conversationInfo.getConversationId())) {
            conversationList.add(conversationInfo.getConversationId());
        }
        V2TIMManager.getConversationManager().markConversation(conversationList, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                AppUtil.Companion.debug("markConversationHidden","--->成功 " + v2TIMConversationOperationResults.size());
                if (v2TIMConversationOperationResults.size() == 0) {
                    return;
                }
                int uiIndex = -1;
                conversationInfo.setMarkHidden(true);
                if(adapter != null && adapter.mDataSource != null) {
                    for (int j = 0; j < adapter.mDataSource.size(); j++) {
                        ConversationInfo info = adapter.mDataSource.get(j);
                        if (TextUtils.equals(conversationInfo.getConversationId(), info.getConversationId())) {
                            uiIndex = j;
                            break;
                        }
                    }
                    AppUtil.Companion.debug("不显示", "uiIndex---> " + uiIndex + "  " + conversationInfo.isMarkHidden());
                    if (uiIndex >= 0 && conversationInfo.isMarkHidden()) {
                        adapter.mDataSource.remove(uiIndex);
                        if(adapter != null) {
                            adapter.onItemRemoved(uiIndex);
                        }
                    }
                }else{
                    return;
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppUtil.Companion.debug("markConversationHidden","---> 失败 " + code + "  " + desc);
                ToastUtils.show(desc);
            }
        });
    }

    public void hideFoldItem(boolean hideFold, ConversationInfo conversationInfo) {
        String userId = TUILogin.getLoginUser();
        SPUtils.getInstance("conversation_settings_sp").put("hide_fold_item_" + userId, hideFold);
        if(adapter == null || adapter.mDataSource == null){
            return;
        }
        int uiIndex = adapter.mDataSource.indexOf(conversationInfo);
        if(uiIndex != -1) {
            adapter.mDataSource.remove(uiIndex);
            if (adapter != null) {
                adapter.onItemRemoved(uiIndex);
            }
        }
    }

    public void markConversationUnread(final ConversationInfo conversationInfo, final boolean markUnread) {
        List<String> conversationList = new ArrayList<>();
        if (!TextUtils.isEmpty(conversationInfo.getConversationId())) {
            conversationList.add(conversationInfo.getConversationId());
        }
        if (!markUnread) {
            if (conversationInfo.getUnRead() > 0) {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationInfo.getId(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        AppUtil.Companion.debug("markC2CMessageAsRead","---> 成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AppUtil.Companion.debug("markC2CMessageAsRead","---> 失败 "+code+"  "+desc);
                    }
                });
            }
        }
        if (markUnread != conversationInfo.isMarkUnread()) {
            V2TIMManager.getConversationManager().markConversation(conversationList, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, markUnread, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                    if (v2TIMConversationOperationResults.size() == 0) {
                        return;
                    }
                    conversationInfo.setMarkUnread(markUnread);
                    AppUtil.Companion.debug("markConversation","---> 成功  " + markUnread+"  "+conversationInfo.getUnRead());
                }

                @Override
                public void onError(int code, String desc) {
                    AppUtil.Companion.debug("markConversation","---> 失败 "+code+"  "+desc);
                }
            });
        }
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                AppUtil.Companion.debug("deleteConversation","---> 失败 "+i+"  "+s);
            }

            @Override
            public void onSuccess() {
                AppUtil.Companion.debug("deleteConversation","---> 成功");
                int uiIndex = -1;
                if(adapter != null && adapter.mDataSource != null) {
                    for (int j = 0; j < adapter.mDataSource.size(); j++) {
                        ConversationInfo info = adapter.mDataSource.get(j);
                        if (TextUtils.equals(conversation.getConversationId(), info.getConversationId())) {
                            uiIndex = j;
                            break;
                        }
                    }
                    AppUtil.Companion.debug("删除会话", "uiIndex---> " + uiIndex+"  ");
                    if (uiIndex >= 0) {
                        adapter.mDataSource.remove(uiIndex);
                        if(adapter != null) {
                            adapter.onItemRemoved(uiIndex);
                        }
                    }
                }
                EventBus.getDefault().post(new MessageRefreshEvent());
            }
        });
    }

}
