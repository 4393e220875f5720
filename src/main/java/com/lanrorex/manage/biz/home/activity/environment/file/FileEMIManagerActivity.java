/*
 * Lists the text files found by the shared EnvFileScanner and deletes the ones the user ticks. It
 * reuses the audio screen's layout and sets its own title. Its scan result arrives through the
 * "text_file" LiveEventBus event, registered before the scan starts, and each event rebuilds the
 * list. Deletion runs on a worker after a confirm dialog and hands the survivors back to the UI
 * thread. Here, partial failure is detected afterwards by checking for items that are still
 * selected.
 */
package com.lanrorex.manage.biz.home.activity.environment.file;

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
 * 文件清理管理
 */
public class FileEMIManagerActivity extends BaseActivity {

    public ListScreenBinding binding;
    public TextFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the audio screen; loadFiles replaces the title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_e_m_i_manager);
        LiveEventBus.get("text_file").observe(this, o -> {
            dismissLoading();
            setupList();
        });
        loadFiles();
        bindClicks();
    }

    /**
     * 删除选中文件
     */
    public final void deleteSelected() {
        try {
            // Copy walked from the end, so remove(i) does not disturb indexes still ahead.
            List<EnvFileBean> selected = new ArrayList<>(adapter.getData());
            for (int i = selected.size() - 1; i >= 0; i--) {
                EnvFileBean item = selected.get(i);
                if (item.isSelect) {
                    // Only a successful delete removes the bean; a failed one stays in the list
                    // and stays selected.
                    if (FileUtils.delete(item.path)) {
                        selected.remove(i);
                    }
                }
            }
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                adapter.setList(selected);
                adapter.notifyDataSetChanged();
                // Runs after setList, so hasSelection sees the survivors. With three files
                // selected and one delete returning false, that file is still selected and the
                // partial-failure message shows.
                ToastUtils.showShort(hasSelection() ? "部分文件删除失败" : "清除成功");
                if (selected.size() == 0) {
                    binding.incEmpty.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // After an exception, only the loading view is hidden.
            ThreadUtils.runOnUiThread(this::dismissLoading);
        }
    }

    /**
     * 绑定事件
     */
    public final void bindClicks() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvDel.setOnClickListener(v -> {
            // With no adapter the check is skipped; the dialog opens but confirming does nothing.
            if (adapter != null && !hasSelection()) {
                ToastUtils.showShort("请选择文件");
                return;
            }
            new MsgDialogBuilder(this).build()
                    .setMessage("删除全部所选文件，当前操作不可逆，文件无法找回，是否继续？")
                    .setPositiveButton("取消",null)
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
     * 列表加载数据
     */
    public final void setupList() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The scan event has fired by now; a null or empty result hides the delete button.
        List<EnvFileBean> data = EnvFileScanner.getInstance().getTextFiles();
        if (data != null && data.size() > 0) {
            binding.tvDel.setVisibility(View.VISIBLE);
            adapter = new TextFileAdapter(R.layout.item_rv_file_emim, data);
            binding.rvList.setAdapter(adapter);
        }else {
            binding.tvDel.setVisibility(View.GONE);
            binding.incEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 扫描加载文件
     */
    public final void loadFiles() {
        // The title is set here because the inflated layout belongs to the audio screen.
        binding.tvTitle.setText("文件清理");
        showLoading();
        EnvFileScanner.getInstance().scanTextAsync();
    }

    /**
     * 是否有被选中的
     */
    public final boolean hasSelection() {
        // Returns true at the first selected bean. It is called only when adapter is non-null.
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
    public class TextFileAdapter extends BaseQuickAdapter<EnvFileBean, BaseViewHolder> {

        public TextFileAdapter(int layoutResId, @Nullable List<EnvFileBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, EnvFileBean item) {
            String[] fileSize = FileSizeUtils.splitSizeParts(item.size);
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_number, fileSize[0] + fileSize[1]);
            helper.getView(R.id.iv_selector).setSelected(item.isSelect);
            helper.itemView.setOnClickListener(v -> {
                // Toggles the flag and redraws the row that getItemPosition finds for this bean.
                item.isSelect = !item.isSelect;
                notifyItemChanged(getItemPosition(item));
            });
        }
    }
}
