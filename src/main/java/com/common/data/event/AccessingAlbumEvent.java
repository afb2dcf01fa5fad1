/*
 * Empty class with no fields or methods; only its type identifies it.
 */
package com.common.data.event;

public class AccessingAlbumEvent {
}
