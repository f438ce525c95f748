package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's reward type, handed to onUserRewarded.
 */
public class MaxReward {
}
