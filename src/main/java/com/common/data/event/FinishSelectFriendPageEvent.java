/*
 * Empty class with no fields; only its type identifies it.
 */
package com.common.data.event;

public class FinishSelectFriendPageEvent {
}
