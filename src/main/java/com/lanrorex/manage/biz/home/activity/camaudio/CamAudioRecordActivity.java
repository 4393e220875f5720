/*
 * Lists camera and microphone use records from the local database for one tab and one time range,
 * and toggles the stored switch that controls recording. The tab and menu handlers change camTab
 * or timeRange and call loadRecords, which swaps the observed LiveData query and filters each
 * delivery to the tab's kind. The switch button reads the stored flag. Turning it off writes the
 * flag at once, while turning it on first walks the missing permissions through turnOn. setSwitch
 * then restarts the notification service and redraws the button.
 */
package com.lanrorex.manage.biz.home.activity.camaudio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.storage.db.PrivateFolderDB;
import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import app.base2.BaseActivity;
import app.config.PermissionHelper;
import app.databinding2.RecordPageBaseBinding;
import app.monitor.CoolingMonitor;
import app.prefs.SpCache;
import app.storage.dao.AudioRecordDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Which apps used the camera or the microphone, as PrivacyIndicator records them in
 * cam_audio_record: a camera tab (types 1 and 2) and a microphone tab (types 3 and 4), all time,
 * today or the last 7 days. The switch turns the recording on (the privacy_switch setting that the
 * notification service reads to start PrivacyIndicator), after the permissions it needs.
 */
public class CamAudioRecordActivity extends BaseActivity {

    /**
     * Order matters: the index is both the menu item id and timeRange, so 0 is all time, 1 today
     * and 2 the last seven days.
     */
    private static final String[] TIME_NAMES = {"全部时间", "今天", "近7天"};

    public RecordPageBaseBinding binding;
    public final RecordAdapter adapter = new RecordAdapter();
    public boolean camTab = true;
    /** Index in TIME_NAMES. */
    public int timeRange = 0;
    /**
     * Kept so that the previous query's observer can be removed before a new one is added.
     */
    private LiveData<List<CamAudioRecordInfo>> records;

    @Override
    public String resolvePageName() {
        return "摄像头与麦克风记录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cam_audio_record);
        // Records come from the local database through LiveData, so pull-to-refresh, load-more and
        // the loading view are switched off.
        binding.commonRecycler.refreshLayout.setEnableRefresh(false);
        binding.commonRecycler.refreshLayout.setEnableLoadMore(false);
        binding.commonRecycler.loadingView.setVisibility(View.GONE);
        binding.commonRecycler.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.commonRecycler.recyclerView.setAdapter(adapter);

        binding.imgBack.setOnClickListener(v -> finish());
        binding.textCam.setOnClickListener(v -> selectTab(true));
        binding.textMic.setOnClickListener(v -> selectTab(false));
        binding.linerTime.setOnClickListener(v -> showTimeMenu());
        binding.textSwitch.setOnClickListener(v -> {
            // Toggles by the stored flag rather than the button's look, so a tap always acts on
            // what was last saved.
            if (SpCache.appInfoSp.getBoolean("privacy_switch", false)) {
                setSwitch(false);
            } else {
                turnOn();
            }
        });
        binding.textTime.setText(TIME_NAMES[timeRange]);
        showSwitch();
        loadRecords();
    }

    public void selectTab(boolean cam) {
        camTab = cam;
        binding.textCam.setTextColor(Color.parseColor(cam ? "#333333" : "#999999"));
        binding.textMic.setTextColor(Color.parseColor(cam ? "#999999" : "#333333"));
        loadRecords();
    }

    private void showTimeMenu() {
        PopupMenu menu = new PopupMenu(this, binding.linerTime);
        for (int i = 0; i < TIME_NAMES.length; i++) {
            menu.getMenu().add(0, i, i, TIME_NAMES[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            timeRange = item.getItemId();
            binding.textTime.setText(TIME_NAMES[timeRange]);
            loadRecords();
            return true;
        });
        // Runs on any close, whether or not an item was picked, undoing the mask and arrow set
        // just below.
        menu.setOnDismissListener(m -> {
            binding.viewMask.setVisibility(View.GONE);
            binding.imageFloatPrivacyArrow.setRotation(0);
        });
        binding.viewMask.setVisibility(View.VISIBLE);
        binding.imageFloatPrivacyArrow.setRotation(180);
        menu.show();
    }

    /**
     * All time reads the tab's types; a time range reads the records since its start and keeps
     * the tab's kind. Room's LiveData brings new records in while the page is open.
     */
    public void loadRecords() {
        if (records != null) {
            // Without this, the old query would keep calling setList with the previous tab or
            // range alongside the new one.
            records.removeObservers(this);
        }
        AudioRecordDao dao = PrivateFolderDB.getInstance().camAudioRecordDao();
        if (timeRange == 0) {
            records = camTab ? dao.getByTypes(CamAudioRecordInfo.TYPE_CAMERA_FRONT, CamAudioRecordInfo.TYPE_CAMERA_BACK)
                    : dao.getByTypes(CamAudioRecordInfo.TYPE_AUDIO_MIC, CamAudioRecordInfo.TYPE_AUDIO_COMMUNICATION);
        } else {
            // timeRange 1 gives midnight today; 2 gives midnight six days ago, so today plus six
            // earlier days make the seven.
            records = dao.getSince(startOfDay(timeRange == 1 ? 0 : -6));
        }
        records.observe(this, list -> {
            List<CamAudioRecordInfo> shown = new ArrayList<>();
            for (CamAudioRecordInfo record : list) {
                // The range query is not split by type, so this keeps only the tab's kind; camTab
                // is read at each delivery.
                if (record.isCam() == camTab) {
                    shown.add(record);
                }
            }
            adapter.setList(shown);
        });
    }

    private static long startOfDay(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across months and years, so -6 on the 3rd lands in the previous
        // month; all times are local.
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Asks for the first missing permission of those the notification service needs to start the
     * recording (notifications, usage access, drawing over apps); a granted usage access or overlay
     * goes on to the next one, and once all are there the switch turns on.
     */
    private void turnOn() {
        if (!PermissionHelper.areNotificationsEnabled()) {
            // Notification settings open without a callback, so the user must tap the switch again
            // after coming back.
            PermissionHelper.openNotificationSettings(this);
        } else if (!PermissionHelper.hasUsageStatsPermission(this)) {
            PermissionHelper.requestUsageAccessWithCallback(this, () -> {
                // Rechecks before recursing, so a refusal stops the chain instead of asking again.
                if (PermissionHelper.hasUsageStatsPermission(this)) turnOn();
            });
        } else if (!PermissionHelper.canDrawOverlays(this)) {
            PermissionHelper.requestOverlayPermissionWithCallback(v -> {
                if (PermissionHelper.canDrawOverlays(this)) turnOn();
            });
        } else {
            setSwitch(true);
        }
    }

    /** Stores the switch and restarts the notification service, which starts or stops the recording. */
    private void setSwitch(boolean on) {
        // The flag is written before the service restarts, so the service sees the new value.
        SpCache.appInfoSp.put("privacy_switch", on);
        CoolingMonitor.getInstance().startNotifyService();
        showSwitch();
    }

    private void showSwitch() {
        boolean on = SpCache.appInfoSp.getBoolean("privacy_switch", false);
        binding.textSwitch.setText(on ? "记录已开启" : "开启记录");
        binding.textSwitch.setSelected(on);
    }

    /**
     * Static, so it holds no reference to the activity; it binds the icon, app name, time and type
     * name from each record.
     */
    public static class RecordAdapter extends BaseQuickAdapter<CamAudioRecordInfo, BaseViewHolder> {
        public RecordAdapter() {
            super(R.layout.item_cam_audio_record);
        }

        @Override
        protected void convert(BaseViewHolder holder, CamAudioRecordInfo record) {
            ((ImageView) holder.getView(R.id.img_app_icon)).setImageDrawable(record.getAppIcon());
            holder.setText(R.id.text_app_name, record.getAppName());
            holder.setText(R.id.text_record_time, record.getTime());
            holder.setText(R.id.text_record_type, record.getTypeName());
        }
    }
}
