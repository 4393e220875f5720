/*
 * Lists the audio files found by the shared EnvFileScanner and deletes the ones the user ticks.
 * onCreate registers for the "audio_frequency" LiveEventBus event before loadFiles starts the
 * scan. Each event hides the loading view and rebuilds the list from the scanner's audio results.
 * After the user confirms a dialog, deleteSelected runs on a worker thread and hands the surviving
 * items back to the UI thread. Selection is kept in each EnvFileBean's isSelect flag: row taps
 * toggle it, and hasSelection and deleteSelected read it.
 */
package com.lanrorex.manage.biz.home.activity.environment.audio;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import app.device.FileSizeUtils;
import app.base2.BaseActivity;
import app.databinding.ListScreenBinding;
import app.dialog.MsgDialogBuilder;
import storage.clean.EnvFileScanner;
import app.stats.util.BackgroundHandlers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频管理
 */
public class AudioEMIManagerActivity extends BaseActivity {

    public ListScreenBinding binding;
    /**
     * Stays null until a scan event returns a non-empty list, so the click handlers check it
     * before use.
     */
    public AudioFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file cleaner screen inflates this same layout and only changes its title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_e_m_i_manager);
        LiveEventBus.get("audio_frequency").observe(this, o -> {
            dismissLoading();
            setupList();
        });
        loadFiles();
        bindClicks();
    }

    /**
     * 删除选中的音频文件
     */
    public final void deleteSelected() {
        try {
            // Works on a copy so the adapter's own list is replaced only on the UI thread. It
            // walks from the end so remove(i) never shifts an index still to be visited: with
            // items 1 and 3 of four selected, removing 3 first leaves index 1 pointing at the same
            // bean.
            List<EnvFileBean> selected = new ArrayList<>(adapter.getData());
            boolean failed = false;
            for (int i = selected.size() - 1; i >= 0; i--) {
                EnvFileBean item = selected.get(i);
                if (item.isSelect) {
                    // The item leaves the list only after this call returns true; if it throws, the
                    // rest of the loop is skipped.
                    if (FileUtils.delete(item.path)) {
                        selected.remove(i);
                    } else {
                        // A failed item stays in the list with its flag still set, and the success
                        // toast is suppressed.
                        failed = true;
                    }
                }
            }
            final boolean allDeleted = !failed;
            // deleteSelected is posted to a worker by the delete dialog, so view and adapter
            // updates are sent back to the UI thread.
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                adapter.setList(selected);
                adapter.notifyDataSetChanged();
                if (allDeleted) {
                    ToastUtils.showShort("清除成功");
                }
                // The empty view appears only when nothing is left; the delete button stays
                // visible.
                if (selected.size() == 0) {
                    binding.incEmpty.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // On an exception only the loading view is dismissed; the list keeps its old contents.
            ThreadUtils.runOnUiThread(this::dismissLoading);
        }
    }

    /**
     * 绑定事件
     */
    public final void bindClicks() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvDel.setOnClickListener(v -> {
            // If no adapter exists yet, the selection check is skipped and the dialog still opens,
            // but confirming does nothing.
            if (adapter != null && !hasSelection()) {
                ToastUtils.showShort("请选择文件");
                return;
            }
            // The positive button is labelled as cancel and has no listener; deletion is on the
            // negative button.
            new MsgDialogBuilder(this).build()
                    .setMessage("删除全部所选文件，当前操作不可逆，文件无法找回，是否继续？")
                    .setPositiveButton("取消", null)
                    .setNegativeButton("删除", v1 -> {
                        if (adapter != null) {
                            showLoading();
                            BackgroundHandlers.postToWorker(this::deleteSelected);
                        }
                    }, R.color.main_text_color)
                    .show();
        });
    }

    /**
     * 绑定列表数据
     */
    public final void setupList() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Called after the scan event and reads the scanner's stored audio results. A new adapter
        // replaces any previous one.
        List<EnvFileBean> data = EnvFileScanner.getInstance().getAudioFiles();
        if (data != null && data.size() > 0) {
            binding.tvDel.setVisibility(View.VISIBLE);
            adapter = new AudioFileAdapter(R.layout.item_rv_audio_emim, data);
            binding.rvList.setAdapter(adapter);
        } else {
            binding.tvDel.setVisibility(View.GONE);
            binding.incEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 扫描加载文件
     */
    public final void loadFiles() {
        showLoading();
        EnvFileScanner.getInstance().scanAudioAsync();
    }

    /**
     * 是否有被选中的
     */
    public final boolean hasSelection() {
        // Only reached with a non-null adapter. It returns true at the first selected bean and
        // false for an empty list.
        List<EnvFileBean> files = adapter.getData();
        for (int i = files.size() - 1; i >= 0; i--) {
            EnvFileBean item = files.get(i);
            if (item.isSelect) {
                return true;
            }
        }
        return false;
    }

    /**
     * 适配器
     */
    public class AudioFileAdapter extends BaseQuickAdapter<EnvFileBean, BaseViewHolder> {

        public AudioFileAdapter(int layoutResId, @Nullable List<EnvFileBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, EnvFileBean item) {
            // The size parts at indexes 0 and 1 are joined with no separator for the size label.
            String[] fileSize = FileSizeUtils.splitSizeParts(item.size);
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_number, fileSize[0] + fileSize[1]);
            helper.getView(R.id.iv_selector).setSelected(item.isSelect);
            helper.itemView.setOnClickListener(v -> {
                // Flips the bean's flag and redraws only that row. getItemPosition looks the bean
                // up, so the position stays correct after the list changes.
                item.isSelect = !item.isSelect;
                notifyItemChanged(getItemPosition(item));
            });
        }
    }
}
