/*
 * Shows scanned photos in a three-column grid grouped by creation age, and deletes the ones the
 * user ticks. The "photo" LiveEventBus event triggers setupGrid. setupGrid sorts the scanner's
 * photo list into five EMIFirstNode groups by creatTime and counts the photos in photoCount. After
 * confirmation, clearSelected runs on a worker: it deletes the selected children, removes them
 * from their groups, and then starts a new scan. That scan's event rebuilds the whole grid.
 */
package com.lanrorex.manage.biz.home.activity.environment.image;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.home.environment.adapter.EnvTreeAdapter;
import app.base2.BaseActivity;
import app.databinding.BaseEmptyListBinding;
import app.dialog.MsgDialogBuilder;
import storage.clean.EnvFileScanner;
import app.stats.util.BackgroundHandlers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 图片管理
 */
public class EMImageManagerActivity extends BaseActivity {
    public BaseEmptyListBinding binding;
    /**
     * A new tree adapter is created on every scan event.
     */
    public EnvTreeAdapter adapter;
    /**
     * Set to zero and recounted by setupGrid; zero switches to the empty view.
     */
    public int photoCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_m_image_manager);
        LiveEventBus.get("photo").observe(this, o -> {
            dismissLoading();
            setupGrid();
        });
        loadPhotos();
        bindClicks();
    }

    /**
     * 删除所有选中的图片
     */
    public final void clearSelected() {
        try {
            // Walks the adapter's items. Entries whose getChildNode is null or empty, such as
            // EnvFileBean leaves, are skipped by the check below.
            List<BaseNode> selected = adapter.getData();
            for (int i = 0; i < selected.size(); i++) {
                BaseNode item = selected.get(i);
                if (item.getChildNode() != null && item.getChildNode().size() >0){
                    // Walks from the end so remove(i1) does not skip the next child.
                    for (int i1 = item.getChildNode().size()-1; i1 >= 0; i1--) {
                        BaseNode sItem = item.getChildNode().get(i1);
                        if (sItem instanceof EnvFileBean){
                            if (((EnvFileBean) sItem).isSelect) {
                                FileUtils.delete(((EnvFileBean) sItem).path);
                                item.getChildNode().remove(i1);
                                photoCount--;
                            }
                        }
                    }
                }
            }
            // Does not refresh the adapter in place. It rescans instead, and the next "photo"
            // event rebuilds the groups and dismisses the loading view.
            ThreadUtils.runOnUiThread(() -> {
                ToastUtils.showShort("清除成功");
                loadPhotos();
            });
        } catch (Exception e) {
            // After an exception, only the loading view is hidden and no rescan starts.
            ThreadUtils.runOnUiThread(this::dismissLoading);
        }
    }

    /**
     * 绑定事件
     */
    public final void bindClicks() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvDel.setOnClickListener(v -> {
            // With no adapter the check is skipped; confirming then does nothing.
            if (adapter != null && !hasSelectedPhoto()) {
                ToastUtils.showShort("请选择文件");
                return;
            }
            new MsgDialogBuilder(this).build()
                    .setMessage("删除全部所选文件，当前操作不可逆，文件无法找回，是否继续？")
                    .setPositiveButton("取消", null)
                    .setNegativeButton("删除", v1 -> {
                        if (adapter != null) {
                            showLoading();
                            BackgroundHandlers.postToWorker(this::clearSelected);
                        }
                    }, R.color.main_text_color)
                    .show();
        });
    }

    /**
     * 绑定分类布局
     */
    public final void setupGrid() {
        // Reset because each event recounts from scratch.
        photoCount = 0;
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        List<BaseNode> firstNodeItems = new ArrayList<>();
        adapter = new EnvTreeAdapter();
        List<EnvFileBean> data = EnvFileScanner.getInstance().getPhotoFiles();
        // A null list leaves photoCount at zero, so the empty view is shown.
        if (data != null) {
            EMIFirstNode fEnvTrashBeanFirstNode = new EMIFirstNode(new ArrayList<>(), "一周内");
            EMIFirstNode secondTrashBeanFirstNode = new EMIFirstNode(new ArrayList<>(), "一个月内");
            EMIFirstNode thirdTrashBeanFirstNode = new EMIFirstNode(new ArrayList<>(), "半年内");
            EMIFirstNode fourTrashBeanFirstNode = new EMIFirstNode(new ArrayList<>(), "一年内");
            EMIFirstNode beforeTrashBeanFirstNode = new EMIFirstNode(new ArrayList<>(), "更早");
            for (EnvFileBean file:data) {
                photoCount++;
                long fileTime = file.creatTime;
                // The cut-offs are recomputed for each file from the current time and stack up: 7,
                // 30, 175 and 346 days back. A photo created 10 days ago fails the 7-day test,
                // passes the 30-day test, and goes into the second group. One created 200 days ago
                // lands in the fourth group.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                long timeThroldOne = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -23);
                long timeThroldSecond = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -145);
                long timeThroldThird = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_MONTH, -171);
                long timeThroldFour = calendar.getTimeInMillis();
                if (fileTime >= timeThroldOne){
                    fEnvTrashBeanFirstNode.getChildNode().add(file);
                }else if (fileTime >= timeThroldSecond){
                    secondTrashBeanFirstNode.getChildNode().add(file);
                } else if (fileTime >= timeThroldThird){
                    thirdTrashBeanFirstNode.getChildNode().add(file);
                } else if (fileTime >= timeThroldFour){
                    fourTrashBeanFirstNode.getChildNode().add(file);
                } else {
                    beforeTrashBeanFirstNode.getChildNode().add(file);
                }
            }
            // All five groups are added, including empty ones.
            firstNodeItems.add(fEnvTrashBeanFirstNode);
            firstNodeItems.add(secondTrashBeanFirstNode);
            firstNodeItems.add(thirdTrashBeanFirstNode);
            firstNodeItems.add(fourTrashBeanFirstNode);
            firstNodeItems.add(beforeTrashBeanFirstNode);
        }
        if (photoCount > 0) {
            binding.tvDel.setVisibility(View.VISIBLE);
            adapter.setList(firstNodeItems);
            binding.rvList.setAdapter(adapter);
        } else {
            // The grid itself is also hidden here, unlike on the list screens.
            binding.rvList.setVisibility(View.GONE);
            binding.tvDel.setVisibility(View.GONE);
            binding.incEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 扫描加载图片
     */
    public final void loadPhotos() {
        showLoading();
        EnvFileScanner.getInstance().scanPhotoAsync();
    }

    /**
     * 是否有被选中的
     */
    public final boolean hasSelectedPhoto() {
        // Returns true at the first selected child of any group; groups without children are
        // skipped.
        List<BaseNode> items = adapter.getData();
        for (BaseNode item : items) {
            if (item.getChildNode() == null || item.getChildNode().size() <= 0) {
                continue;
            }
            for (int j = item.getChildNode().size() - 1; j >= 0; j--) {
                BaseNode sItem = item.getChildNode().get(j);
                if (sItem instanceof EnvFileBean){
                    if (((EnvFileBean) sItem).isSelect) {
                        return true;
                    }
                }

            }
        }
        return false;
    }
}
