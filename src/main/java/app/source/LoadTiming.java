/*
 * Holds a request with its start and end times in milliseconds, initially null and zero.
 */
package app.source;

import task.Request;

public final class LoadTiming {
        public Request request;
        public long startMillis;
        public long endMillis;

        public LoadTiming() {
            this.request = null;
            this.startMillis = 0L;
            this.endMillis = 0L;
        }
}
