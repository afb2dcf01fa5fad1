/*
 * Empty class with no state; the type alone is the signal.
 */
package com.common.data.event;

public class UpdateLimiterEvent {
}
