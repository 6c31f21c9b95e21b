// Stand-in for the MAX ad SDK.
package com.applovin.mediation;

public class MaxReward {
}
