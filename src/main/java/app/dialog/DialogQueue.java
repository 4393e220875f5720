/*
 * Shows queued dialogs one after another through a single shared instance. addDialog enqueues a
 * dialog under a tag and calls showNextDialog, which picks by the pendingTags priority list or
 * else in insertion order; showDialog then wraps the dialog's dismiss listener in
 * QueueDismissListener. On dismiss that wrapper frees the current slot, then advances or empties
 * the queue, and finally calls the caller's own listener. While blockedTags is non-empty nothing
 * is shown; addDialog removes a tag from it each time that tag is added.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogQueue {
    /**
     * 当前存在的dialog
     */
    public BaseDialog currentDialog;
    /**
     * Shared instance; QueueDismissListener always acts on it, whichever queue showed the dialog.
     */
    public static DialogQueue instance = new DialogQueue();

    /**
     * 准备显示的dialog tags，优先级从高到底
     */
    public List<String> pendingTags = Collections.emptyList();
    /**
     * 未添加前阻止队列显示的dialog tags
     */
    public List<String> blockedTags = Collections.emptyList();


    public static DialogQueue getInstance() {
        return instance;
    }

    /**
     * 普通的队列
     */
    public List<BaseDialog> dialogQueue = new ArrayList<>();

    /**
     * Drops waiting dialogs only; a dialog already showing stays current.
     */
    public void clearQueue() {
        dialogQueue.clear();
    }

    public final BaseDialog findByTag(String tag) {
        // A null or empty tag never matches; otherwise the first dialog with an equal tag wins.
        if (ObjectUtils.isNotEmpty(tag)) {
            for (BaseDialog dialog : dialogQueue) {
                if (tag.equals(dialog.getTag())) {
                    return dialog;
                }
            }
        }
        return null;
    }

    public BaseDialog getCurrentDialog() {
        return currentDialog;
    }

    public void clearCurrentDialog() {
        currentDialog = null;
    }

    public DialogQueue setTags(@NonNull List<String> pendingTags, @NonNull List<String> blockedTags) {
        // The lists are stored as given and later changed with remove, so callers must pass
        // modifiable lists.
        this.pendingTags = pendingTags;
        this.blockedTags = blockedTags;
        return this;
    }

    public final synchronized void showNextDialog() {
        // Any remaining blocked tag halts the queue; showing resumes only after every blocked tag
        // has been passed to addDialog.
        if (ObjectUtils.isNotEmpty(blockedTags))
            return;//blocked by other dialog
        if (currentDialog != null && currentDialog.isShowing())
            return;//already one dialog showing
        BaseDialog baseDialog;
        // Pending tags are consumed from the head even when no dialog has them; e.g. with
        // pendingTags [a, b] and only b queued, a is removed, the recursion finds b and shows it,
        // and once the list is empty plain first-in order applies.
        if (ObjectUtils.isNotEmpty(pendingTags)) {
            baseDialog = findByTag(pendingTags.remove(0));
            if (baseDialog == null) {//no dialog for this tag, try the next one
                showNextDialog();
                return;
            }
            // Removing the chosen dialog keeps it from being picked again.
            dialogQueue.remove(baseDialog);
        } else if (ObjectUtils.isNotEmpty(dialogQueue)) {
            baseDialog = dialogQueue.remove(0);
        } else
            return;//no more dialog
        showDialog(baseDialog);
    }

    /**
     * First removes tag from blockedTags, even when dialog is null, so addDialog(tag, null) only
     * lifts that block and tries to show the next dialog.
     */
    public synchronized DialogQueue addDialog(String tag, @Nullable BaseDialog dialog) {
        //remove from blocked tags
        blockedTags.remove(tag);
        // When the current dialog already has this tag, the call ends here and the new dialog is
        // not queued.
        if (currentDialog != null && ObjectUtils.equals(currentDialog.getTag(), tag))//same dialog shown already
            return this;
        BaseDialog baseDialog = findByTag(tag);

        // In debug builds a dialog that arrives under a tag already queued replaces the queued
        // entry in place; in other builds the old entry stays and the new dialog is appended after
        // it.
        if (AppHelper.isDebug()) {
            if (baseDialog != null && dialog != null) {
                LogUtils.e(String.format("已存在tag为%s的弹窗，请确认逻辑正确并且tag惟一", tag));
                dialogQueue.set(dialogQueue.indexOf(baseDialog), dialog);
                if (baseDialog == currentDialog)
                    currentDialog.dismiss();
            }
        }
        if (dialog != null && !dialogQueue.contains(dialog)) {
            // Overwrites any tag the dialog already had, so findByTag matches the tag passed here.
            dialog.setTag(tag);
            dialogQueue.add(dialog);
        }
        showNextDialog();
        return this;
    }


    public final void showDialog(BaseDialog dialog) {
        if (dialog != null) {
            // Set before show, so if BaseDialog skips the show for a finishing activity the dialog
            // stays current but not showing, and showNextDialog then treats the slot as free.
            currentDialog = dialog;
            // Wraps the listener the caller set earlier; because dismissListener is left alone,
            // showing the same dialog again wraps the caller's listener, not the previous wrapper.
            dialog.setQueueDismissListener(new QueueDismissListener(dialog.getDismissListener()));
            dialog.show();
        }
    }

    public static class QueueDismissListener implements DialogInterface.OnDismissListener {

        public DialogInterface.OnDismissListener delegate;

        public QueueDismissListener(DialogInterface.OnDismissListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Only the current dialog frees the slot, so a late dismiss from an older dialog
            // cannot clear a newer one.
            if (dialog != null && dialog == instance.getCurrentDialog()) {//only clear the current showing dialog
                instance.clearCurrentDialog();
            }

            if (dialog instanceof BaseDialog) {
                BaseDialog baseDialog = (BaseDialog) dialog;
                // The queue is cleared only when the dialog asks to clear it and not to keep it;
                // otherwise the next dialog is shown.
                if (baseDialog.getClearQueueOnDismiss() && !baseDialog.getKeepQueue()) {
                    instance.clearQueue();
                } else {
                    advance(instance);
                }
            }
            // The caller's listener runs after the queue has advanced, so by then the next dialog
            // may already be showing.
            if (delegate != null)
                delegate.onDismiss(dialog);
        }

    }

    /**
     * Static entry the dismiss listener uses to show the next dialog of the given queue.
     */
    public static void advance(DialogQueue queue) {
        queue.showNextDialog();
    }
}
