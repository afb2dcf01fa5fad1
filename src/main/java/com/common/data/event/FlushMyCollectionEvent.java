/*
 * Empty class with no fields; the type is the only signal.
 */
package com.common.data.event;

public class FlushMyCollectionEvent {
}
