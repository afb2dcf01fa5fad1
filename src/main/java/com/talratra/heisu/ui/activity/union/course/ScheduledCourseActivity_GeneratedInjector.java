/*
 * Declares one method that takes a ScheduledCourseActivity instance.
 */
package com.talratra.heisu.ui.activity.union.course;

public interface ScheduledCourseActivity_GeneratedInjector {
  void injectScheduledCourseActivity(ScheduledCourseActivity scheduledCourseActivity);
}
