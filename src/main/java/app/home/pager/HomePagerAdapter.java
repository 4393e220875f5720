/*
 * Supplies a ViewPager2 with fragments taken from a list set through setFragments. The page count
 * follows the list size.
 */
package app.home.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base2.BaseFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {
  public List<BaseFragment> fragments;

  public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
    super(fragmentActivity);
  }

  public List<BaseFragment> getFragments() {
    return fragments;
  }

  public void setFragments(List<BaseFragment> fragments) {
    this.fragments = fragments;
  }

  /**
   * The same fragment instance from the list is returned for a position, which must be below the
   * list size.
   */
  @NonNull @Override public Fragment createFragment(int position) {
    return fragments.get(position);
  }

  @Override public int getItemCount() {
    // A null list gives zero pages, so createFragment is not reached before setFragments is
    // called.
    return fragments != null ? fragments.size() : 0;
  }
}
