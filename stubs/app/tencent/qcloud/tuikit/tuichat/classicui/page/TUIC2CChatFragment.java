// Stand-in for the TUIChat module (not in the tree): C2C chat page: a message list (TUIMessageBean rows as display strings) and an input area.
package app.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatFragment extends Fragment {
    public ChatView chatView;
    private C2CChatPresenter presenter;
    public String nickname, headImg, online, roomId;

    public void setPresenter(C2CChatPresenter presenter) { this.presenter = presenter; }
    public ChatView getChatView() { return chatView; }

    public void setData(String nickname, String headImg, String online, String roomId) {
        this.nickname = nickname; this.headImg = headImg; this.online = online; this.roomId = roomId;
        if (chatView != null) chatView.title.setText(nickname);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(requireContext());
        chatView.title.setText(nickname);
        return chatView;
    }

    public static class ChatView extends LinearLayout {
        final TextView title;
        public final MessageAdapter mAdapter = new MessageAdapter();
        private final InputLayout inputLayout;

        public ChatView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            addView(title = new TextView(context));
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(mAdapter);
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            addView(inputLayout = new InputLayout(context));
        }
        public InputLayout getInputLayout() { return inputLayout; }
    }

    public static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<TUIMessageBean> dataSource = new ArrayList<>();
        @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }
        /**
         * Shows each message only as its display string in a plain TextView, unlike the library's
         * adapter, which builds a view holder per message type.
         */
        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(dataSource.get(position).onGetDisplayString());
        }
        @Override public int getItemCount() { return dataSource.size(); }
    }

    /** Input area whose "more" panel the chat screen replaces with its own fragment. */
    public static class InputLayout extends FrameLayout {
        public InputLayout(Context context) { super(context); setId(View.generateViewId()); }
        public void replaceMoreInput(Fragment fragment) {
            if (getContext() instanceof androidx.fragment.app.FragmentActivity)
                ((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                        .replace(getId(), fragment).commitAllowingStateLoss();
        }
    }
}
