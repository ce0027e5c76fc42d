package com.calvitro.cis.api.subscription.model;

import com.calvitro.cis.api.model.CisResult;

/**
 * Result of passing customer usage.
 */
public class CisCustomerUsageResult extends CisResult {
}
