package lookup

import app.config.MusicItem
import app.config.MusicListLoader
import javax.inject.Inject

/**
 * The music screen's repository: loads the playlist at a URL through MusicListLoader.
 */
class MusicRepository @Inject constructor() {

    /**
     * Each call builds a fresh MusicListLoader, so no state is kept between loads.
     */
    suspend fun load(url: String): Result<List<MusicItem>> = MusicListLoader(url).load()
}
