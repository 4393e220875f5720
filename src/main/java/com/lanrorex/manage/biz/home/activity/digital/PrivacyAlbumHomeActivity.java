/*
 * Shows the private album home screen, with an image tab and a video tab over one four-column
 * grid. Its job is to list encrypted vault files and to import new ones from the gallery. onCreate
 * binds the layout and runs initView and then bindListeners. Each onResume sets the per-type
 * limits from VIP status and loads both file types through loadMedia. Only the list of the
 * selected tab is given to the shared adapter. Adding starts from a grid or empty-view click, goes
 * through launchPicker and MediaResultCallback, and ends in a VaultManager import. Static
 * accessors expose the activity's fields to outside helpers.
 */
package com.lanrorex.manage.biz.home.activity.digital;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrorex.manage.R;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.account.AccountManager;
import com.blankj.utilcode.util.ClickUtils;
import app.base2.BaseActivity;
import app.advert.AdConfigDefaults;
import app.databinding2.BannerListBinding2;
import app.dialog.CommonDialog;
import app.dialog.OriginalPictureDialogBuilder;
import app.home.privacy.PrivacyAlbumObserver;
import app.home.privacy.adapter.EncryptFileAdapter;
import app.route.PageNavigator;
import app.stats.AppActUploader;
import app.home.ToolItemBinder;
import app.main.module.util.ImageEngineFactory;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import app.vault.VaultManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PrivacyAlbumHomeActivity extends BaseActivity{

    /**
     * Set in onCreate before initView runs, because initView and bindListeners both use it right
     * away.
     */
    public BannerListBinding2 viewBinding;
    public EncryptFileAdapter mediaAdapter;
    public OriginalPictureDialogBuilder fileUploader;
    public View emptyView;

    /**
     * Static, so getFileRepo() returns null until an instance has run initView; after that it
     * holds the VaultManager singleton.
     */
    public static VaultManager fileRepo;
    /**
     * Once loaded with files, index 0 holds a placeholder entry with fileType 0 that acts as the
     * add tile, so the real file count is size() - 1. When there are no files the list is empty
     * and has no placeholder.
     */
    public List<EncryptFileInfo> imageList = new ArrayList<>();
    public List<EncryptFileInfo> videoList = new ArrayList<>();
    /**
     * 1 selects the image tab and 2 the video tab; the same numbers are passed as fileType to
     * loadMedia and as the type to importFiles.
     */
    public int selectedTab = 1;
    /**
     * Non-VIP caps of 10 images and 3 videos; onResume resets both, to Integer.MAX_VALUE for VIP
     * users or back to 10 and 3.
     */
    public int imageLimit = 10;
    public int videoLimit = 3;
    public static String  logTag="onProgressUpdate";
    public CommonDialog upperLimitDialog;

    public PrivacyAlbumHomeActivity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public String resolvePageName(){return "隐私相册首页";}


    /**
     * Creates the vault directory, logs the page show event, builds the dialogs and the grid
     * adapter, and wires the empty view, banner and VIP entry. It expects viewBinding to be set
     * already.
     */
    public final void initView() {
        VaultManager.getInstance().createVaultDir();
        pageName = "20000027";
        AppActUploader.logMaterialEvent("20000027", "", "show", false);
        upperLimitDialog = new CommonDialog(this, R.layout.dialog_reached_upper_limit);
        fileUploader = new OriginalPictureDialogBuilder(this);
        fileRepo = VaultManager.getInstance();

        mediaAdapter = new EncryptFileAdapter(R.layout.layout_privacy_album_item);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.recyclerView.setAdapter(mediaAdapter);

        // The empty view is shown while the adapter list is empty, and its add button opens the
        // picker for the current tab.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_privacy_album, null);
        TextView tvAddSetting = emptyView.findViewById(R.id.tv_add);
        mediaAdapter.setEmptyView(emptyView);
        tvAddSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                // No limit check is needed here because the empty view only shows with zero files,
                // so the full limit is offered; for a non-VIP user on the video tab that is 3.
                int type = PictureMimeType.ofImage();
                int maxSelectNum=imageLimit;
                if (selectedTab == 1) {
                    AppActUploader.logMaterialEvent(pageName, " 照片立即添加", "click", false);
                    type = PictureMimeType.ofImage();
                    maxSelectNum=imageLimit;
                }else {
                    AppActUploader.logMaterialEvent(pageName, " 视频立即添加", "click", false);
                    type = PictureMimeType.ofVideo();
                    maxSelectNum=videoLimit;
                }
                launchPicker(type, maxSelectNum);

            }
        });

        viewBinding.badv.initAdv(AdConfigDefaults.screenPrivacyAlbum, new BannerAdv.OnAdvBannerListener() {


            // Fills the banner's text and image views with the description and icon of the
            // ToolItemBinder clean entry.
            @Override
            public void onDfFun(TextView textView, ImageView imageView) {
                textView.setText( ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(imageView, ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public void onLogFun() {
            }

            @Override
            public boolean onShowAdvFun() {
                return false;
            }
        });
        // The upper-limit dialog is shown from the grid's add tile and only closes itself on
        // confirm.
        upperLimitDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                upperLimitDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClose() {

            }
        });
        viewBinding.tvToVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //会员
                AppActUploader.logMaterialEvent(pageName, "会员", "click", false);
                PageNavigator.openMyVip();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppActUploader.logMaterialEvent(pageName, " ", "close", false);
        finish();
    }

    /**
     * The binding must exist before initView, and the adapter must exist before bindListeners
     * attaches its item click listener, so this order matters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_album_home);
        initView();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountManager.getInstance().isVip2()) {
            imageLimit = Integer.MAX_VALUE;
            videoLimit = Integer.MAX_VALUE;
            viewBinding.layoutIsnotVip.setVisibility(View.GONE);
        } else {
            imageLimit = 10;
            videoLimit = 3;
            viewBinding.layoutIsnotVip.setVisibility(View.VISIBLE);
        }
        loadMedia(1, selectedTab == 1);
        loadMedia(2, selectedTab == 2);
    }


    /**
     * Loads files of the given type (1 images, 2 videos) from the vault and updates that type's
     * counter; postData decides whether the result also replaces the grid contents.
     */
    public void loadMedia(int fileType, boolean postData) {
        // Each call shows the loading indicator, and its observer dismisses it once the first
        // emission arrives.
        showLoading();
        LiveData<List<EncryptFileInfo>> liveData = fileRepo.getFilesByType(fileType);
        liveData.observe(this, new Observer<List<EncryptFileInfo>>() {
            @Override
            public void onChanged(List<EncryptFileInfo> encryptFileInfos) {
                // The observer removes itself on the first emission, so each call reads the data
                // once instead of tracking later changes.
                liveData.removeObserver(this);
                dismissLoading();
                if (encryptFileInfos != null && encryptFileInfos.size() > 0) {
                    if (fileType == 1) {
                        // The placeholder is inserted at index 0 of the list that was delivered.
                        // With 7 stored images the list has size 8 and a non-VIP user sees "7/10".
                        imageList = encryptFileInfos;
                        EncryptFileInfo add=new EncryptFileInfo();
                        add.setFileType(0);
                        imageList.add(0,add);
                        if (AccountManager.getInstance().isVip2()){
                            // VIP users see only the count, because their limit is
                            // Integer.MAX_VALUE.
                            viewBinding.tvPhotoNum.setText(String.valueOf(imageList.size()-1));
                        }else {
                            viewBinding.tvPhotoNum.setText((imageList.size() - 1) + "/" + imageLimit);
                        }
                        if (postData) {
                            mediaAdapter.setList(imageList);
                        }

                    } else if (fileType == 2) {
                        videoList = encryptFileInfos;
                        EncryptFileInfo add=new EncryptFileInfo();
                        add.setFileType(0);
                        videoList.add(0,add);
                        if (AccountManager.getInstance().isVip2()){
                            viewBinding.tvVideoNum.setText(String.valueOf(videoList.size()-1));
                        }else {
                            viewBinding.tvVideoNum.setText((videoList.size() - 1) + "/" + videoLimit);
                        }
                        if (postData) {
                            mediaAdapter.setList(videoList);
                        }
                    }
                } else {
                    // A null or empty result leaves the list empty with no placeholder, so the
                    // adapter shows the empty view instead of an add tile.
                    if (fileType == 1) {
                        imageList = new ArrayList<>();
                        if (AccountManager.getInstance().isVip2()){
                            viewBinding.tvPhotoNum.setText("0");
                        }else {
                            viewBinding.tvPhotoNum.setText("0" + "/" + imageLimit);
                        }
                        if (postData) {
                            mediaAdapter.setList(imageList);
                            mediaAdapter.setEmptyView(emptyView);
                        }

                    } else if (fileType == 2) {
                        videoList = new ArrayList<>();
                        if (AccountManager.getInstance().isVip2()){
                            viewBinding.tvVideoNum.setText("0");
                        }else{
                            viewBinding.tvVideoNum.setText("0" + "/" + videoLimit);
                        }
                        if (postData) {
                            mediaAdapter.setList(videoList);
                            mediaAdapter.setEmptyView(emptyView);
                        }

                    }
                }
            }
        });
    }

    public final void bindListeners() {
        viewBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onBackPressed();
            }
        });
        // Switching tabs only swaps the cached list into the adapter; no reload happens until the
        // next onResume.
        viewBinding.layoutPhoto.setOnClickListener(v -> {
            selectedTab = 1;
            mediaAdapter.setViewMode(0);
            viewBinding.layoutPhoto.setBackgroundColor(ColorUtils.getColor(R.color.white));
            viewBinding.layoutVideo.setBackgroundColor(ColorUtils.getColor(R.color.color_F3F4FC));
            mediaAdapter.setList(imageList);
        });
        viewBinding.layoutVideo.setOnClickListener(v -> {
            selectedTab = 2;
            mediaAdapter.setViewMode(1);
            viewBinding.layoutVideo.setBackgroundColor(ColorUtils.getColor(R.color.white));
            viewBinding.layoutPhoto.setBackgroundColor(ColorUtils.getColor(R.color.color_F3F4FC));
            mediaAdapter.setList(videoList);
        });
        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int tabType = selectedTab;
                if (position == 0) {
                    //添加文件
                    int type = PictureMimeType.ofImage();
                    int maxSelectNum = imageLimit;
                    if (tabType == 1) {
                        // Blocks adding once the stored count reaches the limit. For a non-VIP
                        // user with 10 images the list size is 11, and 10 <= 10 shows the dialog
                        // instead of the picker. If the dialog is already visible, the click does
                        // nothing.
                        if (imageLimit <= imageList.size() - 1) {
                            if (upperLimitDialog.isShowing()) {
                                return;
                            } else {
                                upperLimitDialog.show();
                                return;
                            }

                        }
                        type = PictureMimeType.ofImage();
                        // Caps the picker at the remaining room: 7 stored images give 10 - 7 = 3.
                        // For VIP users this is Integer.MAX_VALUE minus a non-negative count, so
                        // it cannot overflow.
                        maxSelectNum=imageLimit- (imageList.size()-1);


                    } else {
                        if (videoLimit <= videoList.size() - 1) {
                            if (upperLimitDialog.isShowing()) {
                                return;
                            } else {
                                upperLimitDialog.show();
                                return;
                            }
                        }
                        type = PictureMimeType.ofVideo();
                        // Same remaining-room rule for videos: 1 stored video with a limit of 3
                        // lets 2 more be picked.
                        maxSelectNum=videoLimit- (videoList.size()-1);
                    }

                    launchPicker(type, maxSelectNum);


                } else {
                    PageNavigator.openPrivacyAlbumDetails(tabType == 1 ? imageList.get(position) : videoList.get(position));
                }
            }
        });

    }

    /**
     * Opens the PictureSelector gallery for the given media type. Both the image and video
     * selection counts are set from 1 to maxSelectNum. Camera, compression, original-image control
     * and mixing images with videos are turned off, so each result carries its source path. The
     * result goes to MediaResultCallback.
     */
    public final void launchPicker(int type, int maxSelectNum) {



        PictureSelector.create(this)
                .openGallery(type)
                .imageEngine(ImageEngineFactory.create())
                .theme(R.style.picture_default_style)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .maxVideoSelectNum(maxSelectNum)
                .minVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(2)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isCompress(false)
                .synOrAsy(false)
                .isGif(true)
                .minimumCompressSize(100)
                .forResult(new MediaResultCallback(mediaAdapter));
    }

    /**
     * 媒体文件选择结果回调
     */
    public class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {

        public MediaResultCallback(EncryptFileAdapter adapter) {
            new WeakReference<>(adapter);
        }

        /**
         * After a 500 ms delay on the root view, shows the upload dialog; the actual import waits
         * until the user answers it.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            Log.d(logTag, "onResult result.Size =  " + result.size());
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    OriginalPictureDialogBuilder builder = getFileUploader(PrivacyAlbumHomeActivity.this);
                    builder.build();
                    // The listener gets the user's overwrite choice, collects each picked item's
                    // real path, and imports them into the vault. The selectedTab value is read at
                    // that moment as the file type, and PrivacyAlbumObserver observes the result.
                    builder.setListener(overwrite -> {
                        showLoading();
                        List<String> fileArr = new ArrayList<>();
                        for (LocalMedia media:result){
                            fileArr.add(media.getRealPath());
                            Log.d(logTag, "是否压缩:" + media.isCompressed());
                            Log.i(logTag, "压缩:" + media.getCompressPath());
                            Log.i(logTag, "原图:" + media.getPath());
                            Log.i(logTag, "绝对路径:" + media.getRealPath());
                            Log.i(logTag, "是否裁剪:" + media.isCut());
                            Log.i(logTag, "裁剪:" + media.getCutPath());
                            Log.i(logTag, "是否开启原图:" + media.isOriginal());
                            Log.i(logTag, "原图路径:" + media.getOriginalPath());
                            Log.i(logTag, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(logTag, "宽高: " + media.getWidth() + "x" + media.getHeight());
                            Log.i(logTag, "Size: " + media.getSize());
                        }
                        getFileRepo().importFiles(fileArr,selectedTab, overwrite,null).observe(PrivacyAlbumHomeActivity.this,new PrivacyAlbumObserver(PrivacyAlbumHomeActivity.this));
                    });
                    builder.show();
                }
            }, 500);

        }

        /**
         * A cancelled pick only logs; lists and counters stay as they were.
         */
        @Override
        public void onCancel() {
            Log.i(logTag, "PictureSelector Cancel");
        }
    }

    /**
     * Static accessors let code outside this class, such as observers given the activity, read and
     * replace its fields.
     */
    public static  VaultManager getFileRepo(){
        return fileRepo;
    }

    public static  OriginalPictureDialogBuilder getFileUploader(PrivacyAlbumHomeActivity activity){
        return activity.fileUploader;
    }

    public static  int getSelectedTab(PrivacyAlbumHomeActivity activity){
        return  activity.selectedTab;
    }

    public static BannerListBinding2  getViewBinding(PrivacyAlbumHomeActivity activity){
        return  activity.viewBinding;
    }

    public static EncryptFileAdapter  getMediaAdapter(PrivacyAlbumHomeActivity activity){
        return  activity.mediaAdapter;
    }

    public static List<EncryptFileInfo>  getVideoList(PrivacyAlbumHomeActivity activity){
        return  activity.videoList;
    }

    /**
     * Replaces the cached video list without touching the adapter and returns the list it was
     * given.
     */
    public static List<EncryptFileInfo>   setVideoList(PrivacyAlbumHomeActivity activity,List<EncryptFileInfo>  videoList){
        activity.videoList=videoList;
        return  videoList;
    }

    public static    List<EncryptFileInfo>   getImageList(PrivacyAlbumHomeActivity activity){
        return  activity.imageList;
    }

    /**
     * Replaces the cached image list without touching the adapter and returns the list it was
     * given.
     */
    public static List<EncryptFileInfo>   setImageList(PrivacyAlbumHomeActivity activity,List<EncryptFileInfo>  imageList){
        activity.imageList=imageList;
        return  imageList;
    }

    /**
     * Returns the current cap, which depends on the VIP status read in the last onResume.
     */
    public static  int getImageLimit(PrivacyAlbumHomeActivity activity){
        return  activity.imageLimit;
    }

    public static int getVideoLimit(PrivacyAlbumHomeActivity activity){
        return  activity.videoLimit;
    }

    public static  String getLogTag(){
        return  logTag;
    }

    public static View getEmptyView(PrivacyAlbumHomeActivity activity){
        return  activity.emptyView;
    }

    /**
     * Static entry point that delegates to the instance launchPicker with the same type and count.
     */
    public static  void launchPicker(PrivacyAlbumHomeActivity activity,int type, int maxSelectNum){
        activity.launchPicker(type,maxSelectNum);
    }

}
