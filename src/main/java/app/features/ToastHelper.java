/*
 * Shows a short toast with a custom layout, reusing one static Toast built once from the app
 * context and giving it a freshly inflated view with the message on each call.
 */
package app.features;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrorex.manage.R;

import app.base.AppHelper;

public class ToastHelper {
    public static Toast toast;
    public static void showToast(String message){
        View view = LayoutInflater.from(AppHelper.getApp()).inflate(R.layout.toast_image_layout,null);
        TextView text = view.findViewById(R.id.tv_message);
        text.setText(message);
        if(toast==null){
            toast = new Toast(AppHelper.getApp());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
