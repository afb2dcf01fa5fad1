/*
 * Empty class with no fields; its type is the only signal.
 */
package com.common.data.event;

public class RefreshAllianceGroupEvent {
}
