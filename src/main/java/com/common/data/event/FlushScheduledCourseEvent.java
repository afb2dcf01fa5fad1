/*
 * Empty class holding no state; only its type identifies it.
 */
package com.common.data.event;

public class FlushScheduledCourseEvent {
}
