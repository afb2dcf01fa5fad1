/*
 * Empty class with no data; its type alone carries meaning.
 */
package com.common.data.event;

public class FlushHiEvent {
}
