package com.talratra.heisu.ui.activity.me.report;

/**
 * Declares the member-injection entry point for ReportDetailActivity, which the injector component
 * implements.
 */
public interface ReportDetailActivity_GeneratedInjector {
  void injectReportDetailActivity(ReportDetailActivity reportDetailActivity);
}
