/*
 * Holds fixed references to the views of a charging screen layout, so callers can reach them
 * without findViewById. A subclass resolves the views and hands them to the single constructor.
 * The constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores every view in a final field. The class declares no binding
 * variables and no inflate helpers, so view lookup and rebinding behaviour live in the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the charging mode layout. ChargingBinding passes the views in the order of the
 * constructor parameters.
 */
public abstract class ChargingBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCycleIcon;
    @NonNull
    public final android.widget.ImageView ivCycleSpin;
    @NonNull
    public final android.widget.ImageView ivEddyIcon;
    @NonNull
    public final android.widget.ImageView ivEddySpin;
    @NonNull
    public final android.widget.ImageView ivFastIcon;
    @NonNull
    public final android.widget.ImageView ivFastSpin;
    @NonNull
    public final android.widget.ImageView videoAdTag;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView modeButtonAnim;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layoutBattery;
    @NonNull
    public final android.widget.RelativeLayout modeButton;
    @NonNull
    public final android.widget.RelativeLayout rlBntBg;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.ScrollView rlTop;
    @NonNull
    public final android.widget.TextView chargerHint;
    @NonNull
    public final android.widget.TextView tvBatteryLevel;
    @NonNull
    public final android.widget.TextView tvCycle;
    @NonNull
    public final android.widget.TextView tvEddy;
    @NonNull
    public final android.widget.TextView tvFast;
    @NonNull
    public final android.widget.TextView tvModeSwitch;
    /**
     * Typed as plain View rather than a widget class, so callers get only View methods here
     * without a cast.
     */
    @NonNull
    public final android.view.View batteryProgress;

    /**
     * Parameter order must match what the subclass passes. Many neighbours share a type, such as
     * the nine ImageViews from ivCycleIcon to modeButtonAnim, so swapping two of them still
     * compiles but wires the wrong view to a field. _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass will track.
     */
    public ChargingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCycleIcon, android.widget.ImageView ivCycleSpin, android.widget.ImageView ivEddyIcon, android.widget.ImageView ivEddySpin, android.widget.ImageView ivFastIcon, android.widget.ImageView ivFastSpin, android.widget.ImageView videoAdTag, android.widget.ImageView ivBack, android.widget.ImageView modeButtonAnim, android.widget.RelativeLayout layout, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.RelativeLayout layoutBattery, android.widget.RelativeLayout modeButton, android.widget.RelativeLayout rlBntBg, android.widget.RelativeLayout rlTitle, android.widget.ScrollView rlTop, android.widget.TextView chargerHint, android.widget.TextView tvBatteryLevel, android.widget.TextView tvCycle, android.widget.TextView tvEddy, android.widget.TextView tvFast, android.widget.TextView tvModeSwitch, android.view.View batteryProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCycleIcon = ivCycleIcon;
        this.ivCycleSpin = ivCycleSpin;
        this.ivEddyIcon = ivEddyIcon;
        this.ivEddySpin = ivEddySpin;
        this.ivFastIcon = ivFastIcon;
        this.ivFastSpin = ivFastSpin;
        this.videoAdTag = videoAdTag;
        this.ivBack = ivBack;
        this.modeButtonAnim = modeButtonAnim;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutBattery = layoutBattery;
        this.modeButton = modeButton;
        this.rlBntBg = rlBntBg;
        this.rlTitle = rlTitle;
        this.rlTop = rlTop;
        this.chargerHint = chargerHint;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvCycle = tvCycle;
        this.tvEddy = tvEddy;
        this.tvFast = tvFast;
        this.tvModeSwitch = tvModeSwitch;
        this.batteryProgress = batteryProgress;
    }
}
