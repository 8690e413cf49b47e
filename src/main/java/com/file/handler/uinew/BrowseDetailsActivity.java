/*
 * Hosts a BrowseDetailFragment in its container and builds the fragment from the launching
 * intent's title, paths and optional tab arrays. When the extras hold the tab-names key it uses
 * newInstanceWithTabs; otherwise it uses newInstance with true as the third argument, and with no
 * intent a default fragment is used. The fragment is put in place with replace under
 * BrowseDetailFragment.TAG.
 */
package com.file.handler.uinew;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.file.handler.R;
import com.valvidex.file.StringDecoder;

public class BrowseDetailsActivity extends AppCompatActivity {

    /**
     * Intent extra keys that callers use to pass the title, the paths, and the index-matched tab
     * names and tab filters.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_PATHS = StringDecoder.decode("");
    public static final String EXTRA_TAB_NAMES = StringDecoder.decode("");
    public static final String EXTRA_TAB_PATHS = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_browse_details);

        BrowseDetailFragment fragment = new BrowseDetailFragment();
        if (getIntent()!=null){
            String title = getIntent()
                    .getStringExtra(EXTRA_TITLE);
            String[] paths = getIntent()
                    .getStringArrayExtra(EXTRA_PATHS);
            if (getIntent().getExtras().containsKey(EXTRA_TAB_NAMES)){
                String[] tabNames = getIntent()
                        .getStringArrayExtra(EXTRA_TAB_NAMES);
                String[] tabPaths = getIntent()
                        .getStringArrayExtra(EXTRA_TAB_PATHS);
                fragment = BrowseDetailFragment
                        .newInstanceWithTabs(title,paths,tabNames,tabPaths);
            }else {
                fragment = BrowseDetailFragment.newInstance(title,paths,true);
            }
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,fragment,BrowseDetailFragment.TAG)
                .commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it; the fragment is not rebuilt
        // here.
        setIntent(intent);
    }
}
