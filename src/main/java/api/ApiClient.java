/*
 * Provides one shared ApiService, created when ServiceHolder first initializes, usually through
 * getService.
 */
package api;

/**
 * description: Api请求客户端
 */

public class ApiClient extends RetrofitFactory {

    public static ApiService getService() {
        return ServiceHolder.getInstance();
    }
    public static class ServiceHolder {
        /**
         * factory has no initializer of its own, so the RetrofitFactory assigned here stays set
         * afterwards.
         */
        public static final ApiService    service=(factory=new RetrofitFactory()).createRetrofit(System.getProperty("gbjy.api.host", "https://www.portal.example/app/")).create(ApiService.class);
        public static RetrofitFactory factory;

        public static ApiService getInstance() {
            return service;
        }
    }
}
