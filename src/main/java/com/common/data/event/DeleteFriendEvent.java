/*
 * Empty class with no state; the type alone conveys the signal.
 */
package com.common.data.event;

public class DeleteFriendEvent {
}
