package app.report2;

/**
 * Passes the fully qualified name from ReportViewModelClassName, so the two must change together.
 */
public final class ResolvedReportViewModelName implements qx.a_2 {
    public static String getName() {
        return pv.b_2.d(ReportViewModelClassName.getClassName());
    }
}
