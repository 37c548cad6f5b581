/*
 * Carries the cookie-report switch and its domain list as a serializable bean, filled through its
 * getters and setters.
 */
package ch999.app.UI.Model.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Common config: whether API requests to the listed cookie domains carry the web cookies of
 * those domains (city, location, login), see Request.HeaderInterceptor.
 */
public class CookieReportConfigBean implements Serializable {

    /**
     * The switch is false and the domain list null until a response sets them.
     */
    private boolean cookieReport;
    private List<String> domains;

    public boolean isCookieReport() {
        return cookieReport;
    }

    public void setCookieReport(boolean cookieReport) {
        this.cookieReport = cookieReport;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }
}
