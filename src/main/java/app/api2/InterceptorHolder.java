/*
 * Builds, when the class is first loaded, an InterceptHandlerApi service from FacilityDao.instance
 * after adding a new RequestInterceptor to that DAO's interceptors list, and exposes the service
 * and a singleton through static fields.
 */
package app.api2;

import api.InterceptHandlerApi;

import base.ClickListenerAdapter;

import app.database.dao.FacilityDao;

import interceptors.RequestInterceptor;

import java.util.List;

public final class InterceptorHolder extends ClickListenerAdapter {
    public static final InterceptorHolder INSTANCE = new InterceptorHolder();
    /**
     * Assigned once in the static block below, so the first use of INSTANCE or interceptor
     * triggers the registration and service creation.
     */
    public static final InterceptHandlerApi interceptor;

    static {
        FacilityDao facilityDao = FacilityDao.instance;
        // The interceptor is registered before the service is created.
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        ((List) facilityDao.interceptors).add(requestInterceptor);
        Object service = facilityDao.createService(InterceptHandlerApi.class);
        interceptor = (InterceptHandlerApi) service;
    }

    public InterceptorHolder() {
        super(13);
    }
}
