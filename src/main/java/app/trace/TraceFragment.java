/*
 * Shows a map with a horizontal list of the user and friends; choosing an entry either queries
 * that person's latest track point, marks it and reverse-geocodes its address, or, for the
 * built-in sample entry, shows a fixed address and position. Each onResume rebuilds the list as
 * self plus sample, asks TraceModel for friends (delivered through observeData), starts the user's
 * own track upload through AdStateManager and refreshes the unread-message count. selectedIndex is
 * shared by the adapter rows, click handlers and the message-bar visibility. Permission handling
 * runs through requestPermissionsIfNeeded and onRequestPermissionsResult, which call startTracking
 * once everything is granted.
 */
package app.trace;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.LatestPointResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;
import com.lanrorex.manage.biz.home.trace.bean.MsgNumBean;
import com.lanrorex.manage.biz.home.trace.model.TraceModel;

import app.account.AccountManager;
import app.api.ApiUrls;
import app.base.AppHelper;
import app.base2.BaseFragment;
import app.config.PermissionHelper;
import app.databinding2.FragmentTraceBinding;
import app.dialog.VipDialogHelper;
import app.dialog.VipShowDialogBuilder;
import app.route.PageNavigator;
import app.stats.util.DateUtil;
import app.core.manage.util.AdStateManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 追踪
 */
public class TraceFragment extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {

    public UiSettings uiSettings;
    /**
     * Fetched from mapView in onCreateView and cleared in onDestroyView, so a new view always gets
     * a fresh map.
     */
    public AMap map;
    /**
     * Adapter position of the highlighted entry; position 0 is the user's own entry, for which
     * llMsg2 is hidden.
     */
    public int selectedIndex = 0;
    /**
     * Index 0 always holds the user's own entry; observeData replaces the whole list when friends
     * arrive.
     */
    public List<FriendsListBean.ListBean> friendsList = new ArrayList<>();

    public FragmentTraceBinding binding;
    public TraceModel model;
    public TraceAdapter adapter;
    /**
     * This fragment is registered as the listener, so results arrive in onRegeocodeSearched.
     */
    public GeocodeSearch geocodeSearch;

    @Override
    public String resolvePageName() {
        return "TraceFragment";
    }

    /**
     * The footer is an add-friend tile after the last entry; non-VIP taps stop at checkVipAccess,
     * which shows the membership dialog instead of the add-friend page.
     */
    public final void initRecyclerView() {
        adapter = new TraceAdapter(R.layout.item_rv_trace);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);

        View footerView = LayoutInflater.from(getActivity()).inflate( R.layout.item_rv_trace_add,null);
        footerView.setOnClickListener(view -> {
            if (!checkVipAccess()) {
                return;
                //升级Vip
            }
            PageNavigator.openAddFriend();
        });
        adapter.setFooterView(footerView, 0, 0);
    }

    /**
     * Returns true for VIP accounts; otherwise it shows the membership dialog and returns false at
     * once, so callers abort and the dialog's callbacks handle the rest.
     */
    public final boolean checkVipAccess() {
        if (!AccountManager.getInstance().isVip2()) {
            VipShowDialogBuilder builder = new VipShowDialogBuilder();
            builder.build(getActivity());
            builder.setMessage("踪迹功能为会员专享");
            builder.setSubtitle(null);
            builder.setTitle("是否去开通会员？");
            builder.setCloseVisible(true);
            builder.setListener(new VipShowDialogBuilder.VipDialogListener() {
                @Override
                public void onConfirm() {
                    VipDialogHelper.registerBack(this);
                }

                @Override
                public void onCancel() {
                    PageNavigator.openMyVip();
                    builder.dismissDialog();
                }

                @Override
                public void onBackClick() {
                    VipDialogHelper.registerConfirm(this);
                }

                @Override
                public void onDismiss() {
                    VipDialogHelper.registerCancel(this);
                }


            });
            builder.show();
            return false;
        }

        return true;
    }

    /**
     * Filled by requestPermissionsIfNeeded with the permissions found missing, mapped to the
     * labels used in the denial message; entries are only ever added.
     */
    public Map<String, String> permissionNames = new HashMap<>();

    /**
     * Resets the selection and list to self plus a sample entry, then requests real friends; when
     * they arrive observeData replaces the sample. It ends by locating the user's own entry, since
     * selectedIndex is 0.
     */
    public final void initData() {
        selectedIndex = 0;
        friendsList.clear();
        FriendsListBean.ListBean defaultInfo = createSelfItem();
        friendsList.add(defaultInfo);
        FriendsListBean.ListBean friend = new FriendsListBean.ListBean();
        // The adapter loads isDfault as the avatar when isDfault() is true, and clicks on such
        // entries show the stored address and coordinates instead of querying a track.
        friend.isDfault = R.drawable.ic_trace_item_head_dfu;
        friend.nickname = "体验账号";
        friend.address = "示例省示例市示例区示例路1号";
        friend.setTime(System.currentTimeMillis());
        friend.lat = (float) 37.81657;
        friend.lng = (float) 112.53567;
        friendsList.add(friend);
        adapter.setList(friendsList);
        model.friendsList();

        binding.llMsg2.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);

        locateFriend(friendsList.get(0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is called;
        // initRecyclerView has to run before observeData and the later initData, because both call
        // adapter.setList.
        binding = FragmentTraceBinding.inflate(inflater);
        geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(this);
        model = new ViewModelProvider(this).get(TraceModel.class);

        binding.mapView.onCreate(savedInstanceState);

        if (map == null) {
            map = binding.mapView.getMap();
            uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
        }

        initRecyclerView();
        observeData();
        bindClickListeners();
        initLocation();
        return binding.getRoot();
    }

    public void initLocation() {
    }

    @Override
    public void onDestroyView() {
        // Destroying the MapView and dropping map keeps the next onCreateView from reusing a map
        // tied to a destroyed view.
        binding.mapView.onDestroy();
        map = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * On success the address line gets the formatted address; on any other code the loading dialog
     * still closes but the text stays 定位中... as set in reverseGeocode.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            String formatAddress = regeocodeAddress.getFormatAddress();
            binding.tvAddress.setText(formatAddress);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //
        // 收集未授予的权限
        //
        List<String> grantList = new LinkedList<>();
        // permissions and grantResults are parallel arrays; each entry not granted is collected.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                grantList.add(permissions[i]);
            }
        }
        if (!grantList.isEmpty()) {
            //
            // 未授予必要权限前往设置页面申请权限
            //
            StringBuilder sb = new StringBuilder();
            // Joins the labels with 、 and deletes the trailing one, e.g. denied location and
            // storage give 定位、存储.
            for (String perm : grantList) {
                sb.append(permissionNames.get(perm));
                sb.append("、");
            }
            sb.deleteCharAt(sb.length() - 1);
            String permGroupName = sb.toString();
            String message = "未授予必要权限: " + permGroupName + "，请前往设置页面开启权限";
            new AlertDialog.Builder(getActivity()).setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system details page so the user can grant the permissions
                    // by hand.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", AppHelper.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    System.exit(0);
                }
            }).show();
        } else {
            //
            // 已授权必要权限
            //
            initLocation();
            startTracking();
        }

    }

    /**
     * Acts only on API 23 and later; missing permissions are requested with code 1 and answered in
     * onRequestPermissionsResult, and when none are missing tracking starts directly.
     */
    public void requestPermissionsIfNeeded() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //
            // 判断是否授权必要权限
            //
            Map<String, String> requestPermissionMap = new HashMap<>();
            // Keys are the permissions checked, values the labels shown if they are denied.
            requestPermissionMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
            requestPermissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            requestPermissionMap.put(Manifest.permission.READ_PHONE_STATE, "读取设备信息");
            for (String permission : requestPermissionMap.keySet()) {
                if (ContextCompat.checkSelfPermission(AppHelper.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionNames.put(permission, requestPermissionMap.get(permission));
                }
            }


            if (!permissionNames.isEmpty()) {
                //
                // 申请权限
                //
                String[] permArray = new String[permissionNames.keySet().size()];
                // toArray fills the pre-sized array, so permArray holds exactly the missing
                // permissions.
                permArray = permissionNames.keySet().toArray(permArray);
                requestPermissions(permArray, 1);
            } else {
                //
                // 已授权必要权限
                //
                startTracking();
            }
        }
        return;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData runs on every resume, so returning here resets the selection to the user's own
        // entry and reloads friends; startTracking checks AdStateManager.tracking, so repeated
        // resumes do not start a second track.
        initData();
        binding.mapView.onResume();
        startTracking();
        model.getMessageNum();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys every marker on screen so only the chosen person is shown, caps zoom at 15, centres
     * the camera on the point and adds a flat, non-draggable marker titled with the nickname.
     */
    public final void addMarker(String nickname, float lat, float lng) {

        Collection<Marker> mapScreenMarkers = map.getMapScreenMarkers();
        for (Marker marker : mapScreenMarkers) {
            marker.destroy();
        }
        map.setMaxZoomLevel(15.0f);


        // Zoom 16 with no tilt or bearing; the maximum set just above bounds the zoom that is
        // applied.
        CameraPosition cameraPosition = new CameraPosition(new LatLng(lat, lng), 16, 0, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        map.moveCamera(cameraUpdate);

        LatLng position = new LatLng(lat, lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(nickname).snippet("定位");
        markerOptions.draggable(false);
        markerOptions.setFlat(true);
        markerOptions.position(position);
        map.addMarker(markerOptions);

    }

    /**
     * Shows 定位中... and starts an asynchronous reverse geocode within 50 metres using AMap
     * coordinates; onRegeocodeSearched replaces the text later.
     */
    public final void reverseGeocode(double lat, double lng) {
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
        binding.tvAddress.setText("定位中...");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }


    /**
     * Built from the logged-in account, copying avatar, nickname and the sid and tid that
     * locateFriend passes to the track query, plus trid.
     */
    public final FriendsListBean.ListBean createSelfItem() {
        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
        FriendsListBean.ListBean defaultInfo = new FriendsListBean.ListBean();
        defaultInfo.figure_url = accountInfo.getAvatar();
        defaultInfo.nickname = accountInfo.getNickName();
        defaultInfo.sid = accountInfo.sid;
        defaultInfo.tid = accountInfo.tid;
        defaultInfo.trid = accountInfo.trid;
        return defaultInfo;
    }

    public final void bindClickListeners() {
        binding.ivMsg.setOnClickListener(view -> {
            PageNavigator.openMsg();
        });
        // Refresh repeats the action for the selected entry: a track query for real entries or the
        // stored address for the sample. The permission request below runs separately whenever
        // coarse location is not granted.
        binding.ivRef.setOnClickListener(view -> {
            if (adapter != null && adapter.getData().size() > selectedIndex) {
                FriendsListBean.ListBean selectedItem = adapter.getData().get(selectedIndex);
                if (!selectedItem.isDfault()) {
                    locateFriend(selectedItem);
                } else {
                    showAddress(selectedItem.address);
                }
            }

            if (!PermissionHelper.isCoarseLocationGranted()) {
                requestPermissionsIfNeeded();
            }
        });
        binding.ivHelp.setOnClickListener(view -> {
            PageNavigator.openWebPage("帮助", "", ApiUrls.functionHelpUrl, "");
        });
    }


    /**
     * Rebinds the reminder bar and show-trace button to this entry, then queries its latest track
     * point. A successful point with non-zero latitude sets the time, moves the marker and starts
     * reverse geocoding; a failed query or zero latitude falls through to showAddress with 暂无定位信息.
     * dismissLoading is called when the geocode result arrives.
     */
    public final void locateFriend(FriendsListBean.ListBean selectedItem) {
        showLoadingThenDismiss(5000);
        binding.ivMsg2.setImageResource(R.drawable.ic_trace_msg2);
        binding.llMsg2.setOnClickListener(view -> {
            PageNavigator.openInAndOutReminder(selectedItem);
        });
        binding.bntShowTrace.setOnClickListener(view -> {
            if (!checkVipAccess()) {
                return;
                //升级Vip
            }
            PageNavigator.openHistoricalTrack(selectedItem);
        });
        AdStateManager.queryLatestPoint(selectedItem.sid, selectedItem.tid, new AdStateManager.QueryLatestPointCallBack() {
            @Override
            public void onQueryLatestPointCallback(LatestPointResponse response) {
                if (response.isSuccess()) {
                    Point point = response.getLatestPoint().getPoint();
                    if (point.getLat() != 0) {
                        binding.tvTime.setText(DateUtil.formatDateTime(point.getTime()));
                        // A marker failure is only logged, so the address lookup below still runs.
                        try {
                            addMarker(selectedItem.nickname, (float) point.getLat(), (float) point.getLng());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reverseGeocode(point.getLat(), point.getLng());
                        return;
                    }
                }

                showAddress("暂无定位信息");
            }

        });
    }

    /**
     * Sets the address line with the current time and makes the reminder bar inactive by removing
     * its listener. The show-trace button opens the sample track unless the text is 暂无定位信息, in
     * which case it keeps the listener locateFriend last set.
     */
    public final void showAddress(String address) {
        binding.tvAddress.setText(address);
        binding.tvTime.setText(DateUtil.formatDateTime(System.currentTimeMillis()));
        binding.ivMsg2.setImageResource(R.drawable.ic_trace_msg2_n);
        binding.llMsg2.setOnClickListener(null);

        if (!address.equals("暂无定位信息")) {
            binding.bntShowTrace.setOnClickListener(view -> {
                PageNavigator.openSampleTrack();
            });
        }
    }

    /**
     * Skips when a track is already running or nobody is logged in. An sid of 0 means no track
     * service exists yet; a tid of 0 creates an entity named uid_sid first, e.g. uid 42 and sid 7
     * give 42_7; otherwise the stored sid, tid and trid resume the track.
     */
    public final void startTracking() {
        if (!AdStateManager.tracking && AccountManager.getInstance().isLogin()) {
            AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
            if (accountInfo.sid == 0) {
                //未创建轨迹服务
                return;
            }
            if (accountInfo.tid == 0) {
                AdStateManager.createEntity(accountInfo.sid, accountInfo.getUid() + "_" + accountInfo.sid);
            } else {
                AdStateManager.startTrack(accountInfo.sid, accountInfo.tid, accountInfo.trid);
            }
        }
    }

    public final void observeData() {
        // Observers are bound to the view lifecycle, so they stop with onDestroyView and are
        // registered again by the next onCreateView.
        model.friendsData.observe(getViewLifecycleOwner(), new Observer<ApiResponse<FriendsListBean>>() {
            @Override
            public void onChanged(ApiResponse<FriendsListBean> response) {
                if (response != null && response.isSucceed()) {
                    FriendsListBean data = response.getData();
                    if (data != null) {
                        List<FriendsListBean.ListBean> friends_list = data.friends_list;
                        // An empty or missing list leaves self plus sample in place; otherwise the
                        // current index 0 entry, the user, is prepended to the server list, which
                        // then replaces friendsList and so drops the sample entry.
                        if (friends_list == null || friends_list.size() <= 0) {
                            return;
                        }
                        friends_list.add(0,friendsList.get(0));
                        friendsList = friends_list;
                        adapter.setList(friendsList);
                    }
                }
            }
        });
        model.msgNumData.observe(getViewLifecycleOwner(), new Observer<ApiResponse<MsgNumBean>>() {
            @Override
            public void onChanged(ApiResponse<MsgNumBean> response) {
                if (response != null && response.isSucceed()) {
                    // The badge rlMsg shows only for a successful response with num above 0; any
                    // other response, including null, hides it.
                    if (response.getData() != null && response.getData().num > 0) {
                        binding.rlMsg.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                binding.rlMsg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rows read selectedIndex from the fragment, and each click updates it and calls
     * notifyDataSetChanged so every row redraws its highlight.
     */
    public class TraceAdapter extends BaseQuickAdapter<FriendsListBean.ListBean, BaseViewHolder> {
        public TraceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, FriendsListBean.ListBean bean) {
            // The position is looked up from the bean, so whatever entry sits at 0 is labelled 我自己
            // and gets the current account avatar.
            int itemPosition = getItemPosition(bean);

            TextView tvName = holder.getView(R.id.tv_name);

            if (itemPosition == 0) {
                tvName.setText("我自己");
                bean.figure_url = AccountManager.getInstance().getAccountInfo().getAvatar();
            } else {
                tvName.setText(bean.nickname);
            }

            // The selected row shows iv_head and iv_bg with size-12 text; other rows show only
            // iv_head2 with size-10 text.
            float size = 10;
            if (itemPosition == selectedIndex) {
                holder.setVisible(R.id.iv_head, true);
                holder.setVisible(R.id.iv_bg, true);
                holder.setVisible(R.id.iv_head2, false);
                size = 12;
            } else {
                holder.setVisible(R.id.iv_head, false);
                holder.setVisible(R.id.iv_bg, false);
                holder.setVisible(R.id.iv_head2, true);
            }
            tvName.setTextSize(size);
            tvName.setTextColor(Color.parseColor("#ff232356"));

            ImageView ivHead1 = holder.getView(R.id.iv_head);
            ImageView ivHead2 = holder.getView(R.id.iv_head2);
            // Both images use the same source: the isDfault drawable when isDfault() is true,
            // otherwise the avatar URL.
            Glide.with(getActivity()).load(bean.isDfault() ? bean.isDfault : bean.figure_url)
                    .placeholder(R.drawable.ic_trace_item_head_df)
                    .into(ivHead1);
            Glide.with(getActivity()).load(bean.isDfault() ? bean.isDfault : bean.figure_url)
                    .placeholder(R.drawable.ic_trace_item_head_df)
                    .into(ivHead2);


            // A click on a sample entry shows its stored address and marker without any network
            // query; other entries go through locateFriend.
            holder.itemView.setOnClickListener(view -> {
                selectedIndex = itemPosition;
                binding.llMsg2.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);
                notifyDataSetChanged();

                if (bean.isDfault()) {
                    showAddress(bean.address);
                    try {
                        addMarker(bean.nickname, bean.lat, bean.lng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    locateFriend(bean);
                }
            });
        }
    }
}
