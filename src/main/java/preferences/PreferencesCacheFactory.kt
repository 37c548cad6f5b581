package preferences

import basecache.BaseCache

/**
 * The store behind the typed values of the cache (booleans, numbers, strings).
 */
interface PreferencesCacheFactory : BaseCache
