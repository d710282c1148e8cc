/*
 * Returns the report view model's class name after passing it through Dagger's non-null check for
 * provided values.
 */
package app.report2;

import dagger.internal.Preconditions;

public final class ResolvedReportViewModelName {
    public static String resolve() {
        return Preconditions.checkNotNullFromProvides(ReportViewModelClassName.getClassName());
    }
}
