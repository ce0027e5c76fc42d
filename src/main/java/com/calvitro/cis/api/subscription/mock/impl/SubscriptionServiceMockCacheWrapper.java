package com.calvitro.cis.api.subscription.mock.impl;

import com.calvitro.cis.api.subscription.mock.SubscriptionServiceMockCacheInterface;
import com.calvitro.cis.api.subscription.mock.data.AccountMock;

import java.util.UUID;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.Configuration;
import net.sf.ehcache.config.ConfigurationFactory;

/**
 * Keeps the mock's accounts in the ehcache cache sbgMockCache, configured by a class path resource.
 */
public class SubscriptionServiceMockCacheWrapper implements SubscriptionServiceMockCacheInterface {

    private static final String CACHE_NAME = "sbgMockCache";

    private final Ehcache cache;

    public SubscriptionServiceMockCacheWrapper(String configResource) {
        Configuration configuration = ConfigurationFactory.parseConfiguration(getClass().getClassLoader().getResource(configResource));
        // Each wrapper has a cache manager of its own, so several wrappers can be built from the
        // same file in one JVM.
        configuration.setName(configResource + "_" + UUID.randomUUID());
        // The config resource must define a cache named sbgMockCache; otherwise getEhcache returns
        // null and the first use of the cache throws.
        this.cache = CacheManager.newInstance(configuration).getEhcache(CACHE_NAME);
    }

    @Override
    public Ehcache getCache() {
        return cache;
    }

    @Override
    public void addAccount(String accountId, AccountMock account) {
        // A put replaces any element already stored under the same key.
        cache.put(new Element(accountId, account));
    }

    @Override
    public AccountMock getAccountForId(String accountId) {
        Element element = cache.get(accountId);
        // The stored value is cast back, so a value of any other type under the key throws here.
        return element == null ? null : (AccountMock) element.getObjectValue();
    }

    @Override
    public void removeAccount(String accountId) {
        cache.remove(accountId);
    }

    @Override
    public String createAccountId(String name) {
        // The random UUID suffix makes every call unique, even two calls with the same name.
        return name + "_" + UUID.randomUUID();
    }
}
