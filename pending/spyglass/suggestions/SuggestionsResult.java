package spyglass.suggestions;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

import java.util.List;

import tokens.SearchToken;

/**
 * Contains the suggestions found for a given token.
 */
public class SuggestionsResult {

    /**
     * Pairs a token with the suggestions found for it. updateSuggestions caches it by query key
     * and uses the token to clear pending queries.
     */
    private final SearchToken token;
    private final List<? extends Suggestible> suggestions;

    /**
     * Default constructor.
     *
     * @param token The current token information
     * @param suggestions The current list of suggestions
     */
    public SuggestionsResult(SearchToken token, List<? extends Suggestible> suggestions) {
        this.token = token;
        // The list reference is stored as passed, so later changes to it show through.
        this.suggestions = suggestions;
    }

    public SearchToken getToken() {
        return token;
    }

    public List<? extends Suggestible> getSuggestions() {
        return suggestions;
    }

}
