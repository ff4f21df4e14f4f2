// Stand-in for the TUICore module (not in the tree): extension registry; no other TUI module registers entries here.
package app.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }
}
