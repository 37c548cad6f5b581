package spyglass.suggestions;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import display.PopupController;
import display.SuggestionListBuilder;
import input.CurrentTokenSource;
import tokens.SearchToken;

/**
 * The {@link SuggestionsAdapter } backs an auto-completing {@link android.widget.ListView}.
 *
 * Its data source are all the current {@link Suggestible} objects for the current search query.
 *
 */
public class SuggestionsAdapter extends BaseAdapter {

    /**
     * Guards the suggestion list and both query maps inside the synchronized blocks.
     */
    private final Object lock = new Object();

    // The list of current suggestions
    private final List<Suggestible> suggestions;

    private final Context context;
    private final Resources resources;
    private final LayoutInflater inflater;

    // How we show and hide the popup, e.g. when suggestions are found or no matches are found
    private PopupController popupController;

    // Builds the suggestion list and the view of each suggestion
    private SuggestionListBuilder suggestionBuilder;

    // Cached query results, mapped by their query key
    // This is updated when new suggestions are retrieved
    private final Map<String, SuggestionsResult> suggestionsByQuery = new HashMap<>();

    // Store a set of pending queries for each token
    // This is updated whenever new query is started
    private final Map<SearchToken, Set<String>> pendingQueriesByToken = new HashMap<>();

    /**
     * Default constructor
     *
     * @param context         The current context
     * @param popupController Control for showing/hiding the suggestions popup
     * @param suggestionBuilder Builds the suggestion list and its views
     */
    public SuggestionsAdapter(@NonNull Context context,
                              @NonNull PopupController popupController,
                              @NonNull SuggestionListBuilder suggestionBuilder) {
        super();
        this.context = context;
        this.resources = context.getResources();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupController = popupController;
        this.suggestionBuilder = suggestionBuilder;
        suggestions = new ArrayList<>();
    }

    /**
     * Helper method to check if there are any pending quries associated with the given token
     * @param token The current token that we are checking against
     * @return True if there are pending query, otherwise false
     */
    private boolean hasPendingQueries(SearchToken token) {
        synchronized (lock) {
            Set<String> pending = pendingQueriesByToken.get(token);
            return pending != null && pending.size() > 0;
        }
    }

    /**
     * Helper method that hides the popup if there are no queries pending for
     * the provided {@code token} and its text equals the current token text
     * @param token The current token against which we are checking pending queries
     * @param queryInfo Provides the current token text
     */
    private void hideIfNoMatches(@NonNull SearchToken token, @NonNull CurrentTokenSource queryInfo) {
        String inputQueryData = token.getTokenString();
        String currentToken = queryInfo.getCurrentTokenString();
        // Hides only when nothing is pending for this token and its text still equals the current
        // token. A null token string never hides.
        if (!hasPendingQueries(token) && inputQueryData != null && inputQueryData.equals(currentToken)) {
            // This query belongs to the current token and nothing is left to show, so hide the popup
            popupController.setPopupVisible(false);
        }
    }

    /**
     * Update the suggestion list by providing a {@link SuggestionsResult}, hide or show the popup,
     * and handle possible multiple query sources
     * @param suggestionsResult The query result for the current token
     * @param queryKey The key (id or query string) used for this query
     * @param info Provides the current token text
     */
    public void updateSuggestions(@NonNull SuggestionsResult suggestionsResult,
                                  @NonNull String queryKey,
                                  @NonNull CurrentTokenSource info) {

        // Update the cache of suggestions
        SearchToken token = suggestionsResult.getToken();
        // The result is cached by its key and removed from its token's pending set. An emptied set
        // is dropped, so hasPendingQueries finds no entry. Cached results stay until
        // clearSuggestions.
        synchronized (lock) {
            suggestionsByQuery.put(queryKey, suggestionsResult);
            Set<String> queries = pendingQueriesByToken.get(token);
            if (queries != null) {
                queries.remove(queryKey);
                if (queries.size() == 0) {
                    pendingQueriesByToken.remove(token);
                }
            }
        }

        // Suggestions are built for the text current now, which may differ from the token that
        // produced this result.
        String tokenAtQueryTime = info.getCurrentTokenString();

        synchronized (lock) {
            // The list is rebuilt from every cached result each time. An empty build leaves the
            // popup shown while other queries for the token are still pending.
            suggestions.clear();
            List<Suggestible> suggestionsForQuery = suggestionBuilder.buildSuggestions(suggestionsByQuery, tokenAtQueryTime);
            if (suggestionsForQuery.size() > 0) {
                suggestions.addAll(suggestionsForQuery);
                popupController.setPopupVisible(true);
            } else {
                hideIfNoMatches(suggestionsResult.getToken(), info);
            }
        }

        // Called after the list is final and outside the lock.
        notifyDataSetChanged();
    }

    /**
     * Discards all known tokens and queries.
     */
    public void clearSuggestions() {
        // The cache, the shown list and pending queries are all cleared.
        synchronized (lock) {
            suggestionsByQuery.clear();
            suggestions.clear();
            pendingQueriesByToken.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Suggestible getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= suggestions.size()) return null;
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Suggestible suggestion = getItem(position);
        // No view is built while no popup controller is set.
        if (popupController != null) {
            return suggestionBuilder.buildView(suggestion, convertView, parent, context, inflater, resources);
        }
        return null;
    }

    /**
     * Add a list of queries to the set of currently pending queries
     * @param token The token that this query is associated with
     * @param queries A list of unique query keys
     */
    public void addPendingQueries(SearchToken token, List<String> queries) {
        synchronized (lock) {
            // Merges into any existing set for the token, and duplicate keys collapse.
            Set<String> pendingQueries = pendingQueriesByToken.get(token);
            if (pendingQueries == null) {
                pendingQueries = new HashSet<>();
            }

            pendingQueries.addAll(queries);
            pendingQueriesByToken.put(token, pendingQueries);
        }
    }

    /**
     * Sets the builder used for the suggestion list and its views.
     *
     * @param suggestionBuilder Builds the suggestion list and its views
     */
    public void setSuggestionBuilder(@NonNull SuggestionListBuilder suggestionBuilder) {
        this.suggestionBuilder = suggestionBuilder;
    }

    public void setPopupController(@NonNull PopupController mPopupController) {
        this.popupController = mPopupController;
    }
}
