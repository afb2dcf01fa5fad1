/*
 * Empty class with no data; only its type identifies it.
 */
package com.common.data.event;

public class OutUnionListenerEvent {
}
