/*
 * Shows one vault file, opened with the EncryptFileInfo passed in the intent. onCreate picks the
 * picture or video layout from the file type, asks VaultManager for a temporary copy and loads it
 * with Glide once it arrives, then wires the actions. restore copies the file back to pictures on
 * an IO thread and reports the outcome on the main thread.
 */
package com.lanrorex.manage.biz.home.activity.digital;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import app.base2.BaseActivity;
import app.databinding2.VideoDetailBaseBinding;
import app.vault.VaultManager;

/**
 * One file of the privacy album (extra encryptFileInfo): a decrypted temporary copy shows the
 * picture, or the video's frame, which opens the video in a player. "Unprotect" restores the file
 * to the pictures folder and takes it out of the vault; "delete" removes it from the vault.
 */
public class PrivacyAlbumDetailsActivity extends BaseActivity {

    public VideoDetailBaseBinding binding;
    public EncryptFileInfo fileInfo;

    @Override
    public String resolvePageName() {
        return "隐私相册详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_album_details);
        // The extra must be present, since every step below reads fileInfo.
        fileInfo = (EncryptFileInfo) getIntent().getSerializableExtra("encryptFileInfo");
        boolean video = fileInfo.getFileType() == EncryptFileInfo.TYPE_VIDEO;
        binding.tvTitle.setText(fileInfo.getOriginFileName());
        binding.imgPicDetails.setVisibility(video ? View.GONE : View.VISIBLE);
        binding.layoutVideoDetails.setVisibility(video ? View.VISIBLE : View.GONE);

        showLoading();
        VaultManager.getInstance().prepareTempFile(fileInfo).observe(this, file -> {
            dismissLoading();
            // A null temporary path marks a failed read; the loading dialog is closed either way.
            if (file.getTempPath() == null) {
                ToastUtils.showShort("文件读取失败");
                return;
            }
            // For a video, the temporary copy is loaded into the frame view, which shows a still
            // image from it.
            Glide.with(this).load(file.getTempPath()).into(video ? binding.imgVideoDetails : binding.imgPicDetails);
        });

        binding.ivBack.setOnClickListener(v -> finish());
        binding.layoutVideoDetails.setOnClickListener(v -> {
            // Reads fileInfo's own temporary path, so until it has one a tap does nothing.
            if (fileInfo.getTempPath() != null) {
                VaultManager.getInstance().openFile(fileInfo.getTempPath(), EncryptFileInfo.TYPE_VIDEO);
            }
        });
        binding.tvUnprotected.setOnClickListener(v -> restore());
        binding.rlTitle.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            // The toast and finish follow at once, without waiting on any result from the delete.
            VaultManager.getInstance().deleteEncryptedFile(fileInfo);
            ToastUtils.showShort("已删除");
            finish();
        });
    }

    private void restore() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // A null result counts as failure in onSuccess, while a thrown exception arrives
                // in onFail instead; both close the loading dialog.
                return VaultManager.getInstance().restoreToPictures(fileInfo, null);
            }

            @Override
            public void onSuccess(String dest) {
                dismissLoading();
                if (dest == null) {
                    ToastUtils.showShort("恢复失败");
                    return;
                }
                ToastUtils.showShort("已恢复到相册");
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoading();
                ToastUtils.showShort("恢复失败");
            }
        });
    }
}
