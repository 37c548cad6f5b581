/*
 * Joins the BaseCache and CacheOps contracts in one interface, adding no members.
 */
package com.ch999.lib.jiujicache

import basecache.BaseCache
import cacheops.CacheOps

interface KeyValueCache :  BaseCache, CacheOps
