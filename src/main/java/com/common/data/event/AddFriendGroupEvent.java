/*
 * Deprecated empty class holding no state; only the type itself carries meaning.
 */
package com.common.data.event;

@Deprecated
public class AddFriendGroupEvent {
}
