/*
 * Declares one method that takes a ReportDetailActivity to inject into.
 */
package com.talratra.heisu.ui.activity.me.report;

public interface ReportDetailActivity_GeneratedInjector {
  void injectReportDetailActivity(ReportDetailActivity reportDetailActivity);
}
