/*
 * Lets the user pick a start and end minute for a friend's location history, checks the range,
 * then fetches that friend's recorded track page by page and draws it on a map as one polyline
 * with start and end markers. Click handlers write picker output into the two text fields, and the
 * query button parses them back with the same minute pattern. startTrackQuery resets the shared
 * points list and page counter, then runs queryHistoryTrack on a background thread. Each
 * successful page goes to LoadTrackPointsTask along with this activity, and the public static
 * helpers give such outside code the points list, the page counter, a repeat query and drawing. A
 * failed page ends the run: the collected points are drawn, or an error toast appears.
 */
package com.lanrorex.manage.biz.home.trace;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.entity.Point;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;

import app.base2.BaseActivity;
import app.databinding2.MapViewBinding;
import com.blankj.utilcode.util.TimeUtils;
import app.trace.LoadTrackPointsTask;
import app.core.manage.util.AdStateManager;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoricalTrackActivity extends BaseActivity {


    private MapViewBinding binding;
    private AMap map;
    private UiSettings uiSettings;
    /**
     * 1-based page number sent with each track query; startTrackQuery sets it back to 1 and
     * nextPage advances it.
     */
    private int page = 1;
    /**
     * Friend whose track is queried, taken from the "bean" intent extra; while it is null the
     * query button still validates but startTrackQuery returns at once.
     */
    public FriendsListBean.ListBean friend;

    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * Text field the next picker selection is written into; the start and end click handlers set
     * it before showing a picker, and both pickers' onTimeSelect read it.
     */
    private TextView selectedTimeView;
    /**
     * Track coordinates gathered for the current query, cleared at the start of each one;
     * drawTrack needs at least two of them to draw a line.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Polyline currently on the map, kept so the next draw can remove it and only one track is
     * visible.
     */
    private Polyline trackLine;
    private ArrayList<Polyline> polyLineList = new ArrayList<>();


    @Override
    public String resolvePageName() {
        return "历史轨迹";
    }

    private void initView() {
        createStartPicker();
        createEndPicker();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_historical_track);
        // MapView must receive the activity's lifecycle calls; this onCreate pairs with the
        // mapView.onDestroy call in onDestroy.
        binding.mapView.onCreate(savedInstanceState);
        // The map and its UI settings are fetched once, and the built-in zoom buttons are hidden.
        if (map == null) {
            map = binding.mapView.getMap();
            uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
        }

        // Cast without a check: an extra of another type throws ClassCastException, while a
        // missing extra leaves friend null.
        Serializable bean1 = getIntent().getSerializableExtra("bean");
        if (bean1 != null)
            friend = (FriendsListBean.ListBean) bean1;


        initView();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvStart.setOnClickListener(v -> {
            selectedTimeView = binding.tvStart;
            startPicker.show();
        });
        binding.tvEnd.setOnClickListener(v -> {
            selectedTimeView = binding.tvEnd;
            endPicker.show();
        });

        //查询
        binding.bntShowTrace.setOnClickListener(v -> {
            // Both fields hold yyyy-MM-dd HH:mm text written by formatDateTime, the same pattern
            // string2Millis parses below.
            String strStart = binding.tvStart.getText().toString();
            String strEnd = binding.tvEnd.getText().toString();
            String tip = "";
            if (TextUtils.isEmpty(strStart)) {
                tip = "请选择开始时间";
            } else if (TextUtils.isEmpty(strEnd)) {
                tip = "请选择结束时间";
            } else {
                long startTime = TimeUtils.string2Millis(strStart, "yyyy-MM-dd HH:mm");
                long endTime = TimeUtils.string2Millis(strEnd, "yyyy-MM-dd HH:mm");
                long duration = endTime - startTime;
                // Checks run in order and the first failure wins, e.g. a future end time is
                // reported even if it is also before the start. 86400000 ms is 24 h: 08:00 to
                // 09:00 next day is 90,000,000 ms and is rejected, while 08:00 to 08:00 next day
                // is exactly 86,400,000 and passes.
                if (duration == 0) {
                    tip = "结束时间不能与开始时间相同";
                } else if (endTime > System.currentTimeMillis()) {
                    tip = "结束时间不能大于当前时间";
                } else if (duration < 0) {
                    tip = "结束时间必须大于开始时间";
                } else if (duration > 86400000L) {
                    tip = "相差时间不能超过24小时";
                }


                //查询轨迹
                if (TextUtils.isEmpty(tip)) {
                    startTrackQuery(startTime, endTime);
                    return;
                }
            }

            ToastUtils.showShort(tip);
        });
    }

    private void startTrackQuery(long startTime, long endTime) {
        // A null friend returns before showLoading, so no spinner is left on screen.
        if (friend == null) return;
        showLoading();
        // Clearing the points and resetting the page keeps a new range from appending onto the
        // previous query's results.
        points.clear();
        page = 1;
        // The query runs on the CPU pool; results are handled in the track callback, not in
        // onSuccess, which is empty.
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                queryHistoryTrack(startTime, endTime);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }


    private void queryHistoryTrack(long startTime, long endTime) {
        // sid, tid and trid identify the friend's track for the tracking service, and page picks
        // which page of points is returned.
        AdStateManager.queryHistoryTrack(friend.sid, friend.tid, friend.trid, page, startTime, endTime, historyTrackResponse -> {
            if (historyTrackResponse.isSuccess()) {
                ArrayList<Point> pointList = historyTrackResponse.getHistoryTrack().getPoints();
                // This page's points are processed off the main thread by LoadTrackPointsTask,
                // which gets this activity and the same time range.
                ThreadUtils.executeByCached(new LoadTrackPointsTask(HistoricalTrackActivity.this, pointList, startTime, endTime));
            } else {
                // On a failed response, points from earlier pages are still drawn; only a run that
                // collected none reports no data.
                if (points.size() > 0) {
                    drawTrack();
                } else {
                    showErrorMessage("没有查询到数据");
                }
            }
        });
    }

    /**
     * Static accessors hand code outside this class, given the activity, its private points list,
     * page counter, repeated query and drawing.
     */
    public static List<LatLng> getPoints(HistoricalTrackActivity activity) {
        return activity.points;
    }

    public static void nextPage(HistoricalTrackActivity activity) {
        activity.page++;
    }

    public static void queryHistoryTrack(HistoricalTrackActivity activity, long startTime, long endTime) {
        activity.queryHistoryTrack(startTime, endTime);
    }

    public static void redrawTrack(HistoricalTrackActivity activity) {
        activity.drawTrack();
    }

    private void showErrorMessage(String message) {
        // Callbacks can arrive off the main thread, so dismissing the spinner and showing the
        // toast are posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort(message);
        });
    }

    private void drawTrack() {
        // Map objects are touched here, so the work is posted to the UI thread; the spinner is
        // dismissed first in every case.
        ThreadUtils.runOnUiThread(() -> {
            dismissLoading();
            // A line needs at least two points; with zero or one the no-data toast is shown
            // instead.
            if (points.size() > 1) {
                if (trackLine != null) trackLine.remove();
                trackLine = map.addPolyline(new PolylineOptions()
                        .addAll(points)
                        .width(20)
                        .color(Color.parseColor("#FF1D32F5")));
                if (points.size() > 1) {
                    // Markers currently on screen are destroyed so start and end markers from an
                    // earlier query do not remain.
                    List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
                    for (Marker mapScreenMarker : mapScreenMarkers) {
                        mapScreenMarker.destroy();
                    }
                    final int size = points.size();
                    LatLng desPoint = points.get(size - 1);
                    LatLng startPoint = points.get(0);
                    // The end marker is added last, and since addPositionMarker moves the camera
                    // each time, the view ends centred on the final point.
                    addPositionMarker("起点", (float) startPoint.latitude, (float) startPoint.longitude, 0);
                    addPositionMarker("终点", (float) desPoint.latitude, (float) desPoint.longitude, 1);
                }
            } else {
                showErrorMessage("没有查询到数据");
            }
        });
    }

    private void addPositionMarker(String title, float latitude, float longitude, int markType) {
        // The camera jumps without animation to this point at zoom 16 with no tilt or bearing.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new com.amap.api.maps.model.LatLng(latitude, longitude), 16, 0, 0));
        map.moveCamera(cu);
        com.amap.api.maps.model.LatLng latlng = new com.amap.api.maps.model.LatLng(latitude, longitude);
        MarkerOptions markOptionTime = new MarkerOptions();
        markOptionTime.title(title).snippet("定位");
        markOptionTime.draggable(false);
        // markType 1 selects the end icon; any other value keeps the start icon.
        int markIconRes = R.drawable.ic_historical_track_start;
        if (markType == 1) {
            markIconRes = R.drawable.ic_historical_track_end;
        }
        markOptionTime.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markIconRes)));
        markOptionTime.setFlat(true);
        markOptionTime.position(latlng);
        map.addMarker(markOptionTime);
    }


    private void createStartPicker() {

        // The initial selection and the upper bound of the range are both the moment this picker
        // is built.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        startPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes into whichever field opened the picker, as set by the click handler.
                selectedTimeView.setText(formatDateTime(date));

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {


                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_bnt);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel values to onTimeSelect
                                // before the dialog closes; the cancel icon only closes it and
                                // leaves the field unchanged.
                                startPicker.returnData();
                                startPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startPicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.parseColor("#FFCCCCCC"))
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build();
    }

    private void createEndPicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedTimeView.setText(formatDateTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {


                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_bnt);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        // Same layout and behaviour as the start picker; only the title text is
                        // set here.
                        tvTitle.setText("结束时间");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                endPicker.returnData();
                                endPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                endPicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.parseColor("#FFCCCCCC"))
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "点", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build();
    }

    /**
     * Produces minute-precision text, which is what the query reads back with
     * TimeUtils.string2Millis.
     */
    private String formatDateTime(Date date) {
        LogUtils.d("getTime()", "choice date millis: " + date.getTime());
        // A new SimpleDateFormat on each call, using the default time zone; the pattern must stay
        // identical to the one the query uses to parse the fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
