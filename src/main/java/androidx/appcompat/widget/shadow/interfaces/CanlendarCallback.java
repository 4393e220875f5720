/*
 * Reports the outcome of calendar insert and delete operations, with one success method and one
 * error method, carrying a message, for each.
 */
package androidx.appcompat.widget.shadow.interfaces;

public interface CanlendarCallback {
    /**
     * 日历插入时，成功
     */
    void insertSuccess();

    /**
     * 日历插入时，出错
     */
    void insertOnError(String message);


    /**
     * 日历删除时，成功
     */
    void deleteSuccess();

    /**
     * 日历删除时，出错
     */
    void deleteOnError(String message);
}
