/*
 * Each call returns a fresh report view model instance.
 */
package app.report2;

import com.dallenia.report.viewmodels.ReportViewModel;

public final class ReportViewModelProvider {
    public static ReportViewModel createViewModel() {
        return new ReportViewModel();
    }
}
