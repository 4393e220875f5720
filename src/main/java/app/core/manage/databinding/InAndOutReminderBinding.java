package app.core.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the in-and-out reminder page. layoutList is the included common_recycler
 * layout.
 */
public abstract class InAndOutReminderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAddAddress;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final app.databinding2.CommonRecyclerBinding layoutList;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvUnfriend;

    /**
     * The arguments must keep this order, the same order as the fields.
     */
    public InAndOutReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddAddress, android.widget.TextView btnDelete, android.widget.ImageView ivAvatar, android.widget.ImageView ivBack, app.databinding2.CommonRecyclerBinding layoutList, android.widget.TextView tvEdit, android.widget.TextView tvNickname, android.widget.TextView tvUnfriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.btnDelete = btnDelete;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.layoutList = layoutList;
        this.tvEdit = tvEdit;
        this.tvNickname = tvNickname;
        this.tvUnfriend = tvUnfriend;
        // Links the included list binding so it rebinds and updates along with this page.
        setContainedBinding(this.layoutList);
    }
}
