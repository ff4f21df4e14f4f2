/*
 * Lists the user's group conversations in a RecyclerView, loading them through the IM SDK
 * conversation manager with a group-type filter and keeping them current with a conversation
 * listener that lives from onViewCreated to onDestroyView. Tapping a row opens the group chat
 * screen. Long-pressing builds a popup menu, sorted by weight, whose actions hide, mark read or
 * unread, delete, or run extension entries for that conversation. On SDK success these actions
 * edit the adapter's mDataSource in place and notify the adapter of the affected rows. New
 * conversations and deletions also post a MessageRefreshEvent on the default EventBus.
 */
package com.lanrenia.xiyuApp.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tencent.qcloud.tuicore.TUICore;
import app.tencent.qcloud.tuicore.TUILogin;
import app.tencent.qcloud.tuicore.util.SPUtils;
import app.tencent.qcloud.tuicore.util.ScreenUtil;
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import app.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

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
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.base.BaseLazyFragment;
import com.lanrenia.xiyuApp.bean.MessageRefreshEvent;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.lanrenia.xiyuApp.utils.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 群聊消息
 */
public class GroupMsgFragment extends BaseLazyFragment {

    private RecyclerView mConversationList;
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    /**
     * Rebuilt on every long press by initPopMenuAction. The same list object is the popup
     * adapter's data source and is indexed by click position, so its sorted order is the order
     * shown on screen.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Holds the pressed conversation's ID while the popup is open and is reset to an empty string
     * when it is dismissed.
     */
    private String popWindowConversationId;
    /**
     * Shared by the listener and every menu callback, which read and edit its mDataSource directly
     * and then notify it of changed or removed rows.
     */
    private ConversationListAdapter adapter;
    /**
     * Kept in a field so onDestroyView can remove the same instance that was added.
     */
    private V2TIMConversationListener conversationListener;

    @Override
    protected int getLayoutId() {

        return R.layout.friend_chat_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mConversationList = view.findViewById(R.id.conversation_list);
        //群聊会话列表UI渲染类
         adapter = new ConversationListAdapter();
        adapter.setShowFoldedStyle(false);
        // With an item view cache of zero, rows that scroll back into view are rebound through the
        // adapter instead of being reused from the cache unchanged.
        mConversationList.setItemViewCacheSize(0);
        mConversationList.setHasFixedSize(true);
        mConversationList.setFocusableInTouchMode(false);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mConversationList.setLayoutManager(customLinearLayoutManager);
        mConversationList.setAdapter(adapter);


        adapter.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // The chat screen is opened with chatType 2, the conversation's ID as chatId and
                // its title as groupName.
                Intent intent = new Intent(getContext(), TUIGroupChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("chatId", messageInfo.getId());
                intent.putExtra("groupName", messageInfo.getTitle());
                startActivity(intent);

                AppUtil.Companion.debug("点击群聊", "--->" + messageInfo.getId() + "  " + messageInfo.getTitle());
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfos) {

            }
        });

        // Fills the list once before the listener is registered. Later updates come through the
        // listener below.
        getData();


        // 添加一个监听器，刷新会话列表
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                getData();
                EventBus.getDefault().post(new MessageRefreshEvent());

            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                EventBus.getDefault().post(new MessageRefreshEvent());
                // Each changed SDK conversation is converted by hand. The group ID becomes the
                // info's id, the face URL becomes the only icon entry, and the fold and unread
                // marks stay at their defaults when getMarkList returns null.
                ArrayList<ConversationInfo> infoList = new ArrayList<>();

                for (V2TIMConversation conversation : conversationList) {
                    ConversationInfo info = new ConversationInfo();
                    info.setConversationId(conversation.getConversationID());
                    info.setConversation(conversation);
                    info.setLastMessage(conversation.getLastMessage());
                    info.setOrderKey(conversation.getOrderKey());
                    if (conversation.getLastMessage() != null) {
                        info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
                    }

                    info.setIconPath(conversation.getFaceUrl());
                    info.setTitle(conversation.getShowName());

                    info.setUnRead(conversation.getUnreadCount());
                    if (conversation.getMarkList() != null) {

                        if (conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD)) {
                            info.setMarkFold(true);
                        } else {
                            info.setMarkFold(false);
                        }
                        if (conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD)) {
                            info.setMarkUnread(true);
                        } else {
                            info.setMarkUnread(false);
                        }
                    }

                    info.setId(conversation.getGroupID());
                    info.setGroup(true);
                    info.setTop(conversation.isPinned());
                    List<Object> list = new ArrayList<>();
                    // 设置群头像
                    if (!TextUtils.isEmpty(conversation.getFaceUrl())) {
                        list.add(conversation.getFaceUrl());
                    }
                    info.setIconUrlList(list);

                    infoList.add(info);

                }

                // An empty change batch leaves the list untouched.
                if (infoList.size() == 0) {
                    return;
                }

                //刷新界面数据
                adapter.onConversationChanged(infoList);

                // Replaces the matching rows, re-sorts the list and notifies only the span of
                // positions the changed rows moved across.
                refreshChangedInfo(adapter.mDataSource, infoList);

            }
        };
        // Paired with the removal in onDestroyView, so SDK callbacks do not reach this list after
        // its view has been destroyed.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);


    }

    @Override
    public void onDestroyView() {
        // The null check together with clearing the field makes the removal run at most once per
        // registration.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Requests every group conversation in one page, from offset 0 with a count of
     * Integer.MAX_VALUE. It drops entries marked hidden and the one fixed group ID, then replaces
     * the adapter's whole data set and redraws all rows.
     */
    private void getData() {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int i, String s) {
                AppUtil.Companion.debug("群聊列表", "onError ----> " + i + "  " + s);
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<ConversationInfo> conversationInfos = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());

                AppUtil.Companion.debug("群聊列表", "onSuccess ----> " + conversationInfos.size());
                // Removing through the ListIterator lets entries be dropped during the traversal
                // without a ConcurrentModificationException.
                for (ListIterator<ConversationInfo> it = conversationInfos.listIterator(); it.hasNext(); ) {
                    ConversationInfo conversationInfo = it.next();
                    AppUtil.Companion.debug("群聊列表", " ----> " + conversationInfo.isMarkHidden());
                    if (conversationInfo.isMarkHidden() || "@TGS#_@TGS#cNFXPIIM62C4".equals(conversationInfo.getId())) {
                        it.remove(); //using the ListIterator
                    }
                }
                AppUtil.Companion.debug("群聊列表", " ----> " + conversationInfos.size());
                adapter.onDataSourceChanged(conversationInfos);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Merges changed conversations into the adapter's list by conversation ID. Changed entries
     * with no matching row are skipped, not inserted. The notified range spans the lowest and
     * highest of all old and new positions. For example, a row moving from index 5 to index 0
     * gives min 0, max 5 and count 6. A row staying at index 3 gives count 1. If nothing matched,
     * min stays at Integer.MAX_VALUE and max at Integer.MIN_VALUE, so the max >= min check skips
     * the notification.
     */
    private void refreshChangedInfo(List<ConversationInfo> adapterInfos, ArrayList<ConversationInfo> modifiedInfos) {
        // Sorted with ConversationInfo's own natural ordering, the same ordering later applied to
        // the adapter list.
        Collections.sort(modifiedInfos);
        Map<ConversationInfo, Integer> map = new HashMap<>();
        for (int i = 0; i < modifiedInfos.size(); i++) {
            ConversationInfo modifiedInfo = modifiedInfos.get(i);
            for (int j = 0; j < adapterInfos.size(); j++) {
                ConversationInfo adapterInfo = adapterInfos.get(j);
                if (adapterInfo.getConversationId().equals(modifiedInfo.getConversationId())) {
                    // 更新
                    if (modifiedInfo.getStatusType() == 0) {
                        modifiedInfo.setStatusType(adapterInfo.getStatusType());
                    }
                    adapterInfos.set(j, modifiedInfo);
                    // Records each replaced row's position before sorting, so its old index can be
                    // compared with its index after the sort.
                    map.put(modifiedInfo, j);
                    break;
                }
            }
        }
        if (adapter != null) {
            Collections.sort(adapterInfos);
            adapter.onDataSourceChanged(adapterInfos);
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (ConversationInfo modifiedInfo : modifiedInfos) {
                Integer i = map.get(modifiedInfo);
                if (i == null) {
                    continue;
                }
                int oldIndex = i;
                // The position after sorting. An index of -1 leaves min and max unchanged for this
                // entry.
                int newIndex = adapterInfos.indexOf(modifiedInfo);
                if (newIndex != -1) {
                    min = Math.min(min, Math.min(oldIndex, newIndex));
                    max = Math.max(max, Math.max(oldIndex, newIndex));
                }
            }
            int count = min == max ? 1 : max - min + 1;
            if (count > 0 && max >= min) {
                adapter.onItemRangeChanged(min, count);
            }
        }
    }


    @Override
    public void loadData() {

    }


    /**
     * Folded conversations get only the hide action. Other conversations also get a read or unread
     * toggle, delete, and any extension actions, sorted so that higher weights appear first. The
     * popup opens near the pressed row and, when three 45dp menu rows would run past the list's
     * bottom, is moved up by that height.
     */
    private void showItemPopMenu(View conversationItem, final ConversationInfo conversationInfo) {

        // Clears the previous press's actions and starts the list with the hide action, so entries
        // never pile up across long presses.
        initPopMenuAction();

        if (!conversationInfo.isMarkFold()) {
            // Conversations with unread messages, or those already marked unread, are offered
            // "mark read" (false). Only a fully read conversation with no unread mark is offered
            // "mark unread" (true).
            if (conversationInfo.getUnRead() > 0) {
                addMarkUnreadPopMenuAction(false);
            } else {
                if (conversationInfo.isMarkUnread()) {
                    addMarkUnreadPopMenuAction(false);
                } else {
                    addMarkUnreadPopMenuAction(true);
                }
            }
            addDeletePopMenuAction();
            List<PopMenuAction> customActions = addMoreConversationAction(conversationInfo);
            mConversationPopActions.addAll(customActions);
            // Sorts in descending weight order: mark read or unread (900), hide (800), delete
            // (700), with extension weights slotted between them by value.
            Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
                @Override
                public int compare(PopMenuAction t1, PopMenuAction t2) {
                    return t2.getWeight() - t1.getWeight();
                }
            });
        }


        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_list);
        mConversationPopList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The click position indexes the same list the popup adapter displays, so
                        // it picks the action that was tapped.
                        PopMenuAction action = mConversationPopActions.get(position);
                        if (action.getActionClickListener() != null) {
                            action.getActionClickListener().onActionClick(position, conversationInfo);
                        }
                        mConversationPopWindow.dismiss();

                        restoreConversationItemBackground();
                    }
                });

        // 根据会话是否置顶，切换“置顶”/“取消置顶”菜单名称
        for (int j = 0; j < mConversationPopActions.size(); j++) {
            PopMenuAction action = mConversationPopActions.get(j);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.top_chat))) {
                    action.setActionName(getResources().getString(R.string.cancel_top_chat));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.cancel_top_chat))) {
                    action.setActionName(getResources().getString(R.string.top_chat));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);


        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // popup dismiss it.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        // The popup's width is measured from the list's content, because the window was created
        // with WRAP_CONTENT.
        int width = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(width);
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });
        // The popup is offset to the row's horizontal middle and up by a third of its height. For
        // a 150px row this gives x = row width / 2 and y = -50. If the row's Y plus that offset,
        // three 45dp menu rows and the row's height passes the list's bottom, y moves up by
        // another three rows.
        int x = conversationItem.getWidth() / 2;
        int y = -conversationItem.getHeight() / 3;
        if (conversationItem.getY() + y + ScreenUtil.dip2px(45) * 3f + conversationItem.getHeight() > mConversationList.getBottom()) {
            y -= ScreenUtil.dip2px(45) * 3;
        }
        mConversationPopWindow.showAsDropDown(conversationItem, x, y, Gravity.START | Gravity.TOP);

    }


    /**
     * The hide action, weight 800, routes folded conversations to hideFoldItem and all others to
     * markConversationHidden.
     */
    private void initPopMenuAction() {
        PopMenuAction topPop = new PopMenuAction();
        topPop.setActionName(getResources().getString(R.string.hide_chat));
        topPop.setWeight(800);
        topPop.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo conversationInfo = (ConversationInfo) data;

                AppUtil.Companion.debug("-->", conversationInfo.isMarkFold() + " ");
                if (conversationInfo.isMarkFold()) {
                    hideFoldItem(true, conversationInfo);
                } else {
                    markConversationHidden(conversationInfo);

                }
            }
        });

        List<PopMenuAction> popActions = new ArrayList<>();
        popActions.add(topPop);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(popActions);


    }

    /**
     * The markUnread flag is captured by the click handler and also picks the label: true shows
     * "mark unread" and false shows "mark read". Inserting at index 0 has no lasting effect,
     * because showItemPopMenu sorts the list by weight afterwards.
     */
    private void addMarkUnreadPopMenuAction(final boolean markUnread) {
        PopMenuAction markUnreadAction = new PopMenuAction();
        markUnreadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                markConversationUnread((ConversationInfo) data, markUnread);
            }
        });
        if (markUnread) {
            markUnreadAction.setActionName(getResources().getString(R.string.conversation_mark_unread));
        } else {
            markUnreadAction.setActionName(getResources().getString(R.string.conversation_mark_read));
        }
        markUnreadAction.setWeight(900);
        mConversationPopActions.add(0, markUnreadAction);
    }


    /**
     * Delete has weight 700 and goes through a confirmation dialog. Only the positive button calls
     * deleteConversation. The negative button's handler is empty.
     */
    private void addDeletePopMenuAction() {
        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(getContext().getString(R.string.delete_chat_tips))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteConversation((ConversationInfo) data);
                            }
                        })
                        .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });
        delete.setActionName(getResources().getString(R.string.delete));
        delete.setWeight(700);
        mConversationPopActions.add(delete);
    }


    /**
     * Asks TUICore for extension menu entries, passing the context and the conversation under
     * fixed keys. Entries with empty text are skipped. Each remaining entry keeps its own weight
     * and, on click, calls its extension listener with null when that listener is present.
     */
    protected List<PopMenuAction> addMoreConversationAction(ConversationInfo conversationInfo) {
        List<PopMenuAction> moreActions = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", conversationInfo);
        List<TUIExtensionInfo> extensionInfos = TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param);
        for (TUIExtensionInfo extensionInfo : extensionInfos) {
            String text = extensionInfo.getText();
            if (!TextUtils.isEmpty(text)) {
                PopMenuAction action = new PopMenuAction();
                action.setActionClickListener(new PopActionClickListener() {
                    @Override
                    public void onActionClick(int position, Object data) {
                        TUIExtensionEventListener extensionEventListener = extensionInfo.getExtensionListener();
                        if (extensionEventListener != null) {
                            extensionEventListener.onClicked(null);
                        }
                    }
                });
                action.setWeight(extensionInfo.getWeight());
                action.setActionName(text);
                moreActions.add(action);
            }
        }
        return moreActions;
    }


    /**
     * Does nothing unless the adapter is in its clicked state. Otherwise it clears that state and
     * redraws only the adapter's current position.
     */
    public void restoreConversationItemBackground() {
        if (adapter != null && adapter.isClick()) {
            adapter.setClick(false);
            adapter.notifyItemChanged(adapter.getCurrentPosition());
        }
    }

    /**
     * 隐藏会话
     *
     * @param conversationInfo
     */
    public void markConversationHidden(ConversationInfo conversationInfo) {

        // An empty conversation ID leaves markList empty, and the SDK is still called with it.
        List<String> markList = new ArrayList<>();
        //隐藏会话
        if (!TextUtils.isEmpty(conversationInfo.getConversationId())) {
            markList.add(conversationInfo.getConversationId());
        }

        V2TIMManager.getConversationManager().markConversation(markList, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onError(int i, String s) {

                AppUtil.Companion.debug("群聊", "markConversationHidden---> 失败 " + i + "  " + s);
                // On failure the SDK's error text is shown to the user as a toast.
                ToastUtils.show(s);
            }

            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {

                AppUtil.Companion.debug("群聊", "markConversationHidden--->成功 " + v2TIMConversationOperationResults.size());


                // An empty result list is taken as no conversation marked, and local state is left
                // unchanged.
                if (v2TIMConversationOperationResults.size() == 0) {
                    return;
                }
                conversationInfo.setMarkHidden(true);
                if (adapter == null || adapter.mDataSource == null) {
                    return;
                }

                int index = -1;
                // The row is found by conversation ID, not by object identity, because
                // refreshChangedInfo may have replaced the row's object since the menu was opened.
                for (int i = 0; i < adapter.mDataSource.size(); ++i) {
                    ConversationInfo info = adapter.mDataSource.get(i);
                    if (TextUtils.equals(conversationInfo.getConversationId(), info.getConversationId())) {
                        index = i;
                        break;
                    }
                }

                AppUtil.Companion.debug("群聊不显示", "uiIndex---> " + index + "  " + conversationInfo.isMarkHidden());
                if (index >= 0 && conversationInfo.isMarkHidden()) {
                    // The entry is removed from the data source before onItemRemoved, so the
                    // adapter's count already matches when it is notified.
                    adapter.mDataSource.remove(index);
                    if (adapter != null) {
                        adapter.onItemRemoved(index);
                    }
                }

            }
        });


    }

    /**
     * 隐藏一个会话的标记
     *
     * @param isHide
     * @param conversationInfo
     */
    public void hideFoldItem(boolean isHide, ConversationInfo conversationInfo) {

        // Saves the flag in the "conversation_settings_sp" preferences under a key that includes
        // the logged-in user's ID, so each user has their own setting.
        String currentUserId = TUILogin.getLoginUser();
        SPUtils.getInstance("conversation_settings_sp").put("hide_fold_item_" + currentUserId, isHide);
        if (adapter == null || adapter.mDataSource == null) {
            return;
        }
        // Unlike the other removal paths, this lookup goes through indexOf on the ConversationInfo
        // object instead of comparing conversation IDs.
        int index = adapter.mDataSource.indexOf(conversationInfo);
        if (index != -1) {
            adapter.mDataSource.remove(index);
            if (adapter != null) {
                adapter.onItemRemoved(index);
            }
        }
    }


    /**
     * 标记成未读/已读
     */
    public void markConversationUnread(ConversationInfo conversation, boolean unread) {
        List<String> markList = new ArrayList<>();
        //标记未读/已读
        if (!TextUtils.isEmpty(conversation.getConversationId())) {
            markList.add(conversation.getConversationId());
        }
        // Marking as read also calls markGroupMessageAsRead with the conversation's getId() when
        // it has unread messages, whatever the state of its unread mark.
        if (!unread) {
            if (conversation.getUnRead() > 0) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(conversation.getId(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                        AppUtil.Companion.debug("群聊", "markC2CMessageAsRead---> 成功");
                    }

                    @Override
                    public void onError(int i, String s) {

                        AppUtil.Companion.debug("群聊", "markC2CMessageAsRead---> 失败 " + i + "  " + s);
                    }
                });
            }
        }

        // The mark request is skipped when the unread mark already has the requested value. The
        // read call above has already run by this point.
        if (unread == conversation.isMarkUnread()) {
            return;
        }
        V2TIMManager.getConversationManager().markConversation(markList, V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, unread, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onError(int i, String s) {

                AppUtil.Companion.debug("群聊", "markConversation---> 失败 " + i + "  " + s);
            }

            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                if (v2TIMConversationOperationResults.size() == 0) {
                    return;
                }
                // The local flag changes only after the SDK reports at least one result, so a
                // failed or empty call leaves the menu logic seeing the old mark.
                conversation.setMarkUnread(unread);
                AppUtil.Companion.debug("群聊", "markConversation---> 成功  " + unread + "  " + conversation.getUnRead());

            }
        });

    }

    /**
     * 删除会话
     *
     * @param conversation
     */
    public void deleteConversation(final ConversationInfo conversation) {

        // On success the row is removed by matching conversation ID, and a MessageRefreshEvent is
        // posted even when no matching row was found.
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

                AppUtil.Companion.debug("群聊", "deleteConversation---> 失败 " + i + "  " + s);
            }

            @Override
            public void onSuccess() {

                AppUtil.Companion.debug("群聊", "deleteConversation---> 成功");
                if (adapter != null && adapter.mDataSource != null) {

                    int index = -1;
                    for (int i = 0; i < adapter.mDataSource.size(); ++i) {
                        ConversationInfo info = adapter.mDataSource.get(i);
                        if (TextUtils.equals(conversation.getConversationId(), info.getConversationId())) {
                            index = i;
                            break;
                        }
                    }


                    AppUtil.Companion.debug("群聊删除会话", "uiIndex---> " + index + "  ");
                    if (index >= 0) {

                        adapter.mDataSource.remove(index);
                        if (adapter != null) {
                            adapter.onItemRemoved(index);
                        }
                    }
                }

                EventBus.getDefault().post(new MessageRefreshEvent());

            }
        });
    }


}
