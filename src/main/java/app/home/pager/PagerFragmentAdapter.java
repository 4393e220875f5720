/*
 * Serves a list of prebuilt fragments to a ViewPager2. setFragments must be called before the
 * pager creates pages; until then the count is 0, so createFragment is not reached.
 */
package app.home.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base2.BaseFragment;

import java.util.List;

public class PagerFragmentAdapter extends FragmentStateAdapter {

    public List<BaseFragment> fragments;

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    public PagerFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance from the list, indexed by pager position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments != null ? fragments.size() : 0;
    }
}
