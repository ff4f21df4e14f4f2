// Stand-in for DSBridge's DWebView (wendu.dsbridge): a WebView whose page calls the methods
// (marked @JavascriptInterface) of the registered objects through window._dsbridge.call(name,
// args) - "namespace.method" or "method", args a JSON {"data": ..., "_dscbstub": callback};
// a method taking (arg, CompletionHandler) answers later through the page's callback function.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean dialogBlockDisabled;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String name, String argsJson) {
                return dispatch(name, argsJson);
            }
        }, "_dsbridge");
    }

    /**
     * The flag is only stored and changes nothing in this stub.
     */
    public void disableJavascriptDialogBlock(boolean disable) {
        dialogBlockDisabled = disable;
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    private static String result(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data == null ? JSONObject.NULL : data).toString();
        } catch (Exception e) {
            return "{\"code\":" + code + "}";
        }
    }

    private String dispatch(String name, String argsJson) {
        int dot = name.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
        String methodName = dot < 0 ? name : name.substring(dot + 1);
        if (target == null) return result(-1, null);
        try {
            JSONObject args = new JSONObject(argsJson == null ? "{}" : argsJson);
            Object arg = args.has("data") ? args.get("data") : JSONObject.NULL;
            String callback = args.optString("_dscbstub", null);
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(methodName) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                Class<?>[] p = m.getParameterTypes();
                // Only the second parameter type is checked, so a two-argument method whose first
                // parameter cannot take the JSON value makes invoke throw. That call is answered
                // with code -1 and the exception text.
                if (p.length == 2 && p[1] == CompletionHandler.class) {
                    m.invoke(target, arg, handler(callback));
                    return result(0, null);
                }
                if (p.length == 1) return result(0, m.invoke(target, arg));
            }
        } catch (Exception e) {
            return result(-1, String.valueOf(e));
        }
        return result(-1, null);
    }

    private CompletionHandler<Object> handler(String callback) {
        return new CompletionHandler<Object>() {
            // A call with no _dscbstub gets no answer. setProgressData keeps the page's callback,
            // while complete deletes it from window after calling it.
            private void send(Object value, boolean last) {
                if (callback == null) return;
                String script = "try{" + callback + "(" + result(0, value) + ".data);"
                        + (last ? "delete window." + callback + ";" : "") + "}catch(e){}";
                main.post(() -> evaluateJavascript(script, null));
            }

            @Override
            public void complete(Object retValue) {
                send(retValue, true);
            }

            @Override
            public void complete() {
                send(null, true);
            }

            @Override
            public void setProgressData(Object value) {
                send(value, false);
            }
        };
    }
}
