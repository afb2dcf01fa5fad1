/*
 * Empty class holding no data; only its type distinguishes it.
 */
package com.common.data.event;

public class UpdateUnionMuteEvent {
}
