// Stand-in for myTarget: MyTargetView, an empty banner frame holding its slot, size and listener; a load reports no fill.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.target.common.models.IAdLoadingError;

public class MyTargetView extends FrameLayout {
    private int slotId;
    private AdSize adSize;
    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
    }

    public int getSlotId() {
        return slotId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public MyTargetViewListener getListener() {
        return listener;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        MyTargetViewListener l = listener;
        if (l != null) {
            IAdLoadingError.postNoFill(error -> l.onNoAd(error, this));
        }
    }

    public void destroy() {
        listener = null;
    }

    public static final class AdSize {
        /**
         * Only the 320x50 size exists here; myTarget also offers 300x250 and 728x90 banners.
         */
        public static final AdSize ADSIZE_320x50 = new AdSize(320, 50);

        private final int width;
        private final int height;

        private AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView myTargetView);

        void onNoAd(IAdLoadingError error, MyTargetView myTargetView);

        void onShow(MyTargetView myTargetView);

        void onClick(MyTargetView myTargetView);
    }
}
