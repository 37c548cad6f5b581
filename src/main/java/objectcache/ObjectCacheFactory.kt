package objectcache

import cacheops.CacheOps

/**
 * The store behind the objects of the cache.
 */
interface ObjectCacheFactory : CacheOps
