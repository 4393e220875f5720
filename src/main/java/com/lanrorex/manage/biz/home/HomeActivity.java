package com.lanrorex.manage.biz.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.R;
import com.lanrorex.manage.view.BottomNavigationViewMe;

import app.base2.BaseActivity;
import app.base2.BaseFragment;
import app.home.CloudControl;
import app.home.adweb.HomeAdWebFragment;
import app.home.pager.HomePagerAdapter;
import app.junk.clean.CacheCleanFragment;
import app.my.MeFragment;
import app.splash.SplashFragment;
import app.trace.TraceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：底部三个标签（清理、足迹或审核模式下的资讯、我的），启动时先在上面盖一层开屏页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Tab opened when the intent names no page (notifications, openHome) or a page with no tab.
     */
    public static int defaultPage = 0;

    /**
     * Ids of the views built in code, fixed for the process so restored fragments find their
     * containers again.
     */
    public static final int PAGER_ID = View.generateViewId();
    public static final int BOTTOM_NAV_ID = View.generateViewId();
    public static final int SPLASH_CONTAINER_ID = View.generateViewId();

    public FrameLayout splashContainer;
    public ViewPager2 viewPager;
    public BottomNavigationViewMe bottomNav;
    public HomePagerAdapter pagerAdapter;
    public SplashFragment splashFragment;
    public boolean homeInitialized = false;

    public static int getDefaultPage() {
        return defaultPage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        // Both observers are registered before the splash is added, and commitNow runs that add at
        // once.
        LiveEventBus.get("HOME_INIT").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // initHome ignores repeat calls, so a second HOME_INIT builds nothing.
                initHome();
            }
        });
        LiveEventBus.get("SPLASH_FINISH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                removeSplash();
            }
        });
        // The splash covers the home until it posts SPLASH_FINISH; HOME_INIT builds the tabs
        // underneath it.
        if (savedInstanceState == null) {
            splashFragment = new SplashFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(splashContainer.getId(), splashFragment)
                    .commitNow();
        } else {
            // On restore splashFragment stays null, so removeSplash then only hides the container.
            initHome();
        }
    }

    /**
     * Pager above the bottom bar, and the splash container over both.
     */
    public View createContentView() {
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        viewPager = new ViewPager2(this);
        viewPager.setId(PAGER_ID);
        // Tabs change only through the bottom bar.
        viewPager.setUserInputEnabled(false);
        // Height 0 with weight 1: the pager takes all the height the bottom bar leaves.
        content.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        bottomNav = new BottomNavigationViewMe(this);
        bottomNav.setId(BOTTOM_NAV_ID);
        Menu menu = bottomNav.getMenu();
        // Menu item ids 0..2 are the pager positions: the listener passes the id straight to
        // setCurrentItem. Keep them in step with the fragment order in initHome.
        menu.add(Menu.NONE, 0, 0, "").setIcon(R.drawable.icon_tab_clean_unselect);
        // Uses the same CloudControl check as initHome, so tab 1's icon matches its fragment.
        menu.add(Menu.NONE, 1, 1, "").setIcon(CloudControl.isCloudControlEnabled()
                ? R.drawable.icon_consulting_tab_false : R.drawable.icon_tab_trace_unselect);
        menu.add(Menu.NONE, 2, 2, "").setIcon(R.drawable.icon_tab_me_unselected);
        bottomNav.setOnNavigatMeItemListener(item -> {
            // false jumps straight to the tab, without the smooth scroll.
            viewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });
        content.addView(bottomNav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        splashContainer = new FrameLayout(this);
        splashContainer.setId(SPLASH_CONTAINER_ID);
        // Added last, so it is drawn over the pager and the bottom bar until it is hidden.
        root.addView(splashContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return root;
    }

    /**
     * Builds the three tabs once and opens the page the intent asks for. Tab 1 is the consulting
     * page in review mode and the trace page otherwise.
     */
    public void initHome() {
        // Fragments are created once; later HOME_INIT events return here.
        if (homeInitialized) {
            return;
        }
        homeInitialized = true;
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CacheCleanFragment());
        if (CloudControl.isCloudControlEnabled()) {
            fragments.add(new HomeAdWebFragment());
        } else {
            fragments.add(new TraceFragment());
        }
        fragments.add(new MeFragment());
        pagerAdapter = new HomePagerAdapter(this);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // getRequestedPage must give a menu item id, 0..2.
        bottomNav.setSelectedItemId(getRequestedPage());
    }

    /**
     * "page_num" comes as an int (openHomeWithPageNum) or as a page name (openHomeWithPageName).
     * "activity" and "signin" name the task and sign-in page, which has no tab, so they open the
     * default page like a missing or unknown name.
     */
    public int getRequestedPage() {
        Bundle extras = getIntent().getExtras();
        Object pageNum = extras == null ? null : extras.get("page_num");
        // An int is used unchanged; e.g. page_num=2 and the name "me" both open tab 2.
        if (pageNum instanceof Integer) {
            return (Integer) pageNum;
        }
        if (pageNum instanceof String) {
            switch ((String) pageNum) {
                case "home":
                    return 0;
                case "me":
                    return 2;
            }
        }
        return defaultPage;
    }

    public void removeSplash() {
        // commitAllowingStateLoss lets the removal through after state was saved, where commit()
        // would throw. The container is hidden below either way.
        if (splashFragment != null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction().remove(splashFragment).commitAllowingStateLoss();
            splashFragment = null;
        }
        // Runs even when splashFragment is null, so the overlay always goes away.
        splashContainer.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the bottom bar; the home tab hides it while its scan runs.
     */
    public void setHomeVisible(boolean visible) {
        // GONE, not INVISIBLE, so the weighted pager grows into the freed height.
        bottomNav.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomNavVisible(boolean visible) {
        setHomeVisible(visible);
    }
}
