/*
 * Returns the report endpoint built by the given ReportApiProvider, throwing NullPointerException
 * if that result is null.
 */
package app.report;

import com.dallenia.report.endpoint.ReportEndPoint;

import dagger.internal.Preconditions;

public final class ReportEndPointProvider {

    public static ReportEndPoint provide(final ReportApiProvider reportApiProvider) {
        return Preconditions.checkNotNull(reportApiProvider.createReportEndPoint());
    }
}
