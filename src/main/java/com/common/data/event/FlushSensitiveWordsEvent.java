/*
 * Empty class carrying no fields; only the type distinguishes it.
 */
package com.common.data.event;

public class FlushSensitiveWordsEvent {
}
