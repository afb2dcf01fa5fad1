/*
 * Empty class with no state; only its type identifies it.
 */
package com.common.data.event;

public class SystemNoticeEvent {
}
