/*
 * Shows an update prompt with a version label, a scrollable description, an update button and a
 * close button, each tap going to its own listener. Construction only stores the strings and the
 * cancelable flag; onCreate inflates the layout, fills the views and binds handlers, so
 * setUpdateButton and setCancelButton must run after creation. When cancelable is false, the close
 * button is hidden and back-press cancelling is turned off.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class UpdateDialog extends Dialog {

    public UpdateListener updateListener;
    public CancelListener cancelListener;
    public String description;
    public String version;
    public boolean cancelable;


    public TextView versionView;
    public TextView descView;
    public TextView updateButton;
    public Button closeButton;

    public UpdateDialog(Context context, int themeResId, String description, String version,boolean isCancelable) {
        super(context, themeResId);
        this.description = description;
        this.version = version;
        this.cancelable = isCancelable;
    }

    /**
     * Neither handler dismisses the dialog; it stays up until a listener closes it.
     */
    public final void bindClickListeners() {
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateListener != null) {
                    updateListener.onUpdate();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public final void initViews() {
        this.versionView = findViewById(R.id.new_version_name_tv);
        this.descView = findViewById(R.id.update_des_tv);
        this.updateButton = findViewById(R.id.update_bt);
        this.closeButton = findViewById(com.lanrorex.bizlib.R.id.iv_close);
        // For version "3.2" the label is the app name followed by " 3.2".
        versionView.setText(getContext().getString(com.lanrorex.manage.R.string.app_name)  + " " + version);
        // Lets a long description scroll inside its text view.
        descView.setMovementMethod(ScrollingMovementMethod.getInstance());
        descView.setText(description);
        if(cancelable == false){
            closeButton.setVisibility(View.GONE);
        }
    }


    /**
     * closeButton is null before onCreate, so this must follow creation.
     */
    public void setCancelButton(String text, CancelListener listener) {
        this.closeButton.setText(text);
        this.cancelListener=listener;
    }


    public void setUpdateButton(String text, UpdateListener listener) {
        this.updateButton.setText(text);
        this.updateListener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initViews();
        // Uses the same flag that hid the close button in initViews.
        setCancelable(this.cancelable);
        bindClickListeners();
    }


    public interface UpdateListener{
        void onUpdate();

    }
    public interface CancelListener{
        void onCancel();

    }
}
