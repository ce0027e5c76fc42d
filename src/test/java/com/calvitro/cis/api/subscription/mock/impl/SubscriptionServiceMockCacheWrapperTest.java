/*
 * Tests the account cache wrapper over an Ehcache cache configured from an XML file. It covers
 * overwriting under an existing id, eviction once the configured local-heap entry limit is
 * exceeded, and removal. setUp builds a new wrapper and flushes its cache, and tearDown removes
 * that cache by name from its cache manager. Accounts come from createAccount, which takes its ids
 * from the wrapper. The eviction check reads its limit through getSbgMockCacheConfig.
 */
package com.calvitro.cis.api.subscription.mock.impl;

import com.calvitro.cis.api.subscription.mock.SubscriptionServiceMockCacheInterface;
import com.calvitro.cis.api.subscription.mock.data.AccountMock;

import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Account cache tests.
 */
public class SubscriptionServiceMockCacheWrapperTest {

    private SubscriptionServiceMockCacheInterface cache;

    @Before
    public void setUp() {
        cache = new SubscriptionServiceMockCacheWrapper("sbgCacheConfig.xml");
        cache.getCache().flush();
    }

    @After
    public void tearDown() {
        // removing the cache
        cache.getCache().getCacheManager().removeCache(cache.getCache().getName());
    }

    @Test
    public void testAddToCache() {
        CacheConfiguration cacheConfig = getSbgMockCacheConfig();

        AccountMock account1 = createAccount("account1");
        String accountId1 = account1.getAccountId();
        cache.addAccount(accountId1, account1);

        AccountMock account2 = createAccount("account2");
        String accountId2 = account2.getAccountId();
        cache.addAccount(accountId2, account2);

        // updating account 1
        AccountMock account1Upd = new AccountMock();
        account1Upd.setCustomerName("account1_updated");
        account1Upd.setAccountId(accountId1);
        // Adding under an existing id replaces the entry, so the size checked next is 2, not 3,
        // and account1 reads back with the updated name.
        cache.addAccount(accountId1, account1Upd);

        // getting cache data
        Assert.assertEquals("", 2, cache.getCache().getSize());

        account1 = cache.getAccountForId(accountId1);
        Assert.assertNotNull("", account1);
        Assert.assertEquals("", "account1_updated", account1.getCustomerName());

        account2 = cache.getAccountForId(accountId2);
        Assert.assertNotNull("", account2);
        Assert.assertEquals("", "account2", account2.getCustomerName());

        // adding more accounts than max local heap capacity
        Long maxEntriesLocalHeap = cacheConfig.getMaxEntriesLocalHeap();
        Assert.assertNotNull("", maxEntriesLocalHeap);
        // Inserting twice the limit forces evictions; a limit of 100, for example, means 200 new
        // accounts. The test then expects account1 to be gone and the size to equal the limit
        // exactly.
        for (int i = 0; i < maxEntriesLocalHeap.intValue() * 2; i++) {
            AccountMock account = createAccount("account_mass_" + i);
            String accountId = account.getAccountId();
            cache.addAccount(accountId, account);
        }
        AccountMock account = cache.getAccountForId(accountId1);
        Assert.assertNull("", account);
        Assert.assertEquals("", maxEntriesLocalHeap.intValue(), cache.getCache().getSize());
    }

    @Test
    public void testRemoveFromCache() {
        AccountMock account1 = createAccount("account1");
        String accountId1 = account1.getAccountId();
        cache.addAccount(accountId1, account1);
        // The size is checked before and after removal, so the test shows both that the entry
        // existed and that removeAccount deleted it.
        Assert.assertEquals("", 1, cache.getCache().getSize());

        cache.removeAccount(accountId1);
        AccountMock account = cache.getAccountForId(accountId1);
        Assert.assertNull("", account);
        Assert.assertEquals("", 0, cache.getCache().getSize());
    }


    protected AccountMock createAccount(String accountName) {
        String accountId = cache.createAccountId(accountName);
        Assert.assertNotNull("", accountId);
        // indexOf must be 0, so the id returned by the wrapper has to start with the given name.
        Assert.assertEquals("", 0, accountId.indexOf(accountName));

        AccountMock account = new AccountMock();
        account.setAccountId(accountId);
        account.setCustomerName(accountName);
        return account;
    }

    /**
     * Gets cache configuration
     *
     * @return the configuration of the sbgMockCache
     */
    protected CacheConfiguration getSbgMockCacheConfig() {
        Configuration config = cache.getCache().getCacheManager().getConfiguration();
        Assert.assertNotNull("", config);

        // The config is looked up under the fixed name sbgMockCache, which must exist in the
        // manager's configuration or the test fails here.
        final CacheConfiguration cacheConfig = config.getCacheConfigurations().get("sbgMockCache");
        Assert.assertNotNull("", cacheConfig);
        return cacheConfig;
    }


}
