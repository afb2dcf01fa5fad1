/*
 * Empty class carrying no data; its type alone carries meaning.
 */
package com.common.data.event;

public class UpdateSelectedDataEvent {
}
