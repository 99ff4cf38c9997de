/*
 * Dagger module that hands the single ReelsActivity given to its constructor to the graph, so any
 * component built with it returns that same activity.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.ReelsActivity;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;

@dagger.Module
public class ActivityModule {

    private final ReelsActivity reelsActivity;

    public ActivityModule(ReelsActivity reelsActivity) {
        this.reelsActivity = reelsActivity;
    }

    @Provides
    @ActivityScope
    public ReelsActivity provideReelsActivity() {
        return reelsActivity;
    }
}
