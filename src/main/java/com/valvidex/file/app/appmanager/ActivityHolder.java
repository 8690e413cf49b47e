/*
 * Holds a final reference to the app manager activity, typed as an AppClickListener.
 */
package com.valvidex.file.app.appmanager;

import unnamed.AppClickListener;

public final class ActivityHolder implements AppClickListener {
    public final AppManagerActivity activity;

    public ActivityHolder(final AppManagerActivity activity) {
        this.activity = activity;
    }
}
