/*
 * Empty class with no fields; its type alone conveys meaning.
 */
package com.common.data.event;

public class UpdateUnionNoticeEvent {
}
