package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrorex.manage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding2.ItemVipPayBinding;
import app.databinding2.VipPayHeaderBinding;
import app.databinding2.VipPayHeaderBindingImpl;

/**
 * Inflates the pay dialog's layout (dialog_pay, used by PayDialog) through DataBindingUtil and the
 * app's mappers, as the dialog does, and checks the binding it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingUtilTest {

    @Test
    public void inflateBindsViewsByIdAndIncludedLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        // The layout's name and the binding's name differ, so this checks the mapper's entry, not
        // a naming rule.
        VipPayHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay, null, false);

        // Checks the exact class, not only the declared type.
        assertEquals(VipPayHeaderBindingImpl.class, binding.getClass());
        View root = binding.getRoot();
        // Bound by id.
        assertNotNull(binding.userNameText);
        assertSame(root.findViewById(R.id.tv_user_name), binding.userNameText);
        // The included item_vip_pay layout becomes a child binding in its slot.
        ItemVipPayBinding item = binding.vipPayItem;
        assertNotNull(item);
        assertSame(root.findViewById(R.id.bt_pay), item.btPay);
        // The included layout's root is a direct child of the dialog's root, with no wrapper.
        assertTrue(item.getRoot().getParent() == root);
        // A view already bound answers with its binding.
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(item, DataBindingUtil.bind(item.getRoot()));
    }
}
