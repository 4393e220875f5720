/*
 * Lists scanned video files in a three-column grid, grouped by age into five sections, and deletes
 * the ones the user selects. onCreate subscribes to the "long_video" event before initTitle shows
 * the loading view and starts the asynchronous video scan. Each time that event arrives, the
 * loading view closes and refreshList rebuilds a fresh adapter from EnvFileScanner's video list.
 * The delete button checks for a selection, asks for confirmation and runs deleteSelectedFiles on
 * a worker thread. That method ends by calling initTitle, so a new scan and its event redraw the
 * list.
 */
package com.lanrorex.manage.biz.home.activity.environment.video;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import app.base2.BaseActivity;
import app.databinding.BaseEmptyListBinding;
import app.dialog.MsgDialogBuilder;
import app.environment.adapter.EnvNodeAdapter;
import storage.clean.EnvFileScanner;
import app.stats.util.BackgroundHandlers;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EMVideoManagerActivity extends BaseActivity {

    public BaseEmptyListBinding binding;
    public EnvNodeAdapter adapter;
    /**
     * Number of files in the current list. refreshList resets and recounts it, and whether the
     * grid or the empty view is shown depends on it.
     */
    public int fileCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_m_image_manager);

        // Registered before initTitle starts the scan and tied to this activity's lifecycle. Every
        // event both clears the loading view and rebuilds the whole list.
        LiveEventBus.get("long_video").observe(this, o -> {
            dismissLoading();
            refreshList();
        });
        initTitle();
        setClickListeners();
    }

    /**
     * Runs on a worker thread through BackgroundHandlers. It walks each section's children from
     * the last index down, so removing a child does not shift the ones still to be visited. Each
     * selected EnvFileBean has its file deleted, is dropped from its section and lowers fileCount.
     * On success it shows a toast and calls initTitle on the UI thread to rescan. Any exception
     * only dismisses the loading view, and files already deleted by then stay deleted.
     */
    public final void deleteSelectedFiles() {
        try {
            List<BaseNode> nodes = adapter.getData();
            for (BaseNode node : nodes) {
                List<BaseNode> childList = node.getChildNode();
                if (childList != null && childList.size() > 0) {
                    for (int childIdx = childList.size() - 1; childIdx >= 0; childIdx--) {
                        BaseNode child = childList.get(childIdx);
                        if (child instanceof EnvFileBean && ((EnvFileBean) child).isSelect) {
                            FileUtils.delete(((EnvFileBean) child).path);
                            childList.remove(childIdx);
                            fileCount--;
                        }
                    }
                }
            }
            ThreadUtils.runOnUiThread(() -> {
                ToastUtils.showShort("清除成功");
                initTitle();
            });
        } catch (Exception e) {
            ThreadUtils.runOnUiThread(this::dismissLoading);
        }
    }

    public final void setClickListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The selection check is skipped while no adapter exists. The dialog still opens in that
        // case, but its delete action does nothing.
        binding.tvDelete.setOnClickListener(v -> {
            if (adapter != null && !hasSelectedFile()) {
                ToastUtils.showShort("请选择文件");
                return;
            }
            // The positive slot carries the cancel label with no listener. The negative slot runs
            // the deletion, showing the loading view first and moving the file work off the UI
            // thread.
            new MsgDialogBuilder(this).build()
                    .setMessage("删除全部所选文件，当前操作不可逆，文件无法找回，是否继续？")
                    .setPositiveButton("取消", null)
                    .setNegativeButton("删除", v1 -> {
                        if (adapter != null) {
                            showLoading();
                            BackgroundHandlers.postToWorker(this::deleteSelectedFiles);
                        }
                    }, R.color.main_text_color)
                    .show();
        });
    }

    /**
     * Replaces the layout manager and adapter on every call. The five sections are always added in
     * the same order, even when empty. A null scan result leaves fileCount at 0, so the empty view
     * is shown.
     */
    public final void refreshList() {
        fileCount = 0;
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        List nodes = new ArrayList<>();
        adapter = new EnvNodeAdapter();
        final List<EnvFileBean> allFiles = EnvFileScanner.getInstance().getVideoFiles();
        if (allFiles != null) {
            EMIFirstNode oneWeek = new EMIFirstNode(new ArrayList<>(), "一周内");
            EMIFirstNode oneMonth = new EMIFirstNode(new ArrayList<>(), "一个月内");
            EMIFirstNode halfYear = new EMIFirstNode(new ArrayList<>(), "半年内");
            EMIFirstNode oneYear = new EMIFirstNode(new ArrayList<>(), "一年内");
            EMIFirstNode moreList = new EMIFirstNode(new ArrayList<>(), "更早");

            for (EnvFileBean bean : allFiles) {
                fileCount++;
                long creatTime = bean.creatTime;
                // The cutoffs are recomputed from the current time for each file and stack up: 7,
                // 30 (7+23), 175 (30+145) and 346 (175+171) days back. A file created 100 days ago
                // fails the 7-day and 30-day tests, passes the 175-day one and lands in the
                // half-year section.
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                long end = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -23);
                long start = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -145);
                long start2 = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -171);
                long start3 = calendar.getTimeInMillis();
                List<BaseNode> trees;
                // creatTime is compared with the getTimeInMillis cutoffs from newest to oldest, so
                // the first match wins. Anything older than 346 days falls through to the last
                // section.
                if (creatTime >= end) {
                    trees = oneWeek.childNode;
                } else if (creatTime >= start) {
                    trees = oneMonth.childNode;
                } else if (creatTime >= start2) {
                    trees = halfYear.childNode;
                } else if (creatTime >= start3) {
                    trees = oneYear.childNode;
                } else {
                    trees = moreList.childNode;
                }
                trees.add(bean);
            }
            nodes.add(oneWeek);
            nodes.add(oneMonth);
            nodes.add(halfYear);
            nodes.add(oneYear);
            nodes.add(moreList);
        }
        // Only this branch attaches the adapter. With no files, the grid and delete button are
        // hidden and the empty layout is shown instead.
        if (fileCount > 0) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            adapter.setList(nodes);
            binding.rvList.setAdapter(adapter);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also serves as the rescan entry point after a deletion. The loading view it shows is
     * dismissed by the "long_video" observer when the event arrives.
     */
    public final void initTitle() {
        binding.tvTitle.setText("视频清理");
        showLoading();
        EnvFileScanner.getInstance().scanVideoAsync();
    }

    /**
     * Returns at the first selected EnvFileBean in any section. adapter must be non-null; the
     * delete button checks this before calling.
     */
    public final boolean hasSelectedFile() {
        List<BaseNode> nodes = adapter.getData();
        for (BaseNode node : nodes) {
            List<BaseNode> childList = node.getChildNode();
            if (childList != null && childList.size() > 0) {
                for (int childIdx = childList.size() - 1; childIdx >= 0; childIdx--) {
                    BaseNode child = childList.get(childIdx);
                    if (child instanceof EnvFileBean && ((EnvFileBean) child).isSelect) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
