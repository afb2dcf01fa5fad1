/*
 * Empty class with no fields; the type is the only information.
 */
package com.common.data.event;

public class UpdateUnionDataEvent {
}
