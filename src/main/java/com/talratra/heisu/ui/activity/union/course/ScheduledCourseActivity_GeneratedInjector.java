package com.talratra.heisu.ui.activity.union.course;

/**
 * Declares the single injection call for ScheduledCourseActivity instances.
 */
public interface ScheduledCourseActivity_GeneratedInjector {
  void injectScheduledCourseActivity(ScheduledCourseActivity scheduledCourseActivity);
}
