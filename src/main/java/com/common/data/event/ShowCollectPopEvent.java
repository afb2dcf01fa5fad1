/*
 * Empty class carrying no data; the type alone is the signal.
 */
package com.common.data.event;

public class ShowCollectPopEvent {
}
