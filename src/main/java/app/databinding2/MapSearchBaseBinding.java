/*
 * Holds the views of a map search screen and stores six of them a second time under other names.
 * The views are a search field with a clear icon, a map view and its containers, a result list and
 * three text views. Both names in each pair are final and share one object, so either name can be
 * used. Subclasses supply every view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class MapSearchBaseBinding extends ViewDataBinding {

	@NonNull
	public final EditText etInput;

	@NonNull
	public final ImageView imgClear;

	@NonNull
	public final MapView mapView;

	@NonNull
	public final RelativeLayout mapViewLayout;

	@NonNull
	public final RelativeLayout rlList;

	@NonNull
	public final LinearLayout rlMap;

	@NonNull
	public final RelativeLayout rlMapTop;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvValue;

	// The names MapSelectLoactionActivity uses: the search box, its clear icon, the result list,
	// the city (tv_city), the right-hand text (tv_right) and the add-address text (tv_bnt_add).
	@NonNull
	public final EditText searchInput;

	@NonNull
	public final ImageView clearIcon;

	@NonNull
	public final RecyclerView resultList;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView addressText;

	/**
	 * Three TextView parameters sit side by side, so passing them out of order still compiles but
	 * shifts every text, including the aliases set from them.
	 */
	public MapSearchBaseBinding(Object bindingComponent, View root, int localFieldCount
			, EditText etInput
			, ImageView imgClear
			, MapView mapView
			, RelativeLayout mapViewLayout
			, RelativeLayout rlList
			, LinearLayout rlMap
			, RelativeLayout rlMapTop
			, RecyclerView rvList
			, TextView tvName
			, TextView tvTitle
			, TextView tvValue) {
		super(bindingComponent, root, localFieldCount);

		this.etInput = etInput;
		this.imgClear = imgClear;
		this.mapView = mapView;
		this.mapViewLayout = mapViewLayout;
		this.rlList = rlList;
		this.rlMap = rlMap;
		this.rlMapTop = rlMapTop;
		this.rvList = rvList;
		this.tvName = tvName;
		this.tvTitle = tvTitle;
		this.tvValue = tvValue;
		this.searchInput = etInput;
		this.clearIcon = imgClear;
		this.resultList = rvList;
		// The aliases cross over: subtitleText is tvTitle, titleText is tvValue and addressText is
		// tvName. Code that writes to titleText therefore changes tvValue, not tvTitle.
		this.subtitleText = tvTitle;
		this.titleText = tvValue;
		this.addressText = tvName;
	}

}
