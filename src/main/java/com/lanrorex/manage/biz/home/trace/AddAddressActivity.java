/*
 * Builds a place form that starts empty or from the place passed in, lets the user pick one of
 * three radii and a point from the map page, and sends an add or an edit through
 * InAndOutAddressModel. The tip field is the one source of the point: it is built from the saved
 * coordinates, replaced by the map page's result in onActivityResult, and read by save. A
 * successful reply on addLocationActionData closes the page. A null or failed reply only hides the
 * loading indicator and leaves the form as it was.
 */
package com.lanrorex.manage.biz.home.trace;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;
import com.lanrorex.manage.biz.home.trace.bean.InAndOutAddressBean;
import com.lanrorex.manage.biz.home.trace.model.InAndOutAddressModel;

import app.base2.BaseActivity;
import app.databinding2.AddressEditBinding;
import app.route.PageNavigator;

/**
 * 添加地点 / 编辑地点: a friend's place with its title, the address picked on the map, reminders on
 * arrival and on leaving, and a radius. Opened with the friend ("bean") and, to edit, the place
 * ("address"); saving adds or edits it on the server and closes the page.
 */
public class AddAddressActivity extends BaseActivity {

    /**
     * onActivityResult reads a result only when it has this request code together with RESULT_TIP
     * as its result code.
     */
    public static final int REQUEST_MAP = 11001;
    public static final int RESULT_TIP = 100101;
    /** Radius in metres of the low, center and high choices. */
    public static final int[] RADIUS = {200, 500, 1000};

    public AddressEditBinding binding;
    public InAndOutAddressModel viewModel;
    public FriendsListBean.ListBean friend;
    public InAndOutAddressBean.ListBean address;
    /** The picked place; for an edit, the saved one until another is picked. */
    public Tip tip;
    /**
     * A new place starts at 500 metres, the center choice.
     */
    public int radius = RADIUS[1];

    @Override
    public String resolvePageName() {
        return "添加地点";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        viewModel = new ViewModelProvider(this).get(InAndOutAddressModel.class);
        friend = (FriendsListBean.ListBean) getIntent().getSerializableExtra("bean");
        address = (InAndOutAddressBean.ListBean) getIntent().getSerializableExtra("address");

        TextView[] radiusViews = {binding.lowText, binding.centerText, binding.highText};
        // View i gets RADIUS[i] as its label, for example "200米" for the low choice. Because value
        // is a local made in each pass, each click lambda keeps its own number.
        for (int i = 0; i < RADIUS.length; i++) {
            int value = RADIUS[i];
            radiusViews[i].setText(value + "米");
            radiusViews[i].setOnClickListener(v -> selectRadius(value));
        }
        if (address != null) {
            binding.titleText.setText("编辑地点");
            binding.titleInput.setText(address.title);
            binding.addressText.setText(address.detail);
            // Reminders are 1 on and 2 off, as the place's status is.
            binding.inSwitch.setChecked("1".equals(address.arrival_reminder));
            binding.outSwitch.setChecked("1".equals(address.leave_reminder));
            // The saved radius is kept even when it is not one of the three choices. In that case
            // selectRadius highlights none of them, but save still sends the saved value.
            radius = address.radius;
            // The point is rebuilt from the stored latitude and longitude strings, so save and the
            // map page use the saved point until another is picked.
            tip = new Tip(address.detail, "", new LatLonPoint(Double.parseDouble(address.latitude),
                    Double.parseDouble(address.longitude)));
        } else {
            binding.titleText.setText("添加地点");
        }
        // This runs after both branches, so the highlight shows either the saved radius or the
        // default.
        selectRadius(radius);

        binding.backIcon.setOnClickListener(v -> finish());
        // The current tip is passed along, so for an edit the map can start from the saved point;
        // for a new place it is null.
        binding.addressLayout.setOnClickListener(v -> PageNavigator.openMapSelectLocation(this, tip));
        binding.addButtonText.setOnClickListener(v -> save());
        // Adds and full edits both answer on addLocationActionData.
        viewModel.addLocationActionData.observe(this, response -> {
            dismissLoading();
            if (response == null || !response.isSucceed()) {
                return;
            }
            ToastUtils.showShort("保存成功");
            finish();
        });
    }

    /**
     * Stores the value, then colours the matching choice with the main text colour and the others
     * grey. For example, 1000 highlights only highText.
     */
    public final void selectRadius(int value) {
        radius = value;
        TextView[] radiusViews = {binding.lowText, binding.centerText, binding.highText};
        for (int i = 0; i < RADIUS.length; i++) {
            radiusViews[i].setTextColor(RADIUS[i] == value
                    ? ColorUtils.getColor(R.color.main_text_color) : Color.parseColor("#FF999999"));
        }
    }

    public final void save() {
        String title = binding.titleInput.getText().toString().trim();
        String message = "";
        // Only one message shows: an empty title is reported before a missing point.
        if (TextUtils.isEmpty(title)) {
            message = "请输入地点名称";
        } else if (tip == null) {
            message = "请选择地点";
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
            return;
        }
        showLoading();
        int arrival = binding.inSwitch.isChecked() ? 1 : 2;
        int leave = binding.outSwitch.isChecked() ? 1 : 2;
        // The detail is whatever the address row shows, which is the picked place's name or the
        // saved detail.
        String detail = binding.addressText.getText().toString();
        String latitude = String.valueOf(tip.getPoint().getLatitude());
        String longitude = String.valueOf(tip.getPoint().getLongitude());
        // A new place is sent with the friend's uid and status 1. An edit keeps the place's id and
        // its current status and sends the edited fields.
        if (address == null) {
            viewModel.addLocationAction(friend.uid, 1, arrival, leave, title, detail, latitude, longitude, radius);
        } else {
            viewModel.editLocationAction(address.id, address.status, arrival, leave, title, detail, latitude, longitude, radius);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MAP && resultCode == RESULT_TIP && data != null) {
            Tip picked = data.getParcelableExtra("tip");
            if (picked != null) {
                tip = picked;
                // Only the picked place's name is shown. Its coordinates stay in tip until save
                // reads them.
                binding.addressText.setText(picked.getName());
            }
        }
    }
}
