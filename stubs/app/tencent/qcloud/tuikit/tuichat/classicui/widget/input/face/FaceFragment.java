// Stand-in for the TUIChat module (not in the tree): emoji panel: one button per FaceManager emoji and a delete key.
package app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

public class FaceFragment extends Fragment {
    private OnEmojiClickListener listener;
    private boolean showCustomFace;

    public interface OnEmojiClickListener {
        void onEmojiDelete();
        void onEmojiClick(Emoji emoji);
        void onCustomFaceClick(int groupIndex, CustomFace customFace);
    }

    public OnEmojiClickListener getListener() { return listener; }
    public void setListener(OnEmojiClickListener listener) { this.listener = listener; }
    public boolean getShowCustomFace() { return showCustomFace; }
    public void setShowCustomFace(boolean showCustomFace) { this.showCustomFace = showCustomFace; }

    /**
     * Builds only emoji buttons and a delete key: showCustomFace is ignored and onCustomFaceClick
     * never fires, unlike the library panel, which can also show custom face groups.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(requireContext());
        for (Emoji emoji : FaceManager.getEmojiList()) {
            Button b = new Button(requireContext());
            b.setText(emoji.getFaceKey());
            b.setOnClickListener(v -> { if (listener != null) listener.onEmojiClick(emoji); });
            panel.addView(b);
        }
        Button delete = new Button(requireContext());
        delete.setText("\u232B");
        delete.setOnClickListener(v -> { if (listener != null) listener.onEmojiDelete(); });
        panel.addView(delete);
        return panel;
    }
}
