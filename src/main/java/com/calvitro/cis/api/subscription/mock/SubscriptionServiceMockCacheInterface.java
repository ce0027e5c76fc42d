package com.calvitro.cis.api.subscription.mock;

import com.calvitro.cis.api.subscription.mock.data.AccountMock;

import net.sf.ehcache.Ehcache;

/**
 * The accounts of the subscription service mock, keyed by account id.
 */
public interface SubscriptionServiceMockCacheInterface {

    /**
     * Exposes the raw cache so that callers can walk its keys, as the service does to search all
     * accounts.
     */
    Ehcache getCache();

    /**
     * Stores the account, replacing any account stored under the same id.
     */
    void addAccount(String accountId, AccountMock account);

    /**
     * @return the account, or null if none is stored under the id
     */
    AccountMock getAccountForId(String accountId);

    void removeAccount(String accountId);

    /**
     * @return a new unique account id that starts with the given name
     */
    String createAccountId(String name);
}
