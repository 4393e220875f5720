/*
 * Downloads skin packages through the DownloadImpl library and routes its events to per-URL
 * callbacks. download() stores the caller's callback in the shared callbacks map under the package
 * URL, then enqueues a task that reports to the single shared listener. That listener looks
 * callbacks up by URL for start, progress and result events, and drops the entry once a result
 * arrives. getDownloadStatus answers from the library's running state and the file on disk.
 */
package app.features;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.lanrorex.manage.biz.setting.bean.SkinPeelerBean;

import app.skin.SkinManager;

import java.io.File;
import java.util.HashMap;

public class DownloadManager {

    public interface DownloadCallback {
        void onProgress(String id,float progress, long speed);

        void onResult(boolean success);

        void onStart(String id);
    }

    /**
     * Single shared instance, created lazily by getInstance with double-checked locking. It is
     * volatile so other threads see a fully built object.
     */
    public static volatile DownloadManager instance;

    /**
     * Keyed by download URL, so a second registration for the same URL replaces the first
     * callback.
     */
    public HashMap<String, DownloadCallback> callbacks = new HashMap<>();

    public static DownloadManager getInstance() {
        if (null == instance) {
            synchronized (DownloadManager.class) {
                if (null == instance) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void registerCallback(String id, DownloadCallback callback) {
        callbacks.put(id, callback);
    }

    public volatile DownloadListenerAdapter listener = new DownloadListenerAdapter() {

        @Override
        public void onProgress(String url, long downloaded, long length, long usedTime) {
            super.onProgress(url, downloaded, length, usedTime);
            LogUtils.d("onProgresszcf",downloaded + ":" + length);
            DownloadCallback callback = callbacks.get(url);
            if (null != callback) {
                // Percent of length, or -1 when the length is unknown (-1); for example, 512 of
                // 2048 bytes gives 25.0. The third argument passed on is the library's usedTime
                // value.
                float progress =  length == -1?-1: 1.0f * downloaded / length * 100.0f;
                callback.onProgress(url,progress, usedTime);

            }

        }

        @Override
        public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
            DownloadCallback callback = callbacks.get(url);
            if (null != callback) {
                // Success means no throwable. The entry is removed afterwards, so a later download
                // of the same URL needs a new registration, which download() does itself.
                callback.onResult(null == throwable);
                callbacks.remove(url);
            }
            return super.onResult(throwable, path, url, extra);
        }

        @Override
        public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
            super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
            DownloadCallback callback = callbacks.get(url);
            if (null != callback) {
                callback.onStart(url);
            }
        }
    };

    public void download(Context context, SkinPeelerBean peelerBean, DownloadCallback callback){
        String url = peelerBean.url;
        // Registered before enqueue so the listener can find the callback from the first start or
        // progress event.
        callbacks.put(url, callback);
        File  dirSkin_ = new File(SkinManager.getInstance().getSkinDirectory(context));
        if(!dirSkin_.exists()){
            dirSkin_.mkdirs();
        }
        File file = new File(peelerBean.getLocalPath(context));
        DownloadImpl.getInstance()
                .with(context.getApplicationContext())
                .target(file, context.getPackageName()+".DownloadFileProvider")     //设置下载DownloadTask的存放目标文件
                .setUniquePath(false)   //不使用唯一的文件路径
                .setForceDownload(true) //设置强制重新下载，不管是否已经下载完成
                .setRetry(4)            //设置重试次数
                .setBlockMaxTime(60 * 1000)  //每个下载块数据的最长下载时间
                .setConnectTimeOut(10000)    //连接超时时间
                .addHeader("xx", "cookie")   //添加请求头
                .setDownloadTimeOut(Long.MAX_VALUE)     //下载超时
                .setOpenBreakPointDownload(true)        //设置断点续传
                .setParallelDownload(true)              //设置并发下载
                .setEnableIndicator(false)               //不显示通知栏
                .closeAutoOpen()                        //关闭自动打开
                .quickProgress()                        //快速回调进度
                .url(url).enqueue(listener);
    }



    /**
     * Returns 2 while the library reports the URL running, else 1 if a file exists at localPath,
     * else 3. Every branch assigns, so the initial -1 is never returned.
     */
    public int getDownloadStatus(String url,String localPath){
        int state = -1;
        if(DownloadImpl.getInstance().isRunning(url)){
            //下载
            state = 2;
        }else {
            File file = new File(localPath);
            if(file.exists()){
                //已下载
                state = 1;
            }else {
                //未下载
                state = 3;
            }
        }
        return state;
    }
}
