package app.config;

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

/**
 * Coroutine body that parses the stored "searchData" array into SearchItem objects.
 */
public final class SearchDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AppConfigSync this$0;

    public SearchDataLoader(AppConfigSync appConfigSync, Continuation continuation) {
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
        return ((SearchDataLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the value handed in is already a failure.
        ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AppConfigSync appConfigSync = this.this$0;
        Object outcome;
        try {
            // Missing data reads as an empty array, which gives an empty list, not an error.
            String string = appConfigSync.context.getSharedPreferences("config", 0).getString("searchData", "[]");
            if (string == null) {
                string = "[]";
            }
            JSONArray jSONArray = new JSONArray(string);
            ArrayList arrayList = new ArrayList();
            outcome = arrayList;
            Boolean[] boolArr = new Boolean[jSONArray.length()];
            int i = 0;
            // boolArr only holds the results of add and is never read; the list is the output.
            for (int length = jSONArray.length(); i < length; length = length) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "itemJSON");
                String image = JsonExtractor.optString("image", jSONObject);
                // type, title and url are required: getString throws when one is missing, and the
                // catch then turns the whole load into a failure, not a partial list.
                String string2 = jSONObject.getString("type");
                Intrinsics.checkNotNullExpressionValue(string2, "itemJSON.getString(\"type\")");
                String string3 = jSONObject.getString("title");
                Intrinsics.checkNotNullExpressionValue(string3, "itemJSON.getString(\"title\")");
                String string4 = jSONObject.getString("url");
                Intrinsics.checkNotNullExpressionValue(string4, "itemJSON.getString(\"url\")");
                // A missing extra becomes "{}" so SearchItem.extra is never null.
                JSONObject extra = JsonExtractor.optJsonObject("extra", jSONObject);
                if (extra == null) {
                    extra = new JSONObject();
                }
                String jSONObject2 = extra.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "itemJSON.getSafetyJSONOb\u2026 JSONObject()).toString()");
                boolArr[i] = Boolean.valueOf(arrayList.add(new SearchItem(image, string2, string3, string4, jSONObject2)));
                i++;
            }
        } catch (Throwable th) {
            // Any parse error becomes a failure, which is rethrown below for the caller's
            // runCatching (AppConfigSync.loadAppConfig) to wrap as a failed Result.
            outcome = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(outcome);
        return outcome;
    }
}
