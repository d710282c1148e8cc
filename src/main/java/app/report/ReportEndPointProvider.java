package app.report;

import com.dallenia.report.endpoint.ReportEndPoint;

import factory.EndPointProvider;
import provision.EndPointFactory;

public final class ReportEndPointProvider implements EndPointProvider {

    /**
     * Creation is left to the given provider, and a null endpoint is rejected here.
     */
    public static ReportEndPoint provide(final ReportApiProvider reportApiProvider) {
        return EndPointFactory.checkNotNull(reportApiProvider.createReportEndPoint());
    }
}
