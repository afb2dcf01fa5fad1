/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.common.data.event;

public class CircleMsgCountEvent {
}
