package app.bridge.callback;

/**
 * 异步结果回调接口
 * @param <T> 结果类型
 */
public interface ResultCallback<T> {
    /**
     * 结果回调方法
     * @param result 结果数据
     */
    void onResult(T result);
}
