// Stand-in for myTarget: NativePromoBanner, the texts and images of a native ad.
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

public interface NativePromoBanner {
    String getTitle();

    String getAgeRestrictions();

    float getRating();

    int getVotes();

    String getCategory();

    String getCtaText();

    ImageData getIcon();
}
