/*
 * Empty class with no data; its type is the only signal.
 */
package com.common.data.event;

public class UpdateFaceEvent {
}
