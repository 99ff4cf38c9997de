// Stand-in for myTarget: Reward.
package com.my.target.ads;

public final class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
