/*
 * Each lifecycle step is forwarded to a static AdManager2 hook, placed before or after the super
 * call as that step needs.
 */
package com.mivorio.dev366762.app346564;

import android.os.Bundle;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Drives AdManager2's lifecycle calls and shows a banner into the layout's ad container.
 */
abstract class AdLifecycleActivity extends SherlockFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager2.onActivityCreated(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after the subclass's onCreate has set the content view, so the ad
        // container can be found.
        AdManager2.showBanner(this, (ViewGroup) findViewById(R.id.ad_container));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager2.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        // Called before super.onPause, while the activity still counts as resumed.
        AdManager2.onActivityPaused();
        super.onPause();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        AdManager2.onAppBackground();
    }

    @Override
    public void onBackPressed() {
        AdManager2.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * The task's root, the list, is the last activity to go.
     */
    @Override
    protected void onDestroy() {
        AdManager2.onActivityDestroyed(this);
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // rotating the list does not release the ads.
        if (isFinishing() && isTaskRoot())
            AdManager2.destroyAll();
        super.onDestroy();
    }
}
