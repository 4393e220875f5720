/*
 * Holds a static map from a source key to that source's dialogs; removeDialog takes one dialog out
 * and deletes the key once its list is empty.
 */
package app.dialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 对话框注册类，表明对话框触发源，方便统一管理
 */
public class DialogRegistry {
    private static Map<Object, ArrayList<GuardedDialog>> dialogMap = new ConcurrentHashMap<>();

    /**
     * Synchronized so the lookup, the removal and the empty-key cleanup happen as one step; a
     * missing key or dialog is ignored, and any exception is swallowed.
     */
    public static synchronized void removeDialog(Object name,GuardedDialog dialog){
        try {
            if (dialogMap.containsKey(name)) {
                ArrayList<GuardedDialog> dialogList = dialogMap.get(name);
                if (dialogList != null && dialogList.contains(dialog)) {
                    dialogList.remove(dialog);
                    if (dialogList.size() == 0) {
                        dialogMap.remove(name);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
