/*
 * Base for ad configuration rules. It holds a fixed priority and mediation type plus a mutable
 * time of the last attempt, and subclasses supply the percentage. As defined here, equals and
 * hashCode use only the exact class, the priority and the mediation type.
 */
package com.taltator.addapptr.config;

import com.taltator.addapptr.MediationType;

public abstract class AbstractAdConfig {

    private final int priority;
    /**
     * Stays 0 until setLastTryTimestamp is called. It is not part of equals or hashCode, so
     * updating it does not change a config's place in hash collections.
     */
    private long lastTryTimestamp;
    private final MediationType mediationType;

    public AbstractAdConfig(int priority, MediationType mediationType) {
        this.priority = priority;
        this.mediationType = mediationType;
    }

    public final int getPriority() {
        return priority;
    }

    public final long getLastTryTimestamp() {
        return lastTryTimestamp;
    }

    public final void setLastTryTimestamp(long ts) {
        lastTryTimestamp = ts;
    }

    public final MediationType getMediationType() {
        return mediationType;
    }

    public final boolean isRtaRule() {
        // Only the AUCTION mediation type counts as this kind of rule.
        return mediationType == MediationType.AUCTION;
    }

    public abstract int getPercentage();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so two different subclasses with equal fields
        // are never equal.
        if (o == null || getClass() != o.getClass()) return false;
        AbstractAdConfig that = (AbstractAdConfig) o;
        if (priority != that.priority) return false;
        return mediationType == that.mediationType;
    }

    @Override
    public int hashCode() {
        int result = priority;
        // Uses the same two fields as equals, so equal configs get equal hashes. For priority 3
        // the result is 93 plus the enum's hash.
        result = 31 * result + mediationType.hashCode();
        return result;
    }
}
