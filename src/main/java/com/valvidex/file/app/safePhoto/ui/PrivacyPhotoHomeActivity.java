/*
 * Hosts two grid pages in a ViewPager with a pair of tab labels and a shared edit mode. onCreate
 * initializes SafePhotoManager and PreferenceStore, binds views with ButterKnife, then reuses any
 * page fragments the FragmentManager restored under the pager's tags or creates new
 * PrivacyPhotoGridFragment instances. Tab clicks and page swipes both go through the pager, whose
 * listener restyles the tabs. The menu toggles edit mode, which is pushed to each fragment and
 * renames the menu item, and back leaves edit mode before it leaves the screen.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;
import com.valvidex.file.utils.StatusBarUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;

public class PrivacyPhotoHomeActivity extends ToolBarActivity {
    @BindView(R.id.a6c)
    ViewPager mViewPager;

    @BindView(R.id.a1t)
    TextView mPhotoTv;
    @BindView(R.id.a1r)
    View mPhotoLine;
    @BindView(R.id.ae8)
    TextView mVideoTv;
    @BindView(R.id.ae3)
    View mVideoLine;

    /**
     * The same two fragments the adapter holds, kept here so setEditMode can reach them; the cast
     * in setEditMode requires each entry to be a PrivacyPhotoGridFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private boolean editMode;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why setEditMode checks it before
     * renaming the item.
     */
    private Menu menu;

    @Override
    protected void onNewIntent(Intent data) {
        // Only calls super; the new intent is not passed to setIntent, so getIntent() still
        // returns the intent that first started the activity.
        super.onNewIntent(data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.i, menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up goes through onBackPressed, so it also leaves edit mode first instead of closing
            // straight away.
            onBackPressed();
            return true;
        } else if (itemId == R.id.a5z) {
            startActivityLogged(this, new Intent(this, PrivacyPhotoHelpActivity.class));
            return true;
        } else if (itemId == R.id.a60) {
            // Each press of this item flips edit mode.
            if (!editMode) {
                setEditMode(true);
            } else {
                setEditMode(false);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setEditMode(boolean enable) {
        // Does nothing when ActivityUtils reports the activity dead, leaving editMode unchanged.
        if (ActivityUtils.isActivityDead(this)) return;

        this.editMode = enable;
        for (Fragment f : fragments) {
            ((PrivacyPhotoGridFragment) f).setSelectionMode(editMode);
        }

        // The item's title follows the mode: one string while editing, the other otherwise.
        if (editMode) {
            if (menu != null) {
                menu.findItem(R.id.a60).setTitle(R.string.nk);
            }
        } else {
            if (menu != null) {
                menu.findItem(R.id.a60).setTitle(R.string.o3);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle data) {
        setStatusBarTransparent(true);
        super.onCreate(data);

        // Both are initialized before any fragment is created below.
        SafePhotoManager.init(this);
        PreferenceStore.init(this);
        setContentView(R.layout.j8);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.a6b));
        ViewGroup tittleLayout = findViewById(R.id.a3u);
        tittleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        String pagerTag = "android:switcher:" + R.id.a6c + ":"; // the tags FragmentPagerAdapter gives its pages
        // After a configuration change the FragmentManager already holds the pages under these
        // tags, and FragmentPagerAdapter reuses a tagged fragment without calling getItem, so
        // reusing it here keeps this list pointing at the instances actually shown.
        Fragment imageFragment = getSupportFragmentManager().findFragmentByTag(pagerTag + 0);
        if (imageFragment == null) {
            imageFragment = PrivacyPhotoGridFragment.newInstance(StringDecoder.decode(""));
            fragments.add(imageFragment);
        } else {
            fragments.add(imageFragment);
        }

        Fragment videoFragment = getSupportFragmentManager().findFragmentByTag(pagerTag + 1);
        if (videoFragment == null) {
            videoFragment = PrivacyPhotoGridFragment.newInstance(StringDecoder.decode(""));
            fragments.add(videoFragment);
        } else {
            fragments.add(videoFragment);
        }

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this.getSupportFragmentManager(), this);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both created, so both can take edit-mode
        // changes.
        mViewPager.setOffscreenPageLimit(2);
        // Swipes and tab clicks both arrive at onPageSelected, giving tab styling a single path;
        // no selection event fires for the starting page, so page 0 keeps whatever look the views
        // start with.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The pages are added after setAdapter, so notifyDataSetChanged is needed for the pager to
        // see the count go from 0 to 2.
        adapter.addFragment(0, imageFragment);
        adapter.addFragment(1, videoFragment);

        adapter.notifyDataSetChanged();
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Keeps its own fragment list filled through addFragment; getPageTitle gives position 0 the
     * first title and every other position the second.
     */
    public final class PhotoPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private Context context;

        PhotoPagerAdapter(final FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
            fragments = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(final int index) {
            return fragments.get(index);
        }

        public void addFragment(final int index, final Fragment fragment) {
            // List.add(index, element) inserts and throws IndexOutOfBoundsException when index
            // exceeds the current size, so pages must be added in order starting at 0.
            fragments.add(index, fragment);
        }

        @Override
        public String getPageTitle(int position) {
            int strId;
            if (position == 0) {
                strId = R.string.o1;
            } else {
                strId = R.string.o6;
            }

            return context.getString(strId);
        }
    }

    /**
     * Position 0 makes the photo tab bold white with its underline shown and dims the other tab;
     * any other position does the reverse. INVISIBLE keeps the hidden underline's space, so the
     * tabs do not shift.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            mPhotoTv.setTextColor(getResources().getColor(sg.bigo.ads.R.color.white));
            mPhotoTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mPhotoLine.setVisibility(View.VISIBLE);
            mVideoTv.setTextColor(getResources().getColor(R.color.bw));
            mVideoTv.setTypeface(Typeface.DEFAULT);
            mVideoLine.setVisibility(View.INVISIBLE);

        } else {
            mVideoTv.setTextColor(getResources().getColor(sg.bigo.ads.R.color.white));
            mVideoTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mVideoLine.setVisibility(View.VISIBLE);

            mPhotoTv.setTextColor(getResources().getColor(R.color.bw));
            mPhotoTv.setTypeface(Typeface.DEFAULT);
            mPhotoLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // While editing, back only exits edit mode; a second press leaves the screen.
        if (editMode) {
            setEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The binding class wires these two tab views to this method; each one jumps the pager to its
     * page, which in turn restyles the tabs.
     */
    @OnClick({R.id.a1s, R.id.ae7})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.a1s) {
            mViewPager.setCurrentItem(0);
        } else if (viewId == R.id.ae7) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
