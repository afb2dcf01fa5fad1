/*
 * Empty class with no data; its type alone conveys meaning.
 */
package com.common.data.event;

public class FlushScheduledTipEvent {
}
