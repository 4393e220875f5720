/*
 * Row binder for wallet coin records. onCreateViewHolder inflates CoinDetailItemBinding into a
 * data-binding holder, and convert fills its three text views with the record's description, a
 * bonus line and the formatted trade time.
 */
package app.my.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.bean.WalletCoinDetailItemBean;

import app.databinding2.CoinDetailItemBinding;
import app.device.TimeFormat;

import org.jetbrains.annotations.NotNull;

public class WalletCoinDetailBinder extends BaseItemBinder<WalletCoinDetailItemBean, BaseDataBindingHolder<CoinDetailItemBinding>> {
    @Override
    public void convert(@NotNull BaseDataBindingHolder<CoinDetailItemBinding> holder, WalletCoinDetailItemBean data) {
        CoinDetailItemBinding item = holder.getDataBinding();
        item.thirdText.setText(data.getShowInfo());
        // bonus_num_record is formatted with the log type label first and the bonus change second.
        item.secondText.setText(StringUtils.getString(R.string.bonus_num_record, data.getLogTypeStr(), data.getChgbonus()));
        item.firstText.setText(TimeFormat.formatDateTimeFromString(data.getTradetime()));
    }

    @Override
    @NotNull
    public BaseDataBindingHolder<CoinDetailItemBinding> onCreateViewHolder(@NotNull ViewGroup viewGroup, int type) {
        // Inflated against the parent with attach set to false, so the row gets the parent's
        // layout params while the list attaches the view itself.
        return new BaseDataBindingHolder<>(CoinDetailItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
