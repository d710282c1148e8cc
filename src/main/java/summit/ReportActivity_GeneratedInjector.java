package summit;

import com.dallenia.report.views.activities.ReportActivity;

/**
 * Injector for ReportActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
