/*
 * Overrides two hooks of SuppressedThrowableStrategy: random numbers come from a
 * ThreadLocalRandomSource, and named groups are read by casting the match result to
 * java.util.regex.Matcher.
 */
package app.regex

import exceptions.SuppressedThrowableStrategy
import kotlin.random.Random
import kotlin.ranges.IntRange
import kotlin.text.MatchGroup
import random.ThreadLocalRandomSource
import java.util.regex.Matcher
import java.util.regex.MatchResult

open class PlatformRegexSupport() : SuppressedThrowableStrategy() {
    override fun createRandom(): Random =
        ThreadLocalRandomSource()

    override fun matchNamedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val matcher: Matcher? = matchResult as? Matcher
        if (matcher != null) {
            // A negative start means the named group did not take part in the match.
            val groupIndex = IntRange(matcher.start(name), matcher.end(name) - 1)
            return if (groupIndex.first >= 0) MatchGroup(matcher.group(name), groupIndex) else null
        } else {
            // Any MatchResult that is not a Matcher cannot be queried by group name here.
            throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        }
    }
}
