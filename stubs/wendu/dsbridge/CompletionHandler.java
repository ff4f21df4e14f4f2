// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge): answers an asynchronous JS call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
