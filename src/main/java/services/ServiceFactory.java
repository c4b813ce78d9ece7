// The first commit's name (services.ServiceFactory) of app.database.dao.FacilityDao's service builder (FacilityDao.instance).
package services;

import app.database.dao.FacilityDao;

public final class ServiceFactory {
    public static final ServiceFactory instance = new ServiceFactory();

    private ServiceFactory() {
    }

    public Object createService(Class<?> service) {
        return FacilityDao.instance.createService(service);
    }
}
