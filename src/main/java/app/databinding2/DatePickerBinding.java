/*
 * Binds a screen with a back icon, a title, two text fields and a confirm button, and exposes them
 * as final fields. The two-argument constructor runs mapBindings over the view tree, and
 * sViewsWithIds puts each view with an id into a fixed array slot. The array constructor then
 * casts the slots into fields, tags the root with this binding and marks it dirty. Nothing is
 * bound to data, so executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the digital secret guard page (activity_digital_secret_guard): the back icon, the
 * title, the question and answer fields and the confirm button.
 */
public class DatePickerBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The constructors read slot 0 as the root view, so these ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_question, 3);
        sViewsWithIds.put(R.id.et_answer, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    @NonNull
    public final View rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etQuestion;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final Button btnConfirm;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five ids mapped above. It must exceed the
        // largest slot number, or bindings[5] below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.etQuestion = (EditText) bindings[3];
        this.etAnswer = (EditText) bindings[4];
        this.btnConfirm = (Button) bindings[5];
        // Clears the root's tag once mapBindings has walked the tree. setRootTag then stores this
        // binding on the root so it can be found from the view, and invalidateAll comes last to
        // schedule the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
