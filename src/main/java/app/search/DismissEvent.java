/*
 * Stateless singleton SearchEvent; SearchEffectHandler matches it by equality with INSTANCE.
 */
package app.search;

public final class DismissEvent extends SearchEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
