// The first commit's name (network.ApiClient, with its alias retrofit) of app.database.dao.FacilityDao's service builder
// (FacilityDao.instance, the client that FacilityDao(5) sets up against ServerConfig's base URL).
package network;

import app.database.dao.FacilityDao;

public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    /**
     * The same object as instance, so both names share one builder.
     */
    public static final ApiClient retrofit = instance;

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // The cast is unchecked, so a type mismatch only surfaces where the result is used.
        return (T) FacilityDao.instance.createService(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }
}
