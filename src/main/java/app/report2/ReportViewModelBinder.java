/*
 * Writes a report repository straight into a report view model's public repository field.
 */
package app.report2;

import com.dallenia.report.viewmodels.ReportViewModel;

import report.repository.ReportRepository;

public final class ReportViewModelBinder {
    public static void injectRepository(ReportViewModel reportViewModel, ReportRepository reportRepository) {
        reportViewModel.repository = reportRepository;
    }
}
