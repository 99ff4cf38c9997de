// Stand-in for Yandex Mobile Ads: FeedAdAppearance (a card width in dp).
package com.yandex.mobile.ads.feed;

public final class FeedAdAppearance {
    private final int cardWidth;

    private FeedAdAppearance(int cardWidth) {
        this.cardWidth = cardWidth;
    }

    public int getCardWidth() {
        return cardWidth;
    }

    public static final class Builder {
        private final int cardWidth;

        public Builder(int cardWidth) {
            this.cardWidth = cardWidth;
        }

        public FeedAdAppearance build() {
            return new FeedAdAppearance(cardWidth);
        }
    }
}
