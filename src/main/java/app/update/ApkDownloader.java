/*
 * Downloads an APK from a URL into a "download" folder under the app's external cache on a
 * background thread, then opens the system installer for it. The constructors take the file name
 * from the URL text after the last slash. With a progress dialog they show it and start the
 * download from showDialog; without one they start at once. The thread writes progress into a
 * shared field and posts message 1 to the handler to move the bar and 2 to install. installApk
 * therefore runs only when the dialog is shown, and the dialog is dismissed when the thread ends,
 * even after an error.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PathUtils;
import com.lanrorex.bizlib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ApkDownloader {

    public Dialog dialog;
    /**
     * Checked after each chunk; setting it true ends the loop after the current write, leaves a
     * partial file and sends no install message.
     */
    public  boolean cancelled = false;
    /**
     * Percentage 0 to 100, written by the download thread and read by the handler when message 1
     * arrives.
     */
    public int progress;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Set by the download thread and read by installApk, so it is null before a download starts.
     */
    public String savePath;
    public String url = "";
    public String fileName = "";

    public String versionName;
    public Activity activity;
    public Context context;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so the constructor must run
     * on a Looper thread, normally the main one, for these UI updates.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 正在下载
                case 1:
                    // 设置进度条位置
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");
                    break;
                case 2:
                    // 安装文件
                    installApk();
                    break;
            }
        }
    };

    /**
     * Always shows the dialog, whose title adds versionName to the app name; calling equals on url
     * means url must not be null.
     */
    public ApkDownloader(Context  context , Activity activity , String url , String versionName){
        this.context = context;
        this.activity = activity;
        this.url = url;
        showProgress = true;
        this.versionName = versionName;
        if(!url.equals("")){
            // Example: ".../files/app-2.apk" gives "app-2.apk"; a URL without a slash gives the
            // whole string.
            fileName = this.url.substring(this.url.lastIndexOf("/") +1);
        }
        showDialog();
    }

    /**
     * With showProgress false the download starts at once, and installApk is never reached because
     * message 2 is sent only when showProgress is true; versionName stays null.
     */
    public ApkDownloader(Context  context , Activity activity , String url , boolean showProgress){
        this.context = context;
        this.activity = activity;
        this.url = url;
        this.showProgress = showProgress;
        if(!url.equals("")){
            fileName = this.url.substring(this.url.lastIndexOf("/") +1);
        }
        if(showProgress){
            showDialog();
        } else {
            startDownload();
        }
    }

    public final void startDownload(){
        new DownloadThread().start();
    }

    /**
     * Field initializers run before constructor bodies, so the constructors' assignments win.
     */
    public  boolean showProgress = true;

    /**
     * Returns silently if the file is missing. On API 24 and up, a FileProvider content URI with
     * authority package name + ".FileProvider" and read permission replaces the file URI. The
     * activity is finished after the installer starts.
     */
    public void installApk() {
        File apkFile = new File(savePath, fileName);
        if (!apkFile.exists()) {
            return;
        }

        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//处理android7.0以上版本
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".FileProvider", apkFile);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        activity.finish();
    }

    /**
     * 显示下载进度条
     */
    public final void showDialog() {
        //绘制一个显示下载进度的dialog
        dialog = new Dialog(activity, R.style.dialog);
        View v = LayoutInflater.from(context).inflate(com.lanrorex.manage.R.layout.softupdate_progress,
                null);
        progressBar = (ProgressBar) v.findViewById(com.lanrorex.manage.R.id.update_progress);

        progressText = (TextView) v.findViewById(com.lanrorex.manage.R.id.xiazaijindu);
        TextView newVersionNameTV =  (TextView) v.findViewById(com.lanrorex.manage.R.id.new_version_name_tv);
        newVersionNameTV.setText(activity.getString(com.lanrorex.manage.R.string.app_name) + " "  +versionName);
        dialog.setContentView(v);
        // Not cancelable, so back presses and outside taps don't close it; only the download
        // thread's end dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // With an empty URL no download starts, and nothing in this class dismisses the dialog.
        if(!this.url.equals("")) {
            startDownload();
        }

    }

    /**
     * Does nothing when external storage isn't mounted; I/O and URL errors are printed and
     * swallowed before the dismissal step.
     */
    public class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否已挂载
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String path = PathUtils.getExternalAppCachePath()+"/";

                    savePath = path + "download";
                    Log.d("downloadApkThread" , "downloadApkThread path = " + savePath);
                    URL urll = new URL(url);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) urll
                            .openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    File file = new File(savePath);
                    // mkdir creates one level only, so the external cache path must already exist.
                    if (!file.exists()) {
                        // 目录不存在则创建
                        file.mkdir();
                    }
                    File apkFile = new File(savePath, fileName);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];



                    // Reads 1 KB chunks; read returns -1 at the end of the stream, which posts a
                    // last progress update, sends the install message and leaves the loop.
                    // Example: 512,000 of 1,024,000 bytes gives 50.
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);

                        if(showProgress) {
                            // 更新进度
                            handler.sendEmptyMessage(1);
                        }

                        if (numread <= 0) {
                            // 下载完成
                            if(showProgress) {
                                handler.sendEmptyMessage(2);
                            }
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelled);// 取消后停止下载

                    fos.close();
                    is.close();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 取消下载对话框显示
            if(showProgress) {
                dialog.dismiss();
            }
        }
    }

}
