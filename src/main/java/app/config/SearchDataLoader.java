/*
 * Coroutine body that turns the JSON array stored under "searchData" in the "config" preferences
 * into a list of SearchItem. create makes a copy holding the scope argument, and invoke runs that
 * copy at once with Unit. invokeSuspend never suspends: it parses the elements in order and
 * returns the ArrayList. A missing value is read as "[]" and gives an empty list, while any parse
 * error reaches the caller as an exception.
 */
package app.config;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonExtractor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SearchDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope argument handed to create.
     */
    public Object L$0;
    public final SearchDataSync this$0;

    public SearchDataLoader(SearchDataSync appConfigSync, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appConfigSync;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchDataLoader searchDataLoader = new SearchDataLoader(this.this$0, continuation);
        searchDataLoader.L$0 = value;
        return searchDataLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through create and runs it straight through; casting a
        // non-CoroutineScope argument throws ClassCastException.
        return ((SearchDataLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resume value is a failure; on the normal first run the value is Unit and
        // this passes.
        ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        SearchDataSync appConfigSync = this.this$0;
        Object outcome;
        try {
            String searchData = appConfigSync.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("searchData", "[]");
            if (searchData == null) {
                searchData = "[]";
            }
            // Example: [{"type":"web","title":"A","url":"u"}] yields one SearchItem with a null
            // image and extra "{}".
            JSONArray itemsJson = new JSONArray(searchData);
            ArrayList searchItems = new ArrayList();
            outcome = searchItems;
            Boolean[] addResults = new Boolean[itemsJson.length()];
            int i = 0;
            // addResults only holds the results of add and is never read; the list is the output.
            for (int length = itemsJson.length(); i < length; ) {
                JSONObject itemJson = itemsJson.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(itemJson, "itemJSON");
                // image is optional and may be null; SearchItem.hashCode guards only this field.
                String image = JsonExtractor.optString("image", itemJson);
                // getString throws JSONException when type, title or url is missing, and that
                // aborts the whole list rather than skipping one entry.
                String type = itemJson.getString("type");
                Intrinsics.checkNotNullExpressionValue(type, "itemJSON.getString(\"type\")");
                String title = itemJson.getString("title");
                Intrinsics.checkNotNullExpressionValue(title, "itemJSON.getString(\"title\")");
                String url = itemJson.getString("url");
                Intrinsics.checkNotNullExpressionValue(url, "itemJSON.getString(\"url\")");
                JSONObject extra = JsonExtractor.optJsonObject("extra", itemJson);
                // A missing extra becomes an empty object, so extraText is at least "{}".
                if (extra == null) {
                    extra = new JSONObject();
                }
                String extraText = extra.toString();
                Intrinsics.checkNotNullExpressionValue(extraText, "itemJSON.getSafetyJSONOb\u2026 JSONObject()).toString()");
                addResults[i] = Boolean.valueOf(searchItems.add(new SearchItem(image, type, title, url, extraText)));
                i++;
            }
        } catch (Throwable th) {
            // Any parse error becomes a failure, which is rethrown below for the caller's
            // runCatching (SearchDataSync.loadSearchItems) to wrap as a failed Result.
            outcome = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(outcome);
        return outcome;
    }
}
