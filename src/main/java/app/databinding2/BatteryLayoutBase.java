/*
 * Gives battery screen code fifteen named view references, from the banner ad and back button to
 * the mode rows and status texts. The constructor fixes each one from a subclass's arguments.
 * BatteryStatusBinding looks the views up by ID and passes them in parameter order, so the field
 * names need not match the layout IDs.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the battery protection layout.
 */
public abstract class BatteryLayoutBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.shadow.view.BannerAdv advView;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Typed as View rather than as a button class, so the layout may use any view here.
     * BatteryStatusBinding fills it from btn_one_key_save_power.
     */
    @NonNull
    public final android.view.View savePowerLayout;
    @NonNull
    public final android.widget.TextView tvSavePower;
    @NonNull
    public final android.widget.ImageView savePowerState;
    @NonNull
    public final android.widget.ImageView ivVideoTag;
    @NonNull
    public final android.widget.RelativeLayout superPowerSavingLayout;
    @NonNull
    public final android.widget.RelativeLayout softwareAssociationLayout;
    @NonNull
    public final android.widget.RelativeLayout chargingModeLayout;
    @NonNull
    public final android.widget.RelativeLayout accelerationLayout;
    /**
     * Also a plain View. BatteryStatusBinding fills it from view_back, not from an ID named after
     * progress.
     */
    @NonNull
    public final android.view.View batteryProgress;
    @NonNull
    public final android.widget.TextView tvBatteryLevel;
    @NonNull
    public final android.widget.TextView tvChargeStatus;
    @NonNull
    public final android.widget.TextView tvBatteryHealth;
    @NonNull
    public final android.widget.TextView tvChargingMode;

    /**
     * The four RelativeLayout rows are interchangeable by type, and so are the four status
     * TextViews. A call that reorders them compiles but wires the wrong views, so the subclass
     * keeps its slot order equal to this parameter order.
     */
    public BatteryLayoutBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.shadow.view.BannerAdv advView, android.widget.ImageView ivBack, android.view.View savePowerLayout, android.widget.TextView tvSavePower, android.widget.ImageView savePowerState, android.widget.ImageView ivVideoTag, android.widget.RelativeLayout superPowerSavingLayout, android.widget.RelativeLayout softwareAssociationLayout, android.widget.RelativeLayout chargingModeLayout, android.widget.RelativeLayout accelerationLayout, android.view.View batteryProgress, android.widget.TextView tvBatteryLevel, android.widget.TextView tvChargeStatus, android.widget.TextView tvBatteryHealth, android.widget.TextView tvChargingMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advView = advView;
        this.ivBack = ivBack;
        this.savePowerLayout = savePowerLayout;
        this.tvSavePower = tvSavePower;
        this.savePowerState = savePowerState;
        this.ivVideoTag = ivVideoTag;
        this.superPowerSavingLayout = superPowerSavingLayout;
        this.softwareAssociationLayout = softwareAssociationLayout;
        this.chargingModeLayout = chargingModeLayout;
        this.accelerationLayout = accelerationLayout;
        this.batteryProgress = batteryProgress;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvChargeStatus = tvChargeStatus;
        this.tvBatteryHealth = tvBatteryHealth;
        this.tvChargingMode = tvChargingMode;
    }
}
