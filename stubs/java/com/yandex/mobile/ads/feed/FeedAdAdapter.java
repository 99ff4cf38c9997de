// Stand-in for Yandex Mobile Ads: FeedAdAdapter, a RecyclerView adapter over the feed's ads (none here).
package com.yandex.mobile.ads.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Never calls its event listener; holders wrap a bare empty View and binding does nothing.
 */
public final class FeedAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FeedAdEventListener eventListener;

    public FeedAdAdapter(FeedAd feedAd) {
    }

    public void setEventListener(FeedAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
