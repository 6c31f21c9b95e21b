// Stand-in for the MAX ad SDK.
package com.applovin.mediation;

public class MaxAdFormat {
    private final String displayName;

    MaxAdFormat(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
}
