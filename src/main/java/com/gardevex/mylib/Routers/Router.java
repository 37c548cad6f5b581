/*
 * RouterBuilder collects a target string, a context, extras and a request code, and go() hands
 * them to Routers.open from the activityrouter library and returns its answer. Every alias ends in
 * one of four core setters (setUrl, setContext, setBundle, requestCode), so the state lives in
 * four fields. Later calls overwrite earlier ones, except for extras, which merge. open, navigate
 * and start only call go, and Builder only renames RouterBuilder.
 */
package com.gardevex.mylib.Routers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;

/**
 * Opens a URL or route name through the app's route tables:
 * {@code new Router.RouterBuilder().setUrl(url).setContext(context).go()}.
 * The setters come under several names because callers use all of them; each pair of names sets
 * the same value. A URL that no route claims opens nothing.
 */
public class Router {

    public static class RouterBuilder {
        /**
         * Stored untrimmed; go() trims it before the blank check and before opening.
         */
        private String url;
        private Context context;
        /**
         * Null until setBundle gets a non-null bundle. It is a separate Bundle, so later changes
         * to the caller's bundle object do not reach it.
         */
        private Bundle bundle;
        /**
         * Stays -1 unless a request code is set, and is passed to Routers.open as it is.
         */
        private int requestCode = -1;

        public RouterBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Every alias from here to build(String) calls setUrl, so each one overwrites a url set
         * through any other.
         */
        public RouterBuilder url(String url) {
            return setUrl(url);
        }

        public RouterBuilder withUrl(String url) {
            return setUrl(url);
        }

        public RouterBuilder setPath(String path) {
            return setUrl(path);
        }

        public RouterBuilder path(String path) {
            return setUrl(path);
        }

        public RouterBuilder withPath(String path) {
            return setUrl(path);
        }

        public RouterBuilder setLink(String link) {
            return setUrl(link);
        }

        public RouterBuilder link(String link) {
            return setUrl(link);
        }

        public RouterBuilder build(String url) {
            return setUrl(url);
        }

        /**
         * Every context alias ends here; activity() and its aliases pass an Activity through as a
         * Context, and the last call wins.
         */
        public RouterBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public RouterBuilder context(Context context) {
            return setContext(context);
        }

        public RouterBuilder withContext(Context context) {
            return setContext(context);
        }

        public RouterBuilder with(Context context) {
            return setContext(context);
        }

        public RouterBuilder from(Context context) {
            return setContext(context);
        }

        public RouterBuilder create(Context context) {
            return setContext(context);
        }

        /**
         * The activity that starts the target; with a requestCode it gets the result.
         */
        public RouterBuilder activity(Activity activity) {
            return setContext(activity);
        }

        public RouterBuilder setActivity(Activity activity) {
            return setContext(activity);
        }

        public RouterBuilder withActivity(Activity activity) {
            return setContext(activity);
        }

        /**
         * Extras added to those the URL carries; a second call adds to the first.
         */
        public RouterBuilder setBundle(Bundle bundle) {
            // A null bundle is ignored and leaves earlier extras in place. Keys already present
            // are overwritten, so {id=1} followed by {id=2, a=x} gives {id=2, a=x}.
            if (bundle != null) {
                if (this.bundle == null) {
                    this.bundle = new Bundle();
                }
                this.bundle.putAll(bundle);
            }
            return this;
        }

        public RouterBuilder bundle(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder withBundle(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder putBundle(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder extras(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder withExtras(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder withParams(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder bind(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public RouterBuilder setRequestCode(int requestCode) {
            return requestCode(requestCode);
        }

        /**
         * Opens the URL; false when there is no URL or context, or no route for the URL.
         */
        public boolean go() {
            // A null, empty or whitespace-only url returns false before Routers is reached, and "
            // /home " is opened as "/home".
            if (url == null || url.trim().isEmpty()) {
                return false;
            }
            // The trimmed url, the merged extras (which may be null) and the request code go to
            // Routers.open, and its boolean comes back unchanged.
            return Routers.open(context, url.trim(), bundle, requestCode);
        }

        public boolean open() {
            return go();
        }

        public boolean navigate() {
            return go();
        }

        public boolean start() {
            return go();
        }
    }

    /**
     * Same as RouterBuilder; some callers use this name.
     */
    public static class Builder extends RouterBuilder {
    }
}
