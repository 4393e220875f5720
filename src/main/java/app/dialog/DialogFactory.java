/*
 * Builds the app's progress dialog: a ProgressDialog with the DialogNobg style and sharp_toast_day
 * drawn behind its content.
 */
package app.dialog;

import android.content.Context;

import com.lanrorex.bizlib.R;

public class DialogFactory {
	
	public static ProgressDialog createProgressDialog(Context context) {
		ProgressDialog dlg = new ProgressDialog(context, R.style.DialogNobg);
		dlg.setBackgroundRes(com.lanrorex.manage.R.drawable.sharp_toast_day);
		return dlg;
	}

	
}
