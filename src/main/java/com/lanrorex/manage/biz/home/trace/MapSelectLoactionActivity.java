/*
 * Lets the user search for a place, pick one, see it as the only marker on an AMap map, and hand
 * it back to the caller. Text typed into searchInput goes to searchTips, which sends an
 * asynchronous input-tips query limited to the city shown in subtitleText. onGetInputtips keeps
 * only tips that have coordinates and fills the list. A row tap stores selectedTip and moves the
 * camera and marker through showMarker, and a title tap returns that tip. The skipSearch flag lets
 * code set the input text without starting a new query, and every MapView lifecycle call is
 * forwarded.
 */
package com.lanrorex.manage.biz.home.trace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;

import app.base.AppHelper;
import app.base2.BaseActivity;
import app.databinding2.MapSearchBaseBinding;
import app.features.ApiErrorHandler;
import app.core.main.util.SelectionPopup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MapSelectLoactionActivity extends BaseActivity implements Inputtips.InputtipsListener {

    /**
     * Set to true just before code calls setText on searchInput. The text watcher skips one search
     * and then resets it, so it covers exactly one text change.
     */
    public boolean skipSearch = false;
    public SearchTipAdapter adapter;
    public MapSearchBaseBinding binding;
    /**
     * The place currently chosen. It is seeded from the "tip" intent extra, replaced by a row tap
     * and returned on a title tap; null means nothing is chosen.
     */
    public Tip selectedTip;

    public AMap map;
    public UiSettings uiSettings;
    /**
     * Null until the first successful tip response, then rebuilt as a new list on each response.
     */
    public List<Tip> tips;

    /**
     * Treats null, empty and whitespace-only text as blank. For example, "  " trims to "" and
     * returns true, so searchTips sends no query for it.
     */
    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }

        if (string.trim().length() == 0) {
            return true;
        }

        return false;
    }

    @Override
    public String resolvePageName() {
        return "地图选择地点";
    }

    /**
     * Needs binding and mapView.onCreate to have run first, because the map object comes from the
     * MapView.
     */
    public final void initView() {
        adapter = new SearchTipAdapter(R.layout.adapter_inputtips);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(adapter);
        // A non-empty extra tag becomes the city text that searchTips passes with every query.
        if (!TextUtils.isEmpty(AppHelper.getExtraTag())) {
            binding.subtitleText.setText(AppHelper.getExtraTag());
        }

        if (map == null) {
            map = binding.mapView.getMap();
        }
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        // The caller can preselect a place. The try/catch stops a tip with no point from crashing
        // startup; in that case simply no marker is shown.
        selectedTip = getIntent().getParcelableExtra("tip");
        if (selectedTip != null) {
            try {
                this.showMarker(selectedTip.getName(), (float) selectedTip.getPoint().getLatitude(), (float) selectedTip.getPoint().getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void initExtras() {

    }

    public final void initData() {
        initState();

    }

    public final void initState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: bind the layout, give the MapView the saved state before initView reads
        // its map, and attach listeners last so no callback arrives before the adapter exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_select_location);

        binding.mapView.onCreate(savedInstanceState);
        initView();
        initExtras();
        initData();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView must receive each activity lifecycle call, as here and in onPause, onResume
        // and onSaveInstanceState.
        binding.mapView.onDestroy();
    }

    /**
     * 处理输入提示的结果
     *
     * @param tipList 输入提示列表
     * @param code    返回状态码
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int code) {
        // 1000 is the AMap search success code. Any other code shows an error toast and leaves the
        // previous results on screen.
        if (code == 1000) {// 返回正确
            binding.resultList.setVisibility(View.VISIBLE);

            this.tips = new ArrayList<>();
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                Tip tip = tipList.get(i);
                // Tips without a point are dropped because showMarker needs coordinates. For
                // example, 10 tips of which 3 lack a point give 7 rows.
                if (tip != null && tip.getPoint() != null) {
                    listString.add(tip.getName());
                    this.tips.add(tip);
                }
            }
            adapter.setList(this.tips);
        } else {
            ApiErrorHandler.showErrorToast(this, code);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        binding.mapView.onSaveInstanceState(bundle);
    }

    /**
     * 搜索地址。
     *
     * @param editable 输入的关键字
     * @return 始终返回false
     */
    public boolean searchTips(String editable) {

        if (!isBlank(editable)) {
            // The second argument is the city text currently shown in subtitleText.
            InputtipsQuery inputquery = new InputtipsQuery(
                    editable, binding.subtitleText.getText().toString());

            Inputtips inputTips = new Inputtips(getApplicationContext(),
                    inputquery);
            inputTips.setInputtipsListener(this);
            // The result arrives later through onGetInputtips, because this activity is the
            // listener.
            inputTips.requestInputtipsAsyn();
        } else {
            // tips is null before the first successful search, so there is nothing to clear yet.
            if (adapter != null && this.tips != null) {
                tips.clear();
                adapter.notifyDataSetChanged();
            }
        }


        return false;
    }

    /**
     * 初始化监听器。
     */
    public final void setListeners() {
        binding.clearIcon.setOnClickListener(v -> {
            this.finish();
        });
        binding.titleText.setOnClickListener(v -> {
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!skipSearch){
                    searchTips(binding.searchInput.getText().toString());
                }
                // Reset after every change, so only the single programmatic edit is skipped.
                skipSearch = false;
            }
        });

        binding.subtitleText.setOnClickListener(v -> {
            SelectionPopup selectionPopup = new SelectionPopup();
            selectionPopup.show(MapSelectLoactionActivity.this, binding.subtitleText,0,0);
        });

        binding.addressText.setOnClickListener(v -> {
            // When the results are hidden, the input is cleared under skipSearch so the empty text
            // fires no query. Either way the list and keyboard are hidden.
            if(binding.resultList.getVisibility() == View.GONE){
                skipSearch = true;
                binding.searchInput.setText("");
            }
            hideSearchResults();
        });

        binding.titleText.setOnClickListener(v -> {


            // A RESULT_TIP result is set only when a place was chosen; otherwise the page
            // just closes.
            if (selectedTip != null){
                Intent it = new Intent();
                it.putExtra("tip",this.selectedTip);
                // The caller receives the chosen tip under the "tip" extra with result code
                // AddAddressActivity.RESULT_TIP.
                setResult(AddAddressActivity.RESULT_TIP,it);
            }
            this.finish();
        });
    }

    /**
     * Hides the keyboard and the result list, and moves the cursor to the end of the current
     * input.
     */
    public final void hideSearchResults(){
        KeyboardUtils.hideSoftInput(MapSelectLoactionActivity.this);
        binding.resultList.setVisibility(View.GONE);
        binding.searchInput.setSelection(binding.searchInput.getText().toString().length());
    }

    public class SearchTipAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

        public SearchTipAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, Tip tip) {

            holder.setText(R.id.name, tip.getName());
            String address = tip.getAddress();

            // Rows with a null or empty address hide that line, so only the name shows.
            if (address == null || address.equals("")) {
                holder.setGone(R.id.adress, true);
            } else {
                holder.setGone(R.id.adress, false);
                holder.setText(R.id.adress, address);

            }

            holder.itemView.setOnClickListener(v -> {
                // skipSearch is set before setText so putting the tip name into the box does not
                // start a new query.
                skipSearch = true;
                binding.searchInput.setText(tip.getName());
                selectedTip = tip;
                hideSearchResults();
                try {
                    showMarker(tip.getName(), (float) tip.getPoint().getLatitude(), (float) tip.getPoint().getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
    }

    /**
     * Removes every marker the map reports on screen, caps the zoom, centres the camera on the
     * point at zoom 16, then adds one flat, non-draggable marker titled with the name. This keeps
     * a single selection marker visible.
     */
    public final void showMarker(String name,float latitude ,float longitude) {
        List<Marker> listMarker = map.getMapScreenMarkers();
        for (int i = 0; i < listMarker.size(); i++) {
            Marker marker = listMarker.get(i);
            marker.destroy();
        }

        map.setMaxZoomLevel(15);
        CameraUpdate update = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(latitude,longitude),
                        16, 0, 0));
        map.moveCamera(update);


        MarkerOptions markerOption = new MarkerOptions();

        markerOption.title(name).snippet("定位");
        markerOption.draggable(false);
        markerOption.setFlat(true);

        LatLng latlng = new LatLng(latitude, longitude);
        markerOption.position(latlng);
        map.addMarker(markerOption);
    }
}
