package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisResult;

/**
 * Result of a subscription upgrade.
 */
public class CisSubscriptionUpgradeResult extends CisResult {
}
