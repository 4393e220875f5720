/*
 * Shows a paged message list with pull-to-refresh and load-more, driven by MsgModel. loadMessages
 * asks the model for the page identified by pageKey, where "" means the first page. The msgData
 * observer replaces the list when pageKey is empty, appends otherwise, and then stores the
 * server's next page key. Buttons on actionable messages call msgAction, and a successful acData
 * result reloads from the first page.
 */
package com.lanrorex.manage.biz.home.trace;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.bean.MsgBean;
import com.lanrorex.manage.biz.home.trace.bean.MsgListBean;
import com.lanrorex.manage.biz.home.trace.model.MsgModel;

import app.base2.BaseActivity;
import app.databinding2.HeaderContainerBinding;
import app.databinding2.ItemEmptyBinding;
import app.stats.util.DateUtil;

import org.jetbrains.annotations.NotNull;

public class MsgActivity extends BaseActivity {
    public HeaderContainerBinding binding;
    public MsgModel viewModel;
    public MsgAdapter adapter;

    /**
     * Paging cursor shared by the load calls and the msgData observer. Empty means the next
     * response is treated as a refresh; after a response it holds the server's pagekey.
     */
    public String pageKey = "";

    @Override
    public String resolvePageName() {
        return "消息";
    }

    public final void initView(){
        binding.header.refreshLayout.setEnableRefresh(true);
        binding.header.refreshLayout.setEnableLoadMore(true);
        binding.header.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter();
        binding.header.recyclerView.setAdapter(adapter);

        // The empty view shows when the adapter has no items, such as after a first page with no
        // messages.
        ItemEmptyBinding emptyBinding = ItemEmptyBinding.inflate(LayoutInflater.from(this));
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.header.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg);
        // The view model must exist before observeData registers on its LiveData, and observers
        // are attached before the first reload is sent.
        viewModel = new ViewModelProvider(this).get(MsgModel.class);
        initView();
        observeData();
        reloadMessages();
        setListeners();
    }

    public final void loadMessages(boolean isRefresh){
        // A refresh resets the cursor so the server returns page one and the observer replaces the
        // list instead of appending.
        if (isRefresh){
            pageKey = "";
        }
        viewModel.myMessageList(pageKey);
    }

    public final void reloadMessages() {
        loadMessages(true);
    }

    public final void setListeners(){
        binding.icon.setOnClickListener(v -> {
            this.finish();
        });
        binding.header.refreshLayout.setOnRefreshListener(refreshLayout ->{
            loadMessages(true);
        });

        binding.header.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMessages(false);
        });
    }

    public final void observeData() {
        viewModel.msgData.observe(this, new Observer<ApiResponse<MsgListBean>>() {
            @Override
            public void onChanged(ApiResponse<MsgListBean> apiResponse) {
                // On failure, whichever animation was started (judged by pageKey) is stopped, and
                // pageKey stays unchanged so the next load-more asks for the same page again.
                if (apiResponse == null || !apiResponse.isSucceed()){
                    if (TextUtils.isEmpty(pageKey)){
                        binding.header.refreshLayout.finishRefresh();
                    }else{
                        binding.header.refreshLayout.finishLoadMore();
                    }
                    return;
                }

                MsgListBean msgListBean = apiResponse.getData();
                if (msgListBean == null) {
                    if (TextUtils.isEmpty(pageKey)){
                        binding.header.refreshLayout.finishRefresh();
                    }else{
                        binding.header.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (msgListBean != null && msgListBean.lists != null) {
                    // For example, a first page of 20 items replaces the list, and a following
                    // load-more of 20 appends to make 40.
                    if (TextUtils.isEmpty(pageKey)){
                        adapter.setList(msgListBean.lists);
                        binding.header.refreshLayout.finishRefresh();
                    }else{
                        adapter.addData(msgListBean.lists);
                        binding.header.refreshLayout.finishLoadMore();
                    }
                }

                // A null or "end" key means there are no further pages, so load-more is switched
                // to the no-more-data state.
                if (msgListBean.pagekey == null || "end".equals(msgListBean.pagekey)){
                    binding.header.refreshLayout.finishRefreshWithNoMoreData();
                }

                // Stored after the list update, so the emptiness checks above still see the cursor
                // of the request just answered.
                pageKey = msgListBean.pagekey;
            }
        });

        viewModel.acData.observe(this, new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> apiResponse) {
                // Closes the loading shown by an action button; on success, reloading page one
                // shows the message's new state.
                dismissLoading();
                if(apiResponse == null || !apiResponse.isSucceed()){
                    return;
                }

                loadMessages(true);
            }
        });
    }


    /**
     * Picks each row layout from the MsgBean item type: two buttons, an ignored/agreed status, or
     * plain title and text.
     */
    public class MsgAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {

        public MsgAdapter() {
            addItemType(MsgBean.TYPE_BNT, R.layout.item_rv_msg_bnt);
            addItemType(MsgBean.TYPE_IGNORE, R.layout.item_rv_msg_ignore);
            addItemType(MsgBean.TYPE_TEXT, R.layout.item_rv_msg_text);

        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, MsgBean item) {
            // time is in seconds, and the long literal makes the product to milliseconds be
            // computed in long. For example, 1,700,000,000 × 1000 would overflow an int.
            holder.setText(R.id.tv_time, DateUtil.formatDateTime(item.time*1000L));
            // Default text for every type; the button and status types overwrite it with the title
            // followed by the content.
            holder.setText(R.id.tv_msg, item.content);
            switch (holder.getItemViewType()){
                case MsgBean.TYPE_BNT:
                    holder.setText(R.id.tv_msg, item.title+""+item.content);
                    holder.getView(R.id.tv_bnt_left).setOnClickListener(v -> {
                        // Loading is shown for up to 5000 ms and dismissed earlier when the acData
                        // observer fires. The left button ignores the message and the right one
                        // agrees.
                        showLoadingThenDismiss(5000);
                        viewModel.msgAction(item.id,MsgModel.TYPE_IGNORE);
                    });

                    holder.getView(R.id.tv_bnt_right).setOnClickListener(v -> {
                        showLoadingThenDismiss(5000);
                        viewModel.msgAction(item.id,MsgModel.TYPE_AGREE);
                    });
                    break;
                case MsgBean.TYPE_IGNORE:
                    holder.setText(R.id.tv_msg, item.title+""+item.content);
                    // msg_status 1 shows as agreed; any other value shows as ignored.
                    holder.setText(R.id.tv_status, item.msg_status == 1? "已同意":"已忽略");
                    break;
                case MsgBean.TYPE_TEXT:
                    holder.setText(R.id.tv_title,item.title);
                    holder.setText(R.id.tv_msg,item.content);
                    break;
            }
        }
    }
}
