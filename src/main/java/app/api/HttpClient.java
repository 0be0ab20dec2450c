/*
 * Forwards path requests to one ConfigHolder, which the constructor fetches from the delegate kept
 * on ConfigHolder. A shared instance is created when the class loads.
 */
package app.api;

import app.net.ConfigHolder;
import app.net.ConfigKey;
import app.net.HttpRequest;

import app.runtime.Intrinsics;

import java.util.List;

public final class HttpClient {
    public static final HttpClient shared = new HttpClient();
    public final ConfigHolder client;

    public HttpClient() {
        ConfigHolder.Companion.getClass();
        client = (ConfigHolder) ConfigHolder.delegate.getValue(ConfigKey.delegatedProperties[0]);
    }
    
    /**
     * A null path throws before the client is called, but the list is passed on unchecked.
     */
    public final HttpRequest requestPath(String path, List list) {
        Intrinsics.checkNotNullParameter(path, "path");
        return client.request(path, list);
    }
}
