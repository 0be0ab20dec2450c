package services;

import com.galdevik.pomni.wallpaper.screen.background.services.SearchService;

/**
 * Hook that receives a SearchService instance to populate.
 */
public interface SearchServiceInjector {
    /**
     * Implementations set members on the given service. Nothing is returned.
     */
    void injectSearchService(SearchService service);
}
