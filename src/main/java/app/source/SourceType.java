/*
 * Enumerates four kinds of source location in a fixed order.
 */
package app.source;

public enum SourceType {
    URL,
    RAW,
    ASSETS,
    FILE_PATH,
}
