package store

import app.http.CacheSettings

/** Keeps the last settings that FacilityDao.fetchData returned. */
class ConfigStore {
    @Volatile
    var settings: CacheSettings? = null
        private set

    fun save(settings: CacheSettings) {
        this.settings = settings
    }
}
