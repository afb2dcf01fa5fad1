/*
 * Empty class holding no fields; only the type distinguishes it.
 */
package com.common.data.event;

public class FlushGroupSendTimeListEvent {
}
